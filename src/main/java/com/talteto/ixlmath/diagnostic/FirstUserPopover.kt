/*
 * A dialog fragment that shows a title and subtitle from string resource ids stored in its
 * arguments, along with a button that enters the arena or, in an error state, asks to try again.
 * newInstance stores the ids; onActivityCreated passes them to refresh, which posts the text
 * updates to a main-looper handler, and onDestroyView drops any posts still queued. Callers switch
 * the button with setEnterArenaEnabled and setErrorState. Clicks post EnterArenaEvent on the bus
 * and notify enterArenaClickedListener, or call only onTryAgainClicked while in the error state.
 */
package com.talteto.ixlmath.diagnostic

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import javax.inject.Inject
import shared.common.core.events.arena.EnterArenaEvent
import shared.common.core.injection.component.FragmentComponent
import shared.common.core.util.DisplayUtil
import shared.messaging.bus.EventBus

class FirstUserPopover : BaseDialogFragment() {
    @BindView(R.id.popover_connection_error_msg)
    protected lateinit var connectionErrorMsg: TextViewWithTypeface
    @Inject
    protected lateinit var bus: EventBus
    var enterArenaClickedListener: EnterArenaClickedListener? = null
    @BindView(R.id.first_popover_enter_arena_btn)
    protected lateinit var enterArenaButton: Button
    @BindView(R.id.first_popover_subtitle)
    protected lateinit var firstPopoverSubtitle: TextViewWithTypeface
    @BindView(R.id.first_popover_title)
    protected lateinit var firstPopoverTitle: TextViewWithTypeface
    /**
     * Decides what a button click means; it is set only by setErrorState.
     */
    private var isErrorState = false
    override val layoutRes = R.layout.diagnostic_first_user_popover
    /**
     * Every refresh goes through this handler, so text updates run on the main thread and can be
     * cancelled together in onDestroyView.
     */
    var uiHandler = Handler(Looper.getMainLooper())

    private fun disableEnterArena() {
        // The check makes the call a no-op if it arrives before the views are bound.
        if (this::enterArenaButton.isInitialized) {
            enterArenaButton.isEnabled = false
        }
    }

    private fun enableEnterArena() {
        if (this::enterArenaButton.isInitialized) {
            enterArenaButton.setText(R.string.enter_arena)
            enterArenaButton.isEnabled = true
            enterArenaButton.setBackgroundResource(R.drawable.arena_button_blue)
        }

        if (this::firstPopoverTitle.isInitialized) {
            // The title is reset from the stored argument, replacing the no-connection message
            // that setErrorState puts there on phones.
            val popoverTitleId = requireArguments().getInt(TITLE_TEXT_KEY)

            firstPopoverTitle.text = resources.getString(popoverTitleId)
            firstPopoverTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.enter_arena_button_color))
        }
    }

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        refresh(requireArguments().getInt(TITLE_TEXT_KEY), requireArguments().getInt(SUBTITLE_TEXT_KEY))
    }

    override fun onDestroyView() {
        // Pending refresh runnables would otherwise write to views after they are destroyed.
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @OnClick(R.id.first_popover_enter_arena_btn)
    fun onEnterArenaClicked() {
        // In the error state no EnterArenaEvent is posted; only the listener's retry callback
        // runs.
        if (isErrorState) {
            enterArenaClickedListener?.onTryAgainClicked()
        } else {
            bus.post(EnterArenaEvent())
            enterArenaClickedListener?.onEnterArenaClicked()
        }
    }

    fun refresh(titleTextRes: Int, subtitleTextRes: Int) {
        // The update is queued, so the text changes on a later main-thread pass rather than inside
        // this call.
        uiHandler.post {
            firstPopoverTitle.text = resources.getString(titleTextRes)
            firstPopoverSubtitle.text = resources.getString(subtitleTextRes)
        }
    }

    fun setEnterArenaEnabled(enabled: Boolean) {
        if (enabled) enableEnterArena() else disableEnterArena()
    }

    /**
     * The views are used without initialization checks, so this must run after binding. Passing
     * false records the flag and hides the tablet message, but the button and title return to
     * normal only through setEnterArenaEnabled(true).
     */
    fun setErrorState(isErrorState: Boolean) {
        this.isErrorState = isErrorState

        if (isErrorState) {
            enterArenaButton.setText(R.string.try_again)
            enterArenaButton.isEnabled = true
            enterArenaButton.setBackgroundResource(R.drawable.arena_button_light_blue)
        }

        val context = requireContext()

        // Tablets show the error in a separate message view; phones put it in the title instead.
        if (DisplayUtil.isTablet(context)) {
            connectionErrorMsg.visibility = if (this.isErrorState) View.VISIBLE else View.GONE
        } else {
            if (this.isErrorState) {
                firstPopoverTitle.setText(R.string.no_connection_error_message)
                firstPopoverTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_orange_2))
            }
        }
    }

    companion object {
        private const val SUBTITLE_TEXT_KEY = "SUBTITLE_TEXT"
        private const val TITLE_TEXT_KEY = "TITLE_TEXT"

        /**
         * pair.first is the title's string resource and pair.second the subtitle's; for example, a
         * pair of (titleRes, subtitleRes) is read back in onActivityCreated and passed to refresh
         * in that order.
         */
        fun newInstance(pair: Pair<Int, Int>): FirstUserPopover {
            return FirstUserPopover().apply {
                this.arguments = Bundle().apply {
                    putInt(TITLE_TEXT_KEY, pair.first)
                    putInt(SUBTITLE_TEXT_KEY, pair.second)
                }
            }
        }
    }
}
