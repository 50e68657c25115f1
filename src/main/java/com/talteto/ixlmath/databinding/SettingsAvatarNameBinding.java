/*
 * Binds the settings row with an avatar and a screen name: it maps 3 view slots, gives the avatar
 * and name views to the parent binding, and tracks one dirty bit. There are no variables or
 * observed fields, so executeBindings only clears the flag and setVariable accepts any id without
 * storing it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SettingsAvatarNameBinding extends UserInfoPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are found by id; slot 0 is the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_avatar, 1);
        sViewsWithIds.put(R.id.settings_screen_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public SettingsAvatarNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsAvatarNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the AvatarImageView and slot 2 as the ScreenNameLayout; 0 local
        // fields because nothing is observed.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.settings.custompreferences.AvatarImageView) bindings[1]
            , (com.talteto.ixlmath.settings.custompreferences.ScreenNameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it only makes hasPendingBindings
                // report work until the next executeBindings.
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
        // Returns true for every id although nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent when it is called from
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
