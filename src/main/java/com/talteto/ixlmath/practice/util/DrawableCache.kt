package com.talteto.ixlmath.practice.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject

/**
 * Entries are keyed by width, height and resource. Repeat calls return the same Drawable instance,
 * so changes to one are seen by every caller.
 */
class DrawableCache @Inject constructor(private val context: Context) {
    private val drawableCache: MutableMap<SuggestedSkillEntry, Drawable> = HashMap()

    /**
     * Clears the cached drawables.
     */
    fun clearDrawables() {
        drawableCache.clear()
    }

    /**
     * Returns the cached drawable for the given size and resource, creating it if needed.
     * @param width The width of the drawable to be created.
     * @param height The height of the drawable to be created.
     * @param resource the resource id of the drawable to be processed
     */
    fun getOrCreateDrawable(width: Int, height: Int, resource: Int): Drawable {
        val drawable: Drawable? = drawableCache.get(SuggestedSkillEntry(width, height, resource))
        if(drawable == null) {
            var processedDrawable: Drawable? = AppCompatResources.getDrawable(context, resource)
            // Bounds are set before caching, so cached drawables come back already sized.
            processedDrawable?.setBounds(0, 0, width, height)
            if (processedDrawable == null) {
                // An unknown resource throws, and nothing is cached for it.
                throw Resources.NotFoundException("resource id " + resource + " not found")
            } else {
                drawableCache[SuggestedSkillEntry(width, height, resource)] = processedDrawable
            }
            return processedDrawable
        }
        return drawable
    }
}
