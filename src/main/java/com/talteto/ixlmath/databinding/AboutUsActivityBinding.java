/*
 * Binds the about-us layout, whose only view is a ComposeView, and holds an AboutUsActivity
 * reference without writing any value into a view. The constructor maps the root into a one-slot
 * array, hands the ComposeView to the superclass and then calls invalidateAll, which sets the
 * single flag bit and requests a rebind. executeBindings only clears that bit, so after the first
 * pass hasPendingBindings returns false until invalidateAll runs again.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talteto.ixlmath.BR;

public class AboutUsActivityBinding extends ActivityAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AboutUsActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot; with no includes and no id table, only tagged views are collected, so
        // slot 0 is the ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AboutUsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        // The binding tag was needed only to find the view during mapping, so it is cleared once
        // the field is set.
        this.aboutUsComposable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; setActivity sets no bit, so assigning the
                // activity alone schedules no rebind.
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
        // Only BR.activity is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((com.talteto.ixlmath.settings.aboutus.AboutUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talteto.ixlmath.settings.aboutus.AboutUsActivity Activity) {
        // Only stores the reference; no dirty bit is set and no property change is sent.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
