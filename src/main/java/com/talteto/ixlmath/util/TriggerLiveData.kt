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
class TriggerLiveData : LiveData<Boolean?>() {

    fun fireEvent() {
        postValue(true)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean?>) {

        super.observe(owner, Observer { data ->
            if (data == true) {
                observer.onChanged(data)
                // Resetting to false, which this wrapper skips, keeps one trigger from reaching a
                // later or re-subscribed observer. It is posted as a message of its own, not
                // through postValue, so it cannot overwrite a trigger posted meanwhile.
                Handler(Looper.getMainLooper()).post { setValue(false) }
            }
        })
    }
}
