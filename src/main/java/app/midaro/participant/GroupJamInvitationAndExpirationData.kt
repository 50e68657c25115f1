/*
 * Pairs an invitation with its expiration data, keyed by the invitation's room ID.
 */
package app.midaro.participant

data class GroupJamInvitationAndExpirationData(
    val invitation: GroupJamInvitation,
    val expirationData: GroupJamExpirationData
) {
  /**
   * Equality ignores expiration data, so a hash set keeps one entry per room ID.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is GroupJamInvitationAndExpirationData) {
      other.invitation.roomId == invitation.roomId
    } else {
      super.equals(other)
    }
  }

  override fun hashCode(): Int {
    return invitation.roomId.hashCode()
  }
}
