/*
 * Holds the AwardsGridLayout from the view_awards_squares layout and offers static ways to get a
 * binding for it, either by inflating that layout or by attaching to a view already inflated from
 * it. The overloads without a component argument pass null to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind, which look up the
 * binding for that id. The constructor only stores the grid view it is given and sets no values on
 * it.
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
import com.talteto.ixlmath.award.customcomponent.AwardsGridLayout;

public abstract class AwardsSquaresBinding extends ViewDataBinding {
  @NonNull
  public final AwardsGridLayout awardsSquaresGridlayout;

  protected AwardsSquaresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AwardsGridLayout awardsSquaresGridlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsSquaresGridlayout = awardsSquaresGridlayout;
  }

  @NonNull
  public static AwardsSquaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AwardsSquaresBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static AwardsSquaresBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AwardsSquaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<AwardsSquaresBinding>inflateInternal(inflater, R.layout.view_awards_squares, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AwardsSquaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AwardsSquaresBinding>inflateInternal(inflater, R.layout.view_awards_squares, null, false, component);
  }

  @Deprecated
  public static AwardsSquaresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (AwardsSquaresBinding)bind(component, view, R.layout.view_awards_squares);
  }
}
