/*
 * Binds the accolade layout's views to the fields of PracticeAccoladeBinding and binds no data
 * variables. The public constructor has mapBindings collect the card and the five views listed in
 * sViewsWithIds into one array. The private constructor then hands each view to the superclass by
 * its slot. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports true only between those two calls.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class AccoladeBinding extends PracticeAccoladeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the card, so the five ids
     * take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accolade_frame, 1);
        sViewsWithIds.put(R.id.accolade_header, 2);
        sViewsWithIds.put(R.id.checkmark, 3);
        sViewsWithIds.put(R.id.accolades_text, 4);
        sViewsWithIds.put(R.id.accolade_cae_frame, 5);
    }

    public AccoladeBinding(final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        // The array size of 6 covers the card in slot 0 plus the five mapped ids.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, AccoladeBinding.sIncludes, AccoladeBinding.sViewsWithIds));
    }

    private AccoladeBinding(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order; for example,
        // slot 5 (accolade_cae_frame) is passed first, as a RelativeLayout.
        super(bindingComponent, roots[0], 0, (RelativeLayout)bindings[5], (CardView)bindings[0], (LinearLayout)bindings[1], (LinearLayout)bindings[2], (TextViewWithTypeface)bindings[4], (ImageView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.accoladeCard.setTag(null);
        // Tags every view in roots with this binding, though only roots[0] is passed up as the
        // root.
        this.setRootTag(roots);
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
        // The local field count passed to the superclass is 0, so no observable field is watched
        // and no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
