package com.talteto.ixlmath.practice.keyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talteto.ixlmath.R

/**
 * Enum representing metadata for displaying one of the possible keyboard buttons
 * (SUBMIT vs. CONTINUE, etc.).  The string values should match what myscript is
 * expecting as identifiers to display specific buttons.
 */
enum class KeyboardButton(
    @StringRes val stringResId: Int,
    @ColorRes val textColorId: Int,
    @DrawableRes val backgroundResource: Int,
    val keyboardButtonId: String,
    val imeActionFlag: Int
) {
    /** For open response type skills.  This answers the question.  */
    SUBMIT(
        R.string.submit_text,
        R.color.myscript_button_text_white,
        R.drawable.myscript_button_green_selector,
        "SUBMIT",
        EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    ),
    /** For interactive practice types (or review questions).  Use to advance to the next question. */
    NEXT(
        R.string.next_text,
        R.color.myscript_button_text_gray,
        R.drawable.myscript_next_button_gray_selector,
        "NEXT",
        EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    ),
    /** For all other practice types (ie open response, short answer & clarify).  Use to advance to the next question. */
    NEXT_QUESTION(
        R.string.next_text,
        R.color.myscript_button_text_white,
        R.drawable.myscript_button_green_selector,
        "NEXT",
        EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    ),
    /** Use to advance to the next question after viewing extra resources*/
    CONTINUE(
        R.string.continue_text,
        R.color.myscript_button_text_white,
        R.drawable.myscript_button_green_selector,
        "NEXT",
        EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    ),
    /** Use to advance to the next question after viewing extra resources on CAE questions */
    CONTINUE_CAE(
        R.string.continue_text,
        R.color.myscript_button_text_white,
        R.drawable.myscript_button_green_selector,
        "NEXT",
        EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    ),
    /** Use to save the users' responses to a review question**/
    SAVE(
        stringResId = R.string.save_text,
        textColorId = R.color.myscript_button_text_white,
        backgroundResource = R.drawable.myscript_button_green_selector,
        keyboardButtonId = "SUBMIT",
        imeActionFlag = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    ) {
        // Only SAVE has a shorter label. Every other entry uses its full string.
        override val truncatedStringResId: Int = R.string.save_text_truncated
    },
    /**
     * Several entries share a keyboardButtonId. NEXT, NEXT_QUESTION, CONTINUE and CONTINUE_CAE all
     * send "NEXT", and SUBMIT and SAVE both send "SUBMIT". They differ only in label, color and
     * background. Every flag adds IME_FLAG_NO_EXTRACT_UI, which keeps the soft keyboard out of
     * full-screen extract mode. This semicolon ends the entry list so members can follow.
     */
    ;

    fun backgroundValue(context: Context): Drawable {
        return context.resources.getDrawable(backgroundResource)
    }

    /**
     * Defaults to the full label. An entry overrides it where a shorter string exists.
     */
    open val truncatedStringResId: Int = stringResId

    fun stringValue(context: Context): String {
        return context.resources.getString(stringResId)
    }

    fun textColorValue(context: Context): Int {
        return context.resources.getColor(textColorId)
    }
}
