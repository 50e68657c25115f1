package com.talteto.ixlmath.testing;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * For tests: the app's server on a MockWebServer. Replies by "METHOD path" (the path without its query, a regex),
 * 404 for the rest, and keeps every request. mainScreenData() answers the loads that come before the main screen
 * (settings, grade trees, scores ...) for a user with math in the US edition. It also plays a pub/sub channel: it
 * accepts socket.io's WebSocket handshake on /socket.io/ and push() sends the connected app a "message" event.
 */
public final class FakeApi extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> routes = new ConcurrentHashMap<>();
    public volatile WebSocket channel;
    public volatile boolean channelClosed;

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
        return mainScreenData("null");
    }

    /** mainScreenData() for a member of a family: the settings list the family's members. */
    public FakeApi mainScreenData(String subAccountsJson) {
        on("POST /api/v1/settings", 200, "{\"ixlEdition\":\"US\",\"accountInfo\":{\"canEditPassword\":true,"
                + "\"accountFamily\":\"WEB\",\"subscriptionStatus\":\"ACTIVE\"},\"userInfo\":{\"displayName\":\"Sam\","
                + "\"username\":\"sam\",\"subscriptionInfo\":[\"MATH\"],\"subAccounts\":" + subAccountsJson + "},\"practiceSettings\":{\"isAllowedPractice\":true,"
                + "\"isShowGradeLevels\":true,\"visibleSubjects\":{\"MATH\":\"Math\"}},\"skillSearchSettings\":{\"searchableSubjects\":{\"MATH\":\"Math\"}}}");
        on("GET /api/v1/nav/math/grades/.*", 200, tree("MATH", 11, 101));
        on("GET /api/v1/nav/ela/grades/.*", 200, tree("LANGUAGE_ARTS", 12, 201));
        on("GET /api/v1/nav/(science|social-studies|spanish)/grades/.*", 200, "{\"grades\":[]}");
        on("GET /api/v1/nav/spoSkills/.*", 200, "{\"spoSkillGradesBySubject\":{}}");
        on("GET /api/v1/nav/.*/skillscores/.*", 200, "[]");
        on("GET /api/v1/nav/suggestedskills", 200, "{\"suggestedSkills\":[],\"assignedQuizModels\":[]}");
        on("POST /api/v1/skillPlans", 200, "[]");
        on("GET /api/v1/quizzes/homepage", 200, "{\"assignedQuizzes\":[],\"completedQuizzes\":[]}");
        on("POST /api/v1/diagnostic/activeSnapshot", 200, "{\"hasActiveSnapshot\":false}");
        on("POST /api/v1/installDate/record", 200, "ok");
        return this;
    }

    /** A subject's grade tree: one grade (level D, the first grade shown) with one category of one skill. */
    private static String tree(String subject, long gradeId, long skillId) {
        String skill = "{\"skillId\":" + skillId + ",\"skillNumber\":\"A.1\",\"skillName\":\"Skill " + skillId + "\",\"order\":1,"
                + "\"minimumAndroidBuildNumber\":1,\"permacode\":\"SK" + skillId + "\",\"screenShotUrlPath\":\"s.png\",\"edition\":0,"
                + "\"scoringType\":1}";
        String names = "{\"name\":\"Grade 2\",\"shortName\":\"2\",\"shortNavTitle\":\"2\",\"abbrNavTitle\":\"2\","
                + "\"letterName\":\"D\"}";
        String grade = "{\"gradeId\":" + gradeId + ",\"gradeColor\":\"#3366cc\",\"order\":1,\"gradeNames\":" + names
                + ",\"levelNames\":" + names + ",\"subject\":\"" + subject + "\",\"units\":[],\"supercategories\":[],"
                + "\"categories\":[{\"nodeId\":" + (gradeId + 10) + ",\"categoryLetter\":\"A\",\"name\":\"Basics\","
                + "\"color\":-13408564,\"order\":1,\"skills\":[" + skill + "]}]}";
        return "{\"grades\":[" + grade + "],\"subject\":\"" + subject + "\"}";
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

    /** The requests made so far to this path (without its query), in order. */
    public List<RecordedRequest> requestsTo(String path) {
        List<RecordedRequest> found = new java.util.ArrayList<>();
        for (RecordedRequest r : requests) {
            if (r.getPath().split("\\?")[0].equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    private static String route(RecordedRequest r) {
        return r.getMethod() + " " + r.getPath().split("\\?")[0];
    }

    /** Sends one socket.io "message" event, whose argument is the given JSON value, to the connected app. */
    public void push(String json) {
        channel.send("42[\"message\"," + json + "]");
    }

    public void close() throws IOException {
        if (channel != null) {
            channel.close(1000, null);
        }
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        requests.add(r);
        if (r.getPath().startsWith("/socket.io/")) {
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    webSocket.send("0{\"sid\":\"e1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000}");
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    if (text.startsWith("40")) {
                        webSocket.send("40{\"sid\":\"s1\"}");
                        channel = webSocket;
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    channelClosed = true;
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    channelClosed = true;
                }
            });
        }
        for (Map.Entry<String, MockResponse> e : routes.entrySet()) {
            if (route(r).matches(e.getKey())) {
                return e.getValue();
            }
        }
        return new MockResponse().setResponseCode(404);
    }
}
