package com.talteto.ixlmath.util

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.AppRatingDialog
import com.talteto.ixlmath.dagger.component.AppComponentHolder
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.testing.ComponentHost
import com.talteto.ixlmath.testing.TestHost
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

// The rating prompt (at most once every 14 days; on Amazon devices the app's own dialog, whose
// rate button opens the app store, falling back to the store's web page) and the browser launcher's
// choice of browser. The screens that prompt are behind the licence check, which finishes them, so
// the prompter runs here in a plain host activity holding the app's activity component.
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestHost.startProcess()
        AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setUserId(42)
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Amazon")
        ReflectionHelpers.setStaticField(Build::class.java, "MODEL", "KFTRWI")
    }

    private fun browsable(url: String, packageName: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE),
        ResolveInfo().apply { activityInfo = ActivityInfo().also { it.packageName = packageName; it.name = "Browser" } })

    private fun prompt(host: ComponentHost): AlertDialog? {
        val settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper()
        AppRatingPrompter(settings).showAppRatingAlertIfNecessary(host, host.supportFragmentManager, AppComponentHolder.getAppComponent(app).bus())
        TestHost.settle(0) { true }
        val dialog = host.supportFragmentManager.findFragmentByTag(AppRatingDialog::class.java.simpleName) as DialogFragment?
        return dialog?.dialog as AlertDialog?
    }

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        TestHost.settle(0) { true }
    }

    @Test
    fun theRatingPromptOpensTheStoreAndWaitsTwoWeeksAfterADelay() {
        val settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper()
        shadowOf(app).checkActivities(true)
        browsable(app.getString(R.string.ixl_amazon_app_store_web_url), "com.browser")
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()

        prompt(host)!!.press(AlertDialog.BUTTON_NEGATIVE)
        val delayedAt = settings.appRateAlertLastSeenTime
        assertTrue(System.currentTimeMillis() - delayedAt < 60_000)

        settings.appRateAlertLastSeenTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(13)
        assertNull(prompt(Robolectric.buildActivity(ComponentHost::class.java).setup().get()))

        settings.appRateAlertLastSeenTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15)
        val rate = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        prompt(rate)!!.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(Long.MAX_VALUE, settings.appRateAlertLastSeenTime)
        // No app store app here, so the store's web page opens.
        assertEquals(app.getString(R.string.ixl_amazon_app_store_web_url), shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theLauncherPrefersTheDevicesBrowserAndFallsBackToTheDefault() {
        val url = "https://www.site.example/videos/math/3"
        shadowOf(app).checkActivities(true)
        browsable(url, "com.browser")
        val host = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
        val launcher = BrowserLauncher(AppComponentHolder.getAppComponent(app).sharedPreferencesHelper(), host)

        // Neither preferred browser is installed: the default one opens the page.
        launcher.openUrlInDefaultWebBrowser(url)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(url, opened.dataString)
        assertNull(opened.`package`)

        // On a Kindle the preferred browser is Amazon's; elsewhere Chrome.
        shadowOf(app).checkActivities(false)
        launcher.openUrlInDefaultWebBrowser(url)
        assertEquals("com.amazon.cloud9", shadowOf(app).nextStartedActivity.`package`)
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Google")
        launcher.openUrlInDefaultWebBrowser(url)
        assertEquals("com.android.chrome", shadowOf(app).nextStartedActivity.`package`)
    }
}
