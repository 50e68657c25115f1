/*
 * Two routes are exercised. One is the full home screen through BottomNavigationActivity, whose
 * rendered text and tap are checked. The other is RecommendationsViewModel2, which
 * recommendations() builds directly from the graph's services and then waits on without asking for
 * a load. Scores and replies are stubbed on SkillServer before sign-in. Waits end once the network
 * state is no longer REFRESHING, and the recorded requests are read back to check the subjects and
 * grade that were sent.
 */
package com.talteto.ixlmath.recommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.recommendations.model.RecommendationRefreshState;
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel;
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.subjectfilter.SubjectFilter;
import com.talteto.ixlmath.testing.SkillServer;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.testing.Views;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A student who has practised gets recommendations for the visible subjects and a tap opens practice; a guest
// (or a student whose recommendations come back empty) gets those of a chosen grade; a failed fetch shows the error.
// The home screen runs behind the licence check (Kiwi finishes it; its own code after the check still runs); a
// science-only student has no diagnostic tab, so Recommendations is the phone's first tab.
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest {
    /**
     * One GO_FOR_100 recommendation for skill 701, used both as a student reply and as a
     * grade-entry reply.
     */
    private static final String GO_FOR_100 = "[{\"type\":\"GO_FOR_100\",\"name\":\"Sort living things\",\"grade\":\"3\","
            + "\"skillId\":701,\"code\":\"A.1\",\"originTimestamp\":1700000000000,\"displayedType\":\"GO_FOR_100\"}]";
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    /**
     * The wait's result isn't asserted, and a network state that is still null also counts as not
     * REFRESHING, so the wait can end before any load has begun.
     */
    private RecommendationsViewModel2 recommendations(AppComponent graph) throws InterruptedException {
        UserSettings settings = graph.sharedPreferencesHelper();
        // as RecommendationsFragment builds it
        RecommendationsViewModel2 viewModel = new RecommendationsViewModel2(
                new RecommendationsViewModel(graph.rxApiService(), settings, graph.skillProvider()),
                settings, graph.bus(), graph.obveLinController());
        TestHost.settle(5000, () -> viewModel.getNetworkState().getValue() != RecommendationRefreshState.REFRESHING);
        return viewModel;
    }

    /**
     * Reads the parameter from the latest request to the path; with no recorded request, get(-1)
     * throws IndexOutOfBoundsException.
     */
    private String lastQuery(String path, String name) {
        List<RecordedRequest> requests = skills.requestsTo(path);
        return requests.get(requests.size() - 1).getRequestUrl().queryParameter(name);
    }

    @Test
    public void aStudentsRecommendationsShowAndATapOpensPractice() throws Exception {
        // The 85 score on skill 701 is the value later found among the home screen's texts.
        skills.scores = "[{\"skillId\":701,\"score\":85,\"attempt\":0,\"timestampForScore\":2000}]";
        skills.replies.put("/api/v1/recommendations", SkillServer.json(GO_FOR_100));
        skills.signInStudent("US", Subject.SCIENCE);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        View home = activity.getWindow().getDecorView();
        // The wait is on rendered text, so it covers both the fetch and the activity drawing the
        // card.
        assertTrue(TestHost.settle(5000, () -> Views.text(home, "Sort living things") != null));
        assertTrue(Views.texts(home).contains("85"));
        // Only SCIENCE is sent, because the student signed in with science alone.
        assertEquals("SCIENCE", lastQuery("/api/v1/recommendations", "subjects"));

        RecyclerView cards = home.findViewById(R.id.recommendations_recycler_view);
        // Clicking the first card's root view; idling lets the click reach the point where
        // PracticeActivity is started and recorded by the application shadow.
        cards.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent practice = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        // The 0 default makes a missing skillId extra fail the comparison with 701.
        assertEquals(701, practice.getLongExtra("skillId", 0));
    }

    @Test
    public void aGuestGetsTheRecommendationsOfTheChosenGrade() throws Exception {
        // The account type is changed after sign-in but before the view model exists, so its first
        // load already runs as a guest.
        AppComponent graph = skills.signInStudent("US", Subject.MATH, Subject.SCIENCE);
        graph.sharedPreferencesHelper().setAccountType(-1);
        RecommendationsViewModel2 viewModel = recommendations(graph);
        assertFalse(viewModel.getUseUserRecommendations().getValue());
        // With no grade chosen yet, the grade-entry request asks for grade 3.
        assertEquals("3", lastQuery("/api/v1/recommendations/gradeEntry", "grade"));

        viewModel.onGradeSelected(21); // Algebra 1 is math grade 9 and up
        TestHost.settle(5000, () -> viewModel.getNetworkState().getValue() != RecommendationRefreshState.REFRESHING);
        // The selected grade keeps id 21 while the request sends 10, so the id passed to
        // onGradeSelected is not the grade value sent to the server.
        assertEquals(21, viewModel.getSelectedGrade().getValue().getId());
        assertEquals("10", lastQuery("/api/v1/recommendations/gradeEntry", "grade"));
    }

    @Test
    public void noRecommendationsForAStudentFallBackToTheGradeAndAFailureShows() throws Exception {
        // The only score is on skill 301, and only grade-entry gets a reply stubbed here.
        skills.scores = "[{\"skillId\":301,\"score\":85,\"attempt\":0,\"timestampForScore\":2000}]";
        skills.replies.put("/api/v1/recommendations/gradeEntry", SkillServer.json(GO_FOR_100));
        RecommendationsViewModel2 viewModel = recommendations(skills.signInStudent("US", Subject.MATH));
        assertFalse(viewModel.getUseUserRecommendations().getValue());
        // The student request was still made exactly once before the view model turned to grade
        // entry.
        assertEquals(1, skills.requestsTo("/api/v1/recommendations").size());
        assertEquals(701, viewModel.getGradeEntryRecommendations().getValue().get(0).getSkillId());

        // put replaces the earlier grade-entry reply, so the forced refresh below gets the 500.
        skills.replies.put("/api/v1/recommendations/gradeEntry", new MockResponse().setResponseCode(500));
        viewModel.refreshRecommendations(true);
        TestHost.settle(5000, () -> viewModel.getNetworkState().getValue() != RecommendationRefreshState.REFRESHING);
        assertEquals(RecommendationRefreshState.ERROR, viewModel.getNetworkState().getValue());
        assertTrue(viewModel.getShowConnectionError().getValue());
    }

    /**
     * %d takes the long skillId, and the name goes in without escaping, so names containing quotes
     * would break the JSON.
     */
    private static String rec(long skillId, String name) {
        return String.format("{\"type\":\"KEEP_PRACTICING\",\"name\":\"%s\",\"grade\":\"3\",\"skillId\":%d,"
                + "\"code\":\"A.1\",\"originTimestamp\":1700000000000,\"displayedType\":\"KEEP_PRACTICING\"}", name, skillId);
    }

    @Test
    public void subjectFiltersOfferTheSubjectsThatHaveRecommendations() throws Exception {
        skills.scores = "[{\"skillId\":301,\"score\":60,\"attempt\":0,\"timestampForScore\":2000}]";
        skills.replies.put("/api/v1/recommendations", SkillServer.json("[" + rec(302, "Add three numbers") + ","
                + rec(701, "Sort living things") + "]"));
        RecommendationsViewModel2 viewModel = recommendations(
                skills.signInStudent("US", Subject.MATH, Subject.LANGUAGE_ARTS, Subject.SCIENCE));
        List<String> filters = new ArrayList<>();
        for (SubjectFilter filter : viewModel.getFilterList().getValue()) {
            filters.add(Arrays.toString(filter.getSubjects()));
        }
        // Each filter is printed as its subject array: the empty array first, then math and
        // science; language arts is signed in but gets no filter.
        assertEquals(List.of("[]", "[MATH]", "[SCIENCE]"), filters);

        // Index 2 is the SCIENCE filter, and toggling it with false narrows the next request to
        // science.
        viewModel.onSubjectFilterToggled(viewModel.getFilterList().getValue().get(2), false);
        TestHost.settle(5000, () -> viewModel.getNetworkState().getValue() != RecommendationRefreshState.REFRESHING);
        assertEquals("SCIENCE", lastQuery("/api/v1/recommendations", "subjects"));
        // The stubbed reply still holds both skills 302 and 701, yet one item remains, skill 701.
        assertEquals(1, viewModel.getRecommendations().getValue().size());
        assertEquals(701, viewModel.getRecommendations().getValue().get(0).getSkillId());
        // The list still offers three filters after the narrowed load.
        assertEquals(3, viewModel.getFilterList().getValue().size());
    }
}
