/*
 * Connects an OverallTitleViewHolder to its layout and resources. bind takes the resources and
 * theme from the finder's context, and the TargetBinding constructor then fills the holder's view,
 * color and dimension fields. unbind clears only the three view fields, and it may run only once
 * per binding.
 */
package com.talteto.ixlmath.diagnostic

import android.content.res.Resources
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.Utils
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `OverallTitleViewHolder$$ViewBinder` : ViewBinder<OverallTitleViewHolder> {

    override fun bind(finder: Finder, target: OverallTitleViewHolder, source: Any): Unbinder {
        val context = finder.getContext(source)
        val res = context.resources
        val theme = context.theme
        return TargetBinding(target, finder, source, res, theme)
    }

    private class TargetBinding(target: OverallTitleViewHolder, finder: Finder, source: Any, res: Resources, theme: Resources.Theme) : Unbinder {
        private var target: OverallTitleViewHolder? = null

        init {
            this.target = target
            // The divider is fetched as a plain View with no cast, while title and score are
            // checked and cast to TextView.
            target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'")

            target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView::class.java)
            target.score = finder.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView::class.java)
            // The color is resolved with the context theme, so a theme-dependent color is resolved
            // against this context.
            target.drawableColor = Utils.getColor(res, theme, R.color.diagnostic_stats_pill_background)
            target.scoreFontSize = res.getDimensionPixelSize(R.dimen.stats_overall_score_font_size)
            target.minPillWidth = res.getDimensionPixelSize(R.dimen.stats_overall_pill_min_width)
        }

        override fun unbind() {
            // A second unbind finds target already null and throws instead of silently doing
            // nothing.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            target.divider = null
            target.title = null
            target.score = null

            // Dropping the reference releases the holder and makes any later unbind call fail at
            // the check above.
            this.target = null
        }
    }
}
