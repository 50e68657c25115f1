/*
 * Wraps the fragment_practice layout so code can reach its toolbar, a frame container, the root
 * relative layout and a ViewPager2 through final fields instead of view lookups. A binding is
 * created either by inflating the layout or by binding an existing root view of it. Every public
 * factory ends in ViewDataBinding's bind or inflateInternal with R.layout.fragment_practice, and
 * the short overloads supply a null binding component first.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.views.CustomToolbar;

public abstract class PracticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout practiceRootLayout;

  @NonNull
  public final ViewPager2 practiceViewPager;

  /**
   * Called by the concrete subclass with the views it has already found; the three leading
   * arguments are handed to ViewDataBinding unchanged.
   */
  protected PracticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, FrameLayout fragmentContainer,
      RelativeLayout practiceRootLayout, ViewPager2 practiceViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.practiceRootLayout = practiceRootLayout;
    this.practiceViewPager = practiceViewPager;
  }

  /**
   * Use when the fragment_practice view tree already exists, for example after inflating it by
   * other means.
   */
  public static PracticeFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Passing a root with attachToRoot false gives correct layout params without adding the views,
   * so the caller attaches them later.
   */
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PracticeFragmentBinding bind(@NonNull View view, Object bindingComponent) {
    return (PracticeFragmentBinding)bind(bindingComponent, view, R.layout.fragment_practice);
  }

  @Deprecated
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (PracticeFragmentBinding)inflateInternal(inflater, R.layout.fragment_practice, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is used here, so root layout params from the XML are not resolved until the view is
   * attached.
   */
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (PracticeFragmentBinding)inflateInternal(inflater, R.layout.fragment_practice, null, false, bindingComponent);
  }
}
