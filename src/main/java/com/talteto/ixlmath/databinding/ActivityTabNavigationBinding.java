/*
 * Declares typed handles for the activity_tab_navigation layout, a bottom navigation bar and a
 * ViewPager2, plus a slot for a BottomNavViewModel. Callers get an instance from the static bind
 * or inflate methods. The non-deprecated forms call DataBindingUtil.getDefaultComponent, discard
 * the result, and forward a null component to the deprecated forms. Those pass
 * R.layout.activity_tab_navigation to the base class helpers and cast the returned binding to this
 * type. Subclasses must implement setViewModel, and getViewModel returns whatever they last stored
 * in mViewModel.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel;

public abstract class ActivityTabNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 bottomNavigationViewPager;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel reads it directly, with no
   * copy.
   */
  protected BottomNavViewModel mViewModel;

  /**
   * Both views arrive already resolved and are kept in final fields, and _localFieldCount is
   * passed unchanged to the base class.
   */
  protected ActivityTabNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNavigation,
      ViewPager2 bottomNavigationViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationViewPager = bottomNavigationViewPager;
  }

  public static ActivityTabNavigationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityTabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityTabNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityTabNavigationBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityTabNavigationBinding)bind(bindingComponent, view, R.layout.activity_tab_navigation);
  }

  @Deprecated
  @NonNull
  public static ActivityTabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityTabNavigationBinding)inflateInternal(inflater, R.layout.activity_tab_navigation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must add it to a hierarchy itself.
    return (ActivityTabNavigationBinding)inflateInternal(inflater, R.layout.activity_tab_navigation, null, false, bindingComponent);
  }

  public abstract void setViewModel(BottomNavViewModel viewModel);

  public BottomNavViewModel getViewModel() {
    return mViewModel;
  }
}
