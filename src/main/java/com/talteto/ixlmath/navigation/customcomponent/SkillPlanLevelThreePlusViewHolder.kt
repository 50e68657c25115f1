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
import butterknife.BindDimen
import core.shared.app.skill.SkillProvider
import core.shared.app.skill.model.SkillItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.R
import com.talteto.ixlmath.navigation.activity.NavigationCallback
import com.talteto.ixlmath.navigation.adapter.TitleAndSkillAdapter
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import java.util.regex.Pattern

class SkillPlanLevelThreePlusViewHolder(val view: View,
                                        val callback: NavigationCallback?,
                                        val sharedPreferencesHelper: SharedPreferencesHelper,
                                        val skillProvider: SkillProvider,
                                        private val viewPool: RecyclerView.RecycledViewPool,
                                        crashlytics: FirebaseCrashlytics,
                                        skillPlanName: String)
    : SkillPlanLevelViewHolder(view) {

    // Bottom margin used when this is the last item in the card
    @BindDimen(R.dimen.skill_plan_section_margin_vertical) internal var lastViewHolderBottomMargin: Int = 0

    /**
     * Created once per holder and reattached on every loadSkillsData call, so its data persists
     * across binds.
     */
    private val titleAndSkillAdapter = TitleAndSkillAdapter(callback, sharedPreferencesHelper,
            skillProvider, crashlytics, skillPlanName)

    // Colors every numbered header such as "1.2:" in the text
    private fun getSpannableWithMultipleLines(headerTextColor: Int, text: String): Spannable {
        // HTML is parsed first so match offsets index the displayed text, not the markup.
        val spanned = Html.fromHtml(text)
        val spannable: Spannable = SpannableString.valueOf(spanned)
        // Both digit runs are optional: "1.2:" matches, and so do "3.:" and ".:".
        val m = Pattern.compile("\\d*\\.\\d*:").matcher(spannable)
        while (m.find()) {
            spannable.setSpan(
                    ForegroundColorSpan(headerTextColor),
                    m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun loadSkillsData(skillData: List<SkillItem>?, levelOneTitle: String?, levelOneColor: Int) {
        val numColumns = itemView.resources.getInteger(R.integer.skill_plan_skill_list_num_cols)

        titlesAndSkillsView.adapter = titleAndSkillAdapter

        titlesAndSkillsView.layoutManager = GridLayoutManager(itemView.context, numColumns)

        // Use a shared view pool to cache views that can be reused across views
        titlesAndSkillsView.setRecycledViewPool(viewPool)

        // With null data the adapter is not updated and keeps whatever it held before.
        if (skillData != null) {
            titleAndSkillAdapter.setData(skillData, levelOneTitle, levelOneColor, numColumns)
        }
    }

    // Remove highlighting from this descendant skill
    fun removeHighlight(index: Int) {
        // Null when the position is not laid out, and then nothing changes. A holder of another
        // type fails the cast.
        val viewHolder = titlesAndSkillsView.findViewHolderForAdapterPosition(index) as SkillPlanSkillViewHolder?
        viewHolder?.removeHighlight()
    }

    fun setDividerVisibility(showDivider: Boolean) {
        // On phones this method never touches the divider.
        if (isPhone) {
            return
        }
        dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    fun setLastInCard(isLastInCard: Boolean) {
        // The last item in the card gets a bottom margin and the bottom background.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches assign, so a reused holder never keeps a stale margin or background.
        layoutParams.bottomMargin = if (isLastInCard) lastViewHolderBottomMargin else 0
        view.layoutParams = layoutParams

        val drawableResId = if (isLastInCard) R.drawable.skill_plan_level_three_bottom_background else R.color.white
        view.setBackgroundResource(drawableResId)
    }

    fun setText(depth: Int, headerTextColor: Int, primaryText: String?, secondaryText: String?,
                needsDivider: Boolean) {
        val paddingStart = if (depth < LEVEL_FOUR) 0 else
            view.resources.getDimensionPixelOffset(R.dimen.level_four_title_padding_start)

        // for levels 3 and below, padding start is 0
        primaryTextView.setPadding(paddingStart,
                primaryTextView.paddingTop,
                primaryTextView.paddingRight,
                primaryTextView.paddingBottom)

        val text = when {
            // Null or empty secondary text shows the primary text alone, uncolored.
            secondaryText == null || secondaryText.isEmpty() -> primaryText
            // With a divider only the secondary text is shown, and primaryText is dropped.
            needsDivider -> getSpannableWithMultipleLines(headerTextColor, secondaryText)
            else -> {
                // The level one name followed by a space is colored with the header text color,
                // then the plain description text follows.
                val headerTextAndDescription = SpannableStringBuilder()
                val span = ForegroundColorSpan(headerTextColor)
                val start = headerTextAndDescription.length
                // Do not append the level one name when it is null
                if (primaryText != null) {
                    headerTextAndDescription.append(primaryText).append(" ")
                }
                // The span ends before the description is appended, so only "name " is colored.
                // "Algebra" with "<b>Linear</b>" gives "Algebra Linear", colored over 0..8. A null
                // primaryText leaves the span empty.
                headerTextAndDescription.setSpan(span, start, headerTextAndDescription.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // toString() drops the HTML styling and keeps only the plain characters.
                headerTextAndDescription.append(Html.fromHtml(secondaryText).toString())
                headerTextAndDescription
            }
        }

        primaryTextView.text = text

        // Pass the header text color to the adapter so that the children skill items have the
        // correct header text color
        titleAndSkillAdapter.setLevelOneColor(headerTextColor)

        // Only phones hide the view when both texts are null or empty. Other devices keep it
        // visible.
        primaryTextView.visibility =
                if (isPhone && (primaryText == null || primaryText.isEmpty()) && (secondaryText == null || secondaryText.isEmpty()))
                    (View.GONE)
                else
                    (View.VISIBLE)
    }

    companion object {
        private const val LEVEL_FOUR = 4
    }
}
