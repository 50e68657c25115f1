/*
 * Phone version of the dynamic keyboard, laid out on a ten-column grid. setup saves its arguments,
 * reloads limits from resources, and calls the base setup with the matrix pad row turned off.
 * Extra characters, rational keys and expanded matrix pad blocks are packed greedily into rows.
 * Each row is capped at MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS columns and there are at most
 * MAX_EXTRA_ROWS_IN_KEYBOARD rows; whatever does not fit goes into one OverflowButton. These rows
 * are added above the digit row and the bottom row. Each key view is created right away, but it is
 * added to the layout from a posted runnable, using the widths computed in setupKeyDimensions.
 */
package com.talteto.ixlmathshared.practice.keyboard.dynamic;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.talteto.ixlmathshared.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;

public class DynamicPhoneKeyboardView extends DynamicKeyboardView
{
    private static final int MAX_KEYS_IN_ROW = 10;
    private static final float SUBMIT_WIDTH = 2f;
    /**
     * Along with the two static fields below, this is reloaded from resources on every setup and
     * shared by all instances.
     */
    private static int MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS;
    private static final int RATIONAL_KEYS_NUMBER = 4;
    private static int MATRIX_BUTTON_WIDTH;
    private static int MAX_EXTRA_ROWS_IN_KEYBOARD;
    private float spaceTextSize;
    private float topRowKeyWidth;
    private KeyboardData data;
    private OverflowButton overflowButton;
    private boolean isMyscriptEnabled;
    private boolean shouldBeSubmit;
    private boolean hasMatrixKeys;

    public DynamicPhoneKeyboardView(Context context)
    {
        super(context);
    }

    public DynamicPhoneKeyboardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DynamicPhoneKeyboardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getMaxKeysInRow()
    {
        return MAX_KEYS_IN_ROW;
    }

    @Override
    public void setup(KeyboardData keyboardData, boolean isCalculatorAppEnabled, boolean shouldBeSubmit)
    {
        // These values are kept so redrawKey can rebuild the keyboard with the same arguments
        // after a width change.
        data = keyboardData;
        this.isMyscriptEnabled = isCalculatorAppEnabled;
        this.shouldBeSubmit = shouldBeSubmit;
        hasMatrixKeys = false;
        setupOrientationRelatedParameters();
        // Passing false means the base setup never calls addMatrixPad here. Matrix pad blocks
        // inside the block list are expanded into the extra rows instead.
        super.setup(keyboardData, isCalculatorAppEnabled, shouldBeSubmit, false);
    }

    @Override
    protected void setupKeyDimensions()
    {
        int viewWidth = getWidth();
        Resources resources = context.getApplicationContext().getResources();
        keyTopMargin = resources.getDimension(R.dimen.key_top_margin);
        keyLeftMargin = resources.getDimension(R.dimen.key_left_margin);
        final int keyboardLeftPadding = Math.round(resources.getDimension(R.dimen.custom_keyboard_left_margin));
        final int keyboardBottomPadding = Math.round(keyTopMargin);
        textSize = resources.getDimensionPixelSize(R.dimen.key_text_size);
        smallTextSize = resources.getDimensionPixelSize(R.dimen.key_small_text_size);
        spaceTextSize = resources.getDimensionPixelSize(R.dimen.key_space_text_size);
        shouldShrinkDismissIcon = resources.getBoolean(R.bool.shouldShrinkDismissIcon);

        float keyboardLeftSpaceUsed = getHorizontalSpaceUsed(keyLeftMargin, keyboardLeftPadding, MAX_KEYS_IN_ROW);
        // For example, with a width of 1000, a margin of 4 and padding of 10: the used space is
        // 4×9 + 2×14 = 64, and the key width is round(936 / 10) = 94.
        keyWidth = Math.round((viewWidth - keyboardLeftSpaceUsed) / MAX_KEYS_IN_ROW);

        float topRowKeyboardLeftSpaceUsed = getHorizontalSpaceUsed(keyLeftMargin, keyboardLeftPadding, MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS);
        // The extra rows use their own column count, so their keys can be wider or narrower than
        // the digit keys.
        topRowKeyWidth = Math.round((viewWidth - topRowKeyboardLeftSpaceUsed) / MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS);

        // Keys in the overflow popup use the same width as keys in the extra rows.
        overflowKeyWidth = topRowKeyWidth;

        post(new Runnable() {
            @Override
            public void run() {
                setPadding(keyboardLeftPadding, 0, 0, keyboardBottomPadding);
            }
        });
    }

