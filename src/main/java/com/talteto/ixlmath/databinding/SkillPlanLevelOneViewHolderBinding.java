/*
 * Gives typed access to the views of the skill_plan_level_one_view_holder layout: primary and
 * secondary texts in a row, a tertiary text grouped with an included divider binding, and a
 * RecyclerView. The binding is created by inflating that layout or by binding a view already
 * inflated from it. Every inflate and bind overload ends in the variant that takes a component,
 * which passes the layout id to ViewDataBinding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SkillPlanLevelOneViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout primarySecondaryTextViewRoot;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The divider comes from an included layout, so this field holds that layout's own binding
   * rather than a view.
   */
  @NonNull
  public final SkillPlansLevelDividerBinding skillPlansLevelDivider;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final LinearLayout tertiaryTextAndDivider;

  /**
   * A nested list; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView titleAndSkills;

  /**
   * Subclass constructors hand in the located views and the count of observable slots the base
   * class tracks.
   */
  protected SkillPlanLevelOneViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout primarySecondaryTextViewRoot, TextView primaryText,
      TextView secondaryText, SkillPlansLevelDividerBinding skillPlansLevelDivider,
      TextView tertiaryText, LinearLayout tertiaryTextAndDivider,
      androidx.recyclerview.widget.RecyclerView titleAndSkills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primarySecondaryTextViewRoot = primarySecondaryTextViewRoot;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.skillPlansLevelDivider = skillPlansLevelDivider;
    this.tertiaryText = tertiaryText;
    this.tertiaryTextAndDivider = tertiaryTextAndDivider;
    this.titleAndSkills = titleAndSkills;
  }

  @NonNull
  public static SkillPlanLevelOneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SkillPlanLevelOneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies the layout params of the inflated view, and attachToRoot decides whether the
    // view is also added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<SkillPlanLevelOneViewHolderBinding>inflateInternal(inflater, R.layout.skill_plan_level_one_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SkillPlanLevelOneViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SkillPlanLevelOneViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent: the view gets no container layout params and comes back unattached, so the caller
    // must add it somewhere.
    return ViewDataBinding.<SkillPlanLevelOneViewHolderBinding>inflateInternal(inflater, R.layout.skill_plan_level_one_view_holder, null, false, component);
  }

  public static SkillPlanLevelOneViewHolderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SkillPlanLevelOneViewHolderBinding bind(@NonNull View view, Object component) {
    // view should be the root of a skill_plan_level_one_view_holder layout; the base class builds
    // the binding for that layout id.
    return (SkillPlanLevelOneViewHolderBinding)bind(component, view, R.layout.skill_plan_level_one_view_holder);
  }
}
