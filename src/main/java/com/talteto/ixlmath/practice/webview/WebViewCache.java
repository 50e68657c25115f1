/*
 * Keeps at most one ContentWebView per practice page type, each built with the application
 * context. Creating a view starts loading its page at once, so a preload warms it before
 * getWebView hands it out. Reloading reuses a cached view with fresh headers, or creates one if
 * none is cached. Deleting tears a view down and drops its entry, so the next request builds a new
 * one.
 */
package com.talteto.ixlmath.practice.webview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.network.model.HeaderProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class WebViewCache {
	private final Context context;
	private final Provider<String> baseUrlProvider;
	private final Provider<Boolean> isProductionSettingProvider;
	private final HeaderProvider customHeaderProvider;
	/**
	 * Sized to the number of page types, since each type has at most one entry.
	 */
	private final Map<PracticePageType, ContentWebView> cache = new HashMap<>(PracticePageType.values().length);

	@Inject
	public WebViewCache(Context context, Provider<String> baseUrlProvider,
			Provider<Boolean> isProductionSettingProvider, HeaderProvider
											customHeaderProvider) {
		// The application context is stored, so cached views do not hold on to the caller's
		// context.
		this.context = context.getApplicationContext();
		this.baseUrlProvider = baseUrlProvider;
		this.isProductionSettingProvider = isProductionSettingProvider;
		this.customHeaderProvider = customHeaderProvider;
	}

	private ContentWebView createWebView(PracticePageType practicePageType) {
		int topPadding;
		// LEARN_WITH_EXAMPLE uses its own top-padding dimension; every other type uses the
		// practice one.
		switch (practicePageType) {
			case LEARN_WITH_EXAMPLE:
				topPadding = context.getResources().getDimensionPixelSize(R.dimen.lwae_webview_top_padding);
				break;
			default:
				topPadding = context.getResources().getDimensionPixelSize(R.dimen.practice_webview_top_padding);
				break;
		}
		ContentWebView webView = new ContentWebView(this.context, topPadding, isProductionSettingProvider.get(),
				practicePageType.shouldUseScratchpad, practicePageType);
		webView.setFocusableInTouchMode(false);
		webView.setFocusable(false);
		webView.setAdditionalHeaders(customHeaderProvider.getHeaders(false));
		// Loading begins at creation, which starts the 60 s page-load timeout.
		webView.loadPracticeUrl(baseUrlProvider.get(), practicePageType);
		// Only two types get extra settings. Other types keep input blocked and have no cargo
		// timeout.
		switch (practicePageType) {
			case CORRECT_ANSWER_EXPLANATION:
				webView.setAllowInput(true);
				break;
			case QUIZZES:
				webView.setShouldTimeoutLoadCargo(true);
				break;
		}
		return webView;
	}

	public void deleteAllWebviewCache() {
		// Each view is blanked, paused and destroyed, and a destroyed WebView must not be reused.
		// The map is cleared after the loop, so no entry is removed while iterating.
		for (PracticePageType pageType : cache.keySet()) {
			ContentWebView currentWebView = cache.get(pageType);
			if (currentWebView != null) {
				currentWebView.clearHistory();
				currentWebView.clearCache(true);
				currentWebView.loadUrl("about:blank");
				currentWebView.onPause();
				currentWebView.removeAllViews();
				currentWebView.destroy();
			}
		}
		cache.clear();
	}

	/**
	 * This method safely destroys the webView and removes it from the internal cache
	 *
	 * @param webViewType type of the webview to delete
	 */
	public void deleteWebView(PracticePageType webViewType) {
		if (null != cache && null != webViewType) {
			ContentWebView currentWebView = cache.get(webViewType);
			if (currentWebView != null) {
				currentWebView.clearHistory();
				currentWebView.clearCache(true);
				currentWebView.loadUrl("about:blank");
				currentWebView.onPause();
				currentWebView.removeAllViews();
				currentWebView.destroy();
			}
			cache.remove(webViewType);
		}
	}

	@NonNull
	public ContentWebView getWebView(PracticePageType webViewType) {
		// A missing view is created first, so each call returns the single cached instance for
		// that type.
		preloadWebView(webViewType);
		return cache.get(webViewType);
	}

	public void preloadWebView(PracticePageType webViewType) {
		// A type already cached is left as it is, so repeat calls neither replace the view nor
		// restart its load.
		if(!cache.containsKey(webViewType)){
			cache.put(webViewType, createWebView(webViewType));
		}
	}

	public void reloadWebView(PracticePageType webViewType) {
		reloadWebView(webViewType, false);
	}

	public void reloadWebView(PracticePageType webViewType, boolean reloadHtml) {
		// A new view already loads its page on creation, so nothing more is needed here.
		if (!cache.containsKey(webViewType)) {
			preloadWebView(webViewType);
			return;
		}
		ContentWebView currentWebView = cache.get(webViewType);
		if (reloadHtml) {
			// Empties the current document and drops queued events, so nothing meant for the old
			// page is replayed on the new one.
			currentWebView.loadUrl("javascript:document.open();document.close();");
			currentWebView.clearEventQueue();
		}
		currentWebView.clearCache(true);
		currentWebView.setAdditionalHeaders(customHeaderProvider.getHeaders(false));
		// Headers are fetched again before loading, and loadPracticeUrl resets the ready and
		// timeout state.
		currentWebView.loadPracticeUrl(baseUrlProvider.get(), webViewType);
	}
}
