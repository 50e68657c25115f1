/*
 * Checks the contact form against a FakeApi server. openForm seeds the stored account type and
 * username, builds ContactUsActivity, and fills the form through ContactUsViewModel's update
 * methods rather than its views. send submits through the view model, waits for a new request to
 * the submit path, and lets the main thread run a while longer. It then returns the latest dialog,
 * or null when none was shown. Answers are registered before each send, so one form is resubmitted
 * to see 500, 404 and 503 handled in turn.
 */
package com.talteto.ixlmath.settings.contactus

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.testing.FakeApi
import com.talteto.ixlmath.testing.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// The contact form (ContactUsActivity, whose code runs on after the licence check finishes it):
// an incomplete form is refused, a complete one is posted with the account's details, and the
// server's answer picks the message shown.
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private val api = FakeApi()
    private val submit = "/api/v1/support/submit"

    @After
    fun tearDown() = api.close()

    /**
     * Builds a fresh graph around the fake server; the stored username "sam" is later posted as
     * both username and signedInUsername.
     */
    private fun openForm(): Pair<ContactUsActivity, ContactUsViewModel> {
        val graph = TestApi.graph(TestHost.startProcess(), api.server)
        graph.sharedPreferencesHelper().apply {
            setAccountType(2)
            setUsername("sam")
        }
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val form = ViewModelProvider(activity)[ContactUsViewModel::class.java]
        form.updateEmail("sam@site.example")
        form.updateArea("Signing in")
        form.updateDescription("The app signs me out")
        return activity to form
    }

    /**
     * The count is read before submitting, so the wait needs a request made by this send.
     * settle(300) { false } never stops early and runs out its whole limit so the answer's dialog
     * can appear.
     */
    private fun send(form: ContactUsViewModel): AlertDialog? {
        val before = api.requestsTo(submit).size
        form.onSubmitClicked(false)
        assertTrue(TestHost.settle(5000) { api.requestsTo(submit).size > before })
        TestHost.settle(300) { false }
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    /**
     * Compares the dialog's title text with the string resource; the !! fails the test when the
     * dialog has no title view.
     */
    private fun AlertDialog.says(title: Int) = findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() == context.getString(title)

    @Test
    fun anIncompleteFormIsRefusedAndACompleteOneIsSent() {
        api.on("POST $submit", 200, "")
        val (_, form) = openForm()

        // The form is already filled, yet submitting with true brings up the missing-field dialog
        // and records no request, while send's false posts it.
        form.onSubmitClicked(true)
        TestHost.settle(0) { true }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).says(R.string.contact_us_field_missing))
        assertTrue(api.requestsTo(submit).isEmpty())

        assertTrue(send(form)!!.says(R.string.contact_us_success_title))
        val sent = api.requestsTo(submit).single().requestUrl
        assertEquals("true", sent.queryParameter("androidApp"))
        assertEquals("Student", sent.queryParameter("role"))
        assertEquals("sam", sent.queryParameter("username"))
        assertEquals("sam", sent.queryParameter("signedInUsername"))
        assertEquals("sam@site.example", sent.queryParameter("email"))
        assertEquals("Signing in", sent.queryParameter("problemArea"))
        assertEquals("The app signs me out", sent.queryParameter("problemDescription"))
    }

    @Test
    fun theServersAnswerPicksTheMessage() {
        val (activity, form) = openForm()

        // A 500 gives the failure title with the generic error's message and sub-message joined by
        // one space; a 404 gives the contact-us failure message.
        api.on("POST $submit", 500, "")
        assertTrue(send(form)!!.says(R.string.contact_us_failure_title))
        val generic = com.talteto.ixlmath.application.error.AppError.getGenericSomethingWrongError()
        assertEquals(activity.getString(generic.errorMsgRes) + " " + activity.getString(generic.errorSubMsgRes),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        api.on("POST $submit", 404, "")
        send(form)
        assertEquals(activity.getString(R.string.contact_us_failure_message),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        api.on("POST $submit", 503, "")
        // The reset clears the 404's dialog so that a null from send means the 503 showed none; a
        // WarningFragment is added to the activity instead.
        ShadowDialog.reset()
        assertNull(send(form))
        assertTrue(activity.supportFragmentManager.fragments.any { it is WarningFragment })
    }
}
