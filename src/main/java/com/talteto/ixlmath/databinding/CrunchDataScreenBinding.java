/*
 * Binds the crunching-data screen layout to view fields held by its superclass, with no variables
 * and no observed data. The public constructor collects eleven views from the inflated tree. The
 * private constructor passes ten of them to the superclass and keeps the RelativeLayout root
 * itself. invalidateAll then schedules one pass of executeBindings, which only clears the dirty
 * flag because nothing in this layout depends on data.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.talteto.ixlmath.R;

public class CrunchDataScreenBinding extends FragmentCrunchingDataBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, with slot 0 reserved for the root. These
        // slots must match the casts in the private constructor: for example, R.id.star_4 lands in
        // slot 6 and becomes the fourth ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crunch_data_screen, 1);
        sViewsWithIds.put(R.id.crunching_data_title, 2);
        sViewsWithIds.put(R.id.star_1, 3);
        sViewsWithIds.put(R.id.star_2, 4);
        sViewsWithIds.put(R.id.star_3, 5);
        sViewsWithIds.put(R.id.star_4, 6);
        sViewsWithIds.put(R.id.star_5, 7);
        sViewsWithIds.put(R.id.star_6, 8);
        sViewsWithIds.put(R.id.left_guideline, 9);
        sViewsWithIds.put(R.id.right_guideline, 10);
    }
    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces it
     * with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CrunchDataScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CrunchDataScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 0 means no local fields, so this binding never registers an observer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for binding, then setRootTag records this binding on
        // the root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, because the layout declares no
        // variables.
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
            // The only work is clearing the flag, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
