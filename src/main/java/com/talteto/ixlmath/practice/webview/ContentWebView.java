/*
 * Hosts one practice page in a WebView and drives it through JavaScript calls. Calls made before
 * the page reports it is loaded are queued, then replayed by pageLoaded together with the padding
 * values. One timeout runnable on the main-thread handler is armed for 60 s when a URL loads, and
 * for 15 s when LOAD_CARGO is sent on views with cargo timeouts enabled. pageLoaded,
 * loadCargoCompleted, render-process loss and teardown cancel it. After a timeout the queue is
 * dropped, and later sends only notify the bridge. Touches are swallowed unless input is allowed,
 * and an optional scratchpad is drawn over the content and redrawn on scroll, resize and fling.
 */
package com.talteto.ixlmath.practice.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.ConsoleMessage;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GestureDetectorCompat;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TwoFingerScrollWebView;
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadController;
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadListener;
import com.talteto.ixlmath.practice.injectedobject.WebViewJsBridge;
import com.talteto.ixlmath.practice.keyboard.FiFrame;

import java.util.LinkedList;
import java.util.Map;

public class ContentWebView extends TwoFingerScrollWebView implements ScratchpadController.ScratchpadContainer {
	private final String TAG = ContentWebView.class.getSimpleName();
	private static final int FILL_IN_MARGIN = 10;
	/**
	 * Milliseconds, as used by postDelayed: 60000 gives a 60 s limit for a page load.
	 */
	private static final int PAGE_LOAD_TIME_OUT = 60000;
	/**
	 * A 15 s limit, armed by sendEvent on each LOAD_CARGO when shouldTimeoutLoadCargo is set.
	 */
	private static final int LOAD_CARGO_TIME_OUT = 15000;
	private final PracticePageType type;
	/**
	 * Holds events sent while the page is not ready, or sent with a null name. pageLoaded replays
	 * them in order, and a timeout or clearEventQueue empties them.
	 */
	private final LinkedList<QueuedEvent> eventQueue = new LinkedList<>();
	/**
	 * Name of the last function actually evaluated, not merely queued. JavaScript console errors
	 * are reported against it.
	 */
	private WebViewFunction lastExecutedEvent = WebViewFunction.NONE;
	private QueuedEvent lastExecutedCargoEvent = null;
	/**
	 * Shared by the page-load and cargo timeouts, so arming one replaces the other. The attachment
	 * check keeps a detached view from marking itself timed out.
	 */
	private final Runnable timeOutCallBackHandler = new Runnable() {
		@Override
		public void run() {
			if (isAttachedToWindow()) loadingPracticeTimedOut();
		}
	};
	private final GestureDetectorCompat flingListener;
	private Map<String, String> additionalHeaders;
	/**
	 * Becomes true only inside the runnable that pageLoaded posts. A new URL load or loss of the
	 * render process sets it back to false.
	 */
	private boolean isReady;
	private boolean timedOut;
	private Handler uiHandler;
	private boolean shouldSkipNextScroll;
	private boolean allowInput;
	private boolean shouldTimeoutLoadCargo = false;
	private final int topPadding;
	private final int leftPadding;
	private ScratchpadController scratchpad;
	private FiFrame inputPosition;
	private DisplayMetrics displayMetrics;
	private WebViewJsBridge injectedObject;
	private ConsoleListener consoleListener;
	private NetworkCallback networkCallback;
	private ScratchpadListener listener;

