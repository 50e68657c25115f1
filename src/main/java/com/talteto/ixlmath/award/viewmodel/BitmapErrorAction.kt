package com.talteto.ixlmath.award.viewmodel

import rx.Subscriber

/**
 * The error function passed to [BitmapCache.getAssetAsync]
 *
 * @property subscriber The subscriber of the calling rx observable
 *
 */
internal class BitmapErrorAction(private val subscriber: Subscriber<*>) : Function0<Unit> {
    override fun invoke() {
        // Signals a bare Exception with no message or cause.
        subscriber.onError(Exception())
    }
}
