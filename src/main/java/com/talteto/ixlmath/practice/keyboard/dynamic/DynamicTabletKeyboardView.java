/*
 * Builds the tablet keyboard as rows of key views, each row up to eleven key units wide. The
 * add-keys methods choose which rows exist from the number of extra characters, and
 * `setupThirdAndHigherRow` fits key blocks into up to two rows above the digits, with an overflow
 * key for the rest. Rows go to `addButtonRow` top to bottom; the layout methods then place each
 * key by row, column and width in key units through `addKey`. `setupKeyDimensions` computes the
 * shared key width and margins that the posted `addView` calls and `redrawKey` read when they run.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.talteto.ixlmath.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The DynamicTabletKeyboardView is a view that lays out a dynamic keyboard for tablets.
 */
public class DynamicTabletKeyboardView extends DynamicKeyboardView {
    /**
     * Row width in key units; it sets the overflow threshold (22 keys), the key-width division and
     * the column of the last two bottom-row keys.
     */
    private static final int MAX_KEYS_IN_ROW = 11;
    /**
     * Width in key units of the submit/next key; with the dismiss key (width 1) it fills the last
     * 2.7 units of the bottom row.
     */
    private static final float SUBMIT_WIDTH = 1.7f;

    public DynamicTabletKeyboardView(Context context) {
        super(context);
    }

    public DynamicTabletKeyboardView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public DynamicTabletKeyboardView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    protected int getMaxKeysInRow() {
        return MAX_KEYS_IN_ROW;
    }

    @Override
    protected void addDigitsKeys(KeyboardDefinition keyboardDefinition, boolean myScriptPresent) {
        int itemsBesidesDigits = keyboardDefinition.getNumExtraChars();
        List<KeyboardBlock> blocks = keyboardDefinition.getBlocks();
        boolean lastDrawer = keyboardDefinition.isLast();
        // With fewer than six extra keys, the extras fit beside the space bar in the bottom row;
        // otherwise they get their own rows above the digits.
        if (itemsBesidesDigits < 6) {
            addButtonRow(KeyboardRowFactory.getDigitRowForTablet());
            addButtonRow(KeyboardRowFactory.getBottomRowForTablet(blocks, lastDrawer, myScriptPresent));
        } else {
            // Rows are added top to bottom, so the extra rows come before the digit row, and the
            // bottom row then carries no blocks.
            setupThirdAndHigherRow(blocks, itemsBesidesDigits);
            addButtonRow(KeyboardRowFactory.getDigitRowForTablet());
            addButtonRow(KeyboardRowFactory.getBottomRowForTablet(lastDrawer, myScriptPresent));
        }
    }

    @Override
    protected void addRationalKeys(KeyboardDefinition keyboardDefinition, boolean myScriptPresent) {
        int itemsBesidesDigits = keyboardDefinition.getNumExtraChars();
        List<KeyboardBlock> blocks = keyboardDefinition.getBlocks();
        boolean lastDrawer = keyboardDefinition.isLast();
        // The threshold is lower than for digits because the bottom row already holds the four
        // fixed signs, leaving room for at most one extra key.
        if (itemsBesidesDigits < 2) {
            addButtonRow(KeyboardRowFactory.getDigitRowForTablet());
            addButtonRow(
                    KeyboardRowFactory.getBottomRowForTablet(blocks, lastDrawer, myScriptPresent, "-", ",", ".", "/"));
        } else {
            setupThirdAndHigherRow(blocks, itemsBesidesDigits);
            addButtonRow(KeyboardRowFactory.getDigitRowForTablet());
            addButtonRow(KeyboardRowFactory.getBottomRowForTablet(lastDrawer, myScriptPresent, "-", ",", ".", "/"));
        }
    }

    @Override
    protected KeyboardButtonView addKey(final KeyboardKey key, final float row, float col,
            float size) {
        // Row, column and size are in key units; pixels come later from `getButtonParameters`.
        final KeyboardButtonView
                buttonView =
                new TabletKeyboardButtonView(context, key, picassoHelper, row, col, size, textSize,
                        smallTextSize);

        buttonView.setOnClickListener(this);
        // `displayContent` and `addView` run later on the view's message queue, so the layout
        // fields are read when the runnable runs, not when `addKey` is called.
        post(new Runnable() {
            @Override
            public void run() {
                buttonView.displayContent();
                addView(buttonView, buttonView
                        .getButtonParameters(keyWidth, keyHeight, keyTopMargin, keyLeftMargin));
            }
        });
        // The view is listed right away, before it is attached; `redrawKey` relies on the parent
        // check to skip views not yet added.
        viewList.add(buttonView);
        return buttonView;
    }

