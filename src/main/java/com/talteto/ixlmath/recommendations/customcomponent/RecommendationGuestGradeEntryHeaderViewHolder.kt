/*
 * Holds the guest grade-entry header row. Construction binds the sign-in view through ButterKnife,
 * and a tap is passed to the optional listener; when that listener is null, the tap does nothing.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.talteto.ixlmath.R
import com.talteto.ixlmath.recommendations.RecommendationListener

class RecommendationGuestGradeEntryHeaderViewHolder(itemView: View, listener: RecommendationListener?) : RecyclerView.ViewHolder(itemView) {

    private val listener: RecommendationListener? = listener

    init {
        ButterKnife.bind(this, itemView)
    }

    @OnClick(R.id.recommendations_guest_header_sign_in)
    fun onSignInClicked() {
        listener?.onSignInClicked()
    }

}
