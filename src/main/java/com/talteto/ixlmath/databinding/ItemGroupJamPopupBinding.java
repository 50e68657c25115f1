/*
 * Abstract binding for the item_group_jam_popup layout that exposes the layout's CardView. The
 * static inflate and bind overloads that take no component forward to the deprecated ones with a
 * null component, and those hand the layout id to ViewDataBinding to build the binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemGroupJamPopupBinding extends ViewDataBinding {
  @NonNull
  public final CardView transitionPopupView;

  protected ItemGroupJamPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView transitionPopupView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the CardView that the concrete subclass found in the inflated layout.
    this.transitionPopupView = transitionPopupView;
  }

  @NonNull
  public static ItemGroupJamPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemGroupJamPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ItemGroupJamPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemGroupJamPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, which is
    // what the two-argument overload passes.
    return ViewDataBinding.<ItemGroupJamPopupBinding>inflateInternal(inflater, R.layout.item_group_jam_popup, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGroupJamPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemGroupJamPopupBinding>inflateInternal(inflater, R.layout.item_group_jam_popup, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemGroupJamPopupBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (ItemGroupJamPopupBinding)bind(bindingComponent, view, R.layout.item_group_jam_popup);
  }
}
