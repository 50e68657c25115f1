/*
 * Gives typed access to the views of the activity_skill_summary layout and holds an
 * InSkillRecsViewModel variable, but does no binding work itself. A concrete subclass passes the
 * looked-up views to the protected constructor, which stores each one in a final field. The
 * subclass also implements setViewModel. Callers get an instance through bind, which wraps a view
 * that already exists, or through inflate, which creates a new view tree. Every overload ends in
 * the base class's bind or inflateInternal with this layout id and casts the result back to this
 * type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel;
import com.talteto.ixlmath.practice.view.SkillSummaryTestToolView;

@SuppressWarnings("unchecked")
public abstract class ActivitySkillSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button isrButton;

  /**
   * This is a nested binding for an included layout rather than a single view, so the views inside
   * that include are reached through its own fields.
   */
  @NonNull
  public final ProgressBarItemBinding itemProgressBarLayout;

  @NonNull
  public final ImageView skillSummaryBackground;

  @NonNull
  public final LinearLayout skillSummaryContent;

  @NonNull
  public final IxlDefaultButton skillSummaryContinueButton;

  @NonNull
  public final ConstraintLayout skillSummaryContinueButtonContainer;

  @NonNull
  public final RelativeLayout skillSummaryRootLayout;

  @NonNull
  public final SkillSummaryTestToolView testToolView;

  @NonNull
  public final SkillSummaryStatsBinding viewSkillSummaryStatsLayout;

  @NonNull
  public final SkillSummaryTitleBinding viewSkillSummaryTitleLayout;

  /**
   * Only setViewModel fills this, so it stays null until a view model is set.
   */
  protected InSkillRecsViewModel mViewModel;

  protected ActivitySkillSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button isrButton, ProgressBarItemBinding itemProgressBarLayout,
      ImageView skillSummaryBackground, LinearLayout skillSummaryContent,
      IxlDefaultButton skillSummaryContinueButton,
      ConstraintLayout skillSummaryContinueButtonContainer,
      RelativeLayout skillSummaryRootLayout, SkillSummaryTestToolView testToolView,
      SkillSummaryStatsBinding viewSkillSummaryStatsLayout,
      SkillSummaryTitleBinding viewSkillSummaryTitleLayout) {
    // The local field count tells the base class how many observable slots the subclass tracks for
    // change listening.
    super(_bindingComponent, _root, _localFieldCount);
    this.isrButton = isrButton;
    this.itemProgressBarLayout = itemProgressBarLayout;
    this.skillSummaryBackground = skillSummaryBackground;
    this.skillSummaryContent = skillSummaryContent;
    this.skillSummaryContinueButton = skillSummaryContinueButton;
    this.skillSummaryContinueButtonContainer = skillSummaryContinueButtonContainer;
    this.skillSummaryRootLayout = skillSummaryRootLayout;
    this.testToolView = testToolView;
    this.viewSkillSummaryStatsLayout = viewSkillSummaryStatsLayout;
    this.viewSkillSummaryTitleLayout = viewSkillSummaryTitleLayout;
  }

  public abstract void setViewModel(InSkillRecsViewModel viewModel);

  /**
   * Returns only what setViewModel stored, so a call before the first set gives null.
   */
  public InSkillRecsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySkillSummaryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the binding component to the overload below, which resolves the views for
    // this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySkillSummaryBinding bind(@NonNull View view, Object bindable) {
    return (ActivitySkillSummaryBinding)bind(bindable, view, R.layout.activity_skill_summary);
  }

  @NonNull
  public static ActivitySkillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a view hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySkillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      Object bindable) {
    return (ActivitySkillSummaryBinding)inflateInternal(inflater, R.layout.activity_skill_summary, null, false, bindable);
  }

  @NonNull
  public static ActivitySkillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySkillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindable) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout params for the top view.
    return (ActivitySkillSummaryBinding)inflateInternal(inflater, R.layout.activity_skill_summary, root, attachToRoot, bindable);
  }
}
