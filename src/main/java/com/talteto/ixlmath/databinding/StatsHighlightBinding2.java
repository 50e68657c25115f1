/*
 * Abstract binding for the fragment_stats_highlight layout; it exposes a single FrameLayout,
 * statsHighlightFragmentContainer, and binds no model. The inflate overloads reach inflateInternal
 * for that layout and bind reaches the library bind. The short forms pass a null component, and
 * the four-argument inflate attaches to root only when asked.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class StatsHighlightBinding2 extends ViewDataBinding {
  /**
   * The binding only keeps this reference and places nothing in the FrameLayout itself.
   */
  @NonNull
  public final FrameLayout statsHighlightFragmentContainer;

  protected StatsHighlightBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statsHighlightFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsHighlightFragmentContainer = statsHighlightFragmentContainer;
  }

  @NonNull
  public static StatsHighlightBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StatsHighlightBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false the view is returned unattached, although a
    // non-null root still supplies layout params.
    return ViewDataBinding.<StatsHighlightBinding2>inflateInternal(inflater, R.layout.fragment_stats_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static StatsHighlightBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the parentless overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StatsHighlightBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so no container's layout params are applied at inflation.
    return ViewDataBinding.<StatsHighlightBinding2>inflateInternal(inflater, R.layout.fragment_stats_highlight, null, false, component);
  }

  public static StatsHighlightBinding2 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StatsHighlightBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of fragment_stats_highlight.
    return (StatsHighlightBinding2)bind(component, view, R.layout.fragment_stats_highlight);
  }
}
