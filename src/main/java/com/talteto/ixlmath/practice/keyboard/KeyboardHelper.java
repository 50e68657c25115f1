package com.talteto.ixlmath.practice.keyboard;

import androidx.appcompat.app.AppCompatActivity;

import com.talteto.ixlmath.customcomponent.SoftKeyboardFocusTarget;
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView;
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition;
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptView;
import com.talteto.ixlmath.quizzes.util.KeyboardManager;
import com.talteto.ixlmath.quizzes.viewmodel.QuizMode;
import com.talteto.ixlmath.util.PicassoHelper;

/**
 * The keyboard manager of the screens that keep their keyboard state themselves (no keyboard view
 * model): arena, group sessions, playground.
 */
public class KeyboardHelper extends KeyboardManager {

    public KeyboardHelper(AppCompatActivity context, DynamicKeyboardView keyboard, MyscriptView myscript,
                          SoftKeyboardFocusTarget keyboardFocusView, PicassoHelper picassoHelper) {
        super(context, keyboard, myscript, keyboardFocusView, null, picassoHelper);
    }

    /**
     * Sets up and shows the keyboard for this definition; the type "none" turns the handwriting pad
     * off.
     */
    public void setupAndShowKeyboard(KeyboardDefinition keyboardData, String type) {
        setupKeyboard(keyboardData, type);
        showKeyboard();
    }

    /**
     * Sets up and shows the last keyboard again.
     */
    public void setupAndShow() {
        setupKeyboard();
        showKeyboard();
    }

    public void setMyscriptSelected(boolean myscriptSelected) {
        isMyscriptSelected = myscriptSelected;
    }

    public boolean showingMyscriptKeyboard() {
        return shownType == QuizMode.MYSCRIPT;
    }

    /**
     * Lays the shown keyboard out again for the new orientation.
     */
    public void updateOrientation() {
        if (isShown()) {
            setupAndShow();
        }
    }
}
