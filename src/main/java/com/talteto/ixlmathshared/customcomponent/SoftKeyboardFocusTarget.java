/*
 * EditText that serves as an input-method target whose input goes to a KeyboardCallback instead of
 * being edited in place. onCreateInputConnection hands the IME a PracticeInputConnection built
 * with the same callback and submit flag. Hardware keys are routed in onKeyDown, and the back key
 * is caught before the IME sees it.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.talteto.ixlmathshared.practice.PracticeInputConnection;
import com.talteto.ixlmathshared.practice.keyboard.KeyboardCallback;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A minimal view that can be a target for an InputConnection.
 */

public class SoftKeyboardFocusTarget extends EditText{

    private KeyboardCallback callback;
    private boolean shouldBeSubmit;

    public SoftKeyboardFocusTarget(Context context, KeyboardCallback callback, boolean shouldSubmit) {
        super(context);
        this.callback = callback;
        shouldBeSubmit = shouldSubmit;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The flag is read each time the IME asks for a connection, so setShouldBeSubmit only
        // affects connections created afterwards. TYPE_NULL declares no text type.
        outAttrs.actionLabel = shouldBeSubmit ? "Submit" : "Next";
        outAttrs.inputType = EditorInfo.TYPE_NULL;

        return new PracticeInputConnection(this, false, callback, shouldBeSubmit);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the release of back is caught, before the IME could use it to hide itself; the
        // callback decides how to dismiss.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            callback.dismissKeyboardViaHardwareBackButton();
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public boolean shouldBeSubmit() {
        return shouldBeSubmit;
    }

    public void setShouldBeSubmit(boolean shouldBeSubmit) {
        this.shouldBeSubmit = shouldBeSubmit;
    }

    /**
     * Keys the system keeps handling. Every other key-down goes to the callback and is consumed.
     */
    private static final Set<Integer> notCapturedButtonSet = new HashSet<>(Arrays.asList(
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_VOLUME_MUTE,
            KeyEvent.KEYCODE_ESCAPE,
            KeyEvent.KEYCODE_BACK
    ));

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(notCapturedButtonSet.contains(keyCode)) {
            return super.onKeyDown(keyCode, event);
        } else {
            callback.handleDefaultKeyEvent(event);
            return true;
        }
    }
}
