/*
 * Watches the restricted-and-answered pair that BenchmarkViewModel builds in its init block. When
 * setup is time-restricted and no grade exists yet, it reports the time-blocked benchmark error.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talteto.ixlmath.application.error.AppError

class PairObserver(
    private val data: LiveData<Pair<Boolean, Boolean>>,
    private val viewModel: BenchmarkViewModel,
) : Observer<Pair<Boolean, Boolean>> {

    override fun onChanged(value: Pair<Boolean, Boolean>) {
        val (timeBlocked, questionAnswered) = value
        if (!questionAnswered && timeBlocked) {
            viewModel.showError(AppError.getBenchmarkTimeBlockedError())
        }
    }
}
