/*
 * Shows a skill's video tutorial in a dialog, played with a Media3 ExoPlayer, and keeps its
 * playback state in the view model so the dialog can be rebuilt after rotation or backgrounding.
 * The view is inflated in inflateViewBinding, and onViewCreated wires up the title and controls.
 * The player is only built once a one-shot observer receives the video info, and it then applies
 * the stored caption language, speed and volume. For guests, playback is clipped to a preview and
 * an end-of-preview panel follows. Every close path ends in onDismiss, which either resets the
 * view model or saves the position for the next copy, and each control's first use is posted to
 * the event bus.
 */
package com.talteto.ixlmath.practice.fragment

import android.app.Dialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.ui.PlayerView
import rx.functions.Action0
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel
import com.talteto.ixlmath.customcomponent.CustomFont
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.databinding.VideoPlayerPopoverBinding
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.login.LoginActivity
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.practice.PracticeViewModelFactory
import com.talteto.ixlmath.practice.dialog.SubtitleDialogBuilder
import com.talteto.ixlmath.practice.view.EndOfVideoTutorialPreview
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.VideoCloseEvent
import com.talteto.ixlmath.tracking.events.VideoControlTappedEvent
import com.talteto.ixlmath.tracking.events.VideoEndOfPreviewShownEvent
import com.talteto.ixlmath.tracking.events.VideoPreviewBannerSignInEvent
import com.talteto.ixlmath.tracking.events.VideoPreviewSignInEvent
import com.talteto.ixlmath.tracking.events.VideoSeeMoreVideosEvent
import com.talteto.ixlmath.tracking.events.VideoShareTappedEvent
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import video.VideoInfo
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A dialog fragment that plays the skill's video; all state that must outlive one instance
 * (position, paused, hidden, full screen, preview ended) lives in the view model rather than in
 * fields.
 */
class VideoTutorialDialogFragment() : DataBindingFragment<VideoPlayerPopoverBinding>() {
    /**
     * Set by the constructor that newInstance uses. The copy the system re-creates after the
     * process was restored has none, so it closes in onCreate and builds no view.
     */
    lateinit var viewModel: VideoTutorialViewModel
        private set

    /**
     * Used only by newInstance, so only instances built that way have a view model and go on to
     * build a view.
     */
    constructor(viewModel: VideoTutorialViewModel) : this() {
        this.viewModel = viewModel
    }

    /**
     * These four dependencies are filled in by injectComponent, so they are usable only after that
     * call.
     */
    @Inject
    lateinit var mobileWebHelper: BrowserLauncher
    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var practiceViewModelFactory: PracticeViewModelFactory
    @Inject
    lateinit var sharedPreferencesHelper: UserSettings
    private var videoPlayerView: PlayerView? = null
    private var titleTextView: TextView? = null
    private var closeButton: ImageView? = null
    private var player: ExoPlayer? = null
    private var captionButton: ImageButton? = null
    private var subtitleDialog: Dialog? = null
    private var shareButton: ImageView? = null
    private var previewEndCloseButton: ImageView? = null
    private var previewEndCenterButton: Button? = null
    private var endOfVideoTutorialPreviewModal: EndOfVideoTutorialPreview? = null
    private var videoTutorialRoot: LinearLayout? = null
    private var previewBanner: TextView? = null
    /**
     * Counts recovery attempts since the last successful rebuild. Each recoverable error path
     * allows one attempt while this is below 1, and VideoInfoRetryObserver sets it back to 0 after
     * a rebuild.
     */
    private var errorRetry = 0

    /**
     * Read once, on first use, from the skill then held by the view model. If the skill has not
     * loaded by then, this stays null for the life of the fragment, and the watch-more link does
     * nothing.
     */
    private val subject: Subject? by lazy {
        viewModel.skill.value?.subject
    }

    private val grade: Grade? by lazy {
        viewModel.skill.value?.grade
    }

