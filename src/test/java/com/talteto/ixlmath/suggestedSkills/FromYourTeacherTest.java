/*
 * Tests the suggested-skills tab against a SkillServer fake. signIn sets the scores and the
 * suggested-skills answer the server gives, then signs a student in with a country and subjects,
 * returning the app graph. Some tests drive BottomNavigationActivity and read the rendered
 * RecyclerView rows through the Views helpers. Others build SuggestedSkillsViewModel from the
 * graph's skill provider and preferences and read its entries through entries(). Tablet cases are
 * selected with the sw600dp qualifier.
 */
package com.talteto.ixlmath.suggestedSkills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.obveLin.model.TeacherIdAndName;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.quizzes.QuizPracticeActivity;
import com.talteto.ixlmath.subjectfilter.TeacherFilter;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import teacher.entry.FromYourTeacherEntry;
import teacher.entry.TeacherEntryType;

// "From your teacher" lists the skills the student's teachers suggested (those the app knows) and, on
// tablets, their open quizzes; the subject and teacher filters narrow the list; a tap on a skill opens practice, on
// an open quiz the quiz, on the diagnostic banner (math and language arts) the diagnostic tab.
// The home screen runs behind the licence check (Kiwi finishes it; its own code after the check still runs).
@RunWith(RobolectricTestRunner.class)
public class FromYourTeacherTest {
    /**
     * A new fake server per test instance; stop shuts it down after each test.
     */
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    /**
     * Builds one suggestion object naming a single teacher, filling the skill id, teacher id and
     * name in that order.
     */
    private static String suggestion(long skillId, long teacherId, String teacher) {
        return String.format("{\"suggestedSkillId\":%d,\"teachers\":[{\"userId\":%d,\"name\":\"%s\"}],\"seen\":false,"
                + "\"assignedDate\":1700000000000}", skillId, teacherId, teacher);
    }

    private AppComponent signIn() throws Exception {
        // Only skill 302 has a score, 85; a skill with no score entry is listed with score 0, as
        // "601 score 0" in the tablet test shows.
        skills.scores = "[{\"skillId\":302,\"score\":85,\"attempt\":0,\"timestampForScore\":2000}]";
        // Ms. Gray (7) suggests 302 and 9999, and Mr. Hill (8) suggests 601. Quiz 5 is
        // NOT_YET_STARTED, quiz 6 is SUBMITTED, and the diagnostic view is off.
        skills.suggested = "{\"suggestedSkills\":[" + suggestion(302, 7, "Ms. Gray") + "," + suggestion(601, 8, "Mr. Hill")
                + "," + suggestion(9999, 7, "Ms. Gray") + "],\"assignedQuizModels\":[" + quiz(5, "NOT_YET_STARTED") + ","
                + quiz(6, "SUBMITTED") + "],\"showRealTimeDiagnosticView\":false,\"suggestedAssessments\":[]}";
        return skills.signInStudent("IE", Subject.MATH, Subject.LANGUAGE_ARTS);
    }

    private static String quiz(long id, String status) {
        return String.format("{\"name\":\"Quiz %d\",\"quizId\":%d,\"teacherName\":\"Ms. Gray\",\"teacherId\":7,"
                + "\"assignedDate\":1700000000000,\"status\":\"%s\",\"subjectEnumName\":\"MATH\"}", id, id, status);
    }

    @Test
    public void theSuggestedSkillsShowAndATapOpensPractice() throws Exception {
        signIn();
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = Views.fragment(activity.getSupportFragmentManager(), FromYourTeacherFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.from_your_teacher_recycler_view);
        // Two rows on a phone, 302 and 601, with 9999 absent and no quiz rows, unlike the four
        // rows on a tablet.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Views.texts(first).get(0).startsWith("Add three numbers"));

        first.performClick();
        // The click starts PracticeActivity at once; its intent is taken from the application's
        // record of started activities and carries skillId 302.
        Intent practice = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(302, practice.getLongExtra("skillId", 0));
    }

    @Test
    public void aChosenTeacherWhoseSuggestionsAreGoneGivesWayToAllTeachers() throws Exception {
        signIn();
        ActivityController<BottomNavigationActivity> home = Robolectric.buildActivity(BottomNavigationActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_your_teacher);
        shadowOf(Looper.getMainLooper()).idle();
        View page = Views.fragment(home.get().getSupportFragmentManager(), FromYourTeacherFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.from_your_teacher_recycler_view);
        // Opens the teacher dropdown, reads its rows from the latest popup window, and taps the
        // one reading "Mr. Hill". settle(500, () -> false) never meets its condition, so it always
        // runs its full limit.
        page.findViewById(R.id.teacher_dropdown).performClick();
        TestHost.settle(500, () -> false);
        ViewGroup rows = shadowOf(home.get().getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.view_list_item_drop_down_list);
        Views.tap(Views.text(rows, "Mr. Hill"));
        TestHost.settle(500, () -> false);
        // With Mr. Hill chosen, his skill 601 heads the list.
        assertTrue(Views.texts(list.findViewHolderForAdapterPosition(0).itemView).get(0).startsWith("Find the main idea"));

        // Mr. Hill's suggestion is withdrawn; back on the screen, Ms. Gray's skill shows.
        skills.suggested = SkillServer.suggestions("[" + suggestion(302, 7, "Ms. Gray") + "]");
        // The count is taken before pause and resume, so the wait needs a fresh request, which
        // shows that resuming reloads the suggestions. The chosen teacher then has no suggestions,
        // and the list must fall back to Ms. Gray's single skill rather than stay empty.
        int loads = skills.requestsTo("/api/v1/nav/suggestedskills").size();
        home.pause().resume();
        TestHost.settle(5000, () -> skills.requestsTo("/api/v1/nav/suggestedskills").size() > loads);
        TestHost.settle(500, () -> false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Views.texts(list.findViewHolderForAdapterPosition(0).itemView).get(0).startsWith("Add three numbers"));
    }

