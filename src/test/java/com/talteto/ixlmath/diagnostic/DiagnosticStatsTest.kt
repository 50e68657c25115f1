/*
 * Tests the diagnostic stats at two levels: whole screens opened with studentMainScreen, where
 * taps on real views must start the right activity with the right extras, and the stats view model
 * alone, fed one stats reply at a time through update. The strand and stats helpers build the
 * stats JSON; their defaults give one math subject with two strands and no snapshot or benchmark.
 * Started activities aren't run: Robolectric records them, and nextStartedActivity reads back the
 * intent and its extras. Tests with the wide landscape qualifier get the tablet layout; the rest
 * get the default phone layout with its enter popover.
 */
package com.talteto.ixlmath.diagnostic

import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import com.talteto.ixlmath.testing.studentMainScreen
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.practice.activity.PracticeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The diagnostic stats of a student (diagnostic/stats): levels per subject and strand, strand details with their
// recommendations, the first-user popover, priority assessments, and the error states; through the view model the
// stats tab (DiagnosticStatsFragment) builds over the app's DiagnosticViewModel. The tab's way into the flex
// arena or, for a benchmark subject, the level-up arena.
@RunWith(RobolectricTestRunner::class)
class DiagnosticStatsTest {
    /**
     * A local server whose replies each test sets before opening a screen or updating stats.
     */
    private val skills = SkillServer()
    /**
     * Set by statsViewModel.
     */
    private lateinit var graph: AppComponent

    @After
    fun stop() = skills.server.shutdown()

    /**
     * One strand's JSON. A null score writes scoreRange as null, so the strand has no level.
     * previewRecs holds recs entries with skillId "30" followed by the index: with recs 2 that
     * gives r1/301 and r2/302.
     */
    private fun strand(name: String, score: Int?, recs: Int) = """{"enumName":"$name","displayName":"$name","recommendations":$recs,
        "scoreRange":${score?.let { """{"score":$it,"isDisplayable":true}""" }},
        "previewRecs":[${(1..recs).joinToString(",") { """{"name":"r$it","code":"A.$it","skillId":30$it}""" }}]}"""

    /**
     * Defaults: diagnosed, no snapshot, not a benchmark, with NUM at score 500 and 7
     * recommendations and ALG at 400 with none. snapshot true writes an active, open snapshotInfo;
     * otherwise snapshotInfo is null.
     */
    private fun stats(hasDiagnosed: Boolean = true, snapshot: Boolean = false, benchmark: Boolean = false, strands: String = strand("NUM", 500, 7) + "," + strand("ALG", 400, 0)) =
        """{"hasDiagnosed":$hasDiagnosed,"callToAction":"Keep going","isDiagnosticRestricted":false,"hasBenchmarkAccess":false,
        "subjectsInfo":[{"subject":"math","isBenchmark":$benchmark,"strandLevels":[$strands],
          "overallLevels":[{"levelTitle":"Overall","shortLevelTitle":"O","levelId":"OVERALL","scoreRange":{"score":450,"isDisplayable":true}}],
          "snapshotInfo":${if (snapshot) """{"isActive":true,"isOpen":true,"dueDate":"2030-01-01","overallLevels":[],"strandLevels":[]}""" else "null"}}]}"""

    /**
     * Signs in a student, sets the account type (the default 2 asks for stats, while 1 sends no
     * request, as onlyStudentsAskForStats shows), builds the view model and keeps
     * priorityAssessmentActive observed. The 100 ms wait lets any work started at creation finish
     * before a test begins.
     */
    private fun statsViewModel(accountType: Int = 2): DiagnosticStatsViewModel {
        graph = skills.signInStudent("US", Subject.MATH)
        graph.sharedPreferencesHelper().setAccountType(accountType)
        val viewModel = DiagnosticStatsViewModelFactory(graph.sharedPreferencesHelper(), graph.statsRepository())
            .create(DiagnosticStatsViewModel::class.java).apply { priorityAssessmentActive.observeForever {} }
        TestHost.settle(100) { false }
        return viewModel
    }

