/*
 * Shows the stage-intro layout as a practice dialog and switches the keyboard's submit button to
 * CONTINUE. It sets the button on the binding's view model when the view is inflated, and again on
 * the activity's base practice view model each time the fragment resumes.
 */
package com.talteto.ixlmath.practice.dialog

import android.view.ViewGroup
import com.talteto.ixlmath.databinding.PracticeStageIntroDialogBinding
import com.talteto.ixlmath.practice.activity.PracticeActivity
import com.talteto.ixlmath.practice.keyboard.KeyboardButton

class ContinueDialog : PracticeDialogFragment<PracticeStageIntroDialogBinding>() {

    override fun onResume() {
        super.onResume()
        practiceActivity?.basePracticeViewModel?.setSubmitButtonType(KeyboardButton.CONTINUE)
    }

    override fun inflateViewBinding(container: ViewGroup?): PracticeStageIntroDialogBinding {
        val bindings = PracticeStageIntroDialogBinding.inflate(layoutInflater)
        // The cast yields null when the host is not a PracticeActivity, which leaves the binding
        // without a view model and skips the setSubmitButtonType call on the next line.
        bindings.viewModel = (practiceActivity as? PracticeActivity)?.practiceActivityViewModel
        bindings.viewModel?.setSubmitButtonType(KeyboardButton.CONTINUE)
        return bindings
    }

}
