/*
 * Holds the single CheckBoxWithIndex view of the suggested skills filter item and provides static
 * factories that inflate the layout or bind an existing view. Each overload without a component
 * calls DataBindingUtil.getDefaultComponent. It then passes null to the matching overload that
 * takes a component. That overload reaches ViewDataBinding's inflateInternal or bind with the
 * suggested_skills_filter_item layout.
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
import com.talteto.ixlmath.suggestedSkills.CheckBoxWithIndex;

public abstract class SuggestedSkillsFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxWithIndex suggestedSkillsFilterItem;

  /**
   * Subclasses supply the checkbox after mapping; the field is final and is set only here.
   */
  protected SuggestedSkillsFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxWithIndex suggestedSkillsFilterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestedSkillsFilterItem = suggestedSkillsFilterItem;
  }

  @NonNull
  public static SuggestedSkillsFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated layout is not attached anywhere, and the caller must add the
    // root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SuggestedSkillsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SuggestedSkillsFilterItemBinding>inflateInternal(inflater, R.layout.suggested_skills_filter_item, null, false, component);
  }

  @NonNull
  public static SuggestedSkillsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SuggestedSkillsFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestedSkillsFilterItemBinding>inflateInternal(inflater, R.layout.suggested_skills_filter_item, root, attachToRoot, component);
  }

  public static SuggestedSkillsFilterItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SuggestedSkillsFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the suggested_skills_filter_item layout, because the result is cast
    // to this binding type.
    return (SuggestedSkillsFilterItemBinding)bind(component, view, R.layout.suggested_skills_filter_item);
  }
}
