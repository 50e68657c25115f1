/*
 * Gives typed access to the seven views of the dialog_contact_us layout and provides static
 * factories that create that layout or attach to it. The public factories without a component
 * argument pass a null component to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_contact_us and cast the result to this type. The protected
 * constructor only stores the views a subclass hands it.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

/**
 * Base class for view binding
 *
 * @see {@link ViewDataBinding}
 */
public abstract class ContactUsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout awardPracticeNow;

  @NonNull
  public final ImageView challengeSkillArrow;

  @NonNull
  public final TextViewWithTypeface challengeSkillText;

  @NonNull
  public final TextViewWithTypeface contactUsDescription;

  @NonNull
  public final RelativeLayout contactUsDialogInnerLayout;

  @NonNull
  public final RelativeLayout contactUsDialogOuterLayout;

  @NonNull
  public final TextViewWithTypeface contactUsTitle;

  /**
   * Each view argument is kept in a final field; _localFieldCount goes to ViewDataBinding, which
   * sizes its observer slots from it.
   */
  protected ContactUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout awardPracticeNow, ImageView challengeSkillArrow, TextViewWithTypeface challengeSkillText,
      TextViewWithTypeface contactUsDescription, RelativeLayout contactUsDialogInnerLayout,
      RelativeLayout contactUsDialogOuterLayout, TextViewWithTypeface contactUsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardPracticeNow = awardPracticeNow;
    this.challengeSkillArrow = challengeSkillArrow;
    this.challengeSkillText = challengeSkillText;
    this.contactUsDescription = contactUsDescription;
    this.contactUsDialogInnerLayout = contactUsDialogInnerLayout;
    this.contactUsDialogOuterLayout = contactUsDialogOuterLayout;
    this.contactUsTitle = contactUsTitle;
  }

  /**
   * Attaches to a view that is already inflated rather than inflating a new one.
   */
  public static ContactUsDialogBinding bind(@NonNull View view) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates under container, adding the new root to it only when attachToParent is true.
   */
  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  /**
   * The cast assumes the view was laid out from dialog_contact_us.
   */
  @Deprecated
  public static ContactUsDialogBinding bind(@NonNull View view, Object bindingComponent) {
    return (ContactUsDialogBinding)bind(bindingComponent, view, R.layout.dialog_contact_us);
  }

  @Deprecated
  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object bindingComponent) {
    return (ContactUsDialogBinding)inflateInternal(inflater, R.layout.dialog_contact_us, container, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching the new root.
   */
  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument inflate with a null container and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return (ContactUsDialogBinding)inflateInternal(inflater, R.layout.dialog_contact_us, null, false, bindingComponent);
  }
}
