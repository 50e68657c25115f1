/*
 * Holds typed references to the four views of the dialog_stage_info_popover layout: an accolade
 * image, an arrow container, and two description labels of type TextViewWithTypeface. The static
 * inflate overloads build the tree from R.layout.dialog_stage_info_popover, and bind wraps one
 * already built; both hand back this abstract type. There are no bindable variables, so callers
 * set text and images on the views directly.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class DialogStageInfoPopoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stageAccolade;

  @NonNull
  public final LinearLayout stageArrowContainer;

  @NonNull
  public final TextViewWithTypeface stageFailedDescription;

  @NonNull
  public final TextViewWithTypeface stageStatusDescription;

  /**
   * Copies the located views into the final fields; the parameter order must match the call made
   * by the implementing subclass.
   */
  protected DialogStageInfoPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView stageAccolade, LinearLayout stageArrowContainer,
      TextViewWithTypeface stageFailedDescription, TextViewWithTypeface stageStatusDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageAccolade = stageAccolade;
    this.stageArrowContainer = stageArrowContainer;
    this.stageFailedDescription = stageFailedDescription;
    this.stageStatusDescription = stageStatusDescription;
  }

  /**
   * With attachToRoot false, root, when given, only provides layout parameters, and the caller
   * adds the view itself.
   */
  @NonNull
  public static DialogStageInfoPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogStageInfoPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStageInfoPopoverBinding>inflateInternal(inflater, R.layout.dialog_stage_info_popover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStageInfoPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogStageInfoPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStageInfoPopoverBinding>inflateInternal(inflater, R.layout.dialog_stage_info_popover, null, false, component);
  }

  public static DialogStageInfoPopoverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The single-argument bind delegates here with a null component; the layout id selects the
   * subclass, and the result is cast.
   */
  @Deprecated
  public static DialogStageInfoPopoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStageInfoPopoverBinding)bind(component, view, R.layout.dialog_stage_info_popover);
  }
}
