/*
 * Binds a teacher message row: the HTML text and the coloured teacher name, plus an
 * acknowledgement icon and a popup menu. bind hides the icon until after layout, then picks the
 * icon's margin and the menu's horizontal anchor from the measured message width. The menu opens
 * on a long press or an icon tap. Each time it opens, its vertical placement checks how much of it
 * is on screen, and it either re-anchors the menu or asks the listener to scroll the list. Every
 * touch is reported to the listener first. unbind resets the menu and the icon before reuse.
 */
package com.talteto.ixlmath.livemessage

import android.graphics.Rect
import android.net.Uri
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.LiveMessageItemBinding
import com.talteto.ixlmath.util.ViewUtils

/**
 * View holder which binds [liveMessage] data to a view.
 */
class LiveMessageViewHolder(
    binding: LiveMessageItemBinding,
    private val listener: LiveMessageListener
) : RecyclerView.ViewHolder(binding.root) {

    interface LiveMessageListener : LiveMessageAcknowledgedListener {
        fun scrollLiveMessageList(pixels: Int)
        fun onAcknowledgementMenuShown(messageId: String)
        override fun onLiveMessageAcknowledged(
            messageId: String,
            acknowledgementStatus: LiveMessage.AcknowledgementStatus
        )
        fun onLiveMessageTouched()
        fun onIXLLinkOpened()
    }

    /**
     * Set only by bind. showAcknowledgementMenu and setupAcknowledgementMenu read it, so they
     * throw if they run before any non-null bind.
     */
    private lateinit var liveMessage: LiveMessage
    private val teacherTextView: TextView = binding.liveMessageTeacherName
    private val messageTextView: TextView = binding.liveMessageMessage
    private val acknowledgementMenu: LiveMessageAcknowledgementMenu =
        binding.liveMessageAcknowledgementMenu
    private val acknowledgementIcon: ImageView = binding.liveMessageAcknowledgementIcon

    /**
     * Pixel sizes are read once per holder. Message widths below this threshold give the icon
     * smallAckMargin, and all others give it largeAckMargin.
     */
    private val maxWidthForSmallAckMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_bubble_max_width_small_ack_margin)
    private val smallAckMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_bubble_ack_small_margin)
    private val largeAckMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_bubble_ack_large_margin)
    private val leftAlignedAckMenuMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_left_aligned_ack_menu_margin)
    private val rightAlignedAckMenuOverhang =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_right_aligned_ack_menu_overhang)
    private val verticalAckMenuOverhang =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_ack_menu_vertical_overhang)
    private val bottomAlignedAckMenuMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_ack_menu_bottom_align_margin)
    private val topMessageExtraPadding =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_top_bubble_padding)
    private val extraAckMenuScrollDistance =
        itemView.resources.getDimensionPixelSize(R.dimen.live_message_ack_scroll_extra_distance)

    /**
     * Substring searched for in a tapped link's host to decide whether onIXLLinkOpened fires.
     */
    private val ixlUrl = "ixl"

    init {
        messageTextView.setOnClickListener { onMessageClicked() }
        messageTextView.setOnLongClickListener { onMessageLongClicked() }
        acknowledgementIcon.setOnClickListener { onAcknowledgementClicked() }
    }

    /**
     * Align the acknowledgement menu vertically, asking the list to scroll when the menu is not
     * fully on screen.
     */
    private fun setAcknowledgementMenuVerticalConstraints() {
        val menuRect = Rect()
        // getGlobalVisibleRect returns false when no part of the view is on screen. Otherwise it
        // fills the rect with only the visible part, so a visible height below the view's height
        // means the menu is clipped.
        val menuIsVisible = acknowledgementMenu.getGlobalVisibleRect(menuRect)
        val iconRect = Rect()
        val iconIsVisible = acknowledgementIcon.getGlobalVisibleRect(iconRect)
        when {
            menuIsVisible -> {
                if ((menuRect.bottom - menuRect.top) == acknowledgementMenu.height) {
                    // The menu is not occluded at all.
                    setVerticalAcknowledgementConstraints(alignMenuBottomToIcon = false)
                } else {
                    // The menu is occluded, ask the parent to scroll the recycler view by the
                    // amount of overlap.
                    val scrollOffset =
                        menuRect.bottom - menuRect.top - acknowledgementMenu.height - extraAckMenuScrollDistance
                    // The offset is negative. With 80 px of a 120 px menu visible and a 16 px
                    // extra distance, the list is asked to scroll by -56. This branch leaves the
                    // menu's constraints unchanged.
                    listener.scrollLiveMessageList(scrollOffset)
                }
            }
            // Reached only when the menu is entirely off screen.
            iconIsVisible -> {
                // The menu is not visible but the acknowledgement icon is. Align the bottom of
                // the menu with the top of the icon.
                setVerticalAcknowledgementConstraints(alignMenuBottomToIcon = true)
            }
            else -> {
                // Neither the menu nor the acknowledgement icon are visible. Scroll so the
                // entire menu will be on the screen.
                val messageRect = Rect()
                messageTextView.getGlobalVisibleRect(messageRect)
                // Example: with the icon bottom at 900, the message bottom at 850, a 120 px menu
                // and 16 px extra, the scroll is 186.
                val scrollOffset =
                    iconRect.bottom - messageRect.bottom + acknowledgementMenu.height + extraAckMenuScrollDistance
                listener.scrollLiveMessageList(scrollOffset)
                // After the scroll request, the menu is placed above the icon.
                setVerticalAcknowledgementConstraints(alignMenuBottomToIcon = true)
            }
        }
    }

    /**
     * Rewrites only the bottom anchor of the menu's current params. One of bottomToTop and
     * bottomToBottom is always unset, so the two anchors never compete.
     */
    private fun setVerticalAcknowledgementConstraints(alignMenuBottomToIcon: Boolean) {
        val constraintParams =
            acknowledgementMenu.layoutParams as ConstraintLayout.LayoutParams
        if (alignMenuBottomToIcon) {
            constraintParams.bottomToTop = R.id.live_message_acknowledgement_icon
            constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            constraintParams.bottomMargin = bottomAlignedAckMenuMargin
        } else {
            constraintParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            // Example: a 60 px message, a 120 px menu and a 10 px overhang give a bottom margin of
            // -50.
            constraintParams.bottomToBottom = R.id.live_message_message
            // Places the top of the menu the vertical overhang above the top of the message.
            constraintParams.bottomMargin =
                messageTextView.height - acknowledgementMenu.height + verticalAckMenuOverhang
        }
        // Assigning the params back makes the view request a layout with the new anchors.
        acknowledgementMenu.layoutParams = constraintParams
    }

    /**
     * Set the acknowledgement icon background and image depending on the message acknowledgement status.
     */
    private fun setupAcknowledgementIcon(acknowledgementStatus: Int) {
        // Unknown codes fall back to UNACKNOWLEDGED. That status alone gets the bubble background,
        // and the others show only their image.
        val ackStatus = LiveMessage.AcknowledgementStatus.fromIntConstant(acknowledgementStatus)
        acknowledgementIcon.setImageResource(ackStatus.imageRes)
        if (ackStatus == LiveMessage.AcknowledgementStatus.UNACKNOWLEDGED) {
            acknowledgementIcon.background =
                itemView.resources.getDrawable(R.drawable.live_message_bubble_ack_background)
        } else {
            acknowledgementIcon.background = null
        }
    }

    private fun setupAcknowledgementMenu(acknowledgementStatus: Int) {
        // Hands the menu this message's id and the listener, which extends
        // LiveMessageAcknowledgedListener, so a chosen status can be reported back.
        acknowledgementMenu.messageId = liveMessage.messageId
        acknowledgementMenu.listener = listener
        val ackStatus = LiveMessage.AcknowledgementStatus.fromIntConstant(acknowledgementStatus)
        acknowledgementMenu.setupAcknowledgementStatus(ackStatus)
    }

    /**
     * A null message leaves every view as it was. Position 0 gets extra top padding and every
     * other position gets zero, so a reused holder drops padding left over from an earlier top
     * row.
     */
    fun bind(liveMessage: LiveMessage?, color: Int, position: Int) {
        if (liveMessage != null) {
            this.liveMessage = liveMessage
            messageTextView.text = Html.fromHtml(liveMessage.message)
            // These params are changed and reassigned only in the posted block. The icon stays
            // GONE until then, so it is never drawn with a stale margin.
            val constraintParams = acknowledgementIcon.layoutParams as ConstraintLayout.LayoutParams
            setupAcknowledgementIcon(liveMessage.acknowledgementStatus)
            acknowledgementIcon.visibility = View.GONE
            itemView.setPadding(
                itemView.paddingLeft,
                if (position == 0) topMessageExtraPadding else 0,
                itemView.paddingRight,
                itemView.paddingBottom
            )
            messageTextView.post {
                // Runs after layout so the message width is known.
                val messageWidth = messageTextView.width
                // Example: with a 200 px threshold, a 150 px message gets smallAckMargin and a 250
                // px message gets largeAckMargin.
                constraintParams.rightMargin = if (messageWidth < maxWidthForSmallAckMargin) {
                    smallAckMargin
                } else {
                    largeAckMargin
                }
                acknowledgementIcon.visibility = View.VISIBLE
                acknowledgementIcon.layoutParams = constraintParams
                setupAcknowledgementMenu(liveMessage.acknowledgementStatus)
                // Horizontal menu placement depends on the measured message width, so it runs only
                // after layout.
                setAcknowledgementMenuConstraints(messageWidth)
            }
            teacherTextView.text = liveMessage.teacherName
            teacherTextView.setTextColor(color)
        }
    }

    /**
     * Builds fresh WRAP_CONTENT params, which drops any earlier vertical anchor. A visible menu is
     * therefore re-anchored vertically at once, while a hidden one is re-anchored when
     * showAcknowledgementMenu opens it.
     */
    private fun setAcknowledgementMenuConstraints(messageWidth: Int) {
        val constraintParams =
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        when {
            // Example: a 300 px menu with a 20 px overhang beside a 250 px message gives 280 >
            // 250, so the menu is left-aligned to the message.
            acknowledgementMenu.width - rightAlignedAckMenuOverhang > messageWidth -> {
                constraintParams.leftToLeft = R.id.live_message_message
                constraintParams.leftMargin = leftAlignedAckMenuMargin
            }
            // If the row has room, the menu hangs past the message's right edge by the overhang.
            // Otherwise it sits flush with that edge.
            messageWidth + rightAlignedAckMenuOverhang < itemView.width -> {
                constraintParams.rightToRight = R.id.live_message_message
                // Offset by the menu overhang.
                constraintParams.rightMargin = rightAlignedAckMenuOverhang * -1
            }
            else -> {
                constraintParams.rightToRight = R.id.live_message_message
            }
        }
        acknowledgementMenu.layoutParams = constraintParams
        if (acknowledgementMenu.visibility == View.VISIBLE) {
            setAcknowledgementMenuVerticalConstraints()
        }
    }

    /**
     * The menu is hidden with INVISIBLE rather than GONE, so it keeps its layout space and its
     * width and height stay usable for placement.
     */
    fun hideAcknowledgementMenu(animate: Boolean) {
        if (acknowledgementMenu.visibility == View.VISIBLE) {
            if (animate) {
                ViewUtils.fadeOutView(acknowledgementMenu, View.INVISIBLE)
            } else {
                acknowledgementMenu.visibility = View.INVISIBLE
            }
        }
    }

    fun onAcknowledgementClicked() {
        listener.onLiveMessageTouched()
        // Icon taps toggle the menu, and the hide is animated.
        if (acknowledgementMenu.visibility == View.VISIBLE) {
            hideAcknowledgementMenu(true)
        } else {
            showAcknowledgementMenu(true)
        }
    }

    fun onMessageClicked() {
        listener.onLiveMessageTouched()
        val text = messageTextView.text
        val textLength = text.length
        val selectionStart = messageTextView.selectionStart
        // selectionStart is -1 when the text view has no selection, so these bounds checks skip
        // plain taps.
        if (selectionStart >= 0 && selectionStart <= textLength) {
            val selectionEnd = messageTextView.selectionEnd
            if (selectionEnd >= 0 && selectionEnd <= textLength &&
                messageTextView.selectionStart < messageTextView.selectionEnd
            ) {
                val uriString =
                    text.subSequence(messageTextView.selectionStart, messageTextView.selectionEnd)
                        .toString()
                val selectedUri = Uri.parse(uriString)
                // Only a selection that parses to a URI whose host contains ixlUrl reports
                // onIXLLinkOpened. A relative path has no host and never matches.
                if (selectedUri != null && (selectedUri.host?.contains(ixlUrl) == true)) {
                    listener.onIXLLinkOpened()
                }
            }
        }
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    fun onMessageLongClicked(): Boolean {
        listener.onLiveMessageTouched()
        showAcknowledgementMenu(true)
        return true
    }

    /**
     * onAcknowledgementMenuShown fires only on a change from hidden to visible. Vertical placement
     * runs on every call, so repeated calls can request scrolling again.
     */
    fun showAcknowledgementMenu(animate: Boolean) {
        if (acknowledgementMenu.visibility != View.VISIBLE) {
            if (animate) {
                ViewUtils.fadeInView(acknowledgementMenu)
            } else {
                acknowledgementMenu.visibility = View.VISIBLE
            }
            listener.onAcknowledgementMenuShown(liveMessage.messageId)
        }
        setAcknowledgementMenuVerticalConstraints()
    }

    // Called when the view is being cleaned up; resets its state.
    fun unbind() {
        // Only the icon image is reset here. The icon's background, margin and visibility are set
        // again by the next bind.
        hideAcknowledgementMenu(false)
        acknowledgementIcon.setImageResource(LiveMessage.AcknowledgementStatus.UNACKNOWLEDGED.imageRes)
    }
}
