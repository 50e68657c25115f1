/*
 * Exposes the switch-user text view of the view_parent_practice_banner layout as a typed field and
 * provides the static entry points that produce such a binding. The inflate overloads build a new
 * view tree from that layout, optionally attaching it to a parent, while bind wraps a view already
 * inflated from it. No variables are declared, so the binding offers direct view access and
 * nothing to set.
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
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ParentPracticeBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface switchUserTextview;

  /**
   * Stores the view located by the concrete subclass; _localFieldCount passes straight through to
   * the base class.
   */
  protected ParentPracticeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithTypeface switchUserTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchUserTextview = switchUserTextview;
  }

  @NonNull
  public static ParentPracticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is looked up and discarded, and null is forwarded as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ParentPracticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here; with attachToRoot true and a root given, the banner is added to that
    // parent.
    return ViewDataBinding.<ParentPracticeBannerBinding>inflateInternal(inflater, R.layout.view_parent_practice_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ParentPracticeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ParentPracticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given layout parameters from
    // one.
    return ViewDataBinding.<ParentPracticeBannerBinding>inflateInternal(inflater, R.layout.view_parent_practice_banner, null, false, component);
  }

  public static ParentPracticeBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ParentPracticeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_parent_practice_banner.
    return (ParentPracticeBannerBinding)bind(component, view, R.layout.view_parent_practice_banner);
  }
}
