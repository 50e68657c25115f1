/*
 * Binds the end-of-preview promotion banner and drives the visibility of its two buttons from one
 * Boolean. setIsStudentGuest, or setVariable with BR.isStudentGuest, stores the value, raises
 * dirty bit 0x1 under the instance lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step and, when bit 0x1 was set,
 * passes the value to both buttons. Because the constructor's invalidateAll sets that same bit,
 * the first pass applies the buttons even if no value was ever set.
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
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

/**
 * Binding of layout/end_of_video_tutorial_preview. Slot 0 is the root (tagged layout/end_of_video_tutorial_preview_0);
 * each named view is found by its id.
 * isStudentGuest shows the sign-in button to guests and the watch-more button to everyone else.
 */
public class PromotionBannerBinding extends EndOfVideoTutorialPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_of_preview_close_button, 1);
        sViewsWithIds.put(R.id.promotion_text, 2);
        sViewsWithIds.put(R.id.sign_in_button, 3);
        sViewsWithIds.put(R.id.watch_more_button, 4);
    }
    @NonNull
    private final android.view.View mboundView0;

    public PromotionBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the four ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromotionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (com.talteto.ixlmath.customcomponent.ButtonWithTypeface) bindings[3]
            , (com.talteto.ixlmath.customcomponent.ButtonWithTypeface) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.isStudentGuest is accepted. Any other id returns false without changing
        // anything.
        if (BR.isStudentGuest == variableId) {
            setIsStudentGuest((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsStudentGuest(@Nullable Boolean IsStudentGuest) {
        this.mIsStudentGuest = IsStudentGuest;
        // executeBindings reads and zeroes the flags under this same lock. A change that lands
        // while a pass is running therefore stays marked for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isStudentGuest);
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
            // The flags are copied and zeroed inside the lock. New setter calls can then raise
            // bits again while this pass works from its copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // safeUnbox turns a null Boolean into false. For example, null gives false and
            // Boolean.TRUE gives true, and that result is handed to both adapters below.
            boolean isStudentGuest = ViewDataBinding.safeUnbox(mIsStudentGuest);
            // Both adapters receive the same isStudentGuest value, so the two buttons are always
            // updated together in one pass.
            ViewBindingAdapters.setGoneIfNot(this.signInButton, isStudentGuest, null, null);
            ViewBindingAdapters.setGoneIf(this.watchMoreButton, isStudentGuest, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
