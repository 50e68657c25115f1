/*
 * Gives typed access to the machine_translation_bottom_bar_phone layout and to the
 * TranslationViewModel bound to it. Each inflate overload ends in inflateInternal with that layout
 * id. Each bind overload casts the binding found for a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies setViewModel, and getViewModel returns whatever mViewModel currently holds.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.TranslationViewModel;

public abstract class MachineTranslationBottomBarPhoneBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it; getViewModel returns it unchanged.
   */
  protected TranslationViewModel mViewModel;

  protected MachineTranslationBottomBarPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(TranslationViewModel viewModel);

  public TranslationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MachineTranslationBottomBarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineTranslationBottomBarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MachineTranslationBottomBarPhoneBinding>inflateInternal(inflater, R.layout.machine_translation_bottom_bar_phone, root, attachToRoot, component);
  }

  @NonNull
  public static MachineTranslationBottomBarPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachineTranslationBottomBarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MachineTranslationBottomBarPhoneBinding>inflateInternal(inflater, R.layout.machine_translation_bottom_bar_phone, null, false, component);
  }

  public static MachineTranslationBottomBarPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachineTranslationBottomBarPhoneBinding bind(@NonNull View view,
      Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (MachineTranslationBottomBarPhoneBinding) ViewDataBinding.bind(component, view, R.layout.machine_translation_bottom_bar_phone);
  }
}
