/*
 * Hosts a handwriting math pad above a row of buttons, turning what is written into MathML strings
 * that go to a b_2 callback. Construction creates a MathWidget; only if its certificate registers
 * is a weighted FrameLayout pad added, with the widget in it listening for recognition and gesture
 * events. setup later posts creation of the swap, submit-or-next and hide buttons, and puts a
 * delete button into the pad. resetMyscriptGrammar configures the widget with a grammar file, and
 * a later grammar change rebuilds both widget and buttons. Click and recognition handlers call the
 * callback without a null check, so setCallback has to come before any such event.
 */
package com.talteto.ixlmathshared.practice.keyboard.myscript;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talteto.ixlmathshared.R;
import com.talteto.ixlmathshared.customcomponent.d_2;
import com.talteto.ixlmathshared.practice.keyboard.b_2;
import com.talteto.ixlmathshared.practice.keyboard.dynamic.e_2;
import com.evtatec.atk.math.widget.MathWidget;
import com.evtatec.atk.math.widget.MathWidgetApi;
import com.evtatec.certificate.MyCertificate;

public class MyscriptView extends LinearLayout implements View.OnClickListener, MathWidgetApi.OnGestureListener, MathWidgetApi.OnRecognitionListener {

    /**
     * Fraction of the screen height used on phones; 1080 px of landscape height gives (int) 432.0
     * = 432 px.
     */
    private static final float KEYBOARD_HEIGHT_RATIO_FOR_PHONE_LANDSCAPE = 0.4f;
    /**
     * A 1920 px portrait screen gives (int) 633.6 = 633 px.
     */
    private static final float KEYBOARD_HEIGHT_RATIO_FOR_PHONE_PORTRAIT = 0.33f;
    /**
     * Passed to d_2 to obtain the submit label's typeface.
     */
    private static final String FONT = "Roboto-Medium";

    /**
     * Button row below the pad; setupButtonsSync removes the previous row before building a new
     * one.
     */
    private LinearLayout backgroundView;
    /**
     * Holds the widget and the delete button; weight 1 gives it the vertical space the button row
     * leaves.
     */
    private FrameLayout myscriptPadView;
    /**
     * Replaced by a fresh instance whenever resetMyscriptGrammar switches between two grammars.
     */
    private MathWidget widget;
    private View submitButton;
    private View deleteButton;
    private View hideKeyboardButton;
    private View swapKeyboardButton;

    private b_2 callback;
    /**
     * Chooses the submit button's label, colors, background and whether a click submits or cycles
     * focus.
     */
    private boolean shouldBeSubmit;

    /**
     * Stays null until the first resetMyscriptGrammar, which lets that method tell a first
     * configuration from a switch.
     */
    private a_2 activeGrammar;

