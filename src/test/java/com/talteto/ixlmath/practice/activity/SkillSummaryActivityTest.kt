/*
 * Tests the skill summary screen against a stub skill server. summary() registers canned replies
 * for the summary and recommendation endpoints, signs in a student, creates the bitmap cache, then
 * starts SkillSummaryActivity with a pesId, a title and, unless told otherwise, skill id 301. Each
 * test waits with TestHost.settle until the loaded values show, then checks the requests the
 * server logged and what the screen or its result holds. JUnit makes a new instance for each test,
 * so each gets its own server, and stop() shuts it down afterwards.
 */
package com.talteto.ixlmath.practice.activity

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.recommendations.inskill.InSkillRecommendationsDialog
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The skill summary after practice (practice/summary) and its in-skill recommendations (practice/recommend).
@RunWith(RobolectricTestRunner::class)
class SkillSummaryActivityTest {
    private val skills = SkillServer()

    @After
    fun stop() = skills.server.shutdown()

    /**
     * Finds the stat block by its id, then the stat-value text inside it; either lookup failing
     * throws, so a wrong id fails the test at once.
     */
    private fun value(root: View, stat: Int) = root.findViewById<View>(stat)!!.findViewById<TextView>(R.id.skill_summary_stat_value)!!.text.toString()

    /**
     * Passing null leaves the skillId extra off the intent entirely, rather than putting a null or
     * a sentinel value in it.
     */
    private fun summary(skillId: Long? = 301L): SkillSummaryActivity {
        // Both replies are registered before sign-in and before the activity is built, so every
        // request made on the way finds its answer.
        skills.reply("/api/v1/practice/summary", """{"problemsCorrect":18,"timeSpentMS":125400,"masteryMessage":"Well done",
                "practiceStats":{"score":93,"problemsAttempted":20}}""")
        skills.reply("/api/v1/practice/recommend", """{"skillIds":[302],"encouragementText":"Try next","actionText":"Go"}""")
        val graph = skills.signInStudent("US", Subject.MATH)
        // The bitmap cache opens its disk cache on the main thread's queue; on a device an earlier screen made it.
        graph.bitmapCacheProvider()
        // The condition never holds, so settle runs its full 1000 ms and the queued cache work is
        // done before the activity starts.
        TestHost.settle(1000) { false }
        val intent = Intent(RuntimeEnvironment.getApplication(), SkillSummaryActivity::class.java)
                .putExtra("pesId", "p1").putExtra("skillTitle", "Add two numbers")
        skillId?.let { intent.putExtra("skillId", it) }
        return Robolectric.buildActivity(SkillSummaryActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSummaryShowsTheSessionsResultAndLeadsToTheAwards() {
        val activity = summary()
        val root = activity.window.decorView
        assertTrue(TestHost.settle(5000) { value(root, R.id.skill_summary_problems_summary).isNotEmpty() })
        assertEquals("p1", skills.requestsTo("/api/v1/practice/summary")[0].requestUrl.queryParameter("pesId"))
        // The reply's problemsCorrect 18 and practiceStats.problemsAttempted 20 show as "18 of
        // 20".
        assertEquals("18 of 20", value(root, R.id.skill_summary_problems_summary))
        assertEquals("93", value(root, R.id.skill_summary_smartscore_summary))
        // timeSpentMS 125400 is 125.4 seconds, which shows as 2 min 5 sec; the 0.4 second
        // remainder is not shown.
        assertEquals("2 min 5 sec", value(root, R.id.skill_summary_time_summary))
        // The heading is not the reply's masteryMessage ("Well done"); for this session the screen
        // shows "Excellent work!".
        assertEquals("Excellent work!", root.findViewById<TextView>(R.id.skill_summary_mastery_message)!!.text.toString())
        val continueButton = root.findViewById<TextView>(R.id.skill_summary_continue_button)!!
        assertTrue(Views.onScreen(continueButton))
        assertEquals("Continue", continueButton.text.toString())

        // The activity's result is checked before and after the awards tap: 301 at first, then 400
        // with gradeId 3 and subject MATH in the result intent.
        assertEquals(301, shadowOf(activity).resultCode)
        root.findViewById<View>(R.id.skill_summary_awards_earned)!!.performClick()
        assertEquals(400, shadowOf(activity).resultCode)
        assertEquals(3L, shadowOf(activity).resultIntent.getLongExtra("gradeId", -1))
        assertEquals("MATH", shadowOf(activity).resultIntent.getStringExtra("subjectId"))
    }

    @Test
    fun aSessionWithoutASkillIdStillShowsItsSummary() {
        // PracticeActivity passes the view model's skill id, which may be unset; the session's pesId alone names the summary.
        val root = summary(skillId = null).window.decorView
        assertTrue(TestHost.settle(5000) { value(root, R.id.skill_summary_problems_summary).isNotEmpty() })
        assertEquals("p1", skills.requestsTo("/api/v1/practice/summary")[0].requestUrl.queryParameter("pesId"))
        assertEquals("18 of 20", value(root, R.id.skill_summary_problems_summary))
    }

    @Test
    fun aRecommendedSkillIsPractisedFromTheRecommendations() {
        val activity = summary()
        // Asks the activity's own view model store, so the instance the activity already holds is
        // the one returned.
        val recs = ViewModelProvider(activity)[InSkillRecsViewModel::class.java]
        // An observer keeps the LiveData active, so its value is filled even though the test has
        // no lifecycle owner.
        recs.recommendations.observeForever {}
        assertTrue(TestHost.settle(5000) { recs.recommendations.value != null })
        // The reply gives only the id 302; the list holds that skill under its name.
        assertEquals(listOf("Add three numbers"), recs.recommendations.value!!.map { it.name })

        activity.findViewById<View>(R.id.isr_button)!!.performClick()
        // Advances the main looper's clock by a second so the dialog's posted work runs before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InSkillRecommendationsDialog>().single()
        // The close button shows its icon, and the skill's name lies below its screenshot tile.
        val popup = dialog.dialog!!.window!!.decorView
        assertTrue(Views.onScreen(popup.findViewById(R.id.bClose)))
        assertNotNull(popup.findViewById<ImageView>(R.id.bClose)!!.drawable)
        val name = Views.text(popup, "Add three numbers")!!
        val tile = popup.findViewById<View>(R.id.recommendationPreviewImage)!!
        // The name's top on screen must be at or below the tile's bottom, that is the tile's top
        // plus its height.
        assertTrue(IntArray(2).also { name.getLocationOnScreen(it) }[1] >= IntArray(2).also { tile.getLocationOnScreen(it) }[1] + tile.height)
        dialog.startPractice(recs.recommendations.value!![0])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The launch is read from the application's shadow: the next started intent must name
        // PracticeActivity and carry skill 302.
        val practice = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PracticeActivity::class.java.name, practice.component!!.className)
        assertEquals(302L, practice.getLongExtra("skillId", -1))
    }
}
