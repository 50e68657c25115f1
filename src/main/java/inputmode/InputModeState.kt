/*
 * Holds the current InputMode in Compose state. requestInputMode only forwards the request to the
 * callback and returns its answer. The displayed mode changes, and readers recompose, only when
 * setInputMode is called.
 */
package inputmode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Represents application state for [InputMode]
 *
 * [InputModeController]
 *
 * [InputMode]
 */

class InputModeState(
    initialInputMode: InputMode,
    private val onRequestInputModeChange: (InputMode) -> Boolean
) : InputModeController {

    private val inputModeState: MutableState<InputMode> = mutableStateOf(initialInputMode)

    override val inputMode: InputMode
        get() = inputModeState.value

    override fun requestInputMode(mode: InputMode): Boolean  {
       return onRequestInputModeChange(mode)
    }

    fun setInputMode(mode: InputMode) {
        inputModeState.value = mode
    }
}
