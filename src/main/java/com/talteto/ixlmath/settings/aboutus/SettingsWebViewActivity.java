/*
 * Shows a page in a WebView under a toolbar. The launching Intent supplies a "title" extra for the
 * action bar and a "Uri" extra, which is appended to the base URL from settings. The WebViewClient
 * reveals the view with a fade when a page finishes without error and shows a no-retry connection
 * warning when loading fails. It sends mailto links, .pdf links and a fixed list of hosts to
 * outside apps instead of loading them. The isHandlingOverrideUrlLoading latch lets only one such
 * launch start until onResume clears it.
 */
package com.talteto.ixlmath.settings.aboutus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import com.amazon.android.Kiwi;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.ToolbarActivity;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.error.AppError;
import com.talteto.ixlmath.databinding.SettingsWebviewBinding;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import tracking.TrackingSource;

public class SettingsWebViewActivity extends ToolbarActivity<SettingsWebviewBinding> implements WarningFragment.WarningFragmentActionListener {

    /**
     * Matched by substring anywhere in the URL, not by host. For example, a link whose query
     * string contains aboutads.info also opens outside the app.
     */
    private static final String[] BROWSER_URLS = new String[]{
        "studentprivacypledge.org", "privacy.a4l.org",
        "helpx.adobe.com", "aboutads.info", "networkadvertising.org", "www.google.com"};

    WebView webView;

    /**
     * Set when a link is handed to another app and cleared in onResume or when no app can take the
     * intent. While it is set, repeat taps on external links are swallowed.
     */
    private boolean isHandlingOverrideUrlLoading = false;

    @Override
    protected boolean isPortraitOnly() {
        // The orientation lock comes from a boolean resource, so it can differ by device
        // configuration.
        return getResources().getBoolean(R.bool.settings_web_view_activity_portrait_only);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected TrackingSource getSourceForTracking() {
        return TrackingSource.ACCOUNT_AND_SETTINGS;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, since super.onBackPressed normally finishes the activity and the
        // slide-out depends on the finishing state.
        slideOutRightIfFinishing();
    }

    /**
     * Checks BROWSER_URLS in order and stops at the first entry contained in url; the order
     * affects only speed, not the result.
     */
    private boolean shouldOpenInBroswer(final String url) {
        for (String s: BROWSER_URLS) {
            if (url.contains(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreateWithObveLin(Bundle savedInstanceState) {
        super.onCreateWithObveLin(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // getStringExtra returns null when no "title" extra was passed, which leaves the title
            // empty.
            actionBar.setTitle(getIntent().getStringExtra("title"));
        }

        final String url = getIntent().getStringExtra("Uri");
        // A missing or whitespace-only path is logged to Crashlytics as a non-fatal error and
        // shown as a no-connection warning. The method returns before the WebView gets a client or
        // a URL.
        if (url == null || url.isBlank()) {
            crashlytics.recordException(new Throwable("Attempting to load empty URL in settings webview activity"));
            handleNetworkErrors(R.id.settings_webview_root,
                AppError.getNoConnectionError().setShouldShowRetry(false), getSupportFragmentManager());
            return;
        }

        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.quick_fade_in);

        webView.setWebViewClient(new WebViewClient() {

            // One flag per client instance, starting true. onReceivedError clears it, so the
            // onPageFinished that follows a failed load does not remove the warning or show the
            // broken page.
            boolean webViewLoadedSuccessfully = true;

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewLoadedSuccessfully) {
                    // Removes any warning fragment left from an earlier error before the page is
                    // revealed.
                    removeWarningFragment();

                    webView.setVisibility(View.VISIBLE);
                    webView.startAnimation(fadeIn);

                    webViewLoadedSuccessfully = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webViewLoadedSuccessfully = false;
                handleNetworkErrors(R.id.settings_webview_root,
                    AppError.getNoConnectionError().setShouldShowRetry(false), getSupportFragmentManager());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in each handled branch stops the WebView from loading the link
                // itself.
                if (url.startsWith("mailto:")) {
                    // Only the first tap launches the email app; the latch is cleared again if no
                    // app handles ACTION_SENDTO.
                    if (!isHandlingOverrideUrlLoading) {
                        isHandlingOverrideUrlLoading = true;
                        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        try {
                            startActivity(emailIntent);
                        } catch (ActivityNotFoundException e) {
                            isHandlingOverrideUrlLoading = false;
                        }
                    }
                    return true;
                } else if (url.endsWith(".pdf")) {
                    if (!isHandlingOverrideUrlLoading) {
                        isHandlingOverrideUrlLoading = true;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), "application/pdf");
                        // An ActivityNotFoundException is swallowed, and the latch is cleared so
                        // later links can still launch.
                        try {
                            view.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No PDF viewer installed; the link is ignored.
                            isHandlingOverrideUrlLoading = false;
                        }
                    }
                    return true;
                } else if (shouldOpenInBroswer(url)) {
                    // The latch is cleared only by onResume here, since this branch has no catch
                    // block.
                    if (!isHandlingOverrideUrlLoading) {
                        isHandlingOverrideUrlLoading = true;
                        final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(viewIntent);
                    }
                    return true;
                }

                // Any other link goes to the default WebViewClient handling, which keeps
                // navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Plain string concatenation with no separator added, so any slash between base and path
        // has to come from one of the two strings.
        webView.loadUrl(sharedPreferencesHelper.getBaseUrl() + url);
    }

    @Override
    protected void setupProgressBarBinding(@NonNull SettingsWebviewBinding viewBinding) {
        // Leaves progressBar null, so this screen has no progress bar; the page fade-in at
        // onPageFinished marks the end of loading.
        progressBar = null;
    }

    @Override
    public void setupToolbarBinding(@NonNull ViewDataBinding viewBinding) {
        customActionBar = ((SettingsWebviewBinding) viewBinding).customToolbar.getToolbar();
    }

    @NonNull
    @Override
    protected SettingsWebviewBinding inflateViewBinding() {
        SettingsWebviewBinding binding = SettingsWebviewBinding.inflate(getLayoutInflater());
        // webView is assigned only here, so this must run before onCreateWithObveLin uses it.
        this.webView = binding.settingsWebview;
        return binding;
    }

    @Override
    public void onResume() {
        // Kiwi.onResume is called before super.onResume.
        Kiwi.onResume(this);
        super.onResume();
        // Returning from an app launched for a link ends that launch, so the next external link
        // may start another.
        isHandlingOverrideUrlLoading = false;
    }

    @Override
    public boolean onWarningFragmentRetryButtonClicked(AppError errorType) {
        // Both warning callbacks return true and do nothing else; every warning this activity
        // shows is built with retry turned off.
        return true;
    }

    @Override
    public boolean onWarningFragmentServerDefinedActionClicked() {
        return true;
    }
}
