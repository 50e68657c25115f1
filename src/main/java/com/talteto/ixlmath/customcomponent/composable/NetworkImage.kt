/*
 * Shows a network image as a Compose Image, with a half-transparent placeholder drawable sized to
 * placeholderSize until a bitmap arrives. The request starts inside a DisposableEffect keyed on
 * url. When url changes or the composable leaves, the old effect is disposed first: it clears the
 * bitmap and cancels its target, and only then does a new request start. The Picasso Target writes
 * the loaded bitmap into remembered state, which recomposes the function to swap the placeholder
 * for the image.
 */
package com.talteto.ixlmath.customcomponent.composable

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.talteto.ixlmath.util.PicassoHelper
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Loads the image at [url] through Picasso and shows a placeholder until it has loaded.
 */
@Composable
fun NetworkImage(
    url: String?,
    placeholderId: Int,
    placeholderSize: Dp,
    modifier: Modifier,
    scale: ContentScale,
    picassoHelper: PicassoHelper,
) {
    // Kept across recompositions; null means the placeholder is drawn.
    val image = remember { mutableStateOf<ImageBitmap?>(null) }

    DisposableEffect(url) {
        // Kept in a local so the same instance can be passed to cancelRequest on dispose.
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // A null bitmap leaves the state null, so the placeholder stays.
                image.value = bitmap?.asImageBitmap()
            }

            // A failed load changes nothing, so the placeholder remains visible.
            override fun onBitmapFailed(errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }

        picassoHelper.prependBaseUrlAndLoad(url).into(target)

        onDispose {
            // Cleared so a new url never briefly shows the previous bitmap.
            image.value = null
            picassoHelper.cancelRequest(target)
        }
    }

    // The caller's modifier applies only to the loaded image; the placeholder gets just a fixed
    // size.
    image.value?.let {
        Image(
            bitmap = it,
            contentDescription = "Skill Plan image",
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = scale
        )
    } ?: Image(
        painter = painterResource(id = placeholderId),
        contentDescription = "placeholder",
        modifier = Modifier.size(placeholderSize),
        colorFilter = null,
        alpha = 0.5f
    )
}
