/*
 * Gives typed access to the views of the activity_arena layout and to the two view models that the
 * layout binds against. A concrete subclass passes the located views into the protected
 * constructor. It also implements both setters, which store into mCalculatorViewModel and
 * mViewModel so that the getters can return them. Callers get an instance from the static inflate
 * or bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_arena, so the result always wraps that layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorView;
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel;
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel;
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown;
import com.talteto.ixlmath.views.CustomToolbar;
import com.talteto.ixlmath.views.ToggleImageButton;

public abstract class ActivityArenaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arenaFragmentContainer;

  @NonNull
  public final LinearLayout arenaGiveUp;

  @NonNull
  public final ConstraintLayout arenaMainContainer;

  @NonNull
  public final ConstraintLayout arenaPracticeMainView;

  @NonNull
  public final RelativeLayout arenaPracticeWebviewContainer;

  @NonNull
  public final RelativeLayout arenaRootLayout;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final SubjectFilterDropDown benchmarkSubjectSelectorDropdown;

  @NonNull
  public final ToggleImageButton calculatorButton;

  @NonNull
  public final CalculatorView calculatorLayout;

  @NonNull
  public final RelativeLayout classicBenchmarkArenaHeader;

  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * This field and the footer and scratchpad fields below hold bindings of included layouts rather
   * than plain views, so their inner views are reached through these objects.
   */
  @NonNull
  public final ProgressBarItemBinding itemProgressBarLayout;

  @NonNull
  public final FrameLayout practiceWarningFragmentContainer;

  @NonNull
  public final PracticeFooterLegacyBinding viewPracticeFooterLayout;

  @NonNull
  public final ScratchpadButtonsOldBinding viewScratchpadButtonsLayout;

  /**
   * Only a subclass setter writes this field, so getCalculatorViewModel returns null until
   * setCalculatorViewModel has been called.
   */
  protected CalculatorViewModel mCalculatorViewModel;

  protected ArenaViewModel mViewModel;

  /**
   * Receives every view already found in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields the subclass will register, and each remaining argument is
   * copied into the final field of the same name.
   */
  protected ActivityArenaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arenaFragmentContainer, LinearLayout arenaGiveUp,
      ConstraintLayout arenaMainContainer, ConstraintLayout arenaPracticeMainView,
      RelativeLayout arenaPracticeWebviewContainer, RelativeLayout arenaRootLayout,
      ImageView backArrow, SubjectFilterDropDown benchmarkSubjectSelectorDropdown,
      ToggleImageButton calculatorButton, CalculatorView calculatorLayout,
      RelativeLayout classicBenchmarkArenaHeader, CustomToolbar customToolbar,
      ProgressBarItemBinding itemProgressBarLayout, FrameLayout practiceWarningFragmentContainer,
      PracticeFooterLegacyBinding viewPracticeFooterLayout,
      ScratchpadButtonsOldBinding viewScratchpadButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arenaFragmentContainer = arenaFragmentContainer;
    this.arenaGiveUp = arenaGiveUp;
    this.arenaMainContainer = arenaMainContainer;
    this.arenaPracticeMainView = arenaPracticeMainView;
    this.arenaPracticeWebviewContainer = arenaPracticeWebviewContainer;
    this.arenaRootLayout = arenaRootLayout;
    this.backArrow = backArrow;
    this.benchmarkSubjectSelectorDropdown = benchmarkSubjectSelectorDropdown;
    this.calculatorButton = calculatorButton;
    this.calculatorLayout = calculatorLayout;
    this.classicBenchmarkArenaHeader = classicBenchmarkArenaHeader;
    this.customToolbar = customToolbar;
    this.itemProgressBarLayout = itemProgressBarLayout;
    this.practiceWarningFragmentContainer = practiceWarningFragmentContainer;
    this.viewPracticeFooterLayout = viewPracticeFooterLayout;
    this.viewScratchpadButtonsLayout = viewScratchpadButtonsLayout;
  }

  /**
   * Implemented by the concrete subclass; the getter below returns whatever that implementation
   * stored in mCalculatorViewModel.
   */
  public abstract void setCalculatorViewModel(CalculatorViewModel calculatorViewModel);

  public CalculatorViewModel getCalculatorViewModel() {
    return mCalculatorViewModel;
  }

  /**
   * Same arrangement as the calculator view model: the subclass stores the value in mViewModel and
   * getViewModel reads it back.
   */
  public abstract void setViewModel(ArenaViewModel viewModel);

  public ArenaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on; null goes to the four-argument overload,
    // which does the actual inflation.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends in inflateInternal with no parent and attachToRoot false, so the returned root has no
    // parent layout parameters applied.
    return inflate(inflater, null);
  }

  public static ActivityArenaBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that was already inflated; the layout id passed in the deprecated overload is
    // activity_arena, so the view is expected to come from that layout.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the new hierarchy is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivityArenaBinding>inflateInternal(inflater, R.layout.activity_arena, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArenaBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityArenaBinding>inflateInternal(inflater, R.layout.activity_arena, null, false, component);
  }

  @Deprecated
  public static ActivityArenaBinding bind(@NonNull View view, Object component) {
    // The result of the base bind is cast, since the base method returns the general binding type.
    return (ActivityArenaBinding)bind(component, view, R.layout.activity_arena);
  }
}
