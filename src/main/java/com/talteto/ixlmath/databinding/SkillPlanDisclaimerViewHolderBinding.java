/*
 * Declares the binding for the skill_plan_disclaimer_view_holder layout, which exposes its one
 * TextView. Each static inflate or bind overload ends in inflateInternal or ViewDataBinding.bind
 * with that layout id, and the result is cast to this type. The one-argument overloads pass a null
 * component.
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

public abstract class SkillPlanDisclaimerViewHolderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView skillPlanDisclaimer;

  protected SkillPlanDisclaimerViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView skillPlanDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the constructor and used by callers to fill in the disclaimer text.
    this.skillPlanDisclaimer = skillPlanDisclaimer;
  }

  @NonNull
  public static SkillPlanDisclaimerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SkillPlanDisclaimerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned unattached.
    return inflateInternal(inflater, R.layout.skill_plan_disclaimer_view_holder, null, false, component);
  }

  @NonNull
  public static SkillPlanDisclaimerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SkillPlanDisclaimerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflateInternal(inflater, R.layout.skill_plan_disclaimer_view_holder, root, attachToRoot, component);
  }

  public static SkillPlanDisclaimerViewHolderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SkillPlanDisclaimerViewHolderBinding bind(@NonNull View view, Object component) {
    // Binds an existing view that must have been inflated from skill_plan_disclaimer_view_holder,
    // since the layout id is given explicitly.
    return (SkillPlanDisclaimerViewHolderBinding)bind(component, view, R.layout.skill_plan_disclaimer_view_holder);
  }
}
