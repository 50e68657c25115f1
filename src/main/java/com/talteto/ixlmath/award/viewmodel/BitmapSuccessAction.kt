package com.talteto.ixlmath.award.viewmodel

import android.graphics.Bitmap
import rx.Subscriber

/**
 * The success function passed to [BitmapCache.getAssetAsync]
 *
 * @property subscriber The subscriber of the calling rx observable
 *
 */
internal class BitmapSuccessAction(private val subscriber: Subscriber<in Bitmap>) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        // Emits the value before completing. This single-item source then counts toward zip.
        subscriber.onNext(bitmap)
        subscriber.onCompleted()
    }
}
