/*
 * Shows a parental consent prompt that asks the user to pick one of four role rows (parent,
 * teacher, student, other) and hands the matching role code to the host activity.
 * inflateViewBinding stores the row, icon and subtitle views in fields and wires the clicks.
 * onViewCreated then builds the row list and the row-to-icon table that toggleButton uses to keep
 * exactly one row selected and to swap each row's icon. onActivityCreated binds the host as
 * ContinueLoginListener, and Continue dismisses the prompt and passes getSelection() to it.
 * Tapping the subtitle opens the terms of service.
 */
package com.talteto.ixlmath.login.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import account.ContinueLoginListener
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.DialogParentalConsentBinding
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.usermodel.UserProfile
import kotlin.Triple
import java.util.HashMap
import javax.inject.Inject

class ParentalConsentDialog : DataBindingFragment<DialogParentalConsentBinding>() {

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var mobileWebHelper: BrowserLauncher

    /**
     * Set in onActivityCreated; null until then, so an earlier Continue would report nothing.
     */
    private var parentalConsentDialogListener: ContinueLoginListener? = null

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animation is applied only when a dialog window exists; otherwise nothing
        // changes.
        dialog?.window?.attributes?.windowAnimations = R.style.IXLTheme_Dialog_WithAnimation

        val activity = activity
        // The host activity must implement ContinueLoginListener, otherwise a ClassCastException
        // is thrown and the fragment cannot be used under any other host.
        parentalConsentDialogListener =
            (
                if (activity is ContinueLoginListener) {
                    activity
                } else {
                    null
                }
                )
                ?: throw ClassCastException("$activity (activity) must implement OnEnterArenaClickedListener")
    }

    /**
     * These fields are assigned in inflateViewBinding, and allButtons in onViewCreated;
     * toggleButton and getSelection need both to have run.
     */
    private lateinit var allButtons: List<View>
    lateinit var continueButton: Button
    lateinit var parentButton: LinearLayout
    lateinit var teacherButton: LinearLayout
    lateinit var studentButton: LinearLayout
    lateinit var otherButton: LinearLayout
    lateinit var parentIcon: ImageView
    lateinit var teacherIcon: ImageView
    lateinit var studentIcon: ImageView
    lateinit var otherIcon: ImageView
    lateinit var subtitle: TextViewWithTypeface

    fun onContinueButtonClicked() {
        // Dismissing happens before the listener call, so the listener sees the prompt already
        // closing.
        dismiss()
        parentalConsentDialogListener?.onContinueLoginPressed(getSelection())
    }

    // Role code passed to the login listener; -1 when nothing matching is selected
    private fun getSelection(): Int =
        when {
            parentButton.isSelected -> UserProfile.PARENT_ACCOUNT
            teacherButton.isSelected -> UserProfile.INSTRUCTOR_ACCOUNT
            // Choosing the other row also yields -1, the same code as having no selection.
            studentButton.isSelected -> UserProfile.STUDENT_ACCOUNT
            else -> -1
        }

    /**
     * Maps each row to a triple of its icon view, default drawable and selected drawable;
     * toggleButton reads the second entry for rows that lose the selection and the third for the
     * row that gains it.
     */
    private val buttonToIconMap = HashMap<View, Triple<ImageView, Int, Int>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        allButtons = listOf(parentButton, teacherButton, studentButton, otherButton)

        buttonToIconMap[parentButton] = Triple(
            parentIcon,
            R.drawable.icon_book_default,
            R.drawable.icon_book_selected,
        )

        buttonToIconMap[teacherButton] = Triple(
            teacherIcon,
            R.drawable.icon_apple_default,
            R.drawable.icon_apple_selected,
        )

        buttonToIconMap[studentButton] = Triple(
            studentIcon,
            R.drawable.icon_backpack_default,
            R.drawable.icon_backpack_selected,
        )

        buttonToIconMap[otherButton] = Triple(
            otherIcon,
            R.drawable.icon_pencil_default,
            R.drawable.icon_pencil_selected,
        )

        // Because the touch listener consumes every event, the normal click on release never
        // fires; performClick on ACTION_DOWN is the only way a touch selects a row, and it selects
        // on press.
        allButtons.forEach { button ->
            button.setOnTouchListener { _, motionEvent ->
                // click on touch down and consume every touch event
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    button.performClick()
                }
                return@setOnTouchListener true
            }
        }

        // When the fragment has no context, the subtitle is left without this text.
        context?.apply {
            setColorToIntro(ContextCompat.getColor(this, R.color.light_green_1))
        }
    }

    /**
     * The terms phrase is inserted into the subtitle template, then its first occurrence is found
     * and only that range is colored. For example, a phrase of length 16 found at index 40 is
     * colored over 40 until 56, exclusive at both ends.
     */
    private fun setColorToIntro(color: Int) {
        val policies = getString(R.string.parental_consent_popup_subtitle_tos)
        val subtitleString = getString(R.string.parental_consent_popup_subtitle, policies)
        val spannableString = SpannableString(subtitleString)
        val startIndex = subtitleString.indexOf(policies)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            startIndex + policies.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        subtitle.text = spannableString
    }

    /**
     * Behaves like a radio group: the clicked row is selected with its selected icon, every other
     * row is cleared back to its default icon, and Continue becomes enabled.
     */
    private fun toggleButton(clickedButton: View) {
        allButtons.forEach { button ->
            if (button == clickedButton) {
                button.isSelected = true
                val iconView = buttonToIconMap[button]?.first

                buttonToIconMap[button]?.third?.let { selectedDrawable ->
                    iconView?.setImageResource(selectedDrawable)
                }
            } else {
                button.isSelected = false
                val iconView = buttonToIconMap[button]?.first

                buttonToIconMap[button]?.second?.let { defaultDrawable ->
                    iconView?.setImageResource(defaultDrawable)
                }
            }
        }
        continueButton.isEnabled = true
    }

    /**
     * The binding's views are copied into the lateinit fields here so that onViewCreated,
     * toggleButton and getSelection can use them.
     */
    override fun inflateViewBinding(): DialogParentalConsentBinding {
        val binding = DialogParentalConsentBinding.inflate(layoutInflater).also {
            continueButton = it.continueButton
            parentButton = it.parentButton
            teacherButton = it.teacherButton
            studentButton = it.studentButton
            otherButton = it.otherButton
            parentIcon = it.parentIcon
            teacherIcon = it.teacherIcon
            studentIcon = it.studentIcon
            otherIcon = it.otherIcon
            subtitle = it.subtitle

            it.closeButton.setOnClickListener {
                dismiss()
            }
            it.continueButton.setOnClickListener {
                onContinueButtonClicked()
            }
            // Any tap on the subtitle opens the terms, not only a tap on the colored phrase.
            it.subtitle.setOnClickListener {
                mobileWebHelper.openTermsOfServiceInDefaultBrowser()
            }
            // Inside each row listener, it is the clicked view rather than the binding, which is
            // what toggleButton compares against allButtons.
            it.parentButton.setOnClickListener {
                toggleButton(it)
            }
            it.teacherButton.setOnClickListener {
                toggleButton(it)
            }
            it.studentButton.setOnClickListener {
                toggleButton(it)
            }
            it.otherButton.setOnClickListener {
                toggleButton(it)
            }
        }
        return binding
    }
}
