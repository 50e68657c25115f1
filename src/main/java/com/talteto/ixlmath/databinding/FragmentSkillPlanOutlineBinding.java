/*
 * Gives typed access to the single RecyclerView in the fragment_skill_plan_outline layout. Every
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_skill_plan_outline, and the non-deprecated ones pass a null component.
 * The concrete view wiring comes from a subclass through the protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;

public abstract class FragmentSkillPlanOutlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * Subclass-only. It forwards the root and local field count to ViewDataBinding, then keeps the
   * RecyclerView reference.
   */
  protected FragmentSkillPlanOutlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
  }

  @NonNull
  public static FragmentSkillPlanOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSkillPlanOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as calling the four-argument inflate with a null root and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSkillPlanOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated view joins root only when attachToRoot is true; otherwise root, if given, only
    // shapes its layout parameters.
    return ViewDataBinding.<FragmentSkillPlanOutlineBinding>inflateInternal(inflater, R.layout.fragment_skill_plan_outline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSkillPlanOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkillPlanOutlineBinding>inflateInternal(inflater, R.layout.fragment_skill_plan_outline, null, false, component);
  }

  /**
   * For a view already inflated elsewhere from fragment_skill_plan_outline; a null component is
   * passed on through the overload below.
   */
  public static FragmentSkillPlanOutlineBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSkillPlanOutlineBinding bind(@NonNull View view, Object component) {
    return (FragmentSkillPlanOutlineBinding)bind(component, view, R.layout.fragment_skill_plan_outline);
  }
}
