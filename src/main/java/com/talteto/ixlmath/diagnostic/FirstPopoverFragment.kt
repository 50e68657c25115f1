/*
 * Shows a popover with a title, a subtitle, an optional connection error message and one button
 * whose action depends on the error state. The title and subtitle string resources come from the
 * arguments set by newInstance and are applied once the activity is created. The host then drives
 * the button through setEnterArenaEnabled and setErrorState. View fields are assigned in
 * inflateViewBinding, so setErrorState and refresh expect the binding to exist already, while the
 * enable and disable paths check for that first.
 */
package com.talteto.ixlmath.diagnostic

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.DiagnosticFirstUserPopoverBinding
import com.talteto.ixlmath.tracking.events.DownloadEvent
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.weakReference
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * Fragment showing the first user popover and its enter arena button
 */
class FirstPopoverFragment : DataBindingFragment<DiagnosticFirstUserPopoverBinding>() {
    @Inject
    protected lateinit var bus: Bus

    protected lateinit var firstPopoverTitle: TextViewWithTypeface
    protected lateinit var firstPopoverSubtitle: TextViewWithTypeface
    protected lateinit var connectionErrorMsg: TextViewWithTypeface
    protected lateinit var enterArenaButton: Button

    /**
     * When this is null, a click in the normal state still posts the DownloadEvent but nothing
     * else happens.
     */
    var enterArenaClickedListener: EnterArenaClickedListener? = null
    private var isErrorState = false
    var uiHandler: Handler = Handler(Looper.getMainLooper())

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refresh(requireArguments().getInt(TITLE_TEXT_KEY), requireArguments().getInt(SUBTITLE_TEXT_KEY))
    }

    override fun inflateViewBinding(): DiagnosticFirstUserPopoverBinding {
        val binding = DiagnosticFirstUserPopoverBinding.inflate(layoutInflater)
        firstPopoverTitle = binding.firstPopoverTitle
        firstPopoverSubtitle = binding.firstPopoverSubtitle
        connectionErrorMsg = binding.popoverConnectionErrorMsg
        enterArenaButton = binding.firstPopoverEnterArenaBtn
        val fragment by weakReference(this)
        binding.fragment = fragment
        return binding
    }

    /**
     * In the error state the button acts as try again and posts nothing to the bus; otherwise the
     * DownloadEvent is posted before the listener is asked to enter the flex arena with its
     * default arguments.
     */
    fun onEnterArenaClicked() {
        if (isErrorState) {
            enterArenaClickedListener?.onTryAgainClicked()
        } else {
            bus.post(DownloadEvent())
            enterArenaClickedListener?.onEnterFlexArenaClicked()
        }
    }

    fun refresh(titleTextRes: Int, subtitleTextRes: Int) {
        // The update is posted to the main looper, and the context check drops it if the fragment
        // has lost its host by the time it runs.
        uiHandler.post {
            context ?: return@post
            firstPopoverTitle.text = resources.getString(titleTextRes)
            firstPopoverSubtitle.text = resources.getString(subtitleTextRes)
            // Italics apply only on phones showing the no-question-answered subtitle; the else
            // branch resets to normal, because an earlier refresh may have left the same view
            // italic.
            if (subtitleTextRes == R.string.first_user_popover_subtitle_no_question_answered &&
                ViewUtils.isPhone(context)
            ) {
                firstPopoverSubtitle.setTypeface(firstPopoverSubtitle.typeface, Typeface.ITALIC)
            } else {
                firstPopoverSubtitle.setTypeface(firstPopoverSubtitle.typeface, Typeface.NORMAL)
            }
        }
    }

    fun setEnterArenaEnabled(enterArenaEnabled: Boolean) {
        if (enterArenaEnabled) enableEnterArena() else disableEnterArena()
    }

    /**
     * Passing false changes no button or title text here; that text is restored by
     * setEnterArenaEnabled(true).
     */
    fun setErrorState(errorState: Boolean) {
        isErrorState = errorState
        if (isErrorState) {
            enterArenaButton.setText(R.string.try_again)
            enterArenaButton.isEnabled = true
            enterArenaButton.setBackgroundResource(R.drawable.arena_button_light_blue)
        }
        // Tablets show a separate error message view, while phones overwrite the title text and
        // colour instead.
        if (ViewUtils.isTablet(requireContext())) {
            connectionErrorMsg.visibility = if (isErrorState) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            if (isErrorState) {
                firstPopoverTitle.setText(R.string.no_connection_error_message)
                firstPopoverTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_orange_2))
            }
        }
    }

    private fun disableEnterArena() {
        // The check turns a call made before inflation into a no-op instead of an
        // uninitialized-property exception.
        if (::enterArenaButton.isInitialized) {
            enterArenaButton.isEnabled = false
        }
    }

    private fun enableEnterArena() {
        if (::enterArenaButton.isInitialized) {
            enterArenaButton.apply {
                setText(R.string.enter_diagnostic_arena)
                isEnabled = true
                setBackgroundResource(R.drawable.arena_button_indigo)
            }
        }
        // Restores the original title from the arguments and its default colour, undoing the phone
        // error title set by setErrorState; isAdded guards the resources and requireArguments
        // calls.
        if (::firstPopoverTitle.isInitialized && isAdded) {
            firstPopoverTitle.text = resources.getString(requireArguments().getInt(TITLE_TEXT_KEY))
            firstPopoverTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.diagnostic_first_user_popover_title_color
                )
            )
        }
    }

    companion object {
        private const val TITLE_TEXT_KEY = "TITLE_TEXT"
        private const val SUBTITLE_TEXT_KEY = "SUBTITLE_TEXT"

        /**
         * The first value of the pair is the title string resource and the second is the subtitle
         * string resource, both read back in onActivityCreated.
         */
        fun newInstance(pair: Pair<Int, Int>) = FirstPopoverFragment().apply {
            arguments = Bundle().apply {
                putInt(TITLE_TEXT_KEY, pair.first)
                putInt(SUBTITLE_TEXT_KEY, pair.second)
            }
        }
    }
}
