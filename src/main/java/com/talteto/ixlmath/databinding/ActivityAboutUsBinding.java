/*
 * Holds the views of the activity_about_us layout, a single ComposeView, together with the
 * AboutUsActivity variable that subclasses set. The static inflate and bind overloads without a
 * component argument first call DataBindingUtil.getDefaultComponent, then pass a null component to
 * the overloads that take one. Those overloads hand R.layout.activity_about_us to ViewDataBinding,
 * which inflates a new view or matches an existing one to this binding type. Callers get the
 * concrete subclass back, typed as this abstract class.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView aboutUsComposable;

  /**
   * Returned by getActivity and written by the subclass's setActivity, so it stays null until
   * setActivity has been called.
   */
  protected AboutUsActivity mActivity;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView aboutUsComposable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsComposable = aboutUsComposable;
  }

  public abstract void setActivity(AboutUsActivity activity);

  public AboutUsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
