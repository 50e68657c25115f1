/*
 * Shows a login error alert whose title, body and button text come from its arguments, and falls
 * back to the generic error strings and an okay label when those are missing. newInstance packs
 * the values into the arguments bundle, and onCreateDialog reads them back to build either a
 * two-button layout (close, plus a visit button that opens a fixed web page) or a single button.
 * The host sets onCloseListener before the dialog shows, and every way the dialog closes reports
 * through it.
 */
package com.talteto.ixlmath.login.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.basecomponent.BaseDialogFragment

class LoginErrorDialog : BaseDialogFragment() {

    /**
     * Lives only on this instance and is not stored in the arguments, so a dialog recreated by the
     * system has none until the host sets it again.
     */
    var onCloseListener: DialogInterface.OnClickListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap reports as a close with which = 0, which is not the value
        // of either button, so listeners can tell a cancel apart from a button press.
        onCloseListener?.onClick(dialog, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(titleKey)
            ?: getString(AppError.getGenericSomethingWrongError().errorMsgRes)
        val message = arguments?.getString(bodyKey)
            ?: getString(AppError.getGenericSomethingWrongError().errorSubMsgRes)
        val ctaMessage = arguments?.getString(ctaMessageKey)
            ?: getString(R.string.okay)
        // getBoolean returns false for a missing key, so the true default applies only when there
        // are no arguments at all.
        val twoButtonLayout = arguments?.getBoolean(twoButtonLayoutKey) ?: true

        val alertBuilder = AlertDialog.Builder(
            requireContext(),
            R.style.IXLTheme_Dialog_DialogTheme,
        )
            .setTitle(title)
            .setMessage(message)

        // In the two-button layout ctaMessage is ignored; it is used only in the single-button
        // branch.
        if (twoButtonLayout) {
            alertBuilder
                .setNegativeButton(
                    resources.getString(
                        R.string
                            .login_error_dialog_close,
                    ),
                    onCloseListener,
                )
                .setPositiveButton(
                    resources.getString(
                        R.string
                            .login_error_dialog_visit_ixl,
                    ),
                ) { i, which ->
                    onCloseListener?.onClick(i, which)
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example"))
                    startActivity(intent)
                }
        } else {
            alertBuilder.setPositiveButton(ctaMessage, onCloseListener)
        }

        return alertBuilder.create()
    }

    companion object {
        val tag: String = LoginErrorDialog::class.java.simpleName

        private const val titleKey = "titleKey"
        private const val bodyKey = "bodyKey"
        private const val ctaMessageKey = "ctaMessageKey"
        private const val twoButtonLayoutKey = "twoButtonLayoutKey"

        fun newInstance(
            title: String?,
            body: String?,
            ctaMessage: String?,
            twoButtonLayout: Boolean,
        ): LoginErrorDialog {
            return LoginErrorDialog()
                .apply {
                    // Null strings are stored as null, so onCreateDialog falls back to its
                    // defaults for them.
                    arguments = Bundle().apply {
                        putString(titleKey, title)
                        putString(bodyKey, body)
                        putString(ctaMessageKey, ctaMessage)
                        putBoolean(twoButtonLayoutKey, twoButtonLayout)
                    }
                }
        }
    }
}
