/*
 * Holds the view references for the awards dropdown layout and supplies the static ways to create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_actionbar_awards_dropdown. Every bind overload ends in ViewDataBinding.bind with
 * the same id, so each path ties the result to that one layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ActionbarAwardsDropdownBinding extends ViewDataBinding {
  /**
   * Binding for the layout included inside this one; its views are reached through it rather than
   * through fields on this class.
   */
  @NonNull
  public final ActionbarSubuserViewNameBinding itemActionbarSubuserViewName;

  protected ActionbarAwardsDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarSubuserViewNameBinding itemActionbarSubuserViewName) {
    // _localFieldCount tells the base class how many observable slots to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActionbarSubuserViewName = itemActionbarSubuserViewName;
  }

  @NonNull
  public static ActionbarAwardsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands off with a null component; when root is null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarAwardsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarAwardsDropdownBinding>inflateInternal(inflater, R.layout.item_actionbar_awards_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarAwardsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarAwardsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ActionbarAwardsDropdownBinding>inflateInternal(inflater, R.layout.item_actionbar_awards_dropdown, null, false, component);
  }

  public static ActionbarAwardsDropdownBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarAwardsDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_actionbar_awards_dropdown.
    return (ActionbarAwardsDropdownBinding)bind(component, view, R.layout.item_actionbar_awards_dropdown);
  }
}
