/*
 * Binds the fragment_all_skills layout, exposing its ViewPager2 and a nested binding for an
 * included filters-bar layout. Both are set once in the constructor. The static inflate and bind
 * overloads are the way to create it. Each ends in ViewDataBinding with
 * R.layout.fragment_all_skills, and the overloads lacking a component argument hand on null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talteto.ixlmath.R;

public abstract class FragmentAllSkillsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 allSkillsViewPager;

  @NonNull
  public final FiltersBarBinding filtersBar;

  protected FragmentAllSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 allSkillsViewPager, FiltersBarBinding filtersBar) {
    // The superclass takes the component, root and local-field count before the two fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSkillsViewPager = allSkillsViewPager;
    // A nested binding: the filters bar's own views are reached through this object.
    this.filtersBar = filtersBar;
  }

  @NonNull
  public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Passes a null component with root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Adds the inflated layout to root only when attachToRoot is true; the cast assumes this
    // layout's binding is this type.
    return (FragmentAllSkillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_skills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false by way of the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAllSkillsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // The fragment view comes back detached, with no parent layout params applied.
    return (FragmentAllSkillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_skills, null, false, component);
  }

  public static FragmentAllSkillsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAllSkillsBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and narrows the result.
    return (FragmentAllSkillsBinding)bind(component, view, R.layout.fragment_all_skills);
  }
}
