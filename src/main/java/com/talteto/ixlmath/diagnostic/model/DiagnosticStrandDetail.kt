/*
 * Pairs strand detail data with an optional skill: text and icon come from the skill, falling back
 * to empty strings when it is null, while colors resolve from the data's color resources.
 */
package com.talteto.ixlmath.diagnostic.model

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.R

/**
 * Wraps the data needed for a diagnostic strand detail view
 */
class DiagnosticStrandDetail(
  val data: DiagnosticStrandDetailData,
  val skill: Skill? = null,
  shortNav: Boolean
) {
  /**
   * Any skill that is not language arts, including a null skill, gets the math icon.
   */
  val subjectIcon = if (skill?.subject == Subject.LANGUAGE_ARTS) R.drawable.ic_recommendation_language_arts else R.drawable.ic_recommendation_math
  val screenShotUrlPath = skill?.screenShotUrlPath.orEmpty()
  val gradeText = skill?.grade?.getShortNavTitle(shortNav).orEmpty()
  val title = skill?.skillName.orEmpty()

  @ColorInt
  fun getPrimaryColor(context: Context) = ContextCompat.getColor(context, data.primaryColor)

  /**
   * alpha is a 0–255 component that replaces the primary color's alpha.
   */
  @ColorInt
  fun getPrimaryColorWithAlpha(context: Context, alpha: Int) = ColorUtils.setAlphaComponent(getPrimaryColor(context), alpha)

  @ColorInt
  fun getSecondaryColor(context: Context) = ContextCompat.getColor(context, data.secondaryColor)
}
