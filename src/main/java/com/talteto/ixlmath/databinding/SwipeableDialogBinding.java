/*
 * Binds the fragment_swipeable_dialog layout's ViewPager and root RelativeLayout to final fields,
 * set once by the constructor. All creation goes through the static factories: the short overloads
 * forward a null binding component to deprecated ones, which call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this abstract type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talteto.ixlmath.R;

public abstract class SwipeableDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager dialogViewPager;

  @NonNull
  public final RelativeLayout swipeableDialogLayout;

  /**
   * Takes the two views found by the concrete subclass; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected SwipeableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager dialogViewPager, RelativeLayout swipeableDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogViewPager = dialogViewPager;
    this.swipeableDialogLayout = swipeableDialogLayout;
  }

  /**
   * Attaches to a view already inflated from fragment_swipeable_dialog.
   */
  public static SwipeableDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root lends layout params; the views join root only when attachToRoot is true.
   */
  @NonNull
  public static SwipeableDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SwipeableDialogBinding bind(@NonNull View view, Object bindingComponent) {
    return (SwipeableDialogBinding)bind(bindingComponent, view, R.layout.fragment_swipeable_dialog);
  }

  @Deprecated
  @NonNull
  public static SwipeableDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (SwipeableDialogBinding)inflateInternal(inflater, R.layout.fragment_swipeable_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller places the root view, for example as a dialog's
   * content.
   */
  @NonNull
  public static SwipeableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SwipeableDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (SwipeableDialogBinding)inflateInternal(inflater, R.layout.fragment_swipeable_dialog, null, false, bindingComponent);
  }
}
