/*
 * Holds final references to nine views of the isr_item layout and three bindable variables: two
 * Boolean flags and a Recommendation. A subclass passes the views to the protected constructor and
 * implements the three abstract setters. Each getter returns its protected field unchanged. Static
 * bind and inflate factories obtain the concrete binding for R.layout.isr_item and cast it to this
 * type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView;
import com.talteto.ixlmath.recommendations.model.Recommendation;

public abstract class IsrItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView gemImage;

  @NonNull
  public final LinearLayout isrRoot;

  @NonNull
  public final TextViewWithTypeface levelText;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final RecommendationCardSnapshotView recommendationPreviewImage;

  @NonNull
  public final LinearLayout returnToOriginalSkill;

  @NonNull
  public final TextViewWithTypeface scoreText;

  /**
   * A boxed Boolean rather than boolean, so the flag has a third state, null, which it holds until
   * assigned; a caller that unboxes getIsReturnToOriginalSkillBannerVisible() into a boolean while
   * it is null gets a NullPointerException.
   */
  @Bindable
  protected Boolean mIsReturnToOriginalSkillBannerVisible;

  @Bindable
  protected Recommendation mRecommendation;

  /**
   * The same three-state Boolean as above: null, TRUE or FALSE.
   */
  @Bindable
  protected Boolean mSpanishSupported;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and the nine views are stored in the order
   * received.
   */
  protected IsrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithTypeface descriptionText, View divider, ImageView gemImage, LinearLayout isrRoot,
      TextViewWithTypeface levelText, ImageView medalImage,
      RecommendationCardSnapshotView recommendationPreviewImage,
      LinearLayout returnToOriginalSkill, TextViewWithTypeface scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.gemImage = gemImage;
    this.isrRoot = isrRoot;
    this.levelText = levelText;
    this.medalImage = medalImage;
    this.recommendationPreviewImage = recommendationPreviewImage;
    this.returnToOriginalSkill = returnToOriginalSkill;
    this.scoreText = scoreText;
  }

  /**
   * Takes a nullable Boolean, so passing null is allowed and is a different state from passing
   * false.
   */
  public abstract void setIsReturnToOriginalSkillBannerVisible(
      @Nullable Boolean isReturnToOriginalSkillBannerVisible);

  @Nullable
  public Boolean getIsReturnToOriginalSkillBannerVisible() {
    return mIsReturnToOriginalSkillBannerVisible;
  }

  /**
   * Implemented by the concrete binding; getRecommendation reads mRecommendation directly, so it
   * sees the value only if the implementation stores it there.
   */
  public abstract void setRecommendation(@Nullable Recommendation recommendation);

  @Nullable
  public Recommendation getRecommendation() {
    return mRecommendation;
  }

  public abstract void setSpanishSupported(@Nullable Boolean spanishSupported);

  @Nullable
  public Boolean getSpanishSupported() {
    return mSpanishSupported;
  }

  /**
   * Wraps a view already inflated from isr_item by forwarding a null component to the deprecated
   * overload.
   */
  public static IsrItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static IsrItemBinding bind(@NonNull View view, Object component) {
    return (IsrItemBinding)bind(component, view, R.layout.isr_item);
  }

  @NonNull
  public static IsrItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IsrItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the item's root view is returned detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static IsrItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts whatever inflateInternal builds for R.layout.isr_item; a non-null root supplies layout
    // parameters, and attachToRoot true also adds the view to it.
    return (IsrItemBinding)inflateInternal(inflater, R.layout.isr_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IsrItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (IsrItemBinding)inflateInternal(inflater, R.layout.isr_item, null, false, component);
  }
}
