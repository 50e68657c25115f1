/*
 * Binds the family-user profile settings layout: a root LinearLayout holding an avatar view, a
 * screen name layout and a secret word layout. These are found by id and passed to the parent
 * class. There are no variables or observed fields, so the dirty bit set by invalidateAll is the
 * only state. executeBindings merely clears that bit without touching any view.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SettingsProfileBindingImpl extends PreferenceFamilyUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_avatar, 1);
        sViewsWithIds.put(R.id.settings_screen_name, 2);
        // These ids fill slots 1 to 3 of the four-slot array, in the order the parent constructor
        // expects; slot 0 is the root.
        sViewsWithIds.put(R.id.settings_secret_word, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.settings.custompreferences.AvatarImageView) bindings[1]
            , (com.talteto.ixlmath.settings.custompreferences.ScreenNameLayout) bindings[2]
            , (com.talteto.ixlmath.settings.custompreferences.SecretWordLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Every variable id is reported as set even though none is kept, so a caller passing any
        // variable never gets a false return.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
