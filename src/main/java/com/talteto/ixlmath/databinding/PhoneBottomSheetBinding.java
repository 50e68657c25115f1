package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding for phone_bottom_sheet. It declares no variables and exposes only the popover container,
 * which is never null. PhonePopoverBinding is its implementation.
 */
public abstract class PhoneBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout phonePopoverContainer;

  protected PhoneBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout phonePopoverContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phonePopoverContainer = phonePopoverContainer;
  }

  @NonNull
  public static PhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PhoneBottomSheetBinding>inflateInternal(inflater, R.layout.phone_bottom_sheet, root, attachToRoot, null);
  }
}
