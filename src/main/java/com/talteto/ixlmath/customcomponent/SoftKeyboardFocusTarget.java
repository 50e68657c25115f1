/*
 * Edit text that serves as a focus target for an in-app keyboard: once a KeyboardCallback is set,
 * it sends most hardware key presses and the Back release to that callback and consumes them. On
 * devices ViewUtils reports as Kindle, it also replaces the system input connection with a
 * PracticeInputConnection tied to the same callback. Without a callback it behaves like a normal
 * edit text.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.talteto.ixlmath.practice.PracticeInputConnection;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;
import com.talteto.ixlmath.practice.keyboard.KeyboardCallback;
import com.talteto.ixlmath.util.ViewUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SoftKeyboardFocusTarget extends AppCompatEditText {
    /**
     * Keys that always keep their default handling, so volume, escape and Back still work while
     * the callback captures everything else.
     */
    private static final Set<Integer> notCapturedButtonSet = new HashSet<>(Arrays.asList(
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_VOLUME_MUTE,
            KeyEvent.KEYCODE_ESCAPE,
            KeyEvent.KEYCODE_BACK));

    @NonNull
    private KeyboardButton advanceType = KeyboardButton.SUBMIT;

    private KeyboardCallback callback;

    public SoftKeyboardFocusTarget(Context context) {
        super(context);
    }

    public SoftKeyboardFocusTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardFocusTarget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Runs before the input method sees the event, so the Back release dismisses the in-app
        // keyboard and is consumed; the matching key-down goes to super in onKeyDown because Back
        // is in the excluded set.
        if (callback != null
                && event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            callback.dismissKeyboardViaHardwareBackButton();
            return true;
        } else {
            return super.dispatchKeyEventPreIme(event);
        }
    }

    /**
     * Getter for advanceType.
     * @return advanceType
     */
    @NonNull
    public KeyboardButton getAdvanceType() {
        return advanceType;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (ViewUtils.isKindleDevice()) {
            //kindle
            outAttrs.inputType = InputType.TYPE_NULL;
            // TYPE_NULL marks the field as having no text input type; the connection receives the
            // callback as it is now, so a later setKeyboardCallback does not reach it.
            return new PracticeInputConnection(this, false, callback);
        } else {
            //android
            return super.onCreateInputConnection(outAttrs);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with a callback set, a digit key goes to handleDefaultKeyEvent and returns
        // true, while volume up falls through to super.
        if (callback != null && !notCapturedButtonSet.contains(keyCode)) {
            callback.handleDefaultKeyEvent(event);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Setter for advanceType.
     * @param advanceType advanceType
     */
    public void setAdvanceType(@NonNull KeyboardButton advanceType) {
        this.advanceType = advanceType;
    }

    public void setKeyboardCallback(KeyboardCallback callback) {
        this.callback = callback;
    }
}
