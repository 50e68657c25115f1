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
     * Only show(activity, tag) sets this, and setup reads it. The dialog must be shown through
     * that method, or setup throws.
     */
    private lateinit var _context: Context

    override fun setup(builder: AlertDialog.Builder) {
        builder.apply {
            setTitle(_context.getString(R.string.benchmark_stuck_title))
            setMessage(_context.getString(R.string.benchmark_stuck_subtitle))
            // Okay acts like pressing back in the hosting activity.
            setPositiveButton(_context.getString(R.string.okay)) { _, _ ->
                activity?.onBackPressed()
            }
        }
    }

    override fun show(activity: BasePracticeActivity<*>, tag: String) {
        _context = DialogUtils.getLocalContext(activity.basePracticeViewModel, activity)
        show(activity.supportFragmentManager, tag)
    }
}
