/*
 * Concrete binding for the first popover layout; it extends DiagnosticFirstUserPopoverBinding and
 * acts as its own click listener. mapBindings fills six slots: slot 0 is the root
 * ConstraintLayout, slot 1 is the enter-arena button, and slots 2 to 5 are the title, subtitle,
 * image and error message found by id. setFragment stores a FirstPopoverFragment and schedules a
 * rebind. executeBindings attaches one ClickCallback to the button on a full rebind, and each
 * click is forwarded to whatever fragment is stored at that moment.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class FirstPopoverBinding extends DiagnosticFirstUserPopoverBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the array from mapBindings. Slots 2 to 5 come after slots 0 and
        // 1, which are located by binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_popover_title, 2);
        sViewsWithIds.put(R.id.first_popover_subtitle, 3);
        sViewsWithIds.put(R.id.first_popover_image, 4);
        sViewsWithIds.put(R.id.popover_connection_error_msg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public FirstPopoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the button by tag, plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FirstPopoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second view argument of the parent constructor is given null, so that parent field
        // stays null in this binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , null
            , (android.widget.ImageView) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
        );
        this.firstPopoverEnterArenaBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // The ClickCallback built just above with source id 1 sends clicks back to
        // _internalCallbackOnClick. It must exist before invalidateAll, because executeBindings
        // installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone. The fragment bit is not needed for this,
                // because the listener reads mFragment only when clicked.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.diagnostic.FirstPopoverFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talteto.ixlmath.diagnostic.FirstPopoverFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses, then notifies fragment
            // observers and schedules a rebind.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 installs the listener. For example, after construction the flags are 0x2
        // and the first pass attaches mCallback28, while a later setFragment gives 0x1 and skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstPopoverEnterArenaBtn.setOnClickListener(mCallback28);
        }
    }


    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.talteto.ixlmath.diagnostic.FirstPopoverFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, exists. A click before
        // setFragment, or after the fragment is set to null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onEnterArenaClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
