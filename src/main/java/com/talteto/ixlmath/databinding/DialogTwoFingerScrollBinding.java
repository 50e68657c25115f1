/*
 * Exposes one LinearLayout from the dialog_two_finger_scroll layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The non-deprecated
 * overloads forward a null component to the deprecated ones, which call ViewDataBinding's bind or
 * inflateInternal with the layout ID and cast the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class DialogTwoFingerScrollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogTwoFingerScroll;

  protected DialogTwoFingerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogTwoFingerScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTwoFingerScroll = dialogTwoFingerScroll;
  }

  /**
   * Wraps a view already inflated from dialog_two_finger_scroll; the cast in the two-argument form
   * assumes the binding found for that layout is this type.
   */
  public static DialogTwoFingerScrollBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogTwoFingerScrollBinding bind(@NonNull View view, Object component) {
    return (DialogTwoFingerScrollBinding)bind(component, view, R.layout.dialog_two_finger_scroll);
  }

  @NonNull
  public static DialogTwoFingerScrollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogTwoFingerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogTwoFingerScrollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return (DialogTwoFingerScrollBinding)inflateInternal(inflater, R.layout.dialog_two_finger_scroll, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTwoFingerScrollBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (DialogTwoFingerScrollBinding)inflateInternal(inflater, R.layout.dialog_two_finger_scroll, null, false, component);
  }
}
