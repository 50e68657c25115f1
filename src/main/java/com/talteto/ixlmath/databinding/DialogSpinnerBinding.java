/*
 * Binds the dialog_spinner layout to its RelativeLayout background and one LoadingViewModel
 * variable. The inflate and bind factories funnel into ViewDataBinding's inflateInternal or bind
 * with that layout id. The concrete subclass returned there implements setViewModel, and
 * getViewModel reads the protected field.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.LoadingViewModel;

public abstract class DialogSpinnerBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel. It is null until a subclass assigns it, because neither the
   * constructor nor anything else here sets it.
   */
  protected LoadingViewModel mViewModel;

  @NonNull
  public final RelativeLayout spinnerDialogBackground;

  /**
   * The background view arrives already found in the inflated root and is stored once, as a final
   * field.
   */
  protected DialogSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout spinnerDialogBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerDialogBackground = spinnerDialogBackground;
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched here is not used, and a null component is forwarded instead.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Matches the (LayoutInflater, Object) overload, so the dialog view is inflated without a
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, null, false, component);
  }

  public static DialogSpinnerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the library maps the dialog_spinner id to a subclass of
    // DialogSpinnerBinding, which the cast requires.
    return (DialogSpinnerBinding)bind(component, view, R.layout.dialog_spinner);
  }
}
