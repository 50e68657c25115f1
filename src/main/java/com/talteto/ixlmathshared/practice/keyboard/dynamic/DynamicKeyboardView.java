/*
 * Abstract on-screen keyboard that turns rows of KeyboardButton descriptions into button views
 * placed by subclasses. setup clears the previous rows, recomputes key sizes, may add a matrix pad
 * row, then adds key rows according to the keyboard type. layout then places the rows: every row
 * except the last two goes through layoutTopRow, the second-to-last through layoutMiddleRow and
 * the last through layoutBottomRow. A width change recomputes key sizes and sets a flag, and the
 * next onDraw rebuilds the keys through redrawKey. View removal, view insertion and content
 * refresh are posted to the view's message queue, so they run after setup returns and in the order
 * they were posted.
 */
package com.talteto.ixlmathshared.practice.keyboard.dynamic;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talteto.ixlmathshared.R;
import com.talteto.ixlmathshared.util.PicassoHelper;
import com.talteto.ixlmathshared.practice.keyboard.KeyboardCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class DynamicKeyboardView extends RelativeLayout implements View.OnClickListener
{
    protected float keyWidth, keyHeight;
    protected float keyTopMargin;
    protected float keyLeftMargin;
    protected float textSize;
    protected float smallTextSize;

    /**
     * Must be set before any key is clicked, since onClick calls it without a null check.
     */
    protected KeyboardCallback callback;

    /**
     * Rows kept in the order they were added. layout treats the final two rows as the middle and
     * bottom rows.
     */
    protected List<List<KeyboardButton>> buttonRows;
    /**
     * Holds every view created for the current setup, so resetKeyboard can remove them later.
     */
    protected List<KeyboardButtonView> viewList;
    protected AppCompatActivity context;
    private boolean shouldRedrawKeys = false;
    protected KeyboardButtonView dismissButton;
    protected KeyboardButtonView submitOrNextButton;
    protected PicassoHelper picassoHelper;
    protected boolean shouldShrinkDismissIcon;
    /**
     * The key width passed to the callback when the overflow key's extra buttons are shown.
     */
    protected float overflowKeyWidth;

    public DynamicKeyboardView(Context context)
    {
        super(context);
        initialize(context);
    }

    public DynamicKeyboardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context);
    }

    public DynamicKeyboardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    protected abstract int getMaxKeysInRow();

    private void initialize(Context context)
    {
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        this.context = (AppCompatActivity) context;
        // The height is rounded to whole pixels here. A subclass may overwrite it later.
        keyHeight = Math.round(context.getResources().getDimension(R.dimen.key_height));
        buttonRows = new ArrayList<>();
        viewList = new ArrayList<>();
    }

    public void setup(KeyboardData keyboardData, boolean isCalculatorAppEnabled, boolean shouldBeSubmit)
    {
        // The three-argument form always allows a matrix pad row.
        setup(keyboardData, isCalculatorAppEnabled, shouldBeSubmit, true);
    }

    public void setup(KeyboardData keyboardData, boolean isCalculatorAppEnabled, boolean shouldBeSubmit, boolean shouldAddMatrixPad)
    {
        // reset the keyboard
        resetKeyboard();
        // Key sizes are recomputed from the current width before any row is built.
        setupKeyDimensions();

        KeyboardBlock matrixPadBlock = keyboardData.getMatrixPadBlock();
        // The matrix pad row is added first, so it becomes row 0. It is laid out as a top row
        // whenever there are more than two rows.
        if (matrixPadBlock != null && shouldAddMatrixPad)
        {
            addMatrixPad(matrixPadBlock);
        }

        // Only the "RATIONAL" type gets rational keys; every other type gets digit keys. A null
        // type would throw here, because this is a switch on a string.
        switch (keyboardData.getType())
        {
            case "RATIONAL":
                addRationalKeys(keyboardData, isCalculatorAppEnabled);
                break;
            default:
                addDigitsKeys(keyboardData, isCalculatorAppEnabled);
                break;
        }

        layout();
        // This call comes after layout, because the submit/next button reference is assigned while
        // the bottom row is laid out. Before that, the method returns without doing anything.
        setSubmitOrNextButton(shouldBeSubmit);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        // A zero width means the view has not been measured yet. An unchanged width is a change in
        // height only, which needs no new key sizes.
        if (w == 0 || w == oldw) return;

        setupKeyDimensions();

        // Instead of rebuilding during the size callback, the rebuild waits for the next onDraw.
        shouldRedrawKeys = true;
    }

    protected abstract void redrawKey();

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (shouldRedrawKeys)
        {
            // The flag is cleared before redrawKey runs, so each width change causes exactly one
            // rebuild.
            shouldRedrawKeys = false;
            redrawKey();
        }
    }

    protected abstract void setupKeyDimensions();

    public void showKeyboard()
    {
        // The work is posted so it runs after key views queued earlier have been added. The height
        // is then set from the current number of rows, and the view slides to y = 0 in its parent.
        post(new Runnable() {
            @Override
            public void run() {
                updateHeight();
                setVisibility(View.VISIBLE);
                animate().y(0).setDuration(250).setListener(null);
            }
        });
    }

    public void hideKeyboard() {
        post(new Runnable() {
            @Override
            public void run() {
                // The view slides down by its own height and becomes GONE only when the animation
                // ends. If the animation is cancelled, it stays VISIBLE.
                animate().translationYBy(getHeight()).setDuration(250).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }

    private void addBlankKeys(KeyboardData keyboardData, boolean isCalculatorAppEnabled)
    {
        int maxKeysInRow = 10;

        int numExtraChars = keyboardData.getNumExtraChars();
        List<KeyboardBlock> blockList = keyboardData.getBlocks();
        boolean isLast = keyboardData.isLast();

        if (numExtraChars > maxKeysInRow)
        {
            // 3rd row
            List<KeyboardButton> row = new ArrayList<>();

            int index = 0;
            for (int i = 0; i < blockList.size() && index < maxKeysInRow; i++)
            {
                KeyboardBlock block = blockList.get(i);
                List<KeyboardButton> buttonList = block.getButtons();

                while (buttonList.size() > 0 && index < maxKeysInRow)
                {
                    row.add(index, buttonList.remove(0));
                    index++;
                }
            }

            List<KeyboardBlock> rowBlockList = new ArrayList<>();
            rowBlockList.add(new KeyboardBlock(row));

            // setup button overflow
            setupThirdAndHigherRow(blockList, numExtraChars);

            // 3rd row
            List<KeyboardButton> keys = KeyboardRowFactory.getNonDigitRow(rowBlockList);
            addButtonRow(keys);

            // 4th row
            List<KeyboardButton> bottomKeys = KeyboardRowFactory.getBottomRowForTablet(isLast, isCalculatorAppEnabled);
            addButtonRow(bottomKeys);
        }
        else
        {
            // 3rd row
            List<KeyboardButton> keys = KeyboardRowFactory.getNonDigitRow(blockList);
            addButtonRow(keys);

            // 4th row
            List<KeyboardButton> bottomKeys = KeyboardRowFactory.getBottomRowForTablet(isLast, isCalculatorAppEnabled);
            addButtonRow(bottomKeys);
        }
    }

    public void addButtonRow(List<KeyboardButton> buttons)
    {
        buttonRows.add(buttons);
    }

    public void layout()
    {
        // At least two rows are needed; with fewer, the get calls below throw. For example, with 4
        // rows, rows 0 and 1 are top rows, row 2 is the middle row and row 3 is the bottom row.
        int rowCount = buttonRows.size();
        boolean isTopRegistered = rowCount > 2;

        if (isTopRegistered)
        {
            for (int i = 0; i < rowCount - 2; i++)
            {
                List<KeyboardButton> row = buttonRows.subList(0, rowCount - 2).get(i);
                layoutTopRow(row, i);
            }
        }

        List<KeyboardButton> fourthRow = buttonRows.get(rowCount - 2);
        layoutMiddleRow(fourthRow, rowCount-2);

        List<KeyboardButton> bottomRow = buttonRows.get(rowCount-1);
        layoutBottomRow(bottomRow, rowCount-1);
    }

    // Override the last row to allow different layouts
    protected abstract void layoutBottomRow(List<KeyboardButton> buttonRow, int rowIndex);

    private void layoutMiddleRow(List<KeyboardButton> keys, int rowIndex)
    {
        int rowSize = keys.size();
        int maxKeysInRow = getMaxKeysInRow();

        int i = 0;

        // A full row fills columns 0 upward, one key per column. For a shorter row, the first keys
        // fill the left side and the last key is placed at column 10. For example, 5 keys land at
        // columns 0 to 3 and 10. The row must hold at least one key.
        if (rowSize == maxKeysInRow)
        {
            for (KeyboardButton key : keys)
            {
                addKey(key, rowIndex, i, 1);
                i++;
            }
        }
        else
        {
            // add all keys to the left except the last one
            for (KeyboardButton key : keys.subList(0, rowSize - 1))
            {
                addKey(key, rowIndex, i, 1);
                i++;
            }
            // add the last key on the right
            addKey(keys.get(rowSize - 1), rowIndex, 10, 1);
        }
    }

    protected abstract void layoutTopRow(List<KeyboardButton> specialRow, int rowIndex);

    protected abstract void addDigitsKeys(KeyboardData keyboardData, boolean isCalculatorAppEnabled);

    protected abstract void addRationalKeys(KeyboardData keyboardData, boolean isCalculatorAppEnabled);

    protected abstract void setupThirdAndHigherRow(List<KeyboardBlock> keyboardBlocks, int numExtraChars);

    public abstract void addMatrixPad(KeyboardBlock matrixBlock);

    /**
     * rowIndex, startColumn and widthInColumns are measured in key rows and key columns, not in
     * pixels.
     */
    protected abstract KeyboardButtonView addKey(KeyboardButton keyboardButton, float rowIndex, float startColumn, float widthInColumns);

    /**
     * The rows are cleared at once. Removing the views is posted, and it runs before the views the
     * next setup posts in addKey. The list is copied first so that viewList can be refilled right
     * away by that setup.
     */
    protected void resetKeyboard()
    {
        // delete all the rows
        buttonRows.clear();

        // remove all the views
        final List<KeyboardButtonView> removeList = new ArrayList(viewList);
        viewList.clear();

        post(new Runnable() {
            @Override
            public void run() {
                for (View view : removeList)
                {
                    removeView(view);
                }
                removeList.clear();
            }
        });
    }

    public void updateHeight()
    {
        int rowCount = buttonRows.size();
        // The height is rows × keyHeight plus one margin above each row and one below the last.
        // For 3 rows, a key height of 40 and a margin of 5: 120 + 20 = 140. This replaces the
        // current layout params with full-width RelativeLayout params.
        setLayoutParams(getParametersWithHeight(Math.round(keyHeight * rowCount + keyTopMargin * (rowCount + 1))));
    }

    public void setPicassoHelper(PicassoHelper picassoHelper)
    {
        this.picassoHelper = picassoHelper;
    }

    public void setSubmitOrNextButton(boolean shouldBeSubmit)
    {
        // skip until the button has been created
        if (submitOrNextButton == null) return;

        if (shouldBeSubmit)
        {
            submitOrNextButton.setKey(KeyboardRowFactory.getSimpleButton("SUBMIT"));
        }
        else
        {
            submitOrNextButton.setKey(KeyboardRowFactory.getSimpleButton("NEXT"));
        }

        // The content refresh is posted so it runs after the button view has been added by
        // addKey's own posted work.
        post(new Runnable() {
            @Override
            public void run() {
                submitOrNextButton.displaySubmitOrNextButtonContent();
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        // The click listener is only set on KeyboardButtonView instances, and the cast depends on
        // that.
        KeyboardButton keyboardButton = ((KeyboardButtonView)view).getKey();

        switch (keyboardButton.getId())
        {
            case "SUBMIT":
                callback.submit();
                break;
            case "NEXT":
                callback.cycleFocus();
                break;
            case "dismiss":
                callback.dismissKeyboard();
                break;
            case "myscript":
                callback.toggleKeyboard(true);
                break;
            case "overflow":
                // An "overflow" key must be an OverflowButton. Its extras use overflowKeyWidth and
                // pass false, while the matrix size extras use keyWidth and pass true.
                List<KeyboardButton> keyboardButtonList = ((OverflowButton)keyboardButton).getOverflowButtons();
                callback.showExtraButtons(keyboardButtonList, overflowKeyWidth, keyHeight, false);
                break;
            case "Matrix Size":
                callback.showExtraButtons(((MatrixButton)keyboardButton).getMatrixButtons(), keyWidth, keyHeight, true);
                break;
            default:
                // Any other key sends its id as input to the web view, after scrolling it if
                // needed.
                callback.scrollWebViewIfNeeded();
                callback.sendInputToWebView(keyboardButton.getId());
                callback.clearHiddenKeyboardIfNeed();
                break;
        }
    }

    public void setCallback(KeyboardCallback callback)
    {
        this.callback = callback;
    }

    private RelativeLayout.LayoutParams getParametersWithHeight(int height)
    {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
