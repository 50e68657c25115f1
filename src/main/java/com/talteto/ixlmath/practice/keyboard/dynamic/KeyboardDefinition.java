/*
 * Describes one keyboard as data: its blocks of keys, grammar name, type and FI frame. Callers ask
 * it for the distinct characters on its keys, the count of keys outside the matrix pad, the matrix
 * pad block itself, and whether a grammar file is listed in the resources/math assets. Equality
 * ignores block order but compares grammar and type exactly.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.content.res.Resources;

import com.talteto.ixlmath.practice.keyboard.FiFrame;
import com.talteto.ixlmath.practice.keyboard.myscript.KeyboardGrammar;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * DTO for the keyboard definition
 */

public class KeyboardDefinition {

    public static final String QWERTY_TYPE = "QWERTY";
    public static final String DIGITS_TYPE = "DIGITS";
    public static final String RATIONAL_TYPE = "RATIONAL";
    public static final String BLANK_TYPE = "BLANK";

    private FiFrame fiframe;
    private String grammar;
    private String objectType;
    private final int isLast = 1;
    private final boolean allowMultiLine = false;
    private String type;
    private List<KeyboardBlock> blocks;

    public KeyboardDefinition() {
        //empty constructor for serialization
    }

    @Override
    public boolean equals(Object o) {

        if ( o == null ||!(o instanceof KeyboardDefinition)) {
            return false;
        }

        KeyboardDefinition otherDef = (KeyboardDefinition) o;
        List<KeyboardBlock> otherBlocks = otherDef.getBlocks();
        // Blocks are matched as in KeyboardBlock.equals: same count, and each block of the other
        // definition equal to some block here, in any order.
        if (this.blocks.size() != otherBlocks.size()) {
            return false;
        }

        for (KeyboardBlock otherBlock : otherBlocks) {
            boolean buttonFound = false;
            for (KeyboardBlock thisBlock : this.blocks) {
                if (thisBlock.equals(otherBlock)) {
                    buttonFound = true;
                }
            }

            if (!buttonFound) {
                return false;
            }
        }

        // The raw grammar is compared, so "Algebra" and "algebra" differ here even though
        // getGrammar lowercases both.
        return Objects.equals(this.grammar, otherDef.grammar) && Objects.equals(this.type, otherDef.type);
    }

    public List<KeyboardBlock> getBlocks() {
        return blocks;
    }

    /**
     * Collects each distinct character from every key's display; displays "sin" and "x" give {s,
     * i, n, x}.
     */
    public Set<Character> getCharacters() {
        Set<Character> characters = new HashSet<>();
        for (KeyboardBlock block : blocks) {
            for (KeyboardKey button : block.getButtons()) {

                String display = button.getDisplay();
                if (display == null) {
                    continue; //just making sure content actually has displays for its buttons
                }

                for (char letter : display.toCharArray()) {
                    characters.add(letter);
                }
            }
        }
        return characters;
    }

    /**
     * @return the FI frame of this keyboard
     */
    public FiFrame getFiFrame() {
        return fiframe;
    }

    /**
     * The internal name for the grammar to be used with this keyboard
     * @return lower case grammar name
     */
    public String getGrammar() {
        // Only call this once hasSpecifiedGrammar is true; toLowerCase on a null grammar throws
        // NullPointerException.
        return grammar.toLowerCase();
    }

    /**
     * Returns the first block named MATRIXPAD, or null when no block has that name.
     */
    public KeyboardBlock getMatrixPadBlock() {
        for (KeyboardBlock block : blocks) {
            if (block.isMatrixPadBlock()) {
                return block;
            }
        }
        return null;
    }

    /**
     * Counts keys in every block except the matrix pad: blocks of 3 and 5 keys plus a 4-key matrix
     * pad give 8.
     */
    public int getNumExtraChars() {
        int extraCharCount = 0;
        for (KeyboardBlock block : blocks) {
            if (block.isMatrixPadBlock()) {
                continue;
            }
            extraCharCount += block.getButtons().size();
        }

        return extraCharCount;
    }

    public String getType() {
        return type;
    }

    public boolean hasSpecifiedGrammar() {
        return  grammar != null;
    }

    @Override
    public int hashCode() {
        // Adds the order-free hash of the blocks to the grammar and type hashes, the same fields
        // equals compares.
        return new HashSet<>(this.getBlocks()).hashCode() + Objects.hashCode(this.grammar) + Objects.hashCode(this.type);
    }

    /**
     * True only when a grammar is given and its lower-case name plus .res is listed in the
     * resources/math assets; a failed asset listing counts as false.
     */
    public boolean isGrammarSetByContent(Resources res) {
        if (!hasSpecifiedGrammar()) {
            return false;
        }

        try {
            String[] mathResources = res.getAssets().list("resources/math");
            return Arrays.asList(mathResources).contains(getGrammar() + ".res");
        }
        catch (IOException e) {
            return false;
        }
    }

    public boolean isLast() {
        return true;
    }

    public boolean isMultilineAllowed() {
        return false;
    }

    public boolean supportsMyscript(Resources res) {
        if (!hasSpecifiedGrammar()) {
            // Without a grammar from the content, support depends on KeyboardGrammar finding one
            // from this keyboard's data.
            return KeyboardGrammar.getGrammarForKeyboardData(this) != KeyboardGrammar.UNAVAILABLE ? true : false;
        }

        // With a grammar, the check is the same asset lookup that isGrammarSetByContent does.
        try {
            String[] mathResources = res.getAssets().list("resources/math");
            return Arrays.asList(mathResources).contains(getGrammar() + ".res");
        }
        catch (IOException e) {
            return false;
        }
    }
}
