/*
 * Hands out spawned questions one at a time: a batch returned by ApiRepository.spawn is cached
 * with a cursor, later calls step through it, and once it runs out a new batch is spawned. The
 * cursor is -1 whenever no batch is held.
 */
package com.talteto.ixlmath.playground;

import com.google.gson.JsonObject;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.network.ApiRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class QuestionQueue {
    private final ApiRepository rxApiService;
    private int currentQuestionIndex = -1;
    private List<JsonObject> spawnResult;

    @Inject
    public QuestionQueue(ApiRepository rxApiService) {
        this.rxApiService = rxApiService;
    }

    /**
     * Runs inside map, so state changes only when the spawn emits; an empty batch makes get(0)
     * throw.
     */
    private JsonObject startQueue(List<JsonObject> spawnResult) {
        this.spawnResult = spawnResult;
        currentQuestionIndex = 0;
        return spawnResult.get(0);
    }

    public void clearQuestionQueue() {
        spawnResult = null;
        currentQuestionIndex = -1;
    }

    public int getCurrentQuestionIndex() {
        // Reports 0 both before any batch exists and while on the first question.
        return currentQuestionIndex <= 0 ? 0 : currentQuestionIndex;
    }

    // Serves the cached spawn result first; spawns a new batch once it is used up.
    public Observable<JsonObject> getNextQuestion(PracticeMode mode, String skillCode, String userId, String sessionId) {
        // E.g. for a batch of 3 at index 0, the next two calls return items 1 and 2; at index 2,
        // 2+1 >= 3 triggers a new spawn.
        if (spawnResult == null || (currentQuestionIndex + 1) >= spawnResult.size()) {
            return rxApiService.spawn(mode, skillCode, "1", userId, sessionId).map(this::startQueue);
        }
        currentQuestionIndex++;
        return Observable.just(spawnResult.get(currentQuestionIndex));
    }
}
