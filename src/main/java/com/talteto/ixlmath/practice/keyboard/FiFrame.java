package com.talteto.ixlmath.practice.keyboard;

/**
 * The frame of the answer field that has the input focus, in dp within the page, as the keyboard
 * definition's fiframe gives it. The keyboard scrolls the page so that this frame stays visible.
 */
public class FiFrame {
    private float x;
    private float y;
    private float width;
    private float height;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
