/*
 * Renders the guest header row of a recommendations list and forwards taps on its sign-in view to
 * an optional listener; with a null listener the tap does nothing.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.ViewRecommendationGuestHeaderBinding
import com.talteto.ixlmath.recommendations.SignInListener

class GuestHeaderViewHolder(
    binding: ViewRecommendationGuestHeaderBinding,
    signInListener: SignInListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.recommendationsGuestHeaderSignIn.setOnClickListener {
            signInListener?.onSignInClicked()
        }
    }
}
