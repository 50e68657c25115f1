/*
 * Builds the practice session PracticeViewModel for ViewModelProvider. The video tutorial
 * repository comes through the constructor and the other five dependencies through field
 * injection. create ignores the requested class and always returns the session view model.
 */
package com.talteto.ixlmath.practice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository
import com.squareup.otto.Bus
import controller.PracticeNetworkController
import javax.inject.Inject

/**
 * Used to properly inject the PracticeViewModel.
 */
class PracticeViewModelFactory @Inject constructor(private val videoTutorialsRepository: VideoTutorialRepository): ViewModelProvider.NewInstanceFactory() {

    /**
     * These are lateinit, so field injection must finish before create is called, or reading them
     * throws.
     */
    @Inject lateinit var sharedPreferencesHelper: UserSettings
    @Inject lateinit var rxApiService: ApiRepository
    @Inject lateinit var practiceNetworkController: PracticeNetworkController
    @Inject lateinit var gson: Gson
    @Inject lateinit var bus: Bus

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return PracticeViewModel(sharedPreferencesHelper, rxApiService, practiceNetworkController, gson, videoTutorialsRepository, bus) as T
    }

}
