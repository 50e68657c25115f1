/*
 * Holds the views of the strand_view layout in two parallel sets, one for ELA and one for math,
 * plus the outer ConstraintLayout and a background image. Each set has a subject label, a title
 * list, a star row, a star-row container, a row of dots and a completion banner. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * all with R.layout.strand_view. The class declares no variables, so callers fill the lists and
 * banners directly.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.AssessmentCompletedBanner;

public abstract class StrandViewBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView; its contents come from whatever adapter a caller attaches.
   */
  @NonNull
  public final RecyclerView elaOverallTitle;

  @NonNull
  public final LinearLayout elaRowDots;

  @NonNull
  public final RecyclerView elaStarRow;

  @NonNull
  public final FrameLayout elaStarRowContainer;

  @NonNull
  public final TextViewWithTypeface elaSubject;

  @NonNull
  public final RecyclerView mathOverallTitle;

  @NonNull
  public final LinearLayout mathRowDots;

  @NonNull
  public final RecyclerView mathStarRow;

  @NonNull
  public final FrameLayout mathStarRowContainer;

  @NonNull
  public final TextViewWithTypeface mathSubject;

  /**
   * Each subject has its own banner, of the custom AssessmentCompletedBanner type.
   */
  @NonNull
  public final AssessmentCompletedBanner snapshotElaBanner;

  @NonNull
  public final AssessmentCompletedBanner snapshotMathBanner;

  @NonNull
  public final ConstraintLayout strandViewContainer;

  public final ImageView whiteStarsBackground;

  protected StrandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView elaOverallTitle, LinearLayout elaRowDots, RecyclerView elaStarRow,
      FrameLayout elaStarRowContainer, TextViewWithTypeface elaSubject,
      RecyclerView mathOverallTitle, LinearLayout mathRowDots, RecyclerView mathStarRow,
      FrameLayout mathStarRowContainer, TextViewWithTypeface mathSubject,
      AssessmentCompletedBanner snapshotElaBanner, AssessmentCompletedBanner snapshotMathBanner,
      ConstraintLayout strandViewContainer, ImageView whiteStarsBackground) {
    // The ELA and math references are set in matching order; a new view needs both a parameter and
    // a final field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.elaOverallTitle = elaOverallTitle;
    this.elaRowDots = elaRowDots;
    this.elaStarRow = elaStarRow;
    this.elaStarRowContainer = elaStarRowContainer;
    this.elaSubject = elaSubject;
    this.mathOverallTitle = mathOverallTitle;
    this.mathRowDots = mathRowDots;
    this.mathStarRow = mathStarRow;
    this.mathStarRowContainer = mathStarRowContainer;
    this.mathSubject = mathSubject;
    this.snapshotElaBanner = snapshotElaBanner;
    this.snapshotMathBanner = snapshotMathBanner;
    this.strandViewContainer = strandViewContainer;
    this.whiteStarsBackground = whiteStarsBackground;
  }

  @NonNull
  public static StrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; with a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StrandViewBinding>inflateInternal(inflater, R.layout.strand_view, root, attachToRoot, component);
  }

  @NonNull
  public static StrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<StrandViewBinding>inflateInternal(inflater, R.layout.strand_view, null, false, component);
  }

  public static StrandViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StrandViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from strand_view.
    return (StrandViewBinding)bind(component, view, R.layout.strand_view);
  }
}
