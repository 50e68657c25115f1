/*
 * Lets a plain lambda serve as a LiveData Observer. Two adapters wrapping the same function
 * instance are equal and share a hash code. Collections that compare observers with equals
 * therefore treat them as one observer.
 */
package com.talteto.ixlmath.suggestedSkills

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter which takes function as observer
 */
private class FunctionObserverAdapter(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
