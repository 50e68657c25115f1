/*
 * Holds the views of the skill summary mastery layout for the SkillSummaryTitleBinding parent: a
 * RelativeLayout, the skill name and message text, and two medal images. mapBindings fills five
 * slots, with slots 1 to 4 found by id and slot 0 holding the RelativeLayout. The parent stores
 * that RelativeLayout as skillSummaryTitle, and no private field keeps it here. The layout has no
 * variables, so the dirty flags only track the initial invalidateAll.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SkillSummaryMasteryBinding extends SkillSummaryTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skill_summary_mastery_skill_name, 1);
        sViewsWithIds.put(R.id.summary_master_medal, 2);
        sViewsWithIds.put(R.id.summary_finish_medal, 3);
        sViewsWithIds.put(R.id.skill_summary_mastery_message, 4);
    }

    public SkillSummaryMasteryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkillSummaryMasteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: message from slot 4, name from 1,
        // the RelativeLayout from 0, then the finish medal from 3 before the master medal from 2.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.skillSummaryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value, so a single executeBindings pass leaves
                // nothing pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; the id and value are unused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
