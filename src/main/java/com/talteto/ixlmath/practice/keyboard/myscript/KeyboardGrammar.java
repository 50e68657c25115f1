/*
 * Picks the smallest character-set grammar that covers every character a keyboard definition can
 * produce. getGrammarForKeyboardData merges the definition's own characters with extra characters
 * implied by its type. It then tries the candidate grammars from narrowest to widest and returns
 * the first whose set contains them all, or UNAVAILABLE if none does. Each constant's character
 * set and config string are assigned in the static block. Enum constants are built before the
 * static sets, so the sets cannot be handed to the constants' constructors and are attached
 * afterwards.
 */
package com.talteto.ixlmath.practice.keyboard.myscript;

import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public enum KeyboardGrammar {
    UNAVAILABLE,
    NUMBERS,
    NUMBERS_NOTATIONS,
    NUMBERS_NOTATIONS_LETTERS,
    BASE;

    public static final String DEFAULT = "default";
    public static final String NONE = "none";

    /**
     * Characters the grammar accepts. This is the same object as the matching static set, not a
     * copy, so changing one changes the other.
     */
    Set<Character> characters;
    /**
     * Identifier string for the grammar, assigned in the static block; it is empty for
     * UNAVAILABLE.
     */
    public String config;

    static private final Character[] numberChars = new Character[] {
            '1','2','3','4','5','6','7','8','9','0'
    };
    static Set<Character> numbers = new HashSet<>(Arrays.asList(numberChars));

    static private final Character[] numberNotationChars = new Character[] {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '-', '/', '÷', '=', '.', ',',
            '%', '(', ')', ':', '*', '×', '$', 'R', '€', '£'
    };
    static Set<Character> numbersNotations = new HashSet<>(Arrays.asList(numberNotationChars));

    static private final Character[] numberNotationLetterChars = new Character[] {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '-', '/', '÷', '=', '.', ',',
            '%', '(', ')', ':', '*', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', 'A', 'B', 'C', 'D', 'E',
            'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W',
            'X', 'Y', 'Z', '$', 'R', '€', '£'
    };
    /**
     * 'R' is listed twice in the array; the HashSet keeps one copy.
     */
    static Set<Character> numbersNotationsLetters = new HashSet<>(Arrays.asList(numberNotationLetterChars));

    static private final Character[] baseChars = new Character[] {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '-', '/', '=',
            '.', ',', '%', '(', ')', '{', '}', '[', ']', '<', '>', '≤', '≥', ':', '*', '·', '•',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', 'A', 'B', 'C', 'D', 'E',
            'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W',
            'X', 'Y', 'Z', '|'
    };
    /**
     * Holds braces, brackets, comparison signs and '|', but not '÷', '×' or the currency signs. A
     * keyboard needing both '÷' and '{' therefore matches no grammar and gets UNAVAILABLE.
     */
    static Set<Character> baseSet = new HashSet<>(Arrays.asList(baseChars));

    /**
     * Extra characters implied by the definition's type: digits for DIGITS, digits plus '.', ',',
     * '/' and '-' for RATIONAL, and an empty set for any other type. For DIGITS the shared numbers
     * set itself is returned, so callers must only read it.
     */
    private static Set<Character> getCharactersForDataType(KeyboardDefinition definition) {
        switch (definition.getType()) {
            case "DIGITS":
                return KeyboardGrammar.numbers;
            case "RATIONAL":
                Set<Character> rationalLetters = new HashSet<>(KeyboardGrammar.numbers);
                rationalLetters .addAll(Arrays.asList('.',  ',', '/', '-'));
                return rationalLetters;
            default:
                return new HashSet<>();
        }
    }
    public static KeyboardGrammar getGrammarForKeyboardData(KeyboardDefinition definition) {
        Set<Character> dataTypeCharacters = getCharactersForDataType(definition);
        Set<Character> requiredCharacters = definition.getCharacters();
        // Adds the type characters directly into the set that getCharacters() returns.
        requiredCharacters.addAll(dataTypeCharacters);

        // With nothing required, the result is UNAVAILABLE rather than NUMBERS.
        if (!requiredCharacters.isEmpty()) {
            // Note that the above and below values need to be in order from least number of characters to highest
            // so that we get the least dependent grammar that makes sense
            KeyboardGrammar[] possibleGrammars = new KeyboardGrammar[] {
                    // add new options below, in the specified order
                    KeyboardGrammar.NUMBERS,
                    KeyboardGrammar.NUMBERS_NOTATIONS,
                    KeyboardGrammar.NUMBERS_NOTATIONS_LETTERS,
                    KeyboardGrammar.BASE
            };
            // Example: required {'1','2','/','x'}. NUMBERS lacks '/', NUMBERS_NOTATIONS lacks 'x',
            // and NUMBERS_NOTATIONS_LETTERS has all four, so it is returned.
            for (int i = 0; i < possibleGrammars.length; i++) {
                KeyboardGrammar currentGrammar = possibleGrammars[i];
                if (currentGrammar.characters.containsAll(requiredCharacters))
                    return currentGrammar;
            }
        }

        return UNAVAILABLE;
    }

    static {
        UNAVAILABLE.characters = new HashSet<>();
        UNAVAILABLE.config = "";
        NUMBERS.characters = numbers;
        NUMBERS.config = "numbers";
        NUMBERS_NOTATIONS.characters = numbersNotations;
        NUMBERS_NOTATIONS.config = "numbers_notations";
        NUMBERS_NOTATIONS_LETTERS.characters = numbersNotationsLetters;
        NUMBERS_NOTATIONS_LETTERS.config = "numbers_notations_letters";
        BASE.characters = baseSet;
        BASE.config = "base";
    }

    /**
     * Display label for each grammar; the default branch is never reached because every constant
     * has its own case.
     */
    @Override
    public String toString() {
        switch (this) {
            case UNAVAILABLE:
                return "Unavailable";
            case NUMBERS:
                return "Numbers";
            case NUMBERS_NOTATIONS:
                return "Numbers and Notations";
            case NUMBERS_NOTATIONS_LETTERS:
                return "Numbers, Notations and Letters";
            case BASE:
                return "Base set";
            default:
                return "Unavailable";
        }
    }
}
