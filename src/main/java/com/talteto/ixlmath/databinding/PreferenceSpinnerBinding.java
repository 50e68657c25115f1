/*
 * Provides the Spinner from the preference_spinner layout through a binding that has no variables.
 * The static factories inflate that layout or attach to a view inflated from it. The
 * non-deprecated factories pass a null component on to the deprecated ones, which do the work.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class PreferenceSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  /**
   * Stores the single located Spinner; _localFieldCount goes to the base class unchanged.
   */
  protected PreferenceSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @NonNull
  public static PreferenceSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The fetched default component is not used; the call continues with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PreferenceSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static PreferenceSpinnerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PreferenceSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the spinner hierarchy is added to root at once; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<PreferenceSpinnerBinding>inflateInternal(inflater, R.layout.preference_spinner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreferenceSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PreferenceSpinnerBinding>inflateInternal(inflater, R.layout.preference_spinner, null, false, component);
  }

  @Deprecated
  public static PreferenceSpinnerBinding bind(@NonNull View view, Object component) {
    // Casts the base result, which is typed as the general binding class.
    return (PreferenceSpinnerBinding)bind(component, view, R.layout.preference_spinner);
  }
}
