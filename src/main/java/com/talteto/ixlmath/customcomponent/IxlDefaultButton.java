/*
 * Button that, when its enabled state flips, animates its background between two colors read from
 * XML and then restores an XML drawable. setValuesFromXML loads both colors and the drawable from
 * the IxlDefaultButton styleable, and setEnabled uses them: it tweens from the old state's color
 * to the new one over 100 ms, painting a flat background color each frame, and on completion swaps
 * the original drawable back in if one was given.
 */
package com.talteto.ixlmath.customcomponent;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.talteto.ixlmath.R;

public class IxlDefaultButton extends AppCompatButton {

    /**
     * Color shown while enabled; -1 marks the attribute as absent and turns the animation off for
     * both states. Both colors stay 0 when the button is built from a context alone.
     */
    private int enabledColor;
    private int disabledColor;
    private Drawable originalDrawable;

    public IxlDefaultButton(Context context) {
        super(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Read before super.setEnabled changes it, so the animation can start from the color of
        // the previous state.
        boolean oldEnabled = isEnabled();
        super.setEnabled(enabled);

        if (enabledColor == -1 || disabledColor == -1)
            return;

        Integer startColor = oldEnabled ? enabledColor : disabledColor;
        Integer endColor = enabled ? enabledColor : disabledColor;

        // Setting the same state again, e.g. enabled to enabled, gives equal colors and no
        // animation; so does any call made while both colors are still 0, as before
        // setValuesFromXML has run.
        if (startColor.equals(endColor)) {
            return;
        }

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // Without this drawable the button keeps the flat end color painted by the last
                // update.
                if (originalDrawable != null) {
                    setBackground(originalDrawable);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        colorAnimation.setDuration(100);
        colorAnimation.start();
    }

    public void setValuesFromXML(Context context, AttributeSet attrs) {
        TypedArray stylizedAttributes = context.obtainStyledAttributes(attrs, R.styleable.IxlDefaultButton);
        if (stylizedAttributes != null) {
            enabledColor = stylizedAttributes.getColor(R.styleable.IxlDefaultButton_enabled_color, -1);
            disabledColor = stylizedAttributes.getColor(R.styleable.IxlDefaultButton_disabled_color, -1);
            originalDrawable = stylizedAttributes.getDrawable(R.styleable.IxlDefaultButton_original_drawable);
            stylizedAttributes.recycle();
        }
    }

    public IxlDefaultButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setValuesFromXML(context, attrs);
    }

    public IxlDefaultButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValuesFromXML(context, attrs);
    }
}
