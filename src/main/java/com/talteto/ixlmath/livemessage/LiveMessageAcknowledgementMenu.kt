/*
 * A horizontal menu of four acknowledgement icons for one live message. It highlights the icon for
 * the current status and reports each tap to the listener. Tapping the highlighted icon reports
 * UNACKNOWLEDGED instead, and the menu then fades itself out. Callers must set listener and
 * messageId, and call setupAcknowledgementStatus, before any tap arrives.
 */
package com.talteto.ixlmath.livemessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.util.ViewUtils

class LiveMessageAcknowledgementMenu : LinearLayout {

    /**
     * Both inflating constructors attach the layout directly to this view, so the icons are its
     * children.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_acknowledgement_menu, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_acknowledgement_menu, this, true)
    }

    /**
     * These are lateinit, so onClick throws if a tap arrives before all three are assigned.
     */
    lateinit var acknowledgementStatus: LiveMessage.AcknowledgementStatus
    lateinit var listener: LiveMessageAcknowledgedListener
    lateinit var messageId: String

    /**
     * These are lazy, so the lookup runs on first use, after the constructor has inflated the
     * layout.
     */
    internal val gotItView: ImageView by lazy { findViewById<ImageView>(R.id.live_messsage_got_it) }
    internal val thankYouView: ImageView by lazy { findViewById<ImageView>(R.id.live_message_thank_you) }
    internal val confusedView: ImageView by lazy { findViewById<ImageView>(R.id.live_message_confused) }
    internal val noView: ImageView by lazy { findViewById<ImageView>(R.id.live_message_no) }
    private val acknowledgementViews by lazy { listOf(gotItView, thankYouView, confusedView, noView) }

    fun onClick(acknowledgementView: View) {
        // The tapped view's id is mapped to a status through fromId.
        val clickedStatus = LiveMessage.AcknowledgementStatus.fromId(acknowledgementView.id)
        if (acknowledgementStatus == clickedStatus) {
            // Remove acknowledgement
            listener.onLiveMessageAcknowledged(messageId, LiveMessage.AcknowledgementStatus.UNACKNOWLEDGED)
        } else {
            listener.onLiveMessageAcknowledged(messageId, clickedStatus)
        }
        ViewUtils.fadeOutView(this, View.INVISIBLE)
    }

    fun setupAcknowledgementStatus(acknowledgementStatus: LiveMessage.AcknowledgementStatus) {
        this.acknowledgementStatus = acknowledgementStatus
        // Every background is cleared before one is set, so repeated calls leave at most one icon
        // highlighted.
        acknowledgementViews.forEach {
            it.background = null
            it.setOnClickListener { onClick(it) }
        }

        // Get selected ack view and set background
        val selectedAcknowledgementView = acknowledgementViews.firstOrNull { it.id == acknowledgementStatus.imageId }
        selectedAcknowledgementView?.background = context.resources.getDrawable(R.drawable.live_message_selected_ack_background)
    }
}
