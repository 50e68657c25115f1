/*
 * Declares the typed view holder for the priority-assessments banner layout: a text view, a
 * button, a logo image and a SuggestedSkillsViewModel variable whose setter is left to subclasses.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. The shorter overloads pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel;

public abstract class ItemFromYourTeacherPriorityAssessmentsBannerBinding extends ViewDataBinding {
  /**
   * Backing field returned by getViewModel. Nothing in this class assigns it.
   */
  protected SuggestedSkillsViewModel mViewModel;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final Button buttonAssessments;

  @NonNull
  public final ImageView logo;

  /**
   * Keeps the views already found in the inflated tree as final fields. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ItemFromYourTeacherPriorityAssessmentsBannerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView bannerText, Button buttonAssessments,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.buttonAssessments = buttonAssessments;
    this.logo = logo;
  }

  public abstract void setViewModel(SuggestedSkillsViewModel viewModel);

  public SuggestedSkillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFromYourTeacherPriorityAssessmentsBannerBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result of this call is not used, and the overload below receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemFromYourTeacherPriorityAssessmentsBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null);
  }

  public static ItemFromYourTeacherPriorityAssessmentsBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemFromYourTeacherPriorityAssessmentsBannerBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which view tree is built, and the cast to this type relies on that
    // layout.
    return ViewDataBinding.<ItemFromYourTeacherPriorityAssessmentsBannerBinding>inflateInternal(inflater, com.talteto.ixlmath.R.layout.item_from_your_teacher_priority_assessments_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFromYourTeacherPriorityAssessmentsBannerBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemFromYourTeacherPriorityAssessmentsBannerBinding>inflateInternal(inflater, com.talteto.ixlmath.R.layout.item_from_your_teacher_priority_assessments_banner, null, false, component);
  }

  @Deprecated
  public static ItemFromYourTeacherPriorityAssessmentsBannerBinding bind(@NonNull View view,
      Object component) {
    // bind looks up the binding for this banner layout id, so the view must come from that layout
    // for the cast to hold.
    return (ItemFromYourTeacherPriorityAssessmentsBannerBinding)bind(component, view, com.talteto.ixlmath.R.layout.item_from_your_teacher_priority_assessments_banner);
  }
}
