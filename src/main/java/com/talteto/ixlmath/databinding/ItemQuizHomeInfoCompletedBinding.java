/*
 * Binds the item_quiz_home_info_completed layout and exposes its dateTextParent container. It also
 * holds a CompletedQuizModel and a QuizHomepageViewModel for the layout's expressions. The
 * concrete subclass implements setQuiz and setViewModel, which store into mQuiz and mViewModel for
 * the getters to return. Instances come from the static inflate and bind factories, all of which
 * use R.layout.item_quiz_home_info_completed.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel;
import com.talteto.ixlmath.quizzes.model.CompletedQuizModel;

public abstract class ItemQuizHomeInfoCompletedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dateTextParent;

  /**
   * Stays null until setQuiz runs on the subclass; getQuiz returns it unchanged.
   */
  protected CompletedQuizModel mQuiz;

  protected QuizHomepageViewModel mViewModel;

  /**
   * Receives the one view located in the item hierarchy, and forwards _localFieldCount so the base
   * class can track observable fields.
   */
  protected ItemQuizHomeInfoCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dateTextParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextParent = dateTextParent;
  }

  /**
   * Implemented by the subclass; it is expected to store the model in mQuiz, which getQuiz reads.
   */
  public abstract void setQuiz(CompletedQuizModel quiz);

  public CompletedQuizModel getQuiz() {
    return mQuiz;
  }

  public abstract void setViewModel(QuizHomepageViewModel viewModel);

  public QuizHomepageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuizHomeInfoCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed to the four-argument overload, which inflates the item layout
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemQuizHomeInfoCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ItemQuizHomeInfoCompletedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view passed in should be the root of an item_quiz_home_info_completed hierarchy, because
    // that layout id is what the deprecated overload binds with.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemQuizHomeInfoCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemQuizHomeInfoCompletedBinding>inflateInternal(inflater, R.layout.item_quiz_home_info_completed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuizHomeInfoCompletedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the item is
    // added.
    return ViewDataBinding.<ItemQuizHomeInfoCompletedBinding>inflateInternal(inflater, R.layout.item_quiz_home_info_completed, null, false, component);
  }

  @Deprecated
  public static ItemQuizHomeInfoCompletedBinding bind(@NonNull View view, Object component) {
    return (ItemQuizHomeInfoCompletedBinding)bind(component, view, R.layout.item_quiz_home_info_completed);
  }
}
