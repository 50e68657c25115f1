/*
 * Declares the abstract binding for the unit_footer_view layout, holding one view reference,
 * unitFooterListItem, set once by the constructor. Callers obtain an instance through the static
 * bind and inflate methods. The overloads without a component argument fetch the default
 * component, then delegate to the deprecated overloads with null. Those overloads either bind an
 * existing view through ViewDataBinding.bind or inflate the layout through inflateInternal, and
 * cast the result.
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

public abstract class UnitFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final View unitFooterListItem;

  protected UnitFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View unitFooterListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitFooterListItem = unitFooterListItem;
  }

  @Nullable
  public static UnitFooterViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static UnitFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @Nullable
  public static UnitFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnitFooterViewBinding)ViewDataBinding.bind(component, view, R.layout.unit_footer_view);
  }

  @Deprecated
  @NonNull
  public static UnitFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (UnitFooterViewBinding)inflateInternal(inflater, R.layout.unit_footer_view, parent, attachToParent, component);
  }

  @NonNull
  public static UnitFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null parent, so the inflated layout is never attached and gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UnitFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return (UnitFooterViewBinding)inflateInternal(inflater, R.layout.unit_footer_view, null, false, component);
  }
}
