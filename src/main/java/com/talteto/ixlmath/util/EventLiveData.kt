package com.talteto.ixlmath.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A [LiveData] that notifies its [Observer]s of new values
 * only when a new value has been explicitly set.
 */
class EventLiveData<T : Any> : LiveData<T>() {

    fun fireEvent(event: T) {
        postValue(event)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        super.observe(owner, Observer { data ->
            data?.let {
                observer.onChanged(data)
                // Resetting to null, which this wrapper skips, keeps the same event from reaching
                // a later or re-subscribed observer. It is posted as a message of its own, not
                // through postValue, so it cannot overwrite an event posted meanwhile.
                Handler(Looper.getMainLooper()).post { setValue(null) }
            }
        })
    }
}
