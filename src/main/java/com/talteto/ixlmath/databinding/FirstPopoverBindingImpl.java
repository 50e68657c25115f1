/*
 * Binds the first-user popover layout. It maps the layout's views into the fields of its base
 * binding, attaches one click listener to the enter-arena button and forwards that button's clicks
 * to the fragment held in mFragment. setFragment stores the fragment and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings attaches the listener only when bit 0x2 is set. The
 * click handler reads mFragment at click time, so a fragment set after binding still receives
 * clicks without the listener being attached again.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class FirstPopoverBindingImpl extends DiagnosticFirstUserPopoverBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and fill slots 2 to 5 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_popover_title, 2);
        sViewsWithIds.put(R.id.first_popover_subtitle, 3);
        sViewsWithIds.put(R.id.first_popover_gif, 4);
        sViewsWithIds.put(R.id.popover_connection_error_msg, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback90;

    public FirstPopoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root layout, slot 1 the enter button,
        // and slots 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FirstPopoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , null
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            );
        this.firstPopoverEnterArenaBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is built once and reused on every rebind; its clicks
        // arrive in _internalCallbackOnClick.
        mCallback90 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // An unknown variable id leaves all state untouched and returns false.
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.diagnostic.FirstPopoverFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talteto.ixlmath.diagnostic.FirstPopoverFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talteto.ixlmath.diagnostic.FirstPopoverFragment fragment = mFragment;

        // mFragment is read once, so the null check and the call see the same reference; with no
        // fragment set, the click is ignored.
        if (fragment != null) {
            fragment.onEnterArenaClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listener; a setFragment call alone sets
        // bit 0x1 and changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstPopoverEnterArenaBtn.setOnClickListener(mCallback90);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
