/*
 * Shows an info dialog whose teacher body text contains a tappable link that opens the help center
 * in the default browser and then closes the dialog. When the activity is created, the dialog
 * window gets a custom animation style and a transparent background, so only the layout itself is
 * drawn. The close button dismisses the dialog. mobileWebHelper comes from injectComponent, and
 * teacherBodyLinkString is the substring that addLink turns into the link.
 */
package com.talteto.ixlmath.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import butterknife.BindString
import butterknife.OnClick
import core.shared.app.dagger.component.FragmentComponent
import core.shared.app.web.MobileWebHelper
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseDialogFragment
import javax.inject.Inject

class InfoPopoverFragment : BaseDialogFragment() {
    override val layoutRes: Int
        get() = R.layout.dialog_info_popover

    @Inject
    lateinit var mobileWebHelper: MobileWebHelper

    @BindString(R.string.info_popover_teacher_body_link)
    lateinit var teacherBodyLinkString: String

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog's window exists by this point in the lifecycle, so its attributes can be
        // changed here.
        dialog?.window?.attributes?.windowAnimations = R.style.IXLTheme_Dialog_CameraDialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addLink(view)
    }

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    @OnClick(R.id.close_button)
    fun onCloseButtonClicked() {
        dismiss()
    }

    private fun addLink(rootView: View) {
        // If the link string has not been bound, the body text is left as plain text.
        if (!::teacherBodyLinkString.isInitialized) return
        val teacherBodyTextView: TextView? = rootView.findViewById(R.id.teacher_body_text)

        teacherBodyTextView?.let {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mobileWebHelper.openHelpCenterInDefaultBrowser()
                    dismiss()
                }
            }

            val spannableString = SpannableString(teacherBodyTextView.text)
            // Only the first occurrence of the link string becomes clickable.
            val start = teacherBodyTextView.text.indexOf(teacherBodyLinkString)

            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not added to
            // the link.
            spannableString.setSpan(clickableSpan, start, start + teacherBodyLinkString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod, taps would never reach the ClickableSpan.
            teacherBodyTextView.movementMethod = LinkMovementMethod.getInstance()
            // The SPANNABLE buffer type keeps the span in the text the TextView stores.
            teacherBodyTextView.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }
}
