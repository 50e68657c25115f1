/*
 * Gives typed access to the five views of the stats highlight layout,
 * R.layout.fragment_stats_highlight_fully_updated, and to a FullyUpdatedHighlightFragment
 * variable, using the Android data binding library. A caller creates the view tree with an inflate
 * overload or wraps an existing tree with bind; the short overloads forward to longer ones with a
 * null binding component. The constructor fills each view field once, setFragment is left to an
 * implementing class, and getFragment reads mFragment.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment;

public abstract class FragmentStatsHighlightFullyUpdatedBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view is set once in the constructor and can be used directly after
   * inflate or bind returns.
   */
  @NonNull
  public final ButtonWithTypeface statsHighlightUpToDateButton;

  @NonNull
  public final ConstraintLayout statsHighlightUpToDateContainer;

  @NonNull
  public final ImageView statsHighlightUpToDateImage;

  @NonNull
  public final TextViewWithTypeface statsHighlightUpToDateSubtitle;

  @NonNull
  public final TextViewWithTypeface statsHighlightUpToDateTitle;

  /**
   * Null until a fragment is set; getFragment returns it as is.
   */
  @Bindable
  protected FullyUpdatedHighlightFragment mFragment;

  /**
   * _localFieldCount goes to the base class unchanged; the view arguments arrive in field order,
   * button first and title last.
   */
  protected FragmentStatsHighlightFullyUpdatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonWithTypeface statsHighlightUpToDateButton,
      ConstraintLayout statsHighlightUpToDateContainer, ImageView statsHighlightUpToDateImage,
      TextViewWithTypeface statsHighlightUpToDateSubtitle,
      TextViewWithTypeface statsHighlightUpToDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsHighlightUpToDateButton = statsHighlightUpToDateButton;
    this.statsHighlightUpToDateContainer = statsHighlightUpToDateContainer;
    this.statsHighlightUpToDateImage = statsHighlightUpToDateImage;
    this.statsHighlightUpToDateSubtitle = statsHighlightUpToDateSubtitle;
    this.statsHighlightUpToDateTitle = statsHighlightUpToDateTitle;
  }

  /**
   * No body here; storage of the fragment and any view refresh depend on the implementing class.
   * Null is accepted.
   */
  public abstract void setFragment(@Nullable FullyUpdatedHighlightFragment fragment);

  @Nullable
  public FullyUpdatedHighlightFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentStatsHighlightFullyUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentStatsHighlightFullyUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id, which lets the result be
    // typed as this class.
    return ViewDataBinding.<FragmentStatsHighlightFullyUpdatedBinding>inflateInternal(inflater, R.layout.fragment_stats_highlight_fully_updated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatsHighlightFullyUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentStatsHighlightFullyUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatsHighlightFullyUpdatedBinding>inflateInternal(inflater, R.layout.fragment_stats_highlight_fully_updated, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_stats_highlight_fully_updated; forwards a null
   * component.
   */
  public static FragmentStatsHighlightFullyUpdatedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentStatsHighlightFullyUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from
    // R.layout.fragment_stats_highlight_fully_updated.
    return (FragmentStatsHighlightFullyUpdatedBinding)bind(component, view, R.layout.fragment_stats_highlight_fully_updated);
  }
}
