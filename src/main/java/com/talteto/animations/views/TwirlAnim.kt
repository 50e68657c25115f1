/*
 * Draws each twirl frame into an offscreen buffer: the mask image, a tinted sector and an erased
 * sector, then copies it to the view; it stays listed when done and frees its bitmap on recycle.
 */
package com.talteto.animations.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.talteto.animations.utils.AnimationState

class TwirlAnim(
   private val buffer: Canvas,
   private val rect: Rect,
   private val clearPaint: Paint,
   private val mask: Bitmap,
   private val startAng: Float,
   private val sweepAng: Float,
   private val bufferBitmap: Bitmap,
   private val view: IXLAnimImageView,
   private val paint: Paint,
   duration: Long) : AnimationState( duration )
{
   override fun draw(c: Canvas, e: Float, time: Float) {
      buffer.drawRect(0f, 0f,rect.width().toFloat(),rect.height().toFloat(), clearPaint )
      buffer.drawBitmap( mask, null, RectF(rect), null )
      // With sweep 270 and e 0.5 the tint starts at 45° for 225°, and the erased arc runs from
      // 270° (the top) for 135°; the erased part grows clockwise from the top.
      val sta = startAng + sweepAng * e            // Start angle
      val sea = 360f - sweepAng * e                // Sweep angle
      val gar = RectF(rect)                        // Arc bounds
      paint.color = view.twirlColor
      buffer.drawArc( gar, sta, sea, true, paint )   // Overlay fill
      paint.color = Color.TRANSPARENT
      buffer.drawArc( gar, sta + sea, 360f - sea, true, paint )   // Clear the rest
      c.drawBitmap( bufferBitmap, 0f,0f, view.antiAlias )
   }

   override fun removeWhenDone(): Boolean {
      return false;
   }

   override fun onRecycled() {
      bufferBitmap.recycle()
   }
}
