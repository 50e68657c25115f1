/*
 * Binds a layout whose only view is a FrameLayout root, for a parent TestActivityBinding that
 * takes no view fields. With no variables, a binding pass only resets the dirty flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends TestActivityBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Held privately because the parent exposes no field for the root.
     */
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    private long dirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot and no id map, so mapBindings finds only the root, at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never asked to trigger a rebind.
        super(bindingComponent, view, 0);

        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        setRootTag(view);

        // Marks the binding dirty and schedules the first pass; hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
            }

}
