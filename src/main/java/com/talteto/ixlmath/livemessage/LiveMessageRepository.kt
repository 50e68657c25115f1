/*
 * Keeps a LiveData list of live messages in step with the server through ApiRepository and posts
 * tracking events on the Otto bus. checkForMessages sends the ids it already holds, then merges
 * the returned additions and deletions into a new list. acknowledgeMessage changes one message in
 * place and republishes it through acknowledgedMessage. hasError turns on after a failed call and
 * off after the next successful fetch.
 */
package com.talteto.ixlmath.livemessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.tracking.events.PreviouslyReactedEvent
import com.talteto.ixlmath.tracking.events.ShareEvent
import com.squareup.otto.Bus
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class LiveMessageRepository @Inject constructor(
        private val rxApiService: ApiRepository,
        private val bus: Bus) {

    /**
     * The empty list is posted rather than set, so value stays null until the main looper runs the
     * post.
     */
    val liveMessages: MutableLiveData<List<LiveMessage>> by lazy {
        val data = MutableLiveData<List<LiveMessage>>()
        data.postValue(ArrayList())
        data
    }

    /**
     * Recomputed from each new list; as a map result, its value updates only while it has an
     * active observer.
     */
    val hasLiveMessages: LiveData<Boolean> = liveMessages.map {
        return@map it.isNotEmpty()
    }

    val hasUnseenMessages: LiveData<Boolean> = liveMessages.map {
        return@map it.any { !it.messageSeen }
    }

    val acknowledgedMessage = MutableLiveData<LiveMessage?>()

    val hasError = MutableLiveData<Boolean>()

    val newMessageCount = MutableLiveData<Int>()

    init {
        bus.register(this)
        hasError.postValue(false)
        newMessageCount.postValue(0)
    }

    /**
     * The callback is not moved to the main thread, so each LiveData write here uses postValue.
     */
    fun acknowledgeMessage(acknowledgementStatus: LiveMessage.AcknowledgementStatus, messageId: String) {
        rxApiService.acknowledgeMessage(acknowledgementStatus.intConstant, messageId)
                .subscribe({ result ->
                    if (result) {
                        val message = liveMessages.value?.find { it.messageId == messageId }
                        // This is read before the status is overwritten, so the event reports
                        // whether the message had already been reacted to. A message not in the
                        // list also gives true, because null differs from the constant.
                        bus.post(PreviouslyReactedEvent(message?.acknowledgementStatus != LiveMessage.AcknowledgementStatus.UNACKNOWLEDGED.intConstant))
                        message?.acknowledgementStatus = acknowledgementStatus.intConstant
                        acknowledgedMessage.postValue(message)
                    } else if (hasError.value == false) {
                        hasError.postValue(true)
                    }
                }, {
                    if (hasError.value == false) {
                        hasError.postValue(true)
                    }
                })
    }

    fun checkForMessages() {
        val messageIds: Array<String>? = liveMessages.value?.map {
            it.messageId
        }?.toTypedArray()
        // Passes the ids already held, or null before the seeded list lands.
        rxApiService.fetchNewMessages(messageIds)
                // Handled on the main looper, so each list is built from the one set before it.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (hasError.value == true) {
                        hasError.postValue(false)
                    }
                    val messages = ArrayList<LiveMessage>()
                    messages.addAll(liveMessages.value as List<LiveMessage>)
                    if (result.liveMessages.isNotEmpty() || result.deletedMessageIds.isNotEmpty()) {
                        if (result.liveMessages.isNotEmpty()) {
                            // ShareEvent is posted only when messages arrive while the list is
                            // empty.
                            if (liveMessages.value?.isEmpty() == true) {
                                bus.post(ShareEvent())
                            }
                            messages.addAll(result.liveMessages)
                            // Counts only this batch: three new messages set 3, whatever the list
                            // held before.
                            newMessageCount.postValue(result.liveMessages.size)
                        }
                        if (result.deletedMessageIds.isNotEmpty()) {
                            // Deletions run after additions, so an id that appears in both lists
                            // ends up removed.
                            messages.removeIf { result.deletedMessageIds.contains(it.messageId) }
                        }
                        // The list is set only when something changed, so an empty reply gives
                        // observers no update.
                        liveMessages.value = messages
                    }
                }, {
                    if (hasError.value == false) {
                        hasError.postValue(true)
                    }
                })
    }

    fun clearMessages() {
        // setValue needs a main-thread caller.
        liveMessages.value = ArrayList()
        hasError.value = false
    }

    fun setSeenMessages() {
        // Skips the work when every message is already seen or the flag has not been computed yet.
        if (hasUnseenMessages.value == true) {
            val seenMessages = liveMessages.value?.map {
                // Flags the existing objects in place, then sets the list again so observers are
                // notified.
                it.messageSeen = true
                return@map it
            }
            liveMessages.value = seenMessages
        }
    }
}
