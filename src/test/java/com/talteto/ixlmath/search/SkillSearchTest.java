/*
 * signIn() stubs api/v1/search with the given results, signs in a math and language arts student,
 * and stores search settings for those two subjects. search() queries the content provider through
 * the content resolver with the typed text as the only selection argument, and flattens each row
 * into id, name, grade and subject. Provider behaviour is therefore checked without the UI; only
 * the first test drives the real home and search screens. In result(), subjectNumber 0 comes back
 * as MATH and 1 as LANGUAGE_ARTS, as the cursor rows show.
 */
package com.talteto.ixlmath.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import androidx.appcompat.widget.SearchView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.obveLin.model.GradeLevel;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.testing.SkillServer;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.testing.Views;
import com.talteto.ixlmath.usermodel.SkillSearchSettings;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The home screen's search icon opens skill search, which shows the recently practised skills until two
// characters are typed, then the results of api/v1/search through SkillSearchProvider's cursor (skills the app
// can't show dropped, the grade last seen first within a subject); a tap opens practice. The search screen runs behind the licence check (Kiwi finishes it; its
// own code after the check still runs).
@RunWith(RobolectricTestRunner.class)
public class SkillSearchTest {
    /**
     * The server marks the matched text with this span; in the cursor row it becomes <b>Add</b>.
     */
    private static final String MATCH = "<span class='skill-search-token-match'>Add</span>";
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    /**
     * skillNumber and skillid both come from the skill id, every result says grade 3 and subject
     * x, so the results differ only by id, name and subjectNumber.
     */
    private static String result(long skillId, String name, int subject) {
        return String.format("{\"formattedName\":\"%s\",\"skillNumber\":\"X.%d\",\"grade\":\"3\",\"tag\":\"Third grade\","
                + "\"skillid\":%d,\"subject\":\"x\",\"subjectNumber\":%d,\"edition\":0,\"permacodeMatch\":false,"
                + "\"skillCodeMatch\":false}", name, skillId, skillId, subject);
    }

    /**
     * The results are joined into one skills array; with no arguments the reply is an empty array.
     */
    private AppComponent signIn(String... results) throws Exception {
        skills.replies.put("/api/v1/search", SkillServer.json("{\"skills\":[" + String.join(",", results) + "]}"));
        return storeSearchSettings(skills.signInStudent("US", Subject.MATH, Subject.LANGUAGE_ARTS));
    }

    /**
     * new HashMap gives a mutable copy of the immutable Map.of entries before they are stored in
     * the settings.
     */
    private static AppComponent storeSearchSettings(AppComponent graph) {
        SkillSearchSettings settings = new SkillSearchSettings();
        settings.ixlEdition = "US";
        settings.searchableSubjects = new HashMap<>(Map.of(Subject.MATH, "Math", Subject.LANGUAGE_ARTS, "Language arts"));
        graph.sharedPreferencesHelper().setSkillSearchSettings(settings); // sign-in stores the profile's settings
        return graph;
    }