	/**
	 * initialize runs before the scratchpad exists, and the scratchpad gets this view as its
	 * container, so its drawing goes through onDraw and onScratchpadDraw here.
	 */
	public ContentWebView(Context context, int topPadding, boolean isProductionSetting, boolean shouldUseScratchpad,
			PracticePageType type) {
		super(context);
		this.type = type;
		initialize(context);
		if (shouldUseScratchpad) scratchpad = new ScratchpadController(context, this);
		// The fling detector is used only to redraw the scratchpad after a fling; it does not
		// change scrolling.
		flingListener = new GestureDetectorCompat(context, new FlingGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				flingDetected();
				return true;
			}
		});
		this.topPadding = topPadding;
		leftPadding = getResources().getDimensionPixelSize(R.dimen.practice_webview_side_margin);
		// This listener redraws the scratchpad on any scroll in the view tree, in addition to this
		// view's own onScrollChanged override.
		getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				if (peekScratchpad() != null) peekScratchpad().redraw();
			}
		});
		// WebView debugging is a static, process-wide switch, so enabling it here affects every
		// WebView in the app.
		if (!isProductionSetting) WebView.setWebContentsDebuggingEnabled(true);
		setHorizontalFadingEdgeEnabled(true);
		setFadingEdgeLength(185);
		setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	/**
	 * Each argument goes in through toString with no quoting, so string arguments must already be
	 * valid JavaScript, and a null argument throws. For example, function name f with args 12 and
	 * 4 gives __AndroidNativeClientProtocol__.invokeCallback("f",12,4); while no args give
	 * invokeCallback("f");.
	 */
	private String eventToUrl(WebViewFunction eventName, Object[] args) {
		StringBuilder builder = new StringBuilder();
		for (Object arg : args) builder.append(',').append(arg.toString());
		return "__AndroidNativeClientProtocol__.invokeCallback(\"" + eventName.getFunctionName() + "\"" + builder
				.toString() + ");";
	}

	private String getLogTag() {
		return TAG;
	}

	private void flingDetected() {
		if (scratchpad != null) scratchpad.redraw();
	}

	private ConsoleListener getConsoleListener() {
		return consoleListener;
	}

	private LinkedList<QueuedEvent> getEventQueue() {
		return eventQueue;
	}

	private boolean isPageReady() {
		return isReady;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initialize(Context context) {
		initializeUserAgent();
		setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				// Each message is prefixed with L and its source line number, then logged under
				// DevLog and passed to the console listener.
				String message = "L" + consoleMessage.lineNumber() + ": " + consoleMessage.message();
				Log.v("DevLog", message);
				if (getConsoleListener() != null) getConsoleListener().consoleLog(message);
				if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR &&
						getNetworkCallback() != null) {
					getNetworkCallback().onReceivedJavaScriptError(peekLastExecutedEvent(), consoleMessage
							.lineNumber(), consoleMessage.message());
				}
				// Returning true marks the console message as handled by the app.
				return true;
			}
		});
		getSettings().setJavaScriptEnabled(true);
		injectedObject = new WebViewJsBridge(this);
		// Page scripts reach the bridge through the global name AndroidFunction.
		addJavascriptInterface(injectedObject, "AndroidFunction");
		shouldSkipNextScroll = false;
		// A main-looper handler, so the timeout runnable and pageLoaded's work run on the UI
		// thread.
		uiHandler = new Handler(Looper.getMainLooper());
		displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		setWebViewClient(new WebViewClient() {
			@SuppressWarnings("deprecation")
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				if (getNetworkCallback() != null) getNetworkCallback().onReceivedError(true);
				Log.d(getLogTag(), "WebView Error - " + errorCode + " - " + description);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				Log.d(getLogTag(), "WebView SSL Error - " + error.toString());
				// Cancelling refuses the request on any certificate error, so the page or resource
				// never loads over that connection.
				handler.cancel();
			}

			@Override
			public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
				// Returning true tells WebView the app handled the crash, so the process is not
				// killed. The pending timeout is cancelled and the page is marked not ready, so
				// needsReload reports true.
				super.onRenderProcessGone(view, detail);
				getUiHandler().removeCallbacks(getTimeOutCallBackHandler());
				setPageReady(false);
				if (getNetworkCallback() != null) getNetworkCallback().onReceivedRenderProcessGoneError();
				return true;
			}
		});
	}

	/**
	 * Appends " ixl_math/<versionName>" to the default user agent. If the package lookup fails,
	 * the version part is none.
	 */
	private void initializeUserAgent() {
		PackageManager pm = getContext().getPackageManager();
		String version = "none";
		try {
			version = pm.getPackageInfo(getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String userAgent = getSettings().getUserAgentString();
		userAgent = userAgent + " " + "ixl_math" + "/" + version;
		getSettings().setUserAgentString(userAgent);
	}

	private WebViewFunction peekLastExecutedEvent() {
		return lastExecutedEvent;
	}

	private int getLeftPadding() {
		return leftPadding;
	}

	private NetworkCallback getNetworkCallback() {
		return networkCallback;
	}

	/**
	 * Clearing the queue stops pageLoaded from replaying stale events. Because timedOut stays set,
	 * every later sendEvent is turned into practiceTimedOut until loadPracticeUrl resets the flag.
	 */
	private void loadingPracticeTimedOut() {
		timedOut = true;
		injectedObject.practiceTimedOut();
		eventQueue.clear();
	}

	private ScratchpadController peekScratchpad() {
		return scratchpad;
	}

	private Runnable getTimeOutCallBackHandler() {
		return timeOutCallBackHandler;
	}

	private boolean isTimedOut() {
		return timedOut;
	}

	private int getTopPadding() {
		return topPadding;
	}

	private Handler getUiHandler() {
		return uiHandler;
	}

	private void setPageReady(boolean isReady) {
		this.isReady = isReady;
	}

	@Override
	public int getSolidColor() {
		// Fading edges are painted in this solid resource colour instead of the view background.
		return ResourcesCompat.getColor(getResources(), R.color.fading_edge, null);
	}

	public void awakenViewScrollBars() {
		awakenScrollBars();
	}

	public void clearEventQueue() {
		eventQueue.clear();
	}

	public void clearInputPosition() {
		inputPosition = null;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true consumes the event, so neither the WebView nor the scratchpad sees it.
		// allowInput starts false.
		if (!allowInput) return true;
		return super.dispatchTouchEvent(ev);
	}

	public WebViewJsBridge getInjectedObject() {
		return injectedObject;
	}

	public QueuedEvent getLastExecutedCargoEvent() {
		return lastExecutedCargoEvent;
	}

	public WebViewFunction getLastExecutedEvent() {
		return lastExecutedEvent;
	}

	public ScratchpadController getScratchpad() {
		return scratchpad;
	}

	public PracticePageType getType() {
		return type;
	}


	public void loadCargoCompleted() {
		// Cancels whichever timeout is pending, which includes the cargo timeout armed in
		// sendEvent.
		uiHandler.removeCallbacks(timeOutCallBackHandler);
	}

	public void loadPracticeUrl(String baseUrl, PracticePageType practicePageType) {
		// Resetting both flags first means sends made during the load are queued, not evaluated.
		// Removing the old runnable before posting leaves exactly one pending timeout.
		isReady = false;
		timedOut = false;
		uiHandler.removeCallbacks(timeOutCallBackHandler);
		loadUrl(baseUrl + practicePageType.getPageUrl(), additionalHeaders);
		uiHandler.postDelayed(timeOutCallBackHandler, PAGE_LOAD_TIME_OUT);
	}

	public boolean needsReload() {
		// True after a timeout, or while no load has completed since the last URL load or
		// render-process loss.
		return timedOut || !isReady;
	}

	public void onActivityDestroyed() {
		// When the page is ready, this evaluates at once and may arm the cargo timeout, which is
		// cancelled again further down.
		sendEvent(WebViewFunction.LOAD_CARGO, "");
		Animation animation = getAnimation();
		if (animation != null) {
			animation.setAnimationListener(null);
			clearAnimation();
		}
		ViewPropertyAnimator animator = animate();
		if (animator != null) {
			animator.setListener(null);
			animator.setUpdateListener(null);
			animator.cancel();
		}
		if (scratchpad != null) scratchpad.onDestroy();
		getViewTreeObserver().removeOnGlobalLayoutListener(null);
		setHolder(null);
		setNetworkCallback(null);
		setScratchpadListener(null);
		injectedObject.setCallback(null);
		injectedObject.setViewCallback(null);
		// removeViewInLayout detaches the view without requesting a new layout of the parent.
		ViewGroup parent = (ViewGroup) getParent();
		if (parent != null) {
			parent.setLayoutTransition(null);
			parent.removeViewInLayout(this);
		}
		uiHandler.removeCallbacks(timeOutCallBackHandler);
		// isReady is left as it is, so a page that had loaded does not report needing a reload.
		timedOut = false;
		lastExecutedCargoEvent = null;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The scratchpad is drawn after the web content, so it appears on top.
		if (scratchpad != null) scratchpad.onDraw(canvas);
	}

	@Override
	public void onScratchpadDraw() {
		if (listener != null) listener.onScratchpadDraw();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scratchpad != null) scratchpad.redraw();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (scratchpad != null) scratchpad.redraw();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The fling detector, the WebView and the scratchpad all receive each event. The result is
		// true if either of the last two handled it.
		flingListener.onTouchEvent(event);
		boolean handled = super.onTouchEvent(event);
		// Scroll offsets are passed so the scratchpad can map view coordinates to content
		// coordinates.
		if (scratchpad != null) handled |= scratchpad.onTouchEvent(event, getScrollX(), getScrollY());
		return handled;
	}

	public void pageLoaded() {
		uiHandler.removeCallbacks(timeOutCallBackHandler);
		// Posted to the main looper so the state changes and evaluateJavascript run on the UI
		// thread whatever thread calls this. A timeout that fired before the post runs makes the
		// whole step a no-op.
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				if (isTimedOut()) return;
				// Success is reported only on the change from not ready to ready, not on a
				// repeated pageLoaded.
				if (getNetworkCallback() != null && !isPageReady()) getNetworkCallback().onWebviewLoadedSuccess();
				setPageReady(true);
				// The loop iterates over a copy because a replayed event with a null name is
				// queued again while iterating. The clear that follows discards such entries.
				for (QueuedEvent queuedEvent : new LinkedList<>(getEventQueue())) sendEvent(queuedEvent.eventName, queuedEvent.args);
				getEventQueue().clear();
				// Padding is sent after the replay, so it arrives after every earlier queued call.
				sendEvent(WebViewFunction.SET_TOP_PADDING, getTopPadding());
				sendEvent(WebViewFunction.SET_LEFT_PADDING, getLeftPadding());
			}
		});
	}

	public void sendEvent(WebViewFunction eventName, Object... args) {
		// The timeout check comes first, so nothing is queued or evaluated after a timeout.
		if (timedOut) {
			injectedObject.practiceTimedOut();
			return;
		}
		// events sent before the page is ready are replayed from pageLoaded()
		if (!isReady || eventName == null) {
			eventQueue.add(new QueuedEvent(eventName, args));
			return;
		}
		String functionCall = eventToUrl(eventName, args);
		if (eventName.isCargo()) lastExecutedCargoEvent = new QueuedEvent(eventName, args);
		lastExecutedEvent = eventName;

		// LOAD_CARGO is matched by function name. Each such send restarts the 15 s timer,
		// replacing any pending page-load timeout.
		if (shouldTimeoutLoadCargo && WebViewFunction.LOAD_CARGO.getFunctionName().equals(eventName.getFunctionName())) {
			uiHandler.removeCallbacks(timeOutCallBackHandler);
			uiHandler.postDelayed(timeOutCallBackHandler, LOAD_CARGO_TIME_OUT);
		}
		evaluateJavascript(functionCall, null);
	}

	public void setAdditionalHeaders(Map<String, String> headers) {
		this.additionalHeaders = headers;
	}

	public void setAllowInput(boolean allowInput) {
		this.allowInput = allowInput;
	}

	public void setConsoleListener(ConsoleListener consoleListener) {
		this.consoleListener = consoleListener;
	}

	public void setInputPosition(FiFrame inputPosition) {
		this.inputPosition = inputPosition;
	}

	public void setNetworkCallback(NetworkCallback callback) {
		networkCallback = callback;
	}

	public void setScratchpadListener(ScratchpadListener listener) {
		this.listener = listener;
	}

	public void setShouldTimeoutLoadCargo(boolean shouldTimeout) {
		this.shouldTimeoutLoadCargo = shouldTimeout;
	}

	public void skipNextScroll() {
		shouldSkipNextScroll = true;
	}

	public interface ConsoleListener {
		void consoleLog(String log);
	}

	/**
	 * The two default methods are optional for implementers; the other three must be implemented.
	 */
	public interface NetworkCallback {
		void onReceivedError(boolean shouldShowRefreshPageDialog);

		default void onWebviewLoadedSuccess() {}

		void onReceivedRenderProcessGoneError();

		default void onReceivedCalculatorError(boolean isRightAfterCargoRan) {}

		void onReceivedJavaScriptError(WebViewFunction lastExecutedEvent, int lineNumber, String message);
	}

	public class QueuedEvent {
		public final WebViewFunction eventName;
		public final Object[] args;

		/**
		 * The constructor is private, so only ContentWebView creates queued events, and args is
		 * stored as given.
		 */
		private QueuedEvent(WebViewFunction eventName, Object... args) {
			this.eventName = eventName;
			this.args = args;
		}
	}

	private static abstract class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			// GestureDetector ignores the rest of a gesture whose down event returns false, so
			// true is needed for onFling to fire.
			return true;
		}
	}
}
