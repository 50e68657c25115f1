/*
 * Banner view that inflates its own layout and shows either a completed or an incomplete message
 * for a benchmark or snapshot assessment. Callers pick the state by calling one of the two
 * setters. Each setter formats the given date string with BannerDateHelper and puts it, with the
 * localized assessment name, into a string resource. The completed state shows the star. The
 * incomplete state hides the star and sets a dimension resource as the text's start margin.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.AssessmentCompletedBannerBinding

class AssessmentCompletedBanner(context: Context, attrs: AttributeSet) : InjectingRelativeLayout(context, attrs) {

    private val assessmentCompletedBannerRoot: RelativeLayout
    private val assessmentCompletedBannerText: TextView
    private val assessmentCompletionStar: ImageView

    init {

        // attachToParent is true, so the inflated layout becomes a child of this view; only the
        // three views are kept, not the binding.
        val binding = AssessmentCompletedBannerBinding.inflate(LayoutInflater.from(context), this, true)
        assessmentCompletedBannerRoot = binding.assessmentCompletedBannerRoot
        assessmentCompletedBannerText = binding.assessmentCompletedBannerText
        assessmentCompletionStar = binding.assessmentCompletionStar
    }

    override fun injectComponent(daggerActivityComponent: ActivityComponent?) {
        // With a null component, nothing is injected and the view still works.
        daggerActivityComponent?.inject(this)
    }

    fun setAssessmentCompletionView(completionDate: String, isBenchmark: Boolean) {
        assessmentCompletionStar.visibility = VISIBLE
        val itemName = context.getString(if (isBenchmark) R.string.benchmark else R.string.snapshot)
        assessmentCompletedBannerText.text = context.getString(R.string.assessment_completed_banner_text, itemName, BannerDateHelper.getFormattedDate(context, completionDate))
    }

    fun setAssessmentIncompletionView(dueDate: String, isBenchmark: Boolean) {
        assessmentCompletionStar.visibility = GONE
        val itemName = context.getString(if (isBenchmark) R.string.benchmark else R.string.snapshot)
        assessmentCompletedBannerText.text = context.getString(R.string.assessment_incompleted_banner_text, itemName, BannerDateHelper.getFormattedDate(context, dueDate))

        // The cast assumes the text's params are this RelativeLayout's nested LayoutParams;
        // assigning them back on the next lines makes the view request a new layout with the new
        // margin.
        val params: MarginLayoutParams = assessmentCompletedBannerText.layoutParams as LayoutParams

        params.marginStart = context.resources.getDimensionPixelSize(R.dimen.incompleted_snapshot_banner_margin_start)
        assessmentCompletedBannerText.layoutParams = params
    }
}
