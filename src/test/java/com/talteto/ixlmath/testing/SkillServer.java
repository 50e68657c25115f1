package com.talteto.ixlmath.testing;

import com.talteto.ixlmath.dagger.component.AppComponent;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.dagger.module.TestApi;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.settings.UserSettings;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * For tests: answers the skill endpoints the app calls (grade trees, SPO skills, scores, suggestions, plans, quizzes,
 * recommendations, search) from a small data set; other paths get 404. Replies can be changed per test.
 * Math: grade 3 (level D, category 31: skills 301, 302), grade 4 (level E, category 41: skill 401, and 402 that
 * Android can't show), grade 21 (Algebra 1, level M: skill 2101). Language arts: grade 3 (level D, category 61:
 * skill 601). Science: grade 3 (category 71: skill 701). Social studies: grade 3 and Spanish: level A, without skills.
 */
public class SkillServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** Reply by path (without the query) when set, e.g. "/api/v1/recommendations". */
    public final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /** The GRADE-TREE-HASH of the trees; a request sending it gets 304. */
    public String treeHash = "tree-1";
    /** The app version sign-in passes to the skill loads. */
    public static final String VERSION = "8.2.2";
    /** The skill scores (each subject's request gets them all; the app keeps those of known skills). */
    public String scores = "[]";
    public String suggested = suggestions("[]");
    public String spo = "{\"edition\":\"US\",\"spoSkillGradesBySubject\":{}}";

    public static String skill(long id, String number, String name, int minimumBuild) {
        return String.format("{\"skillId\":%d,\"skillNumber\":\"%s\",\"skillName\":\"%s\",\"order\":1,"
                + "\"minimumAndroidBuildNumber\":%d,\"permacode\":\"P%d\",\"screenShotUrlPath\":\"shots/%d.png\","
                + "\"screenShotWidth\":300}", id, number, name, minimumBuild, id, id);
    }

    static String grade(long id, String letter, String name, String categories) {
        String names = String.format("{\"name\":\"%s\",\"shortName\":\"%s\",\"shortNavTitle\":\"%s\","
                + "\"abbrNavTitle\":\"%s\",\"letterName\":\"%s\"}", name, id, name, "G" + id, letter);
        return String.format("{\"gradeId\":%d,\"gradeColor\":\"#2e7fd6\",\"order\":%d,\"gradeNames\":%s,"
                + "\"levelNames\":%s,\"categories\":[%s],\"units\":[],\"supercategories\":[]}", id, id, names, names, categories);
    }

    static String category(long id, String letter, String name, String... skills) {
        return String.format("{\"nodeId\":%d,\"categoryLetter\":\"%s\",\"name\":\"%s\",\"color\":-13730858,"
                + "\"order\":1,\"skills\":[%s]}", id, letter, name, String.join(",", skills));
    }

    public static String suggestions(String suggestedSkills) {
        return "{\"suggestedSkills\":" + suggestedSkills + ",\"assignedQuizModels\":[],"
                + "\"showRealTimeDiagnosticView\":false,\"suggestedAssessments\":[]}";
    }

    static String tree(Subject subject) {
        String grades;
        switch (subject) {
            case MATH:
                grades = grade(3, "D", "Third grade", category(31, "A", "Addition",
                        skill(301, "A.1", "Add two numbers", 1), skill(302, "A.2", "Add three numbers", 1)))
                        + "," + grade(4, "E", "Fourth grade", category(41, "B", "Subtraction",
                        skill(401, "B.1", "Subtract two numbers", 1), skill(402, "B.2", "Subtract on a number line", 0)))
                        + "," + grade(21, "M", "Algebra 1", category(2101, "C", "Equations",
                        skill(2101, "C.1", "Solve one-step equations", 1)));
                break;
            case LANGUAGE_ARTS:
                grades = grade(3, "D", "Third grade", category(61, "A", "Reading", skill(601, "A.1", "Find the main idea", 1)));
                break;
            case SCIENCE:
                grades = grade(3, "D", "Third grade", category(71, "A", "Living things", skill(701, "A.1", "Sort living things", 1)));
                break;
            case SPANISH:
                grades = grade(1, "A", "Level 1", "");
                break;
            default:
                grades = grade(3, "D", "Third grade", "");
        }
        return "{\"grades\":[" + grades + "],\"gradesName\":\"Grades\",\"levelsName\":\"Levels\","
                + "\"hasSupercategories\":false,\"hasUnits\":false}";
    }

    public SkillServer() {
        server.setDispatcher(this);
    }

    /**
     * Starts the process against this server, signs a student of the edition in with the subjects (the settings
     * sign-in stores) and loads what sign-in loads (SkillRepository.refreshSkills); fails if that fails.
     */
    public AppComponent signInStudent(String edition, Subject... subjects) throws Exception {
        AppComponent graph = AppComponentHolder.getAppComponent(TestApi.startProcess(server));
        UserSettings settings = graph.sharedPreferencesHelper();
        settings.setAccountType(2);
        settings.setIxlEdition(edition);
        settings.setVisibleSubjects(subjects);
        settings.setSubscribedSubjectInfo(subjects);
        List<Object> result = new ArrayList<>();
        graph.skillProvider().refreshSkills(VERSION, true).subscribe(result::add, result::add);
        TestHost.settle(10000, () -> !result.isEmpty());
        if (!(result.get(0) instanceof Unit)) {
            throw new AssertionError("sign-in load failed: " + result);
        }
        return graph;
    }

    /** Replies to the path (without the query) with the JSON, in place of any earlier reply. */
    public SkillServer reply(String path, int code, String json) {
        replies.put(path, json(json).setResponseCode(code));
        return this;
    }

    public SkillServer reply(String path, String json) {
        return reply(path, 200, json);
    }

    /** The requests made to the path (without the query). */
    public List<RecordedRequest> requestsTo(String path) {
        List<RecordedRequest> found = new CopyOnWriteArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = request.getRequestUrl().encodedPath();
        if (replies.containsKey(path)) {
            return replies.get(path);
        }
        String[] parts = path.split("/");
        if (path.startsWith("/api/v1/nav/spoSkills/")) {
            return json(spo).addHeader("SPO-SKILLS-HASH", "spo-1");
        } else if (path.matches("/api/v1/nav/[^/]+/grades/[^/]+")) {
            if (treeHash.equals(request.getHeader("GRADE-TREE-HASH"))) {
                return new MockResponse().setResponseCode(304);
            }
            return json(tree(Subject.fromShortName(parts[4]))).addHeader("GRADE-TREE-HASH", treeHash);
        } else if (path.matches("/api/v1/nav/[^/]+/skillscores/[^/]+")) {
            return json(scores);
        } else if (path.equals("/api/v1/nav/suggestedskills")) {
            return json(suggested);
        } else if (path.equals("/api/v1/skillPlans") || path.startsWith("/api/v1/recommendations")) {
            return json("[]");
        } else if (path.equals("/api/v1/quizzes/homepage")) {
            return json("{\"assignedQuizzes\":[],\"completedQuizzes\":[]}");
        } else if (path.equals("/api/v1/search/recent")) {
            return json("{\"recentSkills\":[]}");
        }
        return new MockResponse().setResponseCode(404);
    }

    public static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
