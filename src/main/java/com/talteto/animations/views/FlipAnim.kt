/*
 * Renders a flip by scaling the image along x about the line at width, then drawing it through
 * drawToCanvas; onDone also invokes the optional callback.
 */
package com.talteto.animations.views

import android.graphics.Canvas
import android.graphics.Rect
import android.view.animation.DecelerateInterpolator
import com.talteto.animations.utils.AnimationState

class FlipAnim(
   private val width: Float,
   private val view: IXLAnimImageView,
   private val rect: Rect,
   private val onDoneCB: (()->Unit)?,
   duration: Long,
   interpolator: DecelerateInterpolator ) : AnimationState(duration, 0, false, interpolator )
{
   override fun draw( g: Canvas, e: Float, time: Float) {
      g.save()
      g.translate(width,0f)
      val v = e * view.flipCount  // # of flips
      // Each flip scales x through 1, 0, -1, 0, 1; flipCount 2 with e 0.3 gives v 0.6, t 0.1, n
      // -0.6.
      val t = v - v.toInt() - 0.5f
      val f = Math.abs(t)
      val n = 4.0f * f - 1.0F
      g.scale(n,1F)
      g.translate(-width,0f)
      view.drawToCanvas(g,rect)
      g.restore()
   }

   override fun overloadsOnDraw(): Boolean {
      return true;
   }

   override fun onDone() {
      super.onDone()
      onDoneCB?.invoke()
   }
}
