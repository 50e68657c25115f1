/*
 * Holds a student's group jam state and drives its server calls through ApiRepository. Invitations
 * are fetched, their expirations are checked together, and the unexpired ones are merged into an
 * observable list. A coroutine re-checks that list after the shortest remaining timeout. Joining a
 * room stores its info and polls that room's expiration until it reports expired, which clears the
 * current room. Question, answer and sync calls use the current room and mostly report failures
 * through networkError, clearing it on success, while the reset methods cancel pending polls and
 * restore defaults.
 */
package com.talteto.ixlmath.midaro.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.midaro.participant.GroupJamExpirationData
import app.midaro.participant.GroupJamInvitation
import app.midaro.participant.GroupJamInvitationAndExpirationData
import app.midaro.participant.GroupJamRoom
import app.midaro.participant.GroupJamRoomInfo
import pubsub.SocketMessage
import com.google.gson.JsonObject
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.util.DistinctMediatorLiveData
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import rx.Observable
import rx.functions.Action1

class GroupJamViewModel @Inject constructor(private val rxApiService: ApiRepository) {

    var bannerCollapsed: Boolean = false
    var bannerY: Float = 0f

    private val _currentJamRoom = MutableLiveData<GroupJamRoom?>(null)
    val currentJamRoom: LiveData<GroupJamRoom?>
        get() = _currentJamRoom
    private val _groupJamEvent = MutableLiveData<SocketMessage?>()
    val groupJamEvent: LiveData<SocketMessage?>
        get() = _groupJamEvent
    val currentJamInvitations = ObservableArrayList<GroupJamInvitation>()
    private var activeInvitationsExpirationJob: Job? = null
    private val _networkError = MutableLiveData<Throwable?>(null)
    val networkError: LiveData<Throwable?> = DistinctMediatorLiveData(_networkError)
    private var joinedJamExpirationJob: Job? = null
    /**
     * Stops a second joinJam from starting while one is in flight; both callbacks and
     * resetRepository clear it again.
     */
    private var isJoining: Boolean = false
    private val _joinedJamRoomInfo = MutableLiveData<GroupJamRoomInfo?>(null)
    val joinedJamRoomInfo: LiveData<GroupJamRoomInfo?>
        get() = _joinedJamRoomInfo

    fun refreshActiveJamExpiration(roomId: Int) {
        // Cancels any pending poll so repeated calls keep a single polling loop for the joined
        // room.
        joinedJamExpirationJob?.cancel()
        rxApiService.checkJamExpiration(roomId).subscribe({ expirationData ->
            _networkError.postValue(null)
            if (expirationData.isExpired) {
                _currentJamRoom.postValue(null)
            } else {
                // Check every expiration timeout to see if the results have changed
                joinedJamExpirationJob = CoroutineScope(Dispatchers.IO).launch {
                    // For example, a timeoutMs of 30000 re-checks after 30 seconds, and that call
                    // schedules the next check.
                    delay(expirationData.timeoutMs)
                    refreshActiveJamExpiration(roomId)
                }
            }
        }, {
            _networkError.postValue(it)
        })
    }

    fun refreshInvitationsExpirations(invitations: List<GroupJamInvitation>) {
        // Drops the previous re-check so only the latest invitation list is polled.
        activeInvitationsExpirationJob?.cancel()

        val gameExpirationObservables = invitations.map { invitation ->
            rxApiService.checkJamExpiration(invitation.roomId)
        }

        if (gameExpirationObservables.isNotEmpty()) {
            // Pair each invitation with its expiration data and keep the unexpired ones
            Observable.zip(gameExpirationObservables) {
                val unexpiredInvitations = it.mapIndexed { index, any ->
                    GroupJamInvitationAndExpirationData(
                        invitation = invitations[index],
                        expirationData = any as GroupJamExpirationData
                    )
                }.filter { !it.expirationData.isExpired }

                // For example, with A and C unexpired (timeouts 5000 and 2000 ms) and B expired,
                // the list becomes A and C, and the next check runs after 2000 ms.
                val unexpiredMidaRo = ArrayList(unexpiredInvitations.map { it.invitation })

                updateMidaRoList(unexpiredMidaRo)

                val nearestInvitationTimeout =
                    unexpiredInvitations.minByOrNull { it.expirationData.timeoutMs }

                if (nearestInvitationTimeout != null) {
                    // Check every expiration timeout to see if the results have changed
                    activeInvitationsExpirationJob =
                        CoroutineScope(Dispatchers.Default).launch {
                            delay(nearestInvitationTimeout.expirationData.timeoutMs)
                            // Only the survivors are re-checked, so new invitations arrive only
                            // through checkForJams.
                            refreshInvitationsExpirations(unexpiredMidaRo)
                        }
                }
            }.subscribe({}, {
                _networkError.postValue(it)
            })
        } else {
            // With no invitations, updateMidaRoList removes every entry.
            updateMidaRoList(listOf())
        }
    }

