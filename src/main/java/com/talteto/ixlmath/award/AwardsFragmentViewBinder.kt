/*
 * Looks up the awards screen's views by resource id and assigns them to an AwardsFragment, then
 * releases them. bind passes the finder, the fragment and the view source to a private Binder. Its
 * base Binder receives the same three arguments first, then its init assigns fourteen view fields.
 * unbind runs the base unbind and then nulls those same fourteen fields, so the fields are only
 * usable between bind and unbind.
 */
package com.talteto.ixlmath.award

import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.Unbinder
import butterknife.internal.Finder
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.`BottomNavigationFragment$$ViewBinder`
import com.talteto.ixlmath.award.customcomponent.AwardsGridLayout

class `AwardsFragment$$ViewBinder` : `BottomNavigationFragment$$ViewBinder`<AwardsFragment>() {
    /**
     * The returned Binder is also the Unbinder the caller must keep to clear these fields later.
     */
    override fun bind(finder: Finder, fragment: AwardsFragment, `object`: Any): Unbinder {
        return Binder(fragment, finder, `object`)
    }

    private class Binder(target: AwardsFragment, finder: Finder, view: Any)
        : `BottomNavigationFragment$$ViewBinder`.Binder<AwardsFragment>(target, finder, view) {

        init {
            // Each lookup throws if the id is missing from the view or the view found is not of
            // the given class. The quoted field text only names the field in that error, so one
            // missing id fails the whole bind.
            target.squaresGridLayout = finder.findRequiredViewAsType(view,
                    R.id.awards_squares_gridlayout, "field 'squaresGridLayout'", AwardsGridLayout::class.java)
            target.awardsMetadataLayout = finder.findRequiredViewAsType(view,
                    R.id.awards_metadata_layout, "field 'awardsMetadataLayout'", CardView::class.java)
            target.earnedText = finder.findRequiredViewAsType(view,
                    R.id.awards_earned_text, "field 'earnedText'", TextSwitcher::class.java)
            target.earnedData = finder.findRequiredViewAsType(view,
                    R.id.awards_earned_data, "field 'earnedData'", TextSwitcher::class.java)
            target.answeredText = finder.findRequiredViewAsType(view,
                    R.id.awards_answered_text, "field 'answeredText'", TextSwitcher::class.java)
            target.answeredData = finder.findRequiredViewAsType(view,
                    R.id.awards_answered_data, "field 'answeredData'", TextSwitcher::class.java)
            // Unlike the other label fields, practicedText is looked up as a plain TextView, so
            // the fragment's field must have a matching type.
            target.practicedText = finder.findRequiredViewAsType(view,
                    R.id.awards_practiced_text, "field 'practicedText'", TextView::class.java)
            target.practicedData = finder.findRequiredViewAsType(view,
                    R.id.awards_practiced_data, "field 'practicedData'", TextSwitcher::class.java)
            target.masteredText = finder.findRequiredViewAsType(view,
                    R.id.awards_mastered_text, "field 'masteredText'", TextSwitcher::class.java)
            target.masteredData = finder.findRequiredViewAsType(view,
                    R.id.awards_mastered_data, "field 'masteredData'", TextSwitcher::class.java)
            target.revealedText = finder.findRequiredViewAsType(view,
                    R.id.awards_revealed_text, "field 'revealedText'", TextSwitcher::class.java)
            target.revealedData = finder.findRequiredViewAsType(view,
                    R.id.awards_revealed_data, "field 'revealedData'", TextSwitcher::class.java)
            target.guestAwardsContainer = finder.findRequiredViewAsType(view,
                    R.id.guest_awards_container, "field 'guestAwardsContainer'", RelativeLayout::class.java)
            target.awardsRootLayout = finder.findRequiredViewAsType(view,
                    R.id.awards_root_layout, "field 'awardsRootLayout'", RelativeLayout::class.java)
        }

        override fun unbind() {
            // The target is copied into a local before the base unbind runs, so the nulling below
            // uses the reference taken beforehand.
            val target = target
            super.unbind()

            // Nulling the fields drops the fragment's hold on the views, and they read as null
            // until the next bind.
            target.squaresGridLayout = null
            target.awardsMetadataLayout = null
            target.earnedText = null
            target.earnedData = null
            target.answeredText = null
            target.answeredData = null
            target.practicedText = null
            target.practicedData = null
            target.masteredText = null
            target.masteredData = null
            target.revealedText = null
            target.revealedData = null
            target.guestAwardsContainer = null
            target.awardsRootLayout = null
        }
    }
}
