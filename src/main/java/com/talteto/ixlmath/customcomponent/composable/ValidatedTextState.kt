/*
 * Holds a field's text and its validation message as Compose state, so readers recompose when
 * either changes. updateText clears any error, and errors show only after validate runs.
 */
package com.talteto.ixlmath.customcomponent.composable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

open class ValidatedTextState(
    initialText: String,
    private val validator: (String) -> String,
    private val onUpdateText: ((String) -> Unit)? = null
) {
    var text by mutableStateOf(initialText)
        private set
    var errorText by mutableStateOf("")
        private set
    var error by mutableStateOf(false)
        private set

    open fun updateText(newValue: String) {
        onUpdateText?.invoke(newValue)
        text = newValue
        error = false
        errorText = ""
    }

    /**
     * The validator returns a message, and an empty string means valid; a validator that gives
     * "Required" for "" sets error to true.
     */
    fun validate() {
        errorText = validator(text)
        error = errorText.isNotEmpty()
    }

    companion object {
        fun Saver(validate: (String) -> String): Saver<ValidatedTextState, *> = Saver(
            save = { it.text },
            restore = { ValidatedTextState(it, validate) }
        )
    }
}
