/*
 * Declares the typed holder for the activity_practice layout. It has final fields for the layout's
 * views and barriers, nested bindings for its included layouts, and two bindable view model
 * properties. The constructor stores each argument into the field of the same name. The static
 * inflate and bind overloads all resolve to R.layout.activity_practice and cast the result to this
 * type. The view model setters are abstract, and the getters just return the protected fields.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.practice.MultipartIndicatorView;
import com.talteto.ixlmath.practice.PracticeViewModel;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel;
import com.talteto.ixlmath.practice.view.ParentPracticeBannerView;
import com.talteto.ixlmath.views.ToggleImageButton;

/**
 * Every view field is final and is set once in the constructor.
 */
public abstract class PracticeActivityBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that sits at the outer edge of the views it references.
   * This one, translationButtonEnd, videoButtonEnd and webviewBottom serve as layout anchors, not
   * content.
   */
  @NonNull
  public final Barrier accessoriesBottom;

  /**
   * Each included layout appears as its own binding object, so its views are reached one level
   * deeper through that binding's fields.
   */
  @NonNull
  public final DialogTwoFingerScrollBinding dialogTwoFingerScrollLayout;

  @NonNull
  public final RelativeLayout dynamicKeyboardAndMyscriptContainer;

  @NonNull
  public final Button isrButton;

  @NonNull
  public final ImageButton lwaeBottomButton;

  @NonNull
  public final MultipartIndicatorView multipart;

  @NonNull
  public final View overlay;

  @NonNull
  public final ParentPracticeBannerView parentPracticeBannerView;

  @NonNull
  public final ConstraintLayout practiceAccessoryContainer;

  @NonNull
  public final RelativeLayout practiceActivity;

  @NonNull
  public final ConstraintLayout practiceMainView;

  @NonNull
  public final Button practiceSubmitButton;

  @NonNull
  public final FrameLayout practiceWarningFragmentContainer;

  @NonNull
  public final RelativeLayout practiceWebviewContainer;

  @NonNull
  public final StoppableProgressBar progressBar;

  @NonNull
  public final TextViewWithTypeface returnToOriginalSkill;

  @NonNull
  public final ToggleImageButton translateButton;

  @NonNull
  public final MachineTranslationBottomBarPhoneBinding translationBottomBarPhone;

  @NonNull
  public final Barrier translationButtonEnd;

  @NonNull
  public final LottieAnimationView videoBottomButton;

  @NonNull
  public final Barrier videoButtonEnd;

  @NonNull
  public final View videoButtonOutlineBottom;

  @NonNull
  public final ViewDynamicKeyboardBinding viewDynamicKeyboardLayout;

  @NonNull
  public final MyscriptLayoutBinding viewMyscriptLayout;

  @NonNull
  public final PracticeTopBarBinding2 viewPracticeTopBarLayout;

  @NonNull
  public final ViewScratchpadButtonsBinding viewScratchpadButtonsLayout;

  @NonNull
  public final Barrier webviewBottom;

  @Bindable
  protected InSkillRecsViewModel mIsrViewModel;

  /**
   * The same applies here with BR.practiceViewModel. The field is null until something assigns it.
   */
  @Bindable
  protected PracticeViewModel mPracticeViewModel;

  /**
   * The parameters follow the field order. Several share a type: Barrier four times,
   * RelativeLayout three times, and Button, ConstraintLayout and View twice each. Swapping two of
   * these still compiles but binds the wrong views.
   */
  protected PracticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier accessoriesBottom, DialogTwoFingerScrollBinding dialogTwoFingerScrollLayout,
      RelativeLayout dynamicKeyboardAndMyscriptContainer, Button isrButton,
      ImageButton lwaeBottomButton, MultipartIndicatorView multipart, View overlay,
      ParentPracticeBannerView parentPracticeBannerView,
      ConstraintLayout practiceAccessoryContainer, RelativeLayout practiceActivity,
      ConstraintLayout practiceMainView, Button practiceSubmitButton,
      FrameLayout practiceWarningFragmentContainer, RelativeLayout practiceWebviewContainer,
      StoppableProgressBar progressBar, TextViewWithTypeface returnToOriginalSkill,
      ToggleImageButton translateButton,
      MachineTranslationBottomBarPhoneBinding translationBottomBarPhone,
      Barrier translationButtonEnd, LottieAnimationView videoBottomButton,
      Barrier videoButtonEnd, View videoButtonOutlineBottom,
      ViewDynamicKeyboardBinding viewDynamicKeyboardLayout, MyscriptLayoutBinding viewMyscriptLayout,
      PracticeTopBarBinding2 viewPracticeTopBarLayout,
      ViewScratchpadButtonsBinding viewScratchpadButtonsLayout, Barrier webviewBottom) {
    // _localFieldCount is the number of observable slots the base class sets up for the concrete
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesBottom = accessoriesBottom;
    this.dialogTwoFingerScrollLayout = dialogTwoFingerScrollLayout;
    this.dynamicKeyboardAndMyscriptContainer = dynamicKeyboardAndMyscriptContainer;
    this.isrButton = isrButton;
    this.lwaeBottomButton = lwaeBottomButton;
    this.multipart = multipart;
    this.overlay = overlay;
    this.parentPracticeBannerView = parentPracticeBannerView;
    this.practiceAccessoryContainer = practiceAccessoryContainer;
    this.practiceActivity = practiceActivity;
    this.practiceMainView = practiceMainView;
    this.practiceSubmitButton = practiceSubmitButton;
    this.practiceWarningFragmentContainer = practiceWarningFragmentContainer;
    this.practiceWebviewContainer = practiceWebviewContainer;
    this.progressBar = progressBar;
    this.returnToOriginalSkill = returnToOriginalSkill;
    this.translateButton = translateButton;
    this.translationBottomBarPhone = translationBottomBarPhone;
    this.translationButtonEnd = translationButtonEnd;
    this.videoBottomButton = videoBottomButton;
    this.videoButtonEnd = videoButtonEnd;
    this.videoButtonOutlineBottom = videoButtonOutlineBottom;
    this.viewDynamicKeyboardLayout = viewDynamicKeyboardLayout;
    this.viewMyscriptLayout = viewMyscriptLayout;
    this.viewPracticeTopBarLayout = viewPracticeTopBarLayout;
    this.viewScratchpadButtonsLayout = viewScratchpadButtonsLayout;
    this.webviewBottom = webviewBottom;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied.
   */
  public abstract void setIsrViewModel(@Nullable InSkillRecsViewModel isrViewModel);

  /**
   * Returns the field as last assigned, or null.
   */
  @Nullable
  public InSkillRecsViewModel getIsrViewModel() {
    return mIsrViewModel;
  }

  public abstract void setPracticeViewModel(@Nullable PracticeViewModel practiceViewModel);

  @Nullable
  public PracticeViewModel getPracticeViewModel() {
    return mPracticeViewModel;
  }

  /**
   * Forwards a null component to the deprecated four-argument form, which does the inflation.
   */
  @NonNull
  public static PracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and with attachToRoot false.
   */
  @NonNull
  public static PracticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Both deprecated forms call inflateInternal with activity_practice and pass the component
   * argument along.
   */
  @Deprecated
  @NonNull
  public static PracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PracticeActivityBinding>inflateInternal(inflater, R.layout.activity_practice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PracticeActivityBinding>inflateInternal(inflater, R.layout.activity_practice, null, false, component);
  }

  /**
   * Wraps an existing activity_practice view tree through the two-argument bind with a null
   * component.
   */
  public static PracticeActivityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view's layout is activity_practice.
   */
  @Deprecated
  public static PracticeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PracticeActivityBinding)bind(component, view, R.layout.activity_practice);
  }
}
