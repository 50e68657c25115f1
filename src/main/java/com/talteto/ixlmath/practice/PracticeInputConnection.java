/*
 * Input connection that hands selected key events to a KeyboardCallback instead of editing text.
 */
package com.talteto.ixlmath.practice;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import com.talteto.ixlmath.practice.keyboard.KeyboardCallback;

public class PracticeInputConnection extends BaseInputConnection {

    private final KeyboardCallback callback;

    public PracticeInputConnection(final View targetView,
                                   final boolean fullEditor,
                                   final KeyboardCallback callback) {
        super(targetView, fullEditor);
        this.callback = callback;
    }

    @Override
    public boolean sendKeyEvent(final KeyEvent event) {
        // Only key-up events and multi-character events with an unknown key code are forwarded, so
        // each press reaches the callback once. True is returned even for dropped events, which
        // marks them consumed.
        if (event.getAction() == KeyEvent.ACTION_UP || (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN))
            callback.handleDefaultKeyEvent(event);
        return true;
    }
}
