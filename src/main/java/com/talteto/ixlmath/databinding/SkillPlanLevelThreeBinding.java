/*
 * Holds the views of the skill-plan view holder layout and provides typed inflate and bind entry
 * points for it. The constructor stores the three text views and the RecyclerView in final fields
 * once, so a subclass must pass them in already found. The inflate overloads route to
 * inflateInternal with skill_plan_level_three_and_plus_view_holder, and the bind overloads route
 * to the base bind with the same id. DataBindingUtil's default component is used when none is
 * given.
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

/**
 * Binding for skill_plan_level_three_and_plus_view_holder: a skill plan section title with its skills.
 */
public abstract class SkillPlanLevelThreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.TextView secondaryText;

  @NonNull
  public final android.widget.TextView tertiaryText;

  /**
   * Like the three text views, this field is declared NonNull, so callers can use it without a
   * null check.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView titleAndSkills;

  protected SkillPlanLevelThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView primaryText,
      android.widget.TextView secondaryText,
      android.widget.TextView tertiaryText,
      androidx.recyclerview.widget.RecyclerView titleAndSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.titleAndSkills = titleAndSkills;
  }

  @NonNull
  public static SkillPlanLevelThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false, as a RecyclerView adapter does when creating a
    // row, lets LayoutInflater apply the parent's layout params without adding the view to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillPlanLevelThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkillPlanLevelThreeBinding>inflateInternal(inflater, R.layout.skill_plan_level_three_and_plus_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SkillPlanLevelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillPlanLevelThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout params of the root element are dropped. The parent-taking
    // overload keeps them.
    return ViewDataBinding.<SkillPlanLevelThreeBinding>inflateInternal(inflater, R.layout.skill_plan_level_three_and_plus_view_holder, null, false, component);
  }

  public static SkillPlanLevelThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillPlanLevelThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast assumes the view was inflated from this layout.
    return (SkillPlanLevelThreeBinding)bind(component, view, R.layout.skill_plan_level_three_and_plus_view_holder);
  }
}
