/*
 * Binds the fragment_stats_highlight_card layout. It exposes two ImageViews, for a background and
 * an image, and two TextViewWithTypeface views, for a title and a subtitle. All four are set once
 * in the protected constructor. Instances come from the static inflate and bind overloads. Each of
 * these ends in ViewDataBinding with R.layout.fragment_stats_highlight_card, and those without a
 * component argument pass null on to the deprecated ones.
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

public abstract class FragmentStatsHighlightCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statsHighlightBackground;

  @NonNull
  public final ImageView statsHighlightImage;

  @NonNull
  public final TextViewWithTypeface statsHighlightSubtitle;

  @NonNull
  public final TextViewWithTypeface statsHighlightTitle;

  protected FragmentStatsHighlightCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statsHighlightBackground, ImageView statsHighlightImage,
      TextViewWithTypeface statsHighlightSubtitle, TextViewWithTypeface statsHighlightTitle) {
    // The superclass receives the component, root and count of observable local fields before the
    // four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.statsHighlightBackground = statsHighlightBackground;
    this.statsHighlightImage = statsHighlightImage;
    this.statsHighlightSubtitle = statsHighlightSubtitle;
    // Fields are final, so a binding keeps the same four views for its whole life.
    this.statsHighlightTitle = statsHighlightTitle;
  }

  @NonNull
  public static FragmentStatsHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Keeps root and attachToRoot as given and supplies a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStatsHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is inflated and added to root only when attachToRoot is true, and the resulting
    // binding is cast to this type.
    return (FragmentStatsHighlightCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_highlight_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatsHighlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Equivalent to a null root with attachToRoot false, which leaves the card view detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStatsHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Without a parent, no layout params are derived for the card's top view.
    return (FragmentStatsHighlightCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stats_highlight_card, null, false, component);
  }

  public static FragmentStatsHighlightCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated card view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentStatsHighlightCardBinding bind(@NonNull View view, Object component) {
    // Hands the component, view and layout id to ViewDataBinding's static bind, then casts;
    // another binding type would throw a ClassCastException.
    return (FragmentStatsHighlightCardBinding)bind(component, view, R.layout.fragment_stats_highlight_card);
  }
}
