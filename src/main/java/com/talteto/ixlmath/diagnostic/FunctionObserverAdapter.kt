/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function. As a result, two adapters around the same function count as the same observer.
 */
package com.talteto.ixlmath.diagnostic

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter<T : Any>(
        private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) = function(value)

    override fun equals(other: Any?) =
            (other is Observer<*>) && (other is FunctionAdapter) &&
                    (getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate() = function
}
