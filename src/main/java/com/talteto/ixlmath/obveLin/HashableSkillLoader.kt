/*
 * Fetches a hashed skill data set of type T through an Observable that the subclass supplies, and
 * keeps a JSON copy of it in private files. loadHashableSkillData is the entry point, and the
 * subclass request carries the hash from getSkillsHash. A fresh response saves the app version and
 * new hash in settings, writes the data to disk and emits it. A 304 reply falls back to the disk
 * copy, unless memory already holds data for the current edition. Each non-null value is passed to
 * the subclass hook so it can rebuild its in-memory state, and file names follow the tab's
 * shortName and the edition now in settings.
 */
package com.talteto.ixlmath.obveLin

import android.util.Log
import android.util.Pair
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.obveLin.model.SkillsVersion
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.FileStorage
import retrofit2.HttpException
import rx.Observable
import java.net.HttpURLConnection

abstract class HashableSkillLoader<T>(
        val rxApiService: ApiRepository,
        val sharedPreferencesHelper: UserSettings,
        val crashlytics: FirebaseCrashlytics,
        val fileUtil: FileStorage,
        val gson: Gson) {

    /**
     * Format with two %s slots, filled first with the tab's shortName and then with the edition by
     * getStoredDataFileName.
     */
    protected abstract val fileNameFormat: String

    protected abstract val crashlyticsTag: String

    private fun doesLocalDataExistOnDisk(navigationTab: NavigationTab?): Boolean {
        val fileName = getStoredDataFileName(navigationTab)
        return fileUtil.doesLocalFileExist(fileName)
    }

    protected abstract fun doesLocalDataExistInMemory(navigationTab: NavigationTab?, edition: String): Boolean

    /**
     * Returns null instead of the disk copy when memory already holds data for this edition. The
     * doOnNext in loadHashableSkillData skips null, so the in-memory state is not rebuilt
     * needlessly.
     */
    private fun loadLocalHashableSkills(navigationTab: NavigationTab?, edition: String): T? {
        return if (doesLocalDataExistInMemory(navigationTab, edition)) {
            null
        } else getLocalDataFromDisk(navigationTab)
    }

    protected abstract fun getLocalDataFromDisk(navigationTab: NavigationTab?): T?

    private fun storeLocalHashableSkills(navigationTab: NavigationTab?, skillGradeData: T?) {
        val skillGradeDataJson = gson.toJson(skillGradeData)
        val fileName = getStoredDataFileName(navigationTab)
        fileUtil.storePrivateFile(fileName, skillGradeDataJson)
    }

    /**
     * Gives a hash only when the stored info was written by this same app version, its hash is
     * non-empty and the data file for the current edition exists. Otherwise it returns null, so
     * the server cannot answer 304 and must send full data. For example, stored version "3.0" with
     * app version "3.1" gives null even if the file is present.
     */
    protected fun getSkillsHash(navigationTab: NavigationTab?, appVersionNumber: String): String? {
        val hashableSkillInfo = getHashableSkillInfo(navigationTab)

        var versionHash: String? = null
        hashableSkillInfo?.let {
            versionHash = it.skillsHash

            if (appVersionNumber != it.versionNumber) {
                versionHash = null
            } else {
                if (versionHash.isNullOrEmpty() || !doesLocalDataExistOnDisk(navigationTab)) {
                    versionHash = null
                }
            }
        }

        return versionHash
    }

    protected abstract fun getHashableSkillInfo(navigationTab: NavigationTab?): SkillsVersion?

    protected abstract fun setHashableSkillInfo(hashableSkillInfo: SkillsVersion, navigationTab: NavigationTab?)

    protected fun getStoredDataFileName(navigationTab: NavigationTab?): String {
        val edition = sharedPreferencesHelper.ixlEdition
        // With "IXLSPO-%s-%s.dat", shortName "a" and edition "b" this gives "IXLSPO-a-b.dat". A
        // null tab puts the text null in the first slot.
        return String.format(fileNameFormat, navigationTab?.shortName, edition)
    }

    protected abstract fun getHashableDataObservable(navigationTab: NavigationTab?, appVersionNumber: String): Observable<Pair<String, T>>

    protected abstract fun getHashableDataObservableDoOnNext(navigationTab: NavigationTab?, hashableSpoSkillData: T)

    open fun loadHashableSkillData(navigationTab: NavigationTab?, appVersionNumber: String): Observable<T> {
        return getHashableDataObservable(navigationTab, appVersionNumber)
                .map { spoSkillDataPair: Pair<String, T> ->
                    setHashableSkillInfo(SkillsVersion(appVersionNumber, spoSkillDataPair.first), navigationTab)
                    storeLocalHashableSkills(navigationTab, spoSkillDataPair.second)
                    spoSkillDataPair.second
                }
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is HttpException) {
                        // 304 Not Modified: fall back to the locally stored data
                        return@onErrorResumeNext if (throwable.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                            val edition = sharedPreferencesHelper.ixlEdition
                            // Not Modified means the sent hash still matched, so the file from the
                            // last successful load is current.
                            Observable.just(loadLocalHashableSkills(navigationTab, edition))
                        } else {
                            // Other HTTP errors are recorded here because the doOnError below
                            // skips every HttpException.
                            crashlytics.recordException(throwable)
                            Observable.error(throwable)
                        }
                    }
                    // Reached only for non-HTTP errors, since both HTTP branches return above.
                    Observable.error(throwable)
                }
                .doOnNext { response: T ->
                    if (response != null) {
                        getHashableDataObservableDoOnNext(navigationTab, response)
                    }
                }.doOnError {
                    if (it !is HttpException) {
                        Log.e(crashlyticsTag, "Error - " + it.localizedMessage, it)
                        crashlytics.recordException(it)
                    }
                }
    }
}
