/*
 * Robolectric tests for the debug menu dialog. Each test starts the app process through TestHost,
 * turns the menu on in the shared preferences, builds AboutUsActivity and opens the dialog with
 * openMenu. press finds a row by label through item and clicks its visible control; the tests then
 * check preferences, started intents and views. Two tests follow the Stage Scoring item into
 * InspectorActivity, built from the intent the press started: one with the default configuration
 * and one with tablet qualifiers.
 */
package com.talteto.ixlmath.application

import android.view.View
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.AppComponentHolder
import com.talteto.ixlmath.playground.PlaygroundActivity
import com.talteto.ixlmath.practice.activity.InspectorActivity
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity
import com.talteto.ixlmath.testing.TestHost
import com.talteto.ixlmath.testing.Views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The debug button on a screen (here About us, whose code runs on after the licence check
// finishes it) opens the debug menu; its items open the tools, flip the debug settings, reset the
// rating prompt and hide the button; the open group is remembered.
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    /**
     * single() fails the test if the click opened no dialog or more than one.
     */
    private fun openMenu(activity: AboutUsActivity): DebugMenuDialogFragment {
        activity.findViewById<View>(R.id.debug_fab)!!.performClick()
        TestHost.settle(0) { true }
        return activity.supportFragmentManager.fragments.filterIsInstance<DebugMenuDialogFragment>().single()
    }

    /** Taps the row's button or switch, whichever the row shows. */
    private fun DebugMenuDialogFragment.press(label: String) {
        val row = item(label)
        // Each row holds both a button and a switch. The !! fails if either view is missing, and
        // single fails unless exactly one of them is visible.
        listOf(R.id.button_debug_dialog_list_item, R.id.switch_debug_dialog_list_item)
            .map { row.findViewById<View>(it)!! }.single { it.visibility == View.VISIBLE }.performClick()
        TestHost.settle(0) { true }
    }

    /**
     * Searches every child of every group for an exact label match and returns the adapter's view
     * for that row. An unknown label throws an AssertionError carrying the label.
     */
    private fun DebugMenuDialogFragment.item(label: String): View {
        val list = binding.listviewMenuItems
        val adapter = list.expandableListAdapter
        for (group in 0 until adapter.groupCount) {
            for (child in 0 until adapter.getChildrenCount(group)) {
                if ((adapter.getChild(group, child) as DebugMenuDialogFragment.Item).label == label) {
                    return adapter.getChildView(group, child, false, null, list)
                }
            }
        }
        throw AssertionError(label)
    }

    @Test
    fun menuItemsOpenToolsAndChangeDebugSettings() {
        val app = TestHost.startProcess()
        val settings = AppComponentHolder.getAppComponent(app).sharedPreferencesHelper()
        // This must be set before the activity is built, since openMenu needs debug_fab on screen.
        settings.setShowDebugMenu(true)
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        var menu = openMenu(activity)

        menu.press("Playground")
        // The Playground row is checked through the next intent the application started, not
        // through a visible screen.
        assertEquals(PlaygroundActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        assertFalse(settings.isLongDelayEnabled)
        // This switch turns isLongDelayEnabled from false to true, as the two asserts around it
        // show.
        menu.press("Long Timeout")
        assertTrue(settings.isLongDelayEnabled)

        // One group open at a time, and the open one is remembered for the next opening.
        val list: ExpandableListView = menu.binding.listviewMenuItems
        list.expandGroup(1)
        list.expandGroup(2)
        assertFalse(list.isGroupExpanded(1))
        assertEquals(2, settings.debugMenuExpandedGroup)

        // 5L is any value other than -1, so the reset to -1 can be seen. The press also dismisses
        // the dialog, which is why isAdded is false and the menu is opened again below.
        settings.appRateAlertLastSeenTime = 5L
        menu.press("Reset App Rating")
        assertEquals(-1L, settings.appRateAlertLastSeenTime)
        assertFalse(menu.isAdded)

        menu = openMenu(activity)
        // The reopened dialog restores group 2, the index saved to debugMenuExpandedGroup above.
        assertTrue(menu.binding.listviewMenuItems.isGroupExpanded(2))
        menu.press("Hide Debug")
        // Hide Debug both removes the fab from the activity's views and clears showDebugMenu in
        // the preferences.
        assertNull(activity.findViewById<View>(R.id.debug_fab))
        assertFalse(settings.showDebugMenu)
    }

    // Stage Scoring opens the inspector: its counts give the token rows and the stage score bar.
    @Test
    fun stageScoringOpensTheInspectorWithItsStages() {
        val app = TestHost.startProcess()
        AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setShowDebugMenu(true)
        openMenu(Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()).press("Stage Scoring")
        // Building from the started intent gives the inspector whatever extras the menu item put
        // there.
        val inspector = Robolectric.buildActivity(InspectorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Tracing the counts: tokenCount 2 gives rows "Token 0" and "Token 1", and stageCount 3
        // with currentStage 1 gives "Stage 1 of 3". They are set before the button press that
        // applies them.
        inspector.viewModel.apply { tokenCount.value = 2; stageCount.value = 3; currentStage.value = 1; progressToPass.value = 2 }
        inspector.findViewById<View>(R.id.inspector_button)!!.performClick()
        val rows = inspector.findViewById<RecyclerView>(R.id.inspector_recycler_view)!!
        // This waits up to 2000 for the first row to be bound before the texts are read, and
        // asserts that the wait succeeded.
        assertTrue(TestHost.settle(2000) { rows.findViewHolderForAdapterPosition(0) != null })
        assertTrue(Views.texts(inspector.window.decorView).containsAll(listOf("Update stages", "Token 0", "Token 1", "Stage 1 of 3")))
    }

    // On a tablet too, its top bar (the practice screen's) with the Learn-with-an-example button and its word.
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun stageScoringOpensTheInspectorOnATablet() {
        val app = TestHost.startProcess()
        AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setShowDebugMenu(true)
        openMenu(Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()).press("Stage Scoring")
        val inspector = Robolectric.buildActivity(InspectorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // With the tablet qualifiers, the inspector's layout must still include the practice top
        // bar and its Learn-with-an-example button.
        val button = inspector.binding.viewPracticeTopBarLayout.lwaeScoreBarButton
        val word = ArrayList<View>()
        button.findViewsWithText(word, inspector.getString(R.string.learn_with_example_button), View.FIND_VIEWS_WITH_TEXT)
        // Exactly one view inside the button shows the learn_with_example_button text.
        assertEquals(1, word.size)
    }
}
