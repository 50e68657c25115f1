/*
 * Holds the views of the view_category layout: two TextViews, two divider Views and a
 * RecyclerView. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.view_category, and each bind overload into ViewDataBinding.bind with the same id. This
 * class declares no variable setter, so callers fill the views directly after creation.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;

public abstract class CategoryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryLetter;

  @NonNull
  public final TextView categoryTitle;

  /**
   * The dividers are kept as plain View references, so no widget-specific methods are available on
   * them.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final View letterDivider;

  /**
   * Nested list; no adapter or layout manager is set here, so the caller must attach them before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView skillRecyclerView;

  protected CategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryLetter, TextView categoryTitle, View headerDivider, View letterDivider,
      RecyclerView skillRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLetter = categoryLetter;
    this.categoryTitle = categoryTitle;
    this.headerDivider = headerDivider;
    this.letterDivider = letterDivider;
    this.skillRecyclerView = skillRecyclerView;
  }

  @NonNull
  public static CategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryViewBinding>inflateInternal(inflater, R.layout.view_category, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<CategoryViewBinding>inflateInternal(inflater, R.layout.view_category, null, false, component);
  }

  public static CategoryViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryViewBinding)bind(component, view, R.layout.view_category);
  }
}