    @Override
    protected void redrawKey() {
        // A non-null overflowButton means an overflow key was created by an earlier setup.
        boolean isHidden = false;
        if (overflowButton != null)
        {
            isHidden = true;
        }

        if (data != null)
        {
            if (isHidden)
            {
                // The old overflow list is emptied before the rebuild repartitions the keys.
                overflowButton.clearOverflowButtons();
            }

            setup(data, isMyscriptEnabled, shouldBeSubmit);
        }

        if (!hasMatrixKeys && isHidden)
        {
            // This sends the overflow buttons after the rebuild, so an open popup can refresh
            // them. The callback must already be set.
            callback.updateExtraButtons(overflowButton.getOverflowButtons(), overflowKeyWidth, keyHeight);
        }
    }

    @Override
    protected void addDigitsKeys(KeyboardData keyboardData, boolean isCalculatorAppEnabled)
    {
        int numExtraChars = keyboardData.getNumExtraChars();
        List<KeyboardBlock> blockList = keyboardData.getBlocks();
        boolean isLast = keyboardData.isLast();

        // setup button overflow
        setupThirdAndHigherRow(blockList, numExtraChars);

        // digit row
        List<KeyboardButton> digitRow = KeyboardRowFactory.getDigitRowForPhone();
        addButtonRow(digitRow);

        // bottom row
        List<KeyboardButton> bottomKeys = KeyboardRowFactory.getBottomRowForPhone(isLast, isCalculatorAppEnabled);
        addButtonRow(bottomKeys);
    }

    @Override
    protected void addRationalKeys(KeyboardData keyboardData, boolean isCalculatorAppEnabled)
    {
        int numExtraChars = keyboardData.getNumExtraChars();
        List<KeyboardBlock> blockList = new ArrayList<>();
        // The rational block goes first, so -, comma, period and / take the first slots in the
        // extra rows.
        blockList.add(getRationalBlock());
        blockList.addAll(keyboardData.getBlocks());
        boolean isLast = keyboardData.isLast();

        // setup button overflow
        setupThirdAndHigherRow(blockList, numExtraChars + RATIONAL_KEYS_NUMBER);

        // digit row
        List<KeyboardButton> digitRow = KeyboardRowFactory.getDigitRowForPhone();
        addButtonRow(digitRow);

        // bottom row
        List<KeyboardButton> bottomKeys = KeyboardRowFactory.getBottomRowForPhone(isLast, isCalculatorAppEnabled);
        addButtonRow(bottomKeys);
    }

    private KeyboardBlock getRationalBlock()
    {
        String[] rationals = new String[RATIONAL_KEYS_NUMBER];
        rationals[0] = "-";
        rationals[1] = ",";
        rationals[2] = ".";
        rationals[3] = "/";

        List<KeyboardButton> buttons = KeyboardRowFactory.getButtonRow(rationals);
        return new KeyboardBlock(buttons);
    }

    @Override
    protected void setupThirdAndHigherRow(List<KeyboardBlock> keyboardBlocks, int numExtraChars)
    {
        Queue<KeyboardButton> processedButtonsQueue = getButtonsQueueFromKeyboardBlocks(keyboardBlocks);
        Stack<List<KeyboardButton>> thirdAndHigherStack = new Stack<>();
        List<KeyboardButton> lastRow = new ArrayList<>();
        thirdAndHigherStack.push(lastRow);

        int index = 0;
        while (!processedButtonsQueue.isEmpty())
        {
            int buttonWidth;

            // A matrix button takes MATRIX_BUTTON_WIDTH columns, and every other button takes one.
            if (processedButtonsQueue.peek().isMatrixButton())
            {
                buttonWidth = MATRIX_BUTTON_WIDTH;
            }
            else
            {
                buttonWidth = 1;
            }

            // Overflow is checked first, and only when more than one key is left. For example,
            // with 8 columns, 2 rows and 20 single-width keys: row one takes 8 keys, row two takes
            // 7, and the 8th slot of row two becomes an overflow key holding the remaining 5. With
            // exactly 16 keys, the last key takes that slot instead.
            if (isKeyboardOverflow(thirdAndHigherStack.size(), index, buttonWidth) && processedButtonsQueue.size() > 1)
            {
                overflowButton = new OverflowButton(new ArrayList<>(processedButtonsQueue));
                lastRow.add(overflowButton);
                break;
            }
            else if (!hasEnoughSpaceInCurrentRow(index, buttonWidth))
            {
                // A new row is started. The key that did not fit stays in the queue and is tried
                // again on the next pass.
                lastRow = new ArrayList<>();
                thirdAndHigherStack.push(lastRow);
                index = 0;
            }
            else
            {
                lastRow.add(processedButtonsQueue.poll());
                index += buttonWidth;
            }
        }
        addThirdAndHigherRow(thirdAndHigherStack);
    }

