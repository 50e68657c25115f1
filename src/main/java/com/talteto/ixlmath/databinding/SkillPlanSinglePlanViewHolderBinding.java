/*
 * Binding for a single skill plan row used in a view holder, exposing its title TextView. A
 * concrete subclass passes the title view into the protected constructor, which stores it in a
 * final field. The static bind wraps an existing row from skill_plan_single_plan_view_holder, and
 * inflate builds a new one. Each short overload forwards a null component to its deprecated
 * counterpart, which calls the ViewDataBinding helper with that layout id and casts the result.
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

public abstract class SkillPlanSinglePlanViewHolderBinding extends ViewDataBinding {
  /**
   * Non-null, so a view holder can write the plan title straight into it on every bind.
   */
  @NonNull
  public final TextView skillPlanSinglePlanTitle;

  protected SkillPlanSinglePlanViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView skillPlanSinglePlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillPlanSinglePlanTitle = skillPlanSinglePlanTitle;
  }

  public static SkillPlanSinglePlanViewHolderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SkillPlanSinglePlanViewHolderBinding bind(@NonNull View view, Object component) {
    return (SkillPlanSinglePlanViewHolderBinding)bind(component, view, R.layout.skill_plan_single_plan_view_holder);
  }

  @NonNull
  public static SkillPlanSinglePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SkillPlanSinglePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The result is not attached to any parent, so a caller has to add the row to a container
    // itself.
    return (SkillPlanSinglePlanViewHolderBinding)inflateInternal(inflater, R.layout.skill_plan_single_plan_view_holder, null, false, component);
  }

  /**
   * For list rows, a caller typically passes the RecyclerView as parent with attachToParent false,
   * so layout params resolve and the list still attaches the row itself.
   */
  @NonNull
  public static SkillPlanSinglePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static SkillPlanSinglePlanViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (SkillPlanSinglePlanViewHolderBinding)inflateInternal(inflater, R.layout.skill_plan_single_plan_view_holder, parent, attachToParent, component);
  }
}
