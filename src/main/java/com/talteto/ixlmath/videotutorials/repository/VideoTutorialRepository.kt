/*
 * Fetches video info for a skill through ApiRepository and keeps a one-entry cache keyed by skill
 * id, so asking again for the same skill answers from memory without a network call. It also
 * reports video open and close events, which are skipped for guest users. Results and errors reach
 * callers only through the Action1 callbacks. Failures of the open and close reports go to
 * Crashlytics and never reach a caller.
 */
package com.talteto.ixlmath.videotutorials.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject
import rx.functions.Action1
import video.VideoInfo

class VideoTutorialRepository @Inject constructor(
    private val rxApiService: ApiRepository,
    private val sharedPreferencesHelper: UserSettings
) {

    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    // Last fetched video info together with the skill id it belongs to
    private var videoCache: Pair<Long, VideoInfo?>? = null

    /**
     * Only the skill id is compared, so a cached null VideoInfo still counts as a hit. The single
     * entry is replaced only when a fetch for another skill succeeds; errors are never cached.
     */
    fun fetchVideoInfo(skillId: Long, onFetchSuccess: Action1<VideoInfo?>, onError: Action1<Throwable?>) {
        videoCache
            ?.takeIf { it.first == skillId }
            ?.let {
                onFetchSuccess.call(it.second)
                // This is a non-local return out of fetchVideoInfo from the inline let, so the
                // network request below is not made.
                return
            }

        rxApiService.fetchVideoInfo(skillId).subscribe(
            {
                videoCache = Pair(skillId, it)
                onFetchSuccess.call(it)
            },
            { onError.call(it) }
        )
    }

    fun sendVideoOpen(pesID: String, questionKey: String) {
        if (sharedPreferencesHelper.isGuest()) {
            return
        }

        // The success value is ignored; errors are recorded rather than passed to any caller.
        rxApiService.sendVideoOpen(pesID, questionKey).subscribe(
            {},
            { crashlytics.recordException(it) }
        )
    }

    fun sendVideoClose(pesID: String, questionKey: String, time: Int) {
        if (sharedPreferencesHelper.isGuest()) { return }
        rxApiService.sendVideoClose(pesID, questionKey, time).subscribe(
            {},
            { crashlytics.recordException(it) }
        )
    }
}
