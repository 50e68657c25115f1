package com.talteto.ixlmath.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A null ignoreUtilValue means observers are notified from the first change.
 */
class ManagedLiveData<T>(value: T? = null, private val ignoreUtilValue: T? = null) : LiveData<T>(value) {
    // Observers are not notified until the value has been set to ignoreUtilValue
    private var ignore = ignoreUtilValue != null
    // Set when a new value is set; reset after observers have been notified
    private var changed = false
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            // Only values that came through setValue mark changed, so the constructor value is not
            // delivered.
            if (changed) {
                if (!ignore) {
                    observer.onChanged(it)
                }
                launchIn { changed = false }
            }
        })
    }

    public override fun postValue(o: T) {
        // Equal values are dropped, and changed is left as it was.
        if (o == value) {
            return
        }
        super.postValue(o)
    }

    public override fun setValue(o: T) {
        if (o == value) {
            return
        }
        // Once ignoreUtilValue arrives, ignore stays false, and that value itself is delivered.
        if (ignore && ignoreUtilValue == o) {
            ignore = false
        }
        changed = true
        super.setValue(o)
    }
}
