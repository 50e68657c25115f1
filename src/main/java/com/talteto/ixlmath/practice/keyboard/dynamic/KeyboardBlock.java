/*
 * Holds one block of keyboard keys as data, compares blocks by their key contents in any order,
 * and marks the block named MATRIXPAD as the matrix pad.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * DTO for keyboard blocks used in the backend document
 */

public class KeyboardBlock {
    private final List<KeyboardKey> buttons;
    private String name;
    private String objectType;

    public KeyboardBlock(List<KeyboardKey> buttons) {
        this.buttons = buttons;
    }

    @Override
    public boolean equals(Object o) {

        if ( o == null ||!(o instanceof KeyboardBlock)) {
            return false;
        }

        KeyboardBlock otherBlock = (KeyboardBlock) o;
        // Reading through getButtons makes a null list act as empty, so two blocks without keys
        // compare equal.
        List<KeyboardKey> thisButtons = this.getButtons();
        List<KeyboardKey> otherButtons = otherBlock.getButtons();
        if (thisButtons.size() != otherButtons.size()) {
            return false;
        }

        // Each key of the other block must equal some key in this one; with sizes already equal,
        // [a, b] matches [b, a].
        for (KeyboardKey otherButton : otherButtons) {
            boolean buttonFound = false;
            for (KeyboardKey thisButton : thisButtons) {
                if (thisButton.equals(otherButton)) {
                    buttonFound = true;
                }
            }

            if (!buttonFound) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashing the keys as a set ignores their order, so blocks that equals matches get the
        // same hash.
        return new HashSet<>(this.getButtons()).hashCode();
    }

    public List<KeyboardKey> getButtons() {
        return this.buttons == null ? Collections.<KeyboardKey>emptyList() : buttons;
    }

    public String getName() {
        return name;
    }

    public boolean isMatrixPadBlock() {
        return name != null && name.equals("MATRIXPAD");
    }
}
