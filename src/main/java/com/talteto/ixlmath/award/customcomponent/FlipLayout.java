/*
 * Flips a layout with two faces: child 0 is the front and child 1 the back, re-read before every
 * flip. flip plays inflated flip-out and flip-in animators on the two faces together. scaleAndFlip
 * enlarges the layout to 1.3 times, flips it, then shrinks it back, with each scale step taking
 * 600 ms. After either method, a delayed Handler post makes both faces visible 150 or 750 ms
 * later. The Handler binds to the calling thread's Looper, so both methods must be called from a
 * thread that has one, such as the UI thread.
 */
package com.talteto.ixlmath.award.customcomponent;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.talteto.ixlmath.R;

public class FlipLayout extends RelativeLayout {

	private final Context context;
	private View front;
	private View back;

	public FlipLayout(Context context) {
		super(context);
		this.context = context;
	}

	public FlipLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public FlipLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public void flip() {
		AnimatorSet flipAnim = getFlipPageAnimation();
		flipAnim.start();

		swapVisibility(150);
	}

	public void scaleAndFlip() {
		AnimatorSet scaleAndFlipSet = new AnimatorSet();
		scaleAndFlipSet.playSequentially(getEnlargeAnimation(), getFlipPageAnimation(), getShrinkAnimation());
		scaleAndFlipSet.start();

		swapVisibility(750);
	}

	/**
	 * Reading the children at each flip picks up faces that were added or replaced after
	 * construction.
	 */
	private void setViews() {
		this.front = getChildAt(0);
		this.back = getChildAt(1);
	}

	/**
	 * Sets both faces to VISIBLE after the delay, whatever visibility they had before.
	 */
	private void swapVisibility(int millis) {
		new Handler().postDelayed( new Runnable() {
			@Override
			public void run() {
				back.setVisibility(VISIBLE);
				front.setVisibility(VISIBLE);
			}
		}, millis);
	}

	private AnimatorSet getFlipPageAnimation() {
		setViews();

		// Animators
		AnimatorSet frontAnim = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.award_flip_right_out);
		frontAnim.setTarget(front);

		AnimatorSet backAnim = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.award_flip_right_in);
		backAnim.setTarget(back);

		// Set up animation set
		AnimatorSet animatorSet = new AnimatorSet();
		// Both face animators start together; their timing comes from the animator resources.
		animatorSet.playTogether(backAnim, frontAnim);

		return animatorSet;
	}

	private AnimatorSet getEnlargeAnimation() {
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.3f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.3f);
		scaleX.setDuration(600);
		scaleY.setDuration(600);
		AnimatorSet scaleDown = new AnimatorSet();
		scaleDown.playTogether(scaleX, scaleY);

		return scaleDown;
	}

	private AnimatorSet getShrinkAnimation() {
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f);
		scaleX.setDuration(600);
		scaleY.setDuration(600);
		AnimatorSet scaleDown = new AnimatorSet();
		scaleDown.playTogether(scaleX, scaleY);

		return scaleDown;
	}

}
