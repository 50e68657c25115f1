/*
 * Gives typed access to the secret-word text field and its enclosing
 * TextInputLayoutWithCustomError in the view_secret_word_fields layout, together with an
 * OnTouchViewModel variable that a concrete subclass binds. The static inflate overloads create
 * the views from that layout, and bind wraps a view already inflated from it. Overloads without a
 * component look up the default component, discard it and forward null. The setter is abstract so
 * the subclass can store the model and schedule a rebind, and the getter returns what it stored.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

public abstract class SecretWordFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText secretWordTextField;

  @NonNull
  public final TextInputLayoutWithCustomError secretWordTextLayout;

  /**
   * Null until setOnTouchViewModel is called on the subclass.
   */
  protected OnTouchViewModel mOnTouchViewModel;

  /**
   * The text field and its layout arrive as two separate views, so callers can reach either one
   * without searching the tree.
   */
  protected SecretWordFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText secretWordTextField,
      TextInputLayoutWithCustomError secretWordTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secretWordTextField = secretWordTextField;
    this.secretWordTextLayout = secretWordTextLayout;
  }

  public abstract void setOnTouchViewModel(@Nullable OnTouchViewModel onTouchViewModel);

  @Nullable
  public OnTouchViewModel getOnTouchViewModel() {
    return mOnTouchViewModel;
  }

  @NonNull
  public static SecretWordFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SecretWordFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a root given, root only supplies layout parameters, so the
    // returned root is not yet in the hierarchy.
    return ViewDataBinding.<SecretWordFieldsBinding>inflateInternal(inflater, R.layout.view_secret_word_fields, root, attachToRoot, component);
  }

  @NonNull
  public static SecretWordFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SecretWordFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the views are neither attached nor given parent layout parameters.
    return ViewDataBinding.<SecretWordFieldsBinding>inflateInternal(inflater, R.layout.view_secret_word_fields, null, false, component);
  }

  public static SecretWordFieldsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SecretWordFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_secret_word_fields.
    return (SecretWordFieldsBinding)bind(component, view, R.layout.view_secret_word_fields);
  }
}
