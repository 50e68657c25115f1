/*
 * Builds ExampleQuestionViewModel from dependencies injected into this factory's fields. This lets
 * a ViewModelProvider create a view model whose constructor needs arguments the provider cannot
 * supply itself.
 */
package com.talteto.ixlmath.practice.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository
import controller.PracticeNetworkController
import javax.inject.Inject

class ExampleQuestionViewModelFactory @Inject constructor() : ViewModelProvider.NewInstanceFactory() {

    /**
     * All four fields must be injected before create is called, since reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var exampleQuestionsCache: ExampleQuestionsCache

    @Inject
    lateinit var practiceNetworkController: PracticeNetworkController

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var videoTutorialsRepository: VideoTutorialRepository

    /**
     * Returns an ExampleQuestionViewModel without consulting modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ExampleQuestionViewModel(
                sharedPreferencesHelper,
                exampleQuestionsCache,
                practiceNetworkController,
                videoTutorialsRepository
        ) as T
    }
}
