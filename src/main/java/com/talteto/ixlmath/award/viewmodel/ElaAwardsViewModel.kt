/*
 * Fetches the awards resources and awards data from the api and loads three background bitmaps,
 * combining all five results with zip. Bitmaps come from BitmapCache callbacks, which
 * BitmapSuccessAction and BitmapErrorAction turn into observable events. The zipped result is
 * flattened into a list of entries, its images are queued for preloading, and the list goes to the
 * caller with the portrait and landscape backgrounds. Revealing an award and updating the avatar
 * are single api calls whose result or error is forwarded to the given callbacks.
 */
package com.talteto.ixlmath.award.viewmodel

import android.graphics.Bitmap
import com.talteto.ixlmath.award.model.ElaAward
import com.talteto.ixlmath.award.model.ElaAwardsBackgroundPaths
import com.talteto.ixlmath.award.model.ElaAwardsBackgrounds
import com.talteto.ixlmath.award.model.ElaAwardsData
import com.talteto.ixlmath.award.model.ElaAwardsEntry
import com.talteto.ixlmath.award.model.ElaAwardsResources
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.usermodel.AvatarInfo
import com.talteto.ixlmath.util.BitmapCache
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils
import javax.inject.Inject
import rx.Observable
import rx.functions.Action1
import rx.functions.Action2

/**
 * Loads the ELA awards data and the background bitmaps for the awards screen,
 * and reveals awards and updates the avatar through the api.
 */
class ElaAwardsRepository @Inject constructor(
    private val displayUtil: ViewUtils,
    private val picassoHelper: PicassoHelper,
    private val rxApiService: ApiRepository,
    private val bitmapCache: BitmapCache
) {

    /**
     * Each section yields a header, one entry per unlocked achievement, then locked placeholders
     * for the rest, and index keeps counting across sections. For example, sections with
     * numAchievements 3 and 2, and 1 and 0 unlocked, give header 0, unlocked 1, locked 2 and 3,
     * header 4, locked 5 and 6: seven entries.
     */
    private fun createElaAwardEntryList(
        resources: ElaAwardsResources,
        data: ElaAwardsData
    ): List<ElaAwardsEntry> {

        var index = 0
        val result = mutableListOf<ElaAwardsEntry>()
        for (section in data.achievementSections) {

            // First, add section header
            val header = ElaAwardsEntry(
                data.prizeType,
                resources,
                section,
                index++,
                ElaAward(-1)
            )
            result.add(header)

            // Add unlocked achievements
            for (unlocked in section.userUnlockedAchievements) {
                val unlockedAchievement = ElaAwardsEntry(
                    data.prizeType,
                    resources,
                    section,
                    index++,
                    unlocked
                )
                result.add(unlockedAchievement)
            }

            // Add locked achievements, for the achievements the user hasn't unlocked
            val numLockedAchievements = (section.numAchievements - section.userUnlockedAchievements.size)
            // If more achievements are unlocked than numAchievements, the count is negative and
            // this range is empty, so no placeholders are added.
            for (i in 0 until numLockedAchievements) {
                // Locked achievement placeholder
                val lockedAward = ElaAwardsEntry(
                    data.prizeType,
                    resources,
                    section,
                    index++,
                    ElaAward(0)
                )
                result.add(lockedAward)
            }
        }
        return result
    }

    /**
     *  This will asynchronously load the awards list and background resources,
     *  and pass the list of awards and the respective backgrounds to [onRefreshSuccess].
     */
    fun refreshELAAwards(
        userId: Long,
        gradeId: Long,
        backgroundPaths: ElaAwardsBackgroundPaths,
        onRefreshSuccess: Action2<List<ElaAwardsEntry>, ElaAwardsBackgrounds>,
        onRefreshError: Action1<Throwable>
    ) {
        val resourcesObservable = rxApiService.getElaAwardsResources(userId, displayUtil.densityString)
        val dataObservable = rxApiService.getElaAwardsData(userId, gradeId, displayUtil.densityString)
        val portraitObservable = loadBitmap(backgroundPaths.portraitBackgroundPath)
        val landscapeObservable = loadBitmap(backgroundPaths.landscapeBackgroundPath)
        val popoverObservable = loadBitmap(backgroundPaths.popoverBackgroundPath)

        // Zip emits only once every source has emitted, and an error from any source goes to
        // onRefreshError instead. The popover bitmap must load before zip emits, but it is not
        // passed on.
        Observable.zip(resourcesObservable, dataObservable, portraitObservable, landscapeObservable, popoverObservable) {
            resources: ElaAwardsResources, data: ElaAwardsData, portraitBg: Bitmap, landscapeBg: Bitmap,
            _: Bitmap ->

            val list = createElaAwardEntryList(resources, data)
            preloadImages(list)

            // This call runs inside the zip function, so an exception thrown by onRefreshSuccess
            // reaches the error handler and then onRefreshError.
            onRefreshSuccess.call(list, ElaAwardsBackgrounds(portraitBg, landscapeBg))
        }.subscribe(
            { },
            { err ->
                onRefreshError.call(err)
            }
        )
    }

    /**
     * Nothing is loaded until subscription, and each subscription calls getAssetAsync again. A
     * failure arrives as a plain Exception with no cause.
     */
    private fun loadBitmap(path: String): Observable<Bitmap> {
        return Observable.unsafeCreate { subscriber ->
            bitmapCache.getAssetAsync(path, BitmapSuccessAction(subscriber), BitmapErrorAction(subscriber))
        }
    }

    /**
     * Starts the loading procedure of api resources in the background.
     */
    private fun preloadImages(list: List<ElaAwardsEntry>) {
        // load the locked images first
        for (entry in list) {
            // This first pass queues fetches only for entries whose award state is -1, so those
            // requests start before any other image. fetch() loads into Picasso's cache without a
            // target.
            if (entry.award.awardState == -1) {
                entry.backgroundUrl?.let {
                    picassoHelper.prependBaseUrlAndLoad(it).fetch()
                }
            }
        }

        // next, load the background and overlay images of the other awards
        for (entry in list) {
            // The second pass covers every other entry, queuing its background and then its
            // overlay when present.
            if (entry.award.awardState != -1) {
                entry.backgroundUrl?.let {
                    picassoHelper.prependBaseUrlAndLoad(it).fetch()
                }
                entry.overlayUrl?.let {
                    picassoHelper.prependBaseUrlAndLoad(it).fetch()
                }
            }
        }
    }

    fun revealAward(
        userId: Long,
        awardId: Long,
        onAwardLoaded: Action1<ElaAward>,
        onError: Action1<Throwable>
    ) {
        // No scheduler is applied here, so the callbacks run on whatever thread the api observable
        // emits on.
        rxApiService.revealElaAward(
            userId,
            awardId,
            displayUtil.densityString
        ).subscribe(
            { elaAward -> onAwardLoaded.call(elaAward) },
            { err ->
                onError.call(err)
            }
        )
    }

    fun updateAvatar(
        userId: Long,
        onAvatarUpdated: Action1<AvatarInfo>,
        onError: Action1<Throwable>
    ) {
        rxApiService.updateAvatarElaAwards(userId).subscribe(
            { info -> onAvatarUpdated.call(info) },
            { err ->
                onError.call(err)
            }
        )
    }
}
