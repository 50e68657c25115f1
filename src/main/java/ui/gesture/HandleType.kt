/*
 * Wraps an Int as an inline value type whose two named instances come from
 * LiveMessageAcknowledgementListener; toString names those two and reports any other value as
 * "Invalid".
 */
package ui.gesture

@JvmInline
value class HandleType internal constructor(private val value: Int) {
  override fun toString(): String = when (this) {
    LongPress -> "LongPress"
    TextHandleMove -> "TextHandleMove"
    else -> "Invalid"
  }

  companion object {
    val LongPress: HandleType get() = LiveMessageAcknowledgementListener.LongPress
    val TextHandleMove: HandleType get() = LiveMessageAcknowledgementListener.TextHandleMove

    fun values(): List<HandleType> = listOf(
      LongPress,
      TextHandleMove
    )
  }
}
