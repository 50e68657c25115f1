package com.talteto.ixlmath.navigation

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.talteto.ixlmath.R
import com.talteto.ixlmath.recommendations.RecommendationsFragment
import com.talteto.ixlmath.suggestedSkills.FromYourTeacherFragment
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment
import com.talteto.ixlmath.tracking.events.SubscriptionEvent as AllSkillsTabEvent
import com.talteto.ixlmath.tracking.events.BaseActivityEvent as FirebaseEvent
import com.talteto.ixlmath.tracking.events.ReminderEvent as FromYourTeacherTabEvent
import com.talteto.ixlmath.tracking.events.ScreenViewEvent as RecommendationsTabEvent
import com.talteto.ixlmath.tracking.events.ErrorEvent as SkillPlansTabEvent

/**
 * Specifies the possible tabs along with the data for each tab
 *
 * @param fragmentTag Used to tag the fragment displayed on this tab
 * @param fragmentCreator Creates the fragment displayed on this tab
 * @param iconRes The resource ID of the icon for this tab
 * @param titleRes The resource ID of the title for this tab
 * @param firebaseEvent The firebase tracking event derived from this tab
 * @param doesFragmentMatch Determines if the tab's fragment is the same fragment as the active fragment
 * @return Whether they show as the same tab, this does not require reference equality
 */
enum class NavigationTab(
  val fragmentTag: String,
  val fragmentCreator: () -> Fragment,
  @DrawableRes val iconRes: Int,
  @StringRes val titleRes: Int?,
  val firebaseEvent: FirebaseEvent,
  val doesFragmentMatch: (Fragment) -> Boolean,
) {
  /**
   * doesFragmentMatch checks the fragment's type, not its identity, so a recreated fragment still
   * counts as this tab.
   */
  RECOMMENDATIONS(
    "RecommendationsFragment",
    { RecommendationsFragment() },
    R.drawable.practice_top_bar_recommendations_drawable,
    R.string.recommendations_tab_title,
    RecommendationsTabEvent(),
    { it is RecommendationsFragment }),
  ALL_SKILLS(
    "AllSkillsFragment",
    { AllSkillsFragment() },
    R.drawable.practice_top_bar_all_skills_drawable,
    R.string.all_skills_tab_title,
    AllSkillsTabEvent(),
    { it is AllSkillsFragment }),
  /**
   * This tab has no title resource and shows only its icon.
   */
  FROM_YOUR_TEACHER(
    "FromYourTeacherFragment",
    { FromYourTeacherFragment() },
    R.drawable.practice_top_bar_fyt_drawable,
    null,
    FromYourTeacherTabEvent(),
    { it is FromYourTeacherFragment }),
  SKILL_PLANS(
    "SkillPlansFragment",
    { SkillPlansFragment() },
    R.drawable.practice_top_bar_skill_plan_drawable,
    R.string.skill_plans_tab_title,
    SkillPlansTabEvent(),
    { it is SkillPlansFragment });

  companion object {

    /**
     * Maps a displayed tab title back to its tab by comparing it with each tab's localized title
     * string, so the match depends on the current locale.
     */
    fun getFromStringTitle(title: String, context: Context?): NavigationTab {
      for (tab in values()) {
        // FROM_YOUR_TEACHER has no title resource, so it can never match here. With a null context
        // no tab matches at all.
        if (tab.titleRes != null && context?.getString(tab.titleRes) == title) {
          return tab
        }
      }
      // Returned when the context is null or no title matches, and also serves as the lookup for
      // the untitled tab.
      return FROM_YOUR_TEACHER
    }
  }
}
