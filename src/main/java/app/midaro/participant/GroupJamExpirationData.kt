/*
 * Holds an expired flag together with a timeout length in milliseconds.
 */
package app.midaro.participant

data class GroupJamExpirationData(val isExpired: Boolean, val timeoutMs: Long)
