/*
 * Shows the live message list in a popup window placed to the upper left of an anchor view, kept
 * within a margin of a parent view group and capped in size. show sizes the window from the
 * parent, converts the anchor's position into parent coordinates, turns the clamped target
 * position into offsets relative to the anchor's bottom-left corner, and displays it. A global
 * layout listener on the parent repeats that sizing and placement whenever the parent lays out,
 * until dismiss removes it. The hosting LiveMessageFragment is notified on show and dismiss, and
 * it can close the window through the LiveMessageDismisser callback.
 */
package com.talteto.ixlmath.livemessage

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.talteto.ixlmath.R
import kotlin.math.max
import kotlin.math.min

class LiveMessageWindow(
        private val activity: Activity,
        private val parent: ViewGroup
) : PopupWindow(activity), LiveMessageDismisser {

    private val liveMessageFragment: LiveMessageFragment?
    private var anchor: View? = null
    private val margin: Int = activity.resources.getDimensionPixelSize(R.dimen.live_message_window_margin)
    private val maxWidth: Int = activity.resources.getDimensionPixelSize(R.dimen.live_message_window_max_width)
    private val maxHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.live_message_window_max_height)
    private val minHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.live_message_window_min_height)
    private val rootLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        update(anchor)
    }

    init {
        // With a finishing or destroyed activity, no content or fragment is set up, and the
        // fragment stays null for the window's lifetime.
        if (activity.isFinishing || activity.isDestroyed) {
            liveMessageFragment = null
        } else {
            contentView = LayoutInflater.from(parent.context).inflate(R.layout.view_live_message_window, parent, false)
            // The cast requires a FragmentActivity hosting a LiveMessageFragment with this id.
            liveMessageFragment = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.live_message_fragment)
                    as LiveMessageFragment
            liveMessageFragment.dismissCallback = this
            isOutsideTouchable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            isFocusable = true
            setupWindowBackground(activity)
        }
    }

    /**
     * For example, a 1200 px tall parent with a 20 px margin gives 1160, then the result is capped
     * at maxHeight.
     */
    private fun getAvailableHeight(parent: ViewGroup): Int = min(parent.height - margin * 2, maxHeight)

    private fun getAvailableWidth(parent: ViewGroup): Int = min(parent.width - margin * 2, maxWidth)

    var onWindowIsTooShortListener: LiveMessageSubscriber?
        get() = null
        set(value) {}

    override fun dismiss() {
        // The listener is removed first so that a late layout pass cannot reposition a closing
        // window.
        parent.viewTreeObserver.removeOnGlobalLayoutListener(rootLayoutListener)
        anchor = null
        liveMessageFragment?.onDismiss()
        super.dismiss()
    }

    fun show(anchor: View?) {
        if (anchor == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // A zero-sized anchor would give wrong offsets, so placement waits until it has been laid
        // out.
        if (anchor.width == 0 || anchor.height == 0) {
            // Anchor not laid out yet; try again on its next frame.
            anchor.post {
                show(anchor)
            }
            return
        }
        this.anchor = anchor
        // The size is set before the offsets because getXOff and getYOff read width and height.
        updateWindowSize()
        val location = getRelativeLocation(anchor, parent)
        val xOff = getXOff(parent, location[0])
        val yOff = getYOff(anchor, parent, location[1])

        showAsDropDown(anchor, xOff, yOff)
        // From here on, every parent layout pass re-sizes and re-places the window through update.
        parent.viewTreeObserver.addOnGlobalLayoutListener(rootLayoutListener)
        liveMessageFragment?.onShow()
    }

    private fun getRelativeLocation(anchor: View, parent: ViewGroup): IntArray {
        val result = IntArray(2)
        val loc = IntArray(2)
        val parentLoc = IntArray(2)
        anchor.getLocationOnScreen(loc)
        parent.getLocationOnScreen(parentLoc)
        result[0] = loc[0] - parentLoc[0]
        result[1] = loc[1] - parentLoc[1]
        return result
    }

    /**
     * The target left edge is x - width, so the window's right edge meets the anchor's left edge.
     * It is clamped to the margins, and max keeps maxX no lower than minX when the window is wider
     * than the space. Example: parent 1000, margin 20, width 400, x 300 gives -100, clamped to 20,
     * so the offset is -280.
     */
    private fun getXOff(parent: ViewGroup, x: Int): Int {
        val minX = margin
        val maxX = max(margin, parent.width - margin - width)
        val newX = min(maxX, max(minX, x - width))
        return newX - x
    }

    /**
     * A drop-down sits at the anchor's bottom, y + anchor.height, so the offset is measured from
     * there toward the target top, y - height. Example: height 500, y 800, anchor 50 tall, parent
     * 1200, margin 20 gives newY 300 and offset -550.
     */
    private fun getYOff(anchor: View, parent: ViewGroup, y: Int): Int {
        val minY = margin
        val maxY = max(margin, parent.height - margin - height)
        val newY = min(maxY, max(minY, y - height))
        return newY - (y + anchor.height)
    }

    override fun closeLiveMessage() {
        dismiss()
    }

    private fun setupWindowBackground(context: Context) {
        elevation = context.resources.getDimension(R.dimen.live_message_window_elevation)
        setBackgroundDrawable(
                context.getDrawable(R.drawable.live_message_window_background)
        )
    }

    private fun update(anchor: View?) {
        // The anchor is null after dismiss, so a late layout callback does nothing.
        anchor ?: return
        updateWindowSize()
        val location = getRelativeLocation(anchor, parent)
        val xOff = getXOff(parent, location[0])
        val yOff = getYOff(anchor, parent, location[1])
        update(anchor, xOff, yOff, width, height)
    }

    private fun updateWindowSize() {
        width = getAvailableWidth(parent)
        height = getAvailableHeight(parent)
    }
}
