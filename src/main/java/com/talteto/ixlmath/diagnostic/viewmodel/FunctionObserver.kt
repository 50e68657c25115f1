/*
 * Wraps a Kotlin function as a LiveData Observer and hands each changed value straight to it.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
