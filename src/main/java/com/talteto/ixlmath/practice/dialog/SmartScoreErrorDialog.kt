/*
 * Shows an alert offering a refresh when the smart score fails. The message comes from the current
 * value of smartScoreErrorBody, and the Refresh button calls setUpPractice on the view model.
 */
package com.talteto.ixlmath.practice.dialog

import androidx.appcompat.app.AlertDialog
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.practice.PracticeViewModel
import com.talteto.ixlmath.practice.activity.PracticeActivity
import com.talteto.ixlmath.util.MessageDialogFragment

class SmartScoreErrorDialog : MessageDialogFragment(), PracticeDialog {

    override fun setup(builder: AlertDialog.Builder) {
        val activity = activity
        val practiceActivity = if (activity is PracticeActivity) activity as PracticeActivity else null
        // If the host is not a PracticeActivity, or its view model is not a PracticeViewModel,
        // this ends up null. The dialog then has a title but no message, and Refresh does nothing.
        val viewModel = practiceActivity?.basePracticeViewModel
        val basePracticeViewModel = if (viewModel is PracticeViewModel) viewModel else null

        builder.setTitle(R.string.smart_score_error_dialog_title)
        builder.setMessage(basePracticeViewModel?.smartScoreErrorBody?.value)
        builder.setPositiveButton(R.string.smart_score_error_dialog_refresh) { _, _ -> basePracticeViewModel?.setUpPractice() }
    }

    override fun show(activity: BasePracticeActivity<*>, tag: String) {
        // Delegates to the fragment-manager overload of show, so it adds no container or
        // back-stack entry.
        show(activity.supportFragmentManager, tag)
    }
}
