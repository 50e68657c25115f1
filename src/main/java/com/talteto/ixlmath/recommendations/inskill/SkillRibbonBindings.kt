package com.talteto.ixlmath.recommendations.inskill

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.talteto.ixlmath.recommendations.model.Recommendation

/**
 * Bindings for a recommendation's skill ribbon image.
 *
 */
abstract class SkillRibbonBindings {

    companion object {

        // Shows the skill's ribbon, or clears the image when there is none (0 or null).
        @JvmStatic
        fun setRibbonImage(view: ImageView, recommendation: Recommendation?) {
            with(recommendation?.skill?.skillRibbonResId) {
                // Android never uses 0 as a resource ID, so 0 means the same as no ribbon.
                if (this != null && this != 0) {
                    view.setImageResource(this)
                } else {
                    view.setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Adapts a lambda to a LiveData Observer and passes each list through unchanged.
     */
    internal class ChangeObserver(val function: (List<Recommendation>) -> Unit) : Observer<List<Recommendation>> {
        override fun onChanged(value: List<Recommendation>) {
            function.invoke(value)
        }
    }
}
