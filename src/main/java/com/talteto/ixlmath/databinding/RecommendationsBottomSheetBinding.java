/*
 * Holds the six views of the recommendations bottom sheet layout as final fields, plus a
 * RecommendationsBottomSheetView presenter that concrete subclasses store through setPresenter and
 * that getPresenter reads back. Static bind and inflate overloads all reach the base class's bind
 * or inflateInternal with R.layout.view_recommendations_bottom_sheet and cast the result to this
 * type. The overloads without a component pass null for it, and those that take one are marked
 * deprecated.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView;

public abstract class RecommendationsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendationsBottomSheetClose;

  @NonNull
  public final ConstraintLayout recommendationsBottomSheetLayout;

  @NonNull
  public final RecyclerView recommendationsBottomSheetRecyclerview;

  @NonNull
  public final FrameLayout recommendationsBottomSheetRecyclerviewBackground;

  @NonNull
  public final TextViewWithTypeface recommendationsBottomSheetScore;

  @NonNull
  public final TextViewWithTypeface recommendationsBottomSheetTitle;

  /**
   * Holds the last presenter stored by a subclass through setPresenter; it is null until then.
   */
  protected RecommendationsBottomSheetView mPresenter;

  /**
   * Stores the views supplied by a concrete subclass; _localFieldCount passes straight to the base
   * class and sets how many observed fields it can track.
   */
  protected RecommendationsBottomSheetBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView recommendationsBottomSheetClose,
      final ConstraintLayout recommendationsBottomSheetLayout,
      final RecyclerView recommendationsBottomSheetRecyclerview,
      final FrameLayout recommendationsBottomSheetRecyclerviewBackground,
      final TextViewWithTypeface recommendationsBottomSheetScore,
      final TextViewWithTypeface recommendationsBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationsBottomSheetClose = recommendationsBottomSheetClose;
    this.recommendationsBottomSheetLayout = recommendationsBottomSheetLayout;
    this.recommendationsBottomSheetRecyclerview = recommendationsBottomSheetRecyclerview;
    this.recommendationsBottomSheetRecyclerviewBackground = recommendationsBottomSheetRecyclerviewBackground;
    this.recommendationsBottomSheetScore = recommendationsBottomSheetScore;
    this.recommendationsBottomSheetTitle = recommendationsBottomSheetTitle;
  }

  /**
   * Wraps a view already inflated from this layout, through the overload below with a null
   * component.
   */
  public static RecommendationsBottomSheetBinding bind(@NonNull final View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates against root; with attachToRoot false the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RecommendationsBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Left abstract so that each concrete binding decides how storing a presenter updates its views.
   */
  public abstract void setPresenter(RecommendationsBottomSheetView presenter);

  /**
   * Returns mPresenter as last stored, without triggering any rebind.
   */
  public RecommendationsBottomSheetView getPresenter() {
    return mPresenter;
  }

  @Deprecated
  public static RecommendationsBottomSheetBinding bind(@NonNull final View view,
      final Object component) {
    return (RecommendationsBottomSheetBinding)bind(component, view, R.layout.view_recommendations_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static RecommendationsBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    return (RecommendationsBottomSheetBinding)inflateInternal(inflater, R.layout.view_recommendations_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static RecommendationsBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RecommendationsBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      final Object component) {
    return (RecommendationsBottomSheetBinding)inflateInternal(inflater, R.layout.view_recommendations_bottom_sheet, null, false, component);
  }
}
