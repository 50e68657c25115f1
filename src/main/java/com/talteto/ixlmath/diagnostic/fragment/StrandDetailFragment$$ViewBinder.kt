/*
 * Binds StrandDetailFragment's view fields and click handlers for ButterKnife. bind hands the
 * finder, target and source to a Binding, whose initializer looks up each view by resource id,
 * assigns it to the matching fragment field and attaches debounced click listeners that call the
 * fragment's handler methods. The Binding keeps the target and every clickable view so that unbind
 * can null the fragment's fields, detach the four listeners and mark itself cleared. bind must run
 * before any bound field is read, and unbind may run only once per Binding.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.IxlDefaultButton
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.practice.MultipartIndicatorView

/**
 * Holds no state of its own, so one instance can bind any number of fragments, each getting its
 * own Binding.
 */
class `StrandDetailFragment$$ViewBinder` : ViewBinder<StrandDetailFragment> {
    override fun bind(finder: Finder, target: StrandDetailFragment, source: Any): Unbinder {
        // Every lookup happens in the Binding constructor, so a missing required view surfaces as
        // an exception at bind time rather than on first use.
        return Binding(target, finder, source)
    }

    /**
     * One Binding per bind call; as the Unbinder it undoes exactly the references and listeners
     * this instance set.
     */
    private class Binding(target: StrandDetailFragment, finder: Finder, source: Any) : Unbinder {
        /**
         * Nullable so unbind can tell a live binding from a cleared one; unbind sets it to null as
         * its last step.
         */
        private var target: StrandDetailFragment? = target

        /**
         * The four views given click listeners are kept here because unbind must remove those
         * listeners, and the fragment has no field at all for the dialog view.
         */
        private var practiceNowView: View? = null
        private var enterArenaView: View? = null
        private var reloadView: View? = null
        private var dialogView: View? = null

