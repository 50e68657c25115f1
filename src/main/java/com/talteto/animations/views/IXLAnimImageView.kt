/*
 * Extends an image view with timed animations kept in one list that onDraw steps through on each
 * frame. The start functions stop or clear the list, add an AnimationState and post a redraw.
 * onDraw starts each entry, lets it draw, drops finished ones that ask to be removed, and keeps
 * invalidating while any remain. Entries whose overloadsOnDraw is true draw the image themselves
 * through drawToCanvas. Settings come from styled attributes read once in init.
 */
package com.talteto.animations.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.talteto.animations.utils.AnimationState
import com.talteto.ixlmath.R

/**
 * This view adds simple animations to an image view.
 */
class IXLAnimImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
{
   //---------------------------------------------------------------------------
   // Private Data
   //---------------------------------------------------------------------------

   private val anim : AnimType         //! The animation the view uses
   private val animDuration: Long         //! Duration of the animation
   private val twirlPercent: Float      //! Percent of animation the twirl overlay covers
   internal val twirlColor: Int           //! Color of the twirl overlay
   internal val flipCount: Int            //! Number of flips to display when animating
   private val pulseCount: Int            //! The number of pulses to display when animating
   private val pulseFactor: Float         //! Amount to inflate image by on each pulse
   private val pulseFrequency: Int        //! Millis between pulses
   private val alwaysAnimate: Boolean     //! true if animation should run whenever the view becomes visible
   /**
    * Set only around draw() in createImageBitmap so that onDraw paints the plain image into the
    * snapshot instead of running the animations.
    */
   private var generatingBitmap = false    //! True while genreating a bitmap to prevent recursion

   private val anims = mutableListOf<AnimationState>()   //! List of all animations

   internal val antiAlias = Paint( Paint.ANTI_ALIAS_FLAG )

   //---------------------------------------------------------------------------
   // Private Functions
   //---------------------------------------------------------------------------

   // If this view's height and width are non-zero generate a bitmap from it
   private fun createImageBitmap(): Bitmap?
   {
      // Bitmap.createBitmap rejects zero sizes, so null is returned instead and callers start
      // nothing.
      if (width <= 0 || height <= 0) {
         return null
      }

      val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      val c = Canvas(bitmap)
      generatingBitmap = true
      draw(c)
      generatingBitmap = false
      return bitmap
   }

   /**
    * Builds a fresh Rect on every read, so callers may keep or change it without touching the
    * view.
    */
   private val drawingRect: Rect
      get()
      {
         val rect = Rect()
         getDrawingRect(rect)
         return rect
      }

   //---------------------------------------------------------------------------
   // Public Functions
   //---------------------------------------------------------------------------

   //---------------------------------
   fun completeAnims()
   //---------------------------------
   {
      for (a in anims) {
         a.complete()
      }
   }

   //---------------------------------
   internal fun drawToCanvas(
      c: Canvas,
      rect: Rect)
   //---------------------------------
   {
      // Bounds are copied first because the drawable's bounds object is overwritten in place when
      // new bounds are set; restoring them keeps normal drawing unaffected after drawing into
      // rect.
      background?.let{ d ->
         val old = Rect( d.bounds )
         d.bounds = rect
         d.draw(c)
         d.bounds = old
      }

      drawable?.let{ d ->
         val old = Rect( d.bounds )
         d.bounds = rect
         d.draw(c)
         d.bounds = old
      }
   }

   //---------------------------------
   override fun onDraw(canvas: Canvas)
   //---------------------------------
   {
      if (generatingBitmap) {
         super.onDraw(canvas)
         return
      }

      // A single animation that draws the image itself is enough to skip the plain image pass
      // here.
      var overlaying = anims.firstOrNull { a -> a.overloadsOnDraw() }

      if (overlaying == null) {
         super.onDraw(canvas)
      }

      // Process all animations
      val it = anims.iterator()

      // Finished entries are removed only when removeWhenDone is true, so ones returning false,
      // such as TwirlAnim, stay listed and keep frames coming until the list is cleared; whenever
      // update returns false the plain image is drawn too.
      while (it.hasNext()) {
         val a = it.next()

         if (a.isDone) {
            if (a.removeWhenDone()) {
               it.remove()
            }
         } else if (!a.isStarted) {
            a.start()
         }

         if (!a.update(canvas)) {
            super.onDraw(canvas)
         }
      }

      if (anims.isNotEmpty()) {
         postInvalidate()
      }
   }

