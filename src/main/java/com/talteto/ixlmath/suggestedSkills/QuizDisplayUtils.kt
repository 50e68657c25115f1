/*
 * Gives the assigned quizzes that are not yet submitted, on tablets only. Phones always get an
 * empty list. A null suggestedSkills or a null quiz list also yields an empty list. The object
 * forwards to the extension function for callers that cannot call extensions.
 */
package com.talteto.ixlmath.suggestedSkills

import android.content.Context
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.util.ViewUtils
import quiz.QuizStatus

fun SkillRepository.getQuizzesForDisplay(context: Context): List<QuizModel> {
    return if (ViewUtils.isTablet(context)) {
        suggestedSkills?.assignedQuizModels?.filterNot { quiz -> quiz.status == QuizStatus.SUBMITTED }
            .orEmpty()
    } else {
        emptyList()
    }
}

object QuizDisplayUtils {
    fun getQuizzesForDisplay(skillProvider: SkillRepository, context: Context) = skillProvider.getQuizzesForDisplay(context)
}
