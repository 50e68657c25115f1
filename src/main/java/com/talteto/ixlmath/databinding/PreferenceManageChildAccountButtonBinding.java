/*
 * Wraps the layout of a preference row used for managing a child account, exposing its title
 * TextView as a final field. The constructor assigns that field once from the view handed in by a
 * concrete subclass. bind wraps an existing view from preference_manage_child_account_button, and
 * inflate creates one. The overloads without a component supply null and delegate to the
 * deprecated overloads, which call bind or inflateInternal with that layout id.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class PreferenceManageChildAccountButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected PreferenceManageChildAccountButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public static PreferenceManageChildAccountButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PreferenceManageChildAccountButtonBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from
    // preference_manage_child_account_button.
    return (PreferenceManageChildAccountButtonBinding)bind(component, view, R.layout.preference_manage_child_account_button);
  }

  @NonNull
  public static PreferenceManageChildAccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PreferenceManageChildAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The inflated row is left unattached, since the parent is null and attachToParent is false.
    return (PreferenceManageChildAccountButtonBinding)inflateInternal(inflater, R.layout.preference_manage_child_account_button, null, false, component);
  }

  @NonNull
  public static PreferenceManageChildAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static PreferenceManageChildAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent true adds the row to parent right away; false uses parent only for layout
    // params.
    return (PreferenceManageChildAccountButtonBinding)inflateInternal(inflater, R.layout.preference_manage_child_account_button, parent, attachToParent, component);
  }
}
