/*
 * Exposes the views of the activity_benchmark_arena layout as final, non-null fields, and gives
 * the layout two bindable view models: a BenchmarkViewModel and a CalculatorViewModel. The class
 * is abstract, so a subclass supplies setViewModel and setCalculatorViewModel, while the getters
 * here only return the protected fields. Callers get an instance from the static inflate or bind
 * factories, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_benchmark_arena. The constructor passes the root view and observable-slot
 * count to ViewDataBinding, then stores each view once. Four of the fields hold nested bindings
 * rather than plain views.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorView;
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.practice.MultipartIndicatorView;
import com.talteto.ixlmath.views.ToggleImageButton;

public abstract class ActivityBenchmarkArenaBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout arenaRootLayout;


  @NonNull
  public final LinearLayout benchmarkAccessoriesContainer;


  @NonNull
  public final ConstraintLayout benchmarkBanner;


  @NonNull
  public final FrameLayout benchmarkFragmentContainer;


  @NonNull
  public final FrameLayout benchmarkHighlightContainer;


  /**
   * A Guideline only positions other views within its ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline benchmarkHighlightsTopGuideline;


  @NonNull
  public final FrameLayout benchmarkRecsHighlightContainer;


  @NonNull
  public final FrameLayout benchmarkWarningFragmentContainer;


  @NonNull
  public final ToggleImageButton calculatorButton;


  @NonNull
  public final CalculatorView calculatorLayout;


  @NonNull
  public final FrameLayout crunchingDataFragmentContainer;


  /**
   * Nested binding object for a sub-layout: its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final DialogTwoFingerScrollBinding dialogTwoFingerScrollLayout;


  @NonNull
  public final MultipartIndicatorView multipart;


  @NonNull
  public final ConstraintLayout practiceActivity;


  @NonNull
  public final ConstraintLayout practiceAgent;


  @NonNull
  public final ConstraintLayout practiceMainView;


  @NonNull
  public final RelativeLayout practiceQuestionLayout;


  @NonNull
  public final RelativeLayout practiceWebviewContainer;


  @NonNull
  public final StoppableProgressBar progressBar;


  /**
   * Like dialogTwoFingerScrollLayout, this and the next two fields are nested bindings with their
   * own view fields.
   */
  @NonNull
  public final ViewFooterBenchmarkBinding viewPracticeFooterLayout;


  @NonNull
  public final BenchmarkTopBarBinding viewPracticeTopBarLayout;


  @NonNull
  public final ViewScratchpadButtonsBinding viewScratchpadButtonsLayout;

  /**
   * Written only outside this class, since setViewModel is abstract here, so getViewModel returns
   * null until something assigns it.
   */
  protected BenchmarkViewModel mViewModel;

  /**
   * Same pattern as mViewModel: set through the abstract setCalculatorViewModel and returned as is
   * by getCalculatorViewModel.
   */
  protected CalculatorViewModel mCalculatorViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   * Every view argument is stored unchanged in a final field, so none can be swapped later.
   */
  protected ActivityBenchmarkArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout arenaRootLayout, LinearLayout benchmarkAccessoriesContainer,
      ConstraintLayout benchmarkBanner, FrameLayout benchmarkFragmentContainer,
      FrameLayout benchmarkHighlightContainer, Guideline benchmarkHighlightsTopGuideline,
      FrameLayout benchmarkRecsHighlightContainer, FrameLayout benchmarkWarningFragmentContainer,
      ToggleImageButton calculatorButton, CalculatorView calculatorLayout,
      FrameLayout crunchingDataFragmentContainer,
      DialogTwoFingerScrollBinding dialogTwoFingerScrollLayout,
      MultipartIndicatorView multipart, ConstraintLayout practiceActivity,
      ConstraintLayout practiceAgent, ConstraintLayout practiceMainView,
      RelativeLayout practiceQuestionLayout, RelativeLayout practiceWebviewContainer,
      StoppableProgressBar progressBar, ViewFooterBenchmarkBinding viewPracticeFooterLayout,
      BenchmarkTopBarBinding viewPracticeTopBarLayout,
      ViewScratchpadButtonsBinding viewScratchpadButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arenaRootLayout = arenaRootLayout;
    this.benchmarkAccessoriesContainer = benchmarkAccessoriesContainer;
    this.benchmarkBanner = benchmarkBanner;
    this.benchmarkFragmentContainer = benchmarkFragmentContainer;
    this.benchmarkHighlightContainer = benchmarkHighlightContainer;
    this.benchmarkHighlightsTopGuideline = benchmarkHighlightsTopGuideline;
    this.benchmarkRecsHighlightContainer = benchmarkRecsHighlightContainer;
    this.benchmarkWarningFragmentContainer = benchmarkWarningFragmentContainer;
    this.calculatorButton = calculatorButton;
    this.calculatorLayout = calculatorLayout;
    this.crunchingDataFragmentContainer = crunchingDataFragmentContainer;
    this.dialogTwoFingerScrollLayout = dialogTwoFingerScrollLayout;
    this.multipart = multipart;
    this.practiceActivity = practiceActivity;
    this.practiceAgent = practiceAgent;
    this.practiceMainView = practiceMainView;
    this.practiceQuestionLayout = practiceQuestionLayout;
    this.practiceWebviewContainer = practiceWebviewContainer;
    this.progressBar = progressBar;
    this.viewPracticeFooterLayout = viewPracticeFooterLayout;
    this.viewPracticeTopBarLayout = viewPracticeTopBarLayout;
    this.viewScratchpadButtonsLayout = viewScratchpadButtonsLayout;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel can return
   * it.
   */
  public abstract void setViewModel(BenchmarkViewModel viewModel);

  public BenchmarkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCalculatorViewModel(CalculatorViewModel calculatorViewModel);

  public CalculatorViewModel getCalculatorViewModel() {
    return mCalculatorViewModel;
  }

  /**
   * Convenience overload that forwards to the four-argument inflate with a null binding component.
   */
  @NonNull
  public static ActivityBenchmarkArenaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, by way of inflate(inflater, null).
   */
  @NonNull
  public static ActivityBenchmarkArenaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Every inflate overload ends here or in the next method, which both pass the fixed layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityBenchmarkArenaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBenchmarkArenaBinding>inflateInternal(inflater, R.layout.activity_benchmark_arena, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the view is
   * returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityBenchmarkArenaBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBenchmarkArenaBinding>inflateInternal(inflater, R.layout.activity_benchmark_arena, null, false, component);
  }

  /**
   * Binds a view that is already inflated, routing through bind(view, null).
   */
  public static ActivityBenchmarkArenaBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The result of ViewDataBinding.bind is cast to this class, with the layout id telling it which
   * binding to build for the view.
   */
  @Deprecated
  public static ActivityBenchmarkArenaBinding bind(@NonNull View view,
      Object component) {
    return (ActivityBenchmarkArenaBinding)bind(component, view, R.layout.activity_benchmark_arena);
  }
}
