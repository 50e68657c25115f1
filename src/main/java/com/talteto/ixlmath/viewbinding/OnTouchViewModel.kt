/*
 * Holds an optional touch listener in LiveData, starting as null, for views to observe. The
 * factory returns the instance scoped to the given owner, so callers sharing an owner share one
 * listener.
 */
package com.talteto.ixlmath.viewbinding

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

open class OnTouchViewModel : ViewModel() {
    val onTouchListener = MutableLiveData<View.OnTouchListener?>(null)

    companion object {
        fun createOnTouchViewModel(owner: ViewModelStoreOwner): OnTouchViewModel {
            return ViewModelProvider(owner).get(OnTouchViewModel::class.java)
        }
    }
}
