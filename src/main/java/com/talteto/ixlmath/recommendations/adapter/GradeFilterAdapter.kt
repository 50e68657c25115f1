/*
 * Labels grades in a grade list, giving upper-level US math grades a numbered string when grade
 * levels are shown and leaving every other label to GradeListAdapter.
 */
package com.talteto.ixlmath.recommendations.adapter

import android.content.Context
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.adapter.GradeListAdapter
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.GradePredicate
import com.talteto.ixlmath.obveLin.model.SubjectGradeMap
import com.talteto.ixlmath.settings.UserSettings

class GradeFilterAdapter(
    gradeFilter: GradePredicate,
    private val sharedPreferencesHelper: UserSettings,
    private val obveLinController: ObveLinController,
    showAll: Boolean,
    private val context: Context
) : GradeListAdapter(
    gradeFilter,
    sharedPreferencesHelper,
    obveLinController,
    showAll
) {

    override fun getDisplayName(gradeInfo: SubjectGradeMap): String {
        val subject = selectedSubject
        // The grade id is looked up for the currently selected subject, so the same grade entry
        // can give different ids per subject.
        val gradeId = gradeInfo.getGradeIdForSubject(subject)

        // Both conditions must hold. With grade levels hidden, even upper-level math falls back to
        // the base label.
        return if (obveLinController.isGradeIdUpperLevelUSMath(gradeId, subject) && sharedPreferencesHelper.isShowGradeLevels) {
            val gradeNumber = obveLinController.getGradeNumberForUpperLevelUSMath(gradeId)
            context.getString(
                R.string.recommendation_upper_level_math_suffix_opened,
                gradeNumber
            )
        } else {
            super.getDisplayName(gradeInfo)
        }
    }

    override fun getSelectedGradeName(): String {
        // Returns an empty string when the lookup for the selected level gives null.
        return availableGrades[selectedLevel]?.let { getDisplayName(it) } ?: ""
    }
}
