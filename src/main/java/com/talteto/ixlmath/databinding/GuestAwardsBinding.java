/*
 * Wraps the guest awards fragment layout, and routes the sign-in button's clicks to the fragment
 * held in mFragment. mapBindings fills eight slots, the root plus seven views looked up by id, and
 * the constructor builds one ClickCallback with this binding as its listener. executeBindings
 * takes and clears the dirty flags under the lock. When bit 0x1 is set, it attaches that callback
 * to signInButton. The fragment is read only when a click arrives, so setting it needs no rebind.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

/**
 * Binding of layout/fragment_guest_awards. Slot 0 is the root (tagged layout/fragment_guest_awards_0);
 * each named view is found by its id.
 * The sign-in button calls the fragment's onSignInButtonClick.
 */
public class GuestAwardsBinding extends FragmentGuestAwardsBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_awards_logo, 1);
        sViewsWithIds.put(R.id.guest_awards_memberships_not_available, 2);
        sViewsWithIds.put(R.id.guest_awards_text_awards, 3);
        sViewsWithIds.put(R.id.guest_awards_text_recs, 4);
        sViewsWithIds.put(R.id.guest_awards_text_skills, 5);
        sViewsWithIds.put(R.id.guest_awards_title, 6);
        // Indices 1 to 7 follow the parameter order of the parent constructor, and the slot count
        // passed to mapBindings is 8.
        sViewsWithIds.put(R.id.sign_in_button, 7);
    }
    @NonNull
    private final android.view.View mboundView0;
    /**
     * One listener instance is kept for the binding's lifetime, so each executeBindings call
     * attaches the same object.
     */
    private final android.view.View.OnClickListener mCallback1;

    public GuestAwardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuestAwardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (com.talteto.ixlmath.customcomponent.GuestAwardsTextView) bindings[3]
            , (com.talteto.ixlmath.customcomponent.GuestAwardsTextView) bindings[4]
            , (com.talteto.ixlmath.customcomponent.GuestAwardsTextView) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[6]
            , (com.talteto.ixlmath.customcomponent.ButtonWithTypeface) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the callback exists by the time the first executeBindings
        // attaches it. This binding is its listener, and 1 is its id.
        mCallback1 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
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
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.award.GuestAwardsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talteto.ixlmath.award.GuestAwardsFragment Fragment) {
        // Only stores the value without setting a dirty bit: a later click reads the new fragment
        // directly.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them inside one lock means a flag set during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll and by the all-ones starting value, so the listener is
        // attached on the first bind and after any full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.signInButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same fragment.
        com.talteto.ixlmath.award.GuestAwardsFragment fragment = mFragment;
        if (fragment != null) {
            // sourceId is not checked, since this binding creates only one callback. With no
            // fragment set, a click does nothing.
            fragment.onSignInButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
