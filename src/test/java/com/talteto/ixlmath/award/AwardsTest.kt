/*
 * Drives the awards screens under Robolectric against a SkillServer whose canned replies come from
 * small JSON builders. serveMathBoard registers the board's resources, a two-square board and a
 * reveal reply. mathBoard and awardsTabOfAParent then open the main screen on the Awards tab,
 * while the ELA test builds its view model straight from the signed-in graph. Assertions read both
 * what the screen shows and the query parameters of the requests the server recorded. Waits go
 * through TestHost.settle polling and idle, which advances the main looper so that clicks, dialogs
 * and image loads can finish.
 */
package com.talteto.ixlmath.award

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BottomNavigationActivity
import com.talteto.ixlmath.dagger.component.AppComponentHolder
import com.talteto.ixlmath.dagger.component.AppComponent
import com.talteto.ixlmath.award.model.ElaAwardsBackgroundPaths
import com.talteto.ixlmath.award.viewmodel.ElaAwardsRepository
import com.talteto.ixlmath.award.viewmodel.ElaAwardsViewModel2
import com.talteto.ixlmath.award.viewmodel.ElaAwardsViewModelFactory
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.testing.SkillServer
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.studentMainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Base64
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import tracking.TrackingSource

// Awards: the math board of the Awards tab (AwardsFragment2: awards/resources, fetch, reveal) on a tablet, and
// the ELA awards as ElaAwardsFragment's view model gets them from ElaAwardsRepository (elaAwards/resources, fetch,
// reveal); a revealed math prize set as the avatar (awards/avatar); the skill summary's awards button (result 400)
// opening the board of its grade; a parent's roster drop-down (roster) choosing whose board is fetched. The main
// screen's Kiwi licence check finishes it, as on any device without the store; its code still runs.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class AwardsTest {
    // The award images (assets/android/...) are a 1x1 PNG.
    private val skills = object : SkillServer() {
        // Image paths get the decoded picture as their body, and every other path falls through to
        // SkillServer's own replies, so the board's image loads succeed.
        override fun dispatch(request: RecordedRequest): MockResponse = if (!request.path.startsWith("/assets/android/")) super.dispatch(request)
            else MockResponse().setBody(Buffer().write(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")))
    }
    private lateinit var graph: AppComponent

    /**
     * Each test instance builds its own server, and this stops it once the test ends.
     */
    @After
    fun stop() = skills.server.shutdown()

    // A square's xPos is its row and yPos its column (AwardsUtils.getSquarePosition).
    private fun square(y: Int, state: Int) = """{"xPos":0,"yPos":$y,"squareState":$state,
        "awardsPrize":{"name":"Prize $y","iconPath":"assets/android/p$y.png","retinaIconPath":"assets/android/p$y.png",
          "smallIconPath":"assets/android/p$y.png","smallRetinaIconPath":"assets/android/p$y.png"},
        "awardsChallenge":{"type":"QUESTIONS","untilNextWinText":"Answer 5 more","descriptionData":{"title":"Answer questions","categoryId":30,"challengeSkillList":[]}}}"""

    /**
     * A board two squares wide and one high. Square 0 always has state 3, and square 1 has state
     * [second]. Before the reveal, second is 2 and revealed is 1; the reveal reply gives second 3
     * and revealed 2, so the won square ends up in the revealed square's state.
     */
    private fun board(revealed: Int, second: Int) = """{"gameboardWidth":2,"gameboardHeight":1,"awardsSquares":[${square(0, 3)},${square(1, second)}],
        "awardsMetadata":{"numMedalsEarned":1,"numPrizesRevealed":$revealed,"numQuestionsAnswered":20,"numSkillsMastered":1,"milisPracticed":60000}}"""

    /**
     * Moves the main looper's clock forward by the given time and runs everything that falls due
     * in it, such as delayed posts and animations.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The math board's replies: its resources, its squares (the first prize revealed, the second won) and a reveal. */
    private fun serveMathBoard() {
        // The value keeps its JSON quotes, so $colors can be dropped into the templates below as a
        // string value.
        val colors = """"#9e9e9e""""
        // reply returns the server, so the three paths are registered in one chain.
        skills.reply("/api/v1/awards/resources", """{"gameboardResources":{"lockedSquareBorderColor":$colors,"lockedSquareFillColor":$colors,
              "revealedSquareBorderColor":$colors,"unlockedSquareBorderColor":$colors,"wonSquareBorderColor":$colors,"wonSquareFillColor":$colors,
              "bonusSquareIconUrl":"assets/android/b.png","lockedSquareIconUrl":"assets/android/l.png","unlockedSquareIconUrl":"assets/android/u.png",
              "wonSquareIconUrl":"assets/android/w.png","retinaBonusSquareIconUrl":"assets/android/b.png","retinaLockedSquareIconUrl":"assets/android/l.png",
              "retinaUnlockedSquareIconUrl":"assets/android/u.png","retinaWonSquareIconUrl":"assets/android/w.png","squareBorderWidth":2,"squareCornerRadius":6,"squareSpacing":4},
            "progressboardResources":{"bannerColor":$colors,"bannerTextColor":$colors,"progressDescriptionTextColor":$colors,"progressStatsTextColor":$colors}}""")
            .reply("/api/v1/awards/fetch", board(revealed = 1, second = 2))
            .reply("/api/v1/awards/reveal", """{"numNewBonuses":0,"updatedAwardsData":${board(revealed = 2, second = 3)}}""")
    }

    /** The Awards tab of a math student, the board shown. */
    private fun mathBoard(): BottomNavigationActivity {
        // The replies exist before the screen opens, so the requests it sends while starting find
        // them.
        serveMathBoard()
        val activity = studentMainScreen(skills, R.id.action_awards, Subject.MATH)
        // The revealed count reads 1 once the fetched board is bound, which matches
        // numPrizesRevealed; the extra idle lets the squares finish loading and laying out.
        assertTrue(TestHost.settle(5000) { revealed(activity) == "1" })
        idle(500)
        return activity
    }

    /** The Awards tab of a parent (account type 11) whose roster is [roster], the math board served. */
    private fun awardsTabOfAParent(roster: String): BottomNavigationActivity {
        serveMathBoard()
        skills.reply("/api/v1/roster", roster)
        // The account type is changed after sign-in but before the main screen is built, so the
        // screen starts with the parent's type.
        val graph = skills.signInStudent("US", Subject.MATH)
        graph.sharedPreferencesHelper().setAccountType(11)
        // Asks the graph for its bitmap cache before any screen is created.
        graph.bitmapCacheProvider()
        TestHost.settle(1000) { false }
        // Built without an intent, so it opens on its default tab; selecting Awards afterwards
        // switches to the board.
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        TestHost.settle(500) { false }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.action_awards
        return activity
    }

    /**
     * Returns null until the awards layout exists, so settle conditions can poll it early. The
     * TextSwitcher's current child holds the count that is on screen.
     */
    private fun revealed(activity: BottomNavigationActivity) =
        (activity.findViewById<TextSwitcher>(R.id.awards_revealed_data)?.currentView as TextView?)?.text?.toString()

    /**
     * The math board is an AwardsFragment2 held in AwardsFragment's child manager; single() fails
     * the test if either one is missing or appears twice.
     */
    private fun board(activity: BottomNavigationActivity) = activity.supportFragmentManager.fragments.filterIsInstance<AwardsFragment>()
        .single().childFragmentManager.fragments.filterIsInstance<AwardsFragment2>().single()

    @Test
    fun aStudentRevealsAWonPrizeOnTheMathBoard() {
        val activity = mathBoard()
        val revealed = { revealed(activity) }
        val fetch = skills.requestsTo("/api/v1/awards/fetch")[0].requestUrl
        assertEquals(listOf("3", "77"), listOf(fetch.queryParameter("gradeOption.grade"), fetch.queryParameter("userId")))

        // Child 1 is the second square, the won one. Clicking it starts the reveal, and idle(2000)
        // runs the delayed work the click posts.
        activity.findViewById<ViewGroup>(R.id.awards_squares_gridlayout)!!.getChildAt(1).performClick()
        idle(2000)
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/awards/reveal").isNotEmpty() })
        val reveal = skills.requestsTo("/api/v1/awards/reveal")[0].requestUrl
        // The reveal names the square by row and column, so the second square is xPos 0, yPos 1.
        assertEquals(listOf("3", "0", "1"), listOf("gradeOption.grade", "xPos", "yPos").map { reveal.queryParameter(it) })

        // The prize dialog is up; the board's counts follow once it is closed.
        TestHost.settle(500) { false }
        assertEquals("1", revealed())
        // The prize dialog is a child of the board fragment. Dismissing it lets the board from the
        // reveal reply, with numPrizesRevealed 2, be shown.
        board(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dismiss()
        assertTrue(TestHost.settle(5000) { revealed() == "2" })
    }

    @Test
    fun aRevealedPrizeHeldDownBecomesTheAvatar() {
        // Registered before the board opens. Choosing a prize sends that square's position and
        // stores the avatarUrl from this reply.
        skills.reply("/api/v1/awards/avatar", """{"avatarUrl":"avatars/p0.png","smallAvatarUrl":"avatars/p0-small.png"}""")
        val activity = mathBoard()
        // A long press on square 0, the revealed one, opens its prize dialog with the select
        // button.
        activity.findViewById<ViewGroup>(R.id.awards_squares_gridlayout)!!.getChildAt(0).performLongClick()
        TestHost.settle(500) { false }
        val choice = board(activity).childFragmentManager.fragments.filterIsInstance<AwardDialogFragment>().single()
        choice.requireDialog().findViewById<View>(R.id.select_button)!!.performClick()
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/awards/avatar").isNotEmpty() })
        val avatar = skills.requestsTo("/api/v1/awards/avatar")[0].requestUrl
        // Square 0 sits at row 0, column 0.
        assertEquals(listOf("3", "0", "0"), listOf("gradeOption.grade", "xPos", "yPos").map { avatar.queryParameter(it) })
        val settings = AppComponentHolder.getAppComponent(activity).sharedPreferencesHelper()
        // The stored value is the reply's avatarUrl, not its smallAvatarUrl.
        assertTrue(TestHost.settle(5000) { settings.avatarUrl == "avatars/p0.png" })
    }

    @Test
    fun theSkillSummarysAwardsButtonOpensTheBoardOfItsGrade() {
        serveMathBoard()
        val graph = skills.signInStudent("US", Subject.MATH)
        graph.bitmapCacheProvider()
        TestHost.settle(1000) { false }
        // The screen opens on its default tab, so only the practice result below can move it to
        // Awards.
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup()
        TestHost.settle(500) { false }
        val activity = main.get()
        // A fourth-grade skill practised from the Practice tab; its summary's awards button ends the practice
        // with result 400, naming the skill's grade and subject (SkillSummaryActivity, forwarded by PracticeActivity).
        val skill = graph.skillProvider().getSkill(401L)!!
        // Launching for a result records the started intent, which receiveResult needs in order to
        // route the reply back to this activity.
        PracticeLauncher.startPracticeActivity(activity, skill, TrackingSource.PRACTICE, false)
        val practice = shadowOf(activity).nextStartedActivityForResult.intent
        // The result is delivered between pause and resume, the way it arrives when the practice
        // screen closes over the main screen.
        main.pause()
        shadowOf(activity).receiveResult(practice, 400, Intent().putExtra("gradeId", 4L).putExtra("subjectId", Subject.MATH.longName))
        main.resume()
        assertEquals(R.id.action_awards, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        // Checked with any, so fetches recorded for other grades do not fail the test; one of them
        // must ask for grade 4.
        assertTrue(TestHost.settle(5000) {
            skills.requestsTo("/api/v1/awards/fetch").any { it.requestUrl.queryParameter("gradeOption.grade") == "4" }
        })
    }

    @Test
    fun aParentsRosterDropDownListsTheChildrenAndEachOnesBoardIsFetchedForThem() {
        // The roster lists two children; the first is selected at once and its board is fetched.
        val activity = awardsTabOfAParent("""{"users":[{"userId":202,"displayName":"Mia Rivera"},{"userId":203,"displayName":"Leo Rivera"}]}""")
        // Lists the userId of each recorded fetch in order, so a comparison checks both which
        // boards were fetched and that no extra fetch was made.
        val boardsOf = { skills.requestsTo("/api/v1/awards/fetch").map { it.requestUrl.queryParameter("userId") } }
        assertTrue(TestHost.settle(5000) { boardsOf() == listOf("202") })
        val roster = activity.findViewById<View>(R.id.roster_dropdown)!!
        // The drop-down's closed view shows the selected child's display name.
        assertEquals("Mia Rivera", roster.findViewById<TextView>(R.id.list_item_action_view)!!.text.toString())

        // The drop-down's rows name the children; choosing Leo loads his board.
        roster.performClick()
        TestHost.settle(500) { false }
        // The rows live in the latest popup window the application showed, not in the activity's
        // own views.
        val rows = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.view_list_item_drop_down_list)!!
        assertEquals(listOf("Mia Rivera", "Leo Rivera"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })
        // Choosing the second row fetches that child's board, so a second userId is appended after
        // the first.
        rows.getChildAt(1).performClick()
        assertTrue(TestHost.settle(5000) { boardsOf() == listOf("202", "203") })
        assertEquals("Leo Rivera", roster.findViewById<TextView>(R.id.list_item_action_view)!!.text.toString())
    }

    @Test
    fun aParentWithNoChildrenInTheRosterGetsNoErrorOnTheAwardsTab() {
        // An empty users list: the roster is still requested, and afterwards the tab places no
        // warning fragment.
        val activity = awardsTabOfAParent("""{"users":[]}""")
        assertTrue(TestHost.settle(5000) { skills.requestsTo("/api/v1/roster").isNotEmpty() })
        TestHost.settle(1000) { false }
        val awards = activity.supportFragmentManager.fragments.filterIsInstance<AwardsFragment>().single()
        // Nothing was added to the warning container, so findFragmentById returns null.
        assertEquals(null, awards.childFragmentManager.findFragmentById(R.id.awards_warning_fragment_container))
    }

    @Test
    fun elaAwardsAreListedByCategoryAndRevealed() {
        // Resources are given only for category 3, which matches the section's achievementTypeId.
        // The fetch returns one section with numAchievements 3, of which two are listed: one in
        // state 2 and one in state 1.
        skills.reply("/api/v1/elaAwards/resources", """{"resourcesByCategoryId":{"3":{"headerURL":"h.png","unlockedURL":"u.png",
              "unlockedPopoverURL":"up.png","wonURL":"w.png"}},"unlockedQuestionMarkURL":"q.png","wonStarURL":"s.png"}""")
            .reply("/api/v1/elaAwards/fetch", """{"prizeType":"STICKER","achievementSections":[{"numAchievements":3,"title":"Questions answered",
              "achievementTypeId":3,"userUnlockedAchievements":[{"awardState":2,"elaAwardLevelId":301,"achievementTypeId":3,"displayName":"Answer 10"},
              {"awardState":1,"elaAwardLevelId":302,"achievementTypeId":3,"displayName":"Answer 20"}]}]}""")
            .reply("/api/v1/elaAwards/reveal", """{"awardState":3,"elaAwardLevelId":301,"achievementTypeId":3,"imageSrc":"r.png"}""")
        graph = skills.signInStudent("US", Subject.LANGUAGE_ARTS)
        graph.bitmapCacheProvider()
        TestHost.settle(1000) { false }
        // Built the way its factory builds it, with a repository made from the signed-in graph,
        // without any fragment.
        val ela = ElaAwardsViewModelFactory(ElaAwardsRepository(graph.displayUtil(), graph.picassoHelper(), graph.rxApiService(), graph.bitmapCacheProvider()))
            .create(ElaAwardsViewModel2::class.java)
        // Grade 103 and user 77 are passed in directly and come back as the fetch's query
        // parameters; the background paths feed ela.backgrounds.
        ela.refreshElaAwards(103, 77, ElaAwardsBackgroundPaths("bg/p.png", "bg/l.png", "bg/o.png"))
        assertTrue(TestHost.settle(5000) { ela.elaAwardsEntries.value != null })
        assertEquals(listOf("103", "77"), skills.requestsTo("/api/v1/elaAwards/fetch")[0].requestUrl.let { listOf(it.queryParameter("grade"), it.queryParameter("userId")) })
        assertEquals("103", skills.requestsTo("/api/v1/elaAwards/resources")[0].requestUrl.queryParameter("grade"))
        // The section's header, its won and unlocked awards, then a locked place for each award
        // not yet won. The unlocked one sits under the question mark on its category's unlocked image.
        val entries = ela.elaAwardsEntries.value!!
        // Four entries: the header (-1), then the two listed awards in reply order, then
        // numAchievements 3 minus the 2 listed, which gives one locked entry (0).
        assertEquals(listOf(-1, 2, 1, 0), entries.map { it.award.awardState })
        assertEquals(listOf("u.png", "q.png"), listOf(entries[2].backgroundUrl, entries[2].overlayUrl))
        assertEquals(ela.backgrounds.value != null, true)

        // Entry 1 is the won award, level 301. Revealing it sends the grade and that level id, and
        // the reply's awardState 3 comes back on awardRevealed.
        ela.revealAward(103, entries[1])
        assertTrue(TestHost.settle(5000) { ela.awardRevealed.value != null })
        assertEquals(3, ela.awardRevealed.value!!.award.awardState)
        val reveal = skills.requestsTo("/api/v1/elaAwards/reveal")[0].requestUrl
        assertEquals(listOf("103", "301"), listOf(reveal.queryParameter("grade"), reveal.queryParameter("elaAwardLevelId")))
    }
}
