package com.talteto.ixlmath.util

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
                // later or re-subscribed observer.
                postValue(false)
            }
        })
    }
}
