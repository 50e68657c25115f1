/*
 * Holds the diagnostic screen's state as LiveData and fills it from one student stats request.
 * updateStudentStats fetches the stats through the API repository and receives them on a new Rx
 * thread. It then spreads the single StudentStatsData into per-subject maps, popover text ids,
 * strand rows and button flags, all through postValue. resetStudentStats returns those outputs to
 * their empty defaults and runs once from init, and the updatingStudentStats flag keeps requests
 * from overlapping. A cached copy of the last stats that reached the strand stage decides whether
 * the Enter Arena button is re-enabled, while the two strand-detail maps are plain fields rebuilt
 * on each update and read through getters.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import accommodation.SnapshotSubjectInfo
import accommodation.StudentStatsData
import accommodation.SubjectStatsInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.LevelUpMode
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData
import com.talteto.ixlmath.diagnostic.model.PriorityAssessmentInfo
import com.talteto.ixlmath.diagnostic.model.SubjectScoreSummary
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.diagnostic.model.studentstats.ScoreRange
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.login.ServerDefinedError
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.network.ServerErrorParser
import com.talteto.ixlmath.settings.UserSettings
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * ApiRepository supplies the stats request, ServerErrorParser turns failures or JSON text into a
 * ServerDefinedError, and UserSettings receives the restricted-hours flag after every finished
 * request.
 */
