/*
 * Extends the SkillViewHolder binding for SkillPlanSkillViewHolder. After the parent binding sets
 * up its fields, this binding finds skill_background and sends taps to skillBackgroundClicked and
 * long presses to skillBackgroundLongPressed. unbind runs the parent's unbind first, then removes
 * both listeners and drops the view.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import com.talteto.ixlmath.R

/** A [ViewBinder] for binding [SkillPlanSkillViewHolder]s.  */
class `SkillPlanSkillViewHolder$$ViewBinder` : `SkillViewHolder$$ViewBinder`<SkillPlanSkillViewHolder>() {
    override fun bind(finder: Finder, target: SkillPlanSkillViewHolder, source: Any): Unbinder {
        return SkillPlanSkillViewHolderBinding(target, finder, source)
    }

    /** A [Unbinder] for [SkillPlanSkillViewHolder]s.  */
    private class SkillPlanSkillViewHolderBinding(target: SkillPlanSkillViewHolder, finder: Finder, source: Any) :
        `SkillViewHolder$$ViewBinder`.SkillViewHolderBinding<SkillPlanSkillViewHolder>(target, finder, source), Unbinder {

        /**
         * Kept so that unbind can remove the listeners it installed.
         */
        private var skillBackgroundView: View? = null

        init {
            val view: View = finder.findRequiredView(source, R.id.skill_background, "method 'skillBackgroundClicked' and method 'skillBackgroundLongPressed'")
            skillBackgroundView = view
            // A debouncing listener, so a quick double tap does not call skillBackgroundClicked
            // twice.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    target.skillBackgroundClicked()
                }
            })
            view.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    // The target's return value decides whether the long press is consumed.
                    return target.skillBackgroundLongPressed()
                }
            })
        }

        override fun unbind() {
            super.unbind()
            skillBackgroundView?.setOnClickListener(null)
            skillBackgroundView?.setOnLongClickListener(null)
            skillBackgroundView = null
        }
    }
}
