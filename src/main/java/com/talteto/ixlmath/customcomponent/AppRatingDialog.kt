/*
 * Shows an app-rating prompt as an injected dialog fragment whose three buttons record the user's
 * choice in appRateAlertLastSeenTime. onCreateDialog uses the bus and the settings, so
 * injectComponent must already have filled those lateinit fields. Reject and accept both store
 * Long.MAX_VALUE, and delay stores the current time. Accept also posts an event and opens the
 * store page through BrowserLauncher.
 */
package com.talteto.ixlmath.customcomponent

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.PracticeStartedEvent
import com.talteto.ixlmath.tracking.events.LogoutEvent
import com.squareup.otto.Bus
import javax.inject.Inject

class AppRatingDialog : BaseDialogFragment() {

    @Inject lateinit var sharedPreferencesHelper: UserSettings
    @Inject lateinit var mobileWebHelper: BrowserLauncher
    @Inject lateinit var bus: Bus

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If bus is still an unset lateinit here, this line throws
        // UninitializedPropertyAccessException.
        bus.register(this)
        val dialog = AlertDialog.Builder(requireContext(),
                R.style.IXLTheme_Dialog_DialogTheme)
                .setTitle(R.string.debug_menu_item_app_rating_alert_title)
                .setMessage(R.string.debug_menu_item_app_rating_alert_message)
                .setNeutralButton(R.string.debug_menu_item_reject_app_rating) { _, _ ->
                    sharedPreferencesHelper.appRateAlertLastSeenTime = Long.MAX_VALUE
                }
                .setNegativeButton(R.string.debug_menu_item_delay_app_rating) { _, _ ->
                    sharedPreferencesHelper.appRateAlertLastSeenTime = System.currentTimeMillis() }
                .setPositiveButton(R.string.debug_menu_item_accept_app_rating) { _, _ ->
                    sharedPreferencesHelper.appRateAlertLastSeenTime = Long.MAX_VALUE
                    bus.post(PracticeStartedEvent())
                    // Both an app-store link resource and a web link resource are passed, and
                    // BrowserLauncher decides which one it opens.
                    mobileWebHelper.goToIXLInAppStore(R.string.ixl_amazon_app_store_url, R.string.ixl_amazon_app_store_web_url)
                }
                .create()
        // Taps outside the dialog do not close it, so it closes only through a button or the back
        // key.
        dialog.setCanceledOnTouchOutside(false)
        bus.post(LogoutEvent())
        return dialog
    }

    override fun injectComponent(component: ActivityComponent?) {
        // A null component leaves every @Inject field unset, and onCreateDialog then fails when it
        // first uses one.
        component?.inject(this)
    }
}
