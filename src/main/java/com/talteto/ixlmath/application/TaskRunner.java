/*
 * Runs tasks either on a bounded background thread pool or on the main thread, immediately or
 * after a delay.
 */
package com.talteto.ixlmath.application;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TaskRunner {
    private final ThreadPoolExecutor executor;
    private final Handler uiHandler;
    private final Handler delayHandler;

    @Inject
    public TaskRunner() {
        // Three core threads, at most 20, idle extras end after 1 second. Work queues once 3
        // threads are busy, extra threads start only when the 50-slot queue is full, and with 20
        // running and 50 waiting the 71st task gets RejectedExecutionException.
        executor = new ThreadPoolExecutor(3, 20, 1, TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(50));
        uiHandler = new Handler(Looper.getMainLooper());
        // The no-argument Handler binds to the constructing thread's Looper, so the constructor
        // throws on a thread without one, and delays are timed on that thread.
        delayHandler = new Handler();
    }

    public void runTask(Runnable runnable) {
        executor.execute(runnable);
    }

    // Waits on the delay handler, then hands the task to the background pool
    public void runTaskAfter(Runnable runnable, long milliseconds) {
        delayHandler.postDelayed(new Runnable() {
            @Override public void run() {
                runTask(runnable);
            }
        }, milliseconds);
    }

    public void runUiTask(Runnable runnable) { uiHandler.post(runnable); }
    public void runUiTaskAfter(Runnable runnable, long milliseconds) {
        uiHandler.postDelayed(runnable, milliseconds);
    }
}
