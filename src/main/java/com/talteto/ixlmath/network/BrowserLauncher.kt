package com.talteto.ixlmath.network

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talteto.ixlmath.R
import com.talteto.ixlmath.settings.BuildSettings
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.ViewUtils
import javax.inject.Inject

class BrowserLauncher @Inject constructor (val sharedPreferencesHelper: UserSettings,
                                           private val context: Context) {

    /**
     * Resolved once at construction, so a later change to the edition is not seen by the methods
     * that use urlStart.
     */
    private val urlStart = getUrlStart(sharedPreferencesHelper.ixlEdition)

    @SuppressLint("StringFormatInvalid")
    private fun getBaseUserFacingUrl(): String {
        // Production builds fill in only the host prefix. Other builds also insert the configured
        // server and HTTPS port.
        return if (BuildSettings.isProductionSetting()) {
            context.resources.getString(R.string.base_user_facing_url, urlStart)
        }
        else {
            context.resources.getString(R.string.base_debug_user_facing_url, urlStart, sharedPreferencesHelper.server, sharedPreferencesHelper.httpsPort)
        }
    }

    /**
     * "US" maps to the "www" prefix. Any other edition string is used as the prefix unchanged.
     */
    private fun getUrlStart(ixlEdition: String): String {
        return when(ixlEdition) {
            "US" -> "www"
            else -> ixlEdition
        }
    }

    /**
     * Open the URL in the default browser on the device, not mIXL webview
     *
     * @param src Full URL to open on the default browser
     * @param preferSpecificBrowser Prefer opening on specific browser if possible
     * @return Whether the intent successfully found something to handle it
     */
    private fun sendUrlToDefaultBrowser(src: String, preferSpecificBrowser : Boolean = false): Boolean {
        return try {
            val url = Uri.parse(src)
            var intent = Intent(Intent.ACTION_VIEW, url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Required when the context is not an Activity, because Android rejects starting an
            // activity from such a context without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // setPackage limits resolution to that one package. If it is not installed,
            // startActivity throws and the default browser is tried instead.
            if (preferSpecificBrowser) {
                val browserPackage = if (ViewUtils.isKindleDevice()) "com.amazon.cloud9" else "com.android.chrome"
                intent.setPackage(browserPackage)
            }

            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            preferSpecificBrowser && sendUrlToDefaultBrowser(src)
        }
    }

    /**
     * Attempts to open store links for the IXL app on the Play Store and Amazon App Store. Will try
     * the Play Store link first and fallback to the Amazon App Store if the Play Store is not found.
     * @param playStoreResId
     * @param amazonAppStoreResId
     */
    fun goToIXLInAppStore(playStoreResId: Int, amazonAppStoreResId: Int) {
        val playStoreUrl = context.resources.getString(playStoreResId)
        // The Amazon link is tried only when nothing handled the Play Store link, and the result
        // of that second attempt is ignored.
        if (!sendUrlToDefaultBrowser(playStoreUrl)) {
            val amazonAppStoreUrl = context.resources.getString(amazonAppStoreResId)
            sendUrlToDefaultBrowser(amazonAppStoreUrl)
        }
    }

    fun openFamilyMembershipInDefaultBrowser(): Boolean {
        val familyMembershipWebUrl = context.getString(R.string.family_membership_web_url)
        return sendUrlToDefaultBrowser(String.format(familyMembershipWebUrl, urlStart))
    }

    fun openHelpCenterInDefaultBrowser(): Boolean {
        val helpCenterWebUrl = context.getString(R.string.help_center_web_url)
        val ixlEditionForQRCode = sharedPreferencesHelper.ixlEditionForQRCode
        // Uses the QR-code edition, looked up on every call, instead of the cached urlStart.
        val formattedWebUrl = String.format(helpCenterWebUrl, getUrlStart(ixlEditionForQRCode))
        return sendUrlToDefaultBrowser(formattedWebUrl)
    }

    fun openIXLHomePageInDefaultBrowser(): Boolean {
        // Always uses the production format, even in non-production builds, unlike
        // getBaseUserFacingUrl.
        val homePageUrl = context.getString(R.string.base_user_facing_url)
        val formattedHomePageUrl = String.format(homePageUrl, urlStart)
        return sendUrlToDefaultBrowser(formattedHomePageUrl)
    }

    fun openTermsOfServiceInDefaultBrowser() {
        sendUrlToDefaultBrowser(getBaseUserFacingUrl() + context.getString(R.string.terms_of_service_url))
    }

    fun openUrlInDefaultWebBrowser(url: String) {
        sendUrlToDefaultBrowser(url, true)
    }
}
