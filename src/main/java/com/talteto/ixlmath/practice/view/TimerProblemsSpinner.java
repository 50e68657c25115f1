/*
 * A spinner that shows either a running question timer or a count of problems attempted, using two
 * views inflated once in init and handed out to its adapter through the getter overrides. The
 * adapter is built with this spinner as its callback. Timer state lives in chronometerPaused and
 * timeStopped, which startChronometer and stopChronometer flip and save in turn. Call setupTimer
 * and setMaxMillisForQuestion before startChronometer, since the start uses both values.
 */
package com.talteto.ixlmath.practice.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.c.d_2;

public class TimerProblemsSpinner extends AppCompatSpinner implements d_2.a_2 {
    private d_2 adapter;
    private View timerView;
    private View problemsView;
    /**
     * Time left for the question, lowered by 1000 on each chronometer tick; once below zero, ticks
     * pause the timer and startChronometer refuses to run.
     */
    private long millisAllowedForQuestion;
    private boolean chronometerPaused;
    /**
     * Chronometer base minus current elapsed realtime, so it is zero or negative and equals minus
     * the time already shown.
     */
    private long timeStopped;
    private int chronometerNormalTextSize;
    private int chronometerPausedTextSize;

    public TimerProblemsSpinner(Context context) {
        super(context);
        init(context);
    }

    public TimerProblemsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimerProblemsSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Looks the chronometer up inside timerView on every call rather than caching it.
     */
    private Chronometer getChronometer() {
        return (Chronometer) timerView.findViewById(R.id.chronometer);
    }

    private void init(Context context) {
        chronometerNormalTextSize = context.getResources().getDimensionPixelSize(R.dimen.practice_timer_problems_text_size);
        chronometerPausedTextSize = context.getResources().getDimensionPixelSize(R.dimen.practice_chronometer_paused_text);
        timerView = LayoutInflater.from(context).inflate(R.layout.view_timer, this, false);
        problemsView = LayoutInflater.from(context).inflate(R.layout.view_problems, this, false);

        getChronometer().setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if (chronometer == null) {
                    return;
                }
                // Stop the timer once the allowed time has run out
                if (millisAllowedForQuestion < 0) {
                    stopChronometerShowPaused();
                }

                // With 3000 allowed, ticks take it to 2000, 1000, 0 and -1000, and the tick after
                // that pauses the timer.
                millisAllowedForQuestion -= 1000;

                // Elapsed whole seconds since the base: for example 125 seconds gives 2 minutes
                // and 5 seconds, shown as 02:05.
                long time = (SystemClock.elapsedRealtime() - chronometer.getBase())/1000;
                long minutes = time/60;
                long seconds = time%60;
                String timeString = String.format("%02d:%02d", minutes, seconds);
                chronometer.setText(timeString);
            }
        });
        // start practice with chronometer paused
        chronometerPaused = true;
        // Created last, once timerView, problemsView and the paused flag are set, since the
        // adapter reads them back through this spinner.
        adapter = new d_2(context, this);
        setAdapter(adapter);
    }

    @Override
    public View getProblemsView() {
        return problemsView;
    }

    @Override
    public int getSelectedPosition() {
        return getSelectedItemPosition();
    }

    @Override
    public View getTimerView() {
        return timerView;
    }

    public void setMaxMillisForQuestion(long maxMillis) {
        this.millisAllowedForQuestion = maxMillis;
    }

    public void setProblemsAttempted(int problemsAttempted) {
        // The count is written into the problems view's name field.
        TextView problemsAttemptedTV = (TextView) problemsView.findViewById(R.id.name);
        problemsAttemptedTV.setText(String.format("%d", problemsAttempted));
    }

    public void setShowPracticeTimer(boolean showPracticeTimer) {
        this.adapter.setShowPracticeTimer(showPracticeTimer);
        this.invalidate();
    }

    /**
     * Stores minus the start offset, so startChronometer sets the base to now minus
     * questionStartTime: with 5000 the display resumes at 00:05.
     */
    public void setupTimer(long questionStartTime) {
        this.timeStopped = -questionStartTime;
    }

    /**
     * Must run on UI thread
     */
    private void setNormalChronometerTextSize() {
        getChronometer().setTextSize(TypedValue.COMPLEX_UNIT_PX, chronometerNormalTextSize);
    }

    /**
     * Must run on UI thread
     */
    private void setPausedChronometerTextSize() {
        getChronometer().setTextSize(TypedValue.COMPLEX_UNIT_PX, chronometerPausedTextSize);
    }
    public void startChronometer() {
        // Don't allow chronometer to start if we're out of time
        if(getChronometer() != null && chronometerPaused && (millisAllowedForQuestion >= 0)) {
            // Cleared before posting, so a second call made before the posted work runs does not
            // post again.
            chronometerPaused = false;
            // We have to start the chronometer on the UI thread
            ((Activity)this.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Adding the negative saved offset moves the base back, so the display
                    // continues from where it was stopped.
                    getChronometer().setBase(SystemClock.elapsedRealtime() + timeStopped);
                    setNormalChronometerTextSize();
                    getChronometer().start();
                    getChronometer().invalidate();
                }
            });

        }
    }

    public void stopChronometer() {
        if(getChronometer() != null && !chronometerPaused) {
            chronometerPaused = true;
            getChronometer().stop();
            // After 12 seconds shown this saves -12000, which the next start turns back into
            // 00:12.
            timeStopped = getChronometer().getBase() - SystemClock.elapsedRealtime();
        }
    }

    /**
     * Unlike stopChronometer, this posts to the chronometer's thread, then shrinks the text and
     * replaces the time with Paused.
     */
    public void stopChronometerShowPaused() {
        if(getChronometer() != null && !chronometerPaused) {
            //post to the UI thread to change the text
            getChronometer().post(new Runnable() {
                @Override
                public void run() {
                    stopChronometer();
                    setPausedChronometerTextSize();
                    getChronometer().setText("Paused");
                }
            });
        }
    }
}
