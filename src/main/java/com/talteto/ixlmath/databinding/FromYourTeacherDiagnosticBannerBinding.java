/*
 * Gives typed access to the four views of the diagnostic banner item layout,
 * R.layout.item_from_your_teacher_diagnostic_banner, using the Android data binding library.
 * Callers inflate a new tree or wrap an existing one with bind, and the short overloads forward
 * with a null binding component. No variable is declared, so after inflation the views are only
 * reached through the four fields.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

/**
 * Has no bindable variable; an instance is ready to use once inflate or bind returns.
 */
public abstract class FromYourTeacherDiagnosticBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fromYourTeacherDiagnosticBannerAssessmentIcon;

  @NonNull
  public final Button fromYourTeacherDiagnosticBannerButton;

  @NonNull
  public final TextViewWithTypeface fromYourTeacherDiagnosticBannerSubtitle;

  @NonNull
  public final TextViewWithTypeface fromYourTeacherDiagnosticBannerTitle;

  /**
   * _localFieldCount goes to the base class unchanged; the icon, button, subtitle and title arrive
   * in field order and are each assigned once.
   */
  protected FromYourTeacherDiagnosticBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fromYourTeacherDiagnosticBannerAssessmentIcon,
      Button fromYourTeacherDiagnosticBannerButton,
      TextViewWithTypeface fromYourTeacherDiagnosticBannerSubtitle,
      TextViewWithTypeface fromYourTeacherDiagnosticBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromYourTeacherDiagnosticBannerAssessmentIcon = fromYourTeacherDiagnosticBannerAssessmentIcon;
    this.fromYourTeacherDiagnosticBannerButton = fromYourTeacherDiagnosticBannerButton;
    this.fromYourTeacherDiagnosticBannerSubtitle = fromYourTeacherDiagnosticBannerSubtitle;
    this.fromYourTeacherDiagnosticBannerTitle = fromYourTeacherDiagnosticBannerTitle;
  }

  @NonNull
  public static FromYourTeacherDiagnosticBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FromYourTeacherDiagnosticBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id, so the result can be
    // typed as this class.
    return ViewDataBinding.<FromYourTeacherDiagnosticBannerBinding>inflateInternal(inflater, R.layout.item_from_your_teacher_diagnostic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FromYourTeacherDiagnosticBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FromYourTeacherDiagnosticBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FromYourTeacherDiagnosticBannerBinding>inflateInternal(inflater, R.layout.item_from_your_teacher_diagnostic_banner, null, false, component);
  }

  /**
   * For a view tree already inflated from this banner layout; forwards a null component.
   */
  public static FromYourTeacherDiagnosticBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FromYourTeacherDiagnosticBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from
    // R.layout.item_from_your_teacher_diagnostic_banner.
    return (FromYourTeacherDiagnosticBannerBinding)bind(component, view, R.layout.item_from_your_teacher_diagnostic_banner);
  }
}
