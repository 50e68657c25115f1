/*
 * Binds a layout whose single mapped view is a root ViewPager, exposed as the parent's
 * skillPreviewPager. The constructor maps the root, tags it and calls invalidateAll, which sets
 * the one dirty bit and requests a rebind. executeBindings only resets mDirtyFlags to 0, so
 * afterwards hasPendingBindings returns false until invalidateAll runs again. There are no bound
 * variables or observed fields.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SkillPreviewBinding extends ActivitySkillPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public SkillPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Null includes and id table leave a one-slot array in which index 0 is the root pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SkillPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[0]
            );
        // Clears the pager's tag once it has been mapped; setRootTag then links this binding to
        // the root.
        this.skillPreviewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing works because only bit 0x1 is ever used.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initial all-ones value is replaced by 1 in the constructor's invalidateAll before the first
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
