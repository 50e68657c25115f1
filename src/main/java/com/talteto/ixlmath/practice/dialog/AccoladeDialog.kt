/*
 * Plays the accolades from the view model's current feedback, then does one of three things: shows
 * an animated correct-answer explanation (CAE), requests the countdown dialog, or advances and
 * closes. After the CAE appears, the dontAnimateOnInflate flag is saved in the instance state. A
 * recreated dialog then draws the explanation at once, without replaying the accolades, and puts
 * the view model back into its CAE state. Dismissing releases the accolade view and clears the
 * view model's popup page type.
 */
package com.talteto.ixlmath.practice.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.google.gson.JsonObject
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.DialogPracticeAccoladesBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.PracticeViewModel
import com.talteto.ixlmath.practice.PracticeDialogType
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.webview.PracticePageType
import rx.functions.Action0

class AccoladeDialog : PracticeDialogFragment<DialogPracticeAccoladesBinding>() {

    /**
     * True once the CAE callback has run; saved under "animate" and restored in
     * onViewStateRestored, which runs before onStart reads it.
     */
    private var dontAnimateOnInflate = false

    override fun dismiss() {
        binding.accolade.onDestroy()
        val viewModel = practiceActivity?.basePracticeViewModel
        if(viewModel is PracticeViewModel) {
            viewModel.resetPopupWebViewType()
        }
        super.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("animate", dontAnimateOnInflate)
    }

    override fun onStart() {
        super.onStart()
        val accolade = binding.accolade
        // Nothing is shown without a host practice activity, and the cast below throws if the view
        // model is not a PracticeViewModel.
        practiceActivity?.let { practiceActivity ->

            val viewModel = practiceActivity.basePracticeViewModel as PracticeViewModel

            accolade.setNativeAudioController(practiceActivity.nativeAudioController)
            accolade.setWebViewCache(practiceActivity.webViewCache)

            val feedback = viewModel.feedback.value

            val cae = feedback?.correctAnswerExplanation

            // A CAE is shown only for a non-empty JSON object; null, JSON null, arrays, primitives
            // and {} all skip it.
            val shouldDisplayCae = !(cae == null || cae.isJsonNull || cae !is JsonObject || cae.size() == 0)

            val countdown = feedback?.countdown

            val shouldDisplayCountdown = countdown != null

            // Restored path: the explanation was already shown, so it is redrawn without animation
            // and the same view model state is set again.
            if (dontAnimateOnInflate) {
                if (shouldDisplayCae) {
                    accolade.displayCaeNoAnimate(cae as JsonObject)

                    viewModel.setPopupWebViewType(PracticePageType.CORRECT_ANSWER_EXPLANATION)
                    viewModel.popupVisible(true)
                    viewModel.setSubmitButtonType(KeyboardButton.CONTINUE_CAE)

                    viewModel.webViewLoading.value = false
                    viewModel.showCurrentPracticeState()
                } else {
                    // A restored dialog with no CAE has nothing left to show, so it closes.
                    dismiss()
                }
            } else {
                accolade.showAccolades(feedback?.accolades, viewModel.subject == Subject.SPANISH, AnimationUtils.loadAnimation(activity, R.anim.quick_fade_in), Action0 {
                    // The end callback can arrive after the dialog has paused; nothing is done
                    // unless it is still resumed.
                    if (isResumed) {
                        if (shouldDisplayCae) {
                            accolade.displayCae(cae as JsonObject, Action0 {
                                viewModel.correctAnswerShown.fireEvent()
                                viewModel.setPopupWebViewType(PracticePageType.CORRECT_ANSWER_EXPLANATION)
                                viewModel.popupVisible(true)
                                viewModel.setSubmitButtonType(KeyboardButton.CONTINUE_CAE)

                                viewModel.webViewLoading.value = false
                                viewModel.showCurrentPracticeState()
                                // Set only after the explanation is up, so a later recreation
                                // takes the no-animation branch.
                                dontAnimateOnInflate = true
                            })
                        } else {
                            if (shouldDisplayCountdown) {
                                // This branch only posts the request and leaves this dialog open.
                                viewModel.showDialog.postValue(PracticeDialogType.COUNTDOWN)
                            } else {
                                // Advances before closing, so the view model moves on even though
                                // no CAE or countdown follows.
                                viewModel.advance()
                                dismiss()
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dontAnimateOnInflate = savedInstanceState?.getBoolean("animate") ?: false
    }

    override fun inflateViewBinding(container: ViewGroup?): DialogPracticeAccoladesBinding {
        return DialogPracticeAccoladesBinding.inflate(layoutInflater)
    }
}
