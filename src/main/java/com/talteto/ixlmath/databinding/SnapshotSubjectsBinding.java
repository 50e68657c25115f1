/*
 * Locates thirteen views by id under a ConstraintLayout root, the math and ELA groups plus a white
 * stars background, and passes all fourteen views to StrandViewBinding. This binding keeps no
 * variables and observes no fields. Its one dirty bit only records that a pass is due, and
 * executeBindings clears it without touching any view.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SnapshotSubjectsBinding extends StrandViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the order below, math views first and ELA views after; slot 0 is
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.math_subject, 1);
        sViewsWithIds.put(R.id.snapshot_math_banner, 2);
        sViewsWithIds.put(R.id.math_overall_title, 3);
        sViewsWithIds.put(R.id.math_star_row_container, 4);
        sViewsWithIds.put(R.id.math_row_dots, 5);
        sViewsWithIds.put(R.id.math_star_row, 6);
        sViewsWithIds.put(R.id.ela_subject, 7);
        sViewsWithIds.put(R.id.snapshot_ela_banner, 8);
        sViewsWithIds.put(R.id.ela_overall_title, 9);
        sViewsWithIds.put(R.id.ela_star_row_container, 10);
        sViewsWithIds.put(R.id.white_stars_background, 11);
        sViewsWithIds.put(R.id.ela_row_dots, 12);
        sViewsWithIds.put(R.id.ela_star_row, 13);
    }

    public SnapshotSubjectsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SnapshotSubjectsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Each cast must
        // match the class of the view with that id, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.FrameLayout) bindings[10]
                , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
                , (com.talteto.ixlmath.diagnostic.AssessmentCompletedBanner) bindings[8]
                , (com.talteto.ixlmath.diagnostic.AssessmentCompletedBanner) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[11]
        );
        // Of the fourteen views, only the root has its tag reset here; the rest were located by
        // id.
        this.strandViewContainer.setTag(null);
        setRootTag(root);
        // Marks the single bit 0x1 so one pass runs, and with nothing to bind that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for every id and value while storing nothing, as this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor's observable-slot count is 0, so no change ever reaches here.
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