    /** The cursor's rows (id, name, grade, subject), or null for no cursor. */
    private static List<String> search(String text) {
        // A null cursor and an empty list are different outcomes: the last test expects null
        // without settings and on a server failure, and an empty list for one-character text.
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(SkillSearchContract.SKILLS_CONTENT_URI,
                SkillSearchContract.SEARCH_LIST_VIEW_COLUMNS, null, new String[] {text}, null);
        if (cursor == null) {
            return null;
        }
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 0 is read by position as the id; the other three columns are looked up by
            // name.
            rows.add(cursor.getLong(0) + " " + cursor.getString(cursor.getColumnIndex(SkillSearchContract.SKILL_NAME_COLUMN))
                    + " " + cursor.getString(cursor.getColumnIndex(SkillSearchContract.SKILL_GRADE_COLUMN))
                    + " " + cursor.getString(cursor.getColumnIndex(SkillSearchContract.SKILL_SUBJECT_COLUMN)));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void recentSkillsShowUntilTextIsTypedAndAResultTapOpensPractice() throws Exception {
        skills.replies.put("/api/v1/search/recent", SkillServer.json("{\"recentSkills\":[{\"skillId\":601,\"formattedName\":"
                + "\"Find the main idea\",\"grade\":\"3\",\"skillNumber\":\"A.1\",\"score\":50,\"lastPracticedDate\":\"2024-01-02\"}]}"));
        AppComponent graph = signIn(result(302, MATCH + " three numbers", 0));
        graph.skillProvider().refreshRecentlySearchedSkills(); // as the home screen does on resume
        // Waits until the recent list is filled, so the search screen has it when it opens.
        TestHost.settle(5000, () -> !graph.skillProvider().getRecentlyPracticedSkills().isEmpty());
        BottomNavigationActivity home = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the search icon only records an intent; the search activity is then built from
        // that intent, so its extras carry over.
        home.findViewById(R.id.action_bar_search).performClick();
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SkillSearchActivity.class.getName(), opened.getComponent().getClassName());
        SkillSearchActivity activity = Robolectric.buildActivity(SkillSearchActivity.class, opened).setup().get();
        // Before any text is typed, the skill from api/v1/search/recent is on screen.
        assertTrue(Views.texts(activity.getWindow().getDecorView()).contains("Find the main idea"));

        SearchView search = activity.findViewById(R.id.search_view);
        // false sets the text without submitting it; the results still arrive, so typing alone
        // triggers the search.
        search.setQuery("add", false);
        assertTrue(TestHost.settle(5000, () -> Views.text(activity.getWindow().getDecorView(), "Add three numbers") != null));
        RecordedRequest request = skills.requestsTo("/api/v1/search").get(0);
        assertEquals("add", request.getRequestUrl().queryParameter("q"));
        // The request body carries the edition from the stored settings.
        assertTrue(request.getBody().readUtf8().contains("\"ixlEdition\":\"US\""));

        Views.tap(Views.text(activity.getWindow().getDecorView(), "Add three numbers"));
        Intent practice = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(302, practice.getLongExtra("skillId", 0));
    }

    @Test
    public void theCursorKeepsShownSkillsWithTheLastSeenGradeFirst() throws Exception {
        AppComponent graph = signIn(result(302, MATCH + " three numbers", 0), result(402, "Subtract on a number line", 0),
                result(9999, "Unknown", 0), result(601, "Find the main idea", 1), result(401, "Subtract two numbers", 0));
        // Recording grade E as last seen for math is what puts 401 ahead of 302 in the rows below.
        graph.obveLinController().notifySeenGradeForSubject(Subject.MATH, GradeLevel.E);

        // Of five results, 402 and 9999 are gone, and 401 shows grade G4 although its result says
        // grade 3, so the row's grade comes from the app's own skill data. The language arts row
        // comes after the math rows.
        assertEquals(List.of("401 Subtract two numbers G4 MATH", "302 <b>Add</b> three numbers G3 MATH",
                "601 Find the main idea G3 LANGUAGE_ARTS"), search("add"));
    }

    @Test
    public void aSearchBeforeTheGradeTreesLoadKeepsTheKnownSkills() throws Exception {
        // spo lists skill 9001 in a math grade with id 90 and order 90.
        skills.spo = "{\"edition\":\"US\",\"spoSkillGradesBySubject\":{\"MATH\":[{\"gradeId\":90,\"order\":90,"
                + "\"spoSkills\":[" + SkillServer.skill(9001, "F.1", "Compare fractions", 1) + "]}]}}";
        AppComponent graph = signIn(result(302, MATCH + " three numbers", 0), result(9001, "Compare fractions", 0));
        graph.obveLinController().getObveLinMap().clear(); // as before the grade trees are loaded

        // Only 9001 survives while the grade trees are cleared; 302 is dropped.
        List<String> rows = search("add");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("9001 Compare fractions"));
    }

    @Test
    public void noSettingsShortTextOrAFailureGiveNoResults() throws Exception {
        skills.replies.put("/api/v1/search", SkillServer.json("{\"skills\":[" + result(302, "Add three numbers", 0) + "]}"));
        AppComponent graph = skills.signInStudent("US", Subject.MATH, Subject.LANGUAGE_ARTS);
        // without search settings a search waits for the settings to be fetched again
        assertNull(search("add"));
        // Missing settings make the app fetch api/v1/settings once.
        assertTrue(TestHost.settle(5000, () -> skills.requestsTo("/api/v1/settings").size() == 1));

        storeSearchSettings(graph);
        // One character gives an empty list, and the next line shows that no search request was
        // sent.
        assertEquals(List.of(), search("a"));
        assertEquals(0, skills.requestsTo("/api/v1/search").size());
        // A 500 from search yields a null cursor, the same as missing settings.
        skills.replies.put("/api/v1/search", new MockResponse().setResponseCode(500));
        assertNull(search("add"));
    }
}
