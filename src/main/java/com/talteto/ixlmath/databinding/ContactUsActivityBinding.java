/*
 * Exposes the views of the activity_contact_us layout, a Compose host and its root LinearLayout,
 * and an OnTouchViewModel variable. The static inflate and bind overloads send a null component to
 * the component variants, which give the layout id to ViewDataBinding. Storing the variable is
 * left to the subclass's setOnTouchViewModel, and getOnTouchViewModel reads the field that a
 * setter would store into.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

public abstract class ContactUsActivityBinding extends ViewDataBinding {
  /**
   * This class never assigns this field, so it holds whatever a subclass's setOnTouchViewModel
   * stores and is null before that.
   */
  protected OnTouchViewModel mOnTouchViewModel;

  @NonNull
  public final ComposeView contactUsComposable;

  @NonNull
  public final LinearLayout contactUsRootLayout;

  /**
   * The two views are final and set only here, so they never change for the life of the binding.
   */
  protected ContactUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView contactUsComposable, LinearLayout contactUsRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsComposable = contactUsComposable;
    this.contactUsRootLayout = contactUsRootLayout;
  }

  /**
   * Abstract here; getOnTouchViewModel returns the value only if the implementation stores it in
   * mOnTouchViewModel.
   */
  public abstract void setOnTouchViewModel(OnTouchViewModel onTouchViewModel);

  public OnTouchViewModel getOnTouchViewModel() {
    return mOnTouchViewModel;
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this binding to activity_contact_us; root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ContactUsActivityBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ContactUsActivityBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ContactUsActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view tree that is already inflated; the null component goes through the two-argument
    // overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ContactUsActivityBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from activity_contact_us, since the binding class is
    // chosen by that layout id.
    return (ContactUsActivityBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
