/*
 * Keeps an in-memory cache of per-skill scores, suggested skills, skill plans and quiz
 * availability, filled from the API service and shared with the two skill controllers. The refresh
 * entry points zip several API observables and, in their combiner, pass the results to the store
 * methods in a fixed order: scores, then suggestions, then quizzes. Score changes reach listeners
 * as UpdatedSkillsResult posts on the Otto bus, and an EmptyHolder is posted after the default
 * subject, grade or skill plan is recomputed or cleared. Skill plans, quiz availability and
 * teacher items are exposed as LiveData.
 */
package com.talteto.ixlmath.obveLin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.customcomponent.SkillTreeItem
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.SkillPlan
import com.talteto.ixlmath.obveLin.model.SkillPlanSection
import com.talteto.ixlmath.obveLin.model.SkillPlans
import com.talteto.ixlmath.obveLin.model.SkillScore
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.model.SuggestedSkillsData
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.quizzes.model.QuizHomepageModel
import com.talteto.ixlmath.quizzes.util.QuizConstants
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.util.EmptyHolder
import com.talteto.ixlmath.util.TriggerLiveData
import com.talteto.ixlmath.util.UpdatedSkillsResult
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import javax.inject.Inject
import quiz.QuizStatus
import rx.Observable

class SkillRepository @Inject constructor(
    private val obveLinController: ObveLinController,
    private val spoSkillController: SpoSkillRepository,
    private val rxApiService: ApiRepository,
    private val crashlytics: FirebaseCrashlytics,
    private val bus: Bus,
    private val sharedPreferencesHelper: UserSettings,
    private val displayUtil: ViewUtils,
    private val context: Context
) {

    private var mostRecentSkillPlan: SkillPlan? = null

    /**
     * Only set by storeRefreshedSuggestedSkills and cleared by clearSuggestedSkills; null means no
     * suggestions are held.
     */
    var suggestedSkills: SuggestedSkillsData? = null
        private set

    val skillPlans = MutableLiveData<SkillPlans?>(null)
    /**
     * Keyed by skill id; each entry is also written onto the resolved Skill object by the
     * single-score cacheSkillScoreData.
     */
    private val skillScoreDataHashMap = hashMapOf<Long, SkillScore>()
    /**
     * Skills changed locally through updateSkillScore since the last bulk cache. They are reported
     * when a refresh brings back a score set equal to the cached one.
     */
    private var dirtySkills: HashSet<Skill> = hashSetOf()
    private val _hasQuizzes = MutableLiveData<Boolean?>(null)
    private val _hasItemsFromTeacher = MutableLiveData(false)
    val suggestedSkillsRefreshed = TriggerLiveData()

    private val _recentSkills = mutableListOf<Skill>()

    init {
        bus.register(this)
    }

    /**
     * Given a new set of SkillScores, update our data structures and return which [Skill]s were updated.
     */
    private fun cacheSkillScoreData(skillScores: Set<SkillScore>): Set<Skill> {
        // Comparison relies on SkillScore equality, so a set equal to the cached one means nothing
        // arrived from the server beyond what is already held.
        val existingScores = skillScoreDataHashMap.values.toHashSet()

        // Example: cached {A:50}, incoming {A:60, B:10} gives updated skills A and B, because both
        // incoming scores are absent from the cached set. Incoming {A:50} gives only the dirty
        // skills.
        return if (skillScores == existingScores) {
            // Because we're pulling objects directly out of memory for this case, we don't
            // have detailed change information so we just return all of the "dirty" skills.
            dirtySkills.mapNotNull { getSkill(it.skillId) }.toSet()
        } else {
            // Find the skills who's states have changed.
            val updatedSkills = skillScores.subtract(existingScores)
                .mapNotNull { getSkill(it.skillId) }
                .toSet()

            // Clear all of the data and put in the new values.
            clearSkillScoreData()
            // Repopulates both the map and each Skill's skillScoreData. Scores whose skill cannot
            // be resolved are kept in the map only.
            for (skillScore in skillScores) {
                cacheSkillScoreData(skillScore.skillId, skillScore)
            }

            updatedSkills
        }.also {
            // Runs on both branches, so local changes are reported at most once.
            dirtySkills.clear()
        }
    }

    fun clearSkillPlanCache() {
        mostRecentSkillPlan = null
    }

    fun clearSkillPlans() {
        skillPlans.value = null
    }

    /**
     * The curriculum controller is checked first, and the SPO controller only when it has no skill
     * with that id; a null id gives null.
     */
    fun getSkill(skillId: Long?): Skill? = skillId?.let { obveLinController.getSkill(skillId) ?: spoSkillController.getSkill(skillId) }

    fun getSkillScoreData(skillId: Long) = skillScoreDataHashMap[skillId]

    fun hasSkillPlans(): Boolean {
        return !skillPlans.value?.skillPlanNodes.isNullOrEmpty()
    }

    fun clearSkillScoreData() {
        // All three score stores are cleared together so the controllers and the map agree.
        obveLinController.clearAllSkillScoreData()
        spoSkillController.clearSkillScoreData()
        skillScoreDataHashMap.clear()
    }

    /**
     * Returns the live mutable list, which refreshRecentlySearchedSkills later clears and refills
     * in place.
     */
    fun getRecentlyPracticedSkills() = _recentSkills

    fun clearSuggestedSkills() {
        obveLinController.clearSuggestedSkills()
        spoSkillController.clearSuggestedSkills()
        suggestedSkills = null
    }

    fun getDefaultNavigationOptionForTab(navigationTab: NavigationTab): SkillTreeItem? {
        // A Subject tab resolves to its most recently practiced grade; any other tab type falls
        // back to the most recent skill plan.
        val subject = navigationTab as? Subject
        return if (subject != null) {
            obveLinController.getRecentPracticedGradeForSubject(subject)
        } else {
            getMostRecentSkillPlan()
        }
    }

    fun hasItemsFromTeacher(): Boolean {
        return suggestedSkills?.let {
            // True when at least one suggested id resolves to a known skill, or when an assigned
            // quiz is not yet submitted and the device supports quizzes. With no suggestions held
            // the result is false.
            it.suggestedSkillIds.any { getSkill(it) != null } || (it.assignedQuizModels.any {
                    quiz -> quiz.status != QuizStatus.SUBMITTED
            } && QuizConstants.doesDeviceSupportQuiz(context))
        } ?: false
    }

    val hasItemsFromTeacher: LiveData<Boolean> get() = _hasItemsFromTeacher

    fun getMostRecentSkillPlan(): SkillPlan? {
        // Fallback order: the cached plan, then the plan matching the saved default id, then the
        // first loaded plan. A default id of -1 falls through unless some plan uses that id.
        return mostRecentSkillPlan ?: when {
            getSkillPlan(sharedPreferencesHelper.defaultSkillPlanId) != null -> getSkillPlan(sharedPreferencesHelper.defaultSkillPlanId)
            skillPlans.value?.skillPlanNodes.isNullOrEmpty() -> null
            else -> skillPlans.value?.skillPlanNodes?.get(0)
        }
    }

    val hasQuizzes: LiveData<Boolean?>
        get() = _hasQuizzes

    fun getSkillPlan(skillPlanID: Long) = skillPlans.value?.skillPlanNodes?.firstOrNull { it.skillPlanId == skillPlanID }

    fun isSuggestedSkill(skillId: Long?) = suggestedSkills?.isSuggestedSkill(skillId) ?: false

    fun loadSkillPlans(): Observable<List<SkillPlan>> {
        // Only family and student accounts fetch plans. Other accounts get the LiveData cleared
        // and an empty list, so zipped callers still receive a value.
        return if (sharedPreferencesHelper.isFamilyAccountUser || sharedPreferencesHelper.accountType == UserProfile.STUDENT_ACCOUNT) {
            rxApiService
                .getSkillPlans(sharedPreferencesHelper.ixlEdition, Subject.values())
                .doOnNext { skillPlans.value = SkillPlans(it) }
                .doOnError { crashlytics.recordException(it) }
        } else {
            skillPlans.value = null
            Observable.just(emptyList())
        }
    }

    /**
     * Unknown skills count as disabled.
     */
    fun isEnabled(skillId: Long): Boolean = getSkill(skillId)?.isDisabled?.not() ?: false

    fun increaseMastery(skill: Skill) {
        updateSkillScore(skill, 100)
    }

    private fun updateSkillScore(skill: Skill, score: Int) {
        val data = skillScoreDataHashMap[skill.skillId]
        val timestamp = data?.timestampForScore ?: System.currentTimeMillis()
        // The attempt count rises only on a score of 100. Example: a cached score with attempt 2
        // becomes attempt 3 after increaseMastery. An existing timestamp is kept, otherwise the
        // current time is used.
        val attempt = (data?.attempt ?: 0) + (if (score == 100) 1 else 0)
        val update = SkillScore(skill.skillId, score, attempt, timestamp)

        cacheSkillScoreData(skill.skillId, update)
        // Marked dirty so the next bulk refresh reports this skill even if the server returns
        // identical scores.
        dirtySkills.add(skill)
    }

    fun loadSuggestedSkills(): Observable<SuggestedSkillsData?> {
        return if (sharedPreferencesHelper.isStudentOrChildAccount) {
            rxApiService.updateSuggestedSkills().doOnError { crashlytics.recordException(it) }
        } else {
            // Emits null instead of completing empty, so the zip in refreshSkills and
            // refreshPracticeHistoryOnSubuserRefresh still fires.
            Observable.just(null)
        }
    }

    /**
     * Caches are cleared before the reload so scores of the previous user cannot leak into the
     * diff. Only subjects known to the curriculum controller are fetched, and quizzes are not
     * reloaded, so hasQuizzes is left at null by storeRefreshedSkillScores.
     */
    fun refreshPracticeHistoryOnSubuserRefresh(): Observable<Unit> {
        clearSkillPlanCache()
        clearSkillScoreData()
        clearSuggestedSkills()

        // clear and reload the skill scores
        return loadSkillScoreData(sharedPreferencesHelper.ixlEdition, obveLinController.subjects, true)
            .zipWith(loadSuggestedSkills()) { skillScores, suggestions ->
                storeRefreshedSkillScores(skillScores?.toSet() ?: emptySet(), true)
                // Suggestions are stored after scores so that their UpdatedSkillsResult is posted
                // after the score update.
                storeRefreshedSuggestedSkills(suggestions)
            }
    }

    /**
     * Fetch the user's recent skills.
     */
    fun refreshRecentlySearchedSkills() {
        // Guests skip the request entirely. The list is only replaced on success, and recent
        // skills that cannot be resolved locally are dropped.
        if (sharedPreferencesHelper.isGuest.not()) {
            rxApiService.fetchRecentSkills()
                .subscribe(
                    {
                        _recentSkills.clear()
                        _recentSkills.addAll(it.recentSkills.mapNotNull { getSkill(it.skillId) })
                    },
                    { crashlytics.recordException(it) }
                )
        }
    }

    /**
     * Observable.zip emits only after all six sources emit, which is why each loader emits null or
     * an empty list for ineligible accounts instead of staying silent. An error in any source ends
     * the zip without storing anything.
     */
    fun refreshSkills(appVersionNumber: String, updateDefaultGrade: Boolean): Observable<Unit> {
        return Observable.zip(
            obveLinController.loadGradeTrees(appVersionNumber), // Download the curriculum and skill structure (don't care about the immediate result.)
            spoSkillController.loadSPOSkill(appVersionNumber), // Download the SPO skill metadata information (don't care about the immediate result.)
            loadSkillPlans(),
            loadSuggestedSkills(), // And then do things these call depends on (suggested skills).
            loadSkillScoreData(
                sharedPreferencesHelper.ixlEdition,
                Subject.values().asIterable(),
                updateDefaultGrade
            ), // And then the actual score data.
            loadQuizzes(QuizConstants.doesDeviceSupportQuiz(context))
        ) { _, _, _, suggestions, skillScores, quizzes ->
            storeRefreshedSkillScores(skillScores?.toSet() ?: emptySet(), updateDefaultGrade)
            // Runs after storeRefreshedSkillScores, whose reset posts of hasItemsFromTeacher and
            // hasQuizzes are overtaken by the posts made here and in storeRefreshedQuizzes.
            storeRefreshedSuggestedSkills(suggestions)
            storeRefreshedQuizzes(quizzes)
        }
    }

    /**
     * Emits null for ineligible accounts, which is why callers map a null result to an empty set.
     */
    private fun loadSkillScoreData(edition: String, subjects: Iterable<Subject>, shouldDoDefaultSubjectGrade: Boolean): Observable<List<SkillScore>> {
        if (sharedPreferencesHelper.isStudentOrChildAccount.not()) {
            clearSkillScoreData()
            if (shouldDoDefaultSubjectGrade) {
                clearDefaultSubjectGradeAndSkillPlan()
                bus.post(EmptyHolder())
            }
            // Scores were cleared above, and when defaults are requested the defaults were also
            // cleared and listeners notified before this early return.
            return Observable.just(null)
        }

        // Fetch the scores of every subject and flatten them into one list.
        return Observable.zip(
            Observable.from(subjects).map { subject ->
                rxApiService.updateSkillScoreData(
                    subject.shortName,
                    edition
                )
            }
        ) { results ->
            results.toList().flatMap { (it as? List<SkillScore>) ?: emptyList() }
        }
    }

    /**
     * Quizzes are fetched only for student accounts on devices that support them; otherwise null
     * is emitted and storeRefreshedQuizzes reports false.
     */
    private fun loadQuizzes(fetchQuizzes: Boolean): Observable<QuizHomepageModel?> {
        return if (sharedPreferencesHelper.isStudentAccount && fetchQuizzes) {
            rxApiService.fetchQuizHomepage(sharedPreferencesHelper.ixlEdition).doOnError { crashlytics.recordException(it) }
        } else {
            Observable.just(null)
        }
    }

    private fun clearDefaultSubjectGradeAndSkillPlan() {
        sharedPreferencesHelper.clearDefaultSubjectAndGrade()
        // -1 stands for no default plan in getMostRecentSkillPlan's lookup.
        sharedPreferencesHelper.defaultSkillPlanId = -1
    }

    /**
     * Depth-first search: direct child skills are checked first, then each nested section
     * recursively, stopping at the first match. Null child lists are treated as empty.
     */
    private fun containsMatchingSkill(skillPlanSection: SkillPlanSection, matchingSkillId: Long): Boolean {
        skillPlanSection.childSkillNodes?.let { children ->
            if (children.any { child -> child.skillId == matchingSkillId }) return true
        }

        skillPlanSection.childSkillPlanSectionNodes?.let { children ->
            if (children.any { child -> containsMatchingSkill(child, matchingSkillId) }) return true
        }

        return false
    }

    fun saveDefaultSubjectGradeAndSkillPlan() {
        // Defaults are cleared before recomputing. A subscribed subject with no grade tree is
        // skipped.
        clearDefaultSubjectGradeAndSkillPlan()
        // Latest score across the grade trees of subscribed subjects; strict greater-than keeps
        // the first of equal timestamps.
        var mostRecentPracticedSkill: SkillScore? = null
        val subjectInfo = sharedPreferencesHelper.subscribedSubjectInfo
        for (subject in subjectInfo) {
            val subjectTree = obveLinController.obveLinMap[subject] ?: continue
            subjectTree.allSkillScores.forEach { skillScore ->
                if (mostRecentPracticedSkill == null || (
                        skillScore.timestampForScore > (
                            mostRecentPracticedSkill?.timestampForScore
                                ?: -1
                            )
                        )
                ) {
                    mostRecentPracticedSkill = skillScore
                }
            }
        }

        val allSPOSkills = spoSkillController.allSPOSkills

        var mostRecentPracticedSPOSkill: Skill? = null
        for (spoSkill in allSPOSkills) {
            val spoSkillScoreData = spoSkill.skillScoreData
            // A skill without score data counts as -1, so it never replaces a candidate.
            if ((spoSkillScoreData?.timestampForScore ?: -1L) > (mostRecentPracticedSPOSkill?.skillScoreData?.timestampForScore ?: -1L)) {
                mostRecentPracticedSPOSkill = spoSkill
            }
        }

        // Ties go to the grade-tree score. Example: tree score at 1000 and SPO score at 1000
        // selects the tree skill; SPO at 1001 keeps the SPO skill. If getSkill cannot resolve the
        // tree skill, the candidate becomes null and the subject fallback runs.
        if (mostRecentPracticedSkill != null &&
            ((mostRecentPracticedSPOSkill?.skillScoreData?.timestampForScore ?: -1L) <= (mostRecentPracticedSkill?.timestampForScore ?: -1L))
        ) {
            mostRecentPracticedSPOSkill = getSkill(mostRecentPracticedSkill?.skillId!!)
        }

        when {
            mostRecentPracticedSPOSkill != null -> {
                val grade = mostRecentPracticedSPOSkill?.grade
                val subject = mostRecentPracticedSPOSkill?.subject

                // SPO skills set a default skill plan instead of a subject and grade. The loops do
                // not stop at a match, so the last plan containing the skill wins.
                if (mostRecentPracticedSPOSkill!!.isSPOSkill) {
                    skillPlans.value?.skillPlanNodes?.let { skillPlans ->
                        for (skillPlan in skillPlans) {
                            for (skillPlanSection in skillPlan!!.childSkillPlanSectionNodes) {
                                if (containsMatchingSkill(skillPlanSection!!, mostRecentPracticedSPOSkill!!.skillId)) {
                                    sharedPreferencesHelper.defaultSkillPlanId = skillPlan.id
                                }
                            }
                        }
                    }
                } else if (grade != null && subject != null) {
                    sharedPreferencesHelper.defaultGradeId = grade.id
                    sharedPreferencesHelper.setDefaultSubject(subject.longName)
                }
            }
            else -> {
                // With no practiced skill, the first subscribed subject in sort order becomes the
                // default, with its recently practiced grade or -1 when there is none.
                val subjects = sharedPreferencesHelper.subscribedSubjectInfo.sorted()
                if (subjects.isNotEmpty()) {
                    val mostRecentSubject = subjects[0]

                    sharedPreferencesHelper.setDefaultSubject(mostRecentSubject.longName)

                    val mostRecentGrade = getDefaultNavigationOptionForTab(mostRecentSubject)
                    sharedPreferencesHelper.defaultGradeId = mostRecentGrade?.id ?: -1
                }
            }
        }
    }

    /**
     * Store the latest suggested skills.
     */
    fun storeRefreshedSuggestedSkills(suggestedSkills: SuggestedSkillsData?) {
        // Update the caches to the latest info.
        suggestedSkills?.let {
            // A null refresh leaves the controllers' suggestions untouched while this repository's
            // copy is still set to null below.
            obveLinController.setSuggestedSkills(it)
            spoSkillController.setSuggestedSkills(it)
        }

        // Did we add/remove any skills?
        var hasUpdatedSuggestedSkills = this.suggestedSkills != suggestedSkills
        this.suggestedSkills = suggestedSkills
        _hasItemsFromTeacher.postValue(hasItemsFromTeacher())

        // If they changed, notify about the suggested skills.
        if (hasUpdatedSuggestedSkills) {
            this.suggestedSkills?.let {
                // Suggested skills are announced as a score update so listeners redraw their
                // suggestion state; a change to null posts nothing.
                onSkillScoreUpdated(it.suggestedSkillIds.mapNotNull { getSkill(it) }.toSet())
            }
        }

        // Fires on every store, whether or not anything changed.
        suggestedSkillsRefreshed.fireEvent()
    }

    private fun storeRefreshedSkillScores(skillScores: Set<SkillScore>, shouldDoDefaultSubjectGrade: Boolean) {
        // Reset first; in refreshSkills the later store calls post fresh values that supersede
        // these.
        _hasItemsFromTeacher.postValue(false)
        _hasQuizzes.postValue(null)

        // Determine which ones updated and update our caches.
        val updatedSkills = cacheSkillScoreData(skillScores)

        // If there was at least one.
        if (updatedSkills.isNotEmpty()) {
            // The SPO controller gets the full set only when something changed; when nothing
            // changed no UpdatedSkillsResult is posted either.
            spoSkillController.setSkillScoreData(skillScores)
            onSkillScoreUpdated(updatedSkills)
        }

        if (shouldDoDefaultSubjectGrade) {
            saveDefaultSubjectGradeAndSkillPlan()
            // EmptyHolder is posted after the new defaults are saved, matching the post made when
            // defaults are cleared for non-student accounts.
            bus.post(EmptyHolder())
        }
    }

    private fun cacheSkillScoreData(skillId: Long, skillScore: SkillScore) {
        // Unresolvable ids are still cached in the map, so getSkillScoreData can return scores for
        // skills neither controller knows.
        getSkill(skillId)?.skillScoreData = skillScore
        skillScoreDataHashMap[skillId] = skillScore
    }

    private fun onSkillScoreUpdated(updatedSkills: Set<Skill>) {
        bus.post(UpdatedSkillsResult(updatedSkills))
    }

    private fun storeRefreshedQuizzes(quizzes: QuizHomepageModel?) {
        if (quizzes == null) {
            _hasQuizzes.postValue(false)
        } else {
            // True when at least one quiz is assigned or completed, even if every assigned quiz
            // has been submitted.
            _hasQuizzes.postValue(quizzes.assignedQuizzes.isNotEmpty() || quizzes.completedQuizzes.isNotEmpty())
        }
    }
}
