/*
 * A text input that calls a registered listener when the Back key is released before the input
 * method handles it, so the screen holding it learns that Back dismissed the keyboard; the event
 * still goes to the superclass afterwards.
 */
package com.talteto.ixlmath.login.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class EditTextWithBackEventListener extends TextInputEditText {

  public interface ImeBackListener {
    void onImeBack(EditTextWithBackEventListener editTextWithBackEventListener);
  }

  private ImeBackListener onImeBack;

  public EditTextWithBackEventListener(Context context) {
    super(context);
  }

  public EditTextWithBackEventListener(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditTextWithBackEventListener(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only the ACTION_UP half of the press fires the callback, so one Back press calls the
    // listener once, not twice.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (onImeBack != null)
        onImeBack.onImeBack(this);
    }
    return super.onKeyPreIme(keyCode, event);
  }

  public void setOnEditTextImeBackListener(ImeBackListener listener) {
    onImeBack = listener;
  }
}
