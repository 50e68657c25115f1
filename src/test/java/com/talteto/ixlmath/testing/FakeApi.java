package com.talteto.ixlmath.testing;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * For tests: the app's server on a MockWebServer. Replies by "METHOD path" (the path without its query, a regex),
 * 404 for the rest, and keeps every request. mainScreenData() answers the loads that come before the main screen
 * (settings, grade trees, scores ...) for a user with math in the US edition.
 */
public final class FakeApi extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> routes = new ConcurrentHashMap<>();

    public FakeApi() {
        server.setDispatcher(this);
    }

    public FakeApi on(String route, int code, String json) {
        routes.put(route, new MockResponse().setResponseCode(code).setBody(json)
                .addHeader("Set-Cookie", "auth_token=token-" + code + "; Path=/"));
        return this;
    }

    /** The account a sign-in answers with: its JSON as the app's account.AccountInfo reads it. */
    public static String account(long userId, int accountType, String subAccountsJson) {
        return "{\"userId\":" + userId + ",\"accountType\":" + accountType + ",\"customDomain\":\"\",\"debugId\":\"d" + userId
                + "\",\"subAccounts\":" + subAccountsJson + "}";
    }

    public FakeApi mainScreenData() {
        String skill = "{\"skillId\":101,\"skillNumber\":\"A.1\",\"skillName\":\"Count to 10\",\"order\":1,"
                + "\"minimumAndroidBuildNumber\":1,\"permacode\":\"SK101\",\"screenShotUrlPath\":\"s.png\",\"edition\":0,"
                + "\"scoringType\":1}";
        String names = "{\"name\":\"Grade 1\",\"shortName\":\"1\",\"shortNavTitle\":\"1\",\"abbrNavTitle\":\"1\","
                + "\"letterName\":\"A\"}";
        String grade = "{\"gradeId\":11,\"gradeColor\":\"#3366cc\",\"order\":1,\"gradeNames\":" + names + ",\"levelNames\":"
                + names + ",\"subject\":\"MATH\",\"units\":[],\"supercategories\":[],\"categories\":[{\"nodeId\":21,\"categoryLetter\":\"A\",\"name\":\"Counting\","
                + "\"color\":-13408564,\"order\":1,\"skills\":[" + skill + "]}]}";
        on("POST /api/v1/settings", 200, "{\"ixlEdition\":\"US\",\"accountInfo\":{\"canEditPassword\":true,"
                + "\"accountFamily\":\"WEB\",\"subscriptionStatus\":\"ACTIVE\"},\"userInfo\":{\"displayName\":\"Sam\","
                + "\"username\":\"sam\",\"subscriptionInfo\":[\"MATH\"]},\"practiceSettings\":{\"isAllowedPractice\":true,"
                + "\"isShowGradeLevels\":true,\"visibleSubjects\":{\"MATH\":\"Math\"}},\"skillSearchSettings\":{\"searchableSubjects\":{\"MATH\":\"Math\"}}}");
        on("GET /api/v1/nav/math/grades/.*", 200, "{\"grades\":[" + grade + "],\"subject\":\"MATH\"}");
        on("GET /api/v1/nav/(ela|science|social-studies|spanish)/grades/.*", 200, "{\"grades\":[]}");
        on("GET /api/v1/nav/spoSkills/.*", 200, "{\"spoSkillGradesBySubject\":{}}");
        on("GET /api/v1/nav/.*/skillscores/.*", 200, "[]");
        on("GET /api/v1/nav/suggestedskills", 200, "{\"suggestedSkills\":[],\"assignedQuizModels\":[]}");
        on("POST /api/v1/skillPlans", 200, "[]");
        on("GET /api/v1/quizzes/homepage", 200, "{}");
        on("POST /api/v1/diagnostic/activeSnapshot", 200, "{\"hasActiveSnapshot\":false}");
        on("POST /api/v1/installDate/record", 200, "ok");
        return this;
    }

    /** The first request on this route, waiting for it up to five seconds. */
    public RecordedRequest request(String route) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            for (RecordedRequest r : requests) {
                if (route(r).matches(route)) {
                    return r;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String route(RecordedRequest r) {
        return r.getMethod() + " " + r.getPath().split("\\?")[0];
    }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        requests.add(r);
        for (Map.Entry<String, MockResponse> e : routes.entrySet()) {
            if (route(r).matches(e.getKey())) {
                return e.getValue();
            }
        }
        return new MockResponse().setResponseCode(404);
    }
}