    public MyscriptView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        setBackgroundColor(context.getResources().getColor(R.color.myscript_button_gray));
        setOrientation(VERTICAL);
        setupWidget(context);
    }

    private void setupWidget(Context context){
        widget = new MathWidget(context);
        widget.setId(R.id.myscript_widget);
        // Everything below, including creating the pad, depends on this result; on failure the
        // widget is never attached and myscriptPadView keeps its previous value.
        boolean registrationSucceeded = widget.registerCertificate(MyCertificate.getBytes());

        if (registrationSucceeded) {
            // Replaces any existing pad, so on a rebuild the old pad, old widget and delete button
            // leave the layout together.
            setupMyscriptPadView(context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            myscriptPadView.addView(widget, params);

            widget.setBackgroundColor(context.getResources().getColor(R.color.myscript_pad_color));
            widget.setOnRecognitionListener(this);
            widget.setOnGestureListener(MyscriptView.this);
            widget.setBeautificationOption(MathWidgetApi.RecognitionBeautification.BeautifyFontify);
            widget.addSearchDir("zip://" + context.getPackageCodePath() + "!/assets/conf/");

            // Dash intervals of 0 on and 1 off.
            widget.setBaselineStyle(
                    new DashPathEffect(new float[] {0, 1}, 0));
        }
    }

    /**
     * Does nothing off phones; otherwise it writes into getLayoutParams(), so the view must
     * already have layout params from a parent.
     */
    public void setHeightInPhoneScreen(){
        if(!isPhone()) return;

        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        float screenRatio = isPortrait() ? KEYBOARD_HEIGHT_RATIO_FOR_PHONE_PORTRAIT : KEYBOARD_HEIGHT_RATIO_FOR_PHONE_LANDSCAPE;
        int phoneHeight = (int) (screenHeight * screenRatio);

        getLayoutParams().height = phoneHeight;
        requestLayout();
    }

    /**
     * Tablets get a fixed pixel height from resources.
     */
    private int getKeyboardHeight(Context context){
        if(isPhone()){
            // on phones the pad height comes from its layout weight
            return 0;
        }else{
            return context.getResources().getDimensionPixelSize(R.dimen.myscript_height);
        }
    }

    private boolean isPhone(){
        return getResources().getBoolean(R.bool.is_phone);
    }

    private boolean isPortrait(){
        return getContext().getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Removing the previous pad first keeps repeated calls from stacking pads; the new pad is
     * appended after any existing children.
     */
    private void setupMyscriptPadView(Context context) {

        if(myscriptPadView != null) removeView(myscriptPadView);

        myscriptPadView = new FrameLayout(context);
        int keyboardHeight = getKeyboardHeight(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, keyboardHeight);
        params.weight = 1;
        addView(myscriptPadView, params);
    }

    public MyscriptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyscriptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Posted so it runs on the UI thread; the phone height is applied before the view becomes
     * visible, then y is animated back to 0 over 250 ms.
     */
    public void show() {
        post(new Runnable() {
            @Override
            public void run() {
                setHeightInPhoneScreen(); // only has an effect on phones
                setVisibility(View.VISIBLE);
                animate().y(0).setDuration(250).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        widget.undo();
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
     * Moves down by the current height, so a 600 px view slides 600 px further down; at the end
     * the ink is cleared with clear(true) and the view is set GONE.
     */
    public void hide() {
        post(new Runnable() {
            @Override
            public void run() {
                animate().translationYBy(getHeight()).setDuration(250).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        widget.clear(true);
                        setVisibility(GONE);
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
     * Only shouldBeSubmit reaches the posted setupButtonsSync call.
     */
    public void setup(final e_2 keyboardData, final String grammar, final boolean shouldBeSubmit){
        post(new Runnable() {
            @Override
            public void run() {
                setupButtonsSync(shouldBeSubmit);
            }
        });
    }

    // Must be run on the UI thread
    private void setupButtonsSync(boolean shouldBeSubmit){
        Context context = getContext();
        Resources resources = context.getResources();

        final int buttonHeight = resources.getDimensionPixelSize(R.dimen.myscript_key_height);
        final int buttonMargin = resources.getDimensionPixelSize(R.dimen.myscript_button_margin);
        final int backgroundHorizontalPadding = resources.getDimensionPixelSize(R.dimen.myscript_buttons_container_padding_horizontal);
        final int backgroundVerticalPadding = resources.getDimensionPixelSize(R.dimen.myscript_buttons_container_padding_vertical);
        final int deleteButtonSize = resources.getDimensionPixelSize(R.dimen.myscript_delete_button_size);

        if (backgroundView != null) removeView(backgroundView);
        backgroundView = new LinearLayout(context);
        backgroundView.setOrientation(HORIZONTAL);
        backgroundView.setGravity(Gravity.CENTER_VERTICAL);
        backgroundView.setBackgroundColor(resources.getColor(android.R.color.white));

        swapKeyboardButton = getMyscriptButton(context, R.drawable.ms_toggle, R.drawable.myscript_button_gray_selector);
        swapKeyboardButton.setOnClickListener(MyscriptView.this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonHeight, buttonHeight);
        backgroundView.addView(swapKeyboardButton, params);

        // Set before getSubmitButtonBackgroundResource and setSubmitButtonText, which both read
        // the field.
        this.shouldBeSubmit = shouldBeSubmit;
        submitButton = getMyscriptButton(context, 0, getSubmitButtonBackgroundResource());
        submitButton.setOnClickListener(MyscriptView.this);
        TextView submitTextView = (TextView) submitButton.findViewById(R.id.keyboard_button_text);
        submitTextView.setTypeface(new d_2(context, FONT).getTypeface());
        submitTextView.setTextColor(context.getResources().getColor(R.color.myscript_button_text_gray));
        submitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.myscript_submit_text_size));
        // Width 0 with weight 1 makes this button take all width left after the two squares and
        // its margins.
        params = new LinearLayout.LayoutParams(0, buttonHeight);
        params.setMargins(buttonMargin, 0, buttonMargin, 0);
        params.weight = 1;

        backgroundView.addView(submitButton, params);
        setSubmitButtonText();

        hideKeyboardButton = getMyscriptButton(context, R.drawable.keyboard_hide_icon, R.drawable.myscript_button_gray_selector);
        hideKeyboardButton.setOnClickListener(MyscriptView.this);

        params = new LinearLayout.LayoutParams(buttonHeight, buttonHeight);
        backgroundView.addView(hideKeyboardButton, params);

        deleteButton = getMyscriptButton(context, R.drawable.myscript_delete_icon_selector, 0);
        deleteButton.setOnClickListener(MyscriptView.this);

        FrameLayout.LayoutParams deleteButtonParams = new FrameLayout.LayoutParams(deleteButtonSize, deleteButtonSize);
        deleteButtonParams.gravity = Gravity.END;
        myscriptPadView.addView(deleteButton, deleteButtonParams);

        backgroundView.setPadding(backgroundHorizontalPadding, backgroundVerticalPadding, backgroundHorizontalPadding, backgroundVerticalPadding);

        addView(backgroundView);
    }

    /**
     * Returns without work when the same grammar object is already active. With configName
     * "default" the file is keyboardData's specified grammar or else the grammar's config; any
     * other configName is used directly and must not be null.
     */
    public void resetMyscriptGrammar(final e_2 keyboardData, String configName){

        final Context context = getContext();
        final a_2 grammar = a_2.getGrammarForKeyboardData(keyboardData);
        // Captured before activeGrammar is overwritten, so the posted runnable can tell a first
        // configuration from a switch.
        final a_2 previousGrammar = activeGrammar;

        if(grammar == activeGrammar) return;

        activeGrammar = grammar;

        final String fileName;
        if(configName.equals("default")){
            if(keyboardData.hasSpecifiedGrammar())
                fileName = keyboardData.getGrammar();
            else
                fileName = grammar.config;
        }else{
            fileName = configName;
        }

        // activeGrammar has already been updated here, so a repeat call with the same grammar
        // still stops at the identity check.
        if(fileName.isEmpty()) return;

        post(new Runnable() {
            @Override
            public void run() {
                // A first configuration reuses the existing widget. On a switch a new widget and
                // pad replace the old ones, and rebuilding the buttons puts the delete button into
                // the new pad and moves the row back below it.
                if(previousGrammar != null){
                    myscriptPadView.removeView(widget);
                    setupWidget(context);
                    setupButtonsSync(shouldBeSubmit);
                }

                widget.configure("math", fileName);
            }
        });
    }

    /**
     * Inflated with no parent; passing 0 for either drawable leaves that image or background
     * empty.
     */
    private View getMyscriptButton(Context context, int buttonDrawable, int backgroundDrawable){
        View buttonInstance = inflate(context, R.layout.item_keyboard_button, null);
        buttonInstance.setBackgroundResource(backgroundDrawable);
        ((ImageView)buttonInstance.findViewById(R.id.keyboard_button_image)).setImageResource(buttonDrawable);

        return buttonInstance;
    }

    /**
     * Submit mode shows the submit string in white; otherwise the next string in gray.
     */
    private void setSubmitButtonText() {
        TextView submitText = (TextView)submitButton.findViewById(R.id.keyboard_button_text);
        int textResource = shouldBeSubmit ? R.string.submit_text : R.string.next_text;
        int colorResource = shouldBeSubmit ? R.color.myscript_button_text_white : R.color.myscript_button_text_gray;
        submitText.setText(textResource);
        submitText.setTextColor(getResources().getColor(colorResource));
    }

    private int getSubmitButtonBackgroundResource(){
        return shouldBeSubmit ? R.drawable.myscript_button_green_selector : R.drawable.myscript_next_button_gray_selector;
    }

    /**
     * Null-guarded, unlike the other widget calls; clears with false, while hide uses true.
     */
    public void clearInput(){
        if(widget != null){
            widget.clear(false);
        }
    }

    /**
     * The field changes at once; the visual update is posted only if the submit button already
     * exists, and setupButtonsSync later overwrites the field with its own argument.
     */
    public void shouldBeSubmit(final boolean shouldBeSubmit){
        this.shouldBeSubmit = shouldBeSubmit;

        if(submitButton != null){
            submitButton.post(new Runnable() {
                @Override
                public void run() {
                    setSubmitButtonText();
                    submitButton.setBackgroundResource(getSubmitButtonBackgroundResource());
                }
            });
        }
    }

    public void setCallback(b_2 callback) {
        this.callback = callback;
    }

    /**
     * Views are matched by identity against the current button fields; submit and delete clear the
     * pad's ink before calling the callback.
     */
    @Override
    public void onClick(View view) {
        if (view == submitButton){
            widget.clear(false);
            if (shouldBeSubmit){
                callback.submit();
            } else {
                callback.cycleFocus();
            }
        } else if (view == deleteButton){
            widget.clear(false);
            callback.deleteAll();
        } else if (view == swapKeyboardButton){
            callback.toggleKeyboard(false);
        } else if(view == hideKeyboardButton){
            callback.dismissKeyboard();
        }
    }

    /**
     * All four buttons stay disabled until onRecognitionEnd enables them again.
     */
    @Override
    public void onRecognitionBegin(MathWidgetApi mathWidgetApi) {
        setViewsEnabled(false);
    }

    private void setViewsEnabled(boolean enabled){
        setViewsEnabled(enabled, submitButton, swapKeyboardButton, deleteButton, hideKeyboardButton);
    }

    /**
     * Null views are skipped because the buttons don't exist until setupButtonsSync has run.
     */
    private void setViewsEnabled(boolean enabled, View... views){
        for (View view : views) {
            if(view != null) view.setEnabled(enabled);
        }
    }

    /**
     * The buttons are re-enabled even when nothing is sent. The result is flattened to one line,
     * with double quotes turned into single ones, so <mi mathvariant="normal"> becomes <mi
     * mathvariant='normal'>; an empty pad sends nothing.
     */
    @Override
    public void onRecognitionEnd(MathWidgetApi mathWidgetApi) {
        setViewsEnabled(true);
        String result = widget.getResultAsMathML();
        result = result.replace("\n", "").replace("\"", "'").trim();
        if (widget.isEmpty() ) {
            return;
        }
        callback.scrollWebViewIfNeeded();
        callback.sendInputToWebView(result);
    }

    /**
     * Unlike onRecognitionEnd there is no emptiness check, so an erase that empties the pad still
     * forwards the widget's current result.
     */
    @Override
    public void onEraseGesture(MathWidgetApi mathWidgetApi, boolean b) {
        String result = widget.getResultAsMathML();
        result = result.replace("\n", "").replace("\"", "'").trim();
        callback.sendInputToWebView(result);
    }

    /**
     * True when the widget has nothing left to undo.
     */
    public boolean isCacheClear(){
        return !widget.canUndo();
    }
}
