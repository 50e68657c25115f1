/*
 * Connects a layout rooted at a GridLayout to the view fields of its superclass. The public
 * constructor has mapBindings walk the view tree into a seven-slot array. The private constructor
 * then hands slots 1 to 6 to the superclass, keeps slot 0 as the root and calls invalidateAll to
 * schedule a rebind. No variables or observable fields are bound, so the only binding state is one
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under a lock on this.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class DialogDevSettingsBinding2 extends DialogDevSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; for example, the view with
        // R.id.dialog_dev_settings_https_port lands in slot 3 and is cast to EditText in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_dev_settings_server, 1);
        sViewsWithIds.put(R.id.dialog_dev_settings_base_port, 2);
        sViewsWithIds.put(R.id.dialog_dev_settings_https_port, 3);
        sViewsWithIds.put(R.id.dialog_dev_settings_version, 4);
        sViewsWithIds.put(R.id.dialog_dev_settings_bitrise_build_number, 5);
        sViewsWithIds.put(R.id.dialog_dev_long_timeout_checkbox, 6);
    }
    // views
    @NonNull
    private final GridLayout mboundView0;

    public DialogDevSettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root in slot 0 plus the six mapped slots, so it must stay above
        // the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDevSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so the slot indices here
        // follow sViewsWithIds rather than argument position; the 0 is the count of observed local
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules executeBindings, so a new binding reports pending
        // work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so the long flag
        // is never read halfway through an update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There is nothing to bind, so the pass only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
