/*
 * Gives typed access to eleven views of the activity_quiz_end_popup layout and holds a
 * QuizEndPopupViewModel. The static factories forward to ViewDataBinding's bind or inflateInternal
 * with that layout and cast the result to this type. setViewModel is abstract, so storing the
 * model in mViewModel and any rebinding belong to the concrete subclass; getViewModel just returns
 * the field.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.quizzes.QuizEndPopupViewModel;

/**
 * Base class for view binding
 *
 * @see {@link ViewDataBinding}
 */
public abstract class QuizEndPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cloudBig;

  @NonNull
  public final ImageView cloudSmallLeft;

  @NonNull
  public final ImageView cloudSmallRight;

  @NonNull
  public final ImageView quiz;

  @NonNull
  public final Button quizCloseButton;

  @NonNull
  public final FrameLayout quizEndPopupBackground;

  @NonNull
  public final ImageView report;

  @NonNull
  public final TextViewWithTypeface scoreText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextViewWithTypeface submittedText;

  @NonNull
  public final ImageView twoStars;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel reads it.
   */
  protected QuizEndPopupViewModel mViewModel;

  /**
   * Each of the eleven views is stored in a final field, and the count of observed objects is
   * passed on to ViewDataBinding.
   */
  protected QuizEndPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cloudBig,
      ImageView cloudSmallLeft, ImageView cloudSmallRight, ImageView quiz, Button quizCloseButton,
      FrameLayout quizEndPopupBackground, ImageView report, TextViewWithTypeface scoreText, ImageView star,
      TextViewWithTypeface submittedText, ImageView twoStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudBig = cloudBig;
    this.cloudSmallLeft = cloudSmallLeft;
    this.cloudSmallRight = cloudSmallRight;
    this.quiz = quiz;
    this.quizCloseButton = quizCloseButton;
    this.quizEndPopupBackground = quizEndPopupBackground;
    this.report = report;
    this.scoreText = scoreText;
    this.star = star;
    this.submittedText = submittedText;
    this.twoStars = twoStars;
  }

  /**
   * Attaches to a view that is already inflated instead of creating one.
   */
  public static QuizEndPopupBinding bind(@NonNull View view) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The new root is added to container only when attachToParent is true.
   */
  @NonNull
  public static QuizEndPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  /**
   * The cast assumes the view was laid out from activity_quiz_end_popup.
   */
  @Deprecated
  public static QuizEndPopupBinding bind(@NonNull View view, Object bindingComponent) {
    return (QuizEndPopupBinding)bind(bindingComponent, view, R.layout.activity_quiz_end_popup);
  }

  @Deprecated
  @NonNull
  public static QuizEndPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object bindingComponent) {
    return (QuizEndPopupBinding)inflateInternal(inflater, R.layout.activity_quiz_end_popup, container, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching the new root.
   */
  @NonNull
  public static QuizEndPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument inflate with a null container and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static QuizEndPopupBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return (QuizEndPopupBinding)inflateInternal(inflater, R.layout.activity_quiz_end_popup, null, false, bindingComponent);
  }

  /**
   * Accepts null, so a caller can clear the model.
   */
  public abstract void setViewModel(@Nullable QuizEndPopupViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, which can be null.
   */
  public QuizEndPopupViewModel getViewModel() {
    return mViewModel;
  }
}
