/*
 * Lays out a horizontal stage indicator from a fixed-width front arrow, an ExpandableView middle
 * and a fixed-width back arrow, tinted grey, blue or green according to its ProgressState.
 * setProgressState drives everything: it recolors all three parts, shows the stage message,
 * separator and name only for IN_PROGRESS, and expands the middle for that state while collapsing
 * it for the others. The animated path chains a color fade with a content fade and then resizes
 * through a ChangeBounds transition, while the direct path applies all of it at once. The width
 * given to setExpandedWidth covers the whole arrow, and the middle gets what is left after both
 * ends.
 */
package com.talteto.ixlmath.practice.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.databinding.StageArrowIndicatorBinding;

/**
 * A linear layout consisting of an expandable middle section and two arrow ends. The size of the
 * middle can vary based on the state of the view, but the size of the arrow ends is fixed.
 */
public class StageArrowIndicator extends LinearLayout {

    /**
     * Shared by the color fade, the content fades and the bounds transition; the transition reads
     * it only once, during init.
     */
    protected int animationDuration = 300;
    /**
     * Delay before any animated state change begins.
     */
    protected int animationStartDelay = 500;

    private int height;
    private int arrowEndsWidth;
    private int expandedWidth;
    private int defaultExpandedWidth;
    private TextViewWithTypeface stageMessage;
    private View infoSeparator;
    private TextViewWithTypeface stageName;
    private ExpandableView middleSection;
    private View frontSection;
    private View backSection;

    /**
     * Animates this view's size change when setViewExpanded toggles the layout weight.
     */
    private final Transition changeBoundsTransition = new ChangeBounds();

    /**
     * Source color for the next animated change; it is updated as soon as setProgressState is
     * called.
     */
    private ProgressState progressState = ProgressState.INCOMPLETE;

    public enum ProgressState {
        INCOMPLETE,
        IN_PROGRESS,
        COMPLETE
    }

    public StageArrowIndicator(Context context) {
        super(context, null);
        init(context);
    }

    public StageArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StageArrowIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        Resources resources = context.getResources();
        height = resources.getDimensionPixelSize(R.dimen.stage_arrow_height);
        arrowEndsWidth = resources.getDimensionPixelSize(R.dimen.stage_arrow_front_back_width);
        defaultExpandedWidth = resources.getDimensionPixelSize(R.dimen.stage_arrow_expanded_width);

        changeBoundsTransition.setStartDelay(0);
        changeBoundsTransition.setDuration(animationDuration);
        changeBoundsTransition.setInterpolator(new DecelerateInterpolator());

        StageArrowIndicatorBinding binding = StageArrowIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
        stageMessage = binding.stageDescription;
        infoSeparator = binding.stageInfoSeparator;
        stageName = binding.stageName;
        middleSection = binding.arrowIndicatorExpandableMiddle;
        frontSection = binding.arrowIndicatorFront;
        backSection = binding.arrowIndicatorBack;

        setOrientation(HORIZONTAL);

        // Starts collapsed with its text hidden, matching INCOMPLETE; init applies no state color
        // itself.
        progressState = ProgressState.INCOMPLETE;
        stageMessage.setVisibility(GONE);
        infoSeparator.setVisibility(GONE);
        stageName.setVisibility(GONE);

        // The middle collapses to zero width and keeps the stage height in both states, so only
        // its width ever changes.
        setExpandedWidth(defaultExpandedWidth);
        middleSection.setCollapsedWidth(0);
        middleSection.setCollapsedHeight(height);
        middleSection.setExpandedHeight(height);
        middleSection.setLayoutWeight(1);

