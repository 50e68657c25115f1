/*
 * Holds the awards screen's chosen subject, grade and user, and exposes them as LiveData together
 * with the roster, the error and several UI flags. Each update method ends in refreshData. For a
 * parent or instructor account with no roster yet, refreshData fetches the roster first. Otherwise
 * it rebuilds currentSubjectGradeUser and signals shouldReload. A grade is remembered for each
 * subject, so switching tabs brings back the last grade picked there. Roster callbacks arrive on a
 * background thread, so every LiveData write uses postValue.
 */
package com.talteto.ixlmath.award.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.award.model.AwardSubjects
import com.talteto.ixlmath.award.model.ElaAwardsCategory
import com.talteto.ixlmath.award.model.SubjectGradeUser
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.GradeLevel
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventFour
import com.talteto.ixlmath.tracking.events.GradeSkippedEvent
import com.talteto.ixlmath.usermodel.AvatarInfo
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.usermodel.UserSummary
import com.talteto.ixlmath.util.TransformLiveData
import com.squareup.otto.Bus

class AwardsViewModel(
    private val awardsRepository: AwardsRepository,
    private val obveLinController: ObveLinController,
    private val sharedPreferencesHelper: UserSettings,
    private val bus: Bus
) : SubjectFilterViewModel() {

    /**
     * Null, so no all-subjects option is offered; this also matches the no-op
     * onSubjectFilterToggled.
     */
    override val allSubjectsFilter: DefaultSubjectFilter? = null

    /**
     * Starts on MATH if the user is subscribed to it, otherwise LANGUAGE_ARTS, and changes only
     * through updateSelectedSubject.
     */
    var selectedSubject: Subject =
        if (sharedPreferencesHelper.isSubscribedTo(Subject.MATH)) Subject.MATH else Subject.LANGUAGE_ARTS
        private set

    /**
     * Remembered grade for each subject, computed once at construction and overwritten by
     * updateSelectedGrade.
     */
    private var savedGradeMath = awardsRepository.getDefaultSelectedGradeForSubject(Subject.MATH)
    private var savedGradeELA =
        awardsRepository.getDefaultSelectedGradeForSubject(Subject.LANGUAGE_ARTS)

    /**
     * Any subject other than LANGUAGE_ARTS reads the math grade.
     */
    val savedGrade: Grade
        get() = if (selectedSubject == Subject.LANGUAGE_ARTS) savedGradeELA else savedGradeMath

    val savedGradeLevel: GradeLevel?
        get() = obveLinController.getGradeLevelByGradeId(savedGrade.id, selectedSubject)

    /**
     * Used by updateSelectedGrade only to skip repeated picks; currentSubjectGradeUser is built
     * from savedGrade instead.
     */
    var selectedGrade: Grade = savedGradeMath
        private set

    /**
     * The signed-in user's id for other accounts; for parent or instructor accounts it stays null
     * until the roster loads and its first user is picked.
     */
    var selectedUserId: Long? =
        if (sharedPreferencesHelper.isParentOrInstructorAccount) null else sharedPreferencesHelper.userId
        private set

    private val _rosterList = MutableLiveData<List<UserSummary>?>()
    private val _error = MutableLiveData<Throwable?>()

    val error: LiveData<Throwable?>
        get() = _error

    val rosterList: LiveData<List<UserSummary>?>
        get() = _rosterList

    /**
     * True while an error is set; removeError clears it by posting null.
     */
    val warningVisible = TransformLiveData(error) { throwable -> throwable != null }

    private val _shouldRefreshUserProfilePic = MutableLiveData(false)
    private val _shouldReload = MutableLiveData(false)
    private val _showProgressBar = MutableLiveData(false)
    /**
     * Starts true for parent or instructor accounts. onRevealedAward turns it on for child
     * accounts, and resetShouldShowRatingAlert restores this default.
     */
    private val _shouldShowRatingAlert = MutableLiveData<Boolean?>(shouldShowRatingAlertDefault())

    val shouldRefreshUserProfilePic: LiveData<Boolean>
        get() = _shouldRefreshUserProfilePic

    val shouldReload: LiveData<Boolean>
        get() = _shouldReload

    val shouldShowRatingAlert: LiveData<Boolean?>
        get() = _shouldShowRatingAlert

    val showProgressBar: LiveData<Boolean>
        get() = _showProgressBar

    /**
     * Kotlin runs property initializers in declaration order, so the three selections above are
     * already set when this is built.
     */
    var currentSubjectGradeUser =
        SubjectGradeUser(selectedSubject, selectedGrade, selectedUserId)

    override val showFiltersBar = MutableLiveData(true)
    override val showSubjectFilters = MutableLiveData(false)
    override val showGradeDropDown = MutableLiveData(true)
    /**
     * The roster dropdown is shown only when the roster has at least one user; a null or empty
     * roster hides it.
     */
    override val showRosterDropDown = TransformLiveData(rosterList) { !it.isNullOrEmpty() }

    /**
     * Runs after every property above is set; for an instructor with no roster, this starts the
     * first fetch.
     */
    init {
        refreshData()
    }

    private fun shouldShowRatingAlertDefault() = sharedPreferencesHelper.isParentOrInstructorAccount

    /**
     * Uses savedGrade, so the grade follows the selected subject's remembered grade. Posting true
     * to shouldReload tells observers to load content for the new selection.
     */
    private fun updateSubjectGradeUser() {
        currentSubjectGradeUser =
            SubjectGradeUser(
                selectedSubject,
                savedGrade,
                selectedUserId
            )
        _shouldReload.postValue(true)
    }

    /**
     * Maps the pager position to its subject through AwardSubjects, and clears any shown error on
     * every page change, even when the subject is the same.
     */
    fun onPageSelected(index: Int) {
        this.updateSelectedSubject(AwardSubjects.findAwardsSubjectsByPosition(index).subject)
        this.removeError()
    }

    fun onRevealedAward() {
        // Only child accounts trigger the rating alert here.
        if (sharedPreferencesHelper.accountType == UserProfile.CHILD_ACCOUNT) {
            _shouldShowRatingAlert.postValue(true)
        }
    }

    fun refreshAvatar(
        avatarInfo: AvatarInfo,
        subject: Subject,
        category: ElaAwardsCategory? = null
    ) {
        // check if avatar state has changed
        val activeSubAccount = sharedPreferencesHelper.activeSubAccount
        // Captured before the settings are updated, so the comparison below sees the previous URL.
        val oldAvatar: String
        if (activeSubAccount != null) {
            oldAvatar = activeSubAccount.avatarUrl
            sharedPreferencesHelper.updateSubAccount(activeSubAccount.update(avatarInfo))
        } else {
            oldAvatar = sharedPreferencesHelper.avatarUrl
            sharedPreferencesHelper.avatarUrl = avatarInfo.avatarUrl
            sharedPreferencesHelper.setSmallAvatarUrl(avatarInfo.smallAvatarUrl)
        }
        // savedGrade follows selectedSubject, not the subject argument.
        val grade = savedGrade

        // Events are posted only when the large avatar URL actually changed. LANGUAGE_ARTS posts
        // only if a category was given.
        if ((oldAvatar != avatarInfo.avatarUrl)) {
            when (subject) {
                Subject.LANGUAGE_ARTS -> {
                    if (category != null) {
                        bus.post(AwardsCategoryEventFour(grade, category))
                    }
                }

                Subject.MATH -> {
                    bus.post(GradeSkippedEvent(grade))
                }

                else -> {
                    // DO NOTHING
                }
            }
        }
        // Set whether or not the avatar changed.
        setShouldRefreshUserProfilePic(true)
    }

    fun refreshData() {
        // only update the roster when necessary
        // a reload should not prompt a call
        if (sharedPreferencesHelper.isParentOrInstructorAccount && _rosterList.value == null) {
            // Example: on an instructor's first call no roster exists, so it is fetched and the
            // callback rebuilds the selection. Later calls skip the network. A failed fetch leaves
            // the roster null, so the next call retries.
            updateRoster()
        } else {
            updateSubjectGradeUser()
        }
    }

    fun removeError() {
        this._error.postValue(null)
    }

    fun resetShouldShowRatingAlert() {
        this._shouldShowRatingAlert.postValue(shouldShowRatingAlertDefault())
    }

    fun setError(error: Throwable) {
        this._error.postValue(error)
    }

    fun setShouldRefreshUserProfilePic(shouldRefresh: Boolean) {
        this._shouldRefreshUserProfilePic.postValue(shouldRefresh)
    }

    fun setShouldReload(reload: Boolean) {
        this._shouldReload.postValue(reload)
    }

    fun setShouldShowProgressBar(showProgressBar: Boolean) {
        this._showProgressBar.postValue(showProgressBar)
    }

    fun updateRoster() {
        // Accounts that are not parent or instructor get a null roster, which hides the dropdown.
        if (!sharedPreferencesHelper.isParentOrInstructorAccount) {
            this._rosterList.postValue(null)
            return
        }
        awardsRepository.updateRosterForParentInstructor(
            {
                // The first roster user becomes selected, or null for an empty roster. The
                // selection is rebuilt before the list is posted.
                selectedUserId = it.users.firstOrNull()?.userId
                updateSubjectGradeUser()
                this._rosterList.postValue(it.users)
            },
            { throwable ->
                this.setError(throwable)
            })
    }

    fun updateSelectedGrade(grade: Long) {
        // Ids that getGrade cannot resolve for the current subject are ignored.
        obveLinController.getGrade(grade, selectedSubject)?.let { updateSelectedGrade(it) }
    }

    fun updateSelectedSubject(subject: Subject) {
        // Picking the same subject again is a no-op, so no reload is signalled.
        if (subject == selectedSubject) {
            return
        }
        selectedSubject = subject
        refreshData()
    }

    fun updateSelectedUserId(userId: Long) {
        // Skips only when a user is already selected and matches; from a null selection, any id
        // triggers refreshData.
        if (selectedUserId != null && userId == selectedUserId) {
            return
        }
        selectedUserId = userId
        refreshData()
    }

    override fun onSubjectFilterToggled(subjectFilter: SubjectFilter, toggled: Boolean) {
        // noOp -- this class only supports one subject at a time
    }

    fun updateSelectedGrade(grade: Grade) {
        if (grade == selectedGrade) {
            return
        }
        // The new grade is stored as the current subject's remembered grade, so savedGrade and the
        // next SubjectGradeUser reflect it; other subjects leave both saved grades unchanged.
        selectedGrade = grade
        // save current grade to remember when users switch subject tabs
        if (selectedSubject == Subject.MATH) {
            savedGradeMath = grade
        }
        if (selectedSubject == Subject.LANGUAGE_ARTS) {
            savedGradeELA = grade
        }
        refreshData()
    }
}