    private Queue<KeyboardButton> getButtonsQueueFromKeyboardBlocks(List<KeyboardBlock> keyboardBlocks)
    {
        Queue<KeyboardButton> buttonQueue = new LinkedList<>();

        for(KeyboardBlock block : keyboardBlocks)
        {
            if (block.isMatrixPadBlock())
            {
                List<KeyboardButton> buttons = getMatrixButtons(block);
                buttonQueue.addAll(buttons);
            }
            else
            {
                buttonQueue.addAll(block.getButtons());
            }
        }

        return buttonQueue;
    }

    private boolean isKeyboardOverflow(int rowsSize, int index, int singleKeyWidth)
    {
        // Overflow once the last allowed row has no room left for this key
        return (rowsSize == MAX_EXTRA_ROWS_IN_KEYBOARD && index + singleKeyWidth >= MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS);
    }

    private boolean hasEnoughSpaceInCurrentRow(int index, int singleKeyWidth)
    {
        return index + singleKeyWidth <= MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS;
    }

    private void addThirdAndHigherRow(Stack<List<KeyboardButton>> thirdAndHigherStack)
    {
        // Popping reverses the fill order. The last-filled row is added first, which puts the
        // first-filled row just above the digit row. Empty rows, such as the initial row when
        // there are no extras, are skipped.
        while (!thirdAndHigherStack.isEmpty())
        {
            List<KeyboardButton> lastRow = thirdAndHigherStack.pop();
            if (!lastRow.isEmpty())
            {
                addButtonRow(lastRow);
            }
        }
    }

    @Override
    public void addMatrixPad(KeyboardBlock matrixBlock)
    {
        hasMatrixKeys = true;
        buttonRows.add(getMatrixButtons(matrixBlock));
    }

    private List<KeyboardButton> getMatrixButtons(KeyboardBlock matrixBlock)
    {
        List<KeyboardButton> keys = new ArrayList<>();
        // The id of the undefined-index button is passed to the factory separately. If there are
        // several, the last one wins; if there are none, null is passed.
        String undefinedIndex = null;
        // keep the undefined index key apart from the other keys
        for (KeyboardButton keyboardButton : matrixBlock.getButtons())
        {
            if (keyboardButton.isMatrixUndefinedButton())
            {
                undefinedIndex = keyboardButton.getId();
            }
            else
            {
                keys.add(keyboardButton);
            }
        }

        return KeyboardRowFactory.getMatrixPadRow(keys, undefinedIndex);
    }

    @Override
    protected KeyboardButtonView addKey(KeyboardButton keyboardButton, float rowIndex, float startColumn, float widthInColumns)
    {
        return addKey(keyboardButton, rowIndex, startColumn, widthInColumns, textSize, smallTextSize, false);
    }

    private KeyboardButtonView addKey(KeyboardButton keyboardButton, float rowIndex, float startColumn, float widthInColumns, boolean isTopKey)
    {
        return addKey(keyboardButton, rowIndex, startColumn, widthInColumns, textSize, smallTextSize, isTopKey);
    }

    private KeyboardButtonView addKey(KeyboardButton keyboardButton, float rowIndex, float startColumn, float widthInColumns, float textSize)
    {
        return addKey(keyboardButton, rowIndex, startColumn, widthInColumns, textSize, textSize, false);
    }

    private KeyboardButtonView addKey(KeyboardButton keyboardButton, float rowIndex, float startColumn, float widthInColumns, float textSize, float smallTextSize, boolean isTopKey)
    {
        // The view is created now but attached to the layout later from the posted runnable. It
        // goes into viewList at once, so resetKeyboard can remove it even before it has been
        // attached.
        final KeyboardButtonView buttonView = new PhoneKeyboardButtonView(context, keyboardButton, picassoHelper, rowIndex, startColumn, widthInColumns, textSize, smallTextSize);
        buttonView.setOnClickListener(this);

        post(new Runnable() {
            @Override
            public void run() {
                buttonView.displayContent();

                float width;

                // Top-row keys use topRowKeyWidth as their column unit, and all other keys use
                // keyWidth.
                if (isTopKey)
                {
                    width =  topRowKeyWidth;
                }
                else
                {
                    width = keyWidth;
                }
                addView(buttonView, buttonView.getButtonParameters(width, keyHeight, keyTopMargin, keyLeftMargin));
            }
        });

        viewList.add(buttonView);
        return buttonView;
    }

