/*
 * Drives the skill-plan flow against a local SkillServer. Each test queues JSON replies on the
 * server and signs a student in through it. It then checks either the screens Robolectric builds
 * or the repository and settings that the returned AppComponent exposes. The plan helper builds
 * the JSON for one plan, and tests join several of these into a single reply array. The @After
 * hook shuts the server down once each test ends.
 */
package com.talteto.ixlmath.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.application.MainTab;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragment;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.testing.SkillServer;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.testing.Views;
import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A student's skill plans (loaded at sign-in) get their tab; a link to a plan opens its outline, and a tap on
// one of its skills opens practice. The skill last practised in a plan makes that plan the default one. The home
// screen runs behind the licence check (Kiwi finishes it; its own code after the check still runs).
@RunWith(RobolectricTestRunner.class)
public class SkillPlansTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own server.
     * Queued replies and recorded requests therefore never carry over from one test to the next.
     */
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        // Shutting the mock server down releases its port; without this, each test would leave a
        // listening server behind.
        skills.server.shutdown();
    }

    /**
     * The plan's tree runs from the plan to a level-1 section named by section, then to a level-3
     * "Practice" node, then to exactly one skill. The name fills both programAndPlanName and
     * programName. The image path comes from the id, so plan(900, ...) points at plans/900.png.
     * Names are put into the JSON unescaped, so they must not contain quotes.
     */
    private static String plan(long id, String name, String section, long skillId, String skillName) {
        return String.format("{\"skillPlanId\":%d,\"programAndPlanName\":\"%s\",\"programName\":\"%s\",\"subject\":0,"
                + "\"gradeText\":\"3\",\"imageFilePathUrl\":\"plans/%d.png\",\"childSkillPlanSectionNodes\":[{\"primaryText\":"
                + "\"%s\",\"level\":1,\"childSkillPlanSectionNodes\":[{\"primaryText\":\"Practice\",\"level\":3,"
                + "\"childSkillNodes\":[{\"skillNumber\":\"1\",\"skillId\":%d,\"subject\":0,\"displayName\":\"%s\","
                + "\"skillVideosHighlighted\":false}]}]}]}", id, name, name, id, section, skillId, skillName);
    }

    @Test
    public void aLinkToAPlanOpensItsOutlineAndASkillTapOpensPractice() throws Exception {
        // Sign-in loads the plans, so this reply must be queued before signInStudent. Plan 900
        // holds skill 301, the id the practice intent is checked for at the end.
        skills.replies.put("/api/v1/skillPlans", SkillServer.json("[" + plan(900, "Third grade plan", "Adding", 301,
                "Add two numbers") + "]"));
        skills.signInStudent("IE", Subject.MATH, Subject.LANGUAGE_ARTS);
        // The extras stand in for a deep link: the tab tag selects the skill-plans tab, and the
        // flag together with id 900 names the plan whose outline the test expects to open.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity.class)
                .putExtra("bottomNavigationOption", MainTab.SKILL_PLANS.getFragmentTag())
                .putExtra("isSkillPlan", true)
                .putExtra("skillPlanId", 900L);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class, link).setup().get();
        // The outline fragment and its rows arrive after asynchronous loading. Each poll therefore
        // idles the main looper for 100 ms and then checks for the skill's text, with 5000 given
        // to settle as its limit.
        assertTrue(TestHost.settle(5000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SkillPlanOutlineFragment outline = Views.fragment(activity.getSupportFragmentManager(), SkillPlanOutlineFragment.class);
            return outline != null && outline.getView() != null && Views.text(outline.getView(), "Add two numbers") != null;
        }));
        // The fragment is looked up again because the one found inside the lambda is not reachable
        // out here.
        View outline = Views.fragment(activity.getSupportFragmentManager(), SkillPlanOutlineFragment.class).requireView();
        assertTrue(Views.texts(outline).contains("Adding"));
        // its headings, in the category colours, stand on white as in All skills, not on the page's blue
        assertEquals(Color.WHITE, ((ColorDrawable) outline.findViewById(R.id.content_recycler_view).getBackground()).getColor());

        ((View) Views.text(outline, "Add two numbers").getParent()).performClick();
        // Robolectric records started intents instead of launching them. The click is therefore
        // checked through the next started activity: PracticeActivity for skill 301, the only
        // skill in plan 900.
        Intent practice = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(301, practice.getLongExtra("skillId", 0));
    }

    @Test
    public void theLastPractisedPlanSkillMakesItsPlanTheDefault() throws Exception {
        // Two plans: 900 holding skill 301, and 901 holding skill 9001.
        skills.replies.put("/api/v1/skillPlans", SkillServer.json("[" + plan(900, "Third grade plan", "Adding", 301,
                "Add two numbers") + "," + plan(901, "Fractions plan", "Fractions", 9001, "Compare fractions") + "]"));
        // Skill 9001 also appears in the spo grade data, which the isSPOSkill check below confirms
        // reached the repository.
        skills.spo = "{\"edition\":\"US\",\"spoSkillGradesBySubject\":{\"MATH\":[{\"gradeId\":90,\"order\":90,"
                + "\"spoSkills\":[" + SkillServer.skill(9001, "F.1", "Compare fractions", 1) + "]}]}}";
        // Skill 9001 has the later timestamp, 3000 against 1000. Its plan 901 is therefore
        // expected to become the default, even though skill 301 scored higher (70 against 40).
        skills.scores = "[{\"skillId\":301,\"score\":70,\"attempt\":0,\"timestampForScore\":1000},"
                + "{\"skillId\":9001,\"score\":40,\"attempt\":0,\"timestampForScore\":3000}]";
        AppComponent graph = skills.signInStudent("US", Subject.MATH);
        SkillRepository repository = graph.skillProvider();
        assertTrue(repository.getSkill(9001L).isSPOSkill());
        assertEquals(901, graph.sharedPreferencesHelper().getDefaultSkillPlanId());
        assertEquals(901, repository.getMostRecentSkillPlan().getSkillPlanId());

        // only students and family accounts have plans
        graph.sharedPreferencesHelper().setAccountType(0);
        // Counting the requests before the load lets the check after it prove that account type 0
        // sent no new plan request.
        int asked = skills.requestsTo("/api/v1/skillPlans").size();
        repository.loadSkillPlans().subscribe();
        // No request goes out, and the plans value stays null rather than becoming an empty list.
        assertNull(repository.getSkillPlans().getValue());
        assertEquals(asked, skills.requestsTo("/api/v1/skillPlans").size());
    }
}
