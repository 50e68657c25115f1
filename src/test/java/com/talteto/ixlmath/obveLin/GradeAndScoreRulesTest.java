/*
 * Checks which grade the skill tree opens on and how sign-in's score load reaches skills and
 * settings. Each test signs a student in through a local SkillServer and asks the
 * ObveLinController or SkillRepository from the returned graph. UpdatedSkills is an Otto
 * subscriber that records every updated-skills set posted after it is registered. The @After hook
 * shuts the server down.
 */
package com.talteto.ixlmath.obveLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.otto.Subscribe;
import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.obveLin.model.GradeLevel;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.testing.SkillServer;
import com.talteto.ixlmath.testing.TestHost;
import com.talteto.ixlmath.util.EmptyStub;
import com.talteto.ixlmath.util.UpdatedSkillsResult;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Which grade All Skills opens on (last seen, else the stored student grade, with math grades 9-12 at the
// upper-level ids, else level D), and how the skill scores sign-in loads reach the skills and the default grade.
@RunWith(RobolectricTestRunner.class)
public class GradeAndScoreRulesTest {
    /**
     * A new server comes with each test instance, so replies queued in one test never reach
     * another.
     */
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    @Test
    public void theGradeShownIsTheLastSeenThenTheStudentGradeThenLevelD() throws Exception {
        AppComponent graph = skills.signInStudent("US", Subject.MATH, Subject.LANGUAGE_ARTS);
        ObveLinController trees = graph.obveLinController();
        UserSettings settings = graph.sharedPreferencesHelper();

        // With no student grade stored, grade 10 finds nothing, and the fallback opens grade id 3.
        assertNull(trees.getGradeByStudentGrade(10, Subject.MATH));
        assertEquals(3, trees.getRecentSeenGradeForSubject(Subject.MATH).getId());

        // Student grade 10 maps to math grade id 21, which counts as an upper-level id and maps
        // back to grade number 10. Language arts has no grade for it.
        settings.setStudentGrade(10);
        assertEquals(21, trees.getGradeByStudentGrade(10, Subject.MATH).getId());
        assertNull(trees.getGradeByStudentGrade(10, Subject.LANGUAGE_ARTS));
        assertTrue(trees.isGradeIdUpperLevelUSMath(21, Subject.MATH));
        assertEquals(10, trees.getGradeNumberForUpperLevelUSMath(21));
        // After the switch, nothing seen remains, so the stored student grade 10 again yields id
        // 21.
        graph.bus().post(new EmptyStub()); // a user switch forgets the grades seen
        assertEquals(21, trees.getRecentSeenGradeForSubject(Subject.MATH).getId());

        // Seeing grade E gives id 4. Grade O is not in the tree, so the seen grade is dropped and
        // the student grade's id 21 returns.
        trees.notifySeenGradeForSubject(Subject.MATH, GradeLevel.E);
        assertEquals(4, trees.getRecentSeenGradeForSubject(Subject.MATH).getId());
        trees.notifySeenGradeForSubject(Subject.MATH, GradeLevel.O); // not in the tree
        assertEquals(21, trees.getRecentSeenGradeForSubject(Subject.MATH).getId());

        // The upper-level rule is tied to the US edition: once the edition is CA, id 21 no longer
        // counts.
        settings.setIxlEdition("CA");
        assertFalse(trees.isGradeIdUpperLevelUSMath(21, Subject.MATH));
    }

    @Test
    public void aTreeWithoutItsDefaultLevelHasNoGradeToOpenOn() throws Exception {
        // The same name block serves as both grade and level names. The science tree holds only
        // grade 5, with letter F.
        String names = "{\"name\":\"Fifth grade\",\"shortName\":\"5\",\"shortNavTitle\":\"Fifth grade\","
                + "\"abbrNavTitle\":\"G5\",\"letterName\":\"F\"}";
        skills.reply("/api/v1/nav/science/grades/US", "{\"grades\":[{\"gradeId\":5,\"gradeColor\":\"#2e7fd6\","
                + "\"order\":5,\"gradeNames\":" + names + ",\"levelNames\":" + names + ",\"categories\":[],"
                + "\"units\":[],\"supercategories\":[]}],\"gradesName\":\"Grades\",\"levelsName\":\"Levels\","
                + "\"hasSupercategories\":false,\"hasUnits\":false}");
        ObveLinController trees = skills.signInStudent("US", Subject.MATH, Subject.SCIENCE).obveLinController();

        // The science tree's only grade lacks the default level, so there is no grade to open on
        // and the result is null.
        assertNull(trees.getRecentSeenGradeForSubject(Subject.SCIENCE));
    }

    /**
     * Registered on the bus only after sign-in, so it records just the posts made by the refresh
     * below.
     */
    public static class UpdatedSkills {
        final List<Set<Skill>> posted = new ArrayList<>();

        @Subscribe
        public void onUpdated(UpdatedSkillsResult result) {
            posted.add(result.updatedSkills);
        }
    }

    @Test
    public void scoresReachTheSkillsAndTheLastPracticedGradeBecomesTheDefault() throws Exception {
        // Skill 401 has the later timestamp, 2000 against 1000. The expected defaults, grade id 4
        // in math, follow 401 and not skill 301.
        skills.scores = "[{\"skillId\":401,\"score\":85,\"attempt\":0,\"timestampForScore\":2000},"
                + "{\"skillId\":301,\"score\":100,\"attempt\":1,\"timestampForScore\":1000}]";
        AppComponent graph = skills.signInStudent("US", Subject.LANGUAGE_ARTS, Subject.MATH);
        SkillRepository repository = graph.skillProvider();
        UserSettings settings = graph.sharedPreferencesHelper();
        Skill mastered = repository.getSkill(301L);

        assertEquals(85, repository.getSkill(401L).getSkillScoreData().getScore());
        assertEquals(100, mastered.getSkillScoreData().getScore());
        assertEquals(4, settings.getDefaultGradeId());
        assertEquals(Subject.MATH, settings.getDefaultSubject());

        // practising a mastered skill again counts one more attempt; the next load reports only that skill
        repository.increaseMastery(mastered);
        assertEquals(2, mastered.getSkillScoreData().getAttempt());
        UpdatedSkills updates = new UpdatedSkills();
        graph.bus().register(updates);
        List<Object> done = new ArrayList<>();
        // Both success and error are added to done, so the wait ends on either outcome. A refresh
        // with the server's VERSION is then expected to post exactly one set, holding only the
        // skill whose attempt count changed.
        repository.refreshSkills(SkillServer.VERSION, false).subscribe(done::add, done::add);
        TestHost.settle(10000, () -> !done.isEmpty());
        assertEquals(Collections.singletonList(Collections.singleton(mastered)), updates.posted);
    }
}
