/*
 * Shows a list of live messages followed by one trailing instructions row, giving each teacher a
 * stable colour and tracking which single message has its acknowledgement menu open. A new list
 * goes through the messages setter, which assigns colours, keeps the open-menu id, and redraws
 * everything. Touches, dismissals and acknowledgements from the view holders (through
 * LiveMessageListener) or from outside all funnel into hideAcknowledgementMenu, which closes the
 * open menu and clears acknowledgementMessageId. The recycler view must be assigned to
 * liveMessageRecyclerView for menus to be closed on screen and for scrolling to work.
 */
package com.talteto.ixlmath.livemessage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.databinding.LiveMessageInstructionalTextBinding
import com.talteto.ixlmath.databinding.LiveMessageItemBinding
import com.talteto.ixlmath.settings.UserSettings

class LiveMessageAdapter(
    private val context: Context,
    private val listener: LiveMessageAcknowledgedListener,
    private val sharedPreferencesHelper: UserSettings
) :
    BaseListAdapter(), LiveMessageViewHolder.LiveMessageListener {

    var messages: List<LiveMessage> = listOf()
        set(value) {
            field = value
            // Teachers are walked in first-seen order, and each new one takes the next colour by
            // the map's current size. For example, a fourth distinct teacher gets index 3 % 3 = 0
            // and shares the first colour.
            val allTeacherIds = messages.distinctBy { it.teacherId }
            allTeacherIds.forEach { message ->
                if (!teacherColorsMap.containsKey(message.teacherId)) {
                    teacherColorsMap[message.teacherId] = context.resources.getColor(
                        TEACHER_COLORS[teacherColorsMap.size % TEACHER_COLORS.size]
                    )
                }
            }
            // hideAcknowledgementMenu clears the id, so it is saved and restored here. Rebinding
            // can then reopen the menu on the same message if it is still in the new list.
            val idToKeep = acknowledgementMessageId
            hideAcknowledgementMenu()
            acknowledgementMessageId = idToKeep
            notifyDataSetChanged()
        }

    /**
     * Entries are only ever added, so a teacher keeps its colour across list updates.
     * getTeacherCount therefore counts every teacher seen so far, not just those in the current
     * list.
     */
    private val teacherColorsMap = mutableMapOf<Long, Int>()

    private var acknowledgedMessage = false
    private var acknowledgementMessageId: String? = null

    var liveMessageRecyclerView: LiveMessageRecyclerView? = null

    fun getTeacherCount(): Int = teacherColorsMap.size

    private fun hideAcknowledgementMenu() {
        // The menu is closed on the live view holder, if it is on screen, before the id is
        // dropped, so no open menu is left without a tracked id.
        acknowledgementMessageId?.let { messageId ->
            val indexId = messages.indexOfFirst {
                it.messageId == messageId
            }
            (liveMessageRecyclerView?.findViewHolderForAdapterPosition(indexId) as LiveMessageViewHolder?)?.hideAcknowledgementMenu(
                true
            )
            acknowledgementMessageId = null
        }
    }

    private fun notifyItemChanged(messageId: String?) {
        messageId ?: return

        val index = messages.indexOfFirst { message ->
            message.messageId == messageId
        }
        notifyItemChanged(index)
    }

    fun acknowledgedMessage(message: LiveMessage) {
        notifyItemChanged(message.messageId)
        acknowledgedMessage = true
    }

    /**
     * The extra position is the instructions row, so the count is 1 even when there are no
     * messages.
     */
    override fun getItemCount() = messages.size + 1

    override fun getItemViewType(position: Int) =
        if (position == messages.size) ListViewType.LIVE_MESSAGE_INSTRUCTIONS.intConstant
        else ListViewType.LIVE_MESSAGE_MESSAGE.intConstant

    override fun onAcknowledgementMenuShown(messageId: String) {
        acknowledgementMessageId = messageId
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is LiveMessageViewHolder) {
            val message = messages[position]
            // Non-null because the messages setter adds a colour for every teacherId before
            // notifyDataSetChanged triggers any bind.
            val color = teacherColorsMap[message.teacherId]
            viewHolder.bind(message, color!!, position)
            // Holders are reused, so each bind sets the menu state explicitly. Only the tracked
            // message shows it, and a stale open menu is never carried over.
            if (message.messageId == acknowledgementMessageId) {
                viewHolder.showAcknowledgementMenu(false)
            } else {
                viewHolder.hideAcknowledgementMenu(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == ListViewType.LIVE_MESSAGE_INSTRUCTIONS.intConstant) {
            val binding = LiveMessageInstructionalTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LiveMessageEmptyViewHolder(binding)
        } else {
            val binding = LiveMessageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LiveMessageViewHolder(
                binding,
                this
            )
        }

    fun onDismiss() {
        hideAcknowledgementMenu()
    }

    override fun onIXLLinkOpened() {
        sharedPreferencesHelper.isLiveMessageDeeplink = true
    }

    override fun onLiveMessageAcknowledged(messageId: String, newAcknowledgement: LiveMessage.AcknowledgementStatus) {
        listener.onLiveMessageAcknowledged(messageId, newAcknowledgement)
        // Clearing the id makes the next bind of that message hide its menu.
        acknowledgementMessageId = null
    }

    fun onLiveMessageRecyclerViewTouched() {
        hideAcknowledgementMenu()
    }

    override fun onLiveMessageTouched() {
        hideAcknowledgementMenu()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is LiveMessageViewHolder) {
            holder.unbind()
        }
    }

    override fun scrollLiveMessageList(position: Int) {
        liveMessageRecyclerView?.smoothScrollBy(0, position)
    }

    companion object {
        private val TEACHER_COLORS = listOf(
            R.color.dark_green_1,
            R.color.purple_1,
            R.color.teal_1_old
        )
    }
}
