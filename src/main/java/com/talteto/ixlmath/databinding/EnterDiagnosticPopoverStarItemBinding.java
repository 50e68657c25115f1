/*
 * Gives typed access to the one star text view in the enter_diagnostic_popover_star_item layout.
 * The short bind and inflate overloads fetch the default component, discard it, and hand a null
 * component to their deprecated counterparts. Those counterparts call the library's bind or
 * inflateInternal with this layout id and cast the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class EnterDiagnosticPopoverStarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface enterDiagnosticPopoverStar;

  protected EnterDiagnosticPopoverStarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface enterDiagnosticPopoverStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterDiagnosticPopoverStar = enterDiagnosticPopoverStar;
  }

  public static EnterDiagnosticPopoverStarItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null is forwarded as the component, so the value fetched on the line above plays no part in
    // the result.
    return bind(view, null);
  }

  @NonNull
  public static EnterDiagnosticPopoverStarItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EnterDiagnosticPopoverStarItemBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Expects a view inflated from enter_diagnostic_popover_star_item; the cast relies on the
    // library returning a binding of this type for that layout.
    return (EnterDiagnosticPopoverStarItemBinding)bind(bindingComponent, view, R.layout.enter_diagnostic_popover_star_item);
  }

  @Deprecated
  @NonNull
  public static EnterDiagnosticPopoverStarItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (EnterDiagnosticPopoverStarItemBinding)inflateInternal(inflater, R.layout.enter_diagnostic_popover_star_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EnterDiagnosticPopoverStarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EnterDiagnosticPopoverStarItemBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the star view comes back detached and the caller must add it to a
    // hierarchy.
    return (EnterDiagnosticPopoverStarItemBinding)inflateInternal(inflater, R.layout.enter_diagnostic_popover_star_item, null, false, bindingComponent);
  }
}
