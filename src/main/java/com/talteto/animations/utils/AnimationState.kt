package com.talteto.animations.utils

import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * One running animation, drawn frame by frame by its view. It runs for [duration] ms, then again
 * [repeatCount] more times (-1 repeats forever); with [reverse] every other run goes backwards.
 * [draw] gets the interpolated progress e (0 to 1) and the ms since the start.
 */
abstract class AnimationState(
   val duration: Long,
   private val repeatCount: Int = 0,
   private val reverse: Boolean = false,
   private val interpolator: Interpolator = LinearInterpolator()
) {
   /** Uptime ms at which the animation starts. */
   open var startTime = 0L

   var isStarted = false
      private set

   var isDone = false
      private set

   /**
    * Starts the animation after [delay] ms.
    */
   fun start(delay: Long = 0): AnimationState {
      startTime = clock() + delay
      isStarted = true
      isDone = false
      return this
   }

   /**
    * Draws the current frame. False when nothing was drawn: not started yet, still waiting for its
    * start, or done and about to be removed. Finishing calls [onDone] after the frame.
    */
   fun update(c: Canvas): Boolean {
      if (!isStarted || (isDone && removeWhenDone())) return false
      val time = clock() - startTime
      if (time < 0) return false
      val run = if (duration > 0) time / duration else Long.MAX_VALUE
      val fraction: Float
      val lastRun: Long
      if (isDone || (repeatCount >= 0 && run > repeatCount)) {
         lastRun = repeatCount.coerceAtLeast(0).toLong()
         fraction = 1f
         if (!isDone) {
            isDone = true
            Handler(Looper.getMainLooper()).post { onDone() }
         }
      } else {
         lastRun = run
         fraction = (time - run * duration).toFloat() / duration
      }
      val e = interpolator.getInterpolation(fraction)
      draw(c, if (reverse && lastRun % 2 == 1L) 1f - e else e, time.toFloat())
      return true
   }

   abstract fun draw(c: Canvas, e: Float, time: Float)

   /** Called once the last run has ended. */
   open fun onDone() {}

   /** Ends the animation at once. */
   open fun complete() {
      isDone = true
   }

   /** True when the animation draws the image itself, instead of the view. */
   open fun overloadsOnDraw(): Boolean = false

   /** True when the view drops the animation once it is done. */
   open fun removeWhenDone(): Boolean = true

   /** Frees what the animation holds when its view drops it. */
   open fun onRecycled() {}

   companion object {
      private var pausedSince = -1L
      private var pausedTotal = 0L

      /** Stops (true) or restarts (false) the clock of every animation, e.g. while a list scrolls. */
      @JvmStatic
      fun setPaused(paused: Boolean) {
         val now = SystemClock.uptimeMillis()
         if (paused && pausedSince < 0) {
            pausedSince = now
         } else if (!paused && pausedSince >= 0) {
            pausedTotal += now - pausedSince
            pausedSince = -1L
         }
      }

      /** Uptime ms less the time spent paused. */
      private fun clock() = (if (pausedSince >= 0) pausedSince else SystemClock.uptimeMillis()) - pausedTotal
   }
}
