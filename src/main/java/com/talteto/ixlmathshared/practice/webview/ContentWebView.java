/*
 * Hosts practice pages in a WebView and drives them by evaluating JavaScript callbacks, while
 * drawing a scratchpad over the content. loadPracticeUrl starts a load and a one-minute timeout.
 * Until pageLoaded runs, sendEvent queues events; after that it evaluates them at once, so callers
 * may send events before the page is ready. If the timeout fires first, queued events are dropped,
 * later events only re-notify the injected interface, and needsReload reports true until the next
 * load. Touch, scroll, size and fling changes redraw the scratchpad, and layout changes re-run
 * scrollIfNeeded to keep the current input field visible.
 */
package com.talteto.ixlmathshared.practice.webview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talteto.ixlmathshared.R;
import com.talteto.ixlmathshared.customcomponent.TwoFingerScrollWebView;
import com.talteto.ixlmathshared.customcomponent.scratchpad.Scratchpad;
import com.talteto.ixlmathshared.practice.jsinterface.PracticeJavascriptInterface;
import com.talteto.ixlmathshared.practice.keyboard.InputPosition;

import java.util.LinkedList;
import java.util.Map;

public class ContentWebView extends TwoFingerScrollWebView implements Scratchpad.ScratchpadOwner {

    /**
     * Margin in dp added around the input field's bounds in scrollIfNeeded, before the bounds are
     * converted to pixels.
     */
    private static final int FILL_IN_MARGIN = 10;
    /**
     * Delay in milliseconds for Handler.postDelayed, so a page gets 60 seconds to reach
     * pageLoaded.
     */
    private static final int TIME_OUT = 60000;

    /**
     * Passed with the loadUrl call in loadPracticeUrl, so it must be set before a load for that
     * load to use it.
     */
    private Map<String, String> additionalHeaders;