    @Test
    public void aSkillSuggestedWithNoTeacherNamedShowsAmongTheTeachersSkills() throws Exception {
        // Skill 301 has an empty teachers list, yet it shows first among the three rows, ahead of
        // 302 and 601.
        skills.suggested = SkillServer.suggestions("[{\"suggestedSkillId\":301,\"teachers\":[],\"seen\":false,"
                + "\"assignedDate\":1700000000000}," + suggestion(302, 7, "Ms. Gray") + "," + suggestion(601, 8, "Mr. Hill") + "]");
        skills.signInStudent("IE", Subject.MATH, Subject.LANGUAGE_ARTS);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = Views.fragment(activity.getSupportFragmentManager(), FromYourTeacherFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.from_your_teacher_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(Views.texts(list.findViewHolderForAdapterPosition(0).itemView).get(0).startsWith("Add two numbers"));
    }

    /**
     * Asks the view model to rebuild and drains the main looper so queued work runs before the
     * value is read. Each entry becomes a label: "quiz <id>", or "<skillId> score <score>" from
     * the triple's second and third parts, or the type name for any other kind.
     */
    private static List<String> entries(SuggestedSkillsViewModel viewModel) {
        viewModel.refreshEntries(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> entries = new ArrayList<>();
        for (FromYourTeacherEntry entry : viewModel.getFromYourTeacherEntries().getValue()) {
            entries.add(entry.getType() == TeacherEntryType.QUIZ ? "quiz " + entry.getQuiz().getQuizId()
                    : entry.getType() == TeacherEntryType.SUGGESTED_SKILL
                    ? entry.getSuggestedSkillAndSkillAndScoreTriple().getSecond().getSkillId() + " score "
                    + entry.getSuggestedSkillAndSkillAndScoreTriple().getThird() : entry.getType().name());
        }
        return entries;
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletListsOpenQuizzesInFullRowsThenSkillsAndFiltersNarrowTheList() throws Exception {
        AppComponent graph = signIn();
        // The view model is built straight from the factory, with no activity or fragment
        // involved.
        SuggestedSkillsViewModel viewModel = new SuggestedSkillsViewModelFactory(graph.skillProvider(),
                graph.sharedPreferencesHelper()).create(SuggestedSkillsViewModel.class);

        // On a tablet the open quiz 5 comes first, followed by a BLANK entry, then the two known
        // skills; submitted quiz 6 and skill 9999 are absent.
        assertEquals(List.of("quiz 5", "BLANK", "302 score 85", "601 score 0"), entries(viewModel));
        // The first entry reports multiple teachers; the data names two, 7 and 8.
        assertTrue(viewModel.getFromYourTeacherEntries().getValue().get(0).getHasMultipleTeachers());

        // Toggling the language-arts filter with false leaves only 601. Toggling it back and
        // choosing Ms. Gray leaves her quiz, its BLANK entry and 302.
        viewModel.onSubjectFilterToggled(Subject.LANGUAGE_ARTS.getFilter(), false);
        assertEquals(List.of("601 score 0"), entries(viewModel));
        viewModel.onSubjectFilterToggled(Subject.LANGUAGE_ARTS.getFilter(), true);
        viewModel.setSelectedTeacher(new TeacherFilter(new TeacherIdAndName(7, "Ms. Gray")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("quiz 5", "BLANK", "302 score 85"), entries(viewModel));
        // The skill provider has no skill 9999, which matches its absence from every list above.
        assertNull(graph.skillProvider().getSkill(9999L));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletAnOpenQuizCardStartsTheQuiz() throws Exception {
        signIn();
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = Views.fragment(activity.getSupportFragmentManager(), FromYourTeacherFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.from_your_teacher_recycler_view);
        assertEquals(4, list.getAdapter().getItemCount()); // quiz 5, a blank, two skills

        // Tapping the quiz row starts QuizPracticeActivity with QUIZ_ID 5.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent quiz = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuizPracticeActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(5, quiz.getLongExtra("QUIZ_ID", 0));
    }

    @Test
    public void theDiagnosticBannerShowsForDiagnosticSubjectsAndATapOpensTheDiagnosticTab() throws Exception {
        // The diagnostic flag is turned on by string replacement, which relies on
        // SkillServer.suggestions writing it as false.
        skills.suggested = SkillServer.suggestions("[" + suggestion(302, 7, "Ms. Gray") + "]")
                .replace("\"showRealTimeDiagnosticView\":false", "\"showRealTimeDiagnosticView\":true");
        // With US and math plus science, the banner heads the entries. Toggling science with false
        // leaves no entries at all, the banner included.
        AppComponent graph = skills.signInStudent("US", Subject.MATH, Subject.SCIENCE);
        SuggestedSkillsViewModel viewModel = new SuggestedSkillsViewModelFactory(graph.skillProvider(),
                graph.sharedPreferencesHelper()).create(SuggestedSkillsViewModel.class);
        assertEquals(List.of("DIAGNOSTIC_BANNER", "302 score 0"), entries(viewModel));
        viewModel.onSubjectFilterToggled(Subject.SCIENCE.getFilter(), false);
        assertEquals(List.of(), entries(viewModel));

        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.action_your_teacher);
        shadowOf(Looper.getMainLooper()).idle();
        View page = Views.fragment(activity.getSupportFragmentManager(), FromYourTeacherFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.from_your_teacher_recycler_view);
        // Row 0 is the banner; after the looper drains, the bottom navigation must have switched
        // to the assessment tab.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.action_assessment, tabs.getSelectedItemId());
    }
}
