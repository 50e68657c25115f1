/*
 * Binding for the footer view of the suggested skills filter list. It declares no view fields and
 * no variables, so callers use only the root view it wraps. bind attaches to a view already
 * inflated from list_item_suggested_skills_filter_footer_view, and inflate builds a new one. Every
 * overload without a component argument passes null to the deprecated overload, which calls the
 * ViewDataBinding helper and casts the result.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ListItemSuggestedSkillsFilterFooterViewBinding extends ViewDataBinding {
  protected ListItemSuggestedSkillsFilterFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ListItemSuggestedSkillsFilterFooterViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSuggestedSkillsFilterFooterViewBinding bind(@NonNull View view,
      Object component) {
    // The layout id tells the base bind which binding to create for this view, and the cast fits
    // only when the view really came from that layout.
    return (ListItemSuggestedSkillsFilterFooterViewBinding)bind(component, view, R.layout.list_item_suggested_skills_filter_footer_view);
  }

  @NonNull
  public static ListItemSuggestedSkillsFilterFooterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSuggestedSkillsFilterFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // With no parent, the footer's root layout params are not resolved against a container until a
    // caller adds it to one.
    return (ListItemSuggestedSkillsFilterFooterViewBinding)inflateInternal(inflater, R.layout.list_item_suggested_skills_filter_footer_view, null, false, component);
  }

  @NonNull
  public static ListItemSuggestedSkillsFilterFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSuggestedSkillsFilterFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // If attachToParent is true, the footer is added to parent immediately and must not be added
    // to a container again.
    return (ListItemSuggestedSkillsFilterFooterViewBinding)inflateInternal(inflater, R.layout.list_item_suggested_skills_filter_footer_view, parent, attachToParent, component);
  }
}
