/*
 * Holds typed references to the five views of the view_contact_us_dropdown layout: a label, a
 * spinner inside a linear container, an image and a text view. The public inflate and bind
 * factories pass a null binding component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast to this
 * abstract class. The concrete subclass returned by the library runs the protected constructor, so
 * callers receive every field already set and never construct this type themselves.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

/**
 * This class declares no bindable variables or observable fields, so it offers view lookup only.
 */
public abstract class ContactUsDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface contactUsDropdownLabel;

  @NonNull
  public final Spinner contactUsSpinner;

  @NonNull
  public final LinearLayout contactUsSpinnerContainer;

  @NonNull
  public final ImageView contactUsSpinnerErrorIcon;

  @NonNull
  public final TextView contactUsSpinnerErrorTextView;

  /**
   * The fields are final and set once here, so one binding instance always refers to the views of
   * the tree it was created from.
   */
  protected ContactUsDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithTypeface contactUsDropdownLabel, Spinner contactUsSpinner,
      LinearLayout contactUsSpinnerContainer, ImageView contactUsSpinnerErrorIcon,
      TextView contactUsSpinnerErrorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsDropdownLabel = contactUsDropdownLabel;
    this.contactUsSpinner = contactUsSpinner;
    this.contactUsSpinnerContainer = contactUsSpinnerContainer;
    this.contactUsSpinnerErrorIcon = contactUsSpinnerErrorIcon;
    this.contactUsSpinnerErrorTextView = contactUsSpinnerErrorTextView;
  }

  @NonNull
  public static ContactUsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This is the usual entry point for adapters and dialogs that need the dropdown attached to,
    // or only laid out against, a parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContactUsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Two arguments select the Object overload, which inflates with a null parent and attachToRoot
    // false, so the caller adds the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ContactUsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, root must be non-null, as LayoutInflater requires for attaching.
    return (ContactUsDropdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_contact_us_dropdown, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContactUsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (ContactUsDropdownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_contact_us_dropdown, null, false, bindingComponent);
  }

  public static ContactUsDropdownBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Use this when the dropdown layout is already inflated, for example through an include, and
    // only the typed fields are wanted.
    return bind(view, null);
  }

  @Deprecated
  public static ContactUsDropdownBinding bind(@NonNull View view, Object bindingComponent) {
    return (ContactUsDropdownBinding)bind(bindingComponent, view, R.layout.view_contact_us_dropdown);
  }
}
