package com.talteto.ixlmath.application

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.AudioTestFragmentBinding
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkFragment
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticEventType
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.practice.audio.NativeAudioPlayer
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewCache
import com.talteto.ixlmath.practice.webview.WebViewCallbacks
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.LoadCompleteEvent
import com.talteto.ixlmath.tracking.events.SessionEndEvent
import com.talteto.ixlmath.tracking.events.ShareEvent
import com.talteto.ixlmath.util.FileStorage
import com.talteto.ixlmath.util.NetworkHelper
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * Screen for diagnostics - This Fragment tests if Audio is working on the users device
 */
class AudioTestFragment : BenchmarkFragment<AudioTestFragmentBinding>(), WebViewCallbacks {
	private val viewModel: UiStateViewModel by viewModels(ownerProducer = { this })
	lateinit var webView: ContentWebView
	lateinit var nativeAudioController: NativeAudioPlayer

	@Inject
	protected lateinit var bus: Bus

	@Inject
	lateinit var fileUtil: FileStorage

	@Inject
	lateinit var rxApiService: ApiRepository

	@Inject
	lateinit var sharedPreferencesHelper: UserSettings

	@Inject
	lateinit var webViewCache: WebViewCache

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Anonymous subclass so that natural end of playback resets audioPlaying to false;
		// otherwise the guard in onAudioButtonClicked would block every later click.
		nativeAudioController =
			object : NativeAudioPlayer(sharedPreferencesHelper.baseUrl, this, rxApiService, fileUtil) {
				override fun onCompletion(mp: MediaPlayer?) {
					super.onCompletion(mp)
					// postValue is used because it is valid from any thread.
					viewModel.audioPlaying.postValue(false)
				}
			}

		// Load cached WebView
		webView = webViewCache.getWebView(PracticePageType.AUDIO_TEST)

		// Load content into the existing cached web view
		val audioTestResponse = benchmarkViewModel?.audioTestResponse?.value
		// With no loaded response the web view is sent an empty payload rather than null.
		webView.sendEvent(WebViewFunction.LOAD_CARGO, audioTestResponse ?: "")

		webView.injectedObject.setViewCallback(this)
		binding.webviewContainer.addView(webView)
		bus.post(ShareEvent())
	}

	override fun injectComponent(component: ActivityComponent) {
		component.inject(this)
	}

	/**
	 * When the play button is clicked - start playing the audio for the test
	 */
	fun onAudioButtonClicked() {
		// Proceeds only when audioPlaying is exactly false; a true or still-unset (null) value
		// makes the click do nothing.
		if (viewModel.audioPlaying.value != false) return
		if (!NetworkHelper.isOnline(requireActivity())) {
			benchmarkViewModel?.showError(AppError.getNoConnectionError(), DiagnosticEventType.NO_INTERNET)
			return
		}
		viewModel.yesNoShowing.value = true
		viewModel.popoverShowing.value = false
		webView.sendEvent(WebViewFunction.PLAY_AUDIO_TEST)
	}

	/**
	 * When the test is confirmed - activity progresses forward
	 */
	private fun testConfirmed() {
		dismiss()
	}

	/**
	 * When the sound is good button is clicked during the audio test
	 * */
	fun onSoundGoodClicked() {
		bus.post(SessionEndEvent())
		stopSound()
		testConfirmed()
	}

	/**
	 * When the close button of the popover is clicked during the audio test
	 * */
	fun onCloseClicked() {
		viewModel.popoverShowing.value = false
	}

	/**
	 * When can't hear button is clicked during the audio test
	 * */
	fun onCantHearClicked() {
		bus.post(LoadCompleteEvent())
		stopSound()
		viewModel.popoverShowing.value = true
	}

	override fun stopSound() {
		// Clears the playing flag before stopping, and is also called from onDestroyView after the
		// player is torn down.
		viewModel.audioPlaying.postValue(false)
		nativeAudioController.stopSound()
	}

	override fun playSound(audioTuplesString: String?) {
		viewModel.audioPlaying.postValue(true)
		nativeAudioController.playSound(audioTuplesString)
	}

	override fun onDestroyView() {
		// Unless this is a configuration change, tell the arena activity that the audio test is confirmed.
		if (activity?.isChangingConfigurations != true) {
			(activity as? BenchmarkArenaActivity)?.onAudioTestConfirmed()
		}
		nativeAudioController.onDestroy()
		webView.onActivityDestroyed()
		stopSound()
		super.onDestroyView()
	}

	override fun inflateViewBinding(container: ViewGroup?): AudioTestFragmentBinding {
		val binding = AudioTestFragmentBinding.inflate(layoutInflater, container, false)
		// The popover is a separate included binding, so it needs its own viewModel and fragment
		// for its bindings to resolve.
		binding.viewModel = viewModel
		binding.fragment = this
		binding.popover.viewModel = viewModel
		binding.popover.fragment = this
		return binding
	}

	override fun webViewFinishedRendering() {}

	companion object {
		const val TAG = "AUDIO_TEST_FRAGMENT"
	}
}
