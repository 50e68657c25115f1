/*
 * Requests recommendations from the API for a grade entry or for the user's subject filter. It
 * then attaches each item's local skill and score and hands the list to the caller's success
 * callback. Errors go straight to the error callback without any enrichment. Subjects and edition
 * are read from user settings each time a request is made.
 */
package com.talteto.ixlmath.recommendations.viewmodel

import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.recommendations.RecommendationsAccess
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import javax.inject.Inject
import rx.functions.Action1

class RecommendationsViewModel @Inject constructor(
  private val rxApiService: ApiRepository,
  private val sharedPreferencesHelper: UserSettings,
  private val skillProvider: SkillRepository
) {

  /**
   * Mutates the items in place; a missing score becomes -1, which shouldDisplayScore hides just
   * like the default 0.
   */
  private fun setRecommendedSkills(recommendations: List<Recommendation>) {
    for (recommendedSkill in recommendations) {
      recommendedSkill.skill = skillProvider.getSkill(recommendedSkill.skillId)

      val skillScoreData = skillProvider.getSkillScoreData(recommendedSkill.skillId)
      recommendedSkill.score = skillScoreData?.score ?: -1
    }
  }

  internal fun refreshGradeEntryRecommendations(
    gradeEntryId: Long,
    onSuccess: Action1<List<Recommendation>>,
    onError: Action1<Throwable>
  ) {
    rxApiService.getGradeEntryRecommendations(
        RecommendationsAccess.getRecommendationsSubjects(sharedPreferencesHelper),
        sharedPreferencesHelper.ixlEdition,
        emptyList(),
        gradeEntryId
    ).subscribe(
        {
          // Enrichment runs before onSuccess, so the callback sees skill and score already set.
          setRecommendedSkills(it)
          onSuccess.call(it)
        },
        onError
    )
  }

  internal fun refreshUserRecommendations(
    filter: SubjectFilter,
    onSuccess: Action1<List<Recommendation>>,
    onError: Action1<Throwable>
  ) {
    rxApiService.getRecommendations(
        filter.getRecommendationsArray(sharedPreferencesHelper),
        sharedPreferencesHelper.ixlEdition,
        emptyList()
    ).subscribe(
        {
          setRecommendedSkills(it)
          // Every item is enriched first, including those the subject filter then drops.
          onSuccess.call(filter.filterRecommendations(it))
        },
        onError
    )
  }
}
