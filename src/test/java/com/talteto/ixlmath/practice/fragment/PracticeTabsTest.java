/*
 * Both tests sign a science student in on the SkillServer mock, build BottomNavigationActivity
 * under the sw600dp qualifier, and take the tab strip from the activity and the ViewPager2 from
 * the practice fragment's view. Later items are stubbed on the mock and pulled in through
 * refreshSkills on the skill provider of the returned AppComponent graph. The main looper is idled
 * after that refresh completes, so queued main-thread work has run before the tab titles are
 * compared as an ordered list.
 */
package com.talteto.ixlmath.practice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.testing.SkillServer;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.testing.Views;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// On a tablet the Practice tab holds the top tabs Recommendations and All skills, opens on Recommendations,
// switches page with the tab, and adds "From your teacher" and "Skill plans" in their order once such items load.
// The home screen runs behind the licence check (Kiwi finishes it; its own code after the check still runs); a
// science-only student has no diagnostic, awards or quizzes tab.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class PracticeTabsTest {
    /**
     * JUnit creates a new test instance for every test method, so each test gets its own mock with
     * its own replies and recorded requests.
     */
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    /**
     * Collects the labels in tab order; String.valueOf turns a tab with no text into the string
     * "null" instead of throwing, so such a tab still appears in a failing comparison.
     */
    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    @Test
    public void topTabsSwitchPagesAndGrowWhenTeacherItemsAndPlansLoad() throws Exception {
        AppComponent graph = skills.signInStudent("US", Subject.SCIENCE);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        // The stop condition is never true, so this spends the whole 300 ms budget instead of
        // ending on some awaited result.
        TestHost.settle(300, () -> false);
        View practice = Views.fragment(activity.getSupportFragmentManager(), PracticeFragment.class).requireView();
        TabLayout tabs = activity.findViewById(R.id.action_bar_practice_tabs);
        ViewPager2 pages = practice.findViewById(R.id.practice_view_pager);
        assertEquals(List.of("Recommendations", "All skills"), titles(tabs));
        assertEquals(0, pages.getCurrentItem());

        // No looper idle sits between the select and the check, so the pager must follow the tab
        // selection straight away.
        tabs.getTabAt(1).select();
        assertEquals(1, pages.getCurrentItem());

        // Both replies are stubbed after the screen first loaded, so the two extra tabs can only
        // come from the refresh below.
        skills.suggested = SkillServer.suggestions("[{\"suggestedSkillId\":701,\"teachers\":[{\"userId\":7,\"name\":"
                + "\"Ms. Gray\"}],\"seen\":false,\"assignedDate\":1700000000000}]");
        skills.replies.put("/api/v1/skillPlans", SkillServer.json("[{\"skillPlanId\":900,\"programAndPlanName\":"
                + "\"Science plan\",\"subject\":2,\"childSkillPlanSectionNodes\":[]}]"));
        List<Object> done = new ArrayList<>();
        // Success and error both land in the same list, so the wait ends on either outcome; a
        // failed refresh shows up as missing titles in the assertion.
        graph.skillProvider().refreshSkills(SkillServer.VERSION, false).subscribe(done::add, done::add);
        TestHost.settle(5000, () -> !done.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Recommendations", "All skills", "From your teacher", "Skill plans"), titles(tabs));
    }

    @Test
    public void teacherTabLoadingAfterSkillPlansGoesBeforeThemWhileThePlansStayShown() throws Exception {
        // Plans are stubbed before sign-in here, so the screen opens with Skill plans already as
        // the third tab, index 2.
        skills.replies.put("/api/v1/skillPlans", SkillServer.json("[{\"skillPlanId\":900,\"programAndPlanName\":"
                + "\"Science plan\",\"subject\":2,\"childSkillPlanSectionNodes\":[]}]"));
        AppComponent graph = skills.signInStudent("US", Subject.SCIENCE);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        TestHost.settle(300, () -> false);
        View practice = Views.fragment(activity.getSupportFragmentManager(), PracticeFragment.class).requireView();
        TabLayout tabs = activity.findViewById(R.id.action_bar_practice_tabs);
        ViewPager2 pages = practice.findViewById(R.id.practice_view_pager);
        assertEquals(List.of("Recommendations", "All skills", "Skill plans"), titles(tabs));
        // Selecting index 2 and idling puts the plans page on screen before the teacher tab is
        // inserted in front of it.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();

        skills.suggested = SkillServer.suggestions("[{\"suggestedSkillId\":701,\"teachers\":[{\"userId\":7,\"name\":"
                + "\"Ms. Gray\"}],\"seen\":false,\"assignedDate\":1700000000000}]");
        List<Object> done = new ArrayList<>();
        graph.skillProvider().refreshSkills(SkillServer.VERSION, false).subscribe(done::add, done::add);
        TestHost.settle(5000, () -> !done.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Recommendations", "All skills", "From your teacher", "Skill plans"), titles(tabs));
        // the skill plans being read stay on screen, their page moved one place on with their tab
        assertEquals(3, tabs.getSelectedTabPosition());
        assertEquals(3, pages.getCurrentItem());
        // Position 3 holding a SkillPlansFragment shows the page moved with its tab; had the pager
        // stayed on index 2, the new teacher page would be showing. The cast assumes the pager's
        // adapter is PracticeFragment's own adapter type.
        assertTrue(((PracticeFragment.PracticeFragmentPagerAdapter) pages.getAdapter()).getFragment(3) instanceof SkillPlansFragment);
    }
}
