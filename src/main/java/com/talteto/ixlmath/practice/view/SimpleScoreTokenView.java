/*
 * Draws a rounded rectangle that fills the view in one of three colors: light grey for unanswered,
 * green for correct and dark grey for incorrect. updateScore fades the paint toward the new answer
 * color over 200 ms. resetScore runs a 400 ms drain in which the colored fill shrinks toward the
 * bottom over a grey background until the token is grey again. currentColor holds the target color
 * rather than the color on screen mid-fade, and both public methods compare against it to skip
 * redundant animations. onDraw records the canvas height that the drain uses as its end point.
 */
package com.talteto.ixlmath.practice.view;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import androidx.core.content.res.ResourcesCompat;

import com.talteto.ixlmath.R;

public class SimpleScoreTokenView extends View {

    private static final int FADE_IN_TIME = 200;

    /**
     * Last requested color; it is set to the target as soon as a fade starts, so it can differ
     * from the paint color while the fade is still running.
     */
    private int currentColor;
    private int unansweredColor;
    private int correctColor;
    private int incorrectColor;
    private int cornerRadius;
    /**
     * Top edge in pixels of the colored fill during a drain; 0 means the fill covers the whole
     * view.
     */
    private float barClip;
    /**
     * True only between resetScore starting a drain and the drain's end listener; it switches
     * onDraw to the two-layer drawing.
     */
    private boolean drainingScore;
    private Paint paint;
    private RectF rect;
    /**
     * Captured on each draw; it stays 0 until the first onDraw, so a drain started before any draw
     * leaves the clip at 0 throughout.
     */
    private float initialCanvasHeight;

    public SimpleScoreTokenView(Context context) {
        super(context);
        init();
    }

    public SimpleScoreTokenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleScoreTokenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        unansweredColor = ResourcesCompat.getColor(getResources(), R.color.token_light_grey, null);
        correctColor = ResourcesCompat.getColor(getResources(), R.color.percentage_token_light_green, null);
        incorrectColor = ResourcesCompat.getColor(getResources(), R.color.token_dark_grey, null);
        currentColor = unansweredColor;
        cornerRadius = getResources().getDimensionPixelSize(R.dimen.score_bar_percentage_corner_radius);
        paint = new Paint();
        paint.setColor(currentColor);
        rect = new RectF();
        barClip = 0;
        drainingScore = false;
    }

    /**
     * Each clip change forces a redraw so the drain shows frame by frame.
     */
    private void setCurrentBarClip(float clip) {
        this.barClip = clip;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // rect is reset on every draw because the drain branch moves rect.top.
        initialCanvasHeight = canvas.getHeight();
        rect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        // While draining, a full grey rectangle is drawn first and the colored one on top with its
        // top edge lowered by barClip, so only the bottom part stays colored.
        if (drainingScore) {
            paint.setColor(unansweredColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            paint.setColor(currentColor);
            rect.top = barClip;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    private class DrainAnimation extends Animation {

        private static final int DRAIN_TIME = 400;
        private final FloatEvaluator floatEvaluator = new FloatEvaluator();

        private DrainAnimation() {
            setDuration(DRAIN_TIME);
            setInterpolator(new DecelerateInterpolator());
            setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Restores the plain single-color state; drainingScore is cleared after the
                    // paint is grey, so the next draw shows a full grey token.
                    setCurrentBarClip(0);
                    currentColor = unansweredColor;
                    paint.setColor(currentColor);
                    drainingScore = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Maps the interpolated fraction linearly onto 0..height; with a 40 px canvas a
            // fraction of 0.5 gives a clip of 20, so the bottom 20 px stay colored.
            float newClip = floatEvaluator.evaluate(interpolatedTime, 0, initialCanvasHeight);
            setCurrentBarClip(newClip);
        }
    }


    public void resetScore() {
        // A token that is already grey has nothing to drain.
        if (currentColor != unansweredColor) {
            drainingScore = true;
            startAnimation(new DrainAnimation());
        }
    }

    public void updateScore(boolean correct) {
        int newColor = correct ? correctColor : incorrectColor;
        // A repeated answer of the same kind starts no fade.
        if (currentColor != newColor) {
            ValueAnimator colorAnimation = ColorAnimations.colorAnimator(currentColor, newColor);
            colorAnimation.setDuration(FADE_IN_TIME);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    paint.setColor((int) animator.getAnimatedValue());
                    invalidate();
                }
            });
            colorAnimation.start();
            // Stored right after start, so a later call compares against the target even while the
            // fade runs.
            currentColor = newColor;
        }
    }
}