class DiagnosticViewModel @Inject constructor(
	private val rxApiService: ApiRepository,
	private val serverDefinedErrorHelper: ServerErrorParser,
	private val sharedPreferencesHelper: UserSettings
) {

    /**
     * Stats from the previous successful update that got past the priority-assessment check; each
     * new response is compared against it before it is replaced, and resetStudentStats sets it
     * back to null.
     */
    private var cachedStudentStatsData: StudentStatsData? = null

    private val _diagnosticTimeBlocked = MutableLiveData<Boolean>()
    val diagnosticTimeBlocked: LiveData<Boolean>
        get() = _diagnosticTimeBlocked

    /**
     * Copied synchronously from each response, unlike the LiveData outputs, so it does not wait
     * for a main-thread post; reset sets it back to false.
     */
    var isDiagnosticRestricted: Boolean = false
        private set

    private var _diagnosticStatsType = MutableLiveData(LevelUpMode.UNKNOWN)
    val diagnosticStatsType: LiveData<LevelUpMode>
        get() = _diagnosticStatsType

    /**
     * First is the popover title string resource, second the subtitle; null means no popover is
     * shown.
     */
    private val _firstUserPopoverInformation = MutableLiveData<Pair<Int, Int>?>()
    val firstUserPopoverInformation: LiveData<Pair<Int, Int>?>
        get() = _firstUserPopoverInformation

    private val _strandData = MutableLiveData<LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>>()
    val strandData: LiveData<LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>>
        get() = _strandData

    /**
     * Maps every strand enumName to the row list of its whole subject, so all strands of one
     * subject share one list object; replaced by setStrandDetailMap.
     */
    private var strandDetailDataListMap =
        LinkedHashMap<String, ArrayList<DiagnosticStrandDetailData>>()
    /**
     * One row per enumName; if two subjects used the same enumName, the later subject's row would
     * replace the earlier one.
     */
    private var strandDetailDataMap =
        LinkedHashMap<String, DiagnosticStrandDetailData>() // used for strand levels

    private val _enableEnterArena = MutableLiveData<Boolean>()
    val enableEnterArena: LiveData<Boolean>
        get() = _enableEnterArena

    private val _showEnterArenaErrorSubtitle = MutableLiveData<Boolean>()
    val showEnterArenaErrorSubtitle: LiveData<Boolean>
        get() = _showEnterArenaErrorSubtitle

    private val _showConnectionError = MutableLiveData<Boolean>()
    val showConnectionError: LiveData<Boolean>
        get() = _showConnectionError

    private val _hasPinpointedSubject = MutableLiveData<Boolean>()
    val hasPinpointedSubject: LiveData<Boolean>
        get() = _hasPinpointedSubject

    private val _serverDefinedError = MutableLiveData<ServerDefinedError?>()
    val serverDefinedError: LiveData<ServerDefinedError?>
        get() = _serverDefinedError

    // PRIORITY ASSESSMENT VARIABLES
    private val _priorityAssessmentData = MutableLiveData<LinkedHashMap<Subject, PriorityAssessmentInfo>>()
    val priorityAssessmentData: LiveData<LinkedHashMap<Subject, PriorityAssessmentInfo>>
        get() = _priorityAssessmentData

    private val _priorityAssessmentActive = MutableLiveData(false)
    val priorityAssessmentActive: LiveData<Boolean>
        get() = _priorityAssessmentActive

    private val _snapshotStrandData = MutableLiveData<LinkedHashMap<Subject, SnapshotSubjectInfo>>()
    val snapshotStrandData: LiveData<LinkedHashMap<Subject, SnapshotSubjectInfo>>
        get() = _snapshotStrandData

    private val _benchmarkStrandData = MutableLiveData<LinkedHashMap<Subject, ScheduledBenchmarkInfo>>()
    val benchmarkStrandData: LiveData<LinkedHashMap<Subject, ScheduledBenchmarkInfo>>
        get() = _benchmarkStrandData

    private val _subjectStatsData = MutableLiveData<LinkedHashMap<Subject, SubjectStatsInfo>>()
    val subjectStatsData: LiveData<LinkedHashMap<Subject, SubjectStatsInfo>>
        get() = _subjectStatsData

    /**
     * Public and mutable; holds the diagnostic window bounds only after a restricted response, and
     * goes back to empty on reset.
     */
    val restrictedTimeStart = MutableLiveData("")
    val restrictedTimeEnd = MutableLiveData("")

    private val _callToAction = MutableLiveData<String>()
    val callToAction: LiveData<String>
        get() = _callToAction

    /**
     * Set true with setValue on the calling thread when a request starts, and cleared with
     * postValue when it ends on either path.
     */
    val updatingStudentStats = MutableLiveData(false)

    /**
     * Posts every default once, so observers start from empty maps, false flags and UNKNOWN mode.
     */
    init {
        resetStudentStats()
    }

    // check if this is the first time student has taken Diagnostic
    private fun isFirstUser(studentStatsData: StudentStatsData): Boolean {
        // if no diagnostic answered, return first user
        if (!studentStatsData.hasDiagnosed) {
            return true
        }

        // otherwise, if no strand is pinpointed, return first user
        val subjectsInfos = studentStatsData.subjectsInfo
        // create list of ScoreRanges
        val scoreRanges = ArrayList<ScoreRange?>()
        for (subjectsInfo in subjectsInfos) {
            for (strandLevel in subjectsInfo.strandLevels) {
                val scoreRange = strandLevel.scoreRange
                scoreRanges.add(scoreRange)
            }
        }
        // count how many strands are pinpointed
        val numPinpointedStrands = scoreRanges.count { it?.isDisplayable == true }
        // Example: two subjects with three strands each, all with null or non-displayable score
        // ranges, give 0 pinpointed strands and so a first user; one displayable range anywhere
        // makes this false.
        return numPinpointedStrands < 1
    }

    private fun isPriorityAssessmentActive(studentStatsData: StudentStatsData): Boolean {
        // True when any subject has an active snapshot, scheduled benchmark or screener; a missing
        // info counts as inactive.
        return studentStatsData.subjectsInfo.any { it.snapshotInfo?.isActive == true || it.scheduledBenchmarkInfo?.isActive == true || it.screenerInfo?.isActive == true }
    }

    fun numPriorityAssessments(
        subjects: Set<Subject> = setOf(
            Subject.MATH,
            Subject.LANGUAGE_ARTS
        )
    ): Int {
        // Null until a non-restricted update has posted priority data, and resetStudentStats never
        // clears it, so early calls return 0. Example: MATH with 2 active, LANGUAGE_ARTS with 1
        // and another subject with 3 gives 3 under the default set.
        val assessmentData = _priorityAssessmentData.value ?: return 0
        return assessmentData.filterKeys { it in subjects }.values.sumOf { it.numActiveAssessments }
    }

    private fun setAssessmentPriorityPopoverInformation(studentStatsData: StudentStatsData) {
        // Every subject gets an entry even when all three of its infos are null; map order follows
        // subjectsInfo.
        val assessmentMap: LinkedHashMap<Subject, PriorityAssessmentInfo> = LinkedHashMap()
        for (strandInfo in studentStatsData.subjectsInfo) {
            val assessmentData = PriorityAssessmentInfo(
                strandInfo.statSubject,
                strandInfo.snapshotInfo,
                strandInfo.scheduledBenchmarkInfo,
                strandInfo.screenerInfo
            )
            assessmentMap[strandInfo.statSubject] = assessmentData
        }
        _priorityAssessmentData.postValue(assessmentMap)
    }

    private fun setBenchmarkStrandData(studentStatsData: StudentStatsData) {
        // Only subjects that carry benchmark info appear, so a lookup for any other subject yields
        // null.
        val benchmarkStrandMap: LinkedHashMap<Subject, ScheduledBenchmarkInfo> =
            LinkedHashMap()
        for (strandInfo in studentStatsData.subjectsInfo) {
            val benchmarkInfo: ScheduledBenchmarkInfo? = strandInfo.scheduledBenchmarkInfo
            if (benchmarkInfo != null) {
                benchmarkStrandMap[strandInfo.statSubject] = benchmarkInfo
            }
        }
        _benchmarkStrandData.postValue(benchmarkStrandMap)
    }

    private fun setCallToAction(studentStatsData: StudentStatsData) {
        _callToAction.postValue(studentStatsData.callToAction)
    }

    private fun setFirstUserPopoverInformation(statsData: StudentStatsData) {
        // Shown only for a first user without benchmark access and outside restricted hours;
        // hasDiagnosed picks between the texts for a student who answered but pinpointed nothing
        // and one who answered nothing.
        if (isFirstUser(statsData) && !statsData.hasBenchmarkAccess && !statsData.isDiagnosticRestricted) {
            _firstUserPopoverInformation.postValue(
                if (statsData.hasDiagnosed) Pair(
                    R.string.first_user_popover_title,
                    R.string.first_user_popover_subtitle
                )
                else Pair(
                    R.string.first_user_popover_title_no_question_answered,
                    R.string.first_user_popover_subtitle_no_question_answered
                )
            )
        } else {
            _firstUserPopoverInformation.postValue(null)
        }
    }

    private fun setSnapshotStrandData(statsData: StudentStatsData) {
        // Only subjects with snapshot info get an entry, which hasActiveSnapshot relies on for its
        // false default.
        val snapshotStrandMap: LinkedHashMap<Subject, SnapshotSubjectInfo> = LinkedHashMap()
        for (strandInfo in statsData.subjectsInfo) {
            val snapshotInfo: SnapshotSubjectInfo? = strandInfo.snapshotInfo
            if (snapshotInfo != null) {
                snapshotStrandMap[strandInfo.statSubject] = snapshotInfo
            }
        }
        _snapshotStrandData.postValue(snapshotStrandMap)
    }

    private fun setStrandData(statsData: StudentStatsData) {
        val strandMap: LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>> =
            LinkedHashMap()
        // Computed once from the whole stats object and applied to every star row of every
        // subject.
        val statsType = LevelUpMode.findFromStatsInfo(statsData)
        val isSingleLevelUp = statsType.isSingleLevelUpStrand
        for (strandInfo in statsData.subjectsInfo) {
            val subject = strandInfo.statSubject
            val levels = strandInfo.strandLevels
            val overallLevels = strandInfo.overallLevels
            val key = SubjectScoreSummary(subject, overallLevels)
            val strandList = ArrayList<DiagnosticStarData>()
            for ((index, level) in levels.withIndex()) {
                strandList.add(
                    DiagnosticStarData(
                        index,
                        level,
                        subject,
                        strandInfo.isBenchmark,
                        isSingleLevelUp
                    )
                )
            }
            strandMap[key] = strandList
        }
        // A subject counts as pinpointed when every strand and overall level has a score; since
        // all is true on an empty list, a subject with no levels at all also counts.
        val hasPinpointedSubject = statsData.subjectsInfo.any { subjectInfo ->
            subjectInfo.strandLevels.all { it.scoreRange?.score != null } &&
                    subjectInfo.overallLevels.all { it.scoreRange?.score != null }
        }
        _hasPinpointedSubject.postValue(hasPinpointedSubject)
        _diagnosticStatsType.postValue(statsType)
        _strandData.postValue(strandMap)
    }

    private fun setStrandDetailMap(statsData: StudentStatsData) {
        val strandDetailListMap: LinkedHashMap<String, ArrayList<DiagnosticStrandDetailData>> =
            LinkedHashMap()
        val strandDetailMap: LinkedHashMap<String, DiagnosticStrandDetailData> =
            LinkedHashMap()
        for (strandInfo in statsData.subjectsInfo) {
            val subject = strandInfo.statSubject
            val strandDetailList = ArrayList<DiagnosticStrandDetailData>()
            val strandLevels = strandInfo.strandLevels
            val strands = ArrayList<String>()
            for (strandLevel in strandLevels) {
                strands.add(strandLevel.enumName)
            }
            for ((index, strandLevel) in strandLevels.withIndex()) {
                // Depends only on statsData, so every row gets the same value even though it is
                // recomputed for each strand.
                val isSingleLevelUpStrand = LevelUpMode.findFromStatsInfo(statsData).isSingleLevelUpStrand
                val strandDetailData =
                    DiagnosticStrandDetailData(
                        index,
                        strandLevel,
                        subject,
                        strandInfo.isBenchmark,
                        isSingleLevelUpStrand
                    )
                strandDetailList.add(strandDetailData)
                strandDetailMap[strandLevel.enumName] = strandDetailData

                // If there are recs, add them to the list
                val strandLevelRecs = strandLevel.previewRecs
                // Each rec row repeats the strand's index and level and adds recIndex; recs at or
                // past MAX_STRAND_DETAIL_RECOMMENDATIONS are skipped. Example with a limit of 5: a
                // strand with 7 recs adds one strand row and 5 rec rows, and a strand with 2 recs
                // adds one strand row and 2 rec rows.
                for ((recIndex, _) in strandLevelRecs.withIndex()) {
                    if (recIndex < DiagnosticStrandDetailData.MAX_STRAND_DETAIL_RECOMMENDATIONS) { // only add the first 5 recs
                        strandDetailList.add(
                            DiagnosticStrandDetailData(
                                index,
                                strandLevel,
                                subject,
                                strandInfo.isBenchmark,
                                isSingleLevelUpStrand,
                                recIndex
                            )
                        )
                    }
                }
            }
            // Every strand of the subject points at the same list, so detail screens for sibling
            // strands see identical rows in the same order.
            for (strand in strands) {
                strandDetailListMap[strand] = strandDetailList
            }
        }
        // Swapped in whole after building, so getters never see a map this call has only half
        // filled.
        strandDetailDataListMap = strandDetailListMap
        strandDetailDataMap = strandDetailMap
    }

    fun hasActiveSnapshot(subject: Subject): Boolean {
        val snapshotStrandMap = _snapshotStrandData.value ?: return false
        // False before the first snapshot post, for subjects without snapshot info, and when the
        // snapshot is inactive.
        return snapshotStrandMap[subject]?.isActive ?: false
    }

    fun getDiagnosticStrandDetailData(strandEnumName: String): DiagnosticStrandDetailData? {
        return strandDetailDataMap[strandEnumName]
    }

    fun getDiagnosticStrandDetailList(strandEnumName: String): ArrayList<DiagnosticStrandDetailData>? {
        return strandDetailDataListMap[strandEnumName]
    }

    fun enableEnterArenaButton() {
        _enableEnterArena.postValue(true)
    }

    /**
     * Posts a fixed sample error through the same parser used for real failures, so the
     * server-error UI can be shown without a request.
     */
    fun fakeServerError() {
        val serverDefinedErrorExampleString = """
            {
              "serverDefinedError": "unsupportedCalculatorError",
              "serverDefinedUserFacingTitle": "Diagnostic arena unavailable",
              "serverDefinedUserFacingMessage": "Please update your app to the latest version to access your Diagnostic.",
              "callToActionMessage": "Go to your recommendations"
            }
            """.trimIndent()
        val defaultError = serverDefinedErrorHelper.parseServerDefinedError(
            serverDefinedErrorExampleString
        )
        _serverDefinedError.postValue(defaultError)
    }

    /**
     * Leaves _serverDefinedError and _priorityAssessmentData as they are. Posted values reach the
     * main thread later, so reading value right after this call can still return the old ones.
     */
    fun resetStudentStats() {
        _subjectStatsData.postValue(LinkedHashMap())
        _firstUserPopoverInformation.postValue(null)
        _strandData.postValue(LinkedHashMap())
        _snapshotStrandData.postValue(LinkedHashMap())
        _benchmarkStrandData.postValue(LinkedHashMap())
        _enableEnterArena.postValue(false)
        _showEnterArenaErrorSubtitle.postValue(false)
        _showConnectionError.postValue(false)
        _hasPinpointedSubject.postValue(false)
        _diagnosticTimeBlocked.postValue(false)
        _priorityAssessmentActive.postValue(false)
        _callToAction.postValue("")
        _diagnosticStatsType.postValue(LevelUpMode.UNKNOWN)
        cachedStudentStatsData = null
        updatingStudentStats.postValue(false)
        restrictedTimeStart.postValue("")
        restrictedTimeEnd.postValue("")
        isDiagnosticRestricted = false
    }

    fun updateStudentStats() {
        /**
         * Case: we're already updating stats, do nothing
         */
        if (updatingStudentStats.value == true) {
            return
        }

        /**
         * Case: we're refreshing stats
         *    - we don't want to enable the Enter Arena button until the new stats have arrived
         */
        updatingStudentStats.value = true
        // Turned off with the request so the arena button and error subtitle stay hidden until the
        // result decides them.
        _enableEnterArena.postValue(false)
        _showEnterArenaErrorSubtitle.postValue(false)
        _serverDefinedError.postValue(null)
        rxApiService.getStudentStatsData()
            .observeOn(Schedulers.newThread())
            .subscribe(
                {
                    updatingStudentStats.postValue(false)
                    // Written on every success; the failure path writes false instead.
                    sharedPreferencesHelper.setScheduledAssessmentsRestricted(it.isInRestrictedHours())
                    // Clears everything when the restricted state differs from what the screen
                    // shows or an error is on screen. _diagnosticTimeBlocked only becomes false
                    // again through this reset, so leaving restricted hours also goes through it.
                    if (it.isDiagnosticRestricted != _diagnosticTimeBlocked.value
                        || _serverDefinedError.value != null
                    ) {
                        resetStudentStats()
                    }
                    isDiagnosticRestricted = it.isDiagnosticRestricted
                    // Keyed by subject; if a subject repeats, its last entry wins.
                    val subjectsStats: LinkedHashMap<Subject, SubjectStatsInfo> = LinkedHashMap()
                    for (subjectStats in it.subjectsInfo) {
                        subjectStats.statSubject.also { subject ->
                            subjectsStats[subject] = subjectStats
                        }
                    }
                    _subjectStatsData.postValue(subjectsStats)
                    setSnapshotStrandData(it)
                    // Restricted stats skip the priority-assessment check entirely and fall
                    // through to benchmark and strand data.
                    if (it.isDiagnosticRestricted) {
                        _diagnosticTimeBlocked.postValue(true)
                        restrictedTimeStart.postValue(it.diagnosticWindowStart)
                        restrictedTimeEnd.postValue(it.diagnosticWindowEnd)
                    } else {
                        _showConnectionError.postValue(false)
                        _serverDefinedError.postValue(null)
                        setAssessmentPriorityPopoverInformation(it)
                        // If a priority assessment is active, stop here
                        if (isPriorityAssessmentActive(it)) {
                            _priorityAssessmentActive.postValue(true)
                            // Returning here leaves the benchmark map, strand data, the cache, the
                            // popover and the call to action at their earlier values.
                            return@subscribe
                        }
                        _priorityAssessmentActive.postValue(false)
                    }

                    setBenchmarkStrandData(it)

                    /**
                     * Case: no strand data has been loaded yet
                     *    - we want to enable the Enter Arena button
                     */
                    val isStrandsEmpty = _strandData.value?.isEmpty() ?: true
                    /**
                     * Case: the cached stats belong to a first user
                     *    - we want to enable the Enter Arena button
                     */
                    val isFirst = cachedStudentStatsData?.let { student ->
                        isFirstUser(student)
                    } ?: false
                    /**
                     * Case: the new stats equal the cached stats
                     *    - we want to enable the Enter Arena button
                     */
                    val isSameAsCached = (cachedStudentStatsData == it)
                    // Example: on the first update after a reset the cache is null, so isFirst and
                    // isSameAsCached are false, but the strand map is empty or unset and the
                    // button turns on. A later update whose data equals the cache by equals turns
                    // it on through isSameAsCached. The cache is replaced only after this check.
                    if (isStrandsEmpty || isSameAsCached || isFirst) {
                        _enableEnterArena.postValue(true)
                    }
                    cachedStudentStatsData = it
                    // Runs after the cache update but reads only the new stats, so the order among
                    // these setters does not change their results.
                    setFirstUserPopoverInformation(it)
                    setStrandData(it)
                    // The stats type used inside is computed from the same stats data as in
                    // setStrandData just above.
                    setStrandDetailMap(it)
                    setCallToAction(it)
                },
                {
                    updatingStudentStats.postValue(false)
                    sharedPreferencesHelper.setScheduledAssessmentsRestricted(false)
                    // Server-defined errors win over every other failure display and leave the
                    // earlier stats on screen.
                    if (serverDefinedErrorHelper.isServerDefinedError(it)) {
                        val defaultError = serverDefinedErrorHelper.parseServerDefinedError(
                            it
                        )
                        _serverDefinedError.postValue(defaultError)
                        return@subscribe
                    }

                    // If not first user and no strands data, then show error screen
                    if (_firstUserPopoverInformation.value == null && _strandData.value?.isEmpty() == true) {
                        _showConnectionError.postValue(true)
                        return@subscribe
                    }

                    _showEnterArenaErrorSubtitle.postValue(true)
                }
            )
    }
}
