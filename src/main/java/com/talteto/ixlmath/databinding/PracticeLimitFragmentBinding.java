/*
 * Exposes the views of the fragment_practice_limit layout: a title, separate guest and non-guest
 * messages with the non-guest message's container, a memberships-not-available text, done and
 * sign-in buttons, and the root RelativeLayout. The static inflate and bind overloads send a null
 * component to the component variants, which give the layout id to ViewDataBinding. That call
 * returns a concrete subclass, which supplies every view through the protected constructor. The
 * class declares no variables, so callers use it only to reach views by field.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class PracticeLimitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IxlDefaultButton limitReachedDoneButton;

  @NonNull
  public final TextViewWithTypeface limitReachedGuestMessage;

  @NonNull
  public final TextViewWithTypeface limitReachedMembershipsNotAvailableText;

  @NonNull
  public final TextViewWithTypeface limitReachedNonGuestMessage;

  @NonNull
  public final LinearLayout limitReachedNonGuestMessageContainer;

  @NonNull
  public final IxlDefaultButton limitReachedSignInButton;

  @NonNull
  public final TextViewWithTypeface limitReachedTitle;

  @NonNull
  public final RelativeLayout practiceLimitFragmentView;

  /**
   * The order of the view parameters must match the order in which a subclass passes them, because
   * several share a type and a swap would still compile.
   */
  protected PracticeLimitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IxlDefaultButton limitReachedDoneButton, TextViewWithTypeface limitReachedGuestMessage,
      TextViewWithTypeface limitReachedMembershipsNotAvailableText,
      TextViewWithTypeface limitReachedNonGuestMessage, LinearLayout limitReachedNonGuestMessageContainer,
      IxlDefaultButton limitReachedSignInButton, TextViewWithTypeface limitReachedTitle,
      RelativeLayout practiceLimitFragmentView) {
    // The fields are final and assigned only here, so each reference is fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.limitReachedDoneButton = limitReachedDoneButton;
    this.limitReachedGuestMessage = limitReachedGuestMessage;
    this.limitReachedMembershipsNotAvailableText = limitReachedMembershipsNotAvailableText;
    this.limitReachedNonGuestMessage = limitReachedNonGuestMessage;
    this.limitReachedNonGuestMessageContainer = limitReachedNonGuestMessageContainer;
    this.limitReachedSignInButton = limitReachedSignInButton;
    this.limitReachedTitle = limitReachedTitle;
    this.practiceLimitFragmentView = practiceLimitFragmentView;
  }

  @NonNull
  public static PracticeLimitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static PracticeLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PracticeLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this binding to fragment_practice_limit; root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<PracticeLimitFragmentBinding>inflateInternal(inflater, R.layout.fragment_practice_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PracticeLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument variant, with no parent and attachToRoot false.
    return ViewDataBinding.<PracticeLimitFragmentBinding>inflateInternal(inflater, R.layout.fragment_practice_limit, null, false, component);
  }

  public static PracticeLimitFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static PracticeLimitFragmentBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from fragment_practice_limit, since
    // ViewDataBinding.bind picks the binding class by layout id.
    return (PracticeLimitFragmentBinding)bind(component, view, R.layout.fragment_practice_limit);
  }
}
