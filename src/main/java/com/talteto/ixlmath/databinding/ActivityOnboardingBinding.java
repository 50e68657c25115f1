/*
 * Holds typed references to the views of the onboarding screen layout and offers static factories
 * that either wrap a view tree that already exists (bind) or create one from
 * R.layout.activity_onboarding (inflate). Each factory without a component argument forwards to
 * its deprecated twin with a null binding component, and that twin calls the ViewDataBinding
 * helper bind or inflateInternal with this layout id and casts the result. A concrete subclass
 * supplies the view instances through the protected constructor, so every field is assigned
 * exactly once and stays fixed for the life of the binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout cloudBackground;

  @NonNull
  public final RelativeLayout cloudContainer;

  @NonNull
  public final RelativeLayout footer;

  /**
   * This field is a binding for an included layout rather than a plain view, so the views inside
   * the progress bar item are reached through its own fields.
   */
  @NonNull
  public final ProgressBarItemBinding itemProgressBarLayout;

  @NonNull
  public final RelativeLayout onboardingFragmentContainer;

  @NonNull
  public final IxlDefaultButton onboardingLoginButton;

  @NonNull
  public final Button onboardingLoginGuestButton;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it is handed
   * unchanged to ViewDataBinding together with the component and root.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, RelativeLayout cloudBackground, RelativeLayout cloudContainer,
      RelativeLayout footer, ProgressBarItemBinding itemProgressBarLayout,
      RelativeLayout onboardingFragmentContainer, IxlDefaultButton onboardingLoginButton,
      Button onboardingLoginGuestButton, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cloudBackground = cloudBackground;
    this.cloudContainer = cloudContainer;
    this.footer = footer;
    this.itemProgressBarLayout = itemProgressBarLayout;
    this.onboardingFragmentContainer = onboardingFragmentContainer;
    this.onboardingLoginButton = onboardingLoginButton;
    this.onboardingLoginGuestButton = onboardingLoginGuestButton;
    this.rootLayout = rootLayout;
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_onboarding, because bind resolves the
    // binding for that layout id and returns it as a plain ViewDataBinding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the new tree is attached nowhere, and the root's layout params
    // are not resolved against any container.
    return (ActivityOnboardingBinding)inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent as a child; otherwise
    // parent is used only to supply layout params.
    return (ActivityOnboardingBinding)inflateInternal(inflater, R.layout.activity_onboarding, parent, attachToParent, component);
  }
}
