/*
 * Exposes the five views of the skill summary title layout: two text views for the mastery message
 * and skill name, the RelativeLayout container, and two medal ImageViews. An instance comes either
 * from binding an existing view or from inflating R.layout.view_skill_summary_title. The
 * non-deprecated overloads fetch the default component, discard it, and delegate with a null
 * component to the deprecated ones, which call the base class. SkillSummaryBinding holds one of
 * these as an included child and forwards invalidation, the lifecycle owner and binding execution
 * to it.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class SkillSummaryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface skillSummaryMasteryMessage;

  @NonNull
  public final TextViewWithTypeface skillSummaryMasterySkillName;

  @NonNull
  public final RelativeLayout skillSummaryTitle;

  @NonNull
  public final ImageView summaryFinishMedal;

  @NonNull
  public final ImageView summaryMasterMedal;

  protected SkillSummaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithTypeface skillSummaryMasteryMessage,
      TextViewWithTypeface skillSummaryMasterySkillName, RelativeLayout skillSummaryTitle,
      ImageView summaryFinishMedal, ImageView summaryMasterMedal) {
    // The local field count comes from the concrete subclass and sizes the base class's observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.skillSummaryMasteryMessage = skillSummaryMasteryMessage;
    this.skillSummaryMasterySkillName = skillSummaryMasterySkillName;
    this.skillSummaryTitle = skillSummaryTitle;
    this.summaryFinishMedal = summaryFinishMedal;
    this.summaryMasterMedal = summaryMasterMedal;
  }

  public static SkillSummaryTitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null component passed here is what reaches the base class, not the value fetched above.
    return bind(view, null);
  }

  @NonNull
  public static SkillSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SkillSummaryTitleBinding bind(@NonNull View view, Object _bindingComponent) {
    // The cast assumes the base class returns a binding for view_skill_summary_title for this
    // view.
    return (SkillSummaryTitleBinding) bind(_bindingComponent, view, R.layout.view_skill_summary_title);
  }

  @Deprecated
  @NonNull
  public static SkillSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // Attachment to root follows attachToRoot, as with LayoutInflater.
    return (SkillSummaryTitleBinding) inflateInternal(inflater, R.layout.view_skill_summary_title, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SkillSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SkillSummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is returned detached and no
    // parent layout params are applied to it.
    return (SkillSummaryTitleBinding) inflateInternal(inflater, R.layout.view_skill_summary_title, null, false, _bindingComponent);
  }
}
