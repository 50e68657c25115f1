/*
 * Exposes the views of the view_footer_quiz layout, six of them typed directly, together with the
 * child bindings of two nested layouts and the QuizViewModel variable that a concrete subclass
 * binds. Static inflate overloads build the footer from that layout, and bind wraps a view already
 * inflated from it. Overloads without a component argument fetch the default component, discard it
 * and forward null. Views inside the nested layouts are reached through viewDynamicKeyboardLayout
 * and viewMyscriptLayout, not through fields of this class.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel;

public abstract class FooterQuizBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface changeAnswer;

  @NonNull
  public final RelativeLayout practiceFooter;

  @NonNull
  public final TextViewWithTypeface practiceSubmitButton;

  @NonNull
  public final ConstraintLayout problemFooterBar;

  @NonNull
  public final TextViewWithTypeface skipButton;

  @NonNull
  public final TextViewWithTypeface usePrevButton;

  /**
   * A child binding, not a view: its root and views come from the nested layout and are accessed
   * through it.
   */
  @NonNull
  public final ViewDynamicKeyboardBinding viewDynamicKeyboardLayout;

  @NonNull
  public final MyscriptLayoutBinding viewMyscriptLayout;

  /**
   * Written by the subclass's setQuizViewModel; null until that call.
   */
  protected QuizViewModel mQuizViewModel;

  /**
   * Parameters arrive in this fixed order from the subclass; because four of them share the
   * TextViewWithTypeface type, swapping two would still compile but put views in the wrong fields.
   */
  protected FooterQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithTypeface changeAnswer, RelativeLayout practiceFooter,
      TextViewWithTypeface practiceSubmitButton, ConstraintLayout problemFooterBar,
      TextViewWithTypeface skipButton, TextViewWithTypeface usePrevButton,
      ViewDynamicKeyboardBinding viewDynamicKeyboardLayout,
      MyscriptLayoutBinding viewMyscriptLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAnswer = changeAnswer;
    this.practiceFooter = practiceFooter;
    this.practiceSubmitButton = practiceSubmitButton;
    this.problemFooterBar = problemFooterBar;
    this.skipButton = skipButton;
    this.usePrevButton = usePrevButton;
    this.viewDynamicKeyboardLayout = viewDynamicKeyboardLayout;
    this.viewMyscriptLayout = viewMyscriptLayout;
  }

  public abstract void setQuizViewModel(@Nullable QuizViewModel quizViewModel);

  @Nullable
  public QuizViewModel getQuizViewModel() {
    return mQuizViewModel;
  }

  @NonNull
  public static FooterQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards null as the component after a default-component lookup whose result is unused.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FooterQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, so the
    // returned binding's root is not yet in the hierarchy.
    return ViewDataBinding.<FooterQuizBinding>inflateInternal(inflater, R.layout.view_footer_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FooterQuizBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FooterQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the footer root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FooterQuizBinding>inflateInternal(inflater, R.layout.view_footer_quiz, null, false, component);
  }

  public static FooterQuizBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FooterQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from view_footer_quiz.
    return (FooterQuizBinding)bind(component, view, R.layout.view_footer_quiz);
  }
}
