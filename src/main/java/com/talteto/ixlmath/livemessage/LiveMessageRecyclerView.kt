/*
 * A RecyclerView for live messages that stays pinned to the last item when the user is already at
 * the bottom or the view is hidden. Otherwise it counts unseen messages and shows a new-message
 * button. Reaching the bottom by scrolling, or tapping the button, hides the button and resets the
 * count, and a tap also smooth-scrolls to the end. onShow and onDismiss set the displayed flag
 * that setMessages reads. The adapter must be a LiveMessageAdapter, because setMessages and the
 * touch listener cast to it.
 */
package com.talteto.ixlmath.livemessage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talteto.ixlmath.R

class LiveMessageRecyclerView : RecyclerView {
    var liveMessageScrolledListener: LiveMessageScrolledListener? = null
    private var isDisplayed: Boolean = false
    /**
     * Clears the click listener on the previous button before attaching to the new one, so a
     * replaced button no longer scrolls this list.
     */
    var newMessageButton: Button? = null
        set(value) {
            field?.setOnClickListener(null)
            field = value
            value?.setOnClickListener(onClickListener)
        }
    private var newMessagesCount = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a user drag notifies the listener. scrollToPosition and smoothScrollToPosition
            // never enter the dragging state.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                liveMessageScrolledListener?.onLiveMessageScrolled()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (hasReachedBottom()) {
                hideNewMessageButton()
            }
        }
    }

    fun setMessages(newMessages: List<LiveMessage>) {
        (adapter as LiveMessageAdapter).apply {
            if (newMessages != messages) {
                // Checked before the new messages are assigned, since added items would make the
                // list scrollable again.
                val hasReachedBottom = hasReachedBottom()
                if (hasReachedBottom || !isDisplayed) {
                    this.messages = newMessages
                    reachBottom(false)
                } else {
                    // Adds every unseen message in the whole new list to the running count. For
                    // example, updates with 1 and then 2 unseen messages give 3, which selects the
                    // plural text.
                    newMessagesCount += newMessages.count { !it.messageSeen }
                    this.messages = newMessages
                    // Posted so the check runs after the new items are laid out and
                    // hasReachedBottom reflects them.
                    post {
                        if (newMessagesCount > 0 && !hasReachedBottom()) {
                            showNewMessageButton(newMessagesCount > 1)
                        }
                    }
                }
            }
        }
    }

    fun onDismiss() {
        isDisplayed = false
        // Jumps to the bottom only if the button was showing, so the next show starts at the
        // latest message.
        if (newMessageButton?.visibility == View.VISIBLE) {
            hideNewMessageButton()
            reachBottom(false)
        }
    }

    fun onShow() {
        isDisplayed = true
    }

    private fun hasReachedBottom(): Boolean {
        return !canScrollVertically(1)
    }

    private fun showNewMessageButton(hasMoreThanOneNewMessages: Boolean) {
        setNewMessageButtonText(hasMoreThanOneNewMessages)
        if (newMessageButton?.visibility != View.VISIBLE) {
            newMessageButton?.visibility = View.VISIBLE
        }
    }

    private fun setNewMessageButtonText(hasMoreThanOneNewMessages: Boolean) {
        @StringRes val stringRes: Int = if (hasMoreThanOneNewMessages)
            R.string.live_message_new_message_button_text_plural
        else
            R.string.live_message_new_message_button_text
        newMessageButton?.setText(stringRes)
    }

    internal fun hideNewMessageButton() {
        // Returns early when the button is already GONE, so the count is reset only when the
        // button was visible or is null.
        if (newMessageButton?.visibility == View.GONE) {
            return
        }
        newMessageButton?.visibility = View.GONE
        newMessagesCount = 0
    }

    internal fun reachBottom(isSmooth: Boolean) {
        adapter?.also { adapter ->
            if (adapter.itemCount > 0) {
                if (isSmooth) {
                    this.smoothScrollToPosition(adapter.itemCount - 1)
                } else {
                    this.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

    private val onClickListener = { _: View ->
        hideNewMessageButton()
        reachBottom(true)
    }

    private val onTouchListener = { _: View, _: MotionEvent ->
        (adapter as LiveMessageAdapter).onLiveMessageRecyclerViewTouched()
        false
    }

    init {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        addOnScrollListener(onScrollListener)
        setOnTouchListener(onTouchListener)
    }

    interface LiveMessageScrolledListener {
        fun onLiveMessageScrolled()
    }

    companion object {
        const val MIN_VERTICAL_SCROLL_DISTANCE = 1
    }
}
