// The bound views are protected members of the target in the same package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talteto.ixlmath.award

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.GuestAwardsTextView

/**
 * Creates the bindings for a GuestAwardsFragment from views found through the given Finder and
 * source.
 */
class `GuestAwardsFragment$$ViewBinder` : ViewBinder<GuestAwardsFragment> {
    /**
     * Every call builds a new FragmentBinding, whose init looks up the views and assigns them to
     * the fragment right away.
     */
    override fun bind(finder: Finder, target: GuestAwardsFragment, source: Any): Unbinder {
        return FragmentBinding(target, finder, source)
    }

    private class FragmentBinding(target: GuestAwardsFragment, finder: Finder, source: Any) : Unbinder {
        private var target: GuestAwardsFragment?

        private var signInButtonView: View? = null
        override fun unbind() {
            // A null target means unbind already ran, so a second call throws instead of doing
            // nothing.
            this.target ?: throw IllegalStateException("Bindings already cleared.")
            // Removing the listener lets go of the anonymous listener, which holds the fragment.
            this.signInButtonView!!.setOnClickListener(null)
            this.signInButtonView = null
            this.target = null
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so
         * signInButtonView is set to null before this block stores the view.
         */
        init {
            this.target = target
            // The call fails if the id is missing or the view is not a GuestAwardsTextView, and
            // the quoted text names the field in that error.
            target.personalizedRecsText = finder.findRequiredViewAsType(source, R.id.guest_awards_text_recs, "field 'personalizedRecsText'", GuestAwardsTextView::class.java)
            var view = finder.findRequiredView(source, R.id.sign_in_button, "method 'onSignInButtonClick'")
            this.signInButtonView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    // The listener uses the captured constructor parameter, not the nullable
                    // field, so it needs no null check.
                    target.onSignInButtonClick()
                }
            })
        }
    }
}
