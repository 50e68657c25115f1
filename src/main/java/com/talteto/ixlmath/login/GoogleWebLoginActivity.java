/*
 * Loads a Google sign-in page in a WebView and waits for that page's script to hand back a token.
 * The base class does the shared WebView setup, and setupWebView also exposes this activity to
 * page JavaScript as "AndroidActivity". A script call to googleLogin returns the token to the
 * calling screen as an activity result and closes this one. onCreate replaces the chrome client so
 * that console output is logged and popup windows open in child WebViews.
 */
package com.talteto.ixlmath.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.amazon.android.Kiwi;

public class GoogleWebLoginActivity extends BaseWebLoginActivity {
    public static final String GOOGLE_SIGN_IN_PAGE = "api/v1/login/google-sign-in";

    @Override
    public String getLoadUrl() {
        // The relative path is appended with no separator, so the stored base URL has to end with
        // a slash.
        return sharedPreferencesHelper.getBaseUrl() + GOOGLE_SIGN_IN_PAGE;
    }

    @NonNull
    @Override
    public String getUserAgentString() {
        return "IXL Google SSO Webview";
    }

    @JavascriptInterface
    public void googleLogin(String token) {
        Intent data = new Intent();
        data.putExtra("token", token);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void setupWebView(@NonNull WebView webView) {
        super.setupWebView(webView);
        webView.addJavascriptInterface(this, "AndroidActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Kiwi.onCreate(this, true);
        super.onCreate(savedInstanceState);
        // Popup windows are opened in a child WebView
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.e("DevLog", "L" + cm.lineNumber() + ": " + cm.message());
                return true;
            }

            @Override
            public boolean onCreateWindow(final WebView webView, boolean isDialog, boolean isUserGesture,
                                          Message resultMsg) {
                WebView newWebView = new WebView(GoogleWebLoginActivity.this);
                // Only the base class setup is applied here, not this class's override, so a popup
                // WebView gets no "AndroidActivity" bridge.
                GoogleWebLoginActivity.super.setupWebView(newWebView);
                webView.addView(newWebView);
                // The transport carried in resultMsg is how the new WebView is handed back to the
                // opener; sending the message completes the popup, and returning true reports that
                // a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Keeps every navigation inside the popup WebView instead of letting the
                        // system handle it.
                        view.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });
                return true;
            }
        });
    }
}
