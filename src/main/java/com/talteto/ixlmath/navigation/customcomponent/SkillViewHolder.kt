/*
 * Binds one skill to a RecyclerView row: a title built from spans (name, optional video icon, gray
 * score, medal icon), colors, an accessibility description and an animated press highlight. `load`
 * stores the skill, preview data and video flag, which the click, long-press and touch handlers
 * read later. A touch down fades the background to a highlight color; release or cancel snaps to
 * that color, builds a reverse animator and posts a runnable that starts it after a hold.
 * `setSkillBackgroundColor` sets `originalBackgroundColor`, which decides whether both animations
 * use the yellow or the green pair.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.SkillBinding
import com.talteto.ixlmath.obveLin.model.DummySkills
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.SpanUtils
import com.talteto.ixlmath.util.weakReference
import skillpreview.SkillPreviewData

open class SkillViewHolder(
    binding: SkillBinding,
    private val callback: SkillActionListener?,
    private val sharedPreferencesHelper: UserSettings
) : RecyclerView.ViewHolder(binding.root) {
    protected val skillTitle: TextView = binding.skillTitle
    protected val skillCode: TextView = binding.skillCode
    protected val suggestedBar: View = binding.skillSuggestedBar
    protected val skillBackground: ViewGroup = binding.skillBackground
    /**
     * Either 0 (no fill) or `backgroundYellow` for suggested rows; the highlight code compares it
     * with `backgroundYellow` to pick its colors.
     */
    private var originalBackgroundColor = 0
    private var highlightColor = 0
    private val view: View =  itemView
    private var skill: Skill? = null
    private var skillPreviewData: SkillPreviewData? = null
    private var highlightAnimator: ValueAnimator? = null
    private var removeHighlightAnimator: ValueAnimator? = null
    private val lightGray: Int
    private val darkBlue: Int
    private val backgroundYellow: Int
    private val backgroundYellowDark: Int
    private val highlightGreen: Int
    private val highlightYellow: Int
    private var hasVideoHighlights = false
    /**
     * Posted on `skillBackground` by `removeHighlight` and removed by `highlightSkillView`, so a
     * pending fade-out can be dropped.
     */
    private val removeHighlightRunnable = Runnable { removeHighlightAnimator?.start() }

    init {
        val holder: SkillViewHolder? by weakReference(this)
        binding.holder = holder
        lightGray = ContextCompat.getColor(view.context , R.color.gray_6)
        darkBlue = ContextCompat.getColor(view.context , R.color.dark_blue_1)
        backgroundYellow = ContextCompat.getColor(view.context , R.color.yellow_5)
        backgroundYellowDark = ContextCompat.getColor(view.context , R.color.yellow_2)
        highlightGreen = ContextCompat.getColor(view.context , R.color.light_green_5)
        highlightYellow = ContextCompat.getColor(view.context , R.color.yellow_4)
    }

    private fun highlightSkillView() {
        // Ends the previous release's fade and drops its delayed start, so a quick second press is
        // not faded out by the earlier release.
        if (removeHighlightAnimator != null) {
            removeHighlightAnimator!!.end()
            skillBackground.removeCallbacks(removeHighlightRunnable)
        }
        highlightColor = highlightGreen
        // -1 is opaque white in ARGB, so plain rows fade from white to green and suggested rows
        // fade from their yellow to `highlightYellow`.
        var initialColor = -1
        if (originalBackgroundColor == backgroundYellow) {
            highlightColor = highlightYellow
            initialColor = backgroundYellow
        }
        val colorAnimation =
            ValueAnimator.ofObject(ArgbEvaluator(), initialColor, highlightColor)
        colorAnimation.duration = HIGHLIGHT_ANIMATION_DURATION.toLong()
        colorAnimation.addUpdateListener { animator: ValueAnimator ->
            skillBackground.setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.addListener(object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // End and cancel both pin the final highlight color, so an interrupted fade still
            // leaves the row fully highlighted.
            override fun onAnimationEnd(animator: Animator) {
                skillBackground.setBackgroundColor(highlightColor)
            }

            override fun onAnimationCancel(animator: Animator) {
                skillBackground.setBackgroundColor(highlightColor)
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        colorAnimation.start()
        highlightAnimator = colorAnimation
    }

    fun load(skill: Skill?, skillPreviewData: SkillPreviewData?, hasVideo: Boolean = false) {
        val context = skillTitle.context
        // A null skill is shown as the dummy skill; dummy and disabled rows are not clickable.
        val displayedSkill = skill ?: DummySkills.getInstance()
        this.skill = displayedSkill
        this.skillPreviewData = skillPreviewData
        val isDummy = DummySkills.isDummySkill(displayedSkill)
        view.isClickable = !isDummy && !displayedSkill.isDisabled

        val text = SpannableStringBuilder()
        // The code and name appear only when both are present on a real skill; otherwise the code
        // is cleared and the title gets no name.
        if (displayedSkill.skillNumber != null && displayedSkill.skillName != null && !isDummy) {
            skillCode.text = Html.fromHtml(displayedSkill.skillNumber)
            text.append(Html.fromHtml(displayedSkill.skillName))
        } else {
            skillCode.text = ""
        }
        hasVideoHighlights = hasVideo
        // Appends two spaces and records the index of the second one for the video icon. For the
        // name "Add", the text becomes "Add  " with length 5, so the index is 4. Zero means no
        // icon.
        val hasVideoStart: Int =
            if (hasVideo) {
                text.append(SpanUtils.getSpaces(2))
                text.length - 1
            } else {
                0
            }
        val skillScoreData = displayedSkill.skillScoreData
        if (skillScoreData != null) {
            var score: Number? = skillScoreData.score
            // Disabled and dummy skills get neither a score nor a medal.
            if (displayedSkill.isDisabled || isDummy) {
                score = null
            }
            if (score != null) {
                val skillScore = score.toInt()
                // A score of 100 or more is not shown as text. A score of 85 appends two spaces
                // and then "(85)" in gray.
                if (skillScore < 100) {
                    val scoreString = SpannableString("($skillScore)")
                    val scoreColor =
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_3))
                    scoreString.setSpan(
                        scoreColor,
                        0,
                        scoreString.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    text.append(SpanUtils.getSpaces(2))
                    text.append(scoreString)
                }
                val medalDrawableResId: Int
                // A mastered skill gets the master medal. Otherwise 70–79 gives the first ribbon,
                // 80–89 the second and 90–99 the third. Below 70, or 100 and above without
                // mastery, gives 0 and no icon.
                medalDrawableResId = if (skillScoreData.isMastered) {
                    R.drawable.master_medal_icon
                } else {
                    val smartScore = skillScoreData.score
                    if (70 <= smartScore && smartScore < 80) {
                        R.drawable.first_ribbon_icon
                    } else if (80 <= smartScore && smartScore < 90) {
                        R.drawable.second_ribbon_icon
                    } else if (90 <= smartScore && smartScore < 100) {
                        R.drawable.third_ribbon_icon
                    } else {
                        0
                    }
                }
                // The image covers the last of the two appended spaces; alignment 0 is
                // `ALIGN_BOTTOM`.
                if (medalDrawableResId > 0) {
                    text.append(SpanUtils.getSpaces(2))
                    text.setSpan(
                        ImageSpan(context, medalDrawableResId, 0),
                        text.length - 1,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        // Set after all appends, at the index recorded earlier; alignment 2 is `ALIGN_CENTER`.
        if (hasVideoStart > 0) {
            text.setSpan(
                ImageSpan(context, R.drawable.ic_video_skillplan, 2),
                hasVideoStart,
                hasVideoStart + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        if (displayedSkill.isDisabled) {
            skillCode.setTextColor(lightGray)
            skillTitle.setTextColor(lightGray)
        } else {
            skillCode.setTextColor(darkBlue)
            skillTitle.setTextColor(darkBlue)
        }
        skillTitle.text = text
        // Resets the base color from the suggestion flag. The description is built after the title
        // text is set, because it reads `skillTitle.text`.
        setSkillBackgroundColor(false)
        setSkillContentDescription(skillScoreData?.score)
    }

    fun removeHighlight() {
        // A base of 0 becomes white as the fade target, so the fade runs toward white rather than
        // toward transparent; end and cancel then set the real base color.
        val originalColor = if (originalBackgroundColor == 0) {
            -1
        } else {
            originalBackgroundColor
        }
        // Taken from the base color, not from a press, since callers also run this on rows never
        // pressed.
        val startColor = if (originalBackgroundColor == backgroundYellow) highlightYellow else highlightGreen
        // Snaps to the highlight color at once, so a row that is not mid-press still starts from a
        // highlighted state.
        skillBackground.setBackgroundColor(startColor)
        removeHighlightAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), startColor, originalColor)
        removeHighlightAnimator!!.duration = HIGHLIGHT_ANIMATION_DURATION.toLong()
        removeHighlightAnimator!!.addUpdateListener { animator: ValueAnimator ->
            skillBackground.setBackgroundColor(animator.animatedValue as Int)
        }
        removeHighlightAnimator!!.addListener(object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                skillBackground.setBackgroundColor(originalBackgroundColor)
            }

            override fun onAnimationCancel(animator: Animator) {
                skillBackground.setBackgroundColor(originalBackgroundColor)
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        // The animator is only built here; the runnable starts it after the 500 ms hold, and a new
        // press can cancel that start.
        skillBackground.postDelayed(removeHighlightRunnable, HIGHLIGHT_HOLD_TIME.toLong())
    }

    /**
     * Starts as "code title", is then wrapped by the smart-score string when a score exists, and
     * is then wrapped by the suggestion string.
     */
    private fun setSkillContentDescription(smartScore: Int?) {
        val resources = view.resources
        var description = skillCode.text.toString() + " " + skillTitle.text.toString()
        if (smartScore != null) {
            description =
                String.format(resources.getString(R.string.skill_with_smart_score), description, smartScore)
        }
        if (skill != null && skill!!.isSuggestedSkill) {
            description = String.format(resources.getString(R.string.skill_with_suggestion), description)
        }
        view.contentDescription = description
    }

    /**
     * Passing true forces the plain color even on a suggested row and clears the suggested bar.
     */
    fun setSkillBackgroundColor(clicked: Boolean) {
        val skill = skill
        if (!clicked && skill != null && skill.isSuggestedSkill) {
            originalBackgroundColor = backgroundYellow
            suggestedBar.setBackgroundColor(backgroundYellowDark)
        } else {
            originalBackgroundColor = 0
            suggestedBar.setBackgroundColor(originalBackgroundColor)
        }
        skillBackground.setBackgroundColor(originalBackgroundColor)
    }

    open fun skillBackgroundClicked() {
        // Taps on the dummy row are ignored.
        if (DummySkills.isDummySkill(skill)) return
        callback?.skillSelected(skill, hasVideoHighlights)
    }

    open fun skillBackgroundLongPressed(): Boolean {
        // Returning false on a disabled skill leaves the long press unconsumed; returning true
        // consumes it.
        if (skill?.isDisabled == true) return false
        callback?.skillLongPressed(skill, skillPreviewData)
        return true
    }

    /**
     * Always returns false, so the view's own click and long-click handling still receive the
     * event.
     */
    fun skillBackgroundTouched(view: View?, motionEvent: MotionEvent): Boolean {
        if (DummySkills.isDummySkill(skill)) return false
        if (skill?.isDisabled == true) return false
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> highlightSkillView()
            // Up, cancel, pointer-up and button-release all start the delayed fade-out.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_BUTTON_RELEASE -> removeHighlight()
        }
        return false
    }

    companion object {
        /**
         * Milliseconds: each fade lasts 300 ms, and the highlight holds for 500 ms before the
         * fade-out starts.
         */
        private const val HIGHLIGHT_ANIMATION_DURATION = 300
        private const val HIGHLIGHT_HOLD_TIME = 500
    }
}
