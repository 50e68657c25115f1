package app.midaro.participant

/**
 * A room's invitation timing.
 * @property initialMsElapsed    Time the room's invitation has already been open for, used to calculate the remaining time
 * @property teacherDisplayName  Teacher's full name, used in presentation.  Might be null or blank.
 * @property teacherLastName     Teacher's last name, used in a fallback case with [teacherDisplayName]
 */
data class GroupJamInvitation(
    val roomId: Int,
    val teacherLastName: String,
    val teacherDisplayName: String?,
    val initialMsElapsed: Int
) {
  val teacherName: String
    get() {
      val name = teacherDisplayName
      // A null, empty or whitespace-only display name falls back to teacherLastName.
      return if (name?.isNotBlank() == true) {
        name
      } else {
        teacherLastName
      }
    }

  /**
   * Equality and hashCode use only roomId, so copies with different names or elapsed time count as
   * the same invitation.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is GroupJamInvitation) {
      other.roomId == roomId
    } else {
      super.equals(other)
    }
  }

  override fun hashCode(): Int {
    return roomId.hashCode()
  }
}
