/*
 * Debounces global layout callbacks on the main looper: each callback restarts a timer, and
 * onDebouncedGlobalLayout runs once minimumInterval milliseconds after the last one.
 */
package com.talteto.ixlmath.customcomponent;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

public abstract class DebouncedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Delay in milliseconds, 0 by default; setDebounce() sets 300 and setNoDebounce() sets 0.
     */
    private long minimumInterval = 0;
    private final Handler pendingHandler = new Handler(Looper.getMainLooper());
    private final Runnable pendingRunnable = new Runnable() {
        @Override
        public void run() {
            onDebouncedGlobalLayout();
        }
    };

    @Override
    public void onGlobalLayout() {
        // Removing the pending run before posting it again turns a burst into one call. For
        // example, layouts at 0, 100 and 200 ms with a 300 ms debounce give a single call at 500
        // ms.
        pendingHandler.removeCallbacks(pendingRunnable);
        pendingHandler.postDelayed(pendingRunnable, minimumInterval);
    }

    public abstract void onDebouncedGlobalLayout();

    public void setDebounce() {
        this.minimumInterval = 300;
    }

    public void setNoDebounce() {
        if(this.minimumInterval > 0) {
            this.minimumInterval = 0;
        }
    }

    public void setDebounce(int debounceTimeInMillis) {
        this.minimumInterval = debounceTimeInMillis;
    }
}
