/*
 * Binds one grid cell of the ELA awards screen, drawing a background and a foreground image whose
 * look depends on the entry's award state. bind first resets the recycled views. State 0 gets a
 * lock drawable, and state 1 gets a background loaded through a custom target, followed by the
 * overlay and a twirl animation. State 2 gets both images and a glow animation, and any other
 * state gets either a one-time reveal sequence or plain images. Clicks and long presses go to
 * ElaAwardListener with the bound entry, so bind must run before any touch handling.
 */
package com.talteto.ixlmath.award

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talteto.animations.views.IXLAnimImageView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.award.model.ElaAwardsEntry
import com.talteto.ixlmath.databinding.ElaAwardsGridEntryBinding
import com.talteto.ixlmath.util.PicassoHelper
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ElaAwardViewHolder(
    viewBinding: ElaAwardsGridEntryBinding,
    val picassoHelper: PicassoHelper,
    val foregroundTranslationY: Float,
    val elaAwardsActionListener: ElaAwardListener
) : RecyclerView.ViewHolder(viewBinding.root), ElaAwardBinder, View.OnClickListener,
    View.OnLongClickListener {
    /**
     * Assigned in bind and read by the click handlers and the reveal callbacks.
     */
    protected lateinit var elaAwardsEntry: ElaAwardsEntry
    private val background: IXLAnimImageView = viewBinding.elaAwardGridBackgroundAnimview
    private val foreground: IXLAnimImageView = viewBinding.elaAwardGridForegroundAnimview
    private val backgroundShadow: View = viewBinding.elaAwardsGridBackgroundShadow

    // Keeps the view hidden until the bitmap arrives, then reports whether loading succeeded.
    abstract class ImageLoadTarget(val view: IXLAnimImageView) : Target {
        init {
            view.visibility = View.INVISIBLE
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        override fun onBitmapFailed(errorDrawable: Drawable?) = onDone(false)
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            view.visibility = View.VISIBLE
            view.setImageBitmap(bitmap)
            onDone(true)
        }

        abstract fun onDone(success: Boolean)
    }

    /**
     * Shared by the plain loads: the shadow becomes visible only when the background load
     * succeeds, and it stays hidden after an error because bind hid it.
     */
    private val showShadowCallback = object : Callback {
        override fun onSuccess() {
            backgroundShadow.visibility = View.VISIBLE
        }

        override fun onError() {}
    }

    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }

    override fun bind(entry: ElaAwardsEntry) {
        this.elaAwardsEntry = entry
        // The holder is recycled, so animations, visibility, background drawable and shadow left
        // from the previous entry are cleared before the new state is applied.
        background.stopAnims()
        background.visibility = View.VISIBLE
        foreground.stopAnims()
        foreground.visibility = View.VISIBLE

        background.setBackgroundResource(0)
        backgroundShadow.visibility = View.INVISIBLE
        // States 1 and 2 shift the foreground by foregroundTranslationY; state 0 and every other
        // state keep it at 0.
        foreground.translationY =
            if (entry.award.awardState == 1 || entry.award.awardState == 2) foregroundTranslationY else 0f
        when (entry.award.awardState) {
            0 -> {
                background.setBackgroundResource(R.drawable.ela_awards_locked_shape)
                foreground.setImageResource(R.drawable.ela_awards_lock)
            }
            1 -> {
                val imageLoadTarget =
                    object : ImageLoadTarget(background) {
                        // Runs on success or failure, so the shadow and the overlay appear even if
                        // the background fails to load.
                        override fun onDone(success: Boolean) {
                            backgroundShadow.visibility = View.VISIBLE
                            entry.overlayUrl?.let {
                                picassoHelper.prependBaseUrlAndLoad(it)
                                    .into(foreground)
                            }
                            val award = entry.award
                            // Posted so the twirl starts after the view has been laid out; the
                            // first bind of an entry plays it and sets animated, and later binds
                            // call completeAnims to show the end state without replaying it.
                            background.post {
                                background.startTwirlAnimation(award.twirlPercent)
                                if (entry.animated) {
                                    background.completeAnims()
                                } else {
                                    entry.animated = true
                                }
                            }
                            itemView.tag = null
                        }
                    }
                // Picasso holds targets only by weak reference, so the tag keeps this target alive
                // until onDone clears it.
                itemView.tag = imageLoadTarget
                picassoHelper.prependBaseUrlAndLoad(entry.backgroundUrl)
                    .into(imageLoadTarget)
            }
            2 -> {
                picassoHelper.prependBaseUrlAndLoad(entry.backgroundUrl).into(
                    background,
                    showShadowCallback
                )
                picassoHelper.prependBaseUrlAndLoad(entry.overlayUrl).into(foreground)
                // Posted so the glow starts once the view is laid out.
                foreground.post { foreground.startGlowAnimation() }
            }
            else -> {
                if (entry.justRevealed) {
                    // Cleared at once so a later rebind of this entry shows the final images
                    // instead of replaying the reveal.
                    entry.justRevealed = false
                    elaAwardsEntry.award.imageSrc?.let {
                        foreground.visibility = View.INVISIBLE
                        // The background fades out while the prize image loads, then flips and
                        // fades back in once the image arrives.
                        background.startFadeAnim(false)
                        val imageLoadTarget = object : ImageLoadTarget(background) {
                            override fun onDone(success: Boolean) {
                                backgroundShadow.visibility = View.VISIBLE
                                if (success) {
                                    background.stopAnims()
                                    background.startFlipAnimation {
                                        elaAwardsActionListener.onRevealPrizeAnimationCompleted(
                                            elaAwardsEntry
                                        )
                                    }
                                    background.startFadeAnim(true)
                                    background.visibility =
                                        View.VISIBLE
                                } else {
                                    // On failure the listener is still told the reveal finished,
                                    // so it is not left waiting.
                                    elaAwardsActionListener.onRevealPrizeAnimationCompleted(
                                        elaAwardsEntry
                                    )
                                }
                                itemView.tag = null
                            }
                        }
                        itemView.tag = imageLoadTarget
                        picassoHelper.prependBaseUrlAndLoad(it)
                            .into(imageLoadTarget)
                    }
                } else {
                    picassoHelper.prependBaseUrlAndLoad(entry.backgroundUrl)
                        .into(background, showShadowCallback)
                    entry.overlayUrl?.let { picassoHelper.prependBaseUrlAndLoad(it).into(foreground) }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Locked entries (state 0) ignore clicks.
        if (elaAwardsEntry.award.awardState != 0) {
            elaAwardsActionListener.onElaAwardClicked(view, elaAwardsEntry)
        }
    }

    override fun onLongClick(view: View?): Boolean {
        // Only revealed entries consume the long press; returning false lets a normal click follow
        // on release.
        if (elaAwardsEntry.isRevealed) {
            elaAwardsActionListener.onElaAwardsLongPressed(elaAwardsEntry)
            return true
        }
        return false
    }
}
