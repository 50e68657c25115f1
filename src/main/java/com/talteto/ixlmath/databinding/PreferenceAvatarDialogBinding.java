package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding for R.layout.dialog_preference_avatar. It holds the avatar grid and a progress bar
 * container, both required and fixed after construction.
 */
public abstract class PreferenceAvatarDialogBinding extends ViewDataBinding {
  @NonNull
  public final GridView preferenceAvatarGridView;

  @NonNull
  public final FrameLayout progressBarContainer;

  protected PreferenceAvatarDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView preferenceAvatarGridView, FrameLayout progressBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceAvatarGridView = preferenceAvatarGridView;
    this.progressBarContainer = progressBarContainer;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static PreferenceAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static PreferenceAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PreferenceAvatarDialogBinding>inflateInternal(inflater, R.layout.dialog_preference_avatar, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout params.
   */
  @NonNull
  public static PreferenceAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static PreferenceAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<PreferenceAvatarDialogBinding>inflateInternal(inflater, R.layout.dialog_preference_avatar, null, false, bindingComponent);
  }

  /**
   * The view must come from R.layout.dialog_preference_avatar, because the result is cast to this
   * type.
   */
  public static PreferenceAvatarDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  public static PreferenceAvatarDialogBinding bind(@NonNull View view, Object bindingComponent) {
    return (PreferenceAvatarDialogBinding)bind(bindingComponent, view, R.layout.dialog_preference_avatar);
  }
}
