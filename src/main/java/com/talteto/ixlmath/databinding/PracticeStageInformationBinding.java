/*
 * Exposes the six views of the practice stage information layout as final fields and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every bind
 * and inflate overload ends in the base class's bind or inflateInternal with
 * R.layout.view_practice_stage_information, and the result is cast to this type. The overloads
 * without a component pass null for it.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class PracticeStageInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface highStakeView;

  @NonNull
  public final FrameLayout highStakeViewContainer;

  @NonNull
  public final LinearLayout stageContentView;

  @NonNull
  public final TextViewWithTypeface stageDescription;

  @NonNull
  public final LinearLayout stageInformationContainer;

  @NonNull
  public final TextViewWithTypeface stageNumberView;

  /**
   * Stores the views handed over by a concrete subclass; _localFieldCount passes to the base class
   * unchanged and sets how many observed fields the binding can track.
   */
  protected PracticeStageInformationBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextViewWithTypeface highStakeView,
      final FrameLayout highStakeViewContainer, final LinearLayout stageContentView,
      final TextViewWithTypeface stageDescription, final LinearLayout stageInformationContainer,
      final TextViewWithTypeface stageNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highStakeView = highStakeView;
    this.highStakeViewContainer = highStakeViewContainer;
    this.stageContentView = stageContentView;
    this.stageDescription = stageDescription;
    this.stageInformationContainer = stageInformationContainer;
    this.stageNumberView = stageNumberView;
  }

  /**
   * Wraps a view already inflated from view_practice_stage_information, going through the
   * two-argument overload with a null component.
   */
  public static PracticeStageInformationBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates the layout against root; with attachToRoot false the caller adds the returned root
   * view itself, while root can still supply layout parameters.
   */
  @NonNull
  public static PracticeStageInformationBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PracticeStageInformationBinding bind(@NonNull final View view,
      final Object component) {
    return (PracticeStageInformationBinding)bind(component, view, R.layout.view_practice_stage_information);
  }

  @Deprecated
  @NonNull
  public static PracticeStageInformationBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return (PracticeStageInformationBinding)inflateInternal(inflater, R.layout.view_practice_stage_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below with a
   * null component.
   */
  @NonNull
  public static PracticeStageInformationBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PracticeStageInformationBinding inflate(@NonNull final LayoutInflater inflater,
      final Object component) {
    return (PracticeStageInformationBinding)inflateInternal(inflater, R.layout.view_practice_stage_information, null, false, component);
  }
}
