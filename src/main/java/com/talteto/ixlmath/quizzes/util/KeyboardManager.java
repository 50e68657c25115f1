package com.talteto.ixlmath.quizzes.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talteto.ixlmath.customcomponent.SoftKeyboardFocusTarget;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;
import com.talteto.ixlmath.practice.keyboard.KeyboardCallback;
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView;
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition;
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardKey;
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptView;
import com.talteto.ixlmath.practice.webview.PracticeWebView;
import com.talteto.ixlmath.practice.webview.WebViewFunction;
import com.talteto.ixlmath.quizzes.viewmodel.KeyboardViewModel;
import com.talteto.ixlmath.quizzes.viewmodel.QuizMode;
import com.talteto.ixlmath.util.PicassoHelper;

import java.util.List;

/**
 * Chooses, shows and hides the keyboard for a question: the system keyboard for QWERTY input, the
 * handwriting pad when the keyboard supports it and the student picked it, the dynamic keyboard
 * otherwise. It takes every key the keyboards send and passes it to the practice web view, which is
 * the activity it was made with.
 */
public class KeyboardManager implements KeyboardCallback {
    /** Grammar that turns the handwriting pad off. */
    private static final String NO_MYSCRIPT = "none";

    protected final AppCompatActivity context;
    protected final DynamicKeyboardView keyboard;
    protected final MyscriptView myscript;
    protected final SoftKeyboardFocusTarget keyboardFocusView;
    /** Null when the screen has no keyboard view model. */
    protected final KeyboardViewModel quizViewModel;

    private KeyboardDefinition keyboardData;
    private String myscriptGrammar = NO_MYSCRIPT;
    private KeyboardButton advanceType = KeyboardButton.SUBMIT;
    protected boolean isMyscriptSelected = true;
    /** The keyboard chosen by the last setup; null before any setup. */
    private QuizMode keyboardType;
    /** The keyboard on screen; null when none is. */
    protected QuizMode shownType;

    public KeyboardManager(AppCompatActivity context, DynamicKeyboardView keyboard, MyscriptView myscript,
                           SoftKeyboardFocusTarget keyboardFocusView, KeyboardViewModel quizViewModel,
                           PicassoHelper picassoHelper) {
        this.context = context;
        this.keyboard = keyboard;
        this.myscript = myscript;
        this.keyboardFocusView = keyboardFocusView;
        this.quizViewModel = quizViewModel;
        if (quizViewModel != null) {
            isMyscriptSelected = quizViewModel.isMyscriptSelected();
        }
        keyboard.setCallback(this);
        keyboard.setPicassoHelper(picassoHelper);
        myscript.setCallback(this);
        keyboardFocusView.setKeyboardCallback(this);
    }

    public boolean isShown() {
        return shownType != null;
    }

    /**
     * For a system keyboard that was dismissed without this manager.
     */
    public void resetIsShown() {
        shownType = null;
    }

    public boolean isStandardKeyboard() {
        return keyboardType == QuizMode.STANDARD;
    }

    public void setAdvanceType(KeyboardButton advanceType) {
        this.advanceType = advanceType;
        keyboard.setAdvanceType(advanceType);
        myscript.setAdvanceType(advanceType);
        keyboardFocusView.setAdvanceType(advanceType);
        keyboardFocusView.setImeOptions(advanceType.getImeActionFlag());
        if (quizViewModel != null) {
            quizViewModel.setAdvanceType(advanceType);
        }
    }

    /**
     * Sets up the keyboard for this definition; the grammar "none" turns the handwriting pad off.
     */
    public void setupKeyboard(KeyboardDefinition keyboardData, String grammar) {
        this.keyboardData = keyboardData;
        this.myscriptGrammar = grammar;
        if (quizViewModel != null) {
            quizViewModel.setKeyboardData(keyboardData);
        }
        setupKeyboard();
    }

    /**
     * Sets up the keyboard again from the last definition.
     */
    public void setupKeyboard() {
        if (keyboardData == null) {
            return;
        }
        if (KeyboardDefinition.QWERTY_TYPE.equals(keyboardData.getType())) {
            keyboardType = QuizMode.STANDARD;
        } else if (isMyscriptAvailable() && isMyscriptSelected) {
            keyboardType = QuizMode.MYSCRIPT;
            myscript.setup(keyboardData, myscriptGrammar, advanceType);
        } else {
            keyboardType = QuizMode.DYNAMIC;
            keyboard.setup(keyboardData, isMyscriptAvailable(), advanceType);
        }
        if (quizViewModel != null) {
            quizViewModel.getKeyboardType().setValue(keyboardType);
        }
    }

    private boolean isMyscriptAvailable() {
        return !NO_MYSCRIPT.equals(myscriptGrammar) && keyboardData.supportsMyscript(context.getResources());
    }

