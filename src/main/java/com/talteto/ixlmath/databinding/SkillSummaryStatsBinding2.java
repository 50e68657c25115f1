/*
 * Binds the skill summary stats layout, whose root LinearLayout holds four SkillSummaryStatView
 * children found by resource id. It declares no variables and observes no fields. Its single dirty
 * bit only records that a rebind was requested, and executeBindings just clears that bit.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.view.SkillSummaryStatView;

public class SkillSummaryStatsBinding2 extends SkillSummaryStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 4; slot 0 is the root, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skill_summary_smartscore_summary, 1);
        sViewsWithIds.put(R.id.skill_summary_time_summary, 2);
        sViewsWithIds.put(R.id.skill_summary_problems_summary, 3);
        sViewsWithIds.put(R.id.skill_summary_awards_earned, 4);
    }

    // Binding Methods

    public SkillSummaryStatsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root at index 0 and the four stat views at indices 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkillSummaryStatsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        // Zero observed fields. The views follow the parent constructor's parameter order, not
        // slot order: awards (4), problems (3), smartscore (1), root (0), time (2).
        super(bindingComponent, root, 0
        , (SkillSummaryStatView) bindings[4]
        , (SkillSummaryStatView) bindings[3]
        , (SkillSummaryStatView) bindings[1]
        , (LinearLayout) bindings[0]
        , (SkillSummaryStatView) bindings[2]
        );
        // Clears the root's marker tag once the root has been mapped.
        this.skillSummaryStats.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; hasPendingBindings reports true until the next
                // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
