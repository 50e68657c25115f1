/*
 * Abstract binding for the view_stats_enter_diagnostic_popover layout. It holds a header text, two
 * buttons, two LinearLayouts (one of them a bottom sheet), a strand view and a bindable dialog
 * variable. Subclasses store the dialog through setDialog, and getDialog reads the mDialog field
 * back. The static inflate and bind methods resolve the layout through ViewDataBinding, and the
 * overloads without a component pass null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopoverStrandView;

public abstract class EnterDiagnosticPopoverBinding extends ViewDataBinding {
  /**
   * The dialog variable. It is null until a subclass's setDialog stores a value here.
   */
  @Bindable
  protected DiagnosticStatsEnterDiagnosticPopover mDialog;

  @NonNull
  public final LinearLayout alwaysShowView;

  @NonNull
  public final Button arrowButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button enterArenaButton;

  @NonNull
  public final TextViewWithTypeface header;

  @NonNull
  public final DiagnosticStatsEnterDiagnosticPopoverStrandView strandView;

  /**
   * Only stores the view references a subclass found. The dialog is not set here.
   */
  protected EnterDiagnosticPopoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alwaysShowView, Button arrowButton,
      LinearLayout bottomSheet, Button enterArenaButton, TextViewWithTypeface header,
      DiagnosticStatsEnterDiagnosticPopoverStrandView strandView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysShowView = alwaysShowView;
    this.arrowButton = arrowButton;
    this.bottomSheet = bottomSheet;
    this.enterArenaButton = enterArenaButton;
    this.header = header;
    this.strandView = strandView;
  }

  /**
   * getDialog reads mDialog directly, so it returns whatever the implementing subclass stored
   * there.
   */
  public abstract void setDialog(@Nullable DiagnosticStatsEnterDiagnosticPopover dialog);

  @Nullable
  public DiagnosticStatsEnterDiagnosticPopover getDialog() {
    return mDialog;
  }

  /**
   * attachToRoot true adds the popover under root. False uses root only for layout parameters.
   */
  @NonNull
  public static EnterDiagnosticPopoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EnterDiagnosticPopoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EnterDiagnosticPopoverBinding>inflateInternal(inflater, R.layout.view_stats_enter_diagnostic_popover, root, attachToRoot, component);
  }

  /**
   * Inflates the popover with no parent.
   */
  @NonNull
  public static EnterDiagnosticPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EnterDiagnosticPopoverBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EnterDiagnosticPopoverBinding>inflateInternal(inflater, R.layout.view_stats_enter_diagnostic_popover, null, false, component);
  }

  /**
   * Binds a view already inflated from view_stats_enter_diagnostic_popover.
   */
  public static EnterDiagnosticPopoverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EnterDiagnosticPopoverBinding bind(@NonNull View view, Object component) {
    return (EnterDiagnosticPopoverBinding)bind(component, view, R.layout.view_stats_enter_diagnostic_popover);
  }
}
