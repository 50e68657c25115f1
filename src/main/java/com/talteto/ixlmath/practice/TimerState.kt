package com.talteto.ixlmath.practice

/**
 * Represents the current live state of a timer, which might be idle or running.
 */
sealed class TimerState {

    /**
     * Indicates that the timer is currently waiting/paused/idle.
     */
    object Idle: TimerState()

    /**
     * Indicates that the timer is currently running.
     */
    data class RUNNING(val elapsedMillis: Long): TimerState()

    /**
     * Returns the elapsed millis for a running timer state, or null if idle.
     */
    val elapsedMillis: Long? get() = (this as? RUNNING)?.elapsedMillis
}
