package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;

/**
 * Binding for R.layout.dialog_award_context_menu, with an avatar image and two typeface buttons.
 * All three views must exist in the layout.
 */
public abstract class AwardContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ButtonWithTypeface cancelButton;

  @NonNull
  public final ButtonWithTypeface selectButton;

  protected AwardContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ButtonWithTypeface cancelButton, ButtonWithTypeface selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cancelButton = cancelButton;
    this.selectButton = selectButton;
  }

  /**
   * When attachToRoot is true, the inflated root joins root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static AwardContextMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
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
  public static AwardContextMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AwardContextMenuBinding>inflateInternal(inflater, R.layout.dialog_award_context_menu, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the dialog root is returned detached and without parent layout params.
   */
  @NonNull
  public static AwardContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AwardContextMenuBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AwardContextMenuBinding>inflateInternal(inflater, R.layout.dialog_award_context_menu, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a dialog_award_context_menu layout, because the result is cast to
   * this type.
   */
  public static AwardContextMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  public static AwardContextMenuBinding bind(@NonNull View view, Object bindingComponent) {
    return (AwardContextMenuBinding)bind(bindingComponent, view, R.layout.dialog_award_context_menu);
  }
}
