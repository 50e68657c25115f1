/*
 * Binds the fragment_crunching_data layout and gives direct handles on its root ConstraintLayout,
 * a title, two guidelines and six star images. Code that updates this screen reaches each view
 * through these final fields instead of looking it up by id. Instances come from the inflate
 * overloads, which build R.layout.fragment_crunching_data, or from bind over an existing tree. The
 * class has no bindable variables.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class FragmentCrunchingDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout crunchDataScreen;

  @NonNull
  public final TextViewWithTypeface crunchingDataTitle;

  /**
   * Guideline views are not drawn; moving a guideline moves whatever the layout constrains to it.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The six stars are separate fields, star1 to star6, not a collection, so code that treats them
   * alike must name each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  /**
   * Stores the ten views handed in, which the implementing subclass pulls from the inflated tree
   * in this parameter order.
   */
  protected FragmentCrunchingDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout crunchDataScreen, TextViewWithTypeface crunchingDataTitle,
      Guideline leftGuideline, Guideline rightGuideline, ImageView star1, ImageView star2,
      ImageView star3, ImageView star4, ImageView star5, ImageView star6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crunchDataScreen = crunchDataScreen;
    this.crunchingDataTitle = crunchingDataTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
  }

  /**
   * With attachToRoot true, the new tree is added to root immediately; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCrunchingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCrunchingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrunchingDataBinding>inflateInternal(inflater, R.layout.fragment_crunching_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrunchingDataBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCrunchingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrunchingDataBinding>inflateInternal(inflater, R.layout.fragment_crunching_data, null, false, component);
  }

  /**
   * Requires a view inflated from fragment_crunching_data; the layout id passed down selects the
   * subclass, and the result is cast to this type.
   */
  public static FragmentCrunchingDataBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCrunchingDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrunchingDataBinding)bind(component, view, R.layout.fragment_crunching_data);
  }
}