        // mutate the backgrounds so that the color filters applied later stay local to these drawables
        frontSection.getBackground().mutate();
        backSection.getBackground().mutate();
    }

    /**
     * INCOMPLETE and any unlisted value share the light grey.
     */
    private int getColorForState(ProgressState state) {
        int colorId;
        switch (state) {
            case IN_PROGRESS:
                colorId = R.color.stage_text_blue;
                break;
            case COMPLETE:
                colorId = R.color.ixl_green;
                break;
            case INCOMPLETE:
            default:
                colorId = R.color.token_light_grey;
                break;

        }
        return ResourcesCompat.getColor(getResources(), colorId, null);
    }

    /**
     * The width is for the whole arrow; the middle receives it minus both arrow ends.
     */
    public void setExpandedWidth(int width) {
        expandedWidth = width;
        middleSection.setExpandedWidth(getMiddleWidth());
        requestLayout();
    }

    public void resetExpandedWidth() {
        setExpandedWidth(defaultExpandedWidth);
    }

    /**
     * Example: an expanded width of 200 px with 24 px ends gives a 152 px middle; a width below
     * twice the end width yields a negative value, which is passed on unchanged.
     */
    private int getMiddleWidth() {
        return expandedWidth - (arrowEndsWidth * 2);
    }

    public void setStageMessage(String message) {
        stageMessage.setText(message);
        requestLayout();
    }

    public void setStageName(String name) {
        stageName.setText(name);
        requestLayout();
    }

    /**
     * Colors come from the previous and new states, so a call with the current state fades between
     * identical colors but still reruns the content and size changes.
     */
    public void setProgressState(ProgressState newState, boolean animated) {
        int newStateColor = getColorForState(newState);
        boolean expandMiddle = newState == ProgressState.IN_PROGRESS;
        if (animated) {
            // Each frame goes through the overridden setBackgroundColor, so the middle and both
            // arrows are tinted together.
            ValueAnimator colorAnimation = ColorAnimations.colorAnimator(
                    getColorForState(progressState),
                    newStateColor);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int newColor = (int)animator.getAnimatedValue();
                    setBackgroundColor(newColor);
                }
            });
            // The resize waits for the color fade to end.
            colorAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    setViewExpanded(expandMiddle);
                }
            });
            colorAnimation.setDuration(animationDuration);

            AnimatorSet animatorSet = new AnimatorSet();
            // When expanding, the text fade-in and the resize both start as the color fade ends;
            // when collapsing, the text fades out alongside the color change and the resize
            // follows.
            if(expandMiddle) {
                animatorSet
                    .play(colorAnimation)
                    .before(displayContents(true));
            } else {
                animatorSet
                        .play(colorAnimation)
                        .with(hideContents(true));
            }
            // The delay applies to the whole set, not to each animator.
            animatorSet.setStartDelay(animationStartDelay);
            animatorSet.start();
        } else {
            // Immediate path: visibility, size and color all change within this call, and the
            // returned animators, which are null here, are ignored.
            if (expandMiddle) {
                displayContents(false);
            } else {
                hideContents(false);
            }
            setViewExpanded(expandMiddle);
            setBackgroundColor(newStateColor);
        }
        // Stored before the animation runs, so a call made during the start delay fades from this
        // new state's color.
        progressState = newState;
        invalidate();
    }

    /**
     * The middle switches size without its own animation; the transition started below animates
     * this view's bounds instead.
     */
    private void setViewExpanded(boolean isExpanded) {
        middleSection.setViewExpanded(isExpanded, false);
        // Requires this view to sit in a LinearLayout, because its layout params are cast to
        // LinearLayout params. Weight 0 lets the view size to its expanded content, and weight 1
        // makes it take a share of the parent's spare width.
        LayoutParams lp = (LayoutParams) getLayoutParams();
        if (isExpanded) {
            lp.weight = 0;
        } else {
            lp.weight = 1;
        }
        // Called before the layout pass, so ChangeBounds captures the old bounds and animates to
        // the new ones.
        TransitionManager.beginDelayedTransition(this, changeBoundsTransition);
        requestLayout();
    }

    @Override
    public void setBackgroundColor(int color){
        middleSection.setBackgroundColor(color);
        frontSection.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        backSection.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Animated: returns a fade-in for the caller to schedule, and the views turn VISIBLE when it
     * starts, from alpha 0. Not animated: makes them VISIBLE at once and returns null.
     */
    private Animator displayContents(boolean animated) {
        if (animated) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(ObjectAnimator.ofFloat(stageMessage, "alpha", 0, 1))
                    .with(ObjectAnimator.ofFloat(infoSeparator, "alpha", 0, 1))
                    .with(ObjectAnimator.ofFloat(stageName, "alpha", 0, 1));
            animatorSet.setDuration(animationDuration);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    invalidate();
                    requestLayout();
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    stageMessage.setVisibility(VISIBLE);
                    infoSeparator.setVisibility(VISIBLE);
                    stageName.setVisibility(VISIBLE);
                    invalidate();
                    requestLayout();
                }
            });
            return animatorSet;
        } else {
            stageMessage.setVisibility(VISIBLE);
            infoSeparator.setVisibility(VISIBLE);
            stageName.setVisibility(VISIBLE);
            return null;
        }
    }

    /**
     * Animated: returns a fade-out that ends by setting the views GONE through the direct branch,
     * so they stop taking space. Not animated: hides them at once and returns null.
     */
    private Animator hideContents(boolean animated) {
        if (animated) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(ObjectAnimator.ofFloat(stageMessage, "alpha", 1, 0))
                    .with(ObjectAnimator.ofFloat(infoSeparator, "alpha", 1, 0))
                    .with(ObjectAnimator.ofFloat(stageName, "alpha", 1, 0));
            animatorSet.setDuration(animationDuration);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    hideContents(false);
                }
            });
            return animatorSet;
        } else {
            stageMessage.setVisibility(GONE);
            infoSeparator.setVisibility(GONE);
            stageName.setVisibility(GONE);
            return null;
        }
    }
}
