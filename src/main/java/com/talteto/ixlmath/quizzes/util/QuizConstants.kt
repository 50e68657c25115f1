/*
 * Holds shared quiz keys, a check that a quiz id is present, and a device check that delegates to
 * ViewUtils.isTablet.
 */
package com.talteto.ixlmath.quizzes.util

import android.content.Context
import com.talteto.ixlmath.util.ViewUtils

class QuizConstants {

    companion object {
        const val QUIZ_ID_KEY = "quizId"
        const val QUIZ_TYPE_STRING = "quizzes"

        // -1 marks a missing quiz id
        fun isValidQuiz(quizId: Long): Boolean {
            return quizId != -1L
        }

        fun doesDeviceSupportQuiz(context: Context): Boolean {
            return ViewUtils.isTablet(context)
        }
    }
}
