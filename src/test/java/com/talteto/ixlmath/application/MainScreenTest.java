/*
 * Checks the bottom-navigation main screen that a student reaches after signing in. It covers
 * which tabs are visible on a phone and on a tablet, which tab is selected first, and how a site
 * link stored before sign-in turns into a tab. studentSignIn starts the process against a FakeApi
 * server, may store a link, signs in through LoginActivity and returns the intent that sign-in
 * launches. studentMainScreen builds BottomNavigationActivity from that intent and lets its
 * startup work run. Tests that only need the launch intent stop after studentSignIn, and the last
 * test checks MainTab's link matching and NavigationArguments directly.
 */
package com.talteto.ixlmath.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.SignInTest;
import androidx.lifecycle.ViewModelProvider;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel;
import com.talteto.ixlmath.testing.FakeApi;
import com.talteto.ixlmath.testing.TestHost;
import java.util.ArrayList;
import java.util.List;
import navigation.NavigationArguments;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The main screen: its tabs for the signed-in user, and a stored site link that opens its tab.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** Signs a student in, with a site link stored as LaunchActivity stores one; the intent that opens the main screen. */
    private static Intent studentSignIn(FakeApi api, String siteLink) throws Exception {
        // The process and its app graph must exist before the link is stored, because the
        // preferences helper is taken from that graph.
        Application app = TestApi.startProcess(api.server);
        if (siteLink != null) {
            AppComponentHolder.getAppComponent(app).sharedPreferencesHelper().setDeepLinkingUrl(siteLink);
        }
        // The login reply is registered before the sign-in screen is built, so the login POST
        // finds it.
        api.on("POST /api/v1/login/user", 200, FakeApi.account(7, 2, "null"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignInTest.signIn(login, "sam", "sam-pass-1");
        // Returns the activity intent that sign-in started, so callers can read its extras without
        // opening the main screen.
        return SignInTest.nextStarted(app);
    }

    /** Signs a student in and opens the main screen. */
    public static BottomNavigationActivity studentMainScreen(FakeApi api, String siteLink) throws Exception {
        Intent main = studentSignIn(api, siteLink);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class, main).setup().get();
        // With a condition that is never true, this only gives the screen's startup requests the
        // given time to finish.
        TestHost.settle(500, () -> false);
        return activity;
    }

    /**
     * Collects the ids of visible menu items in menu order, skipping hidden ones, so comparing
     * against a list checks both which tabs show and their order.
     */
    private static List<Integer> visibleTabs(BottomNavigationActivity activity) {
        Menu menu = activity.bottomNavigationView.getMenu();
        List<Integer> visible = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visible.add(menu.getItem(i).getItemId());
            }
        }
        return visible;
    }

    @Test
    public void studentGetsTheirTabsAndStartsOnRecommendations() throws Exception {
        // With no stored link, the screen opens on its first visible tab.
        BottomNavigationActivity activity = studentMainScreen(new FakeApi().mainScreenData(), null);
        assertEquals(List.of(R.id.action_recommendations, R.id.action_all_skills, R.id.action_assessment), visibleTabs(activity));
        assertEquals(R.id.action_recommendations, activity.bottomNavigationView.getSelectedItemId());
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    public void tabletStudentGetsPracticeAssessmentAndAwardsAndPhoneOnlyTabsFallBackToPractice() throws Exception {
        // The stored awards link selects the Awards tab, which this tablet layout shows.
        BottomNavigationActivity activity = studentMainScreen(new FakeApi().mainScreenData(), "https://www.site.example/awards");
        assertEquals(List.of(R.id.action_practice, R.id.action_assessment, R.id.action_awards), visibleTabs(activity));
        assertEquals(R.id.action_awards, activity.bottomNavigationView.getSelectedItemId());

        // The event names Recommendations, which is not among this tablet's visible tabs, so the
        // screen selects Practice instead.
        Bundle event = new Bundle();
        event.putString(BottomNavigationActivity.TARGET_FRAGMENT_TAG, MainTab.RECOMMENDATIONS.getFragmentTag());
        activity.onReceiveEvent(event);
        assertEquals(R.id.action_practice, activity.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void storedSiteLinkOpensItsTab() throws Exception {
        // The translation reply is empty, yet the arguments checked below are filled, so the tab,
        // the benchmark and arena flags and the subject come from the link's own path and query.
        FakeApi api = new FakeApi().mainScreenData().on("POST /api/v1/url-translate", 200, "{}");
        BottomNavigationActivity activity = studentMainScreen(api, "https://www.site.example/benchmark/arena?subject=MATH");
        // The stored link is sent to url-translate in a siteUrl query parameter.
        assertTrue(api.request("POST /api/v1/url-translate").getPath().contains("siteUrl=https"));
        assertEquals(R.id.action_assessment, activity.bottomNavigationView.getSelectedItemId());
        NavigationArguments link = new ViewModelProvider(activity).get(BottomNavViewModel.class).getDeeplinkInfo().getValue();
        assertEquals(MainTab.ASSESSMENT, link.getBottomNavigationOption());
        assertTrue(link.isBenchmark());
        assertTrue(link.getShowArena());
        assertFalse(link.getShowStudentStats());
        assertEquals("MATH", link.getSubject());
        // Once the link has been handled, the stored value is cleared to an empty string.
        assertEquals("", AppComponentHolder.getAppComponent(activity).sharedPreferencesHelper().getDeepLinkingUrl());
    }

    @Test
    public void siteLinkToASkillNamesTheSkillItsGradeAndAllSkills() throws Exception {
        // This time the translation reply carries a skill, a grade and a subject; they arrive as
        // extras on the main screen's launch intent, with All Skills as the tab.
        FakeApi api = new FakeApi().mainScreenData()
                .on("POST /api/v1/url-translate", 200, "{\"skillId\":101,\"gradeId\":11,\"subject\":\"MATH\"}");
        Intent main = studentSignIn(api, "https://www.site.example/math/grade-2/count-to-10");
        assertEquals("AllSkillsFragment", main.getStringExtra("bottomNavigationOption"));
        assertEquals("MATH", main.getStringExtra("subjectId"));
        // The -1 defaults make a missing extra fail the check instead of passing as zero.
        assertEquals(101, main.getLongExtra("skillId", -1));
        assertEquals(11, main.getLongExtra("gradeId", -1));
    }

    @Test
    public void linkWordsPickTabsInOrderAndArgumentsKeepTheirDefaults() {
        // Some links hold more than one tab word, and the expected results show which one wins: a
        // dashboard/quizzes link gives Quizzes, while a bare dashboard link gives Your Teacher.
        assertEquals(MainTab.ASSESSMENT, MainTab.Companion.findFromDeeplinkUrl("https://www.site.example/diagnostic/stats"));
        assertEquals(MainTab.QUIZZES, MainTab.Companion.findFromDeeplinkUrl("https://www.site.example/dashboard/quizzes"));
        assertEquals(MainTab.YOUR_TEACHER, MainTab.Companion.findFromDeeplinkUrl("https://www.site.example/dashboard"));
        assertEquals(MainTab.SKILL_PLANS, MainTab.Companion.findFromDeeplinkUrl("https://www.site.example/skill-plans/4"));
        // A link to a grade's skill page and a null link both match no tab.
        assertNull(MainTab.Companion.findFromDeeplinkUrl("https://www.site.example/math/grade-1"));
        assertNull(MainTab.Companion.findFromDeeplinkUrl(null));

        // NavigationArguments reads the tab from its fragment tag and the skill plan id from the
        // extras; ids absent from the bundle stay UNUSED_ID, and a null bundle gives no tab.
        Bundle extras = new Bundle();
        extras.putString("bottomNavigationOption", "SkillPlansFragment");
        extras.putLong("skillPlanId", 4);
        NavigationArguments args = new NavigationArguments(extras);
        assertEquals(MainTab.SKILL_PLANS, args.getBottomNavigationOption());
        assertEquals(4, args.getSkillPlanId());
        assertEquals(NavigationArguments.UNUSED_ID, args.getSkillId());
        assertNull(new NavigationArguments(null).getBottomNavigationOption());
    }
}
