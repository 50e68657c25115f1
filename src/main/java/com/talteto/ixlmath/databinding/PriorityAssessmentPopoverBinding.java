/*
 * Exposes the views of the priority_assessment_popover layout, which hold two
 * PriorityAssessmentSubjectView panels inside a LinearLayout plus a title and subtitle, as final
 * non-null fields. The layout is bound to a DiagnosticStatsViewModel under the variable
 * statsViewModel. The setter is abstract, so a subclass decides how the model reaches the views,
 * and the getter only returns the stored field. Instances are created by the static inflate and
 * bind factories, which all resolve R.layout.priority_assessment_popover through ViewDataBinding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel;

public abstract class PriorityAssessmentPopoverBinding extends ViewDataBinding {

  @NonNull
  public final PriorityAssessmentSubjectView elaPriorityAssessmentSubjectView;


  @NonNull
  public final PriorityAssessmentSubjectView mathPriorityAssessmentSubjectView;


  @NonNull
  public final LinearLayout priorityAssessmentLinearLayout;


  /**
   * Typed only as View, so code that needs a particular widget type must cast it itself.
   */
  @NonNull
  public final View priorityAssessmentPopoverSubtitle;


  @NonNull
  public final TextViewWithTypeface priorityAssessmentPopoverTitle;

  /**
   * Null until assigned, since it is written only through the abstract setStatsViewModel
   * implemented elsewhere.
   */
  protected DiagnosticStatsViewModel mStatsViewModel;

  protected PriorityAssessmentPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PriorityAssessmentSubjectView elaPriorityAssessmentSubjectView,
      PriorityAssessmentSubjectView mathPriorityAssessmentSubjectView,
      LinearLayout priorityAssessmentLinearLayout, View priorityAssessmentPopoverSubtitle,
      TextViewWithTypeface priorityAssessmentPopoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elaPriorityAssessmentSubjectView = elaPriorityAssessmentSubjectView;
    this.mathPriorityAssessmentSubjectView = mathPriorityAssessmentSubjectView;
    this.priorityAssessmentLinearLayout = priorityAssessmentLinearLayout;
    this.priorityAssessmentPopoverSubtitle = priorityAssessmentPopoverSubtitle;
    this.priorityAssessmentPopoverTitle = priorityAssessmentPopoverTitle;
  }

  /**
   * Implementations should keep the model in mStatsViewModel so getStatsViewModel reflects the
   * latest value.
   */
  public abstract void setStatsViewModel(DiagnosticStatsViewModel statsViewModel);

  public DiagnosticStatsViewModel getStatsViewModel() {
    return mStatsViewModel;
  }

  /**
   * Forwards to the four-argument overload with a null binding component. The one-argument
   * overload below does the same with no parent and attachToRoot false.
   */
  @NonNull
  public static PriorityAssessmentPopoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PriorityAssessmentPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Each inflate path ends in inflateInternal with the popover layout id.
   */
  @NonNull
  @Deprecated
  public static PriorityAssessmentPopoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PriorityAssessmentPopoverBinding>inflateInternal(inflater, R.layout.priority_assessment_popover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PriorityAssessmentPopoverBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PriorityAssessmentPopoverBinding>inflateInternal(inflater, R.layout.priority_assessment_popover, null, false, component);
  }

  /**
   * For a view that is already inflated, routing through bind(view, null).
   */
  public static PriorityAssessmentPopoverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * ViewDataBinding.bind builds the binding for the layout id, and the result is cast to this
   * class.
   */
  @Deprecated
  public static PriorityAssessmentPopoverBinding bind(@NonNull View view,
      Object component) {
    return (PriorityAssessmentPopoverBinding)bind(component, view, R.layout.priority_assessment_popover);
  }
}
