/*
 * One token in the score bar: a progress bar with a name label that can fade in and out. Scores
 * are stored in the bar multiplied by 100, so progress animations move through fine steps between
 * whole scores. setMax should come before setProgress, because the text color and the completion
 * check compare against maxScore. The parent view asks isNameViewOverlapWith which of its texts
 * the name would cover.
 */
package com.talteto.ixlmath.practice.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.customcomponent.TokenNameView;
import com.talteto.ixlmath.databinding.PracticeTokenBinding;
import com.talteto.ixlmath.util.ViewUtils;

import rx.functions.Action0;

public class VerticalProgressToken extends RelativeLayout {

    private TokenNameView nameView;
    private ProgressBar progressBar;
    private int animateProgressDuration;
    private int animateReEarnFillColorDuration;
    private int animateReEarnMiddleDelayDuration;
    /**
     * Stays 0 until setMax gets a positive value.
     */
    private int maxScore;
    private int tokenScore;

    private int unfinishedTextColor;
    private int tokenLightGreen;
    private int tokenDarkGreen;
    private int calculationPadding;
    private static final int TOKEN_FADE_DURATION = 100;
    /**
     * Scale between scores and progress bar units: a max of 5 becomes 500, so each point is 100
     * animation steps.
     */
    static final int animationFrameMultiplier = 100;

    public VerticalProgressToken(Context context) {
        super(context);
        init(context);
    }

    public VerticalProgressToken(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalProgressToken(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void displayName(boolean shouldDisplay, Action0 callback) {
        if (shouldDisplay) {
            ViewUtils.fadeInView(nameView, TOKEN_FADE_DURATION, callback);
        } else {
            // Hiding uses INVISIBLE, so the name keeps its space in the layout.
            ViewUtils.fadeOutView(nameView, TOKEN_FADE_DURATION, View.INVISIBLE, callback);
        }
    }

    /**
     * Compares horizontal spans. The name starts at this token's left plus the name's computed
     * left. The text spans its measured text width, anchored at its right edge only when gravity
     * is exactly END|TOP and at its left edge otherwise. The spans count as overlapping unless a
     * gap wider than calculationPadding separates them. Example: name at 100 to 160, padding 8 and
     * text starting at 165 give an overlap, since 160 is not below 157.
     */
    public boolean isNameViewOverlapWith(TextViewWithTypeface view) {
        final int containerStart = getLeft() + nameView.getCalculatedLeft();
        final int containerEnd = containerStart + nameView.getMeasuredWidth();
        int viewStart;
        int viewEnd;
        if (view.getGravity() == (Gravity.END | Gravity.TOP)) {
            viewEnd = view.getRight();
            viewStart = viewEnd - (int) view.getPaint().measureText(view.getText().toString());
        } else {
            viewStart = view.getLeft();
            viewEnd = viewStart + (int) view.getPaint().measureText(view.getText().toString());
        }
        if (containerEnd < viewStart - calculationPadding) {
            return false;
        }

        return !(containerStart > viewEnd + calculationPadding);
    }

    private void init(Context context) {
        animateProgressDuration = getResources().getInteger(R.integer.token_progress_animate_duration);
        animateReEarnFillColorDuration = getResources().getInteger(R.integer.token_reearn_fill_color_animate_duration);
        animateReEarnMiddleDelayDuration = getResources().getInteger(R.integer.token_reearn_middle_delay_animate_duration);

        unfinishedTextColor = getResources().getColor(R.color.gray_3);
        tokenLightGreen = getResources().getColor(R.color.token_light_green);
        tokenDarkGreen = getResources().getColor(R.color.token_dark_green);

        calculationPadding = getResources().getDimensionPixelSize(R.dimen.score_bar_token_name_overlap_calculation_padding);

        // Attaches the inflated layout as children of this view.
        PracticeTokenBinding binding = PracticeTokenBinding.inflate(LayoutInflater.from(context), this, true);

        nameView = binding.tokenName;
        progressBar = binding.tokenProgressBar;

        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Non-positive values are ignored. Example: max 3 sets the bar max to 300 and lowers a stored
     * score of 5 to 3.
     */
    public void setMax(int max) {
        if (max > 0) {
            maxScore = max;
            if (tokenScore > max) {
                tokenScore = max;
            }
            progressBar.setMax(maxScore * animationFrameMultiplier);
        }
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setProgress(int progress, String justEarned, Action0 denyCallback) {
        // When some other token was just earned, this one jumps to its progress without animation.
        // It animates when nothing was just earned or when it is the one earned.
        if (justEarned != null && !nameView.getText().equals(justEarned)) {
            progressBar.setProgress(progress * animationFrameMultiplier);
        } else {
            animateTo(progress);
        }
        // Gray until the score reaches max, light green at or above it.
        if (progress < maxScore) {
            nameView.setTextColor(unfinishedTextColor);
        } else {
            nameView.setTextColor(tokenLightGreen);
            if (nameView.getText().equals(justEarned)) {
                // Only a complete token that was just earned triggers the callback.
                denyCallback.call();
            }
        }
        tokenScore = progress;
    }

    private void animateTo(int progress) {
        progress = progress * animationFrameMultiplier;
        ProgressBar progressBar = this.progressBar;
        progressBar.clearAnimation();
        // If the bar already shows a nonzero target, it plays a flash instead: light to dark
        // green, then dark back to light after the middle delay. The two fades overlap only if
        // that delay is shorter than the fill duration. The color filter is cleared at the end.
        if (progressBar.getProgress() == progress && progress > 0) {
            ValueAnimator fadeAnimationFrom = getColorAnimation(tokenLightGreen, tokenDarkGreen);
            ValueAnimator fadeAnimationTo = getColorAnimation(tokenDarkGreen, tokenLightGreen);
            fadeAnimationTo.setStartDelay(animateReEarnMiddleDelayDuration);

            AnimatorSet animationSet = new AnimatorSet();
            animationSet.playTogether(fadeAnimationFrom, fadeAnimationTo);
            animationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progressBar.getProgressDrawable().setColorFilter(null);
                }
            });
            animationSet.start();
        } else {
            // Animates the bar's progress property from its current value to the scaled target,
            // with ease in and out.
            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(animateProgressDuration);
            animation.start();
        }
    }

    private ValueAnimator getColorAnimation(int from, int to) {
        ValueAnimator fadeAnimation = ColorAnimations.colorAnimator(from, to);
        fadeAnimation.setDuration(animateReEarnFillColorDuration);
        fadeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Tints the progress drawable with the current animated color in SRC mode.
                progressBar.getProgressDrawable().setColorFilter((Integer) animation.getAnimatedValue(), PorterDuff.Mode.SRC);
            }
        });
        return fadeAnimation;
    }
}