    /**
     * Merges in place rather than replacing the list, so observers of the ObservableArrayList see
     * single adds and removes. New items go to the front: current [X] and unexpired [Y, Z] gives
     * [Z, Y, X], then [Z, Y] once X is removed.
     */
    private fun updateMidaRoList(unexpiredMidaRo: List<GroupJamInvitation>) {
        unexpiredMidaRo.forEach {
            if (!currentJamInvitations.contains(it)) {
                currentJamInvitations.add(0, it)
            }
        }

        // If an active group jams doesn't exist in the list of unexpired group jams, remove it
        currentJamInvitations.filter { !unexpiredMidaRo.contains(it) }.forEach {
            currentJamInvitations.remove(it)
        }
    }


    fun checkForJams() {
        rxApiService.getJamStudentInvitations().subscribe({ invitations ->
            _networkError.postValue(null)
            refreshInvitationsExpirations(invitations.invitations)
        }, {
            _networkError.postValue(it)
        })
    }


    fun closeCurrentJam() {
        _currentJamRoom.postValue(null)
    }


    /**
     * Leaves currentJamRoom untouched, and a failed exit never calls onJamExited.
     */
    fun exitJam(onJamExited: Action1<ResponseBody>) {
        rxApiService.exitJam().subscribe({
            _networkError.postValue(null)
            onJamExited.call(it)
        }, {
            // Errors from exiting are not reported
        })
    }


    fun fetchJamQuestionJson(onFetchSuccess: Action1<JsonObject>) {
        // Does nothing when no room is set, so no callback fires.
        _currentJamRoom.value?.let {
            rxApiService.fetchJamQuestion(
                it.roomId,
                it.questionKey
            ).subscribe({ jsonObject ->
                _networkError.postValue(null)
                onFetchSuccess.call(jsonObject)
            }, {
                _networkError.postValue(it)
            })
        }
    }


    fun fetchJamQuestionReviewJson(onFetchSuccess: Action1<JsonObject>) {
        _currentJamRoom.value?.let {
            rxApiService.fetchJamQuestionReview(
                it.roomId,
                it.questionKey
            ).subscribe({ jsonObject ->
                _networkError.postValue(null)
                onFetchSuccess.call(jsonObject)
            }, {
                _networkError.postValue(it)
            })
        }
    }


    fun joinJam(roomId: Int, onCompleted: Action1<Boolean>) {
        if (isJoining) {
            return
        }

        isJoining = true

        rxApiService.joinJamRoom(roomId).subscribe({
            _networkError.postValue(null)
            // setValue, unlike the postValue calls, must run on the main thread; room and info are
            // set before polling and before onCompleted, so the caller sees them already updated.
            _currentJamRoom.value = it.roomInfo
            _joinedJamRoomInfo.value = it
            // Starts the expiration loop that clears currentJamRoom once the server reports the
            // room expired.
            refreshActiveJamExpiration(it.roomInfo.roomId)
            isJoining = false
            onCompleted.call(true)
        }, {
            _networkError.postValue(it)
            isJoining = false
            onCompleted.call(false)
        })
    }


    fun onQuestionAnswered(answerJson: JsonObject, onReviewJsonReceived: Action1<JsonObject>) {
        @Suppress("DEPRECATION")
        val mediaType = MediaType.parse("application/json")
        // The answer is sent as UTF-8 encoded JSON; the response is the review JSON passed to the
        // callback.
        val requestBody = RequestBody.create(mediaType, answerJson.toString().toByteArray(StandardCharsets.UTF_8))

        rxApiService.submitJamAnswer(requestBody).subscribe({
            _networkError.postValue(null)
            onReviewJsonReceived.call(it)
        }, {
            _networkError.postValue(it)
        })
    }


    fun postPubSubEvent(pubSubEvent: SocketMessage) {
        // postValue lets socket threads publish events, but several posts made before the main
        // thread runs collapse into the last one.
        _groupJamEvent.postValue(pubSubEvent)
    }


    /**
     * Clears the event and joined info and stops room polling, but keeps currentJamRoom and the
     * invitation list.
     */
    fun resetJam() {
        _groupJamEvent.value = null
        _joinedJamRoomInfo.value = null
        joinedJamExpirationJob?.cancel()
    }


    fun resetPubSubEvent() {
        _groupJamEvent.value = null
    }


    /**
     * Full reset: resetJam plus invitations, current room, error, invitation polling, banner state
     * and the join guard.
     */
    fun resetRepository() {
        resetJam()
        currentJamInvitations.clear()
        _currentJamRoom.value = null
        _networkError.value = null
        activeInvitationsExpirationJob?.cancel()
        activeInvitationsExpirationJob = null
        bannerCollapsed = false
        bannerY = 0f
        isJoining = false
    }


    fun setNetworkError(e: Throwable?) {
        _networkError.postValue(e)
    }


    fun syncJam() {
        _currentJamRoom.value?.let {
            rxApiService.syncJam(it.roomId).subscribe({
                _networkError.postValue(null)
                // Here `it` is the synced room from the server, which replaces the stored room.
                _currentJamRoom.value = it
            }, {
                _networkError.postValue(it)
            })
        }
    }
}
