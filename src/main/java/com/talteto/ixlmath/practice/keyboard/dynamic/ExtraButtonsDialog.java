package com.talteto.ixlmath.practice.keyboard.dynamic;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.basecomponent.BaseDialogFragment;
import com.talteto.ixlmath.practice.webview.PracticeWebView;
import com.talteto.ixlmath.practice.webview.WebViewFunction;
import com.talteto.ixlmath.util.PicassoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This dialog is shown over the top of the current soft keyboard when there are more keys for
 * the current screen than can fit into the buttons layout (the overflow dialog), or when the
 * matrix size is set for the matrix pad.
 */

public class ExtraButtonsDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Dim amount applied to the activity behind the dialog in onStart; 0 leaves it undimmed and 1
     * makes it fully dark.
     */
    private static final float BACKGROUND_OPACITY = 0.4f; // 0-1 indicating how dark to dim activity
    private static final int MAX_KEYS_IN_OVERFLOW_ROW = 4;
    private RelativeLayout extraButtonsViewContainer;
    private PracticeWebView callback;
    private Typeface webFont;
    private PicassoHelper picassoHelper;
    private boolean isMatrixSize;
    private int textSize;
    private int smallTextSize;
    private float keyHeight;
    private float keyWidth;
    private float matrixKeyHeight;
    private float matrixKeyWidth;
    private float keyTopMargin;
    private float keyLeftMargin;
    private List<KeyboardKey> extraButtons; //Keys that will go on the dialog
    private List<KeyboardButtonView> extraButtonViews; //The views for each key

    /**
     * A new instance of this dialog. Consumers must call initialize first before displaying it.
     * @return the new dialog
     * @see ExtraButtonsDialog#initialize(List, float, float, boolean)
     */
    public static ExtraButtonsDialog newInstance() {
        return new ExtraButtonsDialog();
    }

    /**
     * Method to reset the keyboard buttons - removes the KeyboardButtonViews from the extraButtonsViewContainer
     * and clears the data sources.
     */
    private void resetKeyboard() {

        // This is the same list object passed to initialize, so the caller's list is emptied as
        // well.
        extraButtons.clear();
        //Create this reference so after the data sources are cleared we have a reference to the
        //views that will need to be removed later.
        final ArrayList<KeyboardButtonView> removeList = new ArrayList<>(extraButtonViews);
        extraButtonViews.clear();

        // Removal is deferred to the UI thread. In update, addKeys runs right after this and adds
        // the new views first. Only the copied old views are removed later, so the new ones stay.
        extraButtonsViewContainer.post(new Runnable() {
            @Override
            public void run() {
                //The buttons will be removed on the UI thread at some point in the future
                for (View view : removeList) {
                    extraButtonsViewContainer.removeView(view);
                }
                removeList.clear();
            }
        });
    }

    /**
     * This method is to set up the initial data for this dialog. It must be called before the dialog
     * is displayed.
     * @param extraButtons the array of keys to fill the dialog with
     * @param keyWidth the width to use for keys
     * @param keyHeight the height to use for keys
     * @param isMatrixSize is this the matrix keyboard (if not, it's the overflow keyboard)
     */
    public void initialize(List<KeyboardKey> extraButtons, float keyWidth, float keyHeight, boolean isMatrixSize) {
        // Must run before onActivityCreated, because addKeys reads these fields and
        // extraButtonViews.
        this.keyWidth = keyWidth;
        this.keyHeight = keyHeight;
        this.extraButtons = extraButtons;
        this.isMatrixSize = isMatrixSize;

        //Track the button views for this instance of the dialog.
        extraButtonViews = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Create and add the buttons for this keyboard (overflow/matrix size)
        addKeys();
    }

    @Override
    public void onClick(View view) {
        if (view instanceof KeyboardButtonView) {
            KeyboardKey keyClicked = ((KeyboardButtonView) view).getKey();
            // The id is wrapped in double quotes so the web view receives it as a string literal.
            callback.sendEventToWebView(WebViewFunction.KEY_PRESSED, "\"" + keyClicked.getId() + "\"");
        }
        // Any click on this listener dismisses the dialog, even one on a view that is not a key.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_matrix_size, container, false);
        extraButtonsViewContainer = (RelativeLayout) view.findViewById(R.id.matrix_size_container);

        Window window = getDialog().getWindow();
        // A window feature has to be requested before the dialog's content view is set, so this
        // belongs in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE); //No title
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.matrix_pad)); //Set drawable for layout with rounded corners
        // A tap on the container outside any key closes the dialog without sending a key.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then. getDialog() must not be null
        // here.
        setBackgroundOpacity(BACKGROUND_OPACITY);
    }

    /**
     * Set the PracticeWebView that this dialog should call back to when a key is pressed.
     * @param callback the WebView to callback to
     */
    public void setCallback(PracticeWebView callback) {
        this.callback = callback;
    }

    /**
     * The context must be a PracticeWebView, or the cast below throws ClassCastException. A later
     * setCallback replaces that callback.
     */
    public void setup(Context context, Typeface webFont, PicassoHelper picassoHelper) {
        final Resources resources = context.getResources();
        matrixKeyWidth = resources.getDimension(R.dimen.popover_matrix_key_width);
        matrixKeyHeight = resources.getDimension(R.dimen.popover_matrix_key_height);
        keyTopMargin = resources.getDimension(R.dimen.popover_key_top_margin);
        keyLeftMargin = resources.getDimension(R.dimen.popover_key_left_margin);
        textSize = resources.getDimensionPixelSize(R.dimen.matrix_key_size);
        smallTextSize = resources.getDimensionPixelSize(R.dimen.key_small_text_size);
        callback = (PracticeWebView) context;
        this.webFont = webFont;
        this.picassoHelper = picassoHelper;
    }

    /**
     * Updates the dialog with new buttons, deleting the old ones.
     * @param extraButtons the new buttons
     * @param keyWidth the width to use for keys
     * @param keyHeight the height to use for keys
     */
    public void update(List<KeyboardKey> extraButtons, float keyWidth, float keyHeight) {
        // An empty list with no dialog does nothing. A non-empty list is ignored while the current
        // list is null or empty. The matrix/overflow mode from initialize is kept.
        Dialog dialog = getDialog();
        //If the overflow buttons are empty, then it means these keys were added to the keyboard so the overflow keyboard is
        //no longer needed.
        if (extraButtons.isEmpty() && dialog != null) {
            dialog.dismiss(); //Dismiss dialog when the last overflow button is removed from view
        }
        else if (this.extraButtons != null && !this.extraButtons.isEmpty()) {
            //Remove the old buttons and clear the data sources.
            resetKeyboard();
            //Set the current buttons.
            initialize(extraButtons, keyWidth, keyHeight, this.isMatrixSize);
            //Add back the buttons
            addKeys();
        }
    }

    /**
     * Set this dialog's background opacity.
     * @param opacity the opacity in the range [0,1] to set the background to.
     * @return whether the operation was successful or not
     */
    private boolean setBackgroundOpacity(float opacity) {
        boolean success;
        // Any exception while setting the dim amount is printed and reported as false instead of
        // being thrown.
        Window window = getDialog().getWindow();

        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = opacity;
            window.setAttributes(lp);
            success = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    /**
     * Add the buttons to the screen, depending on whether this is the matrix size or the overflow keyboard.
     */
    private void addKeys() {

        if (isMatrixSize) {
            //The matrix size buttons are placed by the number of rows and columns they stand for.
            addMatrixSizeViews();
        }
        else {
            //Otherwise add the overflow buttons in rows of fixed length.
            addOverflowViews();
        }
    }

    /**
     * Adds the create matrix size buttons. Assumes the buttons are of the form AxB (spaces around the numbers are trimmed).
     */
    private void addMatrixSizeViews() {
        for (KeyboardKey button : extraButtons) {
            // Example: "3 x 2" splits into "3 " and " 2", giving zero-based row 2 and column 1. An
            // uppercase X, a missing part or a non-number throws.
            String[] dimensions = button.getDisplay().split("x");
            addButton(button, Integer.parseInt(dimensions[0].trim()) - 1, Integer.parseInt(dimensions[1].trim()) - 1, matrixKeyWidth, matrixKeyHeight);
        }
    }

    /**
     * Adds the overflow buttons, assuming a max of MAX_KEYS_IN_OVERFLOW_ROW buttons per row
     */
    private void addOverflowViews() {

        // Keys fill rows left to right. With 6 keys they land at (0,0) to (0,3), then (1,0) and
        // (1,1).
        int row = 0;
        int col = 0;
        for (KeyboardKey button : extraButtons) {
            addButton(button, row, col, keyWidth, keyHeight);
            col++;

            if (col == MAX_KEYS_IN_OVERFLOW_ROW) {
                col = 0;
                row++;
            }
        }
    }

    /**
     * Helper method to initialize a button and add it to the window
     * @param keyboardButton the key tied to the view to be created
     * @param row the row this button should go in
     * @param col the col this button should go in
     * @param width the width ratio its view should be
     * @param height the height ratio its view should be
     */
    private void addButton(KeyboardKey keyboardButton, int row, int col, float width, float height) {
        KeyboardButtonView button;
        // Phone views take the extra small text size; tablet views do not.
        if (getResources().getBoolean(R.bool.is_phone)) {
            button = new PhoneKeyboardButtonView(getActivity(), keyboardButton, picassoHelper, row, col, 1f, textSize, smallTextSize);
        }
        else {
            button = new TabletKeyboardButtonView(getActivity(), keyboardButton, picassoHelper, row, col, 1f, textSize);
        }
        button.setOnClickListener(this);

        RelativeLayout.LayoutParams buttonsLayoutParams = button.getButtonParameters(width, height, keyTopMargin, keyLeftMargin);
        // The view is added to the container before displayContent is called.
        extraButtonsViewContainer.addView(button, buttonsLayoutParams);
        extraButtonViews.add(button);
        button.displayContent();
    }
}
