/*
 * Exposes the stage info popover and its LinearLayout from R.layout.dialog_practice_stage_intro,
 * plus a PracticeViewModel variable, through the Android data binding library. Callers inflate a
 * new tree or wrap an existing one with bind, the short overloads forwarding with a null
 * component. setViewModel is left to an implementing class, and getViewModel reads mViewModel.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.PracticeViewModel;
import com.talteto.ixlmath.practice.view.StageInfoPopoverView;

public abstract class PracticeStageIntroDialogBinding extends ViewDataBinding {
  @NonNull
  public final StageInfoPopoverView stageInfoPopover;

  @NonNull
  public final LinearLayout stageInfoView;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected PracticeViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class unchanged; the popover and its container are each
   * assigned once.
   */
  protected PracticeStageIntroDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StageInfoPopoverView stageInfoPopover, LinearLayout stageInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageInfoPopover = stageInfoPopover;
    this.stageInfoView = stageInfoView;
  }

  /**
   * No body here; how the model is stored and when views refresh depend on the implementing class.
   */
  public abstract void setViewModel(@Nullable PracticeViewModel viewModel);

  @Nullable
  public PracticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PracticeStageIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PracticeStageIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for R.layout.dialog_practice_stage_intro, so
    // the result can be typed as this class.
    return ViewDataBinding.<PracticeStageIntroDialogBinding>inflateInternal(inflater, R.layout.dialog_practice_stage_intro, root, attachToRoot, component);
  }

  @NonNull
  public static PracticeStageIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PracticeStageIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PracticeStageIntroDialogBinding>inflateInternal(inflater, R.layout.dialog_practice_stage_intro, null, false, component);
  }

  public static PracticeStageIntroDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PracticeStageIntroDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.dialog_practice_stage_intro.
    return (PracticeStageIntroDialogBinding)bind(component, view, R.layout.dialog_practice_stage_intro);
  }
}
