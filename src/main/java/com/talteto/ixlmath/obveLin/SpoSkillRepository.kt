/*
 * Loads the grade-level skill data set through the shared hashed loader and indexes its skills by
 * skillId for lookups. After each non-null load, createSPOSkillMap replaces the cached data set
 * and the map, tagging each grade with its subject and each skill with its grade. Score and
 * suggestion data are then written onto the mapped Skill objects by the setters and reset by the
 * clear methods. Version and hash share one settings slot, spoSkillsInfo, whatever tab is passed,
 * and each request carries the edition and visible subjects from settings.
 */
package com.talteto.ixlmath.obveLin

import android.util.Pair
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.SkillPlans
import com.talteto.ixlmath.obveLin.model.SkillScore
import com.talteto.ixlmath.obveLin.model.SkillsVersion
import com.talteto.ixlmath.obveLin.model.SpoSkillGradeData
import com.talteto.ixlmath.obveLin.model.SuggestedSkillsData
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.FileStorage
import rx.Observable
import java.util.Collections
import javax.inject.Inject

class SpoSkillRepository @Inject constructor(rxApiService: ApiRepository, sharedPreferencesHelper: UserSettings, crashlytics: FirebaseCrashlytics, fileUtil: FileStorage, gson: Gson) : HashableSkillLoader<SpoSkillGradeData>(rxApiService, sharedPreferencesHelper, crashlytics, fileUtil, gson) {

    /**
     * The last data set given to createSPOSkillMap. Its edition field decides whether a 304 reply
     * may reuse memory instead of reading the file.
     */
    private var spoSkillsData: SpoSkillGradeData? = null
    /**
     * Index of every skill in spoSkillsData by skillId. When an id repeats across grades, the last
     * one walked wins.
     */
    private val skillMap: MutableMap<Long, Skill> = HashMap()

    override val fileNameFormat: String
        get() = SPO_SKILL_FILE_NAME_FORMAT

    override val crashlyticsTag: String
        get() = TAG

    private fun createSPOSkillMap(spoSkillsData: SpoSkillGradeData?) {
        // Cleared first so skills from an earlier data set don't linger; a null argument leaves
        // the map empty and the cache null.
        this.skillMap.clear()
        // This stamp is the value doesLocalDataExistInMemory later compares with the current
        // edition.
        spoSkillsData?.edition = sharedPreferencesHelper.ixlEdition

        this.spoSkillsData = spoSkillsData
        spoSkillsData?.spoSkillGradesBySubject?.keys?.forEach { subject ->
            spoSkillsData.spoSkillGradesBySubject[subject]?.forEach { spoSkillGrade ->
                spoSkillGrade?.subject = subject
                spoSkillGrade?.spoSkills?.forEach { skill ->
                    skill?.let {
                        skillMap[it.skillId] = it
                        it.grade = spoSkillGrade
                        it.isSPOSkill = true
                    }
                }
            }
        }
    }

    fun clearSkillScoreData() {
        skillMap.values.forEach { it.skillScoreData = null }
    }

    fun clearSuggestedSkills() {
        skillMap.values.forEach { it.isSuggestedSkill = false }
    }

    override fun doesLocalDataExistInMemory(navigationTab: NavigationTab?, edition: String): Boolean {
        // Only the edition is compared; the tab argument is ignored.
        return spoSkillsData != null && spoSkillsData!!.edition == edition
    }

    /**
     * A copy of the map values taken at call time, so a later rebuild doesn't change it. Its order
     * follows the HashMap and is unspecified.
     */
    val allSPOSkills: List<Skill>
        get() = Collections.unmodifiableList(skillMap.values.toMutableList())

    override fun getHashableDataObservable(navigationTab: NavigationTab?, appVersionNumber: String): Observable<Pair<String, SpoSkillGradeData>> {
        val edition = sharedPreferencesHelper.ixlEdition
        val subjects = sharedPreferencesHelper.visibleSubjects
        val hash = getSkillsHash(navigationTab, appVersionNumber)
        return rxApiService.getSPOSkills(edition, subjects, hash)
    }

    override fun getHashableDataObservableDoOnNext(navigationTab: NavigationTab?, hashableSkills: SpoSkillGradeData) {
        createSPOSkillMap(hashableSkills)
    }

    override fun getHashableSkillInfo(navigationTab: NavigationTab?): SkillsVersion? {
        return sharedPreferencesHelper.spoSkillsInfo
    }

    override fun setHashableSkillInfo(hashableSkillInfo: SkillsVersion, navigationTab: NavigationTab?) {
        sharedPreferencesHelper.spoSkillsInfo = hashableSkillInfo
    }

    fun getSkill(id: Long): Skill? {
        return skillMap[id]
    }

    fun setSkillScoreData(allSkillScoreData: Set<SkillScore>) {

        // Scores whose skillId is not in the map are dropped, and skills with no matching score
        // keep their previous value.
        allSkillScoreData.parallelStream().forEach { skillScoreDataEntry ->
            val skill = skillMap[skillScoreDataEntry.skillId]
            skill?.skillScoreData = skillScoreDataEntry
        }
    }

    fun setSuggestedSkills(suggestedSkillsData: SuggestedSkillsData) {
        // Every mapped skill gets true or false, so suggestions from an earlier call are replaced,
        // not merged.
        skillMap.keys.parallelStream().forEach { skillId ->
            val skill = skillMap[skillId]

            skill?.isSuggestedSkill = suggestedSkillsData.isSuggestedSkill(skillId)
        }
    }

    override fun getLocalDataFromDisk(navigationTab: NavigationTab?): SpoSkillGradeData? {
        val skillGradeDataJson = fileUtil.getPrivateFile(getStoredDataFileName(navigationTab))
        return gson.fromJson(skillGradeDataJson, SpoSkillGradeData::class.java)
    }

    fun loadSPOSkill(appVersionNumber: String): Observable<SpoSkillGradeData> {
        // The SkillPlans built from an empty list stands as the tab, so its shortName fills the
        // first slot of the file name.
        return loadHashableSkillData(SkillPlans(emptyList()), appVersionNumber)
    }

    companion object {

        private val TAG = SpoSkillRepository::class.java.simpleName

        const val SPO_SKILL_FILE_NAME_FORMAT = "IXLSPO-%s-%s.dat"
    }
}
