/*
 * A clickable box that shows either a running practice timer or the number of problems attempted;
 * tapping it opens a dropdown to switch between the two. The static setters forward values such as
 * the timer state, the tick event and the problem count to instance methods. chronometerPaused
 * guards the start and stop calls so repeats do nothing. Whether the timer or the dropdown is
 * showing is saved to a Bundle and restored. While the chronometer runs, each tick posts one
 * second to timerTickEvent if one is set.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.databinding.TimerProblemSpinnerBinding;
import com.talteto.ixlmath.practice.TimerState;
import com.talteto.ixlmath.practice.adapter.TimerDropdownAdapter;

public class TimerProblemsView extends FrameLayout
		implements
			Chronometer.OnChronometerTickListener,
			AdapterView.OnItemClickListener,
			TimerDropdownAdapter.TimerDropdownCallback {

	/**
	 * Bundle keys for the saved state; the parent's own state is nested under KEY_SUPER.
	 */
	private static final String KEY_SHOWING_TIMER = "timer";
	private static final String KEY_SHOWING_DROPDOWN = "dropdown";
	private static final String KEY_SUPER = "super";

	private View timerView;
	private View problemsView;
	private Chronometer chronometer;
	private TimerDropdownAdapter adapter;
	private ListPopupWindow listPopup;
	/**
	 * Starts as true in init, so the first startChronometer call actually starts the clock.
	 */
	private boolean chronometerPaused;
	private boolean showingTimer = false;
	private int chronometerNormalTextSize;
	private int chronometerPausedTextSize;

	/**
	 * Receives DateUtils.SECOND_IN_MILLIS on every chronometer tick.
	 */
	private MutableLiveData timerTickEvent;

	public TimerProblemsView(Context context) {
		super(context);
		init(context);
	}

	public TimerProblemsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TimerProblemsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		TimerProblemSpinnerBinding binding = TimerProblemSpinnerBinding.inflate(LayoutInflater.from(context), this, true);
		chronometerNormalTextSize = context.getResources().getDimensionPixelSize(R.dimen.practice_timer_problems_text_size);
		chronometerPausedTextSize = context.getResources().getDimensionPixelSize(R.dimen.practice_chronometer_paused_text);
		timerView = binding.timer.getRoot();
		problemsView = binding.problems.getRoot();

		// Both panels stay hidden until setShowTimer picks one.
		timerView.setVisibility(GONE);
		problemsView.setVisibility(GONE);
		chronometer = binding.timer.chronometer;
		chronometer.setOnChronometerTickListener(this);
		chronometerPaused = true;

		// The popup is anchored to this view and aligned right; a tap anywhere on the view opens
		// it, and item clicks go to onItemClick.
		listPopup = new ListPopupWindow(context);
		listPopup.setAnchorView(this);
		adapter = new TimerDropdownAdapter(context, this);
		listPopup.setAdapter(adapter);
		listPopup.setWidth(context.getResources().getDimensionPixelSize(R.dimen.practice_spinner_dropdown_width));
		listPopup.setDropDownGravity(Gravity.RIGHT);
		listPopup.setOnItemClickListener(this);
		setOnClickListener(view -> listPopup.show());

		// In the layout editor, the timer panel is shown for preview.
		if (isInEditMode()) {
			setShowTimer(true);
		}
	}

	private void setNormalChronometerTextSize() {
		chronometer.setTextSize(TypedValue.COMPLEX_UNIT_PX, chronometerNormalTextSize);
	}

	private void setPausedChronometerTextSize() {
		chronometer.setTextSize(TypedValue.COMPLEX_UNIT_PX, chronometerPausedTextSize);
	}

	public static void setShowPracticeTime(TimerProblemsView timerView, boolean showTimer) {
		timerView.setShowPracticeTimer(showTimer);
	}

	public static void setTimerState(TimerProblemsView timerView, TimerState state) {
		// Only a running state starts the clock, from the state's elapsed time; any other state
		// stops it and shows the paused label.
		if (state instanceof TimerState.RunningTimerState) {
			timerView.startChronometer(state.getElapsedMillis());
		} else {
			timerView.stopChronometerShowPaused();
		}
	}

	public static void setTimerTickEvent(TimerProblemsView timerView, MutableLiveData event) {
		timerView.setTimerTickEvent(event);
	}

	public static void setProblemsAttempted(TimerProblemsView timerView, int problems) {
		timerView.setProblemsAttempted(problems);
	}

	private void setTimerTickEvent(MutableLiveData event) {
		this.timerTickEvent = event;
	}

	@Override
	public boolean getShowingTimer() {
		return showingTimer;
	}

	@Override
	public void onChronometerTick(Chronometer chronometer) {
		if (timerTickEvent != null) {
			timerTickEvent.postValue(DateUtils.SECOND_IN_MILLIS);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter maps the clicked position to the timer or problems choice.
		setShowTimer(adapter.isPositionTimer(position));
		listPopup.dismiss();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Dismissed here so the popup is not left showing after its anchor leaves the window.
		listPopup.dismiss();
		super.onDetachedFromWindow();
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle from onSaveInstanceState is unpacked; any other state goes straight to the
		// parent.
		if (state instanceof Bundle) {
			final Bundle bundle = (Bundle) state;
			super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER));
			setShowTimer(bundle.getBoolean(KEY_SHOWING_TIMER));
			if (bundle.getBoolean(KEY_SHOWING_DROPDOWN)) {
				// Posted so the popup is shown once the view has been attached and laid out again.
				post(() -> listPopup.show());
			}
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		// Saving stops the clock, and restoring does not restart it; a later startChronometer
		// call, for example through setTimerState, is needed.
		stopChronometer();
		final Bundle bundle = new Bundle();
		bundle.putParcelable(KEY_SUPER, super.onSaveInstanceState());
		bundle.putBoolean(KEY_SHOWING_TIMER, showingTimer);
		bundle.putBoolean(KEY_SHOWING_DROPDOWN, listPopup.isShowing());
		return bundle;
	}

	public void setProblemsAttempted(int problems) {
		TextView problemsTextView = problemsView.findViewById(R.id.name);
		// Formatted with the default locale, so digits follow that locale.
		problemsTextView.setText(String.format("%d", problems));
	}

	public void setShowPracticeTimer(boolean show) {
		// The adapter is updated too, so the dropdown choices match the shown panel.
		adapter.setShowPracticeTimer(show);
		setShowTimer(show);
	}

	@Override
	public void setShowTimer(boolean show) {
		showingTimer = show;
		if (show) {
			timerView.setVisibility(VISIBLE);
			problemsView.setVisibility(GONE);
		} else {
			timerView.setVisibility(GONE);
			problemsView.setVisibility(VISIBLE);
		}
	}

	public void startChronometer(long elapsedTime) {
		if (chronometerPaused) {
			chronometerPaused = false;
			// The base is set back by the elapsed time so the display resumes from it; for
			// example, 90000 ms shows 01:30. Calls while already running are ignored.
			chronometer.setBase(SystemClock.elapsedRealtime() - elapsedTime);
			setNormalChronometerTextSize();
			chronometer.start();
			chronometer.invalidate();
		}
	}

	public void stopChronometer() {
		// Does nothing if already stopped, so chronometer.stop() runs once per start.
		if (chronometerPaused) {
			return;
		}
		chronometerPaused = true;
		chronometer.stop();
	}

	public void stopChronometerShowPaused() {
		// Always switches to the paused size and label, even if the clock was already stopped; the
		// label stays until the clock is started again.
		stopChronometer();
		setPausedChronometerTextSize();
		chronometer.setText(R.string.timer_paused);
	}
}