        init {
            this.target = target

            // A required lookup throws if the id is absent from source or the view is not of the
            // given class; the quoted text names the field in that error message.
            target.strandDetailTitleTextView = finder.findRequiredViewAsType(source, R.id.strand_detail_title_text, "field 'strandDetailTitleTextView'", TextView::class.java)
            target.strandDetailScoreTextView = finder.findRequiredViewAsType(source, R.id.strand_detail_score_text, "field 'strandDetailScoreTextView'", TextView::class.java)
            target.strandDetailSupportingTextTextView = finder.findRequiredViewAsType(source, R.id.strand_detail_supporting_text, "field 'strandDetailSupportingTextTextView'", TextView::class.java)
            target.strandDetailStarTextSmall = finder.findRequiredViewAsType(source, R.id.strand_detail_star_text_small, "field 'strandDetailStarTextSmall'", TextView::class.java)
            target.strandDetailStarTextLarge = finder.findRequiredViewAsType(source, R.id.strand_detail_star_text_large, "field 'strandDetailStarTextLarge'", TextView::class.java)
            target.strandDetailLargeImage = finder.findRequiredViewAsType(source, R.id.strand_detail_large_image, "field 'strandDetailLargeImage'", ImageView::class.java)
            target.strandDetailSmallStarBackgroundImage = finder.findRequiredViewAsType(source, R.id.strand_detail_small_star_background, "field 'strandDetailSmallStarBackgroundImage'", ImageView::class.java)
            target.strandDetailSmallStarImage = finder.findRequiredViewAsType(source, R.id.strand_detail_small_star_image, "field 'strandDetailSmallStarImage'", ImageView::class.java)
            target.strandDetailHeaderLayout = finder.findRequiredViewAsType(source, R.id.strand_detail_header, "field 'strandDetailHeaderLayout'", ConstraintLayout::class.java)
            // A field declared as plain View needs no cast, so the untyped lookup is enough here.
            target.strandDetailHeaderBackground = finder.findRequiredView(source, R.id.strand_detail_header_background, "field 'strandDetailHeaderBackground'")
            target.strandDetailRecommendationsBar = finder.findRequiredViewAsType(source, R.id.strand_detail_recommendations_bar, "field 'strandDetailRecommendationsBar'", ConstraintLayout::class.java)
            target.strandDetailRecommendationsBarBackground = finder.findRequiredView(source, R.id.strand_detail_recommendations_bar_background, "field 'strandDetailRecommendationsBarBackground'")
            target.strandDetailRecommendationsBarTextView = finder.findRequiredViewAsType(source, R.id.strand_detail_recommendations_bar_text, "field 'strandDetailRecommendationsBarTextView'", TextView::class.java)
            target.strandDetailRecommendationsBarSpanishIcon = finder.findRequiredViewAsType(source, R.id.strand_detail_recommendations_bar_spanish_icon, "field 'strandDetailRecommendationsBarSpanishIcon'", ImageView::class.java)
            target.strandDetailSkillPreviewScreenshot = finder.findRequiredViewAsType(source, R.id.strand_detail_skill_preview_screenshot, "field 'strandDetailSkillPreviewScreenshot'", ImageView::class.java)
            // Practice Now needs both a field and a listener, so the view is found once, cast for
            // the field, and the same instance is kept for unbind; the description names both
            // uses.
            var view = finder.findRequiredView(source, R.id.strand_detail_practice_now, "field 'strandDetailPracticeNowButton' and method 'onPracticeNowClicked'")
            target.strandDetailPracticeNowButton = finder.castView(view, R.id.strand_detail_practice_now, "field 'strandDetailPracticeNowButton'") as IxlDefaultButton
            practiceNowView = view
            // DebouncingOnClickListener ignores a click that lands before the previous debounced
            // click has been re-enabled, so a fast double tap reaches onPracticeNowClicked once.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View?) {
                    // The listener captures the non-null constructor parameter, not the nullable
                    // field, so clearing the field alone would not stop it; unbind therefore also
                    // removes the listener.
                    target.onPracticeNowClicked()
                }
            })
            // The var view is reused for each clickable view, and its value is copied into a
            // dedicated field before being reassigned.
            view = finder.findRequiredView(source, R.id.strand_detail_enter_arena_button, "field 'strandDetailEnterArenaButton' and method 'onEnterArenaClicked'")
            target.strandDetailEnterArenaButton = finder.castView(view, R.id.strand_detail_enter_arena_button, "field 'strandDetailEnterArenaButton'") as Button
            enterArenaView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View?) {
                    target.onEnterArenaClicked()
                }
            })
            target.strandDetailMultipartIndicator = finder.findRequiredViewAsType(source, R.id.strand_detail_multipart_indicator, "field 'strandDetailMultipartIndicator'", MultipartIndicatorView::class.java)
            target.strandDetailLeftArrow = finder.findRequiredViewAsType(source, R.id.strand_detail_left_arrow, "field 'strandDetailLeftArrow'", ImageView::class.java)
            target.strandDetailRightArrow = finder.findRequiredViewAsType(source, R.id.strand_detail_right_arrow, "field 'strandDetailRightArrow'", ImageView::class.java)
            target.strandDetailErrorLayout = finder.findRequiredViewAsType(source, R.id.strand_detail_error_layout, "field 'strandDetailErrorLayout'", ConstraintLayout::class.java)
            // Same field-plus-listener pattern; a click calls onReloadClicked, which restarts the
            // screenshot load.
            view = finder.findRequiredView(source, R.id.strand_detail_reload, "field 'strandDetailReloadButton' and method 'onReloadClicked'")
            target.strandDetailReloadButton = finder.castView(view, R.id.strand_detail_reload, "field 'strandDetailReloadButton'") as IxlDefaultButton
            reloadView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View?) {
                    target.onReloadClicked()
                }
            })
            target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", StoppableProgressBar::class.java)
            // The dialog view gets only a click handler and no fragment field, so no castView call
            // is made and the description mentions only the method.
            view = finder.findRequiredView(source, R.id.strand_detail_dialog, "method 'onDialogClicked'")
            dialogView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View?) {
                    target.onDialogClicked()
                }
            })
        }

        override fun unbind() {
            // A second unbind finds target null and throws before touching anything, since every
            // reference below was already cleared.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

            // Nulling the fragment's view fields drops its references to the view hierarchy once
            // the binding ends.
            target.strandDetailTitleTextView = null
            target.strandDetailScoreTextView = null
            target.strandDetailSupportingTextTextView = null
            target.strandDetailStarTextSmall = null
            target.strandDetailStarTextLarge = null
            target.strandDetailLargeImage = null
            target.strandDetailSmallStarBackgroundImage = null
            target.strandDetailSmallStarImage = null
            target.strandDetailHeaderLayout = null
            target.strandDetailHeaderBackground = null
            target.strandDetailRecommendationsBar = null
            target.strandDetailRecommendationsBarBackground = null
            target.strandDetailRecommendationsBarTextView = null
            target.strandDetailRecommendationsBarSpanishIcon = null
            target.strandDetailSkillPreviewScreenshot = null
            target.strandDetailPracticeNowButton = null
            target.strandDetailEnterArenaButton = null
            target.strandDetailMultipartIndicator = null
            target.strandDetailLeftArrow = null
            target.strandDetailRightArrow = null
            target.strandDetailErrorLayout = null
            target.strandDetailReloadButton = null
            target.progressBar = null

            // The !! cannot fail on a first unbind: the initializer either assigns all four views
            // or throws, and a repeated call is stopped at the top.
            practiceNowView!!.setOnClickListener(null)
            practiceNowView = null
            enterArenaView!!.setOnClickListener(null)
            enterArenaView = null
            reloadView!!.setOnClickListener(null)
            reloadView = null
            dialogView!!.setOnClickListener(null)
            dialogView = null

            // Marks the binding as cleared; any further unbind call now throws.
            this.target = null
        }
    }
}
