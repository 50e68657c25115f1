/*
 * Image button whose color filter follows a color state list, jumping instantly to the pressed
 * color and animating toward other state colors. init reads the tint list, pressable flag and
 * duration from XML; drawableStateChanged then picks the color for the current drawable state, and
 * animateToColor tweens currentColor toward it, replacing any animation still running. Built with
 * only a context, init never runs and no tint is applied.
 */
package com.talteto.ixlmath.customcomponent;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.talteto.ixlmath.R;

public class TintedAnimatedImageButton extends AppCompatImageButton {
    private ColorStateList colorState;
    private int duration;
    private boolean pressable;
    /**
     * Color last applied as the filter and the start point of the next animation; null until init
     * finds a tint list.
     */
    private Integer currentColor;
    private ValueAnimator currentAnimation;

    private void animateToColor(Integer newColor) {
        // Cancelling first stops the old tween so two animators never write currentColor at once;
        // the new one starts from wherever the old one stopped.
        if (currentAnimation != null) {
            currentAnimation.cancel();
            currentAnimation.removeAllListeners();
        }
        ValueAnimator animation = ValueAnimator.ofObject(new ArgbEvaluator(), currentColor, newColor);
        animation.setDuration(duration);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Storing each frame keeps currentColor accurate if the animation is interrupted.
                currentColor = (Integer)animator.getAnimatedValue();
                setColorFilter(currentColor);
            }
        });
        animation.start();
        currentAnimation = animation;
    }

    public TintedAnimatedImageButton(Context context) {
        super(context);
    }

    public TintedAnimatedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintedAnimatedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Defaults are pressable true and a duration of 200 ms.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TintedAnimatedImageButton,defStyleAttr, 0);
        colorState = attributes.getColorStateList(R.styleable.TintedAnimatedImageButton_animatedTint);
        pressable = attributes.getBoolean(R.styleable.TintedAnimatedImageButton_pressable, true);
        duration = attributes.getInt(R.styleable.TintedAnimatedImageButton_tintAnimationDuration, 200);
        attributes.recycle();

        if (colorState != null) {
            // Sets the starting color without applying it; the filter is first applied on a later
            // state change.
            currentColor = colorState.getColorForState(getDrawableState(), colorState.getDefaultColor());
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Does nothing until init has loaded a stateful tint list, which also covers any call made
        // before init runs.
        if (colorState != null && colorState.isStateful()) {
            // Example with duration 200: pressing snaps to the pressed color and releasing
            // animates back to the default over 200 ms; with pressable false, pressing animates
            // too.
            if (pressable && isPressed()) {
                currentColor = colorState.getColorForState(getDrawableState(), colorState.getDefaultColor());
                setColorFilter(currentColor);
            } else {
                animateToColor(colorState.getColorForState(getDrawableState(), colorState.getDefaultColor()));
            }
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        // Takes effect on the next animation; one already running keeps its duration.
        this.duration = duration;
    }
}