    public void showKeyboard() {
        if (keyboardType == null) {
            return;
        }
        if (shownType != null && shownType != keyboardType) {
            hideKeyboard();
        }
        switch (keyboardType) {
            case STANDARD:
                keyboardFocusView.requestFocus();
                getInputMethodManager().showSoftInput(keyboardFocusView, InputMethodManager.SHOW_IMPLICIT);
                break;
            case MYSCRIPT:
                myscript.show();
                break;
            case DYNAMIC:
                keyboard.showKeyboard();
                break;
        }
        shownType = keyboardType;
    }

    public void hideKeyboard() {
        if (shownType == null) {
            return;
        }
        switch (shownType) {
            case STANDARD:
                getInputMethodManager().hideSoftInputFromWindow(keyboardFocusView.getWindowToken(), 0);
                keyboardFocusView.clearFocus();
                break;
            case MYSCRIPT:
                myscript.hide();
                break;
            case DYNAMIC:
                keyboard.hideKeyboard();
                break;
        }
        shownType = null;
    }

    /**
     * Shows the current advance button on the keyboard again.
     */
    public void updateSubmitOrNextButton() {
        setAdvanceType(advanceType);
    }

    /**
     * Clears what was written on the handwriting pad.
     */
    public void clearAllKeyboardsCache() {
        myscript.clearInput();
    }

    /**
     * Clears the handwriting pad while it is not the keyboard in use, so it can't send stale ink.
     */
    public void clearHiddenKeyboardCache() {
        if (keyboardType != QuizMode.MYSCRIPT) {
            myscript.clearInput();
        }
    }

    public void onDestroy() {
        keyboard.setCallback(null);
        myscript.setCallback(null);
        keyboardFocusView.setKeyboardCallback(null);
        myscript.onDestroy();
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private PracticeWebView getPracticeWebView() {
        return (PracticeWebView) context;
    }

    @Override
    public void sendInputToWebView(String input) {
        getPracticeWebView().sendEventToWebView(WebViewFunction.KEY_PRESSED, "\"" + input + "\"");
    }

    @Override
    public void updateExtraButtons(List<KeyboardKey> buttons, float width, float height) {
        getPracticeWebView().updateExtraButtonsDialog(buttons, width, height);
    }

    @Override
    public void showExtraButtons(List<KeyboardKey> buttons, float width, float height, boolean shouldRemoveAll) {
        getPracticeWebView().showExtraButtonsDialog(buttons, width, height, shouldRemoveAll);
    }

    @Override
    public void dismissKeyboard() {
        getPracticeWebView().hideKeyboard();
    }

    @Override
    public void dismissKeyboardViaHardwareBackButton() {
        getPracticeWebView().hideKeyboard();
    }

    /**
     * A key of the system keyboard: enter advances, tab moves to the next field, delete and space
     * are sent as the dynamic keyboard's keys, any other character as itself.
     */
    @Override
    public void handleDefaultKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
                if (advanceType == KeyboardButton.SUBMIT) {
                    submit();
                } else {
                    cycleFocus();
                }
                return;
            case KeyEvent.KEYCODE_TAB:
                cycleFocus();
                return;
            case KeyEvent.KEYCODE_DEL:
                sendInputToWebView(KeyboardKey.DELETE);
                return;
            case KeyEvent.KEYCODE_SPACE:
                sendInputToWebView(KeyboardKey.SPACE);
                return;
            case KeyEvent.KEYCODE_UNKNOWN:
                if (event.getCharacters() != null) {
                    sendInputToWebView(event.getCharacters());
                }
                return;
            default:
                int character = event.getUnicodeChar();
                if (character != 0) {
                    sendInputToWebView(String.valueOf((char) character));
                }
        }
    }

    @Override
    public void clearHiddenKeyboardIfNeed() {
        if (!myscript.isCacheClear()) {
            clearHiddenKeyboardCache();
        }
    }

    @Override
    public void cycleFocus() {
        getPracticeWebView().sendEventToWebView(WebViewFunction.CYCLE_FOCUS);
    }

    @Override
    public void submit() {
        getPracticeWebView().submit();
    }

    /**
     * The handwriting pad was cleared: the answer field is emptied too.
     */
    @Override
    public void deleteAll() {
        sendInputToWebView("");
    }

    /**
     * Switches between the handwriting pad (isOn) and the dynamic keyboard.
     */
    @Override
    public void toggleKeyboard(boolean isOn) {
        isMyscriptSelected = isOn;
        if (quizViewModel != null) {
            quizViewModel.setMyscriptSelected(isOn);
        }
        setupKeyboard();
        showKeyboard();
    }
}
