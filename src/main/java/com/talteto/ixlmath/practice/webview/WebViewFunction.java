/*
 * Pairs each web-view operation with the function name sent for it and a flag marking which
 * operations carry cargo. The constant, not the name, is what tells operations apart.
 */
package com.talteto.ixlmath.practice.webview;

public enum WebViewFunction {

    CYCLE_FOCUS("cycleFocus"),
    DO_AUTO_FOCUS("doAutoFocus"),
    GET_DIAGNOSTIC_GUESS("getDiagnosticGuess"),
    GET_GUESS("getGuess"),
    KEY_PRESSED("keyPressed"),
    KEYBOARD_STATUS_DID_CHANGE("keyboardStatusDidChange"),
    /**
     * These four share the name loadCargo, so looking up a constant by its function name cannot
     * tell them apart; only the constant itself can.
     */
    LOAD_CARGO("loadCargo", true),
    LOAD_CAE_CARGO("loadCargo", true),
    LOAD_FEEDBACK_CARGO("loadCargo", true),
    LOAD_SAMPLE_CARGO("loadCargo", true),
    MOBILE_CLIENT_DID_STOP("mobileClientDidStop"),
    NATIVE_AUDIO_ENDED("nativeAudioEnded"),
    NATIVE_AUDIO_STARTED("nativeAudioStarted"),
    SET_BOTTOM_PADDING("setBottomPadding"),
    SET_LEFT_PADDING("setLeftPadding"),
    SET_TOP_PADDING("setTopPadding"),
    SET_DEBUG_ID("setDebugId"),
    STOP_WEBVIEW_AUDIO("stopWebviewAudio"),
    LOAD_QUIZ_QUESTION("loadQuizQuestion", true),
    LOAD_QUIZ_QUESTION_AND_GUESS("loadStoredQuizAnswer", true),

    //translate only functions
    LOAD_TRANSLATION("loadTranslation"),
    HIDE_TRANSLATION("hideTranslation"),
    CLEAR_TRANSLATION("clearTranslation"),
    NEXT_TRANSLATION("nextTranslation"),
    PREV_TRANSLATION("prevTranslation"),

    PLAY_AUDIO_TEST("playFirstAudioButton"),

    NONE("");

    private final String functionName;
    private final boolean cargo;

    /**
     * Entries built with this constructor report isCargo() as false; only the six entries that
     * pass true report cargo.
     */
    WebViewFunction(String functionName) {
        this(functionName, false);
    }

    WebViewFunction(String functionName, boolean cargo) {
        this.functionName = functionName;
        this.cargo = cargo;
    }

    public String getFunctionName() {
        return functionName;
    }

    public boolean isCargo() {
        return cargo;
    }

}
