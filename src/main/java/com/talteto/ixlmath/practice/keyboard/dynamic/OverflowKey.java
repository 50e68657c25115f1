package com.talteto.ixlmath.practice.keyboard.dynamic;

import java.util.List;

/**
 * The button that displays additional keys that didn't fit on the basic layout
 */

public class OverflowKey extends KeyboardKey {

    private final List<KeyboardKey> overflowButtons;

    public OverflowKey(List<KeyboardKey> overflowButtons) {
        // Id "overflow" and display "..."; the list is stored as given.
        super(OVERFLOW, OVERFLOW_DISPLAY);
        this.overflowButtons = overflowButtons;
    }

    public void clearOverflowButtons() {
        // This clears the list passed to the constructor, so anyone holding that list sees it
        // emptied.
        overflowButtons.clear();
    }

    public List<KeyboardKey> getOverflowButtons() {
        return overflowButtons;
    }
}
