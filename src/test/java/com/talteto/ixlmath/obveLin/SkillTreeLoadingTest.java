/*
 * Checks how grade trees are reloaded by hash. The load helper subscribes to loadGradeTrees and
 * waits for its first item or error. The sentHash helper reads the GRADE-TREE-HASH header that the
 * app sent on a given request to the math tree. Tests compare those headers and the object
 * identity of the math tree across loads, including a second process started on the same server.
 * The @After hook shuts the server down.
 */
package com.talteto.ixlmath.obveLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.obveLin.model.ObveLin;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.testing.SkillServer;
import com.talteto.ixlmath.testing.TestHost;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;

// The grade trees sign-in loads are versioned by the server's GRADE-TREE-HASH: an unchanged tree (304) stays
// in memory or comes from the stored file, a new app version asks for the whole tree, a failed load keeps the trees.
@RunWith(RobolectricTestRunner.class)
public class SkillTreeLoadingTest {
    /**
     * Path of the US math tree, whose requests the sentHash helper indexes from 0, the sign-in
     * request.
     */
    private static final String MATH_TREE = "/api/v1/nav/math/grades/US";
    private final SkillServer skills = new SkillServer();

    @After
    public void stop() throws IOException {
        skills.server.shutdown();
    }

    /**
     * Returns whichever comes first, the first emitted item or the error. settle's result is
     * ignored, so if neither arrives within 10000, result.get(0) throws IndexOutOfBoundsException.
     */
    private static Object load(ObveLinController trees, String version) throws InterruptedException {
        List<Object> result = new ArrayList<>();
        trees.loadGradeTrees(version).subscribe(result::add, result::add);
        TestHost.settle(10000, () -> !result.isEmpty());
        return result.get(0);
    }

    /**
     * A null here means the request carried no hash, that is, it asked for the whole tree.
     */
    private String sentHash(int request) {
        return skills.requestsTo(MATH_TREE).get(request).getHeader("GRADE-TREE-HASH");
    }

    @Test
    public void unchangedTreesComeFromMemoryOrTheStoredFile() throws Exception {
        ObveLinController trees = skills.signInStudent("US", Subject.MATH, Subject.LANGUAGE_ARTS).obveLinController();
        // The sign-in request had no tree yet, so it sent no hash.
        assertNull(sentHash(0));
        ObveLin math = trees.getObveLinMap().get(Subject.MATH);
        assertEquals("Add two numbers", trees.getSkill(301).getSkillName());

        // Request 1 sends back tree-1 from the first reply. The same math object afterwards shows
        // that the unchanged reply kept the tree in memory.
        load(trees, SkillServer.VERSION);
        assertEquals("tree-1", sentHash(1));
        assertSame(math, trees.getObveLinMap().get(Subject.MATH));

        // the next start of the app: nothing in memory, the 304 reads the stored tree
        AppComponent next = AppComponentHolder.getAppComponent(TestHost.startProcess(skills.server));
        ObveLinController stored = next.obveLinController();
        load(stored, SkillServer.VERSION);
        assertEquals("tree-1", sentHash(2));
        assertEquals("Add two numbers", stored.getSkill(301).getSkillName());

        // A version other than SkillServer.VERSION makes request 3 go out with no hash.
        load(stored, "8.3.0");
        assertNull(sentHash(3));
    }

    @Test
    public void aGradeWithoutUnitsOrSupercategoriesLoads() throws Exception {
        String names = "{\"name\":\"Third grade\",\"shortName\":\"3\",\"shortNavTitle\":\"Third grade\","
                + "\"abbrNavTitle\":\"G3\",\"letterName\":\"D\"}";
        // This grade JSON has categories but no units or supercategories keys at all. The reply
        // also carries hash tree-1.
        skills.replies.put(MATH_TREE, SkillServer.json("{\"grades\":[{\"gradeId\":3,\"gradeColor\":\"#2e7fd6\","
                + "\"order\":3,\"gradeNames\":" + names + ",\"levelNames\":" + names + ",\"categories\":[{\"nodeId\":31,"
                + "\"categoryLetter\":\"A\",\"name\":\"Addition\",\"color\":-13730858,\"order\":1,\"skills\":["
                + SkillServer.skill(301, "A.1", "Add two numbers", 1) + "]}]}],\"gradesName\":\"Grades\","
                + "\"levelsName\":\"Levels\",\"hasSupercategories\":false,\"hasUnits\":false}")
                .addHeader("GRADE-TREE-HASH", "tree-1"));

        ObveLinController trees = skills.signInStudent("US", Subject.MATH).obveLinController();
        assertEquals("Add two numbers", trees.getSkill(301).getSkillName());
    }

    @Test
    public void aFailedLoadKeepsTheTrees() throws Exception {
        ObveLinController trees = skills.signInStudent("US", Subject.MATH, Subject.LANGUAGE_ARTS).obveLinController();
        ObveLin math = trees.getObveLinMap().get(Subject.MATH);
        // The hash moves to tree-2, so math counts as changed, while science answers 500. The
        // whole load ends with that HttpException, and math keeps its earlier object.
        skills.treeHash = "tree-2";
        skills.replies.put("/api/v1/nav/science/grades/US", new MockResponse().setResponseCode(500));

        Object result = load(trees, SkillServer.VERSION);
        assertTrue(result instanceof HttpException);
        assertEquals(500, ((HttpException) result).code());
        assertSame(math, trees.getObveLinMap().get(Subject.MATH));
    }
}
