/*
 * Binds a star item layout that has no variables. It maps six views, the tagged root at 0 and five
 * views by id at 1 to 5, and passes them to StarItemBinding's constructor with null for the parent
 * view fields this layout lacks. Nothing is observed, so the dirty flag only marks a pending first
 * bind, which executeBindings clears without touching any view.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class StarViewHolderBinding extends StarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indexes place the top margin, star layout, score, name and bottom margin views in
        // the bindings array.
        sViewsWithIds.put(R.id.top_star_margin, 1);
        sViewsWithIds.put(R.id.star_layout, 2);
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.star_name, 4);
        sViewsWithIds.put(R.id.bottom_star_margin, 5);
    }
    private long mDirtyFlags = -1L;

    public StarViewHolderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the root and the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StarViewHolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five parent view fields get null here, so any code that uses those fields through this
        // binding must expect null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5], null, null, (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3], null, null, null, (android.view.View) bindings[0], (android.widget.LinearLayout) bindings[2], (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4], (android.view.View) bindings[1]
            );
        // Clears the root's binding tag once it has been located.
        this.starContainerLayout.setTag(null);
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
            // Any variable id is reported as set while the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
