/*
 * Binds an awards layout whose root holds an included progress bar and whose inner LinearLayout
 * holds two included layouts, the award squares and the metadata text, using the Android data
 * binding library. The constructor maps five slots into an array, hands the root and the two inner
 * included bindings to the superclass, and registers all three included bindings as children so
 * they rebind with this one. The bitmask mDirtyFlags records pending work: a whole-binding change
 * in either inner include sets its own bit, invalidateAll sets a separate bit, and executeBindings
 * clears the mask and runs the three children in turn. Each later read or write of the mask
 * happens while synchronized on this object.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;

/**
 * The superclass carries awardsRootLayout, viewAwardsSquares and viewAwardsMetadataText, which
 * this class fills through the super call and then uses.
 */
public class AwardsLayoutBinding extends FragmentMathAwardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the view at slot 0 includes the progress bar layout into slot 4, and the
        // view at slot 1 includes the squares layout into slot 2 and the metadata text into slot
        // 3; the constructor's array indexes must match these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_progress_bar"},
            new int[] {4},
            new int[] {com.talteto.ixlmath.R.layout.item_progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_awards_squares", "view_awards_metadata_text"},
            new int[] {2, 3},
            new int[] {com.talteto.ixlmath.R.layout.view_awards_squares,
                com.talteto.ixlmath.R.layout.view_awards_metadata_text});
        // No views outside the tagged ones and the includes need lookup by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Kept in this class, unlike the other two included bindings, which the superclass holds.
     */
    private final com.talteto.ixlmath.databinding.ProgressBarItemBinding mboundView0;

    public AwardsLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of length 5 indexed as
        // sIncludes describes; the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AwardsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field slots, matching the two cases in onFieldChange; slot 0 is
        // the root RelativeLayout, 3 the metadata binding and 2 the squares binding.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talteto.ixlmath.databinding.AwardsMetadataTextBinding) bindings[3]
            , (com.talteto.ixlmath.databinding.AwardsSquaresBinding) bindings[2]
            );
        // Clears the tag the library used to locate this view now that mapping is done.
        this.awardsRootLayout.setTag(null);
        this.mboundView0 = (com.talteto.ixlmath.databinding.ProgressBarItemBinding) bindings[4];
        // Registers the include as a child so this binding's rebinding and lifecycle reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewAwardsMetadataText);
        setContainedBinding(this.viewAwardsSquares);
        // Stores this binding on the root so the library can find it from the root view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; plain assignment replaces any earlier bits, since
                // a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, because this binding has no expressions of its own and
        // only their views can change.
        viewAwardsSquares.invalidateAll();
        viewAwardsMetadataText.invalidateAll();
        mboundView0.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAwardsSquares.hasPendingBindings()) {
            return true;
        }
        if (viewAwardsMetadataText.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAwardsSquares.setLifecycleOwner(lifecycleOwner);
        viewAwardsMetadataText.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewAwardsSquares((com.talteto.ixlmath.databinding.AwardsSquaresBinding) object, fieldId);
            case 1 :
                return onChangeViewAwardsMetadataText((com.talteto.ixlmath.databinding.AwardsMetadataTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true; a change to a single
     * property returns false, so no rebind is requested for it.
     */
    private boolean onChangeViewAwardsSquares(com.talteto.ixlmath.databinding.AwardsSquaresBinding ViewAwardsSquares, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the squares binding, using bit 0x2.
     */
    private boolean onChangeViewAwardsMetadataText(com.talteto.ixlmath.databinding.AwardsMetadataTextBinding ViewAwardsMetadataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is kept for a later pass.
            mDirtyFlags = 0;
        }
        // Children execute in order: squares, metadata text, then progress bar.
        executeBindingsOn(viewAwardsSquares);
        executeBindingsOn(viewAwardsMetadataText);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAwardsSquares
        flag 1 (0x2L): viewAwardsMetadataText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
