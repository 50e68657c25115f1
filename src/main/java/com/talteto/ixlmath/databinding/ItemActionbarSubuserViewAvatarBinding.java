/*
 * Binds the item_actionbar_subuser_view_avatar layout and exposes its avatar ImageView as
 * actionbarSpinnerAvatar. The class holds no variables and only offers bind and inflate overloads.
 * Each of them ends in the library's bind or inflateInternal with this layout id, and the short
 * ones pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemActionbarSubuserViewAvatarBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; this class puts no image into it.
   */
  @NonNull
  public final ImageView actionbarSpinnerAvatar;

  protected ItemActionbarSubuserViewAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionbarSpinnerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarSpinnerAvatar = actionbarSpinnerAvatar;
  }

  public static ItemActionbarSubuserViewAvatarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is not used, and null is passed as the component.
    return bind(view, null);
  }

  @NonNull
  public static ItemActionbarSubuserViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemActionbarSubuserViewAvatarBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Assumes the view came from item_actionbar_subuser_view_avatar, and the result is cast to
    // this type.
    return (ItemActionbarSubuserViewAvatarBinding)bind(bindingComponent, view, R.layout.item_actionbar_subuser_view_avatar);
  }

  @Deprecated
  @NonNull
  public static ItemActionbarSubuserViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Passing attachToRoot true adds the inflated avatar item to root; false leaves it detached
    // but with layout parameters from root.
    return (ItemActionbarSubuserViewAvatarBinding)inflateInternal(inflater, R.layout.item_actionbar_subuser_view_avatar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemActionbarSubuserViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemActionbarSubuserViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemActionbarSubuserViewAvatarBinding)inflateInternal(inflater, R.layout.item_actionbar_subuser_view_avatar, null, false, bindingComponent);
  }
}
