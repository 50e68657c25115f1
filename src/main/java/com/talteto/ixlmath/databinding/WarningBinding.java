/*
 * Binds the warning screen and nests the binding of the warning_retry_button layout inside it.
 * sIncludes tells mapBindings that the include inside the LinearLayout at slot 1 becomes a
 * WarningRetryButtonBinding at slot 2. The constructor registers that child with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the child, since this layout binds nothing of its own.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class WarningBinding extends WarningFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 8 slots as mapBindings. setIncludes(1, ...) registers one include
        // under the view at slot 1, stored at slot 2 with layout warning_retry_button.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"warning_retry_button"}
            , new int[] {2}
            , new int[] {com.talteto.ixlmath.R.layout.warning_retry_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_image, 3);
        sViewsWithIds.put(R.id.warning_content_view, 4);
        sViewsWithIds.put(R.id.warning_text, 5);
        sViewsWithIds.put(R.id.warning_sub_text, 6);
        sViewsWithIds.put(R.id.back_button, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public WarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included retry-button
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.talteto.ixlmath.databinding.WarningRetryButtonBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.warningRetryButton);
        this.warningRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, because its flags are kept apart from this binding's 0x2.
        warningRetryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (warningRetryButton.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included retry-button binding; no other local field exists,
                // so every other id returns false.
                return onChangeWarningRetryButton((com.talteto.ixlmath.databinding.WarningRetryButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarningRetryButton(WarningRetryButtonBinding WarningRetryButton, int fieldId) {
        // Only a whole-object change of the child (BR._all) marks 0x1 and returns true; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child observes the same lifecycle as this binding.
        warningRetryButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here uses the snapshot; the pass only runs the child's pending bindings.
        executeBindingsOn(warningRetryButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warningRetryButton
        flag 1 (0x2L): null
    flag mapping end*/
}
