/*
 * Callbacks through which a keyboard view passes typed input, focus, submit and delete actions,
 * extra-button popups, dismissal and keyboard switching to its host.
 */
package com.talteto.ixlmath.practice.keyboard;

import android.view.KeyEvent;

import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardKey;

import java.util.List;

/**
 * Contains methods related to keyboard functionality.
 */
public interface KeyboardCallback {
    void sendInputToWebView(String input);

    void updateExtraButtons(List<KeyboardKey> buttons, float width, float height);

    /**
     * DynamicKeyboardView passes false for an overflow key and true for a matrix size key.
     */
    void showExtraButtons(List<KeyboardKey> buttons, float width, float height, boolean shouldRemoveAll);

    void dismissKeyboard();

    void dismissKeyboardViaHardwareBackButton();

    void handleDefaultKeyEvent(KeyEvent event);

    void clearHiddenKeyboardIfNeed();

    void cycleFocus();

    void submit();

    void deleteAll();

    void toggleKeyboard(boolean isOn);
}
