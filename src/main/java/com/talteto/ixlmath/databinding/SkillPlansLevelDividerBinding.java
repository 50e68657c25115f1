/*
 * Exposes the single divider View of the skill_plans_level_divider layout through a binding with
 * no variables. Unlike the other bindings here, its non-deprecated factories pass the result of
 * DataBindingUtil.getDefaultComponent() on as the component instead of null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SkillPlansLevelDividerBinding extends ViewDataBinding {
  @NonNull
  public final View skillPlansLevelDivider;

  /**
   * Holds only the divider view, so the binding carries no state beyond what the base class keeps.
   */
  protected SkillPlansLevelDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skillPlansLevelDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillPlansLevelDivider = skillPlansLevelDivider;
  }

  @NonNull
  public static SkillPlansLevelDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is forwarded to inflateInternal rather than dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkillPlansLevelDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SkillPlansLevelDividerBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component; the view should be the root of a
    // skill_plans_level_divider hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillPlansLevelDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the divider is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<SkillPlansLevelDividerBinding>inflateInternal(inflater, R.layout.skill_plans_level_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkillPlansLevelDividerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SkillPlansLevelDividerBinding>inflateInternal(inflater, R.layout.skill_plans_level_divider, null, false, component);
  }

  @Deprecated
  public static SkillPlansLevelDividerBinding bind(@NonNull View view, Object component) {
    return (SkillPlansLevelDividerBinding)bind(component, view, R.layout.skill_plans_level_divider);
  }
}
