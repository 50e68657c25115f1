/*
 * Binds one suggested skill row on top of the search result row that the base class fills from the
 * cursor. It reads the skill id from the row's "_id" column and looks up the score and enabled
 * state for that id. It greys the text of disabled skills and shows a mastery medal or a formatted
 * smart score. Medal and score are hidden when the skill has no score data or is disabled.
 */
package com.talteto.ixlmath.suggestedSkills

import android.database.Cursor
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindColor
import butterknife.BindView

import core.shared.app.data.GradeTreeController
import core.shared.app.data.SkillProvider

import com.talteto.ixlmath.R
import com.talteto.ixlmath.search.SkillSearchResultListItem

class SuggestedSkillsListItem(
        itemView: View,
        private val obveLinController: GradeTreeController,
        private val skillProvider: SkillProvider) : SkillSearchResultListItem(itemView) {

    @BindView(R.id.suggested_skills_medal_and_progress_holder)
    protected lateinit var medalAndProgressHolder: RelativeLayout
    @BindView(R.id.suggested_skills_mastery_medal)
    protected lateinit var masteryMedal: ImageView
    @BindView(R.id.suggested_skills_skill_progress)
    protected lateinit var progress: TextView
    @JvmField
    @BindColor(R.color.gray_6)
    protected var disabledColor: Int = 0
    @JvmField
    @BindColor(R.color.gray_2)
    protected var enabledColor: Int = 0

    override fun setSkillResult(cursor: Cursor?, isDisplayedBelowFoldLine: Boolean) {
        super.setSkillResult(cursor, isDisplayedBelowFoldLine)
        if (cursor == null) {
            return
        }
        // The cursor must include an "_id" column; otherwise getColumnIndex returns -1 and getLong
        // fails.
        val skillId = cursor.getLong(cursor.getColumnIndex("_id"))
        val skillScoreData = skillProvider.getSkillScoreData(skillId)

        val isEnabled = skillProvider.isEnabled(skillId)
        val color = if (isEnabled) {
                        enabledColor
                    } else {
                        disabledColor
                    }

        nameTextView.setTextColor(color)
        gradeTextView.setTextColor(color)
        numberTextView.setTextColor(color)

        // A skill with score data that is disabled still hides the medal and score.
        if (skillScoreData == null || !isEnabled) {
            medalAndProgressHolder.visibility = View.GONE
        } else {
            medalAndProgressHolder.visibility = View.VISIBLE
            // For example, a score of 100 shows only the medal, while a score of 85 hides the
            // medal and shows the smart_score format string filled with 85.
            if (skillScoreData.score == 100) {
                masteryMedal.visibility = View.VISIBLE
                progress.visibility = View.GONE
            } else {
                masteryMedal.visibility = View.GONE
                progress.visibility = View.VISIBLE
                val smartScoreFormat = itemView.resources.getString(R.string.smart_score)
                // String.format uses the device's default locale to format the number.
                val smartScore = String.format(smartScoreFormat, skillScoreData.score)
                progress.text = smartScore
            }
        }
    }
}
