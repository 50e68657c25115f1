package controller;

import com.google.gson.JsonObject;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.practice.model.ApiResponse;
import com.talteto.ixlmath.practice.model.PracticeSession;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * The practice session calls: start a session for a skill, pose a question, tally an answer, cease a
 * question, and ask for a sample question. Results arrive on the main thread.
 */
public class PracticeNetworkController {
    private final ApiRepository rxApiService;

    @Inject
    public PracticeNetworkController(ApiRepository rxApiService) {
        this.rxApiService = rxApiService;
    }

    public Observable<PracticeSession> setUpPractice(long skillId) {
        return rxApiService.setupPractice(skillId);
    }

    public Observable<JsonObject> loadNewQuestion(String pesId, String questionKey) {
        return rxApiService.loadNewQuestion(pesId, questionKey);
    }

    /**
     * The answer goes as the JSON body of the tally call.
     */
    public Observable<JsonObject> sendFormattedUserAnswer(JsonObject answer, String pesId) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), answer.toString().getBytes(StandardCharsets.UTF_8));
        return rxApiService.sendFormattedUserAnswer(pesId, body);
    }

    public Observable<ApiResponse> sendCeaseQuestion(String pesId, String questionKey) {
        return rxApiService.sendCeaseQuestion(pesId, questionKey);
    }

    public Observable<JsonObject> requestSampleQuestion(String pesId, String edition) {
        return rxApiService.requestSampleQuestion(pesId, edition);
    }
}
