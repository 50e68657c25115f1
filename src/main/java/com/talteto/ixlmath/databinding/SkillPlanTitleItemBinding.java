/*
 * Abstract binding for the skill_plan_title_item layout, exposing a single skillPlanTitle TextView
 * and no variables. The convenience inflate and bind methods call
 * DataBindingUtil.getDefaultComponent and forward a null component. The deprecated overloads pass
 * R.layout.skill_plan_title_item to ViewDataBinding and cast the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SkillPlanTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView skillPlanTitle;

  /**
   * Takes the title view after the component, root and local field count arguments and keeps it in
   * the public final field.
   */
  protected SkillPlanTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skillPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillPlanTitle = skillPlanTitle;
  }

  @NonNull
  public static SkillPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no container layout
   * parameters until it is added to one.
   */
  @NonNull
  public static SkillPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static SkillPlanTitleItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SkillPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SkillPlanTitleItemBinding>inflateInternal(inflater, R.layout.skill_plan_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkillPlanTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SkillPlanTitleItemBinding>inflateInternal(inflater, R.layout.skill_plan_title_item, null, false, component);
  }

  @Deprecated
  public static SkillPlanTitleItemBinding bind(@NonNull View view, Object component) {
    return (SkillPlanTitleItemBinding)bind(component, view, R.layout.skill_plan_title_item);
  }
}
