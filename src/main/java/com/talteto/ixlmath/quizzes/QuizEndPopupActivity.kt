/*
 * Shows the end-of-quiz popup. start packs the score phrase, the submitted-with-popup flag and the
 * common-assessment flag into an Intent. onCreate reads those extras back, posts a
 * QuizSubmittedEvent on the bus and fills the QuizEndPopupViewModel. The data-bound layout
 * observes that ViewModel's LiveData. The injected factory must be set before
 * quizEndPopupViewModel is first read, or the lateinit access throws.
 */
package com.talteto.ixlmath.quizzes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.amazon.android.Kiwi
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.QuizEndPopupBinding
import events.QuizSubmittedEvent
import javax.inject.Inject
import tracking.TrackingSource

class QuizEndPopupActivity : BaseActivity2<ViewDataBinding>() {
    @Inject
    protected lateinit var quizEndPopupViewModelFactory: QuizEndPopupViewModelFactory

    /**
     * The delegate is lazy: the factory lambda runs on first access, which in this class is in
     * onCreate after super.onCreate.
     */
    private val quizEndPopupViewModel by viewModels<QuizEndPopupViewModel> { quizEndPopupViewModelFactory }

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.QUIZZES

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Kiwi.onCreate(this, true)
        super.onCreate(savedInstanceState)
        // The event is posted only when the intent has extras. start always adds extras, so a
        // launch through start always posts it, with false when submittedWithPopup was left at its
        // default.
        intent.extras?.let {
            bus.post(QuizSubmittedEvent(it.getBoolean(INTENT_EXTRA_SUBMITTED_WITH_POPUP)))
        }
        // A missing extras bundle falls back to false.
        quizEndPopupViewModel.isCommonAssessment.value =
            intent.extras?.getBoolean(INTENT_KEY_IS_COMMON_ASSESSMENT) ?: false
        quizEndPopupViewModel.scorePhrase.value =
            intent.extras?.getString(INTENT_EXTRA_SCORE_PHRASE)
        // showScore is derived once, here. For example, a phrase of "7 of 10 correct" gives true,
        // while null or "" gives false. It does not follow later changes to scorePhrase.
        quizEndPopupViewModel.showScore.value = !quizEndPopupViewModel.scorePhrase.value.isNullOrEmpty()
    }

    override fun isPortraitOnly(): Boolean {
        return false
    }

    /**
     * The base hook gets the generic binding; the cast relies on inflateViewBinding returning a
     * QuizEndPopupBinding.
     */
    override fun setupProgressBarBinding(inflatedViewBinding: ViewDataBinding) {
        setupProgressBarBinding(inflatedViewBinding as QuizEndPopupBinding)
    }

    override fun inflateViewBinding(): QuizEndPopupBinding {
        val binding = QuizEndPopupBinding.inflate(layoutInflater)
        binding.viewModel = quizEndPopupViewModel
        binding.quizCloseButton.setOnClickListener { this.finish() }
        return binding
    }

    protected fun setupProgressBarBinding(binding: QuizEndPopupBinding) {
        // This popup uses no progress bar, so the inherited progressBar field is set to null.
        progressBar = null
    }

    companion object {
        private const val INTENT_EXTRA_SCORE_PHRASE = "endOfQuizCorrectnessPhrase"
        private const val INTENT_EXTRA_SUBMITTED_WITH_POPUP = "submitted_with_popup"

        /**
         * Unlike the other keys, this one is public, so code outside this class can read or write
         * the extra.
         */
        const val INTENT_KEY_IS_COMMON_ASSESSMENT = "is_common_assessment"

        /**
         * submittedWithPopup defaults to false, and onCreate then posts false in the
         * QuizSubmittedEvent.
         */
        fun start(
            context: Context,
            scorePhrase: String?,
            isCommonAssessment: Boolean,
            submittedWithPopup: Boolean = false
        ) {
            val intent = Intent(context, QuizEndPopupActivity::class.java)
            intent.putExtra(INTENT_EXTRA_SCORE_PHRASE, scorePhrase)
            intent.putExtra(INTENT_EXTRA_SUBMITTED_WITH_POPUP, submittedWithPopup)
            intent.putExtra(INTENT_KEY_IS_COMMON_ASSESSMENT, isCommonAssessment)
            context.startActivity(intent)
        }
    }
}
