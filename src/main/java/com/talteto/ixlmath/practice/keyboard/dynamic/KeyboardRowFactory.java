package com.talteto.ixlmath.practice.keyboard.dynamic;

import com.talteto.ixlmath.R;

import java.util.ArrayList;
import java.util.List;

/**
 * KeyboardRowFactory is responsible for returning the appropriate list of keys to build rows of
 * keyboard. It as well generates the keys for the bottom row and number row
 */
public class KeyboardRowFactory {

    public static KeyboardKey getSimpleButton(String value) {
        return new KeyboardKey(value);
    }

    public static KeyboardKey getComplexButton(String id, int drawable) {
        return new KeyboardKey(id, drawable);
    }

    public static KeyboardKey getComplexButton(String id, String display) {
        return new KeyboardKey(id, display);
    }

    public static KeyboardKey getSimpleButton(String id, String display) {
        return new KeyboardKey(id, display);
    }

    /**
     * Generates a row of KeyboardKey from values
     *
     * @param values values of keys to be added
     * @return the List of KeyboardKey
     */
    public static List<KeyboardKey> getButtonRow(String... values) {
        List<KeyboardKey> row = new ArrayList<>();
        for (String value : values) {
            row.add(getSimpleButton(value));
        }
        return row;
    }

    private static List<KeyboardKey> getDigitRow() {
        // Digits run 1 to 9, then 0.
        return getButtonRow("1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    }

    /**
     * @return Generates the digit row of the number pad that will show for phones.
     */
    public static List<KeyboardKey> getDigitRowForPhone() {
        return getDigitRow();
    }

    /**
     * @return Generates the digit row of the number pad that will show for tablets.
     */
    public static List<KeyboardKey> getDigitRowForTablet() {
        List<KeyboardKey> row = getDigitRow();
        // Ten digits plus delete fill the tablet's 11 slots exactly.
        row.add(getComplexButton("delete", R.drawable.keyboard_delete_icon));
        return row;
    }

    public static List<KeyboardKey> getMatrixPadRow(List<KeyboardKey>  buttons, String undefinedId) {
        List<KeyboardKey> row = new ArrayList<>();
        row.add(new MatrixSizeKey(buttons));
        // undefinedId is null when the matrix block had no undefined key.
        if (undefinedId != null) {
            row.add(getComplexButton(undefinedId, "Undefined"));
        }
        return row;
    }

    public static List<KeyboardKey> getNonDigitRow(List<KeyboardBlock> blocks) {
        List<KeyboardKey> row = getButtonRow(blocks);
        row.add(getComplexButton("delete", R.drawable.keyboard_delete_icon));

        return row;
    }

    /**
     * Matrix pad blocks are skipped. The keys of the other blocks are concatenated in block order.
     */
    public static List<KeyboardKey> getButtonRow(List<KeyboardBlock> blocks) {
        List<KeyboardKey> row = new ArrayList<>();
        for (KeyboardBlock block : blocks) {
            // add all drawers into a single list.
            if (!block.isMatrixPadBlock()) {
                row.addAll(block.getButtons());
            }
        }
        return row;
    }

    /**
     * Generates the bottom row of the number pad.
     */
    private static List<KeyboardKey> getBottomRow(boolean drawersAreGone,
            boolean showKeyboardMode,
            List<KeyboardKey> middlePart) {
        // Order: optional toggle, middle keys, space, submit/next, dismiss. The tablet layout
        // takes the last three keys of this list as space, submit/next and dismiss.
        List<KeyboardKey> bottomRow = new ArrayList<>();

        if (showKeyboardMode) {
            bottomRow.add(getComplexButton("myscript",
                    R.drawable.keyboard_toggle));
        }

        if (middlePart != null) {
            bottomRow.addAll(middlePart);
        }

        String lastDrawer;

        // The id chosen here also drives the text colour and font in KeyboardButtonView.
        if (drawersAreGone) {
            String lastDrawerId = "SUBMIT";
            lastDrawer = lastDrawerId;
        } else {
            String lastDrawerId = "NEXT";
            lastDrawer = lastDrawerId;
        }
        // add space and submit/next button
        bottomRow.add(getComplexButton(" ", "Space"));
        bottomRow.add(getSimpleButton(lastDrawer));
        bottomRow.add(getComplexButton("dismiss", R.drawable.keyboard_hide_icon));
        return bottomRow;
    }

    /**
     * Generates the bottom row of the number pad that will show for phones.
     * Unlike tablets, phones get no middle part and the delete key goes at the end.
     */
    public static List<KeyboardKey> getBottomRowForPhone(boolean drawersAreGone,
            boolean showKeyboardMode) {
        List<KeyboardKey> row = getBottomRow(drawersAreGone, showKeyboardMode, null);
        // For phones, delete goes after dismiss, so the row ends with delete.
        row.add(getComplexButton("delete", R.drawable.keyboard_delete_icon));
        return row;
    }

    /**
     * Generates the bottom row of the number pad that will show for tablets.
     */
    public static List<KeyboardKey> getBottomRowForTablet(List<KeyboardBlock> blocks,
            boolean drawersAreGone, boolean showKeyboardMode, String... rationalButtons) {
        // Fixed keys come first, then block keys, all placed between the toggle and space.
        List<KeyboardKey> middle = getButtonRow(rationalButtons);
        middle.addAll(
                getButtonRow(blocks));
        return getBottomRow(drawersAreGone, showKeyboardMode, middle);
    }

    /**
     * Generates the bottom row of the number pad that will show for tablets
     */
    public static List<KeyboardKey> getBottomRowForTablet(boolean drawersAreGone,
            boolean showKeyboardMode, String... rationalButtons) {
        // Used when extra keys already have rows of their own, so only the fixed keys go into the
        // middle.
        return getBottomRow(drawersAreGone, showKeyboardMode, getButtonRow(rationalButtons));
    }

}
