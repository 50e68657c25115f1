package com.talteto.ixlmath.playground

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.ActivityComponents
import com.talteto.ixlmath.dagger.module.TestApi
import com.talteto.ixlmath.testing.FakeApi
import com.talteto.ixlmath.testing.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

// The debug playground's Load question asks the server for the generator URL that the playground URL id saved in
// its Settings stands for; an id the server refuses shows the playground's error text. The screen's layout holds the
// handwriting pad, whose engine refuses here, so the views it shows the error with are handed to it as its layout does.
@RunWith(RobolectricTestRunner::class)
class PlaygroundTest {
    @Test
    fun loadQuestionWithAnIdTheServerRefusesShowsTheErrorText() {
        val api = FakeApi().on("POST /actions/qg/practice/loadUrl", 404, "{}")
        val app = TestApi.startProcess(api.server)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.playground_url_key), "999").apply()
        val screen = Robolectric.buildActivity(PlaygroundActivity::class.java).get()
        ActivityComponents.createActivityComponent(screen).inject(screen)
        screen.apply {
            errorTextView = TextView(app).apply { visibility = View.GONE }
            checkButton = Button(app); backToQuestionButton = Button(app); nextButton = Button(app); dismissCAEButton = Button(app)
        }

        screen.onOptionsItemSelected(RoboMenuItem(R.id.load_question))
        assertTrue(TestHost.settle(5000) { screen.errorTextView.visibility == View.VISIBLE })
        assertEquals("999", api.request("POST /actions/qg/practice/loadUrl").requestUrl!!.queryParameter("playgroundUrlId"))
        assertTrue(screen.errorTextView.text.contains("HTTP 404"))
    }
}
