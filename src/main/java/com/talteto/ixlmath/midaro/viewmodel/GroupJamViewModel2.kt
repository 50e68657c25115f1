/*
 * Drives the student side of a live group session: it mirrors the repository's current room into
 * LiveData counters, a participant list and review/answered flags, decides when to fetch question
 * or review content, and applies socket messages incrementally. Room updates flow through the init
 * observer, which rebuilds inviteeMap, patches studentsList and may call retrieveContent, whose
 * fetch callback posts either questionJson or reviewJson. Socket messages go through
 * handleGroupJamPubSubEvent, which edits counts and the list directly or asks the repository to
 * sync the room. joinJam connects the socket once the repository reports joined-room info, and the
 * reset methods put one-shot values back to their idle state.
 */
package com.talteto.ixlmath.midaro.viewmodel

import app.midaro.imaging.OverflowParticipantAdapter
import app.midaro.imaging.ParticipantAdapter
import android.content.Context
import android.os.SystemClock
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnswerType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.midaro.MidaRoSocketHandler
import com.talteto.ixlmath.practice.model.PracticeFeedback
import com.talteto.ixlmath.practice.model.QuestionFeedback
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.BaseActivityEvent
import com.talteto.ixlmath.tracking.events.QuestionAnsweredEvent
import com.talteto.ixlmath.util.CombinedLiveData2
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.LifecycleViewModel
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.increment
import com.talteto.ixlmath.util.inverse
import midaro.MidaRoQuestionAnsweredEvent
import midaro.MidaRoQuestionAppearedEvent
import midaro.MidaRoReviewEvent
import app.midaro.participant.GroupJamParticipant
import app.midaro.participant.GroupJamRoomStatus
import app.midaro.participant.StudentResponseStatus
import pubsub.SocketEvent
import pubsub.SocketMessage

