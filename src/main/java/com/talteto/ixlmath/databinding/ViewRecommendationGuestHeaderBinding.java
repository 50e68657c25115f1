/*
 * Holds typed references to the four views of the view_recommendation_guest_header layout: a
 * background image, top and bottom texts, and a sign-in button. The binding is created by
 * inflating that layout or by attaching to an existing view. Each overload without a component
 * argument fills in DataBindingUtil's default component. All overloads end in ViewDataBinding's
 * bind or inflateInternal, whose result is cast to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;

public abstract class ViewRecommendationGuestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendationsGuestHeaderBackground;

  @NonNull
  public final TextView recommendationsGuestHeaderBottomText;

  @NonNull
  public final IxlDefaultButton recommendationsGuestHeaderSignIn;

  @NonNull
  public final TextView recommendationsGuestHeaderTopText;

  /**
   * The views arrive already located in the layout and are kept in final fields. localFieldCount
   * sizes ViewDataBinding's observed-field slots.
   */
  protected ViewRecommendationGuestHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView recommendationsGuestHeaderBackground, TextView recommendationsGuestHeaderBottomText,
      IxlDefaultButton recommendationsGuestHeaderSignIn, TextView recommendationsGuestHeaderTopText) {
    super(bindingComponent, root, localFieldCount);
    this.recommendationsGuestHeaderBackground = recommendationsGuestHeaderBackground;
    this.recommendationsGuestHeaderBottomText = recommendationsGuestHeaderBottomText;
    this.recommendationsGuestHeaderSignIn = recommendationsGuestHeaderSignIn;
    this.recommendationsGuestHeaderTopText = recommendationsGuestHeaderTopText;
  }

  public static ViewRecommendationGuestHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecommendationGuestHeaderBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (ViewRecommendationGuestHeaderBinding)bind(bindingComponent, view, R.layout.view_recommendation_guest_header);
  }

  @NonNull
  public static ViewRecommendationGuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendationGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root layout params
    // are not resolved against a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ViewRecommendationGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendationGuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated hierarchy is added to root at once. With false, root
    // only supplies layout params.
    return (ViewRecommendationGuestHeaderBinding)inflateInternal(inflater, R.layout.view_recommendation_guest_header, root, attachToRoot, bindingComponent);
  }
}
