/*
 * Holds the token name view and the progress bar of the view_practice_token layout, and supplies
 * the static ways to obtain them. The non-deprecated bind and inflate methods call
 * DataBindingUtil.getDefaultComponent, ignore its result, and forward a null component to the
 * deprecated overloads. Those pass R.layout.view_practice_token to the base class helpers and cast
 * the returned binding to this type. The class declares no variables, so a binding only exposes
 * the two views.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TokenNameView;

public abstract class PracticeTokenBinding extends ViewDataBinding {
  @NonNull
  public final TokenNameView tokenName;

  @NonNull
  public final ProgressBar tokenProgressBar;

  /**
   * Both views must already be resolved by the caller, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected PracticeTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TokenNameView tokenName, ProgressBar tokenProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tokenName = tokenName;
    this.tokenProgressBar = tokenProgressBar;
  }

  public static PracticeTokenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static PracticeTokenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PracticeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PracticeTokenBinding bind(@NonNull View view, Object bindingComponent) {
    // Works on a view that already exists rather than inflating one, and the layout id selects the
    // binding that the result is cast to.
    return (PracticeTokenBinding)bind(bindingComponent, view, R.layout.view_practice_token);
  }

  @Deprecated
  @NonNull
  public static PracticeTokenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (PracticeTokenBinding)inflateInternal(inflater, R.layout.view_practice_token, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PracticeTokenBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot false, so the caller receives the inflated root unattached.
    return (PracticeTokenBinding)inflateInternal(inflater, R.layout.view_practice_token, null, false, bindingComponent);
  }
}
