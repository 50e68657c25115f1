/*
 * Holds the views of the dialog_preference_password layout: a progress bar container and three
 * custom text field views named for the confirm, current and new password. The constructor stores
 * them once in final fields. Instances are built only through the static factories; each one
 * reaches ViewDataBinding's bind or inflateInternal with this layout's id, the short forms passing
 * a null binding component to the deprecated forms.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;

public abstract class PreferencePasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final MaterialTextFieldView settingsConfirmPassword;

  @NonNull
  public final MaterialTextFieldView settingsCurrentPassword;

  @NonNull
  public final MaterialTextFieldView settingsNewPassword;

  /**
   * The concrete subclass passes the views it located; argument order here decides which view
   * lands in which field, so it must match the subclass call.
   */
  protected PreferencePasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout progressBarContainer,
      MaterialTextFieldView settingsConfirmPassword,
      MaterialTextFieldView settingsCurrentPassword, MaterialTextFieldView settingsNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarContainer = progressBarContainer;
    this.settingsConfirmPassword = settingsConfirmPassword;
    this.settingsCurrentPassword = settingsCurrentPassword;
    this.settingsNewPassword = settingsNewPassword;
  }

  /**
   * Binds an already inflated dialog_preference_password root and returns this typed wrapper.
   */
  public static PreferencePasswordDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when false, root only supplies
   * layout params.
   */
  @NonNull
  public static PreferencePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; passes bindingComponent through as given and casts the library's result to
   * this type.
   */
  @Deprecated
  public static PreferencePasswordDialogBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (PreferencePasswordDialogBinding)bind(bindingComponent, view, R.layout.dialog_preference_password);
  }

  @Deprecated
  @NonNull
  public static PreferencePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (PreferencePasswordDialogBinding)inflateInternal(inflater, R.layout.dialog_preference_password, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached from any parent, the usual shape for content that a dialog sets as its view.
   */
  @NonNull
  public static PreferencePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PreferencePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (PreferencePasswordDialogBinding)inflateInternal(inflater, R.layout.dialog_preference_password, null, false, bindingComponent);
  }
}