    companion object {
        /**
         * Used as the controller show timeout in milliseconds while playing; pausing sets the
         * timeout to 0 instead.
         */
        const val CONTROLLER_FADE_DURATION_MS = 2000
        const val SHARE_IMAGE_FILE_NAME = "/share.png"
        /**
         * Must match a file provider declared by the app, or FileProvider.getUriForFile in
         * createShareIntent throws.
         */
        const val FILE_PROVIDER_AUTHORITY = "com.talteto.ixlmath.provider"
        const val SHARE_MIME_TYPE = "text/plain"
        const val PREVIEW_DURATION_MS = 45000L
        /**
         * Passes an empty arguments bundle; the view model travels through the constructor, not
         * the bundle, which is why re-created copies close themselves.
         */
        fun newInstance(videoModel: VideoTutorialViewModel): VideoTutorialDialogFragment {
            val fragment = VideoTutorialDialogFragment(videoModel)
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One flag per control, so each control's tap event is posted at most once per fragment
     * instance; a new instance after rotation starts again with all flags false.
     */
    private val hasSentTracking = mutableMapOf(
        TrackedControl.VOLUME to false,
        TrackedControl.CC to false,
        TrackedControl.SPEED to false,
        TrackedControl.FULLSCREEN to false
    )

    /**
     * Names the controls whose first use is tracked; the value is passed to
     * VideoControlTappedEvent.
     */
    enum class TrackedControl {
        VOLUME,
        CC,
        SPEED,
        FULLSCREEN
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closed before its dialog exists, so onDismiss, which needs the view model, does not run.
        if (!::viewModel.isInitialized) {
            dismissAllowingStateLoss()
        }
    }

    // The closing copy is removed before it starts, so it needs no view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (::viewModel.isInitialized) super.onCreateView(inflater, container, savedInstanceState) else null

    /**
     * Handles back presses and, once the end-of-preview panel allows it, taps outside the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Cancelling from the end-of-preview panel resets the tutorial on dismiss. Cancelling
        // during playback keeps the position, so the next open resumes.
        viewModel.shouldResetVideoTutorial = viewModel.shouldShowEndOfPreviewModal
        // A zero-length fade hides the player at once, and its callback then dismisses, which runs
        // onDismiss.
        ViewUtils.fadeOutView(videoPlayerView, 0, View.GONE, Action0 {
            dismissAllowingStateLoss()
        })
        super.onCancel(dialog)
    }

    /**
     * Touches outside never close the dialog during playback; setupVideoEndBehavior and the
     * end-of-preview path turn that back on.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Take control of back button. Normally when pressing the back button
        // the dialog would be canceled with onCancel()
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action.equals(KeyEvent.ACTION_UP)) {
                // In full screen, back only returns to the windowed layout; otherwise it takes the
                // same cancel path as a tap outside.
                if (viewModel.isVideoFullScreen.value == true) {
                    showDefaultScreen()
                } else {
                    onCancel(dialog)
                }
                // Only the key-up is consumed, and it is where the decision is made, so one press
                // acts once; all other keys are left to the dialog.
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        return dialog
    }

    /**
     * Runs for every close path. It decides whether the view model forgets the tutorial or saves a
     * position for a later copy, then releases this instance's player.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //Stop player and restart position
        if (viewModel.shouldResetVideoTutorial) {
            // Call this send video close before we get to the check for if we are changing configurations
            viewModel.sendVideoClose()
            // Clears the stored progress and flags in the view model so the next open starts
            // fresh; the seek also puts this player back at the start before it is stopped.
            viewModel.resetVideoTutorial()
            player?.seekTo(0)
        } else {
            // Saves the current position, and whether playback was paused, so the copy built after
            // a rotation or reopen resumes in the same state. With no player, it saves position 0
            // and treats the video as paused.
            viewModel.configureVideoTutorialForDeviceRotation(
                player?.currentPosition ?: 0,
                player?.isPlaying != true
            )
        }

        // The player is stopped and released here, so any later use of this instance's player
        // would fail; a new copy builds its own player in setupPlayer.
        subtitleDialog?.dismiss()
        videoPlayerView?.player?.stop()
        videoPlayerView?.player?.release()
        captionButton?.setOnClickListener(null)
        viewModel.videoPlayerPopover = null
        // During a rotation the requested orientation is kept, so a phone locked to landscape for
        // full screen stays landscape in the new copy.
        if (activity?.isChangingConfigurations != true) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Tells a rotation apart from leaving the app. Only leaving pauses playback, sends a close
     * event and sets fromBackground, so onResume can send the matching open.
     */
    override fun onPause() {
        super.onPause()
        // The flag tells setupPlayPauseState in the next instance to skip sendVideoOpen, because
        // no close was sent for the rotation.
        if (activity?.isChangingConfigurations == true) {
            viewModel.fromRotation = true
        } else {
            if (player?.isPlaying == true) {
                pauseVideo()
            }
            viewModel.sendVideoClose()
            viewModel.fromBackground = true
        }
        // Saved on every pause and read back in onResume, so returning from the background resumes
        // where it stopped.
        viewModel.lastProgressMs = player?.currentPosition ?: 0
    }

    override fun onResume() {
        super.onResume()
        // Before the player exists (first resume), the player is null and this does nothing; the
        // position is applied later through the view model.
        player?.seekTo(viewModel.lastProgressMs)
        // the controller doesn't actually reappear, so show it manually
        if (viewModel.fromBackground) {
            videoPlayerView?.showController()
            viewModel.sendVideoOpen()
            viewModel.fromBackground = false
        }
    }

    override fun onStart() {
        super.onStart()
        // A dialog marked hidden stays hidden after every start until show() is called.
        if (viewModel.isVideoHidden) {
            dialog?.hide()
        } else {
            dialog?.show()
        }
    }

    /**
     * The player view and the other view fields used here were already assigned in
     * inflateViewBinding. The player itself does not exist yet; it is built when the video info
     * observer fires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        captionButton = view.findViewById(R.id.exo_subtitle)
        //adjust for automatic container closure during video playback
        videoPlayerView?.controllerAutoShow = false
        // Starts with the playing timeout; pauseVideo and onIsPlayingChanged switch between this
        // value and 0 later.
        setControllerTimeOutMs(CONTROLLER_FADE_DURATION_MS)
        // The observer removes itself after the first non-null video info, so initializePlayer
        // runs once per observation, not on every update.
        val videoInfo = viewModel.videoInfo
        videoInfo.observe(viewLifecycleOwner,
            VideoInfoObserver(videoInfo, this, view))

        // Truncation has to wait until the title view has a width, which is why it is deferred to
        // after layout when needed.
        viewModel.skill.value?.let {
            titleTextView?.text = getVideoTitle(it)
            truncateVideoTitleAfterLayoutDrawn()
        }

        // setupScreen runs first so the dialog window has its windowed or full-screen size before
        // the other controls are wired.
        setupScreen()
        setupPreviewBanner()
        setupVideoEndBehavior()
        setupShareButton()
        setupCloseButtons()
        setupSpeedControl(view)
        setupCaptionButtonListener()
        // Sets the enter and exit animation style of the dialog window.
        dialog?.window?.attributes?.windowAnimations = R.style.VideoTutorialAnimation
        // Keeps the full-screen button icon in step with the view model flag, whichever path
        // changed it (button, back key, end of video).
        viewModel.isVideoFullScreen.observe(viewLifecycleOwner) { isFullScreen ->
            view.findViewById<ImageButton>(R.id.exo_fullscreen)?.setImageResource(
                if (isFullScreen) R.drawable.ic_video_fullscreen_exit else R.drawable. ic_video_fullscreen_enter)
        }
    }

    //this method runs after the videoInfo is retrieved from the viewModel
    fun initializePlayer(url: String, view: View) {
        // Order matters: the player must exist before volume, captions, speed and the play state
        // are applied to it, and the listener is attached last to the new player.
        setupPlayer(url)
        setupVolumeBar(view)
        initializeCaptionAndSpeed()
        setupPlayPauseState()
        setupListener()
    }

    /**
     * Attaches one listener to the current player; each rebuild from a retry makes a new player
     * and attaches a new listener.
     */
    private fun setupListener() {
        player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // A decoding failure re-prepares the same item once. A bad HTTP status refetches
                // the video info once. Every other error goes straight to the unavailable dialog.
                when {
                    // Example: the first decode failure sets errorRetry to 1 and prepares again; a
                    // second one shows the error dialog.
                    error.errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                        if (errorRetry < 1) {
                            errorRetry++
                            player?.prepare()
                        } else
                            showVideoUnavailableError()
                    }
                    (error as ExoPlaybackException).type == ExoPlaybackException.TYPE_SOURCE &&
                            error.errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                        // The retry observer rebuilds the player from the newly fetched URL; if
                        // the fetch itself fails, the callback shows the error dialog instead.
                        if (errorRetry < 1) {
                            errorRetry++
                            // fetch the video info again and rebuild the player from it
                            viewModel.fetchVideoInfo { showVideoUnavailableError() }
                            // A second, separate observer is used here because VideoInfoObserver
                            // removed itself after the first load.
                            viewModel.videoInfo.observe(viewLifecycleOwner,
                                VideoInfoRetryObserver(viewModel.videoInfo, this@VideoTutorialDialogFragment))
                        } else
                            showVideoUnavailableError()
                    }
                    else -> showVideoUnavailableError()
                }
            }