   //---------------------------------
   override fun setVisibility( visibility: Int )
   //---------------------------------
   {
      super.setVisibility( visibility )
      // Only views flagged to always animate react here: becoming visible restarts the configured
      // animation, any other state drops all entries without completing them.
      if (alwaysAnimate) {
         if (visibility == View.VISIBLE) {
            startAnim()
         } else {
            anims.clear()
         }
      }
   }

   //---------------------------------
   fun startAnim()
   //---------------------------------
   // This function starts the animation configured for this view
   {
      // Unlike stopAnims, this clears without calling complete or onRecycled on the old entries.
      anims.clear()

      when (anim) {
         AnimType.TWIRL   -> startTwirlAnimation( twirlPercent )
         AnimType.FLIP    -> startFlipAnimation()
         AnimType.GLOW    -> startGlowAnimation()
         AnimType.PULSE   -> startPulseAnimation( pulseFactor, pulseCount, pulseFrequency.toLong() )
         else             -> {}
      }
   }

   //---------------------------------
   fun startFadeAnim(fadeIn: Boolean)
   // This function starts a fade animation on this view.
   //---------------------------------
   {
      // Running animations are not stopped; the fade is added beside them. White at alpha e under
      // MULTIPLY scales the image alpha, so a fade-in at e 0.25 uses alpha 63.
      anims.add(object : AnimationState(animDuration) {

         override fun draw(c: Canvas, e: Float, time: Float) {
            setColorFilter( Color.WHITE.withAlpha(if (fadeIn) e else 1f - e), PorterDuff.Mode.MULTIPLY )
         }

         override fun onDone() {
            clearColorFilter()
            if (!fadeIn) {
               visibility = View.INVISIBLE
            }
         }

         // Completing early still runs onDone, so the filter is cleared and a fade-out still hides
         // the view.
         override fun complete() {
            super.complete()
            onDone()
         }
      }.start())
      postInvalidate()
   }

   //---------------------------------
   fun startFlipAnimation( onDoneCB: (()->Unit)? = null )
   // This function starts a flip animation on this view.
   //---------------------------------
   {
      val rect = drawingRect
      val w = 0.5f * rect.width().toFloat()
      stopAnims()
      anims.add(FlipAnim(w,this,rect,onDoneCB,animDuration, DecelerateInterpolator()))
      postInvalidate()
   }

   //---------------------------------
   fun startGlowAnimation()
   // This function starts a glow animation on this view.
   //---------------------------------
   {
      stopAnims()
      // Alpha 1 - e leaves the image fully shown at e 0 and invisible at e 1; complete also runs
      // onDone so the filter is removed.
      anims.add(object : AnimationState(animDuration, -1, true) {

         // Fixed start time; assignments are ignored
         override var startTime: Long
            get() {
               return 1000L
            }
            set(value) {}

         override fun draw(c: Canvas, e: Float, time: Float) {
            setColorFilter( Color.WHITE.withAlpha(1f - e), PorterDuff.Mode.MULTIPLY )
         }

         override fun onDone() {
            clearColorFilter()
         }

         override fun complete() {
            super.complete()
            onDone()
         }
      }.start())

      postInvalidate()
   }

   //---------------------------------
   fun startPulseAnimation(
      pulseFactor: Float,
      pulseCount: Int,
      delayBetweenPulsesMillis: Long)
   // This function starts a pulse animation on this view.
   //---------------------------------
   {
      stopAnims()
      // Each finished pulse run starts a new one, passing the delay to start, for as long as the
      // view is visible, so pulses repeat until stopped or hidden.
      anims.add(object: PulseAnim(pulseFactor,pulseCount, drawingRect) {
         override fun onDone() {
            super.onDone()
            if ((visibility == View.VISIBLE)) {
               startPulseAnimation(pulseFactor,pulseCount,delayBetweenPulsesMillis)
            }
         }
      }.start( delayBetweenPulsesMillis ))
      postInvalidate()
   }

