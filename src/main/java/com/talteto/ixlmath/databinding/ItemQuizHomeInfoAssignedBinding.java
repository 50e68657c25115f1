/*
 * Abstract binding for the item_quiz_home_info_assigned layout. It holds five views, four
 * TextViewWithTypeface labels and a separator View, plus three variables: a preformatted date
 * string, a QuizModel and a QuizHomepageViewModel. Subclasses implement the three setters and
 * store into the protected fields that the getters return. The factory methods form one chain: the
 * no-component overloads call DataBindingUtil.getDefaultComponent and delegate with null, and the
 * component overloads hand R.layout.item_quiz_home_info_assigned to ViewDataBinding for inflating
 * or binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel;
import com.talteto.ixlmath.quizzes.model.QuizModel;

public abstract class ItemQuizHomeInfoAssignedBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface assigned;

  @NonNull
  public final TextViewWithTypeface commonAssessment;

  @NonNull
  public final TextViewWithTypeface header;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewWithTypeface teacher;

  /**
   * Kept as an already formatted String, so any date formatting must happen before
   * setFormattedDate is called, not in this binding.
   */
  protected String mFormattedDate;

  protected QuizModel mQuiz;

  protected QuizHomepageViewModel mViewModel;

  /**
   * Views arrive in the same order as the public fields are declared. All four labels share one
   * type, so a subclass passing them in another order would still compile but would bind labels to
   * the wrong fields.
   */
  protected ItemQuizHomeInfoAssignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface assigned, TextViewWithTypeface commonAssessment,
      TextViewWithTypeface header, View separator, TextViewWithTypeface teacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigned = assigned;
    this.commonAssessment = commonAssessment;
    this.header = header;
    this.separator = separator;
    this.teacher = teacher;
  }

  public abstract void setFormattedDate(String formattedDate);

  public String getFormattedDate() {
    return mFormattedDate;
  }

  public abstract void setQuiz(QuizModel quiz);

  public QuizModel getQuiz() {
    return mQuiz;
  }

  public abstract void setViewModel(QuizHomepageViewModel viewModel);

  public QuizHomepageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuizHomeInfoAssignedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemQuizHomeInfoAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ItemQuizHomeInfoAssignedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemQuizHomeInfoAssignedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemQuizHomeInfoAssignedBinding>inflateInternal(inflater, R.layout.item_quiz_home_info_assigned, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuizHomeInfoAssignedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemQuizHomeInfoAssignedBinding>inflateInternal(inflater, R.layout.item_quiz_home_info_assigned, null, false, component);
  }

  @Deprecated
  public static ItemQuizHomeInfoAssignedBinding bind(@NonNull View view, Object component) {
    return (ItemQuizHomeInfoAssignedBinding)bind(component, view, R.layout.item_quiz_home_info_assigned);
  }
}
