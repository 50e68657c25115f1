/*
 * Wraps the view_recommendation_signed_in_grade_entry_header layout in a typed binding whose
 * single view field is the noRecommendationsLabel text view. The inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the
 * result to this type. The overloads without a component hand null to the deprecated ones.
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
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class RecommendationGradeEntryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface noRecommendationsLabel;

  /**
   * The concrete subclass passes in the label it has already found, and the label is stored as
   * given; localFieldCount sizes the base class's observed-field tracking.
   */
  protected RecommendationGradeEntryHeaderBinding(Object bindingComponent, View root,
      int localFieldCount, TextViewWithTypeface noRecommendationsLabel) {
    super(bindingComponent, root, localFieldCount);
    this.noRecommendationsLabel = noRecommendationsLabel;
  }

  @NonNull
  public static RecommendationGradeEntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RecommendationGradeEntryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if this layout id maps to a subclass of this type; when attachToRoot is
    // true, the inflated header is added to root.
    return (RecommendationGradeEntryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recommendation_signed_in_grade_entry_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationGradeEntryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RecommendationGradeEntryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the header is inflated detached, with attachToRoot fixed at false.
    return (RecommendationGradeEntryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_recommendation_signed_in_grade_entry_header, null, false, bindingComponent);
  }

  public static RecommendationGradeEntryHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RecommendationGradeEntryHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // An existing view is bound rather than inflated, so it must come from the same layout as the
    // inflate methods, or the cast fails.
    return (RecommendationGradeEntryHeaderBinding)bind(bindingComponent, view, R.layout.view_recommendation_signed_in_grade_entry_header);
  }
}
