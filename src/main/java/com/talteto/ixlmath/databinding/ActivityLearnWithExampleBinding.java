/*
 * Binds the activity_learn_with_example layout to seven final view references and to an
 * ExampleQuestionViewModel. Callers get an instance by inflating the layout or by attaching to a
 * view already inflated from it. The short overloads forward with a null component to the
 * deprecated ones, and only the deprecated ones call the library's bind or inflateInternal with
 * the layout id and cast the result. The view model is kept in mViewModel, read by getViewModel
 * and written through a subclass's setViewModel.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.practice.example.ExampleQuestionViewModel;

public abstract class ActivityLearnWithExampleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout learnWithExampleWarningFragmentContainer;

  @NonNull
  public final RelativeLayout learnWithExampleWebviewContainer;

  @NonNull
  public final ViewLwaeActionBarBinding lwaeActionToolbar;

  @NonNull
  public final StoppableProgressBar progressBar;

  @NonNull
  public final MachineTranslationBannerBinding translationBanner;

  @NonNull
  public final MachineTranslationBottomBarPhoneBinding translationBottomBarPhone;

  @NonNull
  public final ImageButton videoBottomButton;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a concrete subclass's
   * setViewModel stores a model.
   */
  protected ExampleQuestionViewModel mViewModel;

  protected ActivityLearnWithExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout learnWithExampleWarningFragmentContainer,
      RelativeLayout learnWithExampleWebviewContainer, ViewLwaeActionBarBinding lwaeActionToolbar,
      StoppableProgressBar progressBar, MachineTranslationBannerBinding translationBanner,
      MachineTranslationBottomBarPhoneBinding translationBottomBarPhone,
      ImageButton videoBottomButton) {
    // The superclass keeps the component, the root view and how many observable local fields the
    // binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.learnWithExampleWarningFragmentContainer = learnWithExampleWarningFragmentContainer;
    this.learnWithExampleWebviewContainer = learnWithExampleWebviewContainer;
    this.lwaeActionToolbar = lwaeActionToolbar;
    this.progressBar = progressBar;
    this.translationBanner = translationBanner;
    this.translationBottomBarPhone = translationBottomBarPhone;
    this.videoBottomButton = videoBottomButton;
  }

  public abstract void setViewModel(ExampleQuestionViewModel viewModel);

  public ExampleQuestionViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityLearnWithExampleBinding bind(@NonNull View view) {
    // The default component fetched here is dropped, and null is what reaches the two-argument
    // overload.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ActivityLearnWithExampleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityLearnWithExampleBinding bind(@NonNull View view, Object bindingComponent) {
    // Works on a view already inflated from activity_learn_with_example, and the result is cast to
    // this type.
    return (ActivityLearnWithExampleBinding)bind(bindingComponent, view, R.layout.activity_learn_with_example);
  }

  @Deprecated
  @NonNull
  public static ActivityLearnWithExampleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return (ActivityLearnWithExampleBinding)inflateInternal(inflater, R.layout.activity_learn_with_example, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLearnWithExampleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLearnWithExampleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree, and the caller must place its
    // root in a hierarchy.
    return (ActivityLearnWithExampleBinding)inflateInternal(inflater, R.layout.activity_learn_with_example, null, false, bindingComponent);
  }
}