    /**
     * Registers the reply, resets the stats so nothing loaded earlier remains, and notes the
     * request count. It then asks for an update and waits for a newer request and for
     * isUpdatingStats to return to false, so an earlier request can't satisfy the wait. The last
     * 200 ms lets values posted after that settle.
     */
    private fun update(viewModel: DiagnosticStatsViewModel, reply: String, code: Int = 200) {
        skills.reply("/api/v1/diagnostic/stats", code, reply)
        viewModel.resetStudentStats()
        TestHost.settle(100) { false }
        val before = skills.requestsTo("/api/v1/diagnostic/stats").size
        viewModel.updateStudentStats()
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/diagnostic/stats").size > before && viewModel.isUpdatingStats().value == false })
        TestHost.settle(200) { false }
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun theAssessmentTabShowsTheLevelsAndEntersTheArena() {
        skills.reply("/api/v1/diagnostic/stats", stats())
        // Opens the student main screen on the assessment tab for math.
        val activity = studentMainScreen(skills, R.id.action_assessment, Subject.MATH)
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<DiagnosticStatsFragment>().single()
        val enter = tab.requireView().findViewById<View>(R.id.enter_arena_button)!!
        // The enter button is enabled only once the stats have loaded.
        assertTrue(TestHost.settle(5000) { enter.isEnabled })
        enter.performClick()
        val arena = shadowOf(activity).nextStartedActivity
        assertEquals(ArenaActivity::class.java.name, arena.component!!.className)
        // false because the default stats have no snapshot; the default of true makes a missing
        // extra fail.
        assertEquals(false, arena.getBooleanExtra("hasActiveMathSnapshotExtraKey", true))
        assertEquals(arrayListOf("MATH"), arena.getStringArrayListExtra("allSubjects"))
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aBenchmarkSubjectEntersTheLevelUpArenaAndASubjectChosenThereIsEntered() {
        // With isBenchmark true the same button opens the level-up arena instead.
        skills.reply("/api/v1/diagnostic/stats", stats(benchmark = true))
        val activity = studentMainScreen(skills, R.id.action_assessment, Subject.MATH)
        val enter = activity.supportFragmentManager.fragments.filterIsInstance<DiagnosticStatsFragment>().single()
            .requireView().findViewById<View>(R.id.enter_arena_button)!!
        assertTrue(TestHost.settle(5000) { enter.isEnabled })
        enter.performClick()
        val benchmark = shadowOf(activity).nextStartedActivity
        assertEquals(BenchmarkArenaActivity::class.java.name, benchmark.component!!.className)
        assertEquals("MATH", benchmark.getStringExtra("subject"))

        // The level-up arena hands back another subject (SWITCH_SUBJECT); one without a benchmark opens the flex arena.
        shadowOf(activity).receiveResult(benchmark, DiagnosticStatsFragment.SWITCH_SUBJECT, Intent().putExtra("subject", "LANGUAGE_ARTS"))
        TestHost.settle(300) { false }
        val flex = shadowOf(activity).nextStartedActivity
        assertEquals(ArenaActivity::class.java.name, flex.component!!.className)
        // The flex arena gets the chosen subject's short name.
        assertEquals(Subject.LANGUAGE_ARTS.shortName, flex.getStringExtra("initialSnapshotSubject"))
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun aTeachersBenchmarkAndSnapshotShowInThePriorityPopoverWhoseEnterOpensTheScheduledLevelUpArena() {
        // The teacher's scheduled benchmark with id 7; its trailing comma lets it be spliced in
        // before "isBenchmark" and keep the JSON valid.
        val benchmark = """"scheduledBenchmarkInfo":{"benchmarkId":7,"startDate":{"year":2030,"day":1,"month":1},"dueDate":"2030-01-20",
            "isOpen":true,"isActive":true,"isInProgress":false,"subject":"MATH","scheduledBenchmarkType":"MATH_BENCHMARK"},"""
        // The stats reply carries both an active snapshot and the scheduled benchmark.
        skills.reply("/api/v1/diagnostic/stats", stats(snapshot = true, benchmark = true).replace("\"isBenchmark\"", benchmark + "\"isBenchmark\""))
        val activity = studentMainScreen(skills, R.id.action_assessment, Subject.MATH)
        val popover = activity.findViewById<View>(R.id.popover_container)!!
        // The priority popover shows the benchmark once the stats have loaded.
        assertTrue(TestHost.settle(5000) { Views.text(popover, "Math benchmark") != null })
        assertTrue(Views.text(popover, "Finish by January 20") != null)
        Views.tap(Views.text(popover, "Start benchmark"))
        val arena = shadowOf(activity).nextStartedActivity
        assertEquals(BenchmarkArenaActivity::class.java.name, arena.component!!.className)
        // The scheduled level-up arena receives the benchmark's info as a Parcelable, with id 7.
        assertEquals(7L, arena.getParcelableExtra<ScheduledBenchmarkInfo>("info")!!.benchmarkId)
    }

    /**
     * No qualifier: the default phone layout shows the enter popover instead of the tablet's
     * button.
     */
    @Test
    fun onAPhoneTheEnterPopoverEntersTheArena() {
        skills.reply("/api/v1/diagnostic/stats", stats())
        val activity = studentMainScreen(skills, R.id.action_assessment, Subject.MATH)
        val popover = activity.supportFragmentManager.fragments.filterIsInstance<DiagnosticStatsFragment>().single()
            .requireView().findViewById<DiagnosticStatsEnterDiagnosticPopover>(R.id.enter_diagnostic_popover)!!
        // Waits until the popover is visible and its enter button is enabled.
        assertTrue(TestHost.settle(5000) { popover.visibility == View.VISIBLE && popover.findViewById<View>(R.id.enter_arena_button)!!.isEnabled })
        popover.findViewById<View>(R.id.enter_arena_button)!!.performClick()
        assertEquals(ArenaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aStrandTappedInTheLevelsOpensItsDetailWhoseSkillStartsPractice() {
        // A level set at the first load shows its strand row; a tapped strand shows its recommended skills.
        skills.reply("/api/v1/diagnostic/stats", stats(strands = strand("NUM", 500, 2)))
        val activity = studentMainScreen(skills, R.id.action_assessment, Subject.MATH)
        val row = activity.findViewById<RecyclerView>(R.id.math_star_row)!!
        // The single NUM strand with a score gives one row.
        assertTrue(TestHost.settle(5000) { row.childCount == 1 })
        row.getChildAt(0).performClick()
        val detail = activity.findViewById<View>(R.id.recommendations_bottom_sheet_recyclerview)!!
        assertTrue(TestHost.settle(2000) { Views.text(detail, "Add three numbers") != null })
        // Tapping a recommended skill starts practice.
        Views.tap(Views.text(detail, "Add two numbers"))
        val practice = shadowOf(activity).nextStartedActivity
        assertEquals(PracticeActivity::class.java.name, practice.component!!.className)
        // The practice intent carries the tapped skill's id as a long.
        assertEquals(301L, practice.getLongExtra("skillId", -1))
    }

    @Test
    fun aStudentSeesLevelsByStrandWithTheirRecommendations() {
        val stats = statsViewModel()
        update(stats, stats())
        // One subject in the reply gives one entry.
        val (subject, strands) = stats.strandData.value!!.entries.single()
        assertEquals(Subject.MATH, subject.subject)
        assertEquals(2, strands.size)
        assertEquals("Keep going", stats.callToAction.value)
        // Entering the arena is enabled, and with strands scored, a subject counts as pinpointed.
        assertEquals(true, stats.enableEnterArena.value)
        assertEquals(true, stats.hasPinpointedSubject.value)
        // A student who has diagnosed gets no first-user popover.
        assertNull(stats.firstUserPopoverInformation.value)
        // A strand's detail pages: each strand, then at most five of its recommendations.
        assertEquals(1 + 5 + 1, stats.getDiagnosticStrandDetailList("NUM")!!.size)
        // With no priority assessment, math stays in this list.
        assertEquals(listOf(Subject.MATH), stats.allAssessmentSubjectsWithoutPriorityAssessment)
    }

    @Test
    fun theStatsStatesFollowTheStudentsData() {
        val stats = statsViewModel()
        // A student who has answered nothing is welcomed by the first-user popover.
        update(stats, stats(hasDiagnosed = false, strands = strand("NUM", null, 0)))
        assertEquals(R.string.first_user_popover_title_no_question_answered to R.string.first_user_popover_subtitle_no_question_answered,
            stats.firstUserPopoverInformation.value)
        // With no scored strand, no subject is pinpointed.
        assertEquals(false, stats.hasPinpointedSubject.value)

        // An active snapshot is a priority assessment: the levels wait until it is done.
        update(stats, stats(snapshot = true))
        assertEquals(true, stats.priorityAssessmentActive.value)
        assertTrue(stats.hasActiveMathSnapshot())
        assertTrue(stats.hasActivePriorityAssessment())
        // The strand levels are held back while the snapshot is pending.
        assertTrue(stats.strandData.value!!.isEmpty())

        // A server-defined error is shown as the server words it; another failure with nothing loaded is a connection error.
        update(stats, """{"serverDefinedError":"unsupportedCalculatorError","serverDefinedUserFacingTitle":"Unavailable"}""", 499)
        assertEquals("unsupportedCalculatorError", stats.serverDefinedError.value!!.serverDefinedError)
        assertFalse(stats.showConnectionError.value!!)
        // update resets the stats first, so this 500 meets nothing loaded and sets the connection
        // error.
        update(stats, "{}", 500)
        assertEquals(true, stats.showConnectionError.value)
    }

    @Test
    fun aStudentOutsideTheDiagnosticHoursIsRestrictedAndKeepsTheSubjectStats() {
        val stats = statsViewModel()
        // Turns the restriction flag on and adds a diagnostic window.
        update(stats, stats().replace("\"isDiagnosticRestricted\":false",
            "\"isDiagnosticRestricted\":true,\"diagnosticWindowStart\":\"8:00 AM\",\"diagnosticWindowEnd\":\"3:00 PM\""))
        assertEquals(true, stats.diagnosticTimeBlocked.value)
        assertTrue(stats.isDiagnosticRestricted())
        // The restricted student still gets the subject stats.
        assertEquals(listOf(Subject.MATH), stats.subjectStatsData.value!!.keys.toList())
    }

    @Test
    fun onlyStudentsAskForStats() {
        // Account type 1 isn't a student here.
        val stats = statsViewModel(accountType = 1)
        stats.updateStudentStats()
        TestHost.settle(300) { false }
        // No stats request was sent at all, not even the one at creation.
        assertTrue(skills.requestsTo("/api/v1/diagnostic/stats").isEmpty())
    }
}
