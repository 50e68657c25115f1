/*
 * Text field from EditTextWithTypeface whose only added behaviour is in onKeyPreIme.
 */
package com.talteto.ixlmath.practice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.talteto.ixlmath.customcomponent.EditTextWithTypeface;

/*
    EditText that clears its error whenever a key event reaches it before the input method.
     */

public class PracticeLimitEditText extends EditTextWithTypeface {

    public PracticeLimitEditText(Context context) {
        super(context);
    }

    public PracticeLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PracticeLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Clearing happens for every key, including back; the event then goes to dispatchKeyEvent,
        // whose result is returned.
        setError(null);
        return super.dispatchKeyEvent(event);
    }
}
