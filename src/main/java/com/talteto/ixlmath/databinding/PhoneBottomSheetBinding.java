/*
 * Gives code a typed handle on the phone_bottom_sheet layout and exposes its popover container
 * view; the concrete binding class is chosen by the data-binding runtime from the layout id. The
 * inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * bind, each with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for phone_bottom_sheet: the bottom sheet that holds a popover on phones.
 */
public abstract class PhoneBottomSheetBinding extends ViewDataBinding {
  /**
   * Final, and set once by the subclass constructor from the view it mapped for this field.
   */
  @NonNull
  public final android.widget.FrameLayout phonePopoverContainer;

  protected PhoneBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout phonePopoverContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phonePopoverContainer = phonePopoverContainer;
  }

  @NonNull
  public static PhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // yet added to it.
    return ViewDataBinding.<PhoneBottomSheetBinding>inflateInternal(inflater, R.layout.phone_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root's layout_ attributes are not turned into layout
    // parameters, and the caller must add the view itself.
    return ViewDataBinding.<PhoneBottomSheetBinding>inflateInternal(inflater, R.layout.phone_bottom_sheet, null, false, component);
  }

  public static PhoneBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of phone_bottom_sheet, since the runtime picks the
    // binding class from that layout id.
    return (PhoneBottomSheetBinding)bind(component, view, R.layout.phone_bottom_sheet);
  }
}