    public ContentWebView(Context context, int topPadding, boolean productionBuild) {
        super(context);
        // initialize must run first, because it creates the injected object, handler and display
        // metrics that other members use.
        initialize(context);
        scratchpad = new Scratchpad(context, this);
        // This detector is fed from onTouchEvent. A fling only triggers a scratchpad redraw and is
        // reported as consumed.
        flingListener = new GestureDetectorCompat(context, new FlingGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flingDetected();
                return true;
            }
        });
        this.topPadding = topPadding;
        leftPadding = getResources().
                getDimensionPixelSize(R.dimen.practice_webview_side_margin);
        // Keeps the scratchpad drawing aligned with the content as it scrolls.
        getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                scratchpad.redraw();
            }
        });

        if (!productionBuild) {
            // setWebContentsDebuggingEnabled exists only from API 19, and it is a static switch
            // that affects every WebView in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        setHorizontalFadingEdgeEnabled(true);
        setFadingEdgeLength(185);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A layout change, such as the view shrinking, can hide the current input field, so
        // visibility is checked again.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left,
                                       int top,
                                       int right,
                                       int bottom,
                                       int oldLeft,
                                       int oldTop,
                                       int oldRight,
                                       int oldBottom) {
                scrollIfNeeded();
            }
        });
    }

    public void setAdditionalHeaders(Map<String, String> additionalHeaders) {
        this.additionalHeaders = additionalHeaders;
    }

    @Override
    public int getSolidColor() {
        // The fading edge enabled in the constructor is drawn in this color.
        return ResourcesCompat.getColor(getResources(), R.color.fading_edge, null);
    }

    public interface ErrorCallback {
        void onReceivedError(boolean allowReloadOption);

        void onReceivedJavaScriptError(WebViewEvent event, int errorLineNumber, String message);
    }

    public interface ConsoleListener {
        void consoleLog(String msg);
    }

    private String TAG = ContentWebView.class.getSimpleName();

    /**
     * An event and its arguments, held until pageLoaded marks the page ready.
     */
    private class QueuedEvent {
        private WebViewEvent eventName;
        private Object[] args;

        private QueuedEvent(WebViewEvent eventName, Object[] args) {
            this.eventName = eventName;
            this.args = args;
        }
    }

    private Handler uiHandler;
    private LinkedList<QueuedEvent> eventQueue = new LinkedList<>();
    private boolean isReady;

    private int topPadding;
    private int leftPadding;
    /**
     * Recorded in sendEvent so that JavaScript console errors can be attributed to the last event
     * evaluated.
     */
    private WebViewEvent lastExecutedEvent = WebViewEvent.NONE;
    private ErrorCallback errorCallback;
    private ConsoleListener consoleListener;
    private InputPosition inputPosition;
    private boolean shouldSkipNextScroll;
    /**
     * Defaults to false, so dispatchTouchEvent swallows every touch until setAllowInput(true) is
     * called.
     */
    private boolean allowInput;
    private Scratchpad scratchpad;
    /**
     * Set by the load timeout and reset only by loadPracticeUrl. While it is true, events are
     * dropped and pageLoaded does nothing.
     */
    private boolean timedOut;
    private Runnable timeOutCallBackHandler = new Runnable() {
        @Override
        public void run() {
            loadingPracticeTimedOut();
        }
    };
    private GestureDetectorCompat flingListener;

    private DisplayMetrics displayMetrics;
    private PracticeJavascriptInterface injectedObject;

    private void initialize(Context context) {

        initializeUserAgent();
        setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String msg = "L" + consoleMessage.lineNumber() + ": " + consoleMessage.message();
                Log.v("DevLog", msg);
                if (consoleListener != null) {
                    consoleListener.consoleLog(msg);
                }
                // Only ERROR-level messages reach the error callback, tagged with the last
                // evaluated event. Returning true marks the message as handled.
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    if (errorCallback != null) {
                        errorCallback.onReceivedJavaScriptError(lastExecutedEvent, consoleMessage.lineNumber(), consoleMessage.message());
                    }
                }
                return true;
            }

        });

        getSettings().setJavaScriptEnabled(true);
        injectedObject = new PracticeJavascriptInterface(this);
        // Exposes the interface to page scripts under the global name AndroidFunction.
        addJavascriptInterface(injectedObject, "AndroidFunction");
        shouldSkipNextScroll = false;
        // Bound to the main looper, so the timeout and the flush in pageLoaded run on the UI
        // thread whichever thread calls in.
        uiHandler = new Handler(Looper.getMainLooper());
        displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Captured once here. scrollIfNeeded converts dp to pixels with these metrics.
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (errorCallback != null) {
                    // Load errors pass true, which asks the callback to offer a reload.
                    errorCallback.onReceivedError(true);
                }
                Log.d(TAG, "WebView Error - " + errorCode + " - " + description);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.d(TAG, "WebView SSL Error - " + error.toString());
                // Cancels the request instead of proceeding past the certificate error, then
                // reports it the same way as a load error.
                handler.cancel();
                if (errorCallback != null) {
                    errorCallback.onReceivedError(true);
                }
            }

        });

    }

    private void flingDetected() {
        scratchpad.redraw();
    }

    private abstract static class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    private void initializeUserAgent() {
        PackageManager pm = getContext().getPackageManager();
        String version = "none";
        try {
            PackageInfo info = pm.getPackageInfo(getContext().getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String ua = getSettings().getUserAgentString();
        // Appends a token holding the app's versionName to the default user agent. If the package
        // lookup fails, the token reads "none".
        getSettings().setUserAgentString(ua + " ixl_math/" + version);
    }

    public void awakenViewScrollBars() {

        awakenScrollBars();

    }

    // Swallows all touches while input is disabled.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!allowInput) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    // Scrolls so the current input field, plus a margin, is on screen.
    public void scrollIfNeeded() {
        // The 300 ms delay lets layout settle first. inputPosition and the skip flag are read when
        // the runnable runs, not when it is posted.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputPosition == null) {
                    return;
                }
                // Each skip request is consumed by exactly one scroll check.
                if (shouldSkipNextScroll) {
                    shouldSkipNextScroll = false;
                    return;
                }
                int dx;
                int dy;

                int deviceHeight = getHeight();
                int yScroll = getScrollY();

                // Input coordinates are in dp and are converted to pixels before being compared
                // with scroll offsets.
                float inputBottom = inputPosition.getY() + inputPosition.getHeight();
                inputBottom += FILL_IN_MARGIN;
                float inputBottomPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        inputBottom,
                        displayMetrics);
                float inputTop = inputPosition.getY();
                inputTop -= FILL_IN_MARGIN;
                float inputTopPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        inputTop,
                        displayMetrics);
                // Example at density 2: height 800, scrollY 200, input y 500 dp and height 40 dp
                // give a bottom of 550 dp, which is 1100 px. That is 100 px past the visible
                // bottom at 1000, so dy is 100 and the view scrolls down 100.
                float belowScreen = inputBottomPixels - (deviceHeight + yScroll);
                dy = Math.round(belowScreen);
                if (dy <= 0) {
                    // Otherwise the view scrolls up by however far the top edge sits above the
                    // visible area. A top edge that is already visible needs no vertical scroll.
                    dy = Math.round(inputTopPixels - yScroll);
                    if (dy >= 0) {
                        dy = 0;
                    }
                    int maxScroll = computeVerticalScrollRange();
                    if (dy > maxScroll) {
                        dy = maxScroll;
                    }
                }

                int deviceWidth = getWidth();
                int xScroll = getScrollX();


                float inputRight = inputPosition.getX() + inputPosition.getWidth();
                inputRight += FILL_IN_MARGIN;
                float inputRightPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        inputRight,
                        displayMetrics);
                float inputLeft = inputPosition.getX();
                inputLeft -= FILL_IN_MARGIN;
                float inputLeftPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        inputLeft,
                        displayMetrics);
                // The same rule applies horizontally: shift right if the right edge is past the
                // view, otherwise shift left if the left edge is before it.
                float rightOfScreen = inputRightPixels - (deviceWidth + xScroll);
                dx = Math.round(rightOfScreen);
                if (dx <= 0) {

                    dx = Math.round(inputLeftPixels - xScroll);
                    if (dx >= 0) {
                        dx = 0;
                    }
                    int maxScroll = computeHorizontalScrollRange();
                    if (dx > maxScroll) {
                        dx = maxScroll;
                    }
                }
                // Scrolling is switched on before the adjustment is applied.
                setScrollEnabled(true);
                if (dx != 0 || dy != 0) {
                    scrollBy(dx, dy);
                }
            }
        }, 300);

    }

    public void loadPracticeUrl(String practiceServerPrefix, PracticePage practice) {
        // Resets readiness and timeout state for the new page, and removes any earlier timeout so
        // that only one is pending.
        isReady = false;
        timedOut = false;
        uiHandler.removeCallbacks(timeOutCallBackHandler);
        loadUrl(practiceServerPrefix + practice.getPageUrl(), additionalHeaders);
        uiHandler.postDelayed(timeOutCallBackHandler, TIME_OUT);
    }

    private void loadingPracticeTimedOut() {
        timedOut = true;
        // Notifies the page interface and discards queued events, since a timed-out load never
        // flushes them.
        injectedObject.practiceTimedOut();
        eventQueue.clear();
    }

    // Flushes events queued while the page was loading.
    public void pageLoaded() {
        // Cancelling here stops the timeout from firing after a successful load. The timedOut
        // check below covers a timeout that has already fired.
        uiHandler.removeCallbacks(timeOutCallBackHandler);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (timedOut) {
                    return;
                }
                isReady = true;
                // Queued events are replayed in the order they were sent, and the paddings are
                // sent only after them.
                for (QueuedEvent event : eventQueue) {
                    sendEvent(event.eventName, event.args);
                }
                eventQueue.clear();
                sendEvent(WebViewEvent.SET_TOP_PADDING, topPadding);
                sendEvent(WebViewEvent.SET_LEFT_PADDING, leftPadding);
            }
        });
    }

    public void sendEvent(WebViewEvent eventName, Object... args) {
        // After a timeout, every event is dropped and the interface is notified again.
        if (timedOut) {
            injectedObject.practiceTimedOut();
            return;

        }
        if (isReady) {
            String url = eventToUrl(eventName, args);
            lastExecutedEvent = eventName;
            evaluateJavascript(url, null);
        } else {
            eventQueue.add(new QueuedEvent(eventName, args));
        }
    }

    private String eventToUrl(WebViewEvent eventName, Object[] args) {
        StringBuilder argString = new StringBuilder("");
        // Each argument's toString output is inserted as-is after a comma, so it must already form
        // a valid JavaScript expression, and a null argument throws NullPointerException. Example:
        // function name f with arguments 3 and true yields
        // __AndroidNativeClientProtocol__.invokeCallback("f",3,true);
        for (Object arg : args) {
            argString.append(',');
            argString.append(arg.toString());
        }
        String url = "__AndroidNativeClientProtocol__.invokeCallback(\"";
        url += eventName.getFunctionName() + "\"" + argString.toString() + ");";
        return url;
    }

    public void clearInputPosition() {
        inputPosition = null;
    }

    public PracticeJavascriptInterface getInjectedObject() {
        return injectedObject;
    }

    public void skipNextScroll() {
        shouldSkipNextScroll = true;
    }

    public void setInputPosition(InputPosition inputPosition) {
        this.inputPosition = inputPosition;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setAllowInput(boolean allowInput) {
        this.allowInput = allowInput;
    }

    public boolean needsReload() {
        // True only after a timeout, until loadPracticeUrl starts another load.
        return timedOut;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The scratchpad draws after the page content, so it appears on top.
        scratchpad.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The fling detector sees every event first.
        flingListener.onTouchEvent(ev);
        // The scratchpad receives the current scroll offsets along with the event.
        boolean handled = scratchpad.onTouchEvent(ev, getScrollX(), getScrollY());
        // The compound OR always evaluates the call, so the WebView still receives the event when
        // the scratchpad has handled it. The result is true if either one handled it.
        handled |= super.onTouchEvent(ev);
        return handled;
    }

    public Scratchpad getScratchpad() {
        return scratchpad;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scratchpad.redraw();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scratchpad.redraw();
    }

    public void setConsoleListener(ConsoleListener listener) {
        consoleListener = listener;
    }

}
