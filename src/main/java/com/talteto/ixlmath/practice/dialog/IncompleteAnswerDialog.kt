/*
 * Shows a dialog asking whether to submit an incomplete answer, with its text resolved through a
 * context that is switched to Spanish when manual translation is on. show() stores that context
 * before showing; setup() builds the title, message and buttons from it. Cancel dismisses; submit
 * forwards to the practice view model.
 */
package com.talteto.ixlmath.practice.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.util.MessageDialogFragment

class IncompleteAnswerDialog: MessageDialogFragment(), PracticeDialog{

    private lateinit var _context: Context

    override fun setup(builder: AlertDialog.Builder) {
        if (!::_context.isInitialized) {
            _context = DialogUtils.getLocalContextOfHost(activity, builder.context)
        }
        builder.setTitle(_context.getString(R.string.incomplete_answer_dialog_title))
        builder.setMessage(_context.getString(R.string.incomplete_answer_dialog_message))

        builder.setNegativeButton(_context.getString(R.string.cancel)) { _, _ ->
            dismiss()
        }
        // The activity is looked up at click time, so nothing happens if the host is no longer a
        // practice screen or has no view model.
        builder.setPositiveButton(_context.getString(R.string.submit)) { _, _ ->
            (getActivity() as? BasePracticeActivity<*>)?.basePracticeViewModel?.submitIncompleteAnswer()
        }
    }

    override fun show(activity: BasePracticeActivity<*>, tag: String) {
        // Must run before show(), because setup() reads _context. When the system re-creates the
        // dialog, setup() sets it from the hosting activity instead.
        _context = DialogUtils.getLocalContext(activity.basePracticeViewModel, activity)
        show(activity.supportFragmentManager, tag)
    }

}
