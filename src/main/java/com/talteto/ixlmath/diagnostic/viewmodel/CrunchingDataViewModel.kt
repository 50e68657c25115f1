/*
 * Exposes arenaRepository's crunchingDataResource, reading it again on every access.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.ViewModel

class CrunchingDataViewModel(private val arenaRepository: DiagnosticArenaViewModel) : ViewModel() {

    val crunchingDataResource
        get() = arenaRepository.crunchingDataResource
}
