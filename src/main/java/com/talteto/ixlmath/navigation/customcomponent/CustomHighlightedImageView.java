/*
 * An ImageView whose background switches between a base color and a darker shade of it. setColor
 * stores the base, works out the shade and shows the base. highlight and unHighlight swap between
 * the two unless highlighting is turned off, and each redraw paints the current color as the
 * background. Call setColor before highlight, since darkColor stays 0 until then.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A custom ImageView that supports highlighting and unhighlighting.
 */
public class CustomHighlightedImageView extends ImageView {

    /**
     * color holds the value painted on the next draw, and is always either origColor or darkColor.
     */
    protected int origColor, darkColor;
    protected int color;
    private boolean allowHighlighting = true;

    public CustomHighlightedImageView(Context context) {
        super(context);
    }

    public CustomHighlightedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHighlightedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int calcDarkColor(int origColor) {
        int red = Color.red(origColor);
        int green = Color.green(origColor);
        int blue = Color.blue(origColor);

        // The difference rounds to 26, so a red of 200 becomes 174, while a channel of 10 clamps
        // to 0 instead of going negative.
        int difference = Math.round(25.6f);
        red = Math.max(0, red - difference);
        green = Math.max(0, green - difference);
        blue = Math.max(0, blue - difference);
        // Color.rgb makes the result fully opaque, so any alpha in the original color is dropped
        // from the dark shade.
        return Color.rgb(red, green, blue);
    }

    public void allowHighlighting(boolean allowHighlight) {
        allowHighlighting = allowHighlight;
    }

    public void highlight() {
        if (!allowHighlighting) {
            return;
        }

        color = darkColor;
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        setBackgroundColor(color);
        super.onDraw(c);
    }

    /**
     * This always resets to the unhighlighted color, even while highlighting is disallowed.
     */
    public void setColor(int iconColor) {
        origColor = iconColor;
        darkColor = calcDarkColor(origColor);
        color = origColor;
        invalidate();
    }

    public void unHighlight() {
        if (!allowHighlighting) {
            return;
        }

        color = origColor;
        invalidate();
    }
}
