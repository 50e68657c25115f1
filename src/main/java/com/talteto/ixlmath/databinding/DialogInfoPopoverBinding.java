/*
 * Declares the view fields and the fragment variable for the dialog_info_popover layout. Static
 * factories either inflate that layout or attach to an already inflated view and return the
 * binding. Each newer overload fills in a null component and delegates to a deprecated overload.
 * That overload asks ViewDataBinding to build the concrete subclass, which implements setFragment.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.login.TeacherBodyInfoDialog;

public abstract class DialogInfoPopoverBinding extends ViewDataBinding {
  @NonNull
  public final View infoBackground;

  @NonNull
  public final ImageView logoIllustrationLaunchcard;

  @NonNull
  public final TextViewWithTypeface studentBodyText;

  @NonNull
  public final TextViewWithTypeface studentTitle;

  @NonNull
  public final TextViewWithTypeface teacherBodyText;

  @NonNull
  public final TextViewWithTypeface teacherTitle;

  @NonNull
  public final TextViewWithTypeface title;

  /**
   * Assigned through the subclass's setFragment and read back by getFragment; it is null until
   * assigned.
   */
  protected TeacherBodyInfoDialog mFragment;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected DialogInfoPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View infoBackground, ImageView logoIllustrationLaunchcard,
      TextViewWithTypeface studentBodyText, TextViewWithTypeface studentTitle,
      TextViewWithTypeface teacherBodyText, TextViewWithTypeface teacherTitle,
      TextViewWithTypeface title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBackground = infoBackground;
    this.logoIllustrationLaunchcard = logoIllustrationLaunchcard;
    this.studentBodyText = studentBodyText;
    this.studentTitle = studentTitle;
    this.teacherBodyText = teacherBodyText;
    this.teacherTitle = teacherTitle;
    this.title = title;
  }

  public abstract void setFragment(TeacherBodyInfoDialog fragment);

  public TeacherBodyInfoDialog getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogInfoPopoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. As with LayoutInflater, attachToRoot only has an effect
    // when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogInfoPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // ViewGroup.
    return inflate(inflater, null);
  }

  public static DialogInfoPopoverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an existing view instead of inflating one; the view must have been inflated from
    // dialog_info_popover.
    return bind(view, null);
  }

  /**
   * Deprecated; use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogInfoPopoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it. The cast holds
    // because that binding extends this class.
    return (DialogInfoPopoverBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_info_popover, root, attachToRoot, component);
  }


  /**
   * Deprecated; use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogInfoPopoverBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (DialogInfoPopoverBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_info_popover, null, false, component);
  }


  /**
   * Deprecated; use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogInfoPopoverBinding bind(@NonNull View view, Object component) {
    // Uses the layout id to pick the binding class for a view that is already inflated.
    return (DialogInfoPopoverBinding) ViewDataBinding.bind(component, view, R.layout.dialog_info_popover);
  }
}
