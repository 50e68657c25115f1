/*
 * Holds typed references to the seven views of the activity_search layout. The binding is built
 * either by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component. Every path
 * ends in ViewDataBinding's bind or inflateInternal, whose result is cast to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.views.CustomToolbar;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout searchBackground;

  @NonNull
  public final TextView searchError;

  @NonNull
  public final LinearLayout searchIconLayout;

  @NonNull
  public final TextViewWithTypeface searchLearnText;

  @NonNull
  public final ProgressBar searchLoading;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * localFieldCount sizes ViewDataBinding's slots for observed fields. The view arguments must
   * already be located in the inflated layout, since the final fields are set only here and never
   * reassigned.
   */
  protected ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount,
      CustomToolbar customToolbar, LinearLayout searchBackground, TextView searchError,
      LinearLayout searchIconLayout, TextViewWithTypeface searchLearnText,
      ProgressBar searchLoading, RecyclerView searchRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.customToolbar = customToolbar;
    this.searchBackground = searchBackground;
    this.searchError = searchError;
    this.searchIconLayout = searchIconLayout;
    this.searchLearnText = searchLearnText;
    this.searchLoading = searchLoading;
    this.searchRecyclerView = searchRecyclerView;
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast depends on the library mapping R.layout.activity_search to a subclass of this type.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached hierarchy. Its root layout params
    // are not resolved against any parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated hierarchy is added to root at once. With false, root
    // only supplies layout params.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }
}
