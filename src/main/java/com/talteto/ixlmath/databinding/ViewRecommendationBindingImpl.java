/*
 * Binds the view_recommendation layout. At construction, mapBindings finds the root, five views
 * tagged by id and one included layout, and the private constructor passes them to
 * RecommendationBinding. The public constructor delegates to the private one because the
 * superclass fields can only be filled from the array that mapBindings returns. After that, a
 * single dirty flag is the only state, since no variables or expressions exist. The included
 * info-container binding is registered as a child. Invalidation, the pending check, the lifecycle
 * owner and execution are each passed on to it after this binding's own step.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.R;

/**
 * Binding of layout/view_recommendation. Slot 0 is the root (tagged layout/view_recommendation_0);
 * each named view is found by its id, and each included layout sits directly in the root and is found by its own root tag.
 * No view has a binding expression.
 */
public class ViewRecommendationBindingImpl extends RecommendationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count given to mapBindings below. Slot 5 goes to the
        // include, which is why the id list skips from 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"recommendation_info_container"},
            new int[] {5},
            new int[] {R.layout.recommendation_info_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendation_bar, 1);
        sViewsWithIds.put(R.id.recommendation_card, 2);
        sViewsWithIds.put(R.id.recommendation_card_parent_view, 3);
        sViewsWithIds.put(R.id.recommendation_card_snapshot_view, 4);
        sViewsWithIds.put(R.id.recommendation_supporting_text, 6);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ViewRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView) bindings[4]
            , (com.talteto.ixlmath.databinding.RecommendationInfoContainerBinding) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // mapBindings only needed the root's layout tag to place it in slot 0, so the tag is
        // cleared here.
        this.mboundView0.setTag(null);
        // Makes the include a child of this binding, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.recommendationInfoContainer);
        setRootTag(root);
        // Schedules a first pass at once, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, because executeBindings below only reaches it
        // through executeBindingsOn.
        recommendationInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so executePendingBindings on this
        // binding also flushes the child.
        if (recommendationInfoContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        recommendationInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work starts, so an invalidateAll that
            // arrives during execution sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // The include's pass is the only binding work in this layout.
        executeBindingsOn(recommendationInfoContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
