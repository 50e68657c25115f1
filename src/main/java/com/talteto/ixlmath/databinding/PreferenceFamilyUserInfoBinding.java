/*
 * Binds the preference_family_user_info layout and exposes three custom views: an AvatarImageView,
 * a ScreenNameLayout and a SecretWordLayout. It holds no variables, so the views are reached only
 * through these final fields. Each short bind or inflate overload fetches and drops the default
 * component, then forwards with null to a deprecated overload that calls the library with this
 * layout id and casts the result.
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
import com.talteto.ixlmath.settings.custompreferences.SecretWordLayout;

public abstract class PreferenceFamilyUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView settingsAvatar;

  @NonNull
  public final ScreenNameLayout settingsScreenName;

  @NonNull
  public final SecretWordLayout settingsSecretWord;

  protected PreferenceFamilyUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView settingsAvatar, ScreenNameLayout settingsScreenName,
      SecretWordLayout settingsSecretWord) {
    // The superclass records the component, root view and number of watched observable fields, and
    // the three views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAvatar = settingsAvatar;
    this.settingsScreenName = settingsScreenName;
    this.settingsSecretWord = settingsSecretWord;
  }

  public static PreferenceFamilyUserInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null goes forward as the component, whatever default was fetched above.
    return bind(view, null);
  }

  @NonNull
  public static PreferenceFamilyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PreferenceFamilyUserInfoBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must be the root of a preference_family_user_info inflation for the cast to this
    // type to hold.
    return (PreferenceFamilyUserInfoBinding)bind(bindingComponent, view, R.layout.preference_family_user_info);
  }

  @Deprecated
  @NonNull
  public static PreferenceFamilyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (PreferenceFamilyUserInfoBinding)inflateInternal(inflater, R.layout.preference_family_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PreferenceFamilyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PreferenceFamilyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and no attachment, the returned root gets no layout parameters from a
    // container.
    return (PreferenceFamilyUserInfoBinding)inflateInternal(inflater, R.layout.preference_family_user_info, null, false, bindingComponent);
  }
}
