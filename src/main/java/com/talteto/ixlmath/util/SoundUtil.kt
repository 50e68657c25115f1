/*
 * Preloads one MediaPlayer per SoundEffect and plays it unless sound effects are muted in user
 * settings. Each player gets an error listener that reports to Crashlytics and, for error code
 * 100, releases the player, swaps a fresh one into the map and replays the sound.
 */
package com.talteto.ixlmath.util

import android.content.Context
import android.media.MediaPlayer
import com.talteto.ixlmath.R
import com.talteto.ixlmath.settings.UserSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class SoundUtil @Inject constructor(
  context: Context?,
  private val sharedPreferencesHelper: UserSettings,
  crashlytics: FirebaseCrashlytics
) {
  /**
   * Entries may be null when MediaPlayer.create fails; playSound and stopSound then do nothing for
   * that sound.
   */
  private val soundPlayers: Map<SoundEffect, MediaPlayer?>

  init {
    soundPlayers = SoundEffect.values().associateWith { MediaPlayer.create(context, it.soundResource) }

    soundPlayers.forEach { (key, player) ->
      lateinit var listener: MediaPlayer.OnErrorListener
      listener = MediaPlayer.OnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->

        crashlytics.recordException(Throwable("$key Player Error - what $what, extra: $extra"))

        if (extra == MEDIA_UNKNOWN_CODE) {
          crashlytics.recordException(Throwable("$key Unknown Player Error - what $what, extra: $extra"))
        }

        // Recreate the player and replay the sound
        if (what == 100) {
          soundPlayers[key]?.release()
          (soundPlayers as MutableMap<SoundEffect, MediaPlayer?>)[key] = (MediaPlayer.create(context, key.soundResource)?.apply { setOnErrorListener(listener) })
          playSound(key)
        }
        false
      }
      player?.setOnErrorListener(listener)
    }
  }

  enum class SoundEffect(val soundResource: Int) {
    CORRECT(R.raw.correct),
    INCORRECT(R.raw.incorrect),
    STAGE_PASS(R.raw.pass),
    STAGE_FAIL(R.raw.fail),
    AWARD_REVEAL(R.raw.reveal),
    ELA_AWARD_REVEAL(R.raw.revealela),
    CONSTELLATION_LINE(R.raw.constellationline),
    STATS_POP(R.raw.statspop),
  }

  fun playSound(sound: SoundEffect) {
    if (!sharedPreferencesHelper.isSoundEffectMuted()) {
      soundPlayers[sound]?.start()
    }
  }

  fun stopSound(sound: SoundEffect) {
    soundPlayers[sound]?.takeIf(MediaPlayer::isPlaying)?.run {
      stop()
      // After stop the player must be prepared again before start can succeed.
      prepareAsync()
    }
  }

  companion object {
    // Error extra code reported as an unknown player error
    private const val MEDIA_UNKNOWN_CODE = -2147483646
  }
}
