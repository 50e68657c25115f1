/*
 * Provides typed references to the six views of the view_stage_arrow_indicator layout: front and
 * back views, an ExpandableView middle, a separator, and two typeface text views. No variables or
 * observables are declared here. Static inflate and bind methods select the deprecated overloads
 * with a null component. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the returned library subclass to this type. That subclass calls
 * the protected constructor with the views it located, so every field is final and set once.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.practice.view.ExpandableView;

/**
 * The three plain View fields are typed only as View, so any behaviour beyond View needs a cast by
 * the caller.
 */
public abstract class StageArrowIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View arrowIndicatorBack;

  @NonNull
  public final ExpandableView arrowIndicatorExpandableMiddle;

  @NonNull
  public final View arrowIndicatorFront;

  @NonNull
  public final TextViewWithTypeface stageDescription;

  @NonNull
  public final View stageInfoSeparator;

  @NonNull
  public final TextViewWithTypeface stageName;

  /**
   * Parameter order must match the order in which the library-supplied subclass passes the located
   * views. Swapping two View parameters would still compile but would attach the wrong views to
   * the fields.
   */
  protected StageArrowIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowIndicatorBack, ExpandableView arrowIndicatorExpandableMiddle,
      View arrowIndicatorFront, TextViewWithTypeface stageDescription, View stageInfoSeparator,
      TextViewWithTypeface stageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicatorBack = arrowIndicatorBack;
    this.arrowIndicatorExpandableMiddle = arrowIndicatorExpandableMiddle;
    this.arrowIndicatorFront = arrowIndicatorFront;
    this.stageDescription = stageDescription;
    this.stageInfoSeparator = stageInfoSeparator;
    this.stageName = stageName;
  }

  @NonNull
  public static StageArrowIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null binding component is forwarded, so the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static StageArrowIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments resolve to the inflater-and-Object overload, which inflates with no parent and
    // returns a detached root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static StageArrowIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If attachToRoot is true, the inflated tree is added to root, and root must then be non-null.
    return (StageArrowIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stage_arrow_indicator, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StageArrowIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (StageArrowIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stage_arrow_indicator, null, false, bindingComponent);
  }

  public static StageArrowIndicatorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view_stage_arrow_indicator root instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static StageArrowIndicatorBinding bind(@NonNull View view, Object bindingComponent) {
    // A layout id mapped to a different binding class makes this cast throw ClassCastException.
    return (StageArrowIndicatorBinding)bind(bindingComponent, view, R.layout.view_stage_arrow_indicator);
  }
}
