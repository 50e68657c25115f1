/*
 * Binds one section of a skill plan: a heading line and a nested grid of titles and skills, driven
 * by its own SkillPlanAdapter and drawing rows from a shared RecycledViewPool. setText builds the
 * heading and hands its colour to the adapter. loadSkillsData installs the adapter and grid and
 * records the section's skills, which containsAnySkills later checks. setLastInCard and
 * setDividerVisibility adjust how the section sits inside its card, and removeHighlight reaches
 * into the rows of the nested grid.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.SkillPlanLevelThreeBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.SkillPlanSkill
import com.talteto.ixlmath.obveLin.model.TitleSkillData
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.navigation.adapter.SkillPlanAdapter
import com.talteto.ixlmath.settings.UserSettings
import java.util.regex.Pattern

class SkillPlanSectionViewHolder(
    binding: SkillPlanLevelThreeBinding,
    val callback: SkillActionListener?,
    val sharedPreferencesHelper: UserSettings,
    val skillProvider: SkillRepository,
    private val viewPool: RecyclerView.RecycledViewPool,
    crashlytics: FirebaseCrashlytics,
    skillPlanName: String
) : BaseSkillPlanViewHolder(binding) {
    /**
     * Each section holder builds one adapter at construction and keeps it across rebinds, so
     * loadSkillsData and setText update the same instance.
     */
    private val titleAndSkillAdapter =
        SkillPlanAdapter(
            callback,
            sharedPreferencesHelper,
            skillProvider,
            crashlytics,
            skillPlanName
        )

    /**
     * Replaced on every loadSkillsData call and empty until then, so containsAnySkills returns
     * false before the first load.
     */
    private var skills: Set<SkillPlanSkill> = setOf()

    init {
        isPhone = itemView.resources.getBoolean(R.bool.is_phone)
        primaryTextView = binding.primaryText
        secondaryTextView = binding.secondaryText
        tertiaryTextView = binding.tertiaryText
        titlesAndSkillsView = binding.titleAndSkills
        // Only the tablet layout includes the divider.
        dividerView = itemView.findViewById(R.id.skill_plans_level_divider)
    }

    /**
     * Read once from resources at construction and reused by every setLastInCard call.
     */
    private var lastViewHolderBottomMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.skill_plan_section_margin_vertical)

    /**
     * Colors every skill code (digits around a decimal point, followed by a colon) in the HTML text.
     */
    private fun getSpannableWithMultipleLines(color: Int, text: String): Spannable {
        val html = Html.fromHtml(text)
        val spannable: Spannable = SpannableString.valueOf(html)
        // Both digit runs are optional, so "3.4: Fractions" colours "3.4:", while in "A.1: Add"
        // only ".1:" is coloured.
        val mat = Pattern.compile("\\d*\\.\\d*:").matcher(spannable)
        while (mat.find()) {
            spannable.setSpan(
                ForegroundColorSpan(color), mat.start(), mat.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Compares by skillId only; null entries in the argument are dropped, and an empty set on
     * either side gives false.
     */
    fun containsAnySkills(skills: Set<Skill?>): Boolean {
        return this.skills.map { it.skillId }.intersect(skills.mapNotNull { it?.skillId }).isNotEmpty()
    }

    fun loadSkillsData(
        titleSkillData: List<TitleSkillData>?,
        skillCoverage: String?,
        assignedLevel: Int
    ) {
        // The same column count goes to both the GridLayoutManager and setData.
        val numColumns = itemView.resources.getInteger(R.integer.skill_plan_skill_list_num_cols)

        titlesAndSkillsView.adapter = titleAndSkillAdapter
        titlesAndSkillsView.layoutManager =
            GridLayoutManager(itemView.context, numColumns)
        // Nested grids share the pool passed in at construction, so rows recycled in one section
        // can be reused by another.
        titlesAndSkillsView.setRecycledViewPool(viewPool)

        // When titleSkillData is null, setData is skipped and the adapter keeps what it already
        // holds, while skills below still becomes empty.
        titleSkillData?.let { data ->
            titleAndSkillAdapter.setData(data, skillCoverage, assignedLevel, numColumns)
        }

        // Keeps only entries whose skill is non-null; duplicates collapse in the set.
        skills = titleSkillData?.mapNotNull { it.skill }?.toSet() ?: setOf()
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not currently laid out, and
     * then nothing happens.
     */
    fun removeHighlight(position: Int) {
        (titlesAndSkillsView.findViewHolderForAdapterPosition(position) as SkillItemViewHolder?)?.let {
            it.removeHighlight()
        }
    }

    /**
     * Dividers are not used on phones.
     */
    fun setDividerVisibility(visible: Boolean) {
        if (isPhone) return
        dividerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The last section gets the stored bottom margin and the bottom background drawable; every
     * other section gets a zero margin and plain white.
     */
    fun setLastInCard(isLast: Boolean) {
        val viewHolderParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        viewHolderParams.bottomMargin = if (isLast) lastViewHolderBottomMargin else 0
        // Assigning the params back makes the view request a new layout, so the margin change
        // takes effect.
        itemView.layoutParams = viewHolderParams
        itemView.setBackgroundResource(
            if (isLast) R.drawable.skill_plan_level_three_bottom_background
            else R.color.white
        )
    }

    fun setText(levelNum: Int, levelOneColor: Int, levelPrefix: String?, levelName: String?, isThemeHeader: Boolean) {
        // Levels below LEVEL_FOUR start flush and deeper levels are indented: level 3 gets 0,
        // while level 5 gets level_four_title_padding_start.
        primaryTextView.setPadding(
            if (levelNum < LEVEL_FOUR) 0 else itemView.resources.getDimensionPixelOffset(R.dimen.level_four_title_padding_start),
            primaryTextView.paddingTop,
            primaryTextView.paddingRight,
            primaryTextView.paddingBottom
        )
        // A null or empty levelName leaves the plain levelPrefix as the text.
        val text = if (!levelName.isNullOrEmpty()) {
            if (isThemeHeader) {
                // Theme headers keep their HTML formatting and colour each skill code in it.
                getSpannableWithMultipleLines(
                    levelOneColor,
                    levelName
                )
            } else {
                with(SpannableStringBuilder()) {
                    val levelNumColor = ForegroundColorSpan(levelOneColor)
                    val start = length
                    if (levelPrefix != null) {
                        append(levelPrefix).append(" ")
                    }
                    // The span is set before the name is appended and has an exclusive end, so
                    // only the prefix and its trailing space are coloured: with prefix "A.1" and
                    // name "Add", "A.1 " is coloured and "Add" stays plain.
                    setSpan(levelNumColor, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // toString drops the HTML styling and keeps only the text.
                    append(Html.fromHtml(levelName).toString())
                }
            }
        } else {
            levelPrefix
        }
        primaryTextView.text = text
        // Hands the colour to the nested adapter for its rows.
        titleAndSkillAdapter.levelOneColor = levelOneColor
        // Tablets always show the heading; phones hide it only when both prefix and name are null
        // or empty.
        primaryTextView.visibility =
            if (!isPhone || !levelPrefix.isNullOrEmpty() || !levelName.isNullOrEmpty()) View.VISIBLE
            else View.GONE
    }

    companion object {
        private const val LEVEL_FOUR = 4
    }
}
