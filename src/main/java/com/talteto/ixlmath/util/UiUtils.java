package com.talteto.ixlmath.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * Utility class for common UI uses.
 */
public class UiUtils {

    public static final int MAX_SCREEN_NAME_LENGTH  = 16;
    public static final int MAX_EMAIL_ADDRESS_LENGTH = 72;
    public static final int MAX_NAME_LENGTH          = 100;

    @SuppressWarnings({"RedundantCast", "WeakerAccess"})
    protected UiUtils() {
        // Throws so that neither this class nor a subclass can be instantiated.
        throw new UnsupportedOperationException();
    }

    /**
     * Unwraps a context that wraps another one.
     *
     * If the context is a ContextWrapper but not an Activity, its base context is returned;
     * otherwise the context itself is returned.
     *
     * @param context the context object, wrapped or not
     * @return the base context of a non-activity wrapper, or the given context
     */
    public static Context getActivityContext(Context context) {
        // Unwraps only one level. An Activity is returned as is, even though it is a
        // ContextWrapper.
        if (context instanceof ContextWrapper && !(context instanceof Activity)) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Sets Max Characters for an EditText
     *
     * @param editText EditText to set max char filter
     * @param maxChars Max number of chars
     */
    public static void setMaxChars(EditText editText, int maxChars) {
        // Appends rather than replaces, so existing filters stay in place. Calling twice adds two
        // length filters and the smaller limit wins: 16 then 72 still caps at 16.
        InputFilter[] filterArray = editText.getFilters();
        InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
        System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
        newFilterArray[filterArray.length] = new InputFilter.LengthFilter(maxChars);
        editText.setFilters(newFilterArray);
    }

}
