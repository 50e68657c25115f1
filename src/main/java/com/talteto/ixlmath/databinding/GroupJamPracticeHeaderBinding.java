/*
 * Declares the views of the group jam practice header, such as the collapse toggle, the correct
 * and incorrect counters and the collapsed student list, along with one view-model variable. A
 * subclass must implement setViewModel and keep mViewModel current for getViewModel. Each inflate
 * overload ends in inflateInternal with activity_group_jam_practice_header, and each bind overload
 * looks up the binding for a view inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component.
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
 * Binding for activity_group_jam_practice_header: the group jam's question header with its student list.
 */
public abstract class GroupJamPracticeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ToggleButton cbCollapseBanner;

  @NonNull
  public final android.widget.ImageView questionCheck;

  @NonNull
  public final android.widget.LinearLayout questionLabel;

  @NonNull
  public final android.widget.ImageView questionX;

  @NonNull
  public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface questionsCorrect;

  @NonNull
  public final com.talteto.ixlmath.views.LinearRecyclerView studentsListCollapsed;

  @NonNull
  public final com.talteto.ixlmath.customcomponent.TextViewWithTypeface tvQuestionsIncorrect;

  /**
   * Read directly by getViewModel, and null until a subclass stores a view model.
   */
  protected com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2 mViewModel;

  /**
   * Views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected GroupJamPracticeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ToggleButton cbCollapseBanner,
      android.widget.ImageView questionCheck,
      android.widget.LinearLayout questionLabel,
      android.widget.ImageView questionX,
      com.talteto.ixlmath.customcomponent.TextViewWithTypeface questionsCorrect,
      com.talteto.ixlmath.views.LinearRecyclerView studentsListCollapsed,
      com.talteto.ixlmath.customcomponent.TextViewWithTypeface tvQuestionsIncorrect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCollapseBanner = cbCollapseBanner;
    this.questionCheck = questionCheck;
    this.questionLabel = questionLabel;
    this.questionX = questionX;
    this.questionsCorrect = questionsCorrect;
    this.studentsListCollapsed = studentsListCollapsed;
    this.tvQuestionsIncorrect = tvQuestionsIncorrect;
  }

  /**
   * An implementation has to write mViewModel as well, or getViewModel keeps returning the
   * previous value.
   */
  public abstract void setViewModel(@Nullable com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2 viewModel);

  @Nullable
  public com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupJamPracticeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the header is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupJamPracticeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<GroupJamPracticeHeaderBinding>inflateInternal(inflater, R.layout.activity_group_jam_practice_header, root, attachToRoot, component);
  }

  @NonNull
  public static GroupJamPracticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupJamPracticeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.<GroupJamPracticeHeaderBinding>inflateInternal(inflater, R.layout.activity_group_jam_practice_header, null, false, component);
  }

  public static GroupJamPracticeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupJamPracticeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_group_jam_practice_header layout.
    return (GroupJamPracticeHeaderBinding)bind(component, view, R.layout.activity_group_jam_practice_header);
  }
}
