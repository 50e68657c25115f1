/*
 * Phone version of the dynamic keyboard. Below a fixed 10-column digit row and a bottom action
 * row, it packs the definition's extra characters into rows of limited width. When the last
 * allowed row fills, it hands the remaining keys to an overflow key. Row limits and the matrix
 * button width are read from integer resources on every setup. The last setup arguments are kept
 * so redrawKey can rebuild the whole keyboard after a resize. Each key view is created immediately
 * but attached on the message queue, using the widths computed by setupKeyDimensions.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;

public class DynamicPhoneKeyboardView extends DynamicKeyboardView {
    /**
     * Column count of the digit and middle rows, and the basis for keyWidth.
     */
    private static final int MAX_KEYS_IN_ROW = 10;
    /**
     * These three static limits are reloaded from resources in setupOrientationRelatedParameters
     * before each build and are shared by all instances.
     */
    private static int MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS;
    private static int MATRIX_BUTTON_WIDTH;
    private static int MAX_EXTRA_ROWS_IN_KEYBOARD;
    private float spaceTextSize;
    private float topRowKeyWidth;
    private boolean hasMatrixKeys;
    private OverflowKey overflowButton;
    /**
     * Must match the four keys built in getRationalBlock, which are added ahead of the
     * definition's own extra characters.
     */
    private static final int RATIONAL_KEYS_NUMBER = 4;
    /**
     * data, isMyscriptEnabled and advanceType keep the last setup arguments so redrawKey can
     * repeat setup; while data is null, redrawKey does not rebuild.
     */
    private KeyboardDefinition data;
    private boolean isMyscriptEnabled;
    private KeyboardButton advanceType;
    /**
     * Advance key width in columns, used when the orientation is not portrait.
     */
    private static final float SUBMIT_WIDTH = 2.0f;

    public DynamicPhoneKeyboardView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxKeysInRow() {
        return MAX_KEYS_IN_ROW;
    }

    @Override
    protected KeyboardButtonView addKey(KeyboardKey button, float row, float column, float width) {
        return addKey(button, row, column, width, this.textSize, this.smallTextSize,false);
    }

    @Override
    protected void layoutTopRow(List<KeyboardKey> keys, int row) {
        float column = 0;
        for (KeyboardKey key : keys) {
            boolean isMatrixButton = key.isMatrixButton();
            float width = isMatrixButton ? MATRIX_BUTTON_WIDTH : 1;
            addKey(key, row, column, width, this.textSize, this.smallTextSize, true);
            column += width;
        }
    }

    /**
     * Converts a pixel width into key columns, counting one left margin per column; for example,
     * keyWidth 60, margin 6 and a fixed width of 126 give (126 + 6) / 66 = 2 columns.
     */
    private float calculateColumnsForFixedWidth(float fixeWidth) {
        return (fixeWidth + keyLeftMargin) / (keyWidth + keyLeftMargin);
    }

    /**
     * Reads keys from the end of the row: the fourth from last fills the gap with spaceTextSize,
     * the third from last becomes advanceButton, the second from last becomes dismissButton, and
     * the last sits at the right edge. A leading "myscript" key takes one dismiss width on the
     * left.
     */
    private void drawBottomRow(List<KeyboardKey> keys, int row, float totalSpaceAvailable, float submitWidth) {
        int numberOfKeys = keys.size();
        float column = 0;
        boolean hasMyscriptKey = keys.get(0).getId().equals("myscript");
        if (hasMyscriptKey) {
            addKey(keys.get(0), row, column, totalSpaceAvailable);
            column = +totalSpaceAvailable;
        }

        // Whatever is left of the 10 columns; in landscape with the myscript key, 10 - 2 - 2 - 1 =
        // 5, so this key spans columns 1 to 6, the advance key 6 to 8, dismiss 8 to 9 and the last
        // key 9 to 10.
        float gap = 10 - submitWidth - 2 * totalSpaceAvailable - column;
        addKey(keys.get(numberOfKeys - 4), row, column, gap, spaceTextSize);
        column += gap;
        advanceButton = addKey(keys.get(numberOfKeys - 3), row, column, submitWidth, smallTextSize);
        // Absolute positions right-align the last two keys even when the fractional portrait
        // widths do not add up exactly.
        column = 10 - 2 * totalSpaceAvailable;
        dismissButton = addKey(keys.get(numberOfKeys - 2), row, column, totalSpaceAvailable);
        column = 10 - totalSpaceAvailable;
        addKey(keys.get(numberOfKeys - 1), row, column , totalSpaceAvailable);
        dismissButton.sizeDismissButton(shouldShrinkDismissIcon);
    }

    @Override
    protected void layoutBottomRow(List<KeyboardKey> keys, int row) {
        // In portrait the dismiss and submit sizes come from pixel dimensions converted to
        // columns; otherwise they are fixed at 1 and SUBMIT_WIDTH columns.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            float  dismissWidth = calculateColumnsForFixedWidth(getResources().getDimension(R.dimen.dismiss_key_width));
            float submitWidth = calculateColumnsForFixedWidth(getResources().getDimension(R.dimen.submit_key_width));

            drawBottomRow(keys, row, dismissWidth , submitWidth);
        } else {
            drawBottomRow(keys, row, 1, SUBMIT_WIDTH);
        }
    }

    @Override
    public void addMatrixPad(KeyboardBlock block) {
        hasMatrixKeys = true;
        List<KeyboardKey> buttons = getMatrixButtons(block);
        buttonRows.add(buttons);
    }

    /**
     * Drops undefined-size matrix buttons and keeps the id of the last one as the default size,
     * which stays null if there are none.
     */
    private List<KeyboardKey> getMatrixButtons(KeyboardBlock block) {
        List<KeyboardKey> newButtons = new ArrayList<>();
        String defaultMatrixSize = null;
        for (KeyboardKey button : block.getButtons()) {
            if (button.isMatrixUndefinedButton()) {
                defaultMatrixSize = button.getId();
                continue;
            }

            newButtons.add(button);
        }

        return KeyboardRowFactory.getMatrixPadRow(newButtons, defaultMatrixSize);
    }

    @Override
    protected void setupKeyDimensions() {
        int keyboardWidth = getWidth();
        Resources resources = context.getApplicationContext().getResources();
        keyTopMargin = resources.getDimension(R.dimen.key_top_margin);
        keyLeftMargin = resources.getDimension(R.dimen.key_left_margin);
        int keyboardLeftPadding = Math.round(resources.getDimension(R.dimen.custom_keyboard_left_margin));
        int keyboardBottomPadding = Math.round(keyTopMargin);
        textSize = resources.getDimensionPixelSize(R.dimen.key_text_size);
        smallTextSize = resources.getDimensionPixelSize(R.dimen.key_small_text_size);
        spaceTextSize = resources.getDimensionPixelSize(R.dimen.key_space_text_size);
        shouldShrinkDismissIcon = resources.getBoolean(R.bool.shouldShrinkDismissIcon);

        // Example: width 1080, margin 6 and padding 12 use (6 + 12) * 2 + 6 * 9 = 90 pixels,
        // giving round(990 / 10) = 99 per key. Top-row keys divide the same space by the extra row
        // limit instead.
        keyWidth = Math.round((keyboardWidth - getHorizontalSpaceUsed(keyLeftMargin, keyboardLeftPadding, MAX_KEYS_IN_ROW)) / MAX_KEYS_IN_ROW);
        topRowKeyWidth = Math.round((keyboardWidth - getHorizontalSpaceUsed(keyLeftMargin, keyboardLeftPadding, MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS)) / MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS);
        overflowKeyWidth = topRowKeyWidth;

        post(new Runnable() {
            @Override
            public void run() {
                DynamicPhoneKeyboardView.this.setPadding(keyboardLeftPadding, 0, 0, keyboardBottomPadding);
            }
        });
    }

    @Override
    protected void redrawKey() {
        // Read after setup, which may replace overflowButton with a new key; the old overflow
        // list is cleared first. A key left from a layout that no longer overflows passes its
        // emptied list, which dismisses a showing extra buttons dialog.
        if (data != null) {
            if(overflowButton != null) {
                overflowButton.clearOverflowButtons();
            }
            setup(data, isMyscriptEnabled, advanceType);
        }
        boolean hasOverflowButton = (overflowButton != null);
        boolean shouldShowOverflowButtons = hasOverflowButton && !hasMatrixKeys;
        if (shouldShowOverflowButtons) {
            callback.updateExtraButtons(overflowButton.getOverflowButtons(), overflowKeyWidth, keyHeight);
        }
    }

    /**
     * Saves the arguments for redrawKey and reloads the resource limits before the base builds
     * rows. It passes false so the base never adds a separate matrix pad row; matrix pad blocks
     * inside the definition's blocks are packed into the extra rows instead.
     */
    @Override
    public void setup(KeyboardDefinition data, boolean isMyscriptEnabled, @NonNull KeyboardButton advanceType) {
        this.data = data;
        this.isMyscriptEnabled = isMyscriptEnabled;
        this.advanceType = advanceType;
        hasMatrixKeys = false;
        setupOrientationRelatedParameters();
        super.setup(data, isMyscriptEnabled, advanceType, false);
    }


    @Override
    protected void addDigitsKeys(KeyboardDefinition data, boolean isMyscriptEnabled) {
        int extraNumber = data.getNumExtraChars();
        List<KeyboardBlock> blocks = data.getBlocks();
        boolean lastDrawer = data.isLast();
        setupThirdAndHigherRow(blocks, extraNumber);
        addButtonRow(KeyboardRowFactory.getDigitRowForPhone());
        addButtonRow(KeyboardRowFactory.getBottomRowForPhone(lastDrawer, isMyscriptEnabled));
    }

    @Override
    protected void addRationalKeys(KeyboardDefinition data, boolean isMyscriptEnabled) {
        int extraNumber = data.getNumExtraChars();
        List<KeyboardBlock> blocks = new ArrayList<>();
        blocks.add(getRationalBlock());
        blocks.addAll(data.getBlocks());
        boolean lastDrawer = data.isLast();
        setupThirdAndHigherRow(blocks, extraNumber + RATIONAL_KEYS_NUMBER);
        addButtonRow(KeyboardRowFactory.getDigitRowForPhone());
        addButtonRow(KeyboardRowFactory.getBottomRowForPhone(lastDrawer, isMyscriptEnabled));
    }

    private KeyboardBlock getRationalBlock() {
        List<KeyboardKey> keys = KeyboardRowFactory.getButtonRow("-", ",", ".", "/");
        return new KeyboardBlock(keys);
    }

    @Override
    protected void setupThirdAndHigherRow(List<KeyboardBlock> blocks, int extraNumber){
        Queue<KeyboardKey> keyQueue = getButtonsQueueFromKeyboardBlocks(blocks);
        // Rows are filled in order and later added from the last filled one to the first.
        Stack<List<KeyboardKey>> rowStack = new Stack<>();
        List<KeyboardKey> currentRow = new ArrayList<>();
        rowStack.push(currentRow);
        int currentRowFilledSpace = 0;
        while (!keyQueue.isEmpty()) {
            int nextButtonWidth = keyQueue.peek().isMatrixButton() ? MATRIX_BUTTON_WIDTH : 1;
            int currentNumberOfRows = rowStack.size();

            if (isKeyboardOverflow(currentNumberOfRows, currentRowFilledSpace, nextButtonWidth) && (keyQueue.size() > 1)) {
                // Holds a copy of every key not yet placed, including the one that did not fit; a
                // single leftover key is placed normally rather than wrapped.
                overflowButton = new OverflowKey(new ArrayList<>(keyQueue));
                currentRow.add(overflowButton);
                break;
            }

            if (!hasEnoughSpaceInCurrentRow(currentRowFilledSpace, nextButtonWidth)) {
                currentRowFilledSpace = 0;
                currentRow = new ArrayList<>();
                rowStack.push(currentRow);
                continue;
            }

            currentRow.add(keyQueue.poll());
            currentRowFilledSpace += nextButtonWidth;
        }
        addThirdAndHigherRow(rowStack);
    }

    /**
     * True only on the last allowed row, and >= keeps that row's final slot free for the overflow
     * key.
     */
    private boolean isKeyboardOverflow(int currentNumberOfRows, int currentRowFilledSpace, int nextButtonWidth) {
        return (currentNumberOfRows == MAX_EXTRA_ROWS_IN_KEYBOARD) &&
                (currentRowFilledSpace + nextButtonWidth >= MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS);
    }

    /**
     * Flattens the blocks into one queue in order; matrix pad blocks go through getMatrixButtons,
     * so undefined-size buttons are replaced by the factory's matrix row.
     */
    private Queue<KeyboardKey> getButtonsQueueFromKeyboardBlocks(List<KeyboardBlock> blocks) {
        Queue<KeyboardKey> keyQueue = new LinkedList<>();
        for (KeyboardBlock block : blocks) {
            if (block.isMatrixPadBlock()) {
                keyQueue.addAll(getMatrixButtons(block));
            } else {
                keyQueue.addAll(block.getButtons());
            }
        }
        return keyQueue;
    }

    /**
     * Pops in reverse fill order and skips empty rows, such as the single empty row left when
     * there are no extra keys.
     */
    private void addThirdAndHigherRow(Stack<List<KeyboardKey>> rowStack) {
        while (!rowStack.isEmpty()) {
            List<KeyboardKey> row = rowStack.pop();
            if (!row.isEmpty()) {
                addButtonRow(row);
            }
        }
    }

    private boolean hasEnoughSpaceInCurrentRow(int currentRowFilledSpace, int nextButtonWidth) {
        return currentRowFilledSpace + nextButtonWidth <= MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS;
    }

    private KeyboardButtonView addKey(KeyboardKey button, float row, float column, float width, float textSize) {
        return addKey(button, row, column, width, textSize, textSize,false);
    }

    /**
     * The view joins viewList at once, but it is only attached when the posted runnable runs,
     * after any removal posted earlier. Only top rows use topRowKeyWidth as their unit width; all
     * other rows use keyWidth.
     */
    private KeyboardButtonView addKey(KeyboardKey button, float row, float column, float width, float textSize, float smallTextSize, boolean isTopRow) {
        final KeyboardButtonView buttonView = new PhoneKeyboardButtonView(context, button, picassoHelper, row, column, width, textSize, smallTextSize);
        buttonView.setOnClickListener(this);
        post(new Runnable() {
            @Override
            public void run() {
                buttonView.displayContent();
                float buttonWidth = isTopRow ? topRowKeyWidth: keyWidth;
                DynamicPhoneKeyboardView.this.addView(buttonView, buttonView.getButtonParameters(buttonWidth, keyHeight, keyTopMargin, keyLeftMargin));
            }
        });
        viewList.add(buttonView);
        return buttonView;
    }

    /**
     * Left margin and padding on both sides, plus one margin between each pair of keys; 10 keys
     * with margin 6 and padding 12 use 36 + 54 = 90 pixels.
     */
    private float getHorizontalSpaceUsed(float keyLeftMargin, float startMargin, int numberOfKeysInRow) {
        return (keyLeftMargin + startMargin) * 2 + keyLeftMargin * (numberOfKeysInRow - 1);
    }

    /**
     * Must run before each layout, because isKeyboardOverflow, hasEnoughSpaceInCurrentRow and the
     * top-row widths read these limits.
     */
    private void setupOrientationRelatedParameters() {
        Resources resources = context.getApplicationContext().getResources();
        MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS = resources.getInteger(R.integer.max_keys_in_third_and_higher_rows);
        MATRIX_BUTTON_WIDTH = resources.getInteger(R.integer.matrix_button_width);
        MAX_EXTRA_ROWS_IN_KEYBOARD = resources.getInteger(R.integer.max_extra_rows_in_keyboard);
        keyHeight = resources.getDimension(R.dimen.key_height);
    }

    public DynamicPhoneKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DynamicPhoneKeyboardView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
