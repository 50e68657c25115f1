/*
 * Lays out a tablet math keyboard on a grid 11 key-widths wide. setupKeyDimensions derives the
 * margin and key width from the view width. The add*Keys methods choose which rows a section gets,
 * and setupThirdAndHigherRow spreads extra keys over up to two rows plus an overflow group. Row
 * layout methods call addKey with a grid row, column and span, and addKey posts each button's
 * attachment, so its pixel params (from KeyboardButtonView.getButtonParameters) use keyWidth,
 * keyHeight and the margins as they stand when the post runs. redrawKey reapplies those fields to
 * attached buttons.
 */
package com.talteto.ixlmathshared.practice.keyboard.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.talteto.ixlmathshared.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicTabletKeyboardView extends DynamicKeyboardView {
    /**
     * Grid width in key units: the cap on keys per row when distributing extra keys, and the
     * divisor when deriving key width.
     */
    private static final int MAX_KEYS_IN_ROW = 11;

    /**
     * Span of the submit/next key in key units; layoutBottomRow places it so that it ends exactly
     * where the dismiss key begins.
     */
    private static final float SUBMIT_WIDTH = 1.7f;

    public DynamicTabletKeyboardView(Context context) {
        super(context);
    }

    public DynamicTabletKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicTabletKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The chosen margin serves as both top and left margin, and overflow keys get the same width
     * as normal keys.
     */
    @Override
    protected void setupKeyDimensions() {
        final int totalWidth = getWidth();
        Resources resources = context.getResources();
        float fullKeyMargin = resources.getDimension(R.dimen.large_key_margin);
        float minKeyWidth = resources.getDimension(R.dimen.min_key_width);
        textSize = resources.getDimensionPixelSize(R.dimen.key_text_size);
        smallTextSize = resources.getDimensionPixelSize(R.dimen.key_small_text_size);
        shouldShrinkDismissIcon = resources.getBoolean(R.bool.shouldShrinkDismissIcon);

        // Falls back to the small margin when 12 full margins plus 11 minimum-width keys are wider
        // than the view.
        if (totalWidth < fullKeyMargin * (MAX_KEYS_IN_ROW + 1) + minKeyWidth * MAX_KEYS_IN_ROW) {
            keyTopMargin = resources.getDimension(R.dimen.small_key_margin);
        } else {
            keyTopMargin = fullKeyMargin;
        }
        keyLeftMargin = keyTopMargin;
        float totalLeftMargins = keyLeftMargin * (MAX_KEYS_IN_ROW + 1);
        // Twelve margins and eleven keys fill the width; e.g. 1200 px with a 10 px margin gives
        // round(1080 / 11) = 98.
        keyWidth = Math.round((totalWidth - totalLeftMargins) / (float) MAX_KEYS_IN_ROW);
        overflowKeyWidth = keyWidth;

        // Bottom padding matches the key margin
        this.post(new Runnable() {
            @Override
            public void run() {
                // Runs later on the UI thread, so the padding uses whatever keyTopMargin holds at
                // that moment.
                setPadding(0, 0, 0, Math.round(keyTopMargin));
            }
        });
    }

    @Override
    protected void redrawKey() {
        KeyboardButtonView view;
        for (int j = 0; j < viewList.size(); j++) {
            view = viewList.get(j);
            // viewList also holds buttons whose posted attachment has not run yet; these are
            // skipped because their own posted task reads the current dimension fields when it
            // adds them.
            if (view.getParent() == this) {
                LayoutParams params = view.getButtonParameters(
                        keyWidth, keyHeight, keyTopMargin, keyLeftMargin);
                updateViewLayout(view, params);
                view.setTextSize(textSize, smallTextSize);
            }
        }
        if (dismissButton != null) {
            dismissButton.sizeDismissButton(shouldShrinkDismissIcon);
        }
    }

    /**
     * With fewer than 6 extra characters the section's blocks go to the tablet bottom-row builder
     * with no extra strings. Otherwise the extra keys get rows of their own, added before the
     * digit row and the bottom row.
     */
    @Override
    protected void addDigitsKeys(KeyboardSection section, boolean isNextDisabled) {
        int numExtraCharacters = section.getNumExtraChars();
        List<KeyboardBlock> blocks = section.getBlocks();
        boolean isLastSection = section.isLast();

        if (numExtraCharacters < 6) {
            KeyboardRow topRow = KeyboardRowFactory.getDigitRowForTablet();
            addButtonRow(topRow);

            String[] extraStrings = {};
            KeyboardRow bottomRow = KeyboardRowFactory.getBottomRowForTablet(blocks, isLastSection,
                    isNextDisabled, extraStrings);
            addButtonRow(bottomRow);
        } else {
            setupThirdAndHigherRow(blocks, numExtraCharacters);
            addButtonRow(KeyboardRowFactory.getDigitRowForTablet());
            addButtonRow(KeyboardRowFactory.getBottomRowForTablet(isLastSection, isNextDisabled));
        }
    }

    /**
     * Same split as addDigitsKeys, but the threshold is 2 extra characters, and the minus, comma,
     * point and slash strings go to the bottom row in both branches.
     */
    @Override
    protected void addRationalKeys(KeyboardSection section, boolean isNextDisabled) {
        int numExtraCharacters = section.getNumExtraChars();
        List<KeyboardBlock> blocks = section.getBlocks();
        boolean isLastSection = section.isLast();

        if (numExtraCharacters < 2) {
            KeyboardRow topRow = KeyboardRowFactory.getDigitRowForTablet();
            addButtonRow(topRow);

            String[] extraStrings = {"-", ",", ".", "/"};
            KeyboardRow bottomRow = KeyboardRowFactory.getBottomRowForTablet(blocks, isLastSection,
                    isNextDisabled, extraStrings);
            addButtonRow(bottomRow);
        } else {
            setupThirdAndHigherRow(blocks, numExtraCharacters);
            addButtonRow(KeyboardRowFactory.getDigitRowForTablet());

            String[] extraStrings = {"-", ",", ".", "/"};
            KeyboardRow bottomRow = KeyboardRowFactory.getBottomRowForTablet(isLastSection,
                    isNextDisabled, extraStrings);
            addButtonRow(bottomRow);
        }
    }

    /**
     * Create third row and higher of keyboard with given blocks and extra character count
     * This takes an arbitrary number of rows and formats according to the max length
     * @param blocks - List of character blocks
     * @param numExtraChars - number of extra characters
     */
    @Override
    protected void setupThirdAndHigherRow(List<KeyboardBlock> blocks, int numExtraChars) {
        // Blocks are placed greedily and whole where they fit: top row first, then middle,
        // otherwise split key by key. E.g. blocks of 6, 6, 6: the first goes to the top row (6),
        // the second to the middle (6), and the third is split, 5 keys filling the top to 11 and 1
        // going to the middle (7).
        List<KeyboardBlock> topRowBlocks = new ArrayList<>();
        List<KeyboardBlock> middleRowBlocks = new ArrayList<>();
        // Too many keys for two rows: the remainder is collected into an overflow group
        boolean shouldHaveOverFlowRow = numExtraChars > 22;
        List<Key> overflowKeys = new ArrayList<>();
        int middleRowKeyCount = 0;
        int topRowKeyCount = 0;
        for (KeyboardBlock block : blocks) {
            if (topRowKeyCount + block.getButtons().size() <= MAX_KEYS_IN_ROW) {
                topRowKeyCount += block.getButtons().size();
                topRowBlocks.add(block);
            } else if (block.getButtons().size() + middleRowKeyCount <= (shouldHaveOverFlowRow ? MAX_KEYS_IN_ROW - 1 : MAX_KEYS_IN_ROW)) {
                middleRowKeyCount += block.getButtons().size();
                middleRowBlocks.add(block);
            } else {
                // A split block fills the top row to 11, then the middle row; its pieces become
                // new blocks appended to those rows.
                List<Key> topRowKeys = new ArrayList<>();
                List<Key> middleRowKeys = new ArrayList<>();
                List<Key> buttons = block.getButtons();
                for (int i = 0; i < buttons.size(); i++) {
                    Key key = buttons.get(i);
                    // At 21 placed keys the top and middle rows are full apart from the reserved
                    // slot, so this and every later key goes to the overflow group. E.g. blocks of
                    // 11, 11, 3: top 11, middle 10, then 1 + 3 = 4 overflow keys.
                    if (shouldHaveOverFlowRow && topRowKeyCount + middleRowKeyCount == (MAX_KEYS_IN_ROW * 2 - 1)) {
                        overflowKeys.add(key);
                    } else if (topRowKeyCount < MAX_KEYS_IN_ROW) {
                        topRowKeys.add(key);
                        topRowKeyCount++;
                    } else {
                        middleRowKeys.add(key);
                        middleRowKeyCount++;
                    }
                }

                if (topRowKeys.size() > 0) {
                    KeyboardBlock topRowBlock = new KeyboardBlock(topRowKeys);
                    topRowBlocks.add(topRowBlock);
                }
                if (middleRowKeys.size() > 0) {
                    KeyboardBlock middleRowBlock = new KeyboardBlock(middleRowKeys);
                    middleRowBlocks.add(middleRowBlock);
                }
            }
        }

        // All overflow keys are wrapped in one group key, which becomes the last block of the
        // middle row and fills its eleventh slot.
        if (shouldHaveOverFlowRow) {
            OverflowKeyGroup overflowKeyGroup = new OverflowKeyGroup(overflowKeys);
            List<Key> wrappedKeys = new ArrayList<>();
            wrappedKeys.add(overflowKeyGroup);
            KeyboardBlock overflowKeyBlock = new KeyboardBlock(wrappedKeys);
            middleRowBlocks.add(overflowKeyBlock);
        }
        // The middle row is added before the top row, and only when it has blocks; the top row is
        // always added, even when empty.
        if (middleRowBlocks.size() > 0) {
            KeyboardRow keyboardRow = KeyboardRowFactory.getButtonRow(middleRowBlocks);
            addButtonRow(keyboardRow);
        }

        KeyboardRow keyboardRow = KeyboardRowFactory.getButtonRow(topRowBlocks);
        addButtonRow(keyboardRow);
    }

    /**
     * Every key except the matrix-undefined button becomes an argument key; that button's id names
     * the matrix. If several are present the last one wins, and it stays null if there is none.
     * The row goes straight into buttonRows rather than through addButtonRow.
     */
    @Override
    public void addMatrixPad(KeyboardBlock block) {
        List<Key> argumentKeys = new ArrayList<>();
        String matrixId = null;
        for (Key key : block.getButtons()) {
            if (key.isMatrixUndefinedButton()) {
                matrixId = key.getId();
            } else {
                argumentKeys.add(key);
            }
        }

        KeyboardRow rowToAdd = KeyboardRowFactory.getMatrixPadRow(argumentKeys, matrixId);
        buttonRows.add(rowToAdd);
    }

    /**
     * Returns the button at once, but attaches it only in a posted task, so getParent() stays
     * unset until that task runs.
     */
    @Override
    protected KeyboardButtonView addKey(final Key key, float row, float col, float size) {
        final KeyboardButtonView buttonView = new TabletKeyboardButtonView(context, key, picassoHelper,
                row, col, size, textSize, smallTextSize);
        buttonView.setOnClickListener(this);
        // Content is filled in and layout params computed inside the post, so they use the
        // dimension fields current at that time.
        post(new Runnable() {
            @Override
            public void run() {
                buttonView.displayContent();
                LayoutParams params = buttonView.
                        getButtonParameters(keyWidth, keyHeight, keyTopMargin, keyLeftMargin);
                addView(buttonView, params);
            }
        });
        // Added immediately, before attachment, which is why redrawKey checks each view's parent.
        viewList.add(buttonView);
        return buttonView;
    }

    /**
     * Once a WideKey appears, it and every later key span 3 units at column col * 3, where col
     * still counts the keys before it. E.g. two WideKeys give columns 0 and 3.
     */
    @Override
    protected void layoutTopRow(List<Key> buttons, int row) {
        int col = 0;
        boolean isMatrix = false;
        for (Key button : buttons) {
            if (button instanceof WideKey) {
                isMatrix = true;
            }
            final float width = isMatrix? 3f : 1f;
            addKey(button, row, col * width, width);
            col++;
        }
    }

    /**
     * Needs at least three keys; the last three are clear, submit/next and dismiss, and all keys
     * before them take one unit each from column 0.
     */
    @Override
    protected void layoutBottomRow(List<Key> buttons, int row) {
        int col = 0;
        for (Key button : buttons.subList(0, buttons.size() - 3)) {
            addKey(button, row, col, 1);
            col++;
        }
        // Clear stretches to where submit starts. E.g. with 7 keys, clear sits at column 4 with
        // size 11 - 1.7 - 7 + 2 = 4.3, ending at 8.3. Submit covers 8.3 to 10, and dismiss covers
        // 10 to 11.
        float clearSize = MAX_KEYS_IN_ROW - SUBMIT_WIDTH - buttons.size() + 2;
        Key clearKey = buttons.get(buttons.size() - 3);
        addKey(clearKey, row, col, clearSize);

        submitOrNextButton = addKey(buttons.get(buttons.size() - 2), row,
                MAX_KEYS_IN_ROW - SUBMIT_WIDTH - 1,
                SUBMIT_WIDTH);
        dismissButton = addKey(buttons.get(buttons.size() - 1), row,
                MAX_KEYS_IN_ROW - 1,
                1);
        // Applies the icon size from the shouldShrinkDismissIcon resource read in
        // setupKeyDimensions.
        dismissButton.sizeDismissButton(shouldShrinkDismissIcon);
    }

    @Override
    protected int getMaxKeysInRow() {
        return MAX_KEYS_IN_ROW;
    }

}