    @Override
    protected void layoutTopRow(List<KeyboardButton> specialRow, int rowIndex)
    {
        int colIndex = 0;

        for (KeyboardButton key : specialRow)
        {
            float keyWidth;
            if (key.isMatrixButton())
            {
                keyWidth = MATRIX_BUTTON_WIDTH;
            }
            else
            {
                keyWidth = 1;
            }

            addKey(key, rowIndex, colIndex, keyWidth, true);

            // The column advances by each key's width. A matrix button moves it
            // MATRIX_BUTTON_WIDTH columns.
            colIndex = (int) (colIndex + keyWidth);
        }
    }

    @Override
    protected void layoutBottomRow(List<KeyboardButton> bottomRow, int rowIndex)
    {
        // In portrait, the dismiss and submit widths come from fixed pixel dimensions converted to
        // columns. Otherwise they are 1 and 2 columns.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            float dismissKeyWidth = (float) calculateColumnsForFixedWidth(getResources().getDimension(R.dimen.dismiss_key_width));
            float submitKeyWidth = (float) calculateColumnsForFixedWidth(getResources().getDimension(R.dimen.submit_key_width));
            drawBottomRow(bottomRow, rowIndex, dismissKeyWidth, submitKeyWidth);
        }
        else
        {
            drawBottomRow(bottomRow, rowIndex, 1f, SUBMIT_WIDTH);
        }
    }

    private void drawBottomRow(List<KeyboardButton> bottomRow, int rowIndex, float dismissKeyWidth, float submitKeyWidth)
    {
        int rowSize = bottomRow.size();

        // A "myscript" key can only appear first in the row. The space, submit/next, dismiss and
        // final key are always the row's last four entries.
        boolean hasMyscript = bottomRow.get(0).getId().equals("myscript");

        float xIndex = 0;

        if (hasMyscript)
        {
            addKey(bottomRow.get(0), rowIndex, 0, dismissKeyWidth);
            xIndex += dismissKeyWidth;
        }

        // For example, in landscape with no myscript key: the submit key starts at 10 - 2 - 2 = 6,
        // the space bar spans columns 0 to 6, dismiss is at 8 and the last key at 9. With a
        // myscript key, the space bar starts at column 1 and is 5 columns wide.
        float submitKeyIndex = MAX_KEYS_IN_ROW - submitKeyWidth - dismissKeyWidth * 2;
        float spaceBarWidth = submitKeyIndex - xIndex;

        addKey(bottomRow.get(rowSize - 4), rowIndex, xIndex, spaceBarWidth, spaceTextSize);
        submitOrNextButton = addKey(bottomRow.get(rowSize - 3), rowIndex, submitKeyIndex, submitKeyWidth, smallTextSize);
        dismissButton = addKey(bottomRow.get(rowSize - 2), rowIndex, MAX_KEYS_IN_ROW - dismissKeyWidth * 2, dismissKeyWidth);
        addKey(bottomRow.get(rowSize - 1), rowIndex, MAX_KEYS_IN_ROW - dismissKeyWidth, dismissKeyWidth);
        dismissButton.sizeDismissButton(shouldShrinkDismissIcon);
    }

    private float calculateColumnsForFixedWidth(float width)
    {
        // The result is the number of grid columns a pixel width covers. A span of n keys has
        // width n×keyWidth + (n-1)×margin, which gives back n. For example, with a key width of 94
        // and a margin of 4, 290 pixels gives 294 / 98 = 3.
        return (width +keyLeftMargin) / (keyWidth + keyLeftMargin);
    }

    private void setupOrientationRelatedParameters()
    {
        Resources resources = context.getApplicationContext().getResources();

        MAX_KEYS_IN_THIRD_AND_HIGHER_ROWS = resources.getInteger(R.integer.max_keys_in_third_and_higher_rows);
        MATRIX_BUTTON_WIDTH = resources.getInteger(R.integer.matrix_button_width);
        MAX_EXTRA_ROWS_IN_KEYBOARD = resources.getInteger(R.integer.max_extra_rows_in_keyboard);
        // This overwrites the rounded height set in initialize with the unrounded dimension.
        keyHeight = resources.getDimension(R.dimen.key_height);
    }

    private float getHorizontalSpaceUsed(float keyLeftMargin, float keyboardLeftPadding, int maxKeysInRow)
    {
        // The space used is the margins between keys plus a margin and padding on each side:
        // margin × (n-1) + 2 × (margin + padding).
        return keyLeftMargin * (maxKeysInRow - 1) + 2 * (keyLeftMargin + keyboardLeftPadding);
    }
}