            // Runs when tracks are set up and whenever the caption choice changes, so the stored
            // language always follows the last text selection.
            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)

                // Seek forward and back again so the text track is redrawn.
                player?.run {
                    // Example: at 12000 ms it seeks to 12001 and then back to 12000, which leaves
                    // the position as it was.
                    val position = currentPosition
                    seekTo(position + 1)
                    seekTo(position)
                }
                // Stores an empty value when no text track is selected, which
                // initializeCaptionAndSpeed reads as captions off on the next open.
                sharedPreferencesHelper.videoTutorialLanguage =
                    findMostRecentlySelectedLanguage(tracks)
            }

            // Any volume change, including the one from setupVolumeBar at start, restarts the
            // controller timeout and can count as the first volume use.
            override fun onVolumeChanged(volume: Float) {
                super.onVolumeChanged(volume)
                setControllerTimeOutMs(CONTROLLER_FADE_DURATION_MS)
                // The flag is set only when a skill is loaded, so without a skill no event is sent
                // and a later change can still send one.
                if (hasSentTracking[TrackedControl.VOLUME] == false) {
                    viewModel.skill.value?.let { skill ->
                        bus.post(VideoControlTappedEvent(skill, TrackedControl.VOLUME))
                        hasSentTracking[TrackedControl.VOLUME] = true
                    }
                }
            }

            // Time is summed in whole seconds between play and stop. Example: playing for 2500 ms
            // adds 2 to videoElapsedTime, because toSeconds truncates.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    setControllerTimeOutMs(CONTROLLER_FADE_DURATION_MS)
                    // Each play start records a new start time for the next stop to measure from.
                    viewModel.videoStartTime = Date().time
                } else {
                    // A timeout of 0 keeps the controller on screen while the video is not
                    // playing.
                    setControllerTimeOutMs(0)
                    viewModel.videoStartTime?.let { startTime ->
                        viewModel.videoElapsedTime += TimeUnit.MILLISECONDS.toSeconds(Date().time - startTime)
                    }
                }
            }

            // Only the ended state is acted on, and only while the end-of-preview panel is not
            // already showing, so reaching the end twice does not repeat the work.
            override fun onPlaybackStateChanged(playbackState: Int) {
                // After the end-of-preview panel is shown, further state changes are ignored.
                if (!viewModel.shouldShowEndOfPreviewModal) {
                    if (playbackState == Player.STATE_ENDED) {
                        showDefaultScreen()
                        // For guests the clip ends at PREVIEW_DURATION_MS, so reaching the end
                        // shows the end-of-preview panel instead of closing. Touching outside now
                        // closes the dialog, through onCancel, with a reset.
                        if (sharedPreferencesHelper.isGuest) {
                            viewModel.shouldShowEndOfPreviewModal = true
                            dialog?.setCanceledOnTouchOutside(true)
                            ViewUtils.fadeOutView(videoTutorialRoot, ViewUtils.FADE_ANIM_DURATION_DEFAULT, View.GONE, Action0 {
                                videoPlayerView?.visibility = View.GONE
                            })
                            ViewUtils.fadeInView(endOfVideoTutorialPreviewModal, ViewUtils.FADE_ANIM_DURATION_DEFAULT)
                            viewModel.skill.value?.let { skill -> bus.post(VideoEndOfPreviewShownEvent(skill)) }
                        } else {
                            // For signed-in users the dialog fades to black over the animation
                            // time, then closes as finished so the tutorial resets on dismiss.
                            val transition = TransitionDrawable(
                                arrayOf(
                                    ColorDrawable(Color.TRANSPARENT),
                                    ColorDrawable(Color.BLACK)
                                )
                            )
                            videoTutorialRoot?.foreground = transition
                            transition.startTransition(resources.getInteger(R.integer.video_tutorial_animation_time))
                            // The delay equals the transition length, so the close starts only
                            // once the screen is fully black.
                            Handler(Looper.getMainLooper()).postDelayed({
                                manuallyClose(true)
                            }, resources.getInteger(R.integer.video_tutorial_animation_time).toLong())

                            viewModel.skill.value?.let {
                                bus.post(VideoCloseEvent(it, true))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds a new player for the URL and attaches it to the view; any previous player is released
     * first, as happens on the retry path.
     */
    internal fun setupPlayer(url: String) {
        val mediaItemBuilder = MediaItem.Builder().setUri(url)
        // Guests get a clip from 0 to PREVIEW_DURATION_MS, so the player reports the end after the
        // first 45 seconds.
        if (sharedPreferencesHelper.isGuest) {
            mediaItemBuilder.setClippingConfiguration(
                MediaItem.ClippingConfiguration.Builder()
                    .setStartPositionMs(0)
                    .setEndPositionMs(PREVIEW_DURATION_MS)
                    .build())
        }
        // The load error policy sets Media3's minimum load retry count to 1, so failed loads reach
        // onPlayerError soon and the fragment's own retry logic takes over.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(requireContext())
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(1))
        player?.release()
        player = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        // The item is set but not prepared here; setupPlayPauseState prepares it.
        player?.setMediaItem(mediaItemBuilder.build())
        videoPlayerView?.player = player
        videoPlayerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
    }

    /**
     * Prepares the player and picks the starting state from the view model.
     */
    internal fun setupPlayPauseState() {
        player?.prepare()
        // A paused, highlighted or hidden tutorial starts paused with the controller showing. The
        // highlight flag is consumed here, so it only affects one start.
        if (viewModel.isVideoPaused || viewModel.hasVideoHighlight || viewModel.isVideoHidden) {
            pauseVideo()
            videoPlayerView?.showController()
            viewModel.hasVideoHighlight = false
        } else {
            // show the video
            playVideo()
            // After a rotation no close was sent (see onPause), so the open event is skipped to
            // keep close and open events paired.
            if (viewModel.fromRotation) {
                viewModel.fromRotation = false
            } else {
                viewModel.sendVideoOpen()
            }
        }
    }

    /**
     * Called from outside to reveal a dialog that onStart kept hidden. It restores the paused or
     * playing state the view model holds.
     */
    fun show() {
        dialog?.show()
        viewModel.isVideoHidden = false
        if (viewModel.isVideoPaused) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    /**
     * Records the paused state in the view model so that rebuilding, show() and resuming all keep
     * it.
     */
    private fun pauseVideo() {
        player?.playWhenReady = false
        setControllerTimeOutMs(0)
        viewModel.isVideoPaused = true
    }

    /**
     * Only sets playWhenReady; the player still needs to have been prepared by setupPlayPauseState
     * to actually play.
     */
    private fun playVideo() {
        player?.playWhenReady = true
        viewModel.isVideoPaused = false
    }

    /**
     * With no stored language, the player's default text selection is left as it is. An empty
     * stored language disables text tracks, and any other value becomes the preferred caption
     * language.
     */
    private fun initializeCaptionAndSpeed() {
        val player = player
        val videoTutorialLanguage = sharedPreferencesHelper.videoTutorialLanguage
        if (player != null && videoTutorialLanguage != null) {
            player.trackSelectionParameters = if (videoTutorialLanguage.isEmpty())
                player.trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    .build()
            else
                player.trackSelectionParameters
                    .buildUpon()
                    .setPreferredTextLanguage(videoTutorialLanguage)
                    .build()
        }
        // The stored index selects the speed, as in setSpeed.
        setSpeed(sharedPreferencesHelper.videoTutorialSpeedControlIndex)
    }

    /**
     * Writes straight to the player view; a value of 0 turns off auto-hiding.
     */
    private fun setControllerTimeOutMs(timeOutMs: Int) {
        videoPlayerView?.controllerShowTimeoutMs = timeOutMs
    }

    /**
     * Shows a dialog whose OK button closes the tutorial as finished, so the view model is reset
     * on dismiss.
     */
    private fun showVideoUnavailableError() {
        val builder =
            AlertDialog.Builder(
                requireContext(),
                R.style.IXLTheme_Dialog_DialogTheme
            )
        builder
            .setTitle(R.string.video_tutorial_unavailable_error_title)
            .setMessage(R.string.video_tutorial_unavailable_error_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dismiss()
                manuallyClose(true)
            }
        //Create and Show the new dialog with updates made above
        builder.create().show()
    }

    /**
     * Closes the dialog in one of two ways. A finished close marks the tutorial for reset.
     * Otherwise the position is saved, the caption dialog closed and playback paused, so the next
     * open resumes there. Either way, onDismiss acts on the result.
     */
    private fun manuallyClose(hasFinishedVideo: Boolean) {
        if (hasFinishedVideo) {
            viewModel.shouldResetVideoTutorial = true
        } else {
            // Without a player the saved position is 0.
            viewModel.configureVideoTutorialWhenManuallyClosed(player?.currentPosition ?: 0)
            subtitleDialog?.dismiss()
            pauseVideo()
        }
        // The close event is sent here before the fade, whether or not the video was finished.
        viewModel.sendVideoClose()
        // Dismissing inside the fade callback means the dismissal waits for the fade to finish.
        ViewUtils.fadeOutView(videoPlayerView, 0, View.GONE, Action0 {
            dismiss() // the dialog
        })
    }

    /**
     * Pauses while the caption picker is open and resumes when the picker closes.
     */
    private fun setupCaptionButtonListener() {
        captionButton?.setOnClickListener {
            pauseVideo()
            // The picker is built once and reused; the dismiss listener attached on that first
            // build resumes playback each time it closes.
            if (subtitleDialog == null) {
                subtitleDialog = SubtitleDialogBuilder(
                    requireContext(),
                    tag = "",
                    player,
                    C.TRACK_TYPE_TEXT,
                    viewModel
                )
                    .setShowDisableOption(true)
                    .setTheme(R.style.IXLTheme_Dialog_DialogTheme)
                    .build()
                // Covers every way the picker closes, so playback always resumes after a caption
                // choice.
                subtitleDialog?.setOnDismissListener {
                    playVideo()
                }
            }
            subtitleDialog?.show()
            // Unlike volume, the flag here is set even when no skill is loaded, so without a skill
            // the event is never sent.
            if (hasSentTracking[TrackedControl.CC] == false) {
                viewModel.skill.value?.let { skill ->
                    bus.post(VideoControlTappedEvent(skill, TrackedControl.CC))
                }
                hasSentTracking[TrackedControl.CC] = true
            }
        }
    }

    /**
     * Pauses and shows a single-choice list of speeds, with the stored index preselected.
     */
    private fun setupSpeedControl(view: View) {
        view.findViewById<ImageButton>(R.id.exo_playback_speed).setOnClickListener {
            pauseVideo()
            val builder =
                AlertDialog.Builder(
                    ContextThemeWrapper(
                        context,
                        R.style.IXLTheme_Dialog_DialogTheme
                    )
                )
            val options = resources.getStringArray(R.array.video_speed_options)
            // Choosing a speed stores it and applies it at once; the list stays open until OK.
            builder.setSingleChoiceItems(
                options,
                sharedPreferencesHelper.videoTutorialSpeedControlIndex
            ) { _, index ->
                sharedPreferencesHelper.videoTutorialSpeedControlIndex = index
                setSpeed(index)
            }
            // OK resumes playback; touches outside do not close the dialog, so OK is the normal
            // way out.
            builder.setPositiveButton(R.string.okay) { dialog, _ ->
                playVideo()
                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            if (hasSentTracking[TrackedControl.SPEED] == false) {
                viewModel.skill.value?.let { skill ->
                    bus.post(VideoControlTappedEvent(skill, TrackedControl.SPEED))
                }
                hasSentTracking[TrackedControl.SPEED] = true
            }
        }
    }

    /**
     * Maps a stored index to a playback speed. Example: index 1 gives normal speed, and index 3
     * gives 1.5x.
     */
    private fun setSpeed(index: Int) {
        // The order here must match the speed option strings shown in setupSpeedControl, because
        // the same index selects both.
        val speedOptions = floatArrayOf(0.5f, 1.0f, 1.25f, 1.5f, 2.0f)
        player?.playbackParameters = PlaybackParameters(speedOptions[index])
    }

    /**
     * The top bar close keeps the position for a later resume; the close button on the
     * end-of-preview panel resets the tutorial.
     */
    private fun setupCloseButtons() {
        closeButton?.setOnClickListener {
            manuallyClose(false)
            viewModel.skill.value?.let { skill ->
                bus.post(VideoCloseEvent(skill, false))
            }
        }
        // Used only from the end-of-preview panel, where the preview is over, so the close counts
        // as finished.
        previewEndCloseButton?.setOnClickListener {
            manuallyClose(true)
        }
    }

    /**
     * Shares the skill name and its web URL through the system chooser after pausing.
     */
    private fun setupShareButton() {
        shareButton?.setOnClickListener {
            val shareTitle = viewModel.skill.value?.skillName
            val videoInfo = viewModel.videoInfo.value
            // Does nothing until both the skill and the video info have loaded.
            if (shareTitle != null && videoInfo != null) {
                pauseVideo()
                viewModel.skill.value?.let { bus.post(VideoShareTappedEvent(it)) }
                startActivity(createShareIntent(shareTitle, videoInfo.ixlWebURL))
            }
        }

    }

    /**
     * Restores the layout from the view model flag, so a copy rebuilt after rotation comes back in
     * full screen if it left in full screen.
     */
    private fun setupScreen() {
        if (viewModel.isVideoFullScreen.value == true) {
            showFullScreen()
        } else {
            showDefaultScreen()
        }
        // The fullscreen button toggles the layout; only entering full screen counts toward
        // tracking.
        videoPlayerView?.setFullscreenButtonClickListener {
            if (viewModel.isVideoFullScreen.value == true) {
                showDefaultScreen()
            } else {
                showFullScreen()
                if (hasSentTracking[TrackedControl.FULLSCREEN] == false) {
                    viewModel.skill.value?.let { skill ->
                        bus.post(VideoControlTappedEvent(skill, TrackedControl.FULLSCREEN))
                    }
                    hasSentTracking[TrackedControl.FULLSCREEN] = true
                }
            }
        }
    }

    /**
     * Switches to full screen: it sets the view model flag, locks phones to sensor landscape,
     * hides the status bar after a short delay, and makes the window and player view fill the
     * screen.
     */
    private fun showFullScreen() {
        viewModel.setVideoFullScreenStatus(true)
        // Requested orientation is changed only when it differs, because on a phone a change can
        // rotate and re-create the activity.
        if (ViewUtils.isPhone(context) &&
            (activity == null || activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        // The system UI flag is applied 100 ms later rather than at once.
        val handler = Handler()
        handler.postDelayed({
            dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }, 100)
        // A black window background fills the space around the video in full screen.
        dialog?.window?.setBackgroundDrawableResource(R.color.black)
        // set dialog size to fullscreen
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // set player view size to fullscreen
        videoPlayerView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        videoPlayerView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Returns to the windowed layout and clears the orientation lock set by showFullScreen.
     */
    private fun showDefaultScreen() {
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        videoPlayerView?.layoutParams?.width = resources.getDimension(R.dimen.video_tutorial_player_width).toInt()
        videoPlayerView?.layoutParams?.height = resources.getDimension(R.dimen.video_tutorial_player_height).toInt()
        // The window is as wide as the player.
        val dialogWidth = resources.getDimension(R.dimen.video_tutorial_player_width).toInt()
        // Height is the top bar, plus the preview banner for guests only, plus the player.
        // Example: a 40 px bar, a 30 px banner and a 300 px player give 370 px for a guest and 340
        // px otherwise.
        var dialogHeight = resources.getDimension(R.dimen.video_tutorial_top_bar_height).toInt()
        if (sharedPreferencesHelper.isGuest) {
            dialogHeight += resources.getDimension(R.dimen.video_tutorial_preview_banner_height).toInt()
        }
        dialogHeight += resources.getDimension(R.dimen.video_tutorial_player_height).toInt()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // set dialog size to windowed mode
        dialog?.window?.setLayout(
            dialogWidth,
            dialogHeight
        )
        viewModel.setVideoFullScreenStatus(false)
        // Setting the orientation back to unspecified can rotate a phone back to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    }

    /**
     * Restores the stored volume and keeps it stored as the bar moves.
     */
    private fun setupVolumeBar(view: View) {
        val volumeSeekBar = view.findViewById<SeekBar>(R.id.volume_seek_bar)
        volumeSeekBar.progress = sharedPreferencesHelper.videoTutorialVolume
        // Seek bar progress is scaled by 0.01 into the player's volume; a progress of 50 gives
        // 0.5.
        player?.volume = volumeSeekBar.progress * 0.01f
        volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each change, user-made or not, updates the player and the stored setting.
                player?.volume = progress * 0.01f
                sharedPreferencesHelper.videoTutorialVolume = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Makes part of the preview banner a sign-in link that opens the login screen and closes the
     * tutorial as finished.
     */
    private fun setupPreviewBanner() {
        val text = SpannableString(
            context?.getString(R.string.video_tutorial_preview_banner_text)
        )
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(Intent(context, LoginActivity::class.java))
                manuallyClose(true)
                viewModel.skill.value?.let { skill -> bus.post(VideoPreviewBannerSignInEvent(skill)) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The start and end of the link come from integer resources, so they have to fall inside
        // the banner string; setSpan throws otherwise.
        context?.resources?.let {
            text.setSpan(
                clickableSpan,
                it.getInteger(R.integer.video_tutorial_preview_banner_clickable_start),
                it.getInteger(R.integer.video_tutorial_preview_banner_clickable_end),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        previewBanner?.text = text
        // The movement method is what passes taps on the text to the clickable span.
        previewBanner?.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored box shown when the link is pressed.
        previewBanner?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Puts back the end-of-preview panel if this copy is rebuilt after the preview ended, and
     * wires its center button.
     */
    private fun setupVideoEndBehavior() {
        // Hides the player and its frame so only the panel shows, and lets a tap outside close the
        // dialog.
        if (viewModel.shouldShowEndOfPreviewModal) {
            dialog?.setCanceledOnTouchOutside(true)
            videoTutorialRoot?.visibility = View.GONE
            videoPlayerView?.visibility = View.GONE
            endOfVideoTutorialPreviewModal?.visibility = View.VISIBLE
        }
        previewEndCenterButton?.setOnClickListener {
            // Student guests are sent to sign in; other guests get a browser page for the skill's
            // subject and grade.
            if (sharedPreferencesHelper.isStudentGuest) {
                startActivity(Intent(context, LoginActivity::class.java))
                viewModel.skill.value?.let { skill ->
                    bus.post(VideoPreviewSignInEvent(skill))
                }
            } else {
                // The link string is a format that takes the subject and the grade id; nothing
                // opens unless both are known.
                context?.resources?.getString(R.string.video_tutorial_preview_watch_more_link)?.let { url ->
                    subject?.let { subject ->
                        grade?.let { grade ->
                            val urlWithLocation = String.format(url, subject, grade.id)
                            mobileWebHelper.openUrlInDefaultWebBrowser(urlWithLocation)
                            viewModel.skill.value?.let { skill ->
                                bus.post(VideoSeeMoreVideosEvent(skill))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a chooser for a plain text share with the title and web URL, with the app icon
     * attached as a content URI and a broadcast sent back once a target is chosen.
     */
    private fun createShareIntent(shareTitle: String, webUrl: String?): Intent {
        val myAction = Intent(Intent.ACTION_SEND)
        val path =
            context?.cacheDir.toString() + SHARE_IMAGE_FILE_NAME
        val imageFile = File(path)
        // The icon file lives in the cache directory and is written only when missing, so later
        // shares reuse it.
        if (!imageFile.exists()) {
            putAppIconToFile(imageFile)
        }
        myAction.putExtra(Intent.EXTRA_TITLE, shareTitle)
        myAction.putExtra(Intent.EXTRA_TEXT, webUrl)
        // A FileProvider URI lets other apps read the file without needing file system access to
        // the app's cache.
        val contentUri = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, imageFile)
        // Putting the URI in the clip data, together with the read grant flag, gives the receiving
        // app read access to the image.
        myAction.clipData = ClipData.newUri(context?.contentResolver, "", contentUri)
        myAction.type = SHARE_MIME_TYPE
        myAction.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // VideoShareBroadcastReceiver gets this intent back from the chooser; the extras carry the
        // skill's subject and grade for tracking.
        val receiver = Intent(activity, VideoShareBroadcastReceiver::class.java)

        viewModel.skill.value?.let {
            receiver.putExtra("skillSubject", it.subject?.longName)
            receiver.putExtra("skillGradeForTracking", it.gradeStringForTracking)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and swaps in the
        // latest extras. It is mutable so the system can add the chosen target to it.
        val pendingIntent = PendingIntent.getBroadcast(
            activity, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // The third argument makes the chooser report the selected app through the pending
        // intent's sender.
        return Intent.createChooser(myAction, null, pendingIntent.intentSender)
    }

    /**
     * Writes the app icon, drawn at extra-extra-high density, as a PNG; any failure is only
     * printed, and the share goes ahead.
     */
    private fun putAppIconToFile(imageFile: File) {
        try {
            val appIcon = resources.getDrawableForDensity(
                R.mipmap.ixl_app_icon,
                DisplayMetrics.DENSITY_XXHIGH,
                context?.theme
            )
            val appIconBitmap = appIcon?.toBitmap()

            // put to file
            val out: OutputStream = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            appIconBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun truncateVideoTitleAfterLayoutDrawn() {
        titleTextView?.let { textView ->
            if (textView.isLaidOut && !textView.isLayoutRequested) {
                // Truncating needs the view's real width, so it runs at once only when a finished
                // layout exists; otherwise it waits for one layout pass.
                truncateVideoTitle(textView)
            } else {
                textView.addOnLayoutChangeListener(TitleTruncationListener())
            }
        }
    }

    /**
     * Builds the title as skill number, name and permacode. Spans mark the number's font, where
     * the name may be ellipsized, and the permacode's gray color, and truncateVideoTitle later
     * reads those spans back.
     */
    private fun getVideoTitle(skill: Skill): SpannableStringBuilder {
        val title = SpannableStringBuilder()
        // Guests see no skill number, so their title starts directly with the name.
        if (!sharedPreferencesHelper.isGuest) {
            title.append(skill.skillNumber + " ")
            title.setSpan(
                CustomTypefaceSpan(requireContext(), CustomFont.ROBOTO_MEDIUM),
                0,
                title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Example: a three-character skill number plus its space ends at index 4, so the name span
        // starts at 4 (at 0 for guests).
        val skillNameStart = title.length
        // An enum value used as a span is only a marker. truncateVideoTitle looks it up to find
        // the name's range and which end to cut.
        val skillNameEllipsizeStart = EllipsisPosition.ELLIPSIS_AT_END
        // Skill names may contain HTML, which is parsed into styled text before it is appended.
        val skillTitle = HtmlCompat.fromHtml(skill.skillName, HtmlCompat.FROM_HTML_MODE_LEGACY)
        title.append(skillTitle)
        title.setSpan(skillNameEllipsizeStart, skillNameStart, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val skillCodeColor = ContextCompat.getColor(requireContext(), R.color.gray_3)
        val skillCodeStart = title.length
        title.append(" ${skill.permacode}")
        title.setSpan(ForegroundColorSpan(skillCodeColor), skillCodeStart, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return title
    }
    /**
     * Span markers that choose which end of the skill name gets the ellipsis.
     */
    enum class EllipsisPosition {
        ELLIPSIS_AT_START, ELLIPSIS_AT_END
    }

    /**
     * Returns the language of the first track that has one in the first selected text group, or an
     * empty string when no text group is selected or none of its tracks has a language.
     */
    private fun findMostRecentlySelectedLanguage(tracks: Tracks): String {
        for (trackGroup in tracks.groups) {
            if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                if (trackGroup.isSelected) {
                    for (i in 0 until trackGroup.length) {
                        val format = trackGroup.getTrackFormat(i)
                        format.language?.let {
                            return format.language!!
                        }
                    }
                }
            }
        }
        // Reached when captions are off, and stored as such by onTracksChanged.
        return ""
    }

    /**
     * Sets the binding variables and keeps references to the views the rest of the fragment works
     * with.
     */
    override fun inflateViewBinding(): VideoPlayerPopoverBinding =
        VideoPlayerPopoverBinding.inflate(LayoutInflater.from(context)).also { binding ->
            binding.viewModel = viewModel
            binding.isGuest = sharedPreferencesHelper.isGuest
            // The share button is shown only to users who are neither student or child accounts
            // nor student guests.
            binding.isShareButtonVisible = !sharedPreferencesHelper.isStudentOrChildAccount
                    && !sharedPreferencesHelper.isStudentGuest
            videoTutorialRoot = binding.videoTutorialRoot
            previewBanner = binding.previewBanner
            videoPlayerView = binding.playerView
            titleTextView = binding.videoTitle
            closeButton = binding.closeButton
            shareButton = binding.shareButton
            endOfVideoTutorialPreviewModal = binding.endOfTutorial
            previewEndCloseButton = endOfVideoTutorialPreviewModal?.closeButton
            previewEndCenterButton = binding.endOfTutorial.getCenterButton()
        }

    /**
     * One-shot observer: builds the player from the first non-null video info that has a URL, then
     * unregisters. A null value leaves it registered and waiting.
     */
    class VideoInfoObserver(
        private val liveData: LiveData<VideoInfo?>,
        private val fragment: VideoTutorialDialogFragment,
        private val view: View
    ) : Observer<VideoInfo?> {
        override fun onChanged(videoInfo: VideoInfo?) {
            videoInfo?.videoURL?.let { url ->
                fragment.initializePlayer(url, view)
            }
            // Removal happens for any non-null info, even one without a URL, so such a value never
            // builds a player.
            videoInfo?.run { liveData.removeObserver(this@VideoInfoObserver) }
        }
    }

    /**
     * Observer for the retry path: rebuilds the player once from the refetched info, then
     * unregisters.
     */
    class VideoInfoRetryObserver(
        private val liveData: LiveData<VideoInfo?>,
        private val fragment: VideoTutorialDialogFragment
    ) : Observer<VideoInfo?> {
        override fun onChanged(videoInfo: VideoInfo?) {
            videoInfo?.videoURL?.let { url ->
                fragment.initializePlayer(url, fragment.requireView())
                // A successful rebuild allows one more retry for any later error.
                fragment.errorRetry = 0
            }
            videoInfo?.run { liveData.removeObserver(this@VideoInfoRetryObserver) }
        }
    }

    /**
     * One-shot layout listener that truncates the title on the first layout after being added.
     */
    inner class TitleTruncationListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so that setting the new text, which causes another layout, does not
            // call it again.
            view.removeOnLayoutChangeListener(this)
            truncateVideoTitle(view as TextView)
        }
    }

    /**
     * Rebuilds the title from its spans. Marked text is ellipsized to fit the width left over by
     * the parts already added, and the color and font spans are copied to the new text.
     */
    private fun truncateVideoTitle(view: TextView) {
        (view.text as? Spanned)?.run {
            // The text is rebuilt in the order getSpans returns the spans.
            getSpans(0, view.text.length, Any::class.java)?.let { spans ->
                val truncatedTitle = SpannableStringBuilder()
                // Spans of any other type are skipped, so their text is not copied into the new
                // title.
                for (span in spans) {
                    when (span) {
                        is EllipsisPosition -> {
                            var position: Int
                            val truncateAt: TextUtils.TruncateAt
                            val spanEnd: Int
                            // The start marker takes priority when both markers are present.
                            if (getSpanStart(EllipsisPosition.ELLIPSIS_AT_START) >= 0) {
                                position = getSpanStart(EllipsisPosition.ELLIPSIS_AT_START)
                                truncateAt = TextUtils.TruncateAt.START
                                spanEnd = getSpanEnd(EllipsisPosition.ELLIPSIS_AT_START)
                            } else if (getSpanStart(EllipsisPosition.ELLIPSIS_AT_END) >= 0) {
                                position = getSpanStart(EllipsisPosition.ELLIPSIS_AT_END)
                                truncateAt = TextUtils.TruncateAt.END
                                spanEnd = getSpanEnd(EllipsisPosition.ELLIPSIS_AT_END)
                            } else return
                            // Measures the text already rebuilt (for example the bold skill
                            // number) so the name only gets the remaining width. Example: a 300 px
                            // view gives 510 px after the 1.7 factor; minus a 60 px prefix, the
                            // name may use 450 px.
                            val textWidth = Layout.getDesiredWidth(truncatedTitle, view.paint)
                            val unEllipsizedString = view.text.subSequence(position, spanEnd)
                            // give ourselves a little extra width because the truncation is not perfect
                            val ellipsizedTitle = TextUtils.ellipsize(
                                unEllipsizedString,
                                view.paint,
                                view.width * 1.7f - textWidth,
                                truncateAt
                            )
                            // TextUtils.ellipsize returns the text unchanged when it fits, so
                            // either branch appends the full name when nothing had to be cut.
                            if (ellipsizedTitle.length <= unEllipsizedString.length) {
                                // if the title fits, truncatedTitle would be equal to title, so this is valid
                                truncatedTitle.append(ellipsizedTitle)
                            } else {
                                truncatedTitle.append(unEllipsizedString)
                            }
                        }
                        is ForegroundColorSpan -> {
                            // These offsets are positions in the original title, which may be
                            // longer than the rebuilt one.
                            val foregroundSpanStart = getSpanStart(span)
                            val foregroundSpanEnd = getSpanEnd(span)
                            val coloredSubTitle = view.text.subSequence(foregroundSpanStart, foregroundSpanEnd)
                            truncatedTitle.append(coloredSubTitle)
                            // When the name was not cut, the original offsets still fit the
                            // rebuilt text and are reused. Otherwise the color goes on the last
                            // characters just appended. Example: original 40 to 46, rebuilt length
                            // 36, so the span goes on 30 to 36.
                            if (foregroundSpanStart <= truncatedTitle.length - 1 &&
                                foregroundSpanEnd <= truncatedTitle.length) {
                                truncatedTitle.setSpan(span, foregroundSpanStart, foregroundSpanEnd,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            } else {
                                truncatedTitle.setSpan(span, truncatedTitle.length - coloredSubTitle.length,
                                    truncatedTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        is CustomTypefaceSpan -> {
                            // The font span covers the skill number at the very start, so its
                            // original offsets are still valid in the rebuilt text.
                            val boldSpanStart = getSpanStart(span)
                            val boldSpanEnd = getSpanEnd(span)
                            val boldSubTitle = view.text.subSequence(boldSpanStart, boldSpanEnd)
                            truncatedTitle.append(boldSubTitle)
                            truncatedTitle.setSpan(span, boldSpanStart, boldSpanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                // we must set text without the spans or onLayoutChange() is infinitely triggered
                view.text = truncatedTitle
                // Setting new text changes the content, so layout and drawing are requested again
                // to show it.
                view.requestLayout()
                view.invalidate()
            }
        }
    }
}
