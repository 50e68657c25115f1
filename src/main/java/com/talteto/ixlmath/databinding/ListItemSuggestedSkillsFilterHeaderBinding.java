/*
 * Abstract binding for the list_item_suggested_skills_filter_header_view layout; it exposes one
 * TextViewWithTypeface and declares no variables or setters. The three short factory methods call
 * DataBindingUtil.getDefaultComponent and then pass a null component to the deprecated overloads.
 * Those overloads give the layout id to ViewDataBinding, which creates or looks up the binding and
 * casts it to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ListItemSuggestedSkillsFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface listItemSuggestedSkillsFilterHeader;

  /**
   * Stores the single header view. The local field count is forwarded unchanged to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected ListItemSuggestedSkillsFilterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface listItemSuggestedSkillsFilterHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemSuggestedSkillsFilterHeader = listItemSuggestedSkillsFilterHeader;
  }

  @NonNull
  public static ListItemSuggestedSkillsFilterHeaderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemSuggestedSkillsFilterHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ListItemSuggestedSkillsFilterHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSuggestedSkillsFilterHeaderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The layout resource name ends in a view suffix that the class name lacks, so searches for
    // this layout must use the resource name written here.
    return ViewDataBinding.<ListItemSuggestedSkillsFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_suggested_skills_filter_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSuggestedSkillsFilterHeaderBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemSuggestedSkillsFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_suggested_skills_filter_header_view, null, false, component);
  }

  @Deprecated
  public static ListItemSuggestedSkillsFilterHeaderBinding bind(@NonNull View view,
      Object component) {
    return (ListItemSuggestedSkillsFilterHeaderBinding)bind(component, view, R.layout.list_item_suggested_skills_filter_header_view);
  }
}
