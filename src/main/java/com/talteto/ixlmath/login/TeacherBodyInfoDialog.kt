/*
 * Shows an info popover as a dialog with a transparent background. addLink turns one phrase in the
 * body text into a link that opens the help center in the default browser and dismisses the
 * dialog. The binding gets the fragment only through a weak reference.
 */
package com.talteto.ixlmath.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.DialogInfoPopoverBinding
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.util.weakReference
import javax.inject.Inject

class TeacherBodyInfoDialog: DataBindingFragment<DialogInfoPopoverBinding>() {

  /**
   * Lazy because getString needs an attached context; the first read happens in addLink after the
   * view exists.
   */
  val teacherBodyLinkString: String by lazy { getString(R.string.info_popover_teacher_body_link) }

  @Inject
  lateinit var mobileWebHelper: BrowserLauncher

  override fun injectComponent(component: ActivityComponent?) {
    component?.inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Window attributes exist only once the dialog has been created, hence this step in
    // onActivityCreated.
    dialog?.window?.attributes?.windowAnimations = R.style.IXLTheme_Dialog_CameraDialog
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  override fun inflateViewBinding(): DialogInfoPopoverBinding =
      DialogInfoPopoverBinding.inflate(layoutInflater).apply {
        // The binding only holds a weak reference to the dialog
        val fragment by weakReference(this@TeacherBodyInfoDialog)
        this.fragment = fragment
      }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    addLink(view)
  }

  private fun addLink(view: View) {
    val infoTextView = view.findViewById<TextView>(R.id.teacher_body_text)

    infoTextView?.let { textView ->
      val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
          mobileWebHelper.openHelpCenterInDefaultBrowser()
          dismiss()
        }
      }

      val spannableString = SpannableString(textView.text)
      // Finds the phrase in the displayed text. If it starts at 10 and is 8 characters long, the
      // span covers indices 10 up to 18, with the end excluded.
      val startIndex = textView.text.indexOf(teacherBodyLinkString)
      val endIndex = startIndex.plus(teacherBodyLinkString.length)
      // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
      spannableString.setSpan(clickableSpan, startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
      // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
      textView.movementMethod = LinkMovementMethod.getInstance()
      // SPANNABLE keeps the span attached to the text that is set.
      textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
  }

}
