/*
 * Declares the binding for the onboarding layout, holding its logo image and its title and message
 * text views. Static factories either inflate that layout or bind a view that is already inflated.
 * The overloads without a component argument pass null to the deprecated overloads, which hand the
 * layout id to ViewDataBinding so it builds the concrete binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class OnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onboardingLogo;

  @NonNull
  public final TextViewWithTypeface onboardingMessage;

  @NonNull
  public final TextViewWithTypeface onboardingTitle;

  /**
   * Takes views that a subclass has already located; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onboardingLogo, TextViewWithTypeface onboardingMessage,
      TextViewWithTypeface onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingLogo = onboardingLogo;
    this.onboardingMessage = onboardingMessage;
    this.onboardingTitle = onboardingTitle;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static OnboardingFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_onboarding, optionally attaching it to root, and returns
    // the binding created for that layout.
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  @Deprecated
  public static OnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast assumes that binding
    // is this type.
    return (OnboardingFragmentBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
