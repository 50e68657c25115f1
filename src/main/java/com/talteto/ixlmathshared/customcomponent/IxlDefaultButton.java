/*
 * Button that, when its enabled state flips, animates its background from one XML-supplied color
 * to the other over 100 ms and then puts back an optional XML drawable. The constructors that take
 * an AttributeSet read both colors and the drawable through setValuesFromXML. setEnabled compares
 * the state before and after the change to choose the start and end colors, and the animator's end
 * listener restores the drawable.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.talteto.ixlmathshared.R;

public class IxlDefaultButton extends Button {

    /**
     * Both colors default to -1 when the attribute is missing, and -1 in either one turns the
     * animation off. With the one-argument constructor they stay 0, so the start and end colors
     * are equal and nothing animates.
     */
    private int enabledColor;
    private int disabledColor;
    /**
     * Applied once the color animation ends, because setBackgroundColor replaces the button's
     * background on every animation frame.
     */
    private Drawable originalDrawable;

    public IxlDefaultButton(Context context) {
        super(context);
    }

    public IxlDefaultButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setValuesFromXML(context, attributeSet);
    }

    public void setValuesFromXML(Context context, AttributeSet attributeSet) {
        TypedArray customAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.IxlDefaultButton);
        if (customAttributes != null) {
            enabledColor = customAttributes.getColor(R.styleable.IxlDefaultButton_enabled_color, -1);
            disabledColor = customAttributes.getColor(R.styleable.IxlDefaultButton_disabled_color, -1);
            originalDrawable = customAttributes.getDrawable(R.styleable.IxlDefaultButton_original_drawable);
            // The TypedArray goes back to the framework's pool here, so it must not be read after
            // this line.
            customAttributes.recycle();
        }
    }

    public IxlDefaultButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setValuesFromXML(context, attributeSet);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Read before super.setEnabled so the start color reflects the old state. For example,
        // going from enabled to disabled animates enabledColor to disabledColor, while setting the
        // same state again finds equal colors and skips the animation.
        boolean oldEnabled = isEnabled();
        super.setEnabled(enabled);
        if (enabledColor != -1 && disabledColor != -1) {
            Integer fromColor = oldEnabled ? enabledColor : disabledColor;
            Integer toColor = enabled ? enabledColor : disabledColor;
            // Compared with equals rather than == because the colors are boxed Integers.
            if (!fromColor.equals(toColor)) {
                ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        setBackgroundColor((Integer) animation.getAnimatedValue());
                    }
                });
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (originalDrawable != null) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                //noinspection deprecation
                                setBackgroundDrawable(originalDrawable);
                            } else {
                                setBackground(originalDrawable);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                valueAnimator.setDuration(100);
                valueAnimator.start();
            }
        }
    }
}
