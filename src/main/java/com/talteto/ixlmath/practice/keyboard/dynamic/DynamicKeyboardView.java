/*
 * Builds an on-screen keyboard inside a RelativeLayout from a KeyboardDefinition and forwards key
 * presses to a KeyboardCallback. setup clears the old keys and asks the subclass for key sizes. It
 * may add a matrix pad row, then lets the subclass add rows for the definition type, and then lays
 * the rows out, with the last two going through the middle and bottom row methods. Removing old
 * views, the show and hide animations and the advance button refresh are posted to the view's
 * message queue, so they run after the current call in request order. A width change recomputes
 * sizes and marks the keys for a rebuild that runs on the next draw.
 */
package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;
import com.talteto.ixlmath.practice.keyboard.KeyboardCallback;
import com.talteto.ixlmath.util.PicassoHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class DynamicKeyboardView extends RelativeLayout implements View.OnClickListener {
    protected KeyboardCallback callback;
    protected float keyWidth;
    protected float keyHeight;
    protected float keyLeftMargin;
    protected float keyTopMargin;
    protected float textSize;
    protected float smallTextSize;
    protected AppCompatActivity context;
    protected PicassoHelper picassoHelper;
    protected float overflowKeyWidth;
    protected boolean shouldShrinkDismissIcon;
    protected KeyboardButtonView advanceButton;
    protected KeyboardButtonView dismissButton;
    /**
     * Set by onSizeChanged and consumed once by onDraw, so a resize triggers exactly one
     * redrawKey.
     */
    private boolean shouldRedrawKeys = false;
    /**
     * Views created for the current keys; resetKeyboard empties it and removes those views from
     * the layout.
     */
    protected List<KeyboardButtonView> viewList;
    /**
     * Rows from top to bottom; layout treats the last two as the middle and bottom rows, so
     * subclasses must add those two last.
     */
    protected List<List<KeyboardKey>> buttonRows;

    public DynamicKeyboardView(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * In the layout editor it returns early, leaving context and both lists null. Otherwise the
     * Context must be an AppCompatActivity or the cast throws.
     */
    private void initialize(Context context) {
        if (isInEditMode()) {
            return;
        }

        this.context = (AppCompatActivity) context;
        // Rounded to whole pixels; the phone subclass later overwrites it with the unrounded
        // dimension in setup.
        this.keyHeight = Math.round(context.getResources().getDimension(R.dimen.key_height));
        buttonRows = new ArrayList<>();
        viewList = new ArrayList<>();

        // Consume all touches on the keyboard area.
        setOnTouchListener((view, event) -> true);
    }

    public void setup(KeyboardDefinition data, boolean isMyscriptEnabled, @NonNull KeyboardButton advanceType) {
        setup(data, isMyscriptEnabled, advanceType, true);
    }

    /**
     * The matrix pad row is added before the type-specific rows, so it ends up as the topmost row.
     * Any type other than "RATIONAL" gets the digits layout. setAdvanceType runs after layout
     * because advanceButton is assigned while the bottom row is laid out.
     */
    public void setup(KeyboardDefinition data, boolean isMyscriptEnabled, @NonNull KeyboardButton advanceType, boolean hasMatrixPad) {
        resetKeyboard();
        setupKeyDimensions();
        KeyboardBlock matrixPadBlock = data.getMatrixPadBlock();
        if ((matrixPadBlock != null) && hasMatrixPad) {
            addMatrixPad(matrixPadBlock);
        }

        switch (data.getType()) {
            case "RATIONAL":
                addRationalKeys(data, isMyscriptEnabled);
                break;
            default:
                addDigitsKeys(data, isMyscriptEnabled);
                break;
        }
        layout();
        setAdvanceType(advanceType);
    }

    protected abstract void addDigitsKeys(KeyboardDefinition data, boolean isMyscriptEnabled);

    protected abstract void addRationalKeys(KeyboardDefinition data, boolean isMyscriptEnabled);

    public abstract void addMatrixPad(KeyboardBlock block);

    protected abstract void setupKeyDimensions();

    protected abstract void layoutTopRow(List<KeyboardKey> keys, int row);

    /**
     * Needs at least two rows. With four rows, rows 0 and 1 go to layoutTopRow, row 2 to
     * layoutMiddleRow and row 3 to layoutBottomRow.
     */
    public void layout() {
        int numberOfRows = buttonRows.size();
        if (numberOfRows > 2) {
            int rowIndex = 0;
            for (List<KeyboardKey> keys : buttonRows.subList(0, numberOfRows - 2)) {
                layoutTopRow(keys, rowIndex);
                rowIndex++;
            }
        }
        layoutMiddleRow(buttonRows.get(numberOfRows - 2), numberOfRows - 2);
        layoutBottomRow(buttonRows.get(numberOfRows - 1), numberOfRows - 1);
    }


    protected abstract void setupThirdAndHigherRow(List<KeyboardBlock> blocks, int numExtraChars);

    /**
     * A full row gets columns 0, 1, 2 and so on. Otherwise every key but the last starts at column
     * 0 and the last is pinned to column 10; for example, seven keys with a maximum of 10 occupy
     * columns 0 to 5 and 10.
     */
    private void layoutMiddleRow(List<KeyboardKey> keys, int row) {
        float column = 0;
        int numberOfKeys = keys.size();
        int maxKeysInRow = getMaxKeysInRow();
        if (numberOfKeys == maxKeysInRow) {
            for (KeyboardKey key : keys) {
                addKey(key, row, column, 1);
                column++;
            }
            return;
        }
        List<KeyboardKey> letters = keys.subList(0, numberOfKeys - 1);
        for (KeyboardKey letter : letters) {
            addKey(letter, row, column, 1);
            column++;
        }
        column = 10;
        addKey(keys.get(numberOfKeys - 1), row, column, 1);
    }

    protected abstract int getMaxKeysInRow();

    protected abstract void layoutBottomRow(List<KeyboardKey> keys, int row);

    protected abstract KeyboardButtonView addKey(KeyboardKey button, float row, float column, float width);

    public void addButtonRow(List<KeyboardKey> buttons) {
        buttonRows.add(buttons);
    }

    /**
     * Slides the keyboard down by its own height over 250 ms and sets it GONE only when the
     * animation ends; a cancelled animation leaves it visible.
     */
    public void hideKeyboard() {
        post(new Runnable() {
            @Override
            public void run() {
                DynamicKeyboardView.this.animate().translationYBy(getHeight()).setDuration(250).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        DynamicKeyboardView.this.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        });
    }

    /**
     * Every view using this listener must be a KeyboardButtonView, and callback must be set before
     * any click. Overflow popups use overflowKeyWidth, while matrix size popups use keyWidth and
     * ask the host to remove all existing extra buttons. Any other id is sent to the web view as
     * typed text.
     */
    @Override
    public void onClick(View view) {
        KeyboardButtonView button = (KeyboardButtonView) view;
        KeyboardKey key = button.getKey();
        String id = key.getId();
        switch (id) {
            case "dismiss":
                callback.dismissKeyboard();
                break;
            case "SUBMIT":
                callback.submit();
                break;
            case "NEXT":
                callback.cycleFocus();
                break;
            case "overflow":
                OverflowKey overflowKey = (OverflowKey) key;
                List<KeyboardKey> keys = overflowKey.getOverflowButtons();
                callback.showExtraButtons(keys, overflowKeyWidth, keyHeight,false);
                break;
            case "Matrix Size":
                MatrixSizeKey matrixSizeKey = (MatrixSizeKey) key;
                List<KeyboardKey> matrixSizes = matrixSizeKey.getMatrixButtons();
                callback.showExtraButtons(matrixSizes, keyWidth, keyHeight, true);
                break;
            case "myscript":
                callback.toggleKeyboard(true);
                break;
            default:
                callback.sendInputToWebView(key.getId());
                callback.clearHiddenKeyboardIfNeed();
                break;
        }
    }

    protected abstract void redrawKey();

    /**
     * buttonRows and viewList are cleared at once so setup can refill them immediately. The views
     * are copied because their removal is posted; since posts run in order, this removal runs
     * before the additions queued later by the same setup.
     */
    protected void resetKeyboard() {
        buttonRows.clear();
        final ArrayList<View> removeList = new ArrayList<>(viewList);
        viewList.clear();
        post(new Runnable() {
            @Override
            public void run() {
                for (View view : removeList) {
                    DynamicKeyboardView.this.removeView(view);
                }
                removeList.clear();
            }
        });
    }

    /**
     * Does nothing until a bottom row has created advanceButton. The key is swapped immediately,
     * but its displayed content is refreshed on the message queue.
     */
    public void setAdvanceType(KeyboardButton type) {
        if (advanceButton == null) {
            return;
        }
        advanceButton.setKey(KeyboardRowFactory.getSimpleButton(type.getKeyboardButtonId(), context.getString(type.getTruncatedStringResId())));
        post(new Runnable() {
            @Override
            public void run() {
                advanceButton.displaySubmitOrNextButtonContent();
            }
        });
    }

    /**
     * A zero width or an unchanged width (a height-only change) is ignored. Key sizes are
     * recomputed at once, while rebuilding the keys waits for onDraw.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (isInEditMode()) {
            return;
        }
        if ((width == 0) || (width == oldWidth)) {
            return;
        }
        setupKeyDimensions();
        shouldRedrawKeys = true;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (shouldRedrawKeys) {
            shouldRedrawKeys = false;
            redrawKey();
        }
    }

    public void setPicassoHelper(PicassoHelper helper) {
        picassoHelper = helper;
    }

    public void setCallback(KeyboardCallback callback) {
        this.callback = callback;
    }

    /**
     * Logs a Crashlytics breadcrumb, then on the message queue resizes to fit the rows, becomes
     * visible and animates back to y = 0 over 250 ms, undoing hideKeyboard's slide.
     */
    public void showKeyboard() {
        if (!isInEditMode()) {
            getFirebase().log("Open Custom Keyboard");
        }
        post(new Runnable() {
            @Override
            public void run() {
                DynamicKeyboardView.this.updateHeight();
                DynamicKeyboardView.this.setVisibility(VISIBLE);
                DynamicKeyboardView.this.animate().y(0).setDuration(250).setListener(null);
            }
        });
    }

    private FirebaseCrashlytics getFirebase() {
        return FirebaseCrashlytics.getInstance();
    }

    /**
     * Row heights plus a top margin above each row and one below the last; for example, 4 rows
     * with keyHeight 40 and keyTopMargin 5 give 160 + 25 = 185 pixels.
     */
    public void updateHeight() {
        int numberOfRows = buttonRows.size();
        int height = Math.round(numberOfRows * keyHeight + (numberOfRows + 1) * keyTopMargin);
        setLayoutParams(getParametersWithHeight(height));
    }

    private RelativeLayout.LayoutParams getParametersWithHeight(int height) {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
    }

    public DynamicKeyboardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context);
    }

    public DynamicKeyboardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initialize(context);
    }
}
