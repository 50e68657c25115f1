/*
 * Describes each practice screen by the server path its page loads from and by whether that screen
 * offers a scratchpad. Most entries share one path and differ only in that flag or in their name.
 */
package com.talteto.ixlmath.practice.webview;

public enum PracticePageType {

    PRACTICE("/api/v1/practice/android/practice-view-v5", true),
    BENCHMARK("/api/v1/practice/android/practice-view-v5", true),
    DIAGNOSTIC("/api/v1/practice/android/practice-view-v5", true),
    DIAGNOSTIC_LEFT_QUESTION("/api/v1/practice/android/practice-view-v5", false),
    DIAGNOSTIC_RIGHT_QUESTION("/api/v1/practice/android/practice-view-v5", false),
    CORRECT_ANSWER_EXPLANATION("/api/v1/practice/android/cae-view-v5", false),
    /**
     * Unlike the other paths, this one already holds a query string after '?', so anything
     * appended to it lands inside that query.
     */
    LEARN_WITH_EXAMPLE("/api/v1/practice/android/practice-view-v5?showLWAEHeader=false", false),
    GROUP_JAMS("/api/v1/practice/android/practice-view-v5", true),
    QUIZZES("/api/v1/practice/android/quiz-view", true),
    AUDIO_TEST("/api/v1/practice/android/practice-view-v5", false);

    private final String pageUrl;

    public final boolean shouldUseScratchpad;

    PracticePageType(String pageUrl, boolean shouldUseScratchpad){
        this.pageUrl = pageUrl;
        this.shouldUseScratchpad = shouldUseScratchpad;
    }

    public String getPageUrl(){
        return this.pageUrl;
    }
}
