/*
 * Shows a dialog where the user picks one of four role buttons and then reports the choice to the
 * hosting activity. onViewCreated pairs each button with its icon view and its two drawables,
 * makes the buttons react on touch-down, and colors the highlighted phrase inside the subtitle.
 * Every role click goes through toggleButton, which keeps one button selected, swaps the icons and
 * enables Continue. Continue dismisses the dialog and hands the listener a numeric code read from
 * the buttons' selected state. Tapping the subtitle opens the terms of service in a browser.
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
import butterknife.BindView
import butterknife.OnClick
import core.shared.app.dagger.component.FragmentComponent
import core.shared.app.helper.MobileWebHelper
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.login.listener.ParentalConsentListener
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import javax.inject.Inject

class ParentalConsentDialogFragment : BaseDialogFragment() {
    private var parentalConsentDialogListener: ParentalConsentListener? = null
    private lateinit var allButtons: List<LinearLayout>
    /**
     * Holds each role button's icon view, the drawable shown when the button is unselected
     * (second) and the one shown when it is selected (third). It is filled in onViewCreated, so
     * toggleButton depends on that having run.
     */
    private val buttonToIconMap: HashMap<LinearLayout, Triple<ImageView, Int, Int>> = HashMap()
    @Inject
    lateinit var sharedPreferencesHelper: @JvmSuppressWildcards SharedPreferencesHelper
    @Inject
    lateinit var mobileWebHelper: @JvmSuppressWildcards MobileWebHelper
    @BindView(R.id.continue_button) lateinit var continueButton: @JvmSuppressWildcards Button
    @BindView(R.id.parent_button) lateinit var parentButton: @JvmSuppressWildcards LinearLayout
    @BindView(R.id.teacher_button) lateinit var teacherButton: @JvmSuppressWildcards LinearLayout
    @BindView(R.id.student_button) lateinit var studentButton: @JvmSuppressWildcards LinearLayout
    @BindView(R.id.other_button) lateinit var otherButton: @JvmSuppressWildcards LinearLayout
    @BindView(R.id.parent_icon) lateinit var parentIcon: @JvmSuppressWildcards ImageView
    @BindView(R.id.teacher_icon) lateinit var teacherIcon: @JvmSuppressWildcards ImageView
    @BindView(R.id.student_icon) lateinit var studentIcon: @JvmSuppressWildcards ImageView
    @BindView(R.id.other_icon) lateinit var otherIcon: @JvmSuppressWildcards ImageView
    @BindView(R.id.subtitle) lateinit var subtitle: @JvmSuppressWildcards TextViewWithTypeface

    override fun getLayoutRes(): Int {
        return R.layout.dialog_parental_consent
    }

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.IXLTheme_Dialog_WithAnimation
        // The host activity must implement ParentalConsentListener. Any other host fails here with
        // a ClassCastException, rather than silently ignoring Continue later.
        parentalConsentDialogListener = activity as? ParentalConsentListener ?: throw ClassCastException("$activity (activity) must implement OnEnterArenaClickedListener")
    }

    @OnClick(R.id.close_button)
    fun onCloseButtonClicked() {
        dismiss()
    }

    @OnClick(R.id.parent_button)
    fun onParentButtonClicked() {
        toggleButton(parentButton)
    }

    @OnClick(R.id.teacher_button)
    fun onTeacherButtonClicked() {
        toggleButton(teacherButton)
    }

    @OnClick(R.id.student_button)
    fun onStudentButtonClicked() {
        toggleButton(studentButton)
    }

    @OnClick(R.id.other_button)
    fun onOtherButtonClicked() {
        toggleButton(otherButton)
    }

    // Code of the selected role; -1 when nothing or "other" is selected
    private val selection: Int get() {
        // The checks run in the order parent, teacher, student. For example, after a tap on the
        // teacher button only teacherButton.isSelected is true, so the result is 0.
        return when {
            parentButton.isSelected -> 11
            teacherButton.isSelected -> 0
            studentButton.isSelected -> 2
            else -> -1
        }
    }

    @OnClick(R.id.continue_button)
    fun onContinueButtonClicked() {
        dismiss()
        // The code passed on is whatever selection yields from the buttons' current isSelected
        // flags. toggleButton is the only shown code that enables Continue.
        parentalConsentDialogListener?.onContinueLoginPressed(selection)
    }

    @OnClick(R.id.subtitle)
    fun onSubtitleClicked() {
        mobileWebHelper.openTermsOfServiceInDefaultBrowser()
    }

    /**
     * Walks all four buttons so that selecting one clears the others. The tapped button gets its
     * third (selected) drawable and every other button its second (default) drawable. Tapping an
     * already selected button leaves it selected, so once a role is chosen the dialog cannot
     * return to having no selection.
     */
    private fun toggleButton(dialogButton: LinearLayout) {
        for (button in allButtons) {
            if (button == dialogButton) {
                button.isSelected = true
                val icon = buttonToIconMap[button]?.first
                buttonToIconMap[button]?.third?.let { icon?.setImageResource(it) }
            } else {
                button.isSelected = false
                val icon = buttonToIconMap[button]?.first
                buttonToIconMap[button]?.second?.let { icon?.setImageResource(it) }
            }
        }
        continueButton.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        allButtons = listOf(parentButton, teacherButton, studentButton, otherButton)
        buttonToIconMap[parentButton] = Triple(parentIcon, R.drawable.icon_book_default, R.drawable.icon_book_selected)
        buttonToIconMap[teacherButton] = Triple(teacherIcon, R.drawable.icon_apple_default, R.drawable.icon_apple_selected)
        buttonToIconMap[studentButton] = Triple(studentIcon, R.drawable.icon_backpack_default, R.drawable.icon_backpack_selected)
        buttonToIconMap[otherButton] = Triple(otherIcon, R.drawable.icon_pencil_default, R.drawable.icon_pencil_selected)

        allButtons.forEach {
            // On ACTION_DOWN the listener calls performClick, and it returns true for every event.
            // The @OnClick handler therefore fires as soon as the finger touches the button. The
            // later MOVE and UP events are consumed, so releasing the finger does not produce a
            // second click.
            it.setOnTouchListener { touchedView, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchedView.performClick()
                }
                true
            }
        }

        // If the fragment has no context, the subtitle keeps the text from its layout.
        context?.let {
            val highlightColor = ContextCompat.getColor(it, R.color.light_green_1)
            val highlightWord = getString(R.string.parental_consent_popup_subtitle_tos)
            // The highlight word is inserted into the formatted subtitle, and the span covers its
            // first occurrence. For example, if the word starts at index 30 and is 16 characters
            // long, characters 30 up to 46 are colored. The exclusive-exclusive flag keeps text
            // inserted at either edge uncolored.
            val s = getString(R.string.parental_consent_popup_subtitle, highlightWord)
            val spannable = SpannableString(s)
            spannable.setSpan(ForegroundColorSpan(highlightColor), s.indexOf(highlightWord), s.indexOf(highlightWord) + highlightWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            subtitle.text = spannable
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
