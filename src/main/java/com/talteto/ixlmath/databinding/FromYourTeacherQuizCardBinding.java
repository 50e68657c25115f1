/*
 * Declares the views of a teacher-assigned quiz card and the three variables a card binds: a click
 * listener, an entry and a view model. The setters are abstract, so a subclass supplies them and
 * fills the protected fields that the getters read back. Every inflate overload ends in
 * inflateInternal with item_from_your_teacher_quiz_card. The bind overloads return the binding for
 * an inflated view of the same layout. Overloads without a component pass DataBindingUtil's
 * default component.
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
 * Binding for item_from_your_teacher_quiz_card: a quiz assigned by the teacher.
 */
public abstract class FromYourTeacherQuizCardBinding extends ViewDataBinding {
  @NonNull
  public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardAssignment;

  @NonNull
  public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardCommonAssessment;

  @NonNull
  public final android.view.View fromYourTeacherQuizCardDivider;

  @NonNull
  public final android.widget.ImageView fromYourTeacherQuizCardIcon;

  @NonNull
  public final android.widget.TextView fromYourTeacherQuizCardStatus;

  @NonNull
  public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardTeacherName;

  @NonNull
  public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardTitle;

  /**
   * Returned as-is by getListener, and null until a subclass stores a value.
   */
  protected com.talteto.ixlmath.suggestedSkills.adapter.SuggestedSkillClickListener mListener;

  protected teacher.entry.FromYourTeacherEntry mEntry;

  protected com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel mViewModel;

  /**
   * Every view arrives already found by the subclass. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FromYourTeacherQuizCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardAssignment,
      com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardCommonAssessment,
      android.view.View fromYourTeacherQuizCardDivider,
      android.widget.ImageView fromYourTeacherQuizCardIcon,
      android.widget.TextView fromYourTeacherQuizCardStatus,
      com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardTeacherName,
      com.talteto.ixlmath.customcomponent.TextViewWithTypeface fromYourTeacherQuizCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromYourTeacherQuizCardAssignment = fromYourTeacherQuizCardAssignment;
    this.fromYourTeacherQuizCardCommonAssessment = fromYourTeacherQuizCardCommonAssessment;
    this.fromYourTeacherQuizCardDivider = fromYourTeacherQuizCardDivider;
    this.fromYourTeacherQuizCardIcon = fromYourTeacherQuizCardIcon;
    this.fromYourTeacherQuizCardStatus = fromYourTeacherQuizCardStatus;
    this.fromYourTeacherQuizCardTeacherName = fromYourTeacherQuizCardTeacherName;
    this.fromYourTeacherQuizCardTitle = fromYourTeacherQuizCardTitle;
  }

  /**
   * A subclass must also store the value in mListener, or getListener keeps returning the old
   * value.
   */
  public abstract void setListener(@Nullable com.talteto.ixlmath.suggestedSkills.adapter.SuggestedSkillClickListener listener);

  @Nullable
  public com.talteto.ixlmath.suggestedSkills.adapter.SuggestedSkillClickListener getListener() {
    return mListener;
  }

  /**
   * A subclass must also store the value in mEntry for getEntry to return it.
   */
  public abstract void setEntry(@Nullable teacher.entry.FromYourTeacherEntry entry);

  @Nullable
  public teacher.entry.FromYourTeacherEntry getEntry() {
    return mEntry;
  }

  /**
   * The value must be stored in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel viewModel);

  @Nullable
  public com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FromYourTeacherQuizCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the card is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FromYourTeacherQuizCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<FromYourTeacherQuizCardBinding>inflateInternal(inflater, R.layout.item_from_your_teacher_quiz_card, root, attachToRoot, component);
  }

  @NonNull
  public static FromYourTeacherQuizCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FromYourTeacherQuizCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes from XML are not applied, because
    // LayoutInflater has no parent to build params from.
    return ViewDataBinding.<FromYourTeacherQuizCardBinding>inflateInternal(inflater, R.layout.item_from_your_teacher_quiz_card, null, false, component);
  }

  public static FromYourTeacherQuizCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FromYourTeacherQuizCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_from_your_teacher_quiz_card layout.
    return (FromYourTeacherQuizCardBinding)bind(component, view, R.layout.item_from_your_teacher_quiz_card);
  }
}
