/*
 * Exposes the single header text view of R.layout.item_bottomsheet_recommendation_header through
 * the Android data binding library; callers inflate a new tree or wrap an existing one with bind,
 * and the short overloads forward with a null binding component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

/**
 * Declares no bindable variable; the header text field is the only access point to its view.
 */
public abstract class RecommendationBottomSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface recommendationsBottomSheetHeaderText;

  /**
   * _localFieldCount goes to the base class unchanged; the header text view is assigned once.
   */
  protected RecommendationBottomSheetHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface recommendationsBottomSheetHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationsBottomSheetHeaderText = recommendationsBottomSheetHeaderText;
  }

  @NonNull
  public static RecommendationBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RecommendationBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id, so the result can be
    // typed as this class.
    return ViewDataBinding.<RecommendationBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.item_bottomsheet_recommendation_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RecommendationBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendationBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.item_bottomsheet_recommendation_header, null, false, component);
  }

  /**
   * For a view tree already inflated from this header layout; the cast in the overload below
   * relies on that.
   */
  public static RecommendationBottomSheetHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RecommendationBottomSheetHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecommendationBottomSheetHeaderBinding)bind(component, view, R.layout.item_bottomsheet_recommendation_header);
  }
}
