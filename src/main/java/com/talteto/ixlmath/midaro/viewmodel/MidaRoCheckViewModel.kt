/*
 * Starts a jam check each time the shared network error becomes null.
 */
package com.talteto.ixlmath.midaro.viewmodel

import com.talteto.ixlmath.util.LifecycleViewModel

class MidaRoCheckViewModel(
    private val groupJamRepository: GroupJamViewModel,
) : LifecycleViewModel() {
    fun checkForJams() {
        // Observes with this view model as the lifecycle owner.
        groupJamRepository.networkError.observe(this) {
            if (it == null) {
                groupJamRepository.checkForJams()
            }
        }
    }
}
