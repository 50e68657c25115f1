/*
 * Gives typed access to the avatar and screen-name views of preference_user_info, using
 * AvatarImageView and ScreenNameLayout from the settings package. No variables are declared, so
 * the binding only holds views. bind wraps an existing view tree, and inflate creates one. Every
 * path ends in a data binding library call keyed by the layout id whose result is cast to this
 * type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.settings.custompreferences.AvatarImageView;
import com.talteto.ixlmath.settings.custompreferences.ScreenNameLayout;

public abstract class UserInfoPreferenceBinding extends ViewDataBinding {

    @NonNull
    public final AvatarImageView settingsAvatar;

    @NonNull
    public final ScreenNameLayout settingsScreenName;

    /**
     * Only a subclass can call this. Both views are assigned once and stay fixed.
     */
    protected UserInfoPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvatarImageView settingsAvatar, ScreenNameLayout settingsScreenName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsAvatar = settingsAvatar;
        this.settingsScreenName = settingsScreenName;
    }

    /**
     * Passes a null component to the two-argument overload, which names preference_user_info.
     */
    public static UserInfoPreferenceBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UserInfoPreferenceBinding bind(@NonNull View view, Object bindingComponent) {
        return (UserInfoPreferenceBinding)bind(bindingComponent, view, R.layout.preference_user_info);
    }

    /**
     * root may be null, in which case nothing is attached whatever attachToRoot says.
     */
    @NonNull
    public static UserInfoPreferenceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static UserInfoPreferenceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (UserInfoPreferenceBinding)inflateInternal(inflater, R.layout.preference_user_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as passing a null root and false, so the caller must place the returned view.
     */
    @NonNull
    public static UserInfoPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static UserInfoPreferenceBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // inflateInternal both inflates and binds, so both fields are set when this returns.
        return (UserInfoPreferenceBinding)inflateInternal(inflater, R.layout.preference_user_info, null, false, bindingComponent);
    }

}
