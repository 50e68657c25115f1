/*
 * Holds a list of invitations with one timer duration in milliseconds.
 */
package app.midaro.participant

data class GroupJamInvitations(val invitations: List<GroupJamInvitation>, val timerDurationMs: Int)
