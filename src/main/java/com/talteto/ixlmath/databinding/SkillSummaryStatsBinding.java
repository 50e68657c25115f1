/*
 * Holds the four SkillSummaryStatView views of the view_skill_summary_stats layout, named for
 * awards earned, problems, smartscore and time, plus the LinearLayout skillSummaryStats. Static
 * helpers create the binding by inflating that layout or binding to a view already inflated from
 * it. The helpers without a component forward null to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The constructor only stores the views it receives, and filling
 * them with values is left to callers.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.view.SkillSummaryStatView;

public abstract class SkillSummaryStatsBinding extends ViewDataBinding {
  @NonNull
  public final SkillSummaryStatView skillSummaryAwardsEarned;

  @NonNull
  public final SkillSummaryStatView skillSummaryProblemsSummary;

  @NonNull
  public final SkillSummaryStatView skillSummarySmartscoreSummary;

  @NonNull
  public final LinearLayout skillSummaryStats;

  @NonNull
  public final SkillSummaryStatView skillSummaryTimeSummary;

  /**
   * The four stat views and the LinearLayout arrive in the same order as the fields and are stored
   * unchanged.
   */
  protected SkillSummaryStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkillSummaryStatView skillSummaryAwardsEarned,
      SkillSummaryStatView skillSummaryProblemsSummary,
      SkillSummaryStatView skillSummarySmartscoreSummary, LinearLayout skillSummaryStats,
      SkillSummaryStatView skillSummaryTimeSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillSummaryAwardsEarned = skillSummaryAwardsEarned;
    this.skillSummaryProblemsSummary = skillSummaryProblemsSummary;
    this.skillSummarySmartscoreSummary = skillSummarySmartscoreSummary;
    this.skillSummaryStats = skillSummaryStats;
    this.skillSummaryTimeSummary = skillSummaryTimeSummary;
  }

  @NonNull
  public static SkillSummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing null here, and then through the deprecated overload, means inflation runs with no
    // binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SkillSummaryStatsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static SkillSummaryStatsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SkillSummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkillSummaryStatsBinding>inflateInternal(inflater, R.layout.view_skill_summary_stats, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkillSummaryStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result has no layout parameters until
    // it is added to a parent.
    return ViewDataBinding.<SkillSummaryStatsBinding>inflateInternal(inflater, R.layout.view_skill_summary_stats, null, false, component);
  }

  @Deprecated
  public static SkillSummaryStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillSummaryStatsBinding)bind(component, view, R.layout.view_skill_summary_stats);
  }
}
