/*
 * Ties the quiz homepage view model to the screen. The binding gets the view model and two
 * adapters over its assigned and completed quiz models. LiveData observers turn its loading flag
 * into the progress bar and its connection-error flag into a warning fragment. A deeplink for the
 * Quizzes tab starts QuizPracticeActivity with the quiz id. The homepage is fetched again on each
 * resume and on a retry the base class does not handle.
 */
package com.talteto.ixlmath.quizzes.fragment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.AbstractSubUserLoginFragment
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentQuizHomeBinding
import com.talteto.ixlmath.quizzes.QuizPracticeActivity
import com.talteto.ixlmath.quizzes.util.QuizConstants
import com.talteto.ixlmath.quizzes.viewmodel.QuizRepository
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject
import tracking.TrackingSource

/**
 * The Quizzes tab (tablets): the quizzes the student's teachers assigned, to start or resume, and
 * the ones already completed. The list is fetched from the quiz homepage on every resume.
 */
class QuizzesFragment : AbstractSubUserLoginFragment<FragmentQuizHomeBinding>() {
    @Inject
    lateinit var quizzesHomeViewModelFactory: QuizHomepageViewModelFactory

    @Inject
    lateinit var quizzesRepository: QuizRepository

    @Inject
    lateinit var sharedPreferenceHelper: UserSettings

    /**
     * The view model is built by the injected factory on first access, so that access must come
     * after injectComponent has filled quizzesHomeViewModelFactory.
     */
    private val viewModel: QuizHomepageViewModel by viewModels { quizzesHomeViewModelFactory }

    override val sourceForTracking: TrackingSource = TrackingSource.QUIZZES
    /**
     * This screen reports no navigation tab or grade for tracking.
     */
    override val navigationTabForTracking: NavigationTab? = null
    override val gradeStringForTracking: String? = null

    override val customActionBar: Toolbar
        get() = binding.customToolbar.toolbar

    override val warningFragmentContainerLayout: Int
        get() = R.id.quizzes_root_layout

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun inflateViewBinding(container: ViewGroup?): FragmentQuizHomeBinding {
        val binding = FragmentQuizHomeBinding.inflate(layoutInflater, container, false)
        // The layout binds to the view model directly, and both adapters are created once here,
        // when the view is inflated.
        binding.viewModel = viewModel
        binding.quizzesAssigned.adapter = AssignedQuizAdapter(viewModel, viewModel.getAssignedQuizModels())
        binding.quizzesCompleted.adapter = CompletedQuizAdapter(viewModel, viewModel.getCompletedQuizModels())
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) showProgressBar() else hideProgressBar()
        }
        // True places the no-connection warning in quizzes_root_layout; false removes any warning
        // shown before.
        viewModel.getShowConnectionError().observe(viewLifecycleOwner) { showError ->
            if (showError) {
                loadWarningFragment(AppError.getNoConnectionError(), warningFragmentContainerLayout)
            } else {
                removeWarningFragment()
            }
        }
        // A link to a quiz opens it as the quiz card's Start button does; cleared once handled, so it opens once.
        bottomNavigationViewModel.deeplinkInfo.observe(viewLifecycleOwner) {
            // A deeplink for another tab, or one with an invalid quiz id, is left in place
            // untouched.
            if (it?.bottomNavigationOption == MainTab.QUIZZES && QuizConstants.isValidQuiz(it.quizId)) {
                bottomNavigationViewModel.deeplinkInfo.value = null
                startActivity(Intent(requireContext(), QuizPracticeActivity::class.java)
                    .putExtra(QuizPracticeActivity.INTENT_KEY_QUIZID, it.quizId))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, including the first, so the lists are reloaded whenever
        // the screen comes back into view.
        viewModel.fetchQuizHomepage()
    }

    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        // The base class gets the retry first, and the homepage is fetched here only when it
        // returns false; true is returned in both cases.
        if (!super.onWarningFragmentRetryButtonClicked(error)) {
            viewModel.fetchQuizHomepage()
        }
        return true
    }

    /**
     * The quiz list takes no action from the navigation events.
     */
    override fun onReceiveEvent(bundle: Bundle) {}
}
