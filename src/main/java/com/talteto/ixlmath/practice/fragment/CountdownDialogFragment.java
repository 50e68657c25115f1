/*
 * Shows an untitled dialog that cannot be cancelled and counts down 3, 2, 1 with images picked by
 * the style name in its arguments, then dismisses itself. newInstance stores the style and
 * onCreateView reads it back. onViewCreated then runs countdownImages, which needs both the style
 * and the bound image views. The countdown is an AnimatorSet of two timed steps, each sliding one
 * image out and the next one in, started after a one-second delay. When the set ends, the dialog
 * closes.
 */
package com.talteto.ixlmath.practice.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseDialogFragment;
import core.base.app.dagger.component.FragmentComponent;

public class CountdownDialogFragment extends BaseDialogFragment {
	/**
	 * Milliseconds used both as the start delay and as each step's length, so the dialog closes
	 * about 1000 + 2 × 1000 = 3000 ms after the set starts.
	 */
	private static final int ANIMATION_DURATION = 1000;
	public static final String STYLE_KEY = "style";

	@BindView(R.id.dialog_title)
	TextView dialogTitle;

	@BindView(R.id.practice_countdown_image_1)
	ImageView countdownImageView1;

	@BindView(R.id.practice_countdown_image_2)
	ImageView countdownImageView2;

	@BindView(R.id.practice_countdown_image_3)
	ImageView countdownImageView3;

	private Animation slideIn;
	private Animation slideOut;
	/**
	 * Read from the arguments in onCreateView; countdownImages calls toLowerCase on it, so
	 * newInstance must have been given a non-null style.
	 */
	private String style;

	public static CountdownDialogFragment newInstance(String style) {
		Bundle args = new Bundle();
		args.putString(STYLE_KEY, style);

		CountdownDialogFragment result = new CountdownDialogFragment();
		result.setArguments(args);
		return result;
	}

	private Animator switchViews(final View exitingView, final View enteringView, final int duration) {
		// The animator changes no value; it only acts as a timer of the given duration, and its
		// start callback does the actual work.
		ValueAnimator switcher = ValueAnimator.ofInt(0, 0);
		switcher.setDuration(duration);

		switcher.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// swap both views together when the step starts
				exitingView.startAnimation(slideOut);
				exitingView.setVisibility(View.INVISIBLE);
				enteringView.startAnimation(slideIn);
				enteringView.setVisibility(View.VISIBLE);
			}
		});
		return switcher;
	}

	public void countdownImages() {
		Resources resources = getResources();
		@SuppressWarnings("ConstantConditions") String packageName = getActivity().getPackageName();

		// Drawables are looked up by name, so a style "Gold" asks for "gold3", "gold2" and
		// "gold1".
		String resourceName = style.toLowerCase();
		int countdownResource3 = resources.getIdentifier(resourceName + "3", "drawable", packageName);
		int countdownResource2 = resources.getIdentifier(resourceName + "2", "drawable", packageName);
		int countdownResource1 = resources.getIdentifier(resourceName + "1", "drawable", packageName);

		// getIdentifier returns 0 when no resource matches. If any one of the three is missing,
		// all three switch to the shiny set, so the countdown never mixes styles.
		if (countdownResource3 == 0 || countdownResource2 == 0 || countdownResource1 == 0) {
			countdownResource3 = resources.getIdentifier("shiny3", "drawable", packageName);
			countdownResource2 = resources.getIdentifier("shiny2", "drawable", packageName);
			countdownResource1 = resources.getIdentifier("shiny1", "drawable", packageName);
		}

		// Loaded before the set starts, because the switchViews callbacks read these fields when
		// each step begins.
		slideIn = AnimationUtils.loadAnimation(getActivity(), R.anim.challenge_slide_in);
		slideOut = AnimationUtils.loadAnimation(getActivity(), R.anim.challenge_slide_out);

		countdownImageView3.setImageDrawable(resources.getDrawable(countdownResource3));
		countdownImageView2.setImageDrawable(resources.getDrawable(countdownResource2));
		countdownImageView1.setImageDrawable(resources.getDrawable(countdownResource1));
		AnimatorSet set = new AnimatorSet();
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// The dialog may already be gone when the animation ends, hence the null check.
				Dialog dialog = getDialog();
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		});
		// playSequentially runs the 3-to-2 step and then the 2-to-1 step; each begins only after
		// the previous step's duration has elapsed.
		set.playSequentially(switchViews(countdownImageView3, countdownImageView2, ANIMATION_DURATION),
				switchViews(countdownImageView2, countdownImageView1, ANIMATION_DURATION));
		set.setStartDelay(ANIMATION_DURATION);
		set.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// STYLE_NO_TITLE removes the dialog's title bar, and theme 0 keeps the default theme.
		setStyle(STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Back presses and outside touches cannot close the dialog; only the set's end listener
		// dismisses it.
		setCancelable(false);
		style = getArguments().getString(STYLE_KEY);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		countdownImages();
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		// commitAllowingStateLoss lets the dialog be added even after the host has saved its
		// state, where a plain commit would throw; in exchange, the addition may be lost on
		// restore.
		ft.commitAllowingStateLoss();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.dialog_countdown;
	}

	@Override
	protected void injectComponent(FragmentComponent component) {

	}
}
