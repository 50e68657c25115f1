/*
 * Robolectric tests sign a student into the IE edition with math and language arts on a
 * SkillServer, open the home screen and act on the All Skills page. They tap and long-press a
 * skill row, switch grade and subject, and refresh scores. home() sets the graph and activity
 * fields that each test then reads, and rows are found by their visible text in the window's view
 * tree. Started activities are read from the application's shadow queue, one intent per
 * getNextStartedActivity call.
 */
package com.talteto.ixlmath.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// All Skills shows the signed-in student's grade tree by subject and grade; a tap on a skill opens
// practice, a long press its preview. The home screen runs behind the licence check (Kiwi finishes it; its own
// code after the check still runs). The IE edition has no recommendations or diagnostic tab, so All Skills is
// the phone's first tab.
@RunWith(RobolectricTestRunner.class)
public class AllSkillsTest {
    /**
     * Fake skill server whose scores field a test can change before a refresh; it is shut down
     * after each test.
     */
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    private AppComponent graph;
    private BottomNavigationActivity activity;

    /**
     * Signs in, starts the home screen, lets 200 ms pass with a never-true condition so the first
     * page can load, and returns the decor view so searches cover the whole window.
     */
    private View home() throws Exception {
        graph = skills.signInStudent("IE", Subject.MATH, Subject.LANGUAGE_ARTS);
        activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        TestHost.settle(200, () -> false);
        return activity.getWindow().getDecorView();
    }

    @Test
    public void tapOpensPracticeAndLongPressThePreview() throws Exception {
        View home = home();
        Application app = RuntimeEnvironment.getApplication();
        // The text view sits inside the clickable row, so clicks go to its parent.
        View skill = (View) Views.text(home, "Add two numbers").getParent();

        skill.performClick();
        // Each getNextStartedActivity removes the intent it returns, so the long press below reads
        // its own intent.
        Intent practice = shadowOf(app).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(301, practice.getLongExtra("skillId", 0));
        // The title joins the skill's code and name: "A.1" and "Add two numbers".
        assertEquals("A.1 Add two numbers", practice.getStringExtra("skillTitle"));

        skill.performLongClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(SkillPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(301, preview.getLongExtra("skillId", 0));
        // The preview also receives the id list [301, 302], not only the pressed skill's id.
        assertArrayEquals(new long[] {301, 302}, preview.getLongArrayExtra("skillPreviewSectionList"));
    }

    @Test
    public void gradeAndSubjectChoicesSwitchThePage() throws Exception {
        View home = home();
        Application app = RuntimeEnvironment.getApplication();
        AllSkillsFragment allSkills = Views.fragment(activity.getSupportFragmentManager(), AllSkillsFragment.class);
        ObveLinController trees = graph.obveLinController();

        // Choosing grade 4 replaces the page's rows and records grade 4 as the recently seen math
        // grade.
        allSkills.onGradeClicked(trees.getGrade(4, Subject.MATH));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Views.text(home, "Add two numbers"));
        assertEquals(4, trees.getRecentSeenGradeForSubject(Subject.MATH).getId());
        ((View) Views.text(home, "Subtract on a number line").getParent()).performClick();
        // A disabled skill on that page starts nothing and shows the disabled-skill toast instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.navigation_skill_disabled_text), ShadowToast.getTextOfLatestToast());

        // what a subject chip of the filters bar calls
        new ViewModelProvider(activity).get(SubjectFilterViewModel.class)
                .onSubjectFilterToggled(Subject.LANGUAGE_ARTS.getFilter(), false);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = allSkills.requireView().findViewById(R.id.all_skills_view_pager);
        // Language arts is the second subject given at sign-in, and the pager moves to index 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aNewScoreShowsOnTheSkill() throws Exception {
        View home = home();
        assertTrue(Views.texts(home).contains("Add two numbers"));
        skills.scores = "[{\"skillId\":301,\"score\":85,\"attempt\":0,\"timestampForScore\":2000}]";
        List<Object> done = new ArrayList<>();
        // Both the value and any error land in done, so a failure does not throw here; the check
        // below waits on the screen instead.
        graph.skillProvider().refreshSkills(SkillServer.VERSION, false).subscribe(done::add, done::add);
        // The row label shows the new score in parentheses, padded by two non-breaking spaces on
        // each side.
        assertTrue(TestHost.settle(5000, () -> Views.texts(home).contains("Add two numbers\u00a0\u00a0(85)\u00a0\u00a0")));
    }
}