    @Override
    public void addMatrixPad(KeyboardBlock matrixBlock) {
        List<KeyboardKey> matrixButtons = new ArrayList<KeyboardKey>();
        String undefinedId = null;
        // Keys that are not the undefined key go into one matrix-size key; if several undefined
        // keys appear, only the last id is kept.
        for (KeyboardKey matrixBtn : matrixBlock.getButtons()) {
            if (matrixBtn.isMatrixUndefinedButton()) {
                undefinedId = matrixBtn.getId();
            } else {
                matrixButtons.add(matrixBtn);
            }
        }
        buttonRows.add(KeyboardRowFactory.getMatrixPadRow(matrixButtons, undefinedId));
    }

    @Override
    protected void setupThirdAndHigherRow(List<KeyboardBlock> blocks, int itemsBesidesDigits) {
        List<KeyboardBlock> notDefiniteRow = new ArrayList<>();
        List<KeyboardBlock> definiteRow = new ArrayList<>();
        int keysInNotDefiniteRow = 0;
        int keysInDefiniteRow = 0;
        //Start adding keys to the lower row, if the row fills up move to the higher row and
        //use the overflow button if the keys do not fit in two rows.
        boolean useOverFlow = false;
        // Overflow mode starts above 22 extra keys, more than two full rows can hold.
        if (itemsBesidesDigits > MAX_KEYS_IN_ROW * 2) useOverFlow = true;
        List<KeyboardKey> overflowButtons = new ArrayList<>();
        for (KeyboardBlock b : blocks) {
            int buttons = b.getButtons().size();
            // fits directly in lower row
            if (keysInNotDefiniteRow + buttons <= MAX_KEYS_IN_ROW) {
                notDefiniteRow.add(b);
                keysInNotDefiniteRow += buttons;
                // fits in higher row
            } else if (keysInDefiniteRow + buttons <= (useOverFlow ?
                    MAX_KEYS_IN_ROW - 1 :
                    MAX_KEYS_IN_ROW)) {
                definiteRow.add(b);
                keysInDefiniteRow += buttons;
            } else {
                // must break up and figure out where to place these keys
                List<KeyboardKey> currentLevelKeys = new ArrayList<KeyboardKey>();
                List<KeyboardKey> aboveLevelKeys = new ArrayList<KeyboardKey>();
                List<KeyboardKey> remainingButtons = b.getButtons();
                for (int i = 0; i < remainingButtons.size(); i++) {
                    KeyboardKey key = remainingButtons.get(i);
                    // Once 21 keys are placed, each later key of a split block goes to the
                    // overflow list, so the overflow key brings the two rows to 22. A block that
                    // does not fit whole is split key by key: lower row first, then upper.
                    if (useOverFlow && keysInNotDefiniteRow + keysInDefiniteRow == MAX_KEYS_IN_ROW * 2 - 1) {
                        overflowButtons.add(key);
                    } else if (keysInNotDefiniteRow < MAX_KEYS_IN_ROW) {
                        currentLevelKeys.add(key);
                        keysInNotDefiniteRow++;
                    } else {
                        aboveLevelKeys.add(key);
                        keysInDefiniteRow++;
                    }
                }
                if (currentLevelKeys.size() > 0) {
                    notDefiniteRow.add(new KeyboardBlock(currentLevelKeys));
                }
                if (aboveLevelKeys.size() > 0) {
                    definiteRow.add(new KeyboardBlock(aboveLevelKeys));
                }
            }
        }
        // Whenever overflow mode is on, the overflow key is appended to the upper row, holding
        // whatever keys were diverted.
        if (useOverFlow) {
            OverflowKey overflowKey = new OverflowKey(overflowButtons);
            List<KeyboardKey> overflowKeys = new ArrayList<KeyboardKey>();
            overflowKeys.add(overflowKey);
            KeyboardBlock overflowBlock = new KeyboardBlock(overflowKeys);
            definiteRow.add(overflowBlock);
        }
        // The upper row is added only if it has blocks, and before the lower row, so it sits above
        // it.
        if (definiteRow.size() > 0) {
            addButtonRow(KeyboardRowFactory.getButtonRow(definiteRow));
        }
        addButtonRow(KeyboardRowFactory.getButtonRow(notDefiniteRow));
    }

