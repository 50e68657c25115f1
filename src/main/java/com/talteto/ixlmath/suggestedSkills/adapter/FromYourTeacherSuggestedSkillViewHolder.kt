/*
 * Renders one suggested-skill card in a RecyclerView list. bind stores the entry, then fills the
 * title, subject icon, snapshot image, assigned date, teacher label and grade from the entry's
 * triple of suggested skill, skill and score. getTitle builds the title as a styled span string,
 * cutting the skill name to a length that numTitleCharactersAllowed estimates by measuring text
 * with a Paint against a column width derived from the screen. Picasso loads the snapshot
 * asynchronously, and its callback shows or hides it. Taps anywhere on the card reach onClick,
 * which reads the stored entry, so bind must run before any click.
 */
package com.talteto.ixlmath.suggestedSkills.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.ItemFromYourTeacherSuggestedSkillBinding
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.SkillScore
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView
import com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.TimeUtils
import com.squareup.picasso.Callback
import teacher.entry.FromYourTeacherEntry

class FromYourTeacherSuggestedSkillViewHolder(
    viewBinding: ItemFromYourTeacherSuggestedSkillBinding,
    private val fromYourTeacherViewModel: SuggestedSkillsViewModel,
    val listener: SuggestedSkillClickListener,
    val picassoHelper: PicassoHelper,
    val showGradeLevels: Boolean,
) : RecyclerView.ViewHolder(viewBinding.root), SuggestedSkillBinder, View.OnClickListener {

    /**
     * Replaced on every bind and read by onClick; because it is lateinit, reading it before the
     * first bind throws.
     */
    protected lateinit var fromYourTeacherEntry: FromYourTeacherEntry

    private val title: TextView = viewBinding.fromYourTeacherSuggestedSkillCardTitle
    private val icon: ImageView = viewBinding.fromYourTeacherSuggestedSkillCardIcon
    private val image: RecommendationCardSnapshotView = viewBinding.fromYourTeacherSuggestedSkillCardImageBox
    private val assignedDate: TextView = viewBinding.fromYourTeacherSuggestedSkillCardDateAssigned
    private val teacher: TextView = viewBinding.fromYourTeacherSuggestedSkillCardTeacher
    private val grade: TextView = viewBinding.fromYourTeacherSuggestedSkillCardGrade

    init {
        // The holder itself is the click listener for the whole card, so onClick handles every tap
        // on it.
        itemView.setOnClickListener(this)
    }

    /**
     * Builds the title in segments: the HTML-decoded skill name (truncated), then a green score
     * with an optional ribbon icon, then a gray permacode suffix, each segment with its own color
     * span.
     */
    private fun getTitle(skill: Skill, score: Int): SpannableStringBuilder {
        val titleText: SpannableStringBuilder = SpannableStringBuilder()
        val maxCharacters: Int = numTitleCharactersAllowed(skill)
        val htmlString: Spanned = HtmlCompat.fromHtml(skill.skillName, HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (htmlString.length > maxCharacters) {
            // Keeps maxCharacters - 1 characters so that the appended ellipsis brings the name to
            // exactly maxCharacters; for example, a limit of 20 on a 30-character name gives 19
            // characters plus the ellipsis.
            val maxChar: Int = maxCharacters - 1
            titleText.append(htmlString.subSequence(0, maxChar)).append(ELLIPSIS_CHAR)
        } else {
            titleText.append(htmlString)
        }
        val skillTitleStart: Int = 0
        val skillTitleEnd: Int = titleText.length
        val titleTextColor: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(
            itemView.context,
            if (skill.isDisabled) R.color.gray_50 else R.color.gray_2
        ))
        // This span covers only the name and its ellipsis, because the score and permacode are
        // appended afterwards with their own spans.
        titleText.setSpan(titleTextColor, skillTitleStart, skillTitleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A zero score or a disabled skill gets no score text and no icon.
        if (score > 0 && !skill.isDisabled) {
            val scoreStart: Int = titleText.length
            val scoreText: String = " ($score)"
            val scoreEnd: Int = scoreStart + scoreText.length
            titleText.append(scoreText)
            titleText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.light_green_2)),
                scoreStart, scoreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val scoreResId: Int = skill.skillRibbonResId
            // A resource id of 0 means there is no ribbon to draw for this skill.
            if (scoreResId != 0) {
                val scoreIconWidth: Int
                // A mastered score uses the medal width and any other score uses the ribbon width;
                // both share the ribbon height.
                if (score == SkillScore.MASTERED_SMART_SCORE) {
                    scoreIconWidth = itemView.context.resources.getDimensionPixelOffset(
                        R.dimen.from_your_teacher_suggested_skill_card_title_medal_width
                    )
                } else {
                    scoreIconWidth = itemView.context.resources.getDimensionPixelOffset(
                        R.dimen.from_your_teacher_suggested_skill_card_title_ribbon_width
                    )
                }
                val scoreIconHeight: Int = itemView.context.resources.getDimensionPixelOffset(
                    R.dimen.from_your_teacher_suggested_skill_card_title_ribbon_height
                )
                val scoreIconDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, scoreResId)
                scoreIconDrawable?.setBounds(0, 0, scoreIconWidth, scoreIconHeight)
                val scoreImageSpan: ImageSpan? = if (scoreIconDrawable != null) ImageSpan(scoreIconDrawable, ImageSpan.ALIGN_BOTTOM) else null
                // Of the three spaces, the image span replaces only the last one, so the icon sits
                // after a two-space gap following the score.
                titleText.append("   ")
                val scoreIconEndPos: Int = titleText.length
                titleText.setSpan(scoreImageSpan, scoreIconEndPos - 1, scoreIconEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val permacode: String? = skill.permacode
        if (permacode != null) {
            val permaCodeStart: Int = titleText.length
            val permaCodeText: String = " - $permacode"
            val permaCodeEnd: Int = permaCodeStart + permaCodeText.length
            titleText.append(permaCodeText)
            titleText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.gray_50)),
                permaCodeStart, permaCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return titleText
    }

    /**
     * Splits on single spaces and walks the words, tracking where each one ends. It returns the
     * length of the first word whose end reaches charPosition. For example, with "add two numbers"
     * and position 7, "add" ends at 3 (<7), then "two" ends at 4+3=7, so the result is 3. An
     * out-of-range position returns 0.
     */
    private fun getWordLengthAtCharPosition(spanned: Spanned, charPosition: Int): Int {
        if (charPosition < 0 || charPosition >= spanned.length) return 0
        val words = spanned.split(" ")
        var curWordEndPos: Int = 0
        for (word in words) {
            if (word.length + curWordEndPos >= charPosition) {
                return word.length
            }
            curWordEndPos += word.length + 1
        }
        return 0
    }

    // Estimates how many title characters fit in two lines of the card, reserving more space as the score grows.
    private fun numTitleCharactersAllowed(skill: Skill): Int {
        // A missing score counts as 0, which selects the smallest padding band.
        val score: Int = skill.skillScoreData?.score ?: 0
        val resources = itemView.context.resources
        val displayMetrics = resources.displayMetrics
        val screenWidthInPx = displayMetrics.widthPixels
        val recyclerViewPadding = resources.getDimensionPixelSize(R.dimen.from_your_teacher_recycler_view_horizontal_padding) * 2
        // The outer padding is subtracted once per side, and the remainder is split evenly across
        // the configured number of columns.
        val columnWidth = (screenWidthInPx - recyclerViewPadding) / resources.getInteger(R.integer.from_your_teacher_page_num_columns)
        val internalColumnPadding = resources.getDimensionPixelSize(R.dimen.from_your_teacher_internal_column_padding) * 2
        val titleMarginLeft = resources.getDimensionPixelSize(R.dimen.from_your_teacher_suggested_skill_card_title_margin_left)
        val titleMarginRight = resources.getDimensionPixelSize(R.dimen.from_your_teacher_suggested_skill_card_title_margin_right)
        val titleWidthInPx = columnWidth - internalColumnPadding - titleMarginLeft - titleMarginRight
        val textPaint = Paint()
        val titleTextSizeInPx = resources.getDimension(R.dimen.from_your_teacher_suggested_skill_card_title_text_size)
        textPaint.textSize = titleTextSizeInPx
        val htmlString: Spanned = HtmlCompat.fromHtml(skill.skillName, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The average character width is the width of the whole decoded name divided by its
        // character count, scaled up by BOLD_MODIFIER.
        val textAverageWidth: Double = BOLD_MODIFIER * textPaint.measureText(htmlString.toString()) / htmlString.length
        // Half the width of "aA", scaled for bold, serves as the unit that converts padding lines
        // into a character count.
        val textHeightInPx: Double = BOLD_MODIFIER * textPaint.measureText("aA") / 2
        // Score bands: 0 gives 5, below 10 gives 9 (this includes negative scores), 10–69 gives
        // 10, 70–99 gives 14, and 100 or more gives 15.
        var numLinesForPadding: Int = 5
        if (score == 0) {
            numLinesForPadding = 5
        } else if (score < 10) {
            numLinesForPadding = 9
        } else if (score < 70) {
            numLinesForPadding = 10
        } else if (score < 100) {
            numLinesForPadding = 14
        } else {
            numLinesForPadding = 15
        }
        val totalRows: Int = 2
        val numPixelsForPadding: Int = (numLinesForPadding * textHeightInPx).toInt()
        // Two rows of capacity minus roughly numLinesForPadding characters. For example, a 400 px
        // title width and a 10 px average width give 80 characters; a score of 50 reserves 10,
        // leaving 70.
        val maxCharacters: Int = (totalRows * titleWidthInPx / textAverageWidth - numPixelsForPadding / textHeightInPx).toInt()
        // Truncated the same way as getTitle, so the middle word is looked up in the text that
        // will actually be shown.
        val truncatedString: Spanned = if (htmlString.length > maxCharacters) {
            SpannableStringBuilder(htmlString.subSequence(0, maxCharacters - 1)).append(ELLIPSIS_CHAR)
        } else {
            htmlString
        }
        // If the word at the middle of the shown text is longer than LONG_WORD_LENGTH, its whole
        // length is subtracted to allow for it wrapping. For example, a limit of 70 with
        // "multiplication" (14) gives 56, while a 4-letter word subtracts nothing.
        val middleWordLength: Int = getWordLengthAtCharPosition(truncatedString, truncatedString.length / 2)
        return maxCharacters - if (middleWordLength > LONG_WORD_LENGTH) middleWordLength else 0
    }

    /**
     * If the triple has no skill or no score, the let block exits early and none of the card's
     * views are updated.
     */
    override fun bind(entry: FromYourTeacherEntry) {
        fromYourTeacherEntry = entry
        fromYourTeacherEntry.suggestedSkillAndSkillAndScoreTriple?.second?.let { skill ->
            val score: Int = fromYourTeacherEntry.suggestedSkillAndSkillAndScoreTriple?.third ?: return@let
            title.text = getTitle(skill, score)
            skill.subject?.let { subject ->
                icon.setImageResource(subject.iconDrawable)
                // The image is bound and the placeholder set only when the subject's icon resource
                // resolves to a drawable.
                val iconDrawable: Drawable? = ContextCompat.getDrawable(itemView.context, subject.iconDrawable)
                if (iconDrawable != null) {
                    DrawableCompat.setTint(iconDrawable, ContextCompat.getColor(itemView.context, R.color.sky_50))
                    image.bind(skill, true)
                    image.setupPlaceholder(R.color.white, subject.iconDrawable)
                }
            }
            // The load is asynchronous: success shows the snapshot view and error hides it.
            skill.screenShotUrlPath?.let {
                picassoHelper.prependBaseUrlAndLoad(it)
                    .into(image.snapshotView, object: Callback {
                        override fun onSuccess() {
                            image.displaySnapshot()
                        }

                        override fun onError() {
                            image.hideSnapshot()
                        }
                    })
            }
            fromYourTeacherEntry.suggestedSkillAndSkillAndScoreTriple?.let { suggestedSkillWithTeacher ->
                suggestedSkillWithTeacher.first?.let { suggestedSkill ->
                    val timestamp = suggestedSkill.assignedDate
                    assignedDate.text = TimeUtils.timestampToTextDescription(timestamp, itemView.context.resources)
                    // A teacher label appears only for entries with multiple teachers. It shows a
                    // formatted count when the skill lists more than one teacher, otherwise the
                    // first teacher's name, or empty if there is none.
                    teacher.text = if (fromYourTeacherEntry.hasMultipleTeachers) {
                        if ((suggestedSkill.teachers?.size ?: 0) > 1) {
                            itemView.context.resources.getString(R.string.suggested_skill_multiple_teachers, suggestedSkill.teachers?.size)
                        } else {
                            suggestedSkill.teachers?.firstOrNull()?.name ?: ""
                        }
                    } else {
                        ""
                    }
                    // Sky blue when a specific teacher filter is selected; gray when the
                    // all-teachers filter is active or no filter value is set.
                    teacher.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            if ((fromYourTeacherViewModel.selectedTeacherFilter.value?.isAllTeacherFilter == false)) R.color.sky_50 else R.color.gray_2
                        )
                    )
                    val gradeText: String = skill.grade?.getShortNavTitle(showGradeLevels) ?: ""
                    // The " | " separator is added only when the teacher label can be shown, so it
                    // never trails an empty label.
                    grade.text = if (fromYourTeacherEntry.hasMultipleTeachers) " | $gradeText" else gradeText
                }
            }
        }
    }

    /**
     * Forwards the bound skill to the listener; if the entry has no triple or no skill, a tap does
     * nothing.
     */
    override fun onClick(view: View) {
        fromYourTeacherEntry.suggestedSkillAndSkillAndScoreTriple?.let { selectedEntryData ->
            val selectedSkill: Skill? = selectedEntryData.second
            selectedSkill?.let { listener.onSuggestedSkillPressed(it) }
        }
    }

    companion object {

        /**
         * BOLD_MODIFIER widens measured text to allow for bold, LONG_WORD_LENGTH is the word
         * length above which a middle word is subtracted, and ELLIPSIS_CHAR is the single
         * horizontal-ellipsis character.
         */
        private const val BOLD_MODIFIER: Double = 1.25
        private const val LONG_WORD_LENGTH: Int = 4
        private const val ELLIPSIS_CHAR = "\u2026"
    }
}
