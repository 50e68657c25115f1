/*
 * Describes one keyboard key: an id that is sent when the key is pressed, plus display text, an
 * image URL or a local drawable. Equality and hashing use display, URL and id but leave out the
 * drawable, and the id picks the key's background selector.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import com.talteto.ixlmath.R;

import java.util.Objects;

/**
 * DTO object used to define keys in the keyboard
 */

public class KeyboardKey {

    public static final String SUBMIT = "SUBMIT";
    public static final String NEXT = "NEXT";
    public static final String MATRIX_SIZE = "Matrix Size";
    public static final String OVERFLOW = "overflow";
    public static final String SPACE = "Space";
    public static final String OVERFLOW_DISPLAY = "...";
    public static final String MATRIX_UNDEFINED_DISPLAY = "Undefined";
    public static final String DELETE = "delete";
    public static final String DISMISS = "dismiss";
    public static final String MYSCRIPT = "myscript";

    private final String id;
    private String display;
    private String displayURL;
    /**
     * Transient, so default serialization skips it; it stays 0 unless the drawable constructor
     * sets it.
     */
    private transient int drawableRes = 0;

    public KeyboardKey(String id, String display) {
        this.id = id;
        this.display = display;
    }

    /**
     * Leaves display null, so isMatrixButton is false and getCharacters skips this key.
     */
    public KeyboardKey(String id, int drawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
    }

    /**
     * The display mirrors the id, so new KeyboardKey("delete") shows the text delete.
     */
    public KeyboardKey(String id) {
        this.id = id;
        this.display = id;
    }

    @Override
    public boolean equals(Object o) {

        if ( o == null ||!(o instanceof KeyboardKey)) {
            return false;
        }

        KeyboardKey otherButton = (KeyboardKey) o;
        return Objects.equals(this.display, otherButton.display)
                && Objects.equals(this.displayURL, otherButton.displayURL)
                && Objects.equals(this.id, otherButton.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(display, displayURL, id);
    }

    /**
     * Returns a drawable selector resource, not a color: SUBMIT gets the green one; NEXT, delete,
     * dismiss and myscript get the dark one; every other id gets the plain one.
     */
    public int getBackgroundColor() {

        switch (id) {
            case SUBMIT:
                return R.drawable.keyboard_button_green_selector;

            case NEXT:
            case DELETE:
            case DISMISS:
            case MYSCRIPT:
                return R.drawable.keyboard_button_dark_selector;

            default:
                return R.drawable.keyboard_button_selector;
        }
    }

    public String getDisplay() {
        return display;
    }

    public String getDisplayURL() {
        return displayURL;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getId() {
        return id;
    }

    /**
     * Matches the display text exactly, so "Matrix Size" and "Undefined" qualify but "matrix size"
     * does not.
     */
    public boolean isMatrixButton() {
        return display != null && (display.equals(MATRIX_UNDEFINED_DISPLAY) || display.equals(MATRIX_SIZE));
    }

    public boolean isMatrixUndefinedButton() {
        return display != null && display.equals("undefined");
    }
}
