/*
 * Exposes the single UserView of the view_user_and_settings_action_view layout as a final field,
 * with no bindable variables. A concrete subclass passes the view through the protected
 * constructor. bind wraps an existing view and inflate creates a new one. All overloads go to the
 * base class with this layout id and cast the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.navigation.customcomponent.UserView;

@SuppressWarnings("unchecked")
public abstract class ViewUserAndSettingsActionViewBinding extends ViewDataBinding {
  @NonNull
  public final UserView listItemActionUserView;

  protected ViewUserAndSettingsActionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserView listItemActionUserView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is stored once at construction and the field is final, so rebinding cannot swap it.
    this.listItemActionUserView = listItemActionUserView;
  }

  public static ViewUserAndSettingsActionViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the binding component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ViewUserAndSettingsActionViewBinding bind(@NonNull View view,
      Object bindable) {
    return (ViewUserAndSettingsActionViewBinding)bind(bindable, view, R.layout.view_user_and_settings_action_view);
  }

  @NonNull
  public static ViewUserAndSettingsActionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewUserAndSettingsActionViewBinding inflate(
      @NonNull LayoutInflater inflater, Object bindable) {
    return (ViewUserAndSettingsActionViewBinding)inflateInternal(inflater, R.layout.view_user_and_settings_action_view, null, false, bindable);
  }

  @NonNull
  public static ViewUserAndSettingsActionViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewUserAndSettingsActionViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindable) {
    // When attachToRoot is false, root still supplies layout params for the top view but does not
    // receive it as a child.
    return (ViewUserAndSettingsActionViewBinding)inflateInternal(inflater, R.layout.view_user_and_settings_action_view, root, attachToRoot, bindable);
  }
}
