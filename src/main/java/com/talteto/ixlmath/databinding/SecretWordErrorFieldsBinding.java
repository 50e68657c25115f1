/*
 * Declares a binding for the view_secret_word_error_fields layout that holds two included
 * bindings, one for a forgot-secret-word button and one for a try-again button. Its static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. A concrete subclass picked by the library sets both final fields through the
 * constructor.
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

public abstract class SecretWordErrorFieldsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so the button's own views are reached through it
   * rather than held here.
   */
  @NonNull
  public final ButtonForgotSecretWordBinding buttonForgotSecretWord;

  @NonNull
  public final ButtonTryAgainBinding buttonTryAgain;

  /**
   * The subclass supplies both included bindings, already mapped from the inflated layout.
   */
  protected SecretWordErrorFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonForgotSecretWordBinding buttonForgotSecretWord,
      ButtonTryAgainBinding buttonTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotSecretWord = buttonForgotSecretWord;
    this.buttonTryAgain = buttonTryAgain;
  }

  @NonNull
  public static SecretWordErrorFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is discarded and null is forwarded, so the library uses its default.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SecretWordErrorFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<SecretWordErrorFieldsBinding>inflateInternal(inflater, R.layout.view_secret_word_error_fields, root, attachToRoot, component);
  }

  @NonNull
  public static SecretWordErrorFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SecretWordErrorFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<SecretWordErrorFieldsBinding>inflateInternal(inflater, R.layout.view_secret_word_error_fields, null, false, component);
  }

  public static SecretWordErrorFieldsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SecretWordErrorFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from view_secret_word_error_fields, since the layout id
    // decides which binding class the library builds.
    return (SecretWordErrorFieldsBinding)bind(component, view, R.layout.view_secret_word_error_fields);
  }
}