class GroupJamViewModel2(
    context: Context,
    private val groupJamRepository: GroupJamViewModel,
    private val groupJamProvider: MidaRoSocketHandler,
    private val skillProvider: SkillRepository,
    private val sharedPreferencesHelper: UserSettings,
    private val gson: Gson
) : LifecycleViewModel() {
    var cachedQuestionJson: QuestionFeedback? = null
    var cachedReviewJson: PracticeFeedback? = null
    /**
     * Together with cachedRoomStatus, holds the room last seen by the room observer so a new
     * question or status change can be told apart from a repeated emission.
     */
    var cachedQuestionKey: String? = null
    var cachedRoomStatus: GroupJamRoomStatus? = null
    var studentInitiatedJamExit = false
    var spanishLanguageMode = false
    var isShowingReview = false

    var hasTriedFullSync = false

    val currentJamRoom
        get() = groupJamRepository.currentJamRoom
    val groupJamEvent
        get() = groupJamRepository.groupJamEvent
    /**
     * True whenever the repository's network error holds any non-null value.
     */
    val error: LiveData<Boolean> = TransformLiveData(groupJamRepository.networkError) { error ->
        error != null
    }

    val groupJamActive = MutableLiveData(true)
    val correctAnswers = MutableLiveData<Int>(0)
    val incorrectAnswers = MutableLiveData<Int>(0)
    val questionNumber = MutableLiveData<Int>(0)
    val bannerCollapsed = MutableLiveData(false)
    val reviewMode = MutableLiveData<Boolean>(false)
    val joinedState = MutableLiveData(GroupJamStatus.READY)
    val questionAnswered = MutableLiveData<Boolean>(false)

    /**
     * True only when the user has JOINED and there is no error; the combiner returns false as soon
     * as either input is false.
     */
    val showHeader = CombinedLiveData2(TransformLiveData(joinedState) { joinedStateVal ->
        joinedStateVal === GroupJamStatus.JOINED
    }, error.inverse()) { values ->
        !values.contains(false)
    }

    /**
     * Outside review, this reads like "A.1 Counting" for skill code A.1 and name Counting, and it
     * is empty when the room or its skill info is missing.
     */
    val questionText =
        combine(reviewMode, currentJamRoom) { reviewModeVal, currentJamRoomVal ->
            if (reviewModeVal == true) context.resources.getString(R.string.activity_review_label)
            else currentJamRoomVal?.skillInfo?.let {
                "${it.traditionalSkillCode} ${it.name}"
            } ?: ""
        }
    // lookup map to readily access GroupJamParticipant data
    var inviteeMap = emptyMap<Long, GroupJamParticipant>()
    /**
     * Holds only participants judged joined; both adapters from setupAdapters receive this same
     * list, so in-place edits here reach both.
     */
    val studentsList = ObservableArrayList<GroupJamParticipant>()
    val studentListAdapter = MutableLiveData<ParticipantAdapter?>(null)
    val studentListAdapterCollapsed = MutableLiveData<OverflowParticipantAdapter?>(null)
    /**
     * Reset when the question or skill changes; waitForMinimumTime measures from it.
     */
    private var startTime = SystemClock.elapsedRealtime()
    private val _transitioningToNewQuestion = MutableLiveData(false)
    private val _loading = MutableLiveData(false)
    private val _completedTransitionToNewQuestion = MutableLiveData(false)
    val firebaseEvent = EventLiveData<BaseActivityEvent>()
    val isMyscriptEnabled = TransformLiveData(currentJamRoom) { room ->
        val currentSkill = skillProvider.getSkill(room?.skillInfo?.skillId)
        // False when there is no room, no skill id, or the skill is unknown to the repository.
        currentSkill != null && currentSkill.myScriptEnabled
    }

    init {
        // Runs on each room emission; it must set reviewMode and questionAnswered before the
        // refetch check, because retrieveContent reads both to pick a fetch.
        currentJamRoom.observe(this) { currentJamRoomVal ->
            if (currentJamRoomVal != null) {
                questionNumber.value = currentJamRoomVal.questionNumber

                // get list of students in room
                val studentsInCurrentRoom = currentJamRoomVal.sameQuestionUserInfoList

                // create the lookup map
                inviteeMap = studentsInCurrentRoom.associateBy { it.userId }

                // update reviewMode (moving in and out of review modes)
                reviewMode.value = (currentJamRoomVal.roomStatus === GroupJamRoomStatus.REVIEW)

                // fill in the value of questionAnswered
                questionAnswered.value = (inviteeMap[sharedPreferencesHelper.userId]?.studentResponseStatus !== StudentResponseStatus.NOT_ANSWERED)

                correctAnswers.value = currentJamRoomVal.correctAnswerCount
                incorrectAnswers.value = currentJamRoomVal.incorrectAnswerCount

                // Refetch on a new question key, on a status change while this user has not
                // answered, or when nothing is cached yet. For example, with the same key, a move
                // to REVIEW refetches for an unanswered user but not for one who already answered.
                if (currentJamRoomVal.questionKey != cachedQuestionKey
                    || (questionAnswered.value == false && cachedRoomStatus !== currentJamRoomVal.roomStatus)
                    || (cachedQuestionJson == null && cachedReviewJson == null)
                ) {
                   retrieveContent()
                }

                // Updated only after the comparison above, so that check always sees the previous
                // room.
                cachedQuestionKey = currentJamRoomVal.questionKey
                cachedRoomStatus = currentJamRoomVal.roomStatus
                // A participant counts as joined when its response status is non-null; a joined
                // entry already in the list is replaced only if its status changed, and unjoined
                // users are removed. The index lookup relies on the inviteeMap rebuilt just above.
                for (participant in inviteeMap.values) {
                    participant.joined = participant.studentResponseStatus !== null
                    if (participant.joined) {
                        val index = studentListIndexOfOrNull(participant.userId)
                        if (index != null) {
                            if (studentsList[index].studentResponseStatus !== participant.studentResponseStatus) {
                                studentsList[index] = participant
                            }
                        } else {
                            studentsList.add(participant)
                        }
                    } else {
                        studentsList.removeAll { it.userId == participant.userId }
                    }
                }
            }
        }

        // Entering review reopens the banner if the user had collapsed it.
        reviewMode.observe(this) { reviewModeVal ->
            // if we're moving into review, force open the header
            if (reviewModeVal!! && bannerCollapsed.value == true) bannerCollapsed.postValue(
                false
            )
        }
    }

    val completedTransitionToNewQuestion: LiveData<Boolean>
        get() = _completedTransitionToNewQuestion
    val transitioningToNewQuestion: LiveData<Boolean>
        get() = _transitioningToNewQuestion
    val loading: LiveData<Boolean>
        get() = _loading

    private val _questionJson = MutableLiveData<QuestionFeedback?>()
    val questionJson: LiveData<QuestionFeedback?>
        get() = _questionJson

    /**
     * Question json for the student that should be reviewed
     */
    private val _reviewJson = MutableLiveData<PracticeFeedback?>()

    val reviewJson: LiveData<PracticeFeedback?>
        get() = _reviewJson

    var shouldHideSubmitButton: Boolean = true

    private var _shouldHideScratchpadButtons = true
    /**
     * The setter is ignored while the scratchpad is disabled in settings, so the buttons then stay
     * hidden from the initial true.
     */
    var shouldHideScratchpadButtons: Boolean
        get() {
            return _shouldHideScratchpadButtons
        }
        set(value) {
            if (sharedPreferencesHelper.isScratchpadEnabled) {
                _shouldHideScratchpadButtons = value
            }
        }

    /**
     * Acts only from READY and only when a room is known; the join callback does nothing.
     */
    fun rejoin() {
        if (joinedState.value === GroupJamStatus.READY) {
            val jamRoom = currentJamRoom.value
            if (jamRoom != null) {
                groupJamRepository.joinJam(jamRoom.roomId) {
                }
            }
        }
    }

    /**
     * Returns null both when the id is absent from the latest inviteeMap and when it is absent
     * from the list, so a user dropped from the room cannot be found here even if still listed.
     */
    private fun studentListIndexOfOrNull(studentId: Long): Int? {
        val participant = inviteeMap[studentId] ?: return null

        return studentsList.indexOfFirst { it.userId == participant.userId }.takeIf { it >= 0 }
    }

    /**
     * Creates the expanded and collapsed participant list adapters
     */
    fun setupAdapters(picassoHelper: PicassoHelper) {
        studentListAdapter.value = ParticipantAdapter(studentsList, picassoHelper, this)
        studentListAdapterCollapsed.value =
            OverflowParticipantAdapter(studentsList, picassoHelper, this)
    }

    /**
     * Clears the completed flag and raises loading before the request; the callback delays to the
     * minimum transition time, parses the response into PracticeFeedback, keeps the raw object on
     * it and caches it. postValue is used throughout, which is allowed from any thread.
     */
    private fun fetchJamQuestionReviewJson() {
        _completedTransitionToNewQuestion.postValue(false)
        _loading.postValue(true)
        groupJamRepository.fetchJamQuestionReviewJson {
            waitForMinimumTime()
            _completedTransitionToNewQuestion.postValue(true)
            firebaseEvent.fireEvent(MidaRoQuestionAppearedEvent())
            val feedback = gson.fromJson(
                it.toString(),
                PracticeFeedback::class.java
            )
            feedback.jsonObject = it
            cachedReviewJson = feedback
            isShowingReview = true
            _reviewJson.postValue(feedback)
        }
    }

    /**
     * Review content is shown both during room review and once this user has answered; otherwise
     * the plain question is fetched.
     */
    private fun retrieveContent() {
        if (reviewMode.value == true || questionAnswered.value == true) {
            // need to show review/review question
            fetchJamQuestionReviewJson()
        } else {
            // typical case for displaying new question for student
            fetchJamQuestionJson()
        }
    }

    /**
     * Blocks the calling thread until TRANSITIONING_MINIMUM_TIME_MS has passed since startTime.
     * Content arriving 500 ms after startTime sleeps 1500 ms; content arriving after 2500 ms does
     * not sleep.
     */
    private fun waitForMinimumTime() {
        val now = SystemClock.elapsedRealtime()
        if (now - startTime < TRANSITIONING_MINIMUM_TIME_MS) {
            Thread.sleep(TRANSITIONING_MINIMUM_TIME_MS - (now - startTime))
        }
    }

    /**
     * Same timing and event steps as the review path, but it wraps the response in
     * QuestionFeedback and marks the screen as not showing review.
     */
    fun fetchJamQuestionJson() {
        _loading.postValue(true)
        groupJamRepository.fetchJamQuestionJson {
            waitForMinimumTime()
            _completedTransitionToNewQuestion.postValue(true)
            firebaseEvent.fireEvent(MidaRoQuestionAppearedEvent())

            val feedback = QuestionFeedback(it!!, true)
            cachedQuestionJson = feedback
            isShowingReview = false
            _questionJson.postValue(feedback)
        }
    }

    /**
     * Marks the question answered at once, before the server replies; the callback caches the
     * returned feedback as review content and fires the answered analytics event only when the
     * skill is found locally.
     */
    fun onQuestionAnswered(jsonObj: JsonObject) {
        questionAnswered.postValue(true)
        firebaseEvent.fireEvent(MidaRoQuestionAnsweredEvent())

        _loading.postValue(true)

        groupJamRepository.onQuestionAnswered(jsonObj) {
            val feedback = gson.fromJson(
                it.toString(),
                PracticeFeedback::class.java
            )
            feedback.jsonObject = it
            cachedReviewJson = feedback
            isShowingReview = true
            _reviewJson.postValue(feedback)

            questionAnswered.postValue(true)

            val skillInfo = currentJamRoom.value?.skillInfo
            val currentSkill = skillProvider.getSkill(skillInfo?.skillId)
            if (currentSkill != null) {
                firebaseEvent.fireEvent(
                    QuestionAnsweredEvent(
                        currentSkill,
                        AnswerType.GROUP_JAM
                    )
                )
            }
        }
    }

    /**
     * False when the room, skill id or skill is missing.
     */
    fun isSpanishLanguageAvailable(): Boolean {
        val skill = skillProvider.getSkill(currentJamRoom.value?.skillInfo?.skillId)
        return skill?.isSpanishTranslationAvailable ?: false
    }

    /**
     * Acts only from READY. Earlier observers are removed first so repeated calls don't stack; the
     * socket connects with the reported URL and token, and only then does the state become JOINED.
     */
    fun joinJam() {
        if (joinedState.value !== GroupJamStatus.READY) {
            return
        }
        groupJamRepository.joinedJamRoomInfo.removeObservers(this)
        groupJamRepository.joinedJamRoomInfo.observe(this) {
            if (it != null) {
                groupJamProvider.connect(it.pubsubUrl, it.pubsubToken)
                joinedState.value = GroupJamStatus.JOINED
            }
        }
    }

    /**
     * The socket is disconnected only when destroyRef is true; the state goes to READY right away
     * and again in resetJam once the repository's exit completes.
     */
    fun exitJam(destroyRef: Boolean = false){
        if(destroyRef){
            groupJamProvider.disconnect()
        }
        groupJamRepository.exitJam { resetJam() }
        joinedState.value = GroupJamStatus.READY
    }

    /**
     * Applies one socket message; resetPubSubEvent runs after each message whatever its type.
     */
    fun handleGroupJamPubSubEvent(pubSubEvent: SocketMessage) {
        when (pubSubEvent.event) {
            // Exit of this user ends the session; any other user's exit removes them from the
            // list.
            SocketEvent.CLASSMATE_EXITED -> {
                if (pubSubEvent.userId == sharedPreferencesHelper.userId) {
                    groupJamActive.postValue(false)
                } else {
                    val index = studentListIndexOfOrNull(pubSubEvent.userId)
                    if (index != null) {
                        studentsList.removeAt(index)
                    }
                }
            }
            // Only users present in inviteeMap are added; an existing entry is replaced when it
            // was not marked joined or its response status differs from the room's.
            SocketEvent.CLASSMATE_JOINED -> {
                val participant = inviteeMap[pubSubEvent.userId]
                if (participant != null) {
                    val index = studentsList.indexOfFirst { it.userId == participant.userId }
                    if (index < 0) {
                        studentsList.add(pubSubEvent.toParticipant(participant).also {
                            it.joined = true
                        })
                    } else {
                        val liveParticipant = studentsList[index]
                        if (!liveParticipant.joined || liveParticipant.studentResponseStatus != participant.studentResponseStatus) {
                            studentsList[index] = pubSubEvent.toParticipant(liveParticipant)
                        }
                    }
                }
            }
            // Counts change only for users found in the list, so a response from an unknown user
            // changes nothing.
            SocketEvent.CLASSMATE_RESPONDED -> {
                val index = studentListIndexOfOrNull(pubSubEvent.userId)
                if (index != null) {
                    if (pubSubEvent.isCorrect) {
                        correctAnswers.increment(1)
                    } else {
                        incorrectAnswers.increment(1)
                    }
                    studentsList[index] = pubSubEvent.toParticipant(studentsList[index])
                }
            }

            // Restarting startTime makes the next content load wait the full minimum transition
            // time.
            SocketEvent.QUESTION_UPDATED, SocketEvent.MOVE_TO_NEW_SKILL -> {
                startTime = SystemClock.elapsedRealtime()
                _transitioningToNewQuestion.postValue(true)
                syncJam()
            }

            SocketEvent.QUESTION_EXPIRED -> syncJam()

            SocketEvent.SAME_QUESTION_MODE_ENDED -> {
                groupJamActive.postValue(false)
            }
            // Sync only if this user has not answered, since an answered user already received
            // review feedback from onQuestionAnswered.
            SocketEvent.MOVED_TO_REVIEW -> {
                firebaseEvent.fireEvent(MidaRoReviewEvent())
                reviewMode.postValue(true)

                if (questionAnswered.value == false) {
                    syncJam()
                }
            }

            SocketEvent.ANONYMITY_SETTING_CHANGED -> {}
        }

        groupJamRepository.resetPubSubEvent()
    }

    fun syncJam() {
        groupJamRepository.syncJam()
    }

    fun resetJam() {
        groupJamRepository.resetJam()
        joinedState.value = GroupJamStatus.READY
    }

    fun resetTransitioningToNewQuestion() {
        _transitioningToNewQuestion.value = false
    }

    fun resetLoading() {
        _loading.value = false
    }

    fun resetReviewJson() {
        _reviewJson.value = null
    }

    /**
     * Also clears questionAnswered, so the next room emission is judged against an unanswered
     * state.
     */
    fun resetQuestionJson() {
        _questionJson.value = null
        questionAnswered.value = false
    }

    companion object {
        /**
         * Minimum time, in milliseconds, between a question change and showing its content.
         */
        private const val TRANSITIONING_MINIMUM_TIME_MS = 2000L
    }
}
