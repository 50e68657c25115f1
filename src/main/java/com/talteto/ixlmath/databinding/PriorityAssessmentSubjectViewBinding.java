/*
 * Declares the views of the priority assessment subject layout, together with the
 * DiagnosticSubjectViewModel it shows. The views fall into a subject view with title, subtitle,
 * image and enter-arena button, a completed view, a cannot-complete screener view and a separate
 * enter-arena link. The model is kept in mViewModel and read back through getViewModel; only a
 * subclass's setViewModel stores it. The factory methods without a component forward the default
 * DataBindingComponent returned by DataBindingUtil into the deprecated overloads, which inflate or
 * bind priority_assessment_subject_view through ViewDataBinding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModel;

/**
 * Abstract binding for priority_assessment_subject_view. It holds the layout's views and the
 * DiagnosticSubjectViewModel. Subclasses decide how setViewModel applies the model.
 */
public abstract class PriorityAssessmentSubjectViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any TextView or button method needs a cast first.
   */
  @NonNull
  public final View noPriorityAssessmentEnterArenaLink;

  /**
   * Set only by a subclass and returned as is by getViewModel. The constructor leaves it null.
   */
  protected DiagnosticSubjectViewModel mViewModel;

  public final ImageView priorityAssessmentCannotCompleteScreenerImage;

  @NonNull
  public final TextView priorityAssessmentCannotCompleteScreenerMessage;

  @NonNull
  public final TextView priorityAssessmentCannotCompleteScreenerSubtitle;

  @NonNull
  public final TextViewWithTypeface priorityAssessmentCannotCompleteScreenerTitle;

  @NonNull
  public final ConstraintLayout priorityAssessmentCannotCompleteScreenerView;

  @NonNull
  public final TextViewWithTypeface priorityAssessmentCompletedEnterArenaLink;

  @NonNull
  public final ConstraintLayout priorityAssessmentCompletedView;

  public final ImageView priorityAssessmentCompletedViewImage;

  public final TextView priorityAssessmentCompletedViewSubtitleText;

  /**
   * Declared as a plain View, so text methods need a cast to whatever widget the layout places
   * here.
   */
  @NonNull
  public final View priorityAssessmentCompletedViewTitleText;

  @NonNull
  public final View priorityAssessmentSubjectView;

  @NonNull
  public final LinearLayout subjectEnterArenaButton;

  @NonNull
  public final ImageView subjectEnterArenaButtonIcon;

  @NonNull
  public final TextView subjectEnterArenaButtonText;

  @NonNull
  public final ImageView subjectViewImage;

  @NonNull
  public final TextView subjectViewSubtitle;

  @NonNull
  public final TextViewWithTypeface subjectViewTitle;

  /**
   * Stores each view exactly as passed. Many parameters share a type, so swapped arguments would
   * still compile and silently point fields at the wrong views.
   */
  protected PriorityAssessmentSubjectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noPriorityAssessmentEnterArenaLink,
      ImageView priorityAssessmentCannotCompleteScreenerImage,
      TextView priorityAssessmentCannotCompleteScreenerMessage,
      TextView priorityAssessmentCannotCompleteScreenerSubtitle,
      TextViewWithTypeface priorityAssessmentCannotCompleteScreenerTitle,
      ConstraintLayout priorityAssessmentCannotCompleteScreenerView,
      TextViewWithTypeface priorityAssessmentCompletedEnterArenaLink,
      ConstraintLayout priorityAssessmentCompletedView,
      ImageView priorityAssessmentCompletedViewImage,
      TextView priorityAssessmentCompletedViewSubtitleText,
      View priorityAssessmentCompletedViewTitleText, View priorityAssessmentSubjectView,
      LinearLayout subjectEnterArenaButton, ImageView subjectEnterArenaButtonIcon,
      TextView subjectEnterArenaButtonText, ImageView subjectViewImage, TextView subjectViewSubtitle,
      TextViewWithTypeface subjectViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPriorityAssessmentEnterArenaLink = noPriorityAssessmentEnterArenaLink;
    this.priorityAssessmentCannotCompleteScreenerImage = priorityAssessmentCannotCompleteScreenerImage;
    this.priorityAssessmentCannotCompleteScreenerMessage = priorityAssessmentCannotCompleteScreenerMessage;
    this.priorityAssessmentCannotCompleteScreenerSubtitle = priorityAssessmentCannotCompleteScreenerSubtitle;
    this.priorityAssessmentCannotCompleteScreenerTitle = priorityAssessmentCannotCompleteScreenerTitle;
    this.priorityAssessmentCannotCompleteScreenerView = priorityAssessmentCannotCompleteScreenerView;
    this.priorityAssessmentCompletedEnterArenaLink = priorityAssessmentCompletedEnterArenaLink;
    this.priorityAssessmentCompletedView = priorityAssessmentCompletedView;
    this.priorityAssessmentCompletedViewImage = priorityAssessmentCompletedViewImage;
    this.priorityAssessmentCompletedViewSubtitleText = priorityAssessmentCompletedViewSubtitleText;
    this.priorityAssessmentCompletedViewTitleText = priorityAssessmentCompletedViewTitleText;
    this.priorityAssessmentSubjectView = priorityAssessmentSubjectView;
    this.subjectEnterArenaButton = subjectEnterArenaButton;
    this.subjectEnterArenaButtonIcon = subjectEnterArenaButtonIcon;
    this.subjectEnterArenaButtonText = subjectEnterArenaButtonText;
    this.subjectViewImage = subjectViewImage;
    this.subjectViewSubtitle = subjectViewSubtitle;
    this.subjectViewTitle = subjectViewTitle;
  }

  /**
   * Abstract here, so getViewModel returns only what a subclass's implementation has stored.
   */
  public abstract void setViewModel(DiagnosticSubjectViewModel viewModel);

  /**
   * Returns the stored model itself, or null if none has been set.
   */
  public DiagnosticSubjectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil to the deprecated overload, so any binding
   * adapters that component supplies are used during inflation.
   */
  @NonNull
  public static PriorityAssessmentSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PriorityAssessmentSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding DataBindingUtil creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<PriorityAssessmentSubjectViewBinding>inflateInternal(inflater, R.layout.priority_assessment_subject_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, again forwarding the default component.
   */
  @NonNull
  public static PriorityAssessmentSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PriorityAssessmentSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PriorityAssessmentSubjectViewBinding>inflateInternal(inflater, R.layout.priority_assessment_subject_view, null, false, component);
  }

  /**
   * Binds a view already inflated from priority_assessment_subject_view, supplying the default
   * component.
   */
  public static PriorityAssessmentSubjectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PriorityAssessmentSubjectViewBinding bind(@NonNull View view,
      Object component) {
    return (PriorityAssessmentSubjectViewBinding)bind(component, view, R.layout.priority_assessment_subject_view);
  }
}
