/*
 * Holds typed references to the views of the award dialog layout, R.layout.dialog_award, and to
 * the AwardDialogFragment2 bound to it, using the Android data binding library. A caller gets an
 * instance from one of the inflate overloads, which build the view tree, or from bind, which wraps
 * a tree already inflated from that layout. The short overloads forward to longer ones with a null
 * binding component, so every path ends in inflateInternal or the library's bind. Each view field
 * is assigned once in the constructor, and getFragment returns whatever mFragment holds after
 * setFragment runs.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.AwardDialogFragment2;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

/**
 * Abstract because setFragment has no body here; callers work against this type while a subclass
 * supplies that method.
 */
public abstract class AwardDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once by the constructor, and marked non-null, so callers can use
   * it directly once inflate or bind returns.
   */
  @NonNull
  public final RelativeLayout awardCategory;

  @NonNull
  public final ListView awardChallengeSkill;

  @NonNull
  public final TextViewWithTypeface awardDescription;

  @NonNull
  public final ImageView awardDialogIcon;

  @NonNull
  public final RelativeLayout awardDialogInnerLayout;

  @NonNull
  public final RelativeLayout awardDialogOuterLayout;

  @NonNull
  public final TextViewWithTypeface awardName;

  @NonNull
  public final RelativeLayout awardPracticeNow;

  @NonNull
  public final TextViewWithTypeface awardTitle;

  @NonNull
  public final TextViewWithTypeface awardUntilNextWinText;

  @NonNull
  public final TextViewWithTypeface awardWonCategory;

  @NonNull
  public final ListView awardWonChallengeSkill;

  @NonNull
  public final TextViewWithTypeface awardWonDescription;

  @NonNull
  public final AppCompatImageButton awardsDialogClose;

  @NonNull
  public final ImageView awardsDialogLeftArrow;

  @NonNull
  public final RelativeLayout awardsDialogMainLayout;

  @NonNull
  public final ImageView awardsDialogRightArrow;

  @NonNull
  public final TextViewWithTypeface categoryText;

  @NonNull
  public final ImageView challengeCategoryArrow;

  @NonNull
  public final ImageView challengeSkillArrow;

  @NonNull
  public final TextViewWithTypeface challengeSkillText;

  /**
   * Null until a fragment is set; getFragment reads it as is.
   */
  @Bindable
  protected AwardDialogFragment2 mFragment;

  /**
   * _localFieldCount goes to the base class unchanged; the view arguments arrive in the same order
   * as the fields they fill.
   */
  protected AwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout awardCategory, ListView awardChallengeSkill,
      TextViewWithTypeface awardDescription, ImageView awardDialogIcon,
      RelativeLayout awardDialogInnerLayout, RelativeLayout awardDialogOuterLayout,
      TextViewWithTypeface awardName, RelativeLayout awardPracticeNow,
      TextViewWithTypeface awardTitle, TextViewWithTypeface awardUntilNextWinText,
      TextViewWithTypeface awardWonCategory, ListView awardWonChallengeSkill,
      TextViewWithTypeface awardWonDescription, AppCompatImageButton awardsDialogClose,
      ImageView awardsDialogLeftArrow, RelativeLayout awardsDialogMainLayout,
      ImageView awardsDialogRightArrow, TextViewWithTypeface categoryText,
      ImageView challengeCategoryArrow, ImageView challengeSkillArrow,
      TextViewWithTypeface challengeSkillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardCategory = awardCategory;
    this.awardChallengeSkill = awardChallengeSkill;
    this.awardDescription = awardDescription;
    this.awardDialogIcon = awardDialogIcon;
    this.awardDialogInnerLayout = awardDialogInnerLayout;
    this.awardDialogOuterLayout = awardDialogOuterLayout;
    this.awardName = awardName;
    this.awardPracticeNow = awardPracticeNow;
    this.awardTitle = awardTitle;
    this.awardUntilNextWinText = awardUntilNextWinText;
    this.awardWonCategory = awardWonCategory;
    this.awardWonChallengeSkill = awardWonChallengeSkill;
    this.awardWonDescription = awardWonDescription;
    this.awardsDialogClose = awardsDialogClose;
    this.awardsDialogLeftArrow = awardsDialogLeftArrow;
    this.awardsDialogMainLayout = awardsDialogMainLayout;
    this.awardsDialogRightArrow = awardsDialogRightArrow;
    this.categoryText = categoryText;
    this.challengeCategoryArrow = challengeCategoryArrow;
    this.challengeSkillArrow = challengeSkillArrow;
    this.challengeSkillText = challengeSkillText;
  }

  /**
   * No body here, so what is stored and when views refresh depends on the implementing class; null
   * is an accepted value.
   */
  public abstract void setFragment(@Nullable AwardDialogFragment2 fragment);

  @Nullable
  public AwardDialogFragment2 getFragment() {
    return mFragment;
  }

  @NonNull
  public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for R.layout.dialog_award, which is why the
    // result can be typed as AwardDialogBinding.
    return ViewDataBinding.<AwardDialogBinding>inflateInternal(inflater, R.layout.dialog_award, root, attachToRoot, component);
  }

  @NonNull
  public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AwardDialogBinding>inflateInternal(inflater, R.layout.dialog_award, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_award; forwards a null component to the overload
   * below.
   */
  public static AwardDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AwardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.dialog_award, so the library returns
    // that layout's binding.
    return (AwardDialogBinding)bind(component, view, R.layout.dialog_award);
  }
}
