/*
 * Abstract binding for the strand detail screen that exposes the views of that layout as final
 * fields. It also carries one bindable variable, a DiagnosticStrandDetailFragment, which
 * subclasses write through setFragment and getFragment reads back. The static inflate and bind
 * factories all route to the ViewDataBinding helpers with the fragment_strand_detail layout. The
 * short overloads pass a null binding component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.practice.MultipartIndicatorView;

public abstract class StrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final StoppableProgressBar progressBar;

  @NonNull
  public final ConstraintLayout strandDetailDialog;

  @NonNull
  public final Button strandDetailEnterArenaButton;

  @NonNull
  public final ConstraintLayout strandDetailErrorLayout;

  @NonNull
  public final ConstraintLayout strandDetailHeader;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The same holds
   * for the recommendations bar background and the touch buffer.
   */
  @NonNull
  public final View strandDetailHeaderBackground;

  @NonNull
  public final ImageView strandDetailLargeImage;

  @NonNull
  public final ImageView strandDetailLeftArrow;

  @NonNull
  public final MultipartIndicatorView strandDetailMultipartIndicator;

  /**
   * This field and strandDetailReload use IxlDefaultButton, while strandDetailEnterArenaButton is
   * a platform Button.
   */
  @NonNull
  public final IxlDefaultButton strandDetailPracticeNow;

  @NonNull
  public final ConstraintLayout strandDetailRecommendationsBar;

  @NonNull
  public final View strandDetailRecommendationsBarBackground;

  @NonNull
  public final ImageView strandDetailRecommendationsBarSpanishIcon;

  @NonNull
  public final TextViewWithTypeface strandDetailRecommendationsBarText;

  @NonNull
  public final IxlDefaultButton strandDetailReload;

  @NonNull
  public final ImageView strandDetailRightArrow;

  @NonNull
  public final TextViewWithTypeface strandDetailScoreText;

  @NonNull
  public final ImageView strandDetailSkillLoadErrorIcon;

  /**
   * A platform TextView, unlike the other text fields here, which use TextViewWithTypeface.
   */
  @NonNull
  public final TextView strandDetailSkillLoadErrorText;

  @NonNull
  public final ImageView strandDetailSkillPreviewScreenshot;

  @NonNull
  public final ImageView strandDetailSmallStarBackground;

  @NonNull
  public final ImageView strandDetailSmallStarImage;

  @NonNull
  public final TextViewWithTypeface strandDetailStarTextLarge;

  @NonNull
  public final TextViewWithTypeface strandDetailStarTextSmall;

  @NonNull
  public final TextViewWithTypeface strandDetailSupportingText;

  @NonNull
  public final TextViewWithTypeface strandDetailTitleText;

  @NonNull
  public final View strandDetailTouchBuffer;

  /**
   * Field behind getFragment, protected so a subclass's setFragment can assign it. It stays null
   * until a subclass assigns it.
   */
  protected DiagnosticStrandDetailFragment mFragment;

  /**
   * Views are matched by position only, and many parameters share a type (ImageView,
   * TextViewWithTypeface, ConstraintLayout, View). A caller that swaps two of them still compiles
   * but fills the wrong fields.
   */
  protected StrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoppableProgressBar progressBar, ConstraintLayout strandDetailDialog,
      Button strandDetailEnterArenaButton, ConstraintLayout strandDetailErrorLayout,
      ConstraintLayout strandDetailHeader, View strandDetailHeaderBackground,
      ImageView strandDetailLargeImage, ImageView strandDetailLeftArrow,
      MultipartIndicatorView strandDetailMultipartIndicator, IxlDefaultButton strandDetailPracticeNow,
      ConstraintLayout strandDetailRecommendationsBar,
      View strandDetailRecommendationsBarBackground,
      ImageView strandDetailRecommendationsBarSpanishIcon,
      TextViewWithTypeface strandDetailRecommendationsBarText, IxlDefaultButton strandDetailReload,
      ImageView strandDetailRightArrow, TextViewWithTypeface strandDetailScoreText,
      ImageView strandDetailSkillLoadErrorIcon, TextView strandDetailSkillLoadErrorText,
      ImageView strandDetailSkillPreviewScreenshot, ImageView strandDetailSmallStarBackground,
      ImageView strandDetailSmallStarImage, TextViewWithTypeface strandDetailStarTextLarge,
      TextViewWithTypeface strandDetailStarTextSmall, TextViewWithTypeface strandDetailSupportingText,
      TextViewWithTypeface strandDetailTitleText, View strandDetailTouchBuffer) {
    // Each field is assigned straight from its argument and is final, so a binding cannot later be
    // repointed at other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.strandDetailDialog = strandDetailDialog;
    this.strandDetailEnterArenaButton = strandDetailEnterArenaButton;
    this.strandDetailErrorLayout = strandDetailErrorLayout;
    this.strandDetailHeader = strandDetailHeader;
    this.strandDetailHeaderBackground = strandDetailHeaderBackground;
    this.strandDetailLargeImage = strandDetailLargeImage;
    this.strandDetailLeftArrow = strandDetailLeftArrow;
    this.strandDetailMultipartIndicator = strandDetailMultipartIndicator;
    this.strandDetailPracticeNow = strandDetailPracticeNow;
    this.strandDetailRecommendationsBar = strandDetailRecommendationsBar;
    this.strandDetailRecommendationsBarBackground = strandDetailRecommendationsBarBackground;
    this.strandDetailRecommendationsBarSpanishIcon = strandDetailRecommendationsBarSpanishIcon;
    this.strandDetailRecommendationsBarText = strandDetailRecommendationsBarText;
    this.strandDetailReload = strandDetailReload;
    this.strandDetailRightArrow = strandDetailRightArrow;
    this.strandDetailScoreText = strandDetailScoreText;
    this.strandDetailSkillLoadErrorIcon = strandDetailSkillLoadErrorIcon;
    this.strandDetailSkillLoadErrorText = strandDetailSkillLoadErrorText;
    this.strandDetailSkillPreviewScreenshot = strandDetailSkillPreviewScreenshot;
    this.strandDetailSmallStarBackground = strandDetailSmallStarBackground;
    this.strandDetailSmallStarImage = strandDetailSmallStarImage;
    this.strandDetailStarTextLarge = strandDetailStarTextLarge;
    this.strandDetailStarTextSmall = strandDetailStarTextSmall;
    this.strandDetailSupportingText = strandDetailSupportingText;
    this.strandDetailTitleText = strandDetailTitleText;
    this.strandDetailTouchBuffer = strandDetailTouchBuffer;
  }

  /**
   * Left to the concrete binding; getFragment only sees the value if that implementation writes
   * mFragment.
   */
  public abstract void setFragment(DiagnosticStrandDetailFragment fragment);

  /**
   * Returns null until a fragment has been stored in mFragment.
   */
  public DiagnosticStrandDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static StrandDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with a null binding component. When root is non-null and attachToRoot is true, the
    // inflated tree is added to root; otherwise root only supplies layout parameters.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static StrandDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Names fragment_strand_detail. The other deprecated inflate and the deprecated bind name the
    // same resource, so all three must change together.
    return ViewDataBinding.<StrandDetailBinding>inflateInternal(inflater, R.layout.fragment_strand_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static StrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<StrandDetailBinding>inflateInternal(inflater, R.layout.fragment_strand_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static StrandDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  public static StrandDetailBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on the view having come from fragment_strand_detail, the same id passed as
    // the last argument.
    return (StrandDetailBinding)bind(bindingComponent, view, R.layout.fragment_strand_detail);
  }
}
