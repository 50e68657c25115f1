package com.talteto.ixlmath.practice

/**
 * Represents the current live state of a timer, which might be not yet started, idle or running.
 */
sealed class TimerState {

    /**
     * What moves the timer: PLAY starts or keeps it running, PAUSE stops it.
     */
    enum class Event { PLAY, PAUSE }

    /**
     * Indicates that the timer has not started yet.
     */
    object Initial: TimerState()

    /**
     * Indicates that the timer is currently waiting/paused/idle.
     */
    object Idle: TimerState()

    /**
     * Indicates that the timer is currently running, started at elapsedMillis.
     */
    data class RunningTimerState(override val elapsedMillis: Long): TimerState()

    /**
     * Returns the elapsed millis for a running timer state, or null otherwise.
     */
    open val elapsedMillis: Long? get() = null

    /**
     * Time counts only while the timer runs.
     */
    val canMakeProgress: Boolean get() = this is RunningTimerState

    /**
     * A running timer keeps running from where it started; a stopped one starts at totalMillis.
     */
    fun next(event: Event, totalMillis: Long): TimerState = when (event) {
        Event.PLAY -> this as? RunningTimerState ?: RunningTimerState(totalMillis)
        Event.PAUSE -> Idle
    }
}
