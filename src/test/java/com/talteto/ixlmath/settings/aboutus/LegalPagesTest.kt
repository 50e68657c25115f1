package com.talteto.ixlmath.settings.aboutus

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.AppComponentHolder
import com.talteto.ixlmath.testing.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// About us opens the terms page in the settings web view (its code runs on after the licence
// check finishes it); mail links, PDFs and the listed outside sites go to other apps, once per visit.
@RunWith(RobolectricTestRunner::class)
class LegalPagesTest {
    /** The intent About us starts when its terms are tapped. */
    private fun termsPageOpenedFromAboutUs(app: Application): Intent {
        val aboutUs = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        ViewModelProvider(aboutUs)[AboutUsViewModel::class.java].onTosClicked()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun termsOpenInTheWebViewAndOutsideLinksGoToOtherApps() {
        val app = TestHost.startProcess()
        val open = termsPageOpenedFromAboutUs(app)
        assertEquals(SettingsWebViewActivity::class.java.name, open.component!!.className)

        val controller = Robolectric.buildActivity(SettingsWebViewActivity::class.java, open).setup()
        val webView = controller.get().findViewById<WebView>(R.id.settings_webview)!!
        val baseUrl = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().baseUrl
        assertEquals(baseUrl + "/api/v1/documents/tos?android=true", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        fun follow(url: String): Intent? {
            assertTrue(client.shouldOverrideUrlLoading(webView, url))
            return shadowOf(app).nextStartedActivity
        }
        assertFalse(client.shouldOverrideUrlLoading(webView, "${baseUrl}api/v1/documents/privacypolicy"))
        assertNull(shadowOf(app).nextStartedActivity)

        val mail = follow("mailto:help@site.example")
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        // Until the user comes back, further outside links launch nothing.
        assertNull(follow("https://www.networkadvertising.org/choices"))

        controller.pause().resume()
        val site = follow("https://www.networkadvertising.org/choices")!!
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://www.networkadvertising.org/choices", site.dataString)

        controller.pause().resume()
        val pdf = follow("https://cdn.site.example/privacy.pdf")!!
        assertEquals("application/pdf", pdf.type)
    }

    @Test
    fun aMailLinkWithoutAMailAppDoesNotCrash() {
        val app = TestHost.startProcess()
        val open = termsPageOpenedFromAboutUs(app)
        val webView = Robolectric.buildActivity(SettingsWebViewActivity::class.java, open).setup().get()
            .findViewById<WebView>(R.id.settings_webview)!!
        shadowOf(app).checkActivities(true) // no app on the device takes a mail link
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "mailto:help@site.example"))
    }
}
