/*
 * Picks the name to show for the current user: a selected sub-account's own name first, then a
 * localized guest label for guest sessions, otherwise the display name stored in user settings.
 */
package com.talteto.ixlmath.navigation

import android.content.Context
import com.talteto.ixlmath.R
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.usermodel.SubAccount

class DisplayNameResolver(private val sharedPreferencesHelper: UserSettings) {

    fun getNameForDisplay(currentSubaccount: SubAccount?, context: Context): String {
        return if (currentSubaccount != null) {
                    currentSubaccount.nameForDisplay
                } else if (sharedPreferencesHelper.isGuest) {
                    context.getString(R.string.settings_guest_name)
                } else {
                    sharedPreferencesHelper.displayName
                }
    }
}
