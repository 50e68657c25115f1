package com.talteto.ixlmath.login.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.StyleableAttributes;

public class TextInputLayoutWithCustomError extends TextInputLayout {

    /**
     * In milliseconds, because it is passed straight to postDelayed.
     */
    public static final int RESTORE_ERROR_DELAY = 500;

    private Drawable errorDrawable;

    public TextInputLayoutWithCustomError(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeErrorDrawable(context, attrs);
    }

    public TextInputLayoutWithCustomError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeErrorDrawable(context, attrs);
    }

    private void initializeErrorDrawable(Context context, AttributeSet attrs) {
        // If the attribute is not set, errorDrawable stays null and no icon is drawn.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.TextInputLayoutWithCustomError);
        if (typedArray != null) {
            errorDrawable = typedArray.getDrawable(R.styleable.TextInputLayoutWithCustomError_customErrorDrawable);
            typedArray.recycle();
        }
    }

    /**
     * Clears the error and its icon from the EditText, keeping the error layout enabled.
     */
    public void clearEditTextError() {
        clearEditTextError(false);
    }

    /**
     * Hides the current error and restores it RESTORE_ERROR_DELAY milliseconds later. If there
     * is no error, nothing happens.
     */
    public void hideAndRestoreErrorWithDelay() {
        hideAndRestoreErrorWithDelay(RESTORE_ERROR_DELAY);
    }

    /**
     * Turns the password visibility toggle off and on again to reset it.
     */
    public void hidePasswordVisibility() {
        // The toggle is disabled and then enabled again in this order, which resets it to its
        // hidden-password state.
        setPasswordVisibilityToggleEnabled(false);
        setPasswordVisibilityToggleEnabled(true);
    }

    public void setEditTextError(CharSequence error) {
        // This needs an EditText child; getEditText returns null before one is added.
        EditText editText = getEditText();
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, errorDrawable, null);
        setError(error);
    }

    protected void setErrorDrawable(int errorDrawableId) {
        errorDrawable = getContext().getResources().getDrawable(errorDrawableId);
    }

    public void clearEditTextError(boolean removeErrorLayout) {
        // With no current error, nothing happens, and the error layout is left enabled even if
        // removeErrorLayout is true.
        if (getError() != null) {
            EditText editText = getEditText();
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            setError(null);
            if (removeErrorLayout) {
                // Disabling the error frees the space reserved below the field for the error text.
                setErrorEnabled(false);
            }
        }
    }

    public void hideAndRestoreErrorWithDelay(long delay) {
        if (getError() != null) {
            // The error is captured before clearing, because clearing sets getError to null.
            final CharSequence error = getError();

            //hide error
            clearEditTextError();
            // After the delay the captured text is set again unconditionally, with the icon,
            // whatever the field holds by then.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        //restore error
                        setEditTextError(error);
                    }
                }
            }, delay);
        }
    }
}
