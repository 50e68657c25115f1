/*
 * Binds the skill_plan_level_two_view_holder layout, which has three text views, a RecyclerView
 * and a nested binding for a divider layout. An instance comes from inflating the layout or from
 * wrapping an already inflated view. Each path ends in the base class's inflateInternal or bind
 * with that layout id, and the short overloads pass a null binding component. The final fields are
 * set once by the constructor and never reassigned.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;

public abstract class SkillPlanLevelTwoViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * A nested binding object, not a View; the divider's own views are reached through its fields.
   */
  @NonNull
  public final SkillPlansLevelDividerBinding skillPlansLevelDivider;

  @NonNull
  public final TextView tertiaryText;

  /**
   * A child list; like any RecyclerView it shows no items until an adapter and a layout manager
   * are set.
   */
  @NonNull
  public final RecyclerView titleAndSkills;

  protected SkillPlanLevelTwoViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText,
      SkillPlansLevelDividerBinding skillPlansLevelDivider, TextView tertiaryText,
      RecyclerView titleAndSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.skillPlansLevelDivider = skillPlansLevelDivider;
    this.tertiaryText = tertiaryText;
    this.titleAndSkills = titleAndSkills;
  }

  @NonNull
  public static SkillPlanLevelTwoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SkillPlanLevelTwoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SkillPlanLevelTwoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout parameters from one, so for list rows the
    // parent-taking form keeps the row's layout sizes.
    return ViewDataBinding.<SkillPlanLevelTwoViewHolderBinding>inflateInternal(inflater, R.layout.skill_plan_level_two_view_holder, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SkillPlanLevelTwoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Only when attachToRoot is true are the inflated views added to root; a RecyclerView row
    // normally passes false and lets the list attach it.
    return ViewDataBinding.<SkillPlanLevelTwoViewHolderBinding>inflateInternal(inflater, R.layout.skill_plan_level_two_view_holder, root, attachToRoot, bindingComponent);
  }

  public static SkillPlanLevelTwoViewHolderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SkillPlanLevelTwoViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view from skill_plan_level_two_view_holder, because the base bind looks
    // the binding up by that layout id.
    return (SkillPlanLevelTwoViewHolderBinding)bind(bindingComponent, view, R.layout.skill_plan_level_two_view_holder);
  }
}
