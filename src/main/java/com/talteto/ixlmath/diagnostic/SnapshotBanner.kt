/*
 * Shows a snapshot banner in one of two states, each with a date formatted by DateFormatter: a
 * completed state with a visible star, or an incomplete state with a due date and no star. The
 * views come from a binding inflated and attached to this layout during construction, so either
 * setter can be called as soon as the view exists.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import b.b.b.d.a.InjectionComponent
import b.b.b.e.SnapshotBannerBinding
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout

/**
 * Banner showing the snapshot completion date or due date.
 */
class SnapshotBanner(context: Context, attrs: AttributeSet) : InjectingRelativeLayout(context, attrs) {

    private val snapshotBannerRoot: RelativeLayout
    private val snapshotBannerText: TextView
    private val snapshotCompletionStar: ImageView

    init {
        // Passing true attaches the inflated layout to this banner, so the cached views below live
        // inside it.
        val binding = SnapshotBannerBinding.inflate(LayoutInflater.from(context), this, true)
        snapshotBannerRoot = binding.snapshotBannerRoot
        snapshotBannerText = binding.snapshotBannerText
        snapshotCompletionStar = binding.snapshotCompletionStar
    }

    /**
     * A null component is skipped, not injected.
     */
    override fun injectComponent(component: InjectionComponent?) {
        component?.inject(this)
    }

    fun setSnapshotCompletionView(completionDate: String) {
        snapshotCompletionStar.visibility = View.VISIBLE
        snapshotBannerText.text = context.getString(R.string.snapshot_banner_completion_text,
                DateFormatter.getFormattedDate(completionDate))
    }

    fun setSnapshotIncompletionView(dueDate: String) {
        // GONE takes the star out of the layout, so the start margin set below sets the text's
        // indent.
        snapshotCompletionStar.visibility = View.GONE
        snapshotBannerText.text = context.getString(R.string.snapshot_banner_incompletion_text,
                DateFormatter.getFormattedDate(dueDate))

        val params = (snapshotBannerText.layoutParams as RelativeLayout.LayoutParams)
        params.marginStart = context.resources.getDimensionPixelSize(R.dimen.incompleted_snapshot_banner_margin_start)
        snapshotBannerText.layoutParams = params
    }

}
