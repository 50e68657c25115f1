/*
 * Binds the skill summary stat layout, which has more than one root view, so mapping and tagging
 * work over an array of roots. The title, value and container views go to the superclass as
 * fields, and nothing is bound to them. The dirty flags only mark one pending pass, from
 * construction until executeBindings clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SkillSummaryStatBinding2 extends SkillSummaryStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the value view is found by id, landing in slot 2; slots 0 and 1 are filled from the
        // layout's tags.
        sViewsWithIds.put(R.id.skill_summary_stat_value, 2);
    }
    private long mDirtyFlags = -1L;

    public SkillSummaryStatBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SkillSummaryStatBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's single root for the superclass.
        super(bindingComponent, roots[0], 0
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.skillSummaryStatTitle.setTag(null);
        this.skillSummaryStatValueContainer.setTag(null);
        // Tags every root in the array with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial all-bits value to one pending pass, which the next
            // executeBindings clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