   //---------------------------------
   fun startTwirlAnimation(
      percent: Float)
   // This function starts a twirl animation on this view
   //---------------------------------
   {
      stopAnims()

      // A zero or negative share leaves the view with no animations, since stopAnims already ran.
      if (percent <= 0f) {
         return
      }

      // The snapshot is drawn with generatingBitmap set, so it holds only the plain image; a
      // zero-sized view yields null and nothing starts.
      createImageBitmap()?.let { bufferBitmap ->
         val angle = percent * 360f
         val rect = drawingRect

         if (rect.width() <= 0 || rect.height() <= 0) {
            Log.e(
               "IXLAnimationImageView",
               "Cannot start twirl: Rect size " + rect.width() + "/" + rect.height() + " is zero"
            )
         } else {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = twirlColor
            // SRC_IN keeps the fill only where the buffer already has opaque pixels, so the tint
            // follows the image's shape.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            val finalBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            val buffer = Canvas(finalBitmap)

            val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            clearPaint.style = Paint.Style.FILL
            clearPaint.color = Color.TRANSPARENT

            // The snapshot becomes TwirlAnim's mask and finalBitmap the bitmap it draws; the arc
            // starts at 270 degrees, the top. Percent 0.75 with duration 1000 sweeps 270 degrees
            // over 750 ms.
            anims.add(
               TwirlAnim(
                  buffer,rect,clearPaint,bufferBitmap,270f,angle,
                  finalBitmap,this,paint,(percent * animDuration).toLong()
               ).start())
            postInvalidate()
         }
      }
   }

   //---------------------------------
   fun stopAnims()
   //---------------------------------
   {
      // Each entry is completed and then recycled, which lets TwirlAnim free its bitmap; the list
      // is cleared only after the loop ends.
      for (a in anims) {
         a.complete()
         a.onRecycled()
      }
      anims.clear()
      postInvalidate()
   }

   //---------------------------------
   fun toggleAnims()
   // This function toggles the animation
   //---------------------------------
   {
      if (anims.isNotEmpty()) {
         stopAnims()
      } else {
         startAnim()
      }
   }

   //---------------------------------
   open inner class PulseAnim(
      val pulseFactor: Float,
      pulseCount: Int,
      val rect: Rect
   ) : AnimationState(animDuration,(pulseCount * 2 - 1).coerceAtLeast( 1 ), true, DecelerateInterpolator() ) {

      /**
       * The pivot is half the rect's size, measured from the canvas origin. The second constructor
       * argument is pulseCount * 2 - 1, floored at 1: 3 pulses give 5, 0 give 1.
       */
      val cx = rect.width() * 0.5f
      val cy = rect.height() * 0.5f

      override fun draw(c: Canvas, e: Float, time: Float) {
         c.save()
         // Scale grows from 1 to 1 + pulseFactor as e goes from 0 to 1; with factor 0.2, e 0.5
         // gives 1.1.
         val s = e * pulseFactor + 1f
         c.scale(s, s, cx, cy)
         drawToCanvas( c, rect )
         c.restore()
      }

      override fun overloadsOnDraw(): Boolean {
         return true
      }
   }

   init
   {
      context.obtainStyledAttributes(attrs, R.styleable.IXLAnimImageView).apply {
         // getEnum reads the attribute as an index into AnimType's values, so XML values must
         // follow the enum's declaration order; a missing one defaults to FLIP.
         anim = getEnum<AnimType>( R.styleable.IXLAnimImageView_animType, AnimType.FLIP)
         // The duration default depends on the type, so anim must be read first.
         animDuration = getInt(R.styleable.IXLAnimImageView_animDuration, anim.defaultDuration ).toLong()
         twirlPercent = getFloat(R.styleable.IXLAnimImageView_twirlPercent, 0.75f)
         twirlColor = getColor(R.styleable.IXLAnimImageView_twirlColor, Color.argb(64, 0, 0, 0) )
         flipCount = getInt(R.styleable.IXLAnimImageView_flipCount,1)
         pulseCount = getInt(R.styleable.IXLAnimImageView_pulseCount,3 )
         pulseFactor = getFloat(R.styleable.IXLAnimImageView_pulseFactor, 0.2f)
         pulseFrequency = getInt(R.styleable.IXLAnimImageView_pulseDelayBetweenPulses, 3000 )
         alwaysAnimate = getBoolean(R.styleable.IXLAnimImageView_alwaysAnimateWhenVisible,false)
         recycle()
      }
   }
}
