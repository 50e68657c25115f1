/*
 * Connects the developer-settings dialog layout to its superclass's fields. Six controls are found
 * by id and passed up: a checkbox, three text entries and two text views. The LinearLayout root
 * stays in this class. Nothing is bound to data, so a rebind only clears the pending flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.talteto.ixlmath.R;

public class DevSettingsDialogBinding extends DialogDevSettingsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order of the ids here; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_dev_settings_server, 1);
        sViewsWithIds.put(R.id.dialog_dev_settings_base_port, 2);
        sViewsWithIds.put(R.id.dialog_dev_settings_https_port, 3);
        sViewsWithIds.put(R.id.dialog_dev_settings_version, 4);
        sViewsWithIds.put(R.id.dialog_dev_settings_bitrise_build_number, 5);
        sViewsWithIds.put(R.id.dialog_dev_long_timeout_checkbox, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DevSettingsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root plus the six mapped controls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DevSettingsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. The checkbox from
        // slot 6 comes first and the server field from slot 1 comes fifth, so any change to the id
        // map must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding marker tag from the root before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, then asks for a rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id as set without keeping anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
