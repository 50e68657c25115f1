/*
 * Drives the settings screen under Robolectric against a FakeApi server. Each test stores account
 * details through the graph's shared-preferences helper, builds PrefsActivity, finds a preference
 * of a given custom type on its screen and clicks it. Answers are registered per method and path
 * with api.on before the screen opens. The requests the fake server recorded are then read back
 * through requestsTo to check the query parameters or body the app sent. TestHost.settle is given
 * a limit and a condition and returns whether the condition came true, so each check can wait for
 * the app to handle the server's answer.
 */
package com.talteto.ixlmath.settings

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.TwoStatePreference
import com.google.gson.reflect.TypeToken
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.settings.custompreferences.EnableAudioForUpperGradeLevelsPreference
import com.talteto.ixlmath.settings.custompreferences.FirstNamePreference
import com.talteto.ixlmath.settings.custompreferences.HideTimerPreference
import com.talteto.ixlmath.settings.custompreferences.PasswordPreference
import com.talteto.ixlmath.settings.custompreferences.ShowGradeLevelsPreference
import com.talteto.ixlmath.settings.custompreferences.TranslationListDialogPreference
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreference
import com.talteto.ixlmath.settings.preferences.PrefsActivity
import com.talteto.ixlmath.testing.FakeApi
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.usermodel.SubAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The settings screen (PrefsActivity, whose code runs on after the licence check finishes it)
// posts practice settings and profile changes to the server and takes them only once the server
// accepts; a parent's "manage accounts" entry lists the children.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own fake server with no
     * answers or recorded requests left over.
     */
    private val api = FakeApi()
    /**
     * Set in setUp; it is used both to seed stored settings before a screen opens and to read what
     * the screen stored afterwards.
     */
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        // The graph is built around api.server, so the screens' requests reach the fake server
        // rather than a real one.
        graph = TestApi.graph(TestHost.startProcess(), api.server)
    }

    @After
    fun tearDown() = api.close()

    /**
     * The account type is stored first so it is already in place when setup() creates, starts and
     * resumes the activity. The settle call with an always-true condition then gives queued
     * main-thread work a pass before the screen is read.
     */
    private fun openSettings(accountType: Int): PrefsActivity {
        graph.sharedPreferencesHelper().setAccountType(accountType)
        val activity = Robolectric.buildActivity(PrefsActivity::class.java).setup().get()
        TestHost.settle(0) { true }
        return activity
    }

    /**
     * Reads the screen from the fragment in R.id.preference_fragment; the cast throws if a
     * fragment of another type is there.
     */
    private fun PrefsActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.preference_fragment) as PreferenceFragmentCompat).preferenceScreen

    /**
     * Only direct children of the group are checked, in screen order, and those of type T are
     * kept, so a preference nested inside a category would not be found.
     */
    private inline fun <reified T : Preference> PreferenceGroup.all(): List<T> =
        (0 until preferenceCount).map { getPreference(it) }.filterIsInstance<T>()

    @Test
    fun practiceSettingsArePostedAndTakenOnlyWhenTheServerAccepts() {
        val settings = graph.sharedPreferencesHelper()
        // hideTimer and the audio setting get 200, and showGradeLevels gets 500, so the third
        // toggle goes down the refused path.
        api.on("POST /api/v1/userPracticeSettings/hideTimer", 200, "")
        api.on("POST /api/v1/userPracticeSettings/enableSoundForHigherGrades", 200, "")
        api.on("POST /api/v1/userPracticeSettings/showGradeLevels", 500, "")
        val screen = openSettings(2).screen()
        // Clicks the box and waits until exactly one request to the path is recorded and the
        // preference reports itself enabled. It then returns the named query parameter of that
        // request; single() fails if a second request was sent.
        fun toggle(preference: TwoStatePreference, path: String, query: String): String? {
            preference.performClick()
            assertTrue(TestHost.settle(5000) { api.requestsTo(path).size == 1 && preference.isEnabled })
            return api.requestsTo(path).single().requestUrl.queryParameter(query)
        }

        // The box shows "hide the timer"; the setting keeps "show the timer".
        val hideTimer = screen.all<HideTimerPreference>().single()
        // Worked case: if the stored value is true, the posted hideTimer parameter is "true", the
        // stored value becomes false and the box ends checked, so the box always reads the inverse
        // of the stored value.
        val timerShown = settings.isShowPracticeTimer
        assertEquals(timerShown.toString(), toggle(hideTimer, "/api/v1/userPracticeSettings/hideTimer", "hideTimer"))
        assertEquals(!timerShown, settings.isShowPracticeTimer)
        assertEquals(timerShown, hideTimer.isChecked)
        assertEquals("Hide timer", hideTimer.title.toString())

        val audio = screen.all<EnableAudioForUpperGradeLevelsPreference>().single()
        // The audio toggle must post "true" and leave both the box and the stored setting on.
        assertEquals("true", toggle(audio, "/api/v1/userPracticeSettings/enableSoundForHigherGrades", "enableSound"))
        assertTrue(audio.isChecked && settings.isEnableOptionalAudio)

        // A refused change leaves the box and the setting as they were and tells the user.
        val gradeLevels = screen.all<ShowGradeLevelsPreference>().single()
        // After the 500 answer the box must read unchecked and the stored value must still be
        // true, and the latest toast must be the generic network error text.
        assertEquals("false", toggle(gradeLevels, "/api/v1/userPracticeSettings/showGradeLevels", "showGradeLevels"))
        assertFalse(gradeLevels.isChecked)
        assertTrue(settings.isShowGradeLevels)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_generic_network_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNameChangeIsCheckedThenPostedToTheProfile() {
        api.on("POST /api/v1/userProfileSettings/profile", 200, "")
        val firstName = openSettings(0).screen().all<FirstNamePreference>().single()
        firstName.performClick()
        TestHost.settle(0) { true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // find returns the first EditText met in a depth-first walk of the dialog's views.
        val field = find(EditText::class.java, dialog.window!!.decorView)!!

        fun save(name: String) {
            field.setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            TestHost.settle(0) { true }
        }
        // An empty name keeps the dialog open. The single() on recorded requests further down
        // proves that only the "Ann" save reached the server.
        save("")
        assertTrue(dialog.isShowing)
        save("Ann")
        assertFalse(dialog.isShowing)
        // Waits for the summary to show the new name before reading the recorded request. The post
        // carries firstName only, with no lastName parameter, and the helper stores the new first
        // name.
        assertTrue(TestHost.settle(5000) { firstName.summary == "Ann" })
        val posted = api.requestsTo("/api/v1/userProfileSettings/profile").single().requestUrl
        assertEquals("Ann", posted.queryParameter("firstName"))
        assertEquals(null, posted.queryParameter("lastName"))
        assertEquals("Ann", graph.sharedPreferencesHelper().contactFirstName)
    }

    @Test
    fun aPasswordChangeAsksForTheCurrentNewAndConfirmedPasswordHidden() {
        api.on("POST /api/v1/userProfileSettings/password", 200, "")
        openSettings(2).screen().all<PasswordPreference>().single().performClick()
        TestHost.settle(0) { true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The fields are the MaterialTextFieldView siblings of the current-password view inside
        // its parent, in layout order; the hint check pins that order down.
        val form = dialog.findViewById<View>(R.id.settings_current_password)!!.parent as ViewGroup
        val fields = (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<MaterialTextFieldView>()
        assertEquals(listOf("Current password", "New password", "Confirm new password"), fields.map { it.hint.toString() })
        // zip pairs each field with its text in that order, and each field's EditText must mask
        // its input with PasswordTransformationMethod.
        fields.zip(listOf("old-pass", "new-pass", "new-pass")).forEach { (field, text) ->
            assertTrue(field.editText!!.transformationMethod is PasswordTransformationMethod)
            field.setText(text)
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestHost.settle(5000) { !dialog.isShowing })
        // The password change is sent as a JSON body, not as query parameters. Because the whole
        // string is compared, field order and isAccount true are both fixed.
        assertEquals("""{"oldPassword":"old-pass","password":"new-pass","confirmPassword":"new-pass","isAccount":true}""",
            api.requestsTo("/api/v1/userProfileSettings/password").single().body.readUtf8())
    }

    /**
     * Returns view itself if it has the type. Otherwise it returns the first match among its
     * children in index order, or null when nothing matches or view is not a group.
     */
    private fun <T : View> find(type: Class<T>, view: View): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(type, group.getChildAt(it)) } }

    @Test
    fun aTranslationLanguageIsChosenFromTheServersList() {
        val settings = graph.sharedPreferencesHelper()
        // Only French and Arabic are marked as translation targets, and Arabic is also flagged
        // isRtl; English, with id 1, has no target flag.
        api.on("GET /api/v1/resources/getTranslationLanguages", 200, """[{"englishName":"English","languageDbInt":1,"language":"en"},
            {"englishName":"French","languageDbInt":7,"isTranslationTarget":true,"language":"fr"},
            {"englishName":"Arabic","languageDbInt":9,"isTranslationTarget":true,"isRtl":true,"language":"ar"}]""")
        api.on("POST /api/v1/userPracticeSettings/setTranslationLanguage", 200, "{}")
        val translation = openSettings(2).screen().all<TranslationListDialogPreference>().single()

        // Resetting the dialog record means the wait sees only the dialog this click opens. The
        // spinner position is the one whose item equals the label, and single() fails on no match
        // or several. The request count must grow past its value taken just after the click, so
        // each call checks a new request.
        fun choose(language: String) {
            ShadowDialog.reset()
            translation.performClick()
            assertTrue(TestHost.settle(5000) { ShadowDialog.getLatestDialog() != null })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val spinner = find(Spinner::class.java, dialog.window!!.decorView)!!
            spinner.setSelection((0 until spinner.count).single { spinner.getItemAtPosition(it) == language })
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val before = api.requestsTo("/api/v1/userPracticeSettings/setTranslationLanguage").size
            assertTrue(TestHost.settle(5000) {
                api.requestsTo("/api/v1/userPracticeSettings/setTranslationLanguage").size > before && translation.isEnabled })
        }
        choose("French")
        // Choosing French posts its languageDbInt 7, stores its code fr with machine translation
        // on, and puts the English name into the title through the string's format argument.
        assertEquals("7", api.requestsTo("/api/v1/userPracticeSettings/setTranslationLanguage").last().requestUrl.queryParameter("languageDbInt"))
        assertEquals("fr", settings.translationLanguage)
        assertTrue(settings.isMachineTranslationEnabled)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_machine_translation_support_title_enabled, "French"), translation.title)

        // "Off" carries the id of the language that is no translation target, and clears the choice.
        choose("Off")
        assertEquals("1", api.requestsTo("/api/v1/userPracticeSettings/setTranslationLanguage").last().requestUrl.queryParameter("languageDbInt"))
        assertFalse(settings.isMachineTranslationEnabled)
    }

    @Test
    fun aParentSeesOneRowPerChildUnderManageAccounts() {
        // TypeToken keeps List<SubAccount> as a runtime type, so Gson builds SubAccount objects
        // rather than untyped maps.
        val type = object : TypeToken<List<SubAccount>>() {}.type
        // User 1 is both the signed-in user and the entry flagged isParentUser. The test expects
        // one UserInfoPreference per other entry, two in all, so the parent's own row is left out.
        graph.sharedPreferencesHelper().setUserId(1)
        graph.sharedPreferencesHelper().setSubUsers(graph.gson().fromJson<List<SubAccount>>("""[
            {"userId":1,"nameForDisplay":"Mom","isParentUser":true},
            {"userId":2,"nameForDisplay":"Kim"},{"userId":3,"nameForDisplay":"Lee"}]""", type))
        val activity = openSettings(11)
        val manage = activity.screen().findPreference<Preference>(activity.getString(R.string.settings_manage_accounts_screen_key))!!
        // The click swaps the fragment in R.id.preference_fragment, so the same container lookup
        // now returns ManageChildrenAccountsFragment.
        manage.performClick()
        TestHost.settle(0) { true }

        val children = activity.supportFragmentManager.findFragmentById(R.id.preference_fragment)
        assertTrue(children is ManageChildrenAccountsFragment)
        assertEquals(2, (children as ManageChildrenAccountsFragment).preferenceScreen.all<UserInfoPreference>().size)
    }
}
