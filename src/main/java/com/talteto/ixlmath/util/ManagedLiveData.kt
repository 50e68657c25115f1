package com.talteto.ixlmath.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A null ignoreUntilValue means observers are notified from the first change.
 */
class ManagedLiveData<T>(value: T? = null, private val ignoreUntilValue: T? = null) : LiveData<T>(value) {
    // Observers are not notified until the value has been set to ignoreUntilValue
    private var ignore = ignoreUntilValue != null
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

    public override fun postValue(newValue: T) {
        // Equal values are dropped, and changed is left as it was.
        if (newValue == value) {
            return
        }
        super.postValue(newValue)
    }

    public override fun setValue(newValue: T) {
        if (newValue == value) {
            return
        }
        // Once ignoreUntilValue arrives, ignore stays false, and that value itself is delivered.
        if (ignore && ignoreUntilValue == newValue) {
            ignore = false
        }
        changed = true
        super.setValue(newValue)
    }
}
