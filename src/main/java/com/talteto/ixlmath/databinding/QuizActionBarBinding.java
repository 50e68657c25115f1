/*
 * Declares the typed holder for the view_quiz_action_bar layout. It has final fields for a back
 * button container, its image, an exit text, a submit button, a title and a Guideline, plus one
 * bindable QuizViewModel. The constructor assigns the views once. The inflate and bind overloads
 * all end in calls that name R.layout.view_quiz_action_bar and cast the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel;

public abstract class QuizActionBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarQuizBackButton;

  @NonNull
  public final ImageView actionBarQuizBackButtonImage;

  @NonNull
  public final TextView actionBarQuizExitText;

  @NonNull
  public final Button actionBarQuizSubmitButton;

  @NonNull
  public final TextViewWithTypeface actionBarQuizTitle;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that only takes part in positioning.
   */
  @NonNull
  public final Guideline verticalCenter;

  @Bindable
  protected QuizViewModel mViewModel;

  /**
   * Subclasses pass in the views already located in the inflated layout, in field order.
   */
  protected QuizActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBarQuizBackButton, ImageView actionBarQuizBackButtonImage,
      TextView actionBarQuizExitText, Button actionBarQuizSubmitButton,
      TextViewWithTypeface actionBarQuizTitle, Guideline verticalCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarQuizBackButton = actionBarQuizBackButton;
    this.actionBarQuizBackButtonImage = actionBarQuizBackButtonImage;
    this.actionBarQuizExitText = actionBarQuizExitText;
    this.actionBarQuizSubmitButton = actionBarQuizSubmitButton;
    this.actionBarQuizTitle = actionBarQuizTitle;
    this.verticalCenter = verticalCenter;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is applied.
   */
  public abstract void setViewModel(@Nullable QuizViewModel viewModel);

  @Nullable
  public QuizViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards a null component to the four-argument inflate.
   */
  @NonNull
  public static QuizActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static QuizActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Every inflation path ends here or in the next overload, both through inflateInternal with this
   * layout id. attachToRoot has an effect only when root is non-null.
   */
  @Deprecated
  @NonNull
  public static QuizActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<QuizActionBarBinding>inflateInternal(inflater, R.layout.view_quiz_action_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuizActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizActionBarBinding>inflateInternal(inflater, R.layout.view_quiz_action_bar, null, false, component);
  }

  /**
   * Binds an existing view through the two-argument form with a null component.
   */
  public static QuizActionBarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casting the result of the base bind assumes the view was inflated from view_quiz_action_bar.
   */
  @Deprecated
  public static QuizActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuizActionBarBinding)bind(component, view, R.layout.view_quiz_action_bar);
  }
}
