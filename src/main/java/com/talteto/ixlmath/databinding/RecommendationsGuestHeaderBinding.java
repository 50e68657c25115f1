/*
 * Binds the guest header's background image, two text views and sign-in button to the fields of
 * ViewRecommendationGuestHeaderBinding. No variables are bound. mapBindings collects a five-slot
 * array from the root, and the private constructor passes four slots up and keeps the root
 * ConstraintLayout in mboundView0. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings is true only in between.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;

public class RecommendationsGuestHeaderBinding extends ViewRecommendationGuestHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 go to the top text, background, sign-in button and bottom text; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendations_guest_header_top_text, 1);
        sViewsWithIds.put(R.id.recommendations_guest_header_background, 2);
        sViewsWithIds.put(R.id.recommendations_guest_header_sign_in, 3);
        sViewsWithIds.put(R.id.recommendations_guest_header_bottom_text, 4);
    }

    public RecommendationsGuestHeaderBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, RecommendationsGuestHeaderBinding.sIncludes, RecommendationsGuestHeaderBinding.sViewsWithIds));
    }

    private RecommendationsGuestHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go up in the order 2, 4, 3, 1: background image, bottom text, sign-in button, top
        // text, to match the superclass parameters.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[4], (IxlDefaultButton)bindings[3], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag and requests the first rebind, so the binding starts with a pending
        // rebind.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the local field count is 0, leaving nothing to observe.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
