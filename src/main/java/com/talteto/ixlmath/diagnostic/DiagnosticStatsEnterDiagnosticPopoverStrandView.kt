/*
 * A two-subject view that shows, for math and language arts, a header counting pinpointed stars
 * above a horizontal row of stars. setStrandData walks the map in insertion order and passes each
 * entry to setStrandDataHelper. The helper reveals that subject's header and row, builds and bolds
 * the header text, and gives the stars and a per-star width to that subject's adapter. After the
 * loop the strand container gets a background or padding, depending on how many subjects were
 * passed and whether every star was pinpointed.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.DiagnosticPopoverStrandViewBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.diagnostic.model.SubjectScoreSummary
import com.talteto.ixlmath.obveLin.model.Subject

class DiagnosticStatsEnterDiagnosticPopoverStrandView(context: Context, attrs: AttributeSet) : InjectingRelativeLayout(context, attrs) {

    /**
     * Each subject has its own adapter, bound to its own row in init.
     */
    private val mathStarRowAdapter = StarRowAdapter()
    private val elaStarRowAdapter = StarRowAdapter()

    private val strandView: LinearLayout
    private val mathHeader: TextView
    private val mathStarRow: RecyclerView
    private val elaHeader: TextView
    private val elaStarRow: RecyclerView

    init {
        val binding = DiagnosticPopoverStrandViewBinding.inflate(LayoutInflater.from(context), this, true)

        strandView = binding.enterDiagnosticPopoverStrandView
        mathHeader = binding.enterDiagnosticPopoverMathHeader
        mathStarRow = binding.enterDiagnosticPopoverMathStarRow
        elaHeader = binding.enterDiagnosticPopoverElaHeader
        elaStarRow = binding.enterDiagnosticPopoverElaStarRow

        mathStarRow.adapter = mathStarRowAdapter
        mathStarRow.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        elaStarRow.adapter = elaStarRowAdapter
        elaStarRow.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Splits the view's current width across MAX_STRAND_NUMBER stars, so the result is only
     * meaningful once this view has been laid out. Example: width 700, button padding 10 (20 for
     * both sides), star margin 4 (4 × 14 = 56) gives (700 − 20 − 56) / 7 = 89 after integer
     * division.
     */
    private fun getStrandWidth(): Int {
        val buttonPadding = resources.getDimensionPixelSize(R.dimen.enter_diagnostic_popover_enter_arena_button_padding) * 2
        // Each star has a margin on both sides
        val starMargin = resources.getDimensionPixelSize(R.dimen.enter_diagnostic_popover_strand_star_margin) * (MAX_STRAND_NUMBER * 2)

        return (width - buttonPadding - starMargin) / MAX_STRAND_NUMBER
    }

    /**
     * Only MATH and LANGUAGE_ARTS make views visible here. Any subject other than MATH writes to
     * the ELA header and adapter.
     */
    private fun setStrandDataHelper(subject: Subject, stars: List<DiagnosticStarData>) {
        if (subject == Subject.MATH) {
            mathHeader.visibility = View.VISIBLE
            mathStarRow.visibility = View.VISIBLE
        }

        if (subject == Subject.LANGUAGE_ARTS) {
            elaHeader.visibility = View.VISIBLE
            elaStarRow.visibility = View.VISIBLE
        }

        val numPinpointed = stars.filter { it.isPinpointed }.size
        val starHeader = if (subject == Subject.MATH) mathHeader else elaHeader
        var headerText: SpannableString

        // An empty list counts as all pinpointed, because 0 == 0. Otherwise the plural is picked
        // by the count: for example, 3 pinpointed of 7 uses quantity 3.
        if (numPinpointed == stars.size) {
            headerText = SpannableString(
                context.resources.getString(
                    R.string.enter_diagnostic_popover_all_stars_pinpointed,
                    context.getText(subject.tabDisplayNameRes)))
        } else {
            headerText = SpannableString(
                context.resources.getQuantityString(
                    R.plurals.enter_diagnostic_popover_star_row_header,
                    numPinpointed,
                    context.getText(subject.tabDisplayNameRes),
                    numPinpointed))
        }

        // Bolds from index 0 to the subject name's length plus one, so the formatted string must
        // start with the subject name and be at least that long, or setSpan throws. A 4-character
        // name bolds the first 5 characters.
        headerText.setSpan(StyleSpan(Typeface.BOLD), 0, context.getText(subject.tabDisplayNameRes).length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        starHeader.text = headerText

        // The width is recomputed on each call, so stars sized before layout do not change when
        // the view later resizes.
        if (subject == Subject.MATH) {
            mathStarRowAdapter.setStarRow(stars, getStrandWidth())
        } else {
            elaStarRowAdapter.setStarRow(stars, getStrandWidth())
        }
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    fun setStrandData(strandData: LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>) {
        // Stays true for an empty map or for lists with no stars, because all() on an empty list
        // returns true.
        var allPinpointed = true

        strandData.forEach { (summary, stars) ->
            val pinpointed = stars.all { it.isPinpointed }
            allPinpointed = allPinpointed && pinpointed
            setStrandDataHelper(summary.subject, stars)
        }

        // Two subjects that are both fully pinpointed get the star background. One subject gets
        // the single-strand padding whatever its stars. Any other count leaves the container
        // unchanged.
        if (strandData.size == DOUBLE_SUBJECT && allPinpointed) {
            strandView.setBackgroundResource(R.drawable.pinpointed_background_stars)
        } else if (strandData.size == SINGLE_SUBJECT) {
            val padTop = context.resources.getDimension(R.dimen.enter_diagnostic_popover_single_strand_view_padding_top).toInt()
            val padBottom = context.resources.getDimension(R.dimen.enter_diagnostic_popover_single_strand_view_padding_bottom).toInt()
            strandView.setPadding(strandView.paddingLeft, padTop, strandView.paddingRight, padBottom)
            // Only the math row's bottom padding is zeroed, even when the single subject is
            // language arts.
            mathStarRow.setPadding(mathStarRow.paddingLeft, mathStarRow.paddingTop, mathStarRow.paddingRight, 0)
        }
    }

    companion object {
        private const val SINGLE_SUBJECT = 1
        private const val DOUBLE_SUBJECT = 2
        private const val MAX_STRAND_NUMBER = 7
    }
}
