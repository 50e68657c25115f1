/*
 * Binds a layout whose only view is a TextViewWithTypeface root, which the parent class holds as
 * actionbarSpinnerUsername. With no variables and no observed fields, each binding pass only
 * clears the dirty state.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class ActionbarSpinnerUsernameBinding extends ActionbarSubuserViewNameBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long dirtyFlags = -1L;

    public ActionbarSpinnerUsernameBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // A binding count of 1 with no id map means mapBindings fills only slot 0, the root view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActionbarSpinnerUsernameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextViewWithTypeface) bindings[0]
        );

        // Clears the tag that marked the root for mapping once it has been picked up.
        this.actionbarSpinnerUsername.setTag(null);

        setRootTag(view);

        // Sets the dirty bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings resets the flags to zero.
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