    @Override
    protected void layoutBottomRow(List<KeyboardKey> bottomRowButtons, int row) {
        int numButtonsInRow = bottomRowButtons.size();
        // The last three keys are taken to be space, submit/next and dismiss, as the row factory
        // orders them; fewer than three keys makes `subList` throw.
        int buttonsToPlaceInLeft = numButtonsInRow - 3;

        // keys starting at the left
        int col = 0;
        for (KeyboardKey key : bottomRowButtons.subList(0, buttonsToPlaceInLeft)) {
            float size = 1;
            addKey(key, row, col, size);
            col++;
        }
        // special case spacebar
        KeyboardKey space = bottomRowButtons.get(buttonsToPlaceInLeft);
        // Space width is 11.3 minus the key count, so it always ends at column 8.3: with 5 keys, 2
        // left keys fill columns 0–2, and the space starts at 2 with width 6.3.
        float spaceSize = 9.3f - numButtonsInRow + 2;

        addKey(space, row, col, spaceSize);

        // Submit/next starts at 11 − 2.7 = 8.3, where the space ends, and with width 1.7 reaches
        // column 10, where the width-1 dismiss key fills the last unit.
        advanceButton = addKey(bottomRowButtons.get(numButtonsInRow - 2), row, getMaxKeysInRow()
                - 2.7f, SUBMIT_WIDTH);
        dismissButton = addKey(bottomRowButtons.get(numButtonsInRow - 1), row,
                getMaxKeysInRow() - 1, 1);
        // change size after its added to the view
        dismissButton.sizeDismissButton(shouldShrinkDismissIcon);
    }

    @Override
    protected void layoutTopRow(List<KeyboardKey> keys, int row) {
        int col = 0;
        boolean matrixButtonsIncluded = false;
        for (KeyboardKey key : keys) {
            if (key instanceof MatrixSizeKey) {
                matrixButtonsIncluded = true;
            }
            float size = 1;
            // Once a matrix-size key appears, it and every later key are 3 units wide and placed
            // at `col * 3`: a matrix key and an undefined key land at columns 0 and 3.
            if (matrixButtonsIncluded) {
                size = 3;
            }
            addKey(key, row, col * size, size);
            col++;
        }

    }

    @Override
    protected void setupKeyDimensions() {
        // get practice view size
        int width = getWidth();
        // get spacing
        Resources resources = context.getResources();
        float keySpacing = resources.getDimension(R.dimen.large_key_margin);
        float minKeyWidth = resources.getDimension(R.dimen.min_key_width);
        // use the smaller margin if the keys would not fit
        float testWidth =
                keySpacing * (1.0f + MAX_KEYS_IN_ROW) + minKeyWidth * MAX_KEYS_IN_ROW;
        textSize = resources.getDimensionPixelSize(R.dimen.key_text_size);
        smallTextSize = resources.getDimensionPixelSize(R.dimen.key_small_text_size);
        shouldShrinkDismissIcon = resources.getBoolean(R.bool.shouldShrinkDismissIcon);
        // bounds checking
        if (width < testWidth) {
            // The small margin is used when eleven minimum-width keys and twelve large margins
            // would not fit in the view width.
            keySpacing = resources.getDimension(R.dimen.small_key_margin);
        }
        // setup margins
        keyTopMargin = keySpacing;
        keyLeftMargin = keyTopMargin;
        // setup keyWidth
        int roundedMax_Keys_in_row = Math.round(MAX_KEYS_IN_ROW);
        // Twelve margins (one before each key plus one after the last) are taken out of the width
        // and the rest split across eleven keys: a width of 1200 with margin 10 gives (1200 − 120)
        // / 11 ≈ 98.18, rounded to 98.
        int keyWidthLocal = Math.round(
                ((width - (keyLeftMargin * (1 + roundedMax_Keys_in_row))) / roundedMax_Keys_in_row));
        keyWidth = keyWidthLocal;
        overflowKeyWidth = keyWidthLocal;
        // The bottom padding equals one margin, matching the margin above the first row.
        post(new Runnable() {
            @Override
            public void run() {
                // pad the bottom to put the keys in the middle
                setPadding(0, 0, 0, Math.round(keyTopMargin));
            }
        });
    }

    @Override
    protected void redrawKey() {
        for (KeyboardButtonView buttonView : viewList) {
            // Only attached views are updated; views whose posted `addView` has not run yet read
            // the current dimensions when it runs.
            if (buttonView.getParent() == this) {
                updateViewLayout(buttonView,
                        buttonView.getButtonParameters(keyWidth, keyHeight, keyTopMargin,
                                keyLeftMargin));

                buttonView.setTextSize(textSize, smallTextSize);
            }
        }
        if (dismissButton != null) {
            dismissButton.sizeDismissButton(shouldShrinkDismissIcon);
        }
    }
}
