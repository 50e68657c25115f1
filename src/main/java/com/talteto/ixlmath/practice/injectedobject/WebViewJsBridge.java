/*
 * Receives calls from JavaScript running in a WebView and forwards them to Java listeners. Only
 * methods marked @JavascriptInterface can be called by a page, and WebView invokes them on its own
 * background thread. Two optional listeners can be attached after construction. A PracticeWebView
 * is preferred whenever one is set. A WebViewCallbacks is used only as a fallback, and only by the
 * sound, timeout, rendering and translation methods; every other forwarding call reaches only the
 * PracticeWebView and is dropped without it. The ContentWebView given at construction is told when
 * the page loads and when rendering ends.
 */
package com.talteto.ixlmath.practice.injectedobject;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.talteto.ixlmath.practice.webview.ContentWebView;
import com.talteto.ixlmath.practice.webview.PracticeWebView;
import com.talteto.ixlmath.practice.webview.TappableControl;
import com.talteto.ixlmath.practice.webview.WebViewCallbacks;

public class WebViewJsBridge {

    private final ContentWebView webView;
    /**
     * Preferred listener: while it is non-null it receives every forwarded call, and viewCallback
     * is not consulted.
     */
    private PracticeWebView callback;
    /**
     * Fallback listener, reached only when callback is null and only by the methods that test it.
     */
    private WebViewCallbacks viewCallback;

    /**
     * Uses the default Gson settings and serves only to parse the translation JSON.
     */
    private final Gson gson = new GsonBuilder().create();

    public WebViewJsBridge(ContentWebView webView) {
        this.webView = webView;
    }

    public void practiceTimedOut() {
        if (callback != null) {
            callback.practiceTimedOut();
        } else if (viewCallback != null) {
            viewCallback.practiceTimedOut();
        }
    }

    /**
     * Resets the grammar, then clears every cached keyboard, both on the PracticeWebView only.
     */
    @JavascriptInterface
    public void loadKeyboard(String keyboardType) {
        if (callback == null) return;
        callback
                .resetGrammar();
        callback
                .clearAllKeyboardsCache();
    }

    @JavascriptInterface
    public void showHtml(String html) {
        if (callback == null) return;
        callback
                .showHtml(html);
    }

    @JavascriptInterface
    public void playNativeSound(String url) {
        if (callback != null) {
            callback.playSound(url);
        } else if (viewCallback != null) {
            viewCallback.playSound(url);
        }
    }

    @JavascriptInterface
    public void stopNativeSound() {
        if (callback != null) {
            callback.stopSound();
        } else if (viewCallback != null) {
            viewCallback.stopSound();
        }
    }

    @JavascriptInterface
    public void autoSubmitGuess() {
        if (callback == null) return;
        callback
                .autoSubmitGuess();
    }

    @JavascriptInterface
    public void setInputType(String inputType) {
        if (callback == null) return;
        callback
                .setupAndShowKeyboard(inputType);
    }

    @JavascriptInterface
    public void dismissKeyboard() {
        if (callback == null) return;
        callback
                .hideKeyboard();
    }

    @JavascriptInterface
    public void setGuess(String guess) {
        if (callback == null) return;
        callback
                .handleSetGuessResponse(guess);
    }

    @JavascriptInterface
    public void tapToSubmit() {
        if (callback == null) return;
        callback
                .tapToSubmit();
    }

    /**
     * JavaScript passes a number, and any non-zero value counts as true. For example, 1 and -1
     * both give true; only 0 gives false.
     */
    @JavascriptInterface
    public void isLastFillIn(int isLast) {
        if (callback == null) return;
        callback
                .setSubmitOrNextButton(isLast != 0);
    }

    @JavascriptInterface
    public void setDiagnosticGuess(String guess) {
        if (callback == null) return;
        callback
                .handleSetDiagnosticGuessResponse(guess);
    }

    /**
     * The web view is notified before the listener, so listener code runs after
     * loadCargoCompleted.
     */
    @JavascriptInterface
    public void didFinishRendering(String forTelemetry) {
        if (webView != null) {
            webView.loadCargoCompleted();
        }
        if (callback != null) {
            callback.webViewFinishedRendering();
        } else if (viewCallback != null) {
            viewCallback.webViewFinishedRendering();
        }
    }


    @JavascriptInterface
    public void didAutoFocus() {

    }

    @JavascriptInterface
    public void pageLoaded() {
        webView.pageLoaded();
    }

    /**
     * Gson fills these fields by matching their names to the JSON keys. A key that is absent
     * leaves the default: null for strings, 0 for top and false for the flags.
     */
    private class TranslationPayload {
        String translationText;
        float  top;
        boolean isFirst;
        boolean isLast;
        String source;
        String error;
    }

    @JavascriptInterface
    public void translatedInfo(String json) {
        TranslationPayload payload;
        try {
            // A JsonSyntaxException thrown while parsing reports onError and returns before any
            // translation is delivered.
            payload = gson.fromJson(json, TranslationPayload.class);
        } catch (JsonSyntaxException jex) {
            callback.onError();
            return;
        }

        TappableControl sourceControl;
        try {
            // valueOf matches the exact enum constant name. An unknown name throws
            // IllegalArgumentException and a null source throws NullPointerException; both are
            // logged and leave the control null.
            sourceControl = TappableControl.valueOf(payload.source);
        } catch (Exception ignore) {
            Log.e("WebViewInjectedObject", "Unknown translation source " + payload.source);
            sourceControl = null;
        }

        try {
            if (callback != null) {
                // The error flag is true only for a non-blank message: null, empty or
                // whitespace-only error strings all give false.
                callback.translatedInfo
                        (
                                payload.translationText,
                                payload.top,
                                payload.isFirst,
                                payload.isLast,
                                payload.error != null && !payload.error.isBlank(),
                                sourceControl
                        );
            } else if (viewCallback != null) {
                viewCallback.translatedInfo
                        (
                                payload.translationText,
                                payload.top,
                                payload.isFirst,
                                payload.isLast,
                                payload.error != null && !payload.error.isBlank(),
                                sourceControl
                        );
            }
        } catch (JsonSyntaxException jex) {
            callback.onError();
        }
    }

    /**
     * Setting this overrides viewCallback in the methods that have a fallback; passing null
     * restores the fallback.
     */
    public void setCallback(PracticeWebView callback) {
        this.callback = callback;
    }

    /**
     * Has effect only while callback is null.
     */
    public void setViewCallback(WebViewCallbacks viewCallback) {
        this.viewCallback = viewCallback;
    }
}
