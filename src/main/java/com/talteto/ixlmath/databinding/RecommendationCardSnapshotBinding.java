/*
 * Gives typed access to the two image views of the view_recommendation_card_snapshot layout,
 * snapshot and snapshotPlaceholderIcon. The bind and inflate overloads without a component pass a
 * null one to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * that layout and cast the result to this type.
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

/**
 * Base class for view binding
 *
 * @see {@link ViewDataBinding}
 */
public abstract class RecommendationCardSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView snapshot;

  @NonNull
  public final ImageView snapshotPlaceholderIcon;

  /**
   * Both views are stored in final fields, and the count of observed objects goes to
   * ViewDataBinding.
   */
  protected RecommendationCardSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView snapshot, ImageView snapshotPlaceholderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snapshot = snapshot;
    this.snapshotPlaceholderIcon = snapshotPlaceholderIcon;
  }

  /**
   * Attaches to an existing view instead of inflating a new one.
   */
  public static RecommendationCardSnapshotBinding bind(@NonNull View view) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static RecommendationCardSnapshotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  /**
   * The cast assumes the view was laid out from view_recommendation_card_snapshot.
   */
  @Deprecated
  public static RecommendationCardSnapshotBinding bind(@NonNull View view, Object bindingComponent) {
    return (RecommendationCardSnapshotBinding)bind(bindingComponent, view, R.layout.view_recommendation_card_snapshot);
  }

  /**
   * The new root joins container only when attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static RecommendationCardSnapshotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object bindingComponent) {
    return (RecommendationCardSnapshotBinding)inflateInternal(inflater, R.layout.view_recommendation_card_snapshot, container, attachToParent, bindingComponent);
  }

  @NonNull
  public static RecommendationCardSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument inflate with a null container and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static RecommendationCardSnapshotBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return (RecommendationCardSnapshotBinding)inflateInternal(inflater, R.layout.view_recommendation_card_snapshot, null, false, bindingComponent);
  }
}
