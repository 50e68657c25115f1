package inputmode

import kotlin.jvm.JvmInline

/**
 * Defines what a user can do with the device and how they [InputMode] will interact with it
 *
 * [Touch]
 *
 * [Keyboard]
 */
@JvmInline
value class InputMode private constructor(private val value: Int) {
    companion object {
        val Touch = InputMode(1)
        val Keyboard = InputMode(2)
    }

    /**
     * The when needs an else; the private constructor only ever creates Touch and Keyboard.
     */
    override fun toString(): String {
        return when (this) {
            Touch -> "Touch"
            Keyboard -> "Keyboard"
            else -> "Error"
        }
    }
}
