/*
 * Shows an alert that tells the student the benchmark is stuck; its OK button sends a back press
 * to the hosting activity. show(activity, tag) first picks a localized context, then hands the
 * dialog to the fragment manager, and setup builds the title, message and button text from that
 * context.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.practice.dialog.DialogUtils
import com.talteto.ixlmath.practice.dialog.PracticeDialog
import com.talteto.ixlmath.util.MessageDialogFragment

class BenchmarkStuckDialog : MessageDialogFragment(), PracticeDialog {

    /**
     * show(activity, tag) sets this, and setup reads it. When the system re-creates the dialog,
     * setup sets it from the hosting activity.
     */
    private lateinit var _context: Context

    override fun setup(builder: AlertDialog.Builder) {
        // After the system re-creates the dialog, show(activity, tag) has not run, so the context
        // is taken from the host or the builder instead.
        if (!::_context.isInitialized) {
            _context = DialogUtils.getLocalContextOfHost(activity, builder.context)
        }
        builder.apply {
            setTitle(_context.getString(R.string.benchmark_stuck_title))
            setMessage(_context.getString(R.string.benchmark_stuck_subtitle))
            // The button ignores its arguments and only forwards a back press to whatever activity
            // hosts the dialog, if any.
            setPositiveButton(_context.getString(R.string.okay)) { _, _ ->
                activity?.onBackPressed()
            }
        }
    }

    override fun show(activity: BasePracticeActivity<*>, tag: String) {
        // Must be set before show so that setup finds it already initialized.
        _context = DialogUtils.getLocalContext(activity.basePracticeViewModel, activity)
        show(activity.supportFragmentManager, tag)
    }
}
