/*
 * Holds one screener's state with string dates; completion date and time may be null.
 */
package accommodation

data class ScreenerInfo(
  val endDate: String,
  val screenerId: Int,
  val inProgress: Boolean,
  val isActive: Boolean,
  val completionDate: String?,
  val completionTime: String?,
  val requiresAudioTest: Boolean,
  val supportsTranslation: Boolean
)
