/*
 * Binds the guest header's sign-in view to its holder. bind returns an unbinder that looks up the
 * required view and attaches a debouncing click listener, which calls onSignInClicked on the
 * holder. unbind removes that listener and drops both references, and a second unbind throws
 * IllegalStateException, so each unbinder can be cleared only once.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `RecommendationGuestGradeEntryHeaderViewHolder$$ViewBinder` : ViewBinder<RecommendationGuestGradeEntryHeaderViewHolder> {
    override fun bind(finder: Finder, target: RecommendationGuestGradeEntryHeaderViewHolder, source: Any): Unbinder {
        return GuestSignInUnbinder(target, finder, source)
    }

    private class GuestSignInUnbinder(target: RecommendationGuestGradeEntryHeaderViewHolder, finder: Finder, source: Any) : Unbinder {
        private var target: RecommendationGuestGradeEntryHeaderViewHolder? = target
        private var signInView: View? = finder.findRequiredView(source, R.id.recommendations_guest_header_sign_in, "method 'onSignInClicked'")
        init {
            signInView?.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    target.onSignInClicked()
                }
            })
        }
        override fun unbind() {
            if (target == null) throw IllegalStateException("Bindings already cleared.")
            // The listener is detached before the view reference is dropped, so the view no longer
            // holds a callback into the holder.
            signInView?.setOnClickListener(null)
            signInView = null
            target = null
        }
    }
}
