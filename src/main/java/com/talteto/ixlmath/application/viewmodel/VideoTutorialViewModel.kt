/*
 * Keeps the playback state of a skill's video tutorial so it survives rotation, backgrounding and
 * manual closing. Each time the skill LiveData emits a new distinct value, it asks the repository
 * for video info, publishes the result and turns on the video button when a URL is present. The
 * hosting screen records progress and pause state through the configure methods, and
 * resetVideoTutorial clears them. show reuses the kept dialog fragment or creates one bound to
 * this model, and subclasses supply the open and close tracking.
 */
package com.talteto.ixlmath.application.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import com.google.common.collect.ImmutableMap
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.practice.fragment.VideoTutorialDialogFragment
import com.talteto.ixlmath.util.LifecycleViewModel
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository
import rx.functions.Action1
import video.VideoInfo

abstract class VideoTutorialViewModel(
  val skill: LiveData<Skill?>,
  private val videoTutorialsRepository: VideoTutorialRepository
) : LifecycleViewModel() {
  private val _isVideoFullScreen = MutableLiveData(false)
  val isVideoFullScreen: LiveData<Boolean> = _isVideoFullScreen
  private val _videoInfo = MutableLiveData<VideoInfo?>(null)
  val videoInfo: LiveData<VideoInfo?> = _videoInfo
  private val _videoButtonAvailable = MutableLiveData(false)
  val videoButtonAvailable: LiveData<Boolean> = _videoButtonAvailable
  var lastProgressMs = 0L
  var isVideoPaused = false
  var isVideoHidden = false
  var shouldResetVideoTutorial = false
  var videoPlayerPopover: VideoTutorialDialogFragment? = null
  var overrides: ImmutableMap<TrackGroup, TrackSelectionOverride>? = null
  var videoStartTime: Long? = null
  var videoElapsedTime = 0L
  var fromRotation = false
  var fromBackground = false
  var hasVideoHighlight = false
  var shouldShowEndOfPreviewModal = false

  init {
    // Refetch the video info whenever the skill changes; errors are ignored here.
    skill.distinctUntilChanged().observe(this) {
      fetchVideoInfo { }
    }
  }

  /**
   * Returns every playback flag to its starting state and drops the kept popover, so the next show
   * builds a new dialog.
   */
  fun resetVideoTutorial() {
    setVideoFullScreenStatus(false)
    lastProgressMs = 0L
    isVideoPaused = false
    isVideoHidden = false
    shouldShowEndOfPreviewModal = false
    videoPlayerPopover = null
    shouldResetVideoTutorial = false
  }

  fun fetchVideoInfo(onError: Action1<Throwable>) {
    // Nothing happens when the skill is null or hasVideo is not true, and onError is not called in
    // that case.
    if (skill.value?.hasVideo == true) {
      skill.value?.let {
        videoTutorialsRepository.fetchVideoInfo(
          it.skillId,
          { videoInfo ->
            _videoInfo.postValue(videoInfo)
            // A null or empty URL leaves the button flag as it was rather than setting it to
            // false.
            if (videoInfo?.videoURL?.isNotEmpty() == true) {
              _videoButtonAvailable.postValue(true)
            }
          },
          { error ->
            onError.call(error)
          }
        )
      }
    }
  }

  /**
   * Keeps the reported progress so a later show can resume from it, and marks the video hidden
   * instead of paused.
   */
  fun configureVideoTutorialWhenManuallyClosed(lastProgressMs: Long) {
    setVideoFullScreenStatus(false)
    this.lastProgressMs = lastProgressMs
    isVideoPaused = false
    isVideoHidden = true
    shouldResetVideoTutorial = false
  }

  fun configureVideoTutorialForDeviceRotation(
    lastProgressMs: Long,
    isVideoPaused: Boolean
  ) {
    // Only progress and pause state are carried across rotation; the hidden and full-screen flags
    // are left untouched.
    this.lastProgressMs = lastProgressMs
    this.isVideoPaused = isVideoPaused
  }

  fun setVideoFullScreenStatus(isFullScreen: Boolean) {
    // postValue hands the value to the main thread later, so observers do not see it at once, and
    // only the last of several quick posts is delivered.
    this._isVideoFullScreen.postValue(isFullScreen)
  }

  abstract fun sendVideoClose()
  abstract fun sendVideoOpen()

  fun show(activity: FragmentActivity, tag: String) {
    // Reusing the kept fragment keeps the player it already holds, rather than making a second
    // dialog.
    if (videoPlayerPopover != null) {
      videoPlayerPopover?.show()
    } else {
      videoPlayerPopover = VideoTutorialDialogFragment.newInstance(this)
      videoPlayerPopover?.show(activity.supportFragmentManager, tag)
    }
    isVideoHidden = false
  }
}
