/*
 * Holds the calculator panel's state for the diagnostic screen as LiveData and posts analytics
 * events on the bus. The layout type comes from the repository, and calculatorAvailable combines
 * it with the load state. Observers registered in init, with this view model as their lifecycle
 * owner, report load failures, crashes and the first availability in each question. Crashes are
 * also sent to Crashlytics. The WebView comes from the provider, which reuses a cached instance or
 * creates a new one.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebView
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.NamedScientificEvent
import com.talteto.ixlmath.util.LifecycleViewModel
import com.talteto.ixlmath.util.TriggerLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.invert
import com.squareup.otto.Bus

class CalculatorViewModel(
    repository: CalculatorTypeOwner,
    private val calculatorWebViewCache: CalculatorWebViewProvider,
    private val sharedPreferencesHelper: UserSettings,
    private val bus: Bus,
    private val crashlytics: FirebaseCrashlytics,
) : LifecycleViewModel() {

  companion object {
    private const val CALCULATOR_URL = "api/v1/calculator"
  }

  /**
   * This is the repository's own LiveData object, so a type change made through either one is seen
   * by both.
   */
  val calculatorType: MutableLiveData<CalculatorLayoutType> = repository.calculatorType

  val showCalculator = MutableLiveData(false)
  val forceResetCalculator = MutableLiveData(false)
  val forceToggleCalculator = MutableLiveData(false)
  var calculatorHeight: MutableLiveData<Float?> = MutableLiveData(null)
  var isShowingCalculatorCrashError = false

  val calculatorFailedToLoadError = TriggerLiveData()
  val calculatorCrashedError = TriggerLiveData()

  var shouldReload = true
  val calculatorLoaded = MutableLiveData(false)
  /**
   * This is true only when loaded is exactly true and the type is not NONE. For example, loaded
   * true with type NONE gives false, and a null loaded value counts as not loaded.
   */
  val calculatorAvailable: LiveData<Boolean> =
      calculatorLoaded.combine(calculatorType) { loaded, type ->
        loaded == true && type != CalculatorLayoutType.NONE
      }

  private fun isScientific(): Boolean {
    return calculatorType.value == CalculatorLayoutType.SCIENTIFIC
  }

  /**
   * hideCalculatorForNextQuestion clears this so that the forced close which follows posts no
   * event, and toggleCalculator sets it back to true.
   */
  private var trackCalculatorToggle = true

  // analytic boolean to prevent multiple tracking events from firing in one question, we want to
  // track a calculator show event only once per question.
  private var trackCalculatorButtonShown = true

  fun shouldInjectZIndex(): Boolean {
    return false
  }

  /**
   * The address is the base URL from settings plus the calculator path and an Android flag, unless
   * the bad-URL setting is on.
   */
  fun calculatorUrl(): String {
    if (sharedPreferencesHelper.isCalculatorBadUrl) {
      return "https://google.com/404"
    }
    return "${sharedPreferencesHelper.baseIXLUrl}$CALCULATOR_URL?isAndroid=true"
  }

  fun getCalculatorWebView(): CalculatorWebView {
    val cache = calculatorWebViewCache.getCalculatorWebviewCache()
    return cache ?: calculatorWebViewCache.createCalculatorWebView()
  }

  fun deleteCalculatorWebView() {
    calculatorWebViewCache.deleteCalculatorWebView()
  }

  /**
   * The forced toggle is requested, untracked, only when the calculator is open. The
   * once-per-question shown event is re-armed in every case.
   */
  fun hideCalculatorForNextQuestion() {
    if (showCalculator.value == true) {
      trackCalculatorToggle = false
      forceToggleCalculator.value = true
    }
    trackCalculatorButtonShown = true
  }

  fun toggleCalculator() {
    // The event below is named after the new state, which is read after the flip.
    showCalculator.invert()

    if (trackCalculatorToggle) {
      if (showCalculator.value == true) {
        bus.post(NamedScientificEvent("Calculator_Opened", isScientific()))
      } else {
        bus.post(NamedScientificEvent("Calculator_Closed", isScientific()))
      }
    }

    trackCalculatorToggle = true
    // Clearing the request lets a later hide set it to true again as a fresh change.
    forceToggleCalculator.value = false
  }

  init {
    calculatorFailedToLoadError.observe(this) {
      if (it == true) {
        bus.post(NamedScientificEvent("Calculator_Error_Expected", isScientific()))
      }
    }

    calculatorCrashedError.observe(this) {
      if (it == true) {
        bus.post(NamedScientificEvent("Calculator_Crashed", isScientific()))
        crashlytics.log("Calculator type: ${if (isScientific()) "scientific" else "basic"}")
        // A Throwable created here records the crash as a non-fatal report, after the log line
        // that names the calculator type.
        crashlytics.recordException(Throwable("Calculator Crash"))
      }
    }

    calculatorAvailable.observe(this) {
      // calculator had the opportunity to show, so we should track that
      if (it) {
        // This is posted only once per question, until hideCalculatorForNextQuestion re-arms it.
        if (trackCalculatorButtonShown) {
          bus.post(NamedScientificEvent("Calculator_Toggle_Shown", isScientific()))
          trackCalculatorButtonShown = false
        }
      }
    }
  }

  /**
   * Unlike getCalculatorWebView, this always discards the current instance and returns a newly
   * created one.
   */
  fun recreateCalculatorWebview(): CalculatorWebView {
    calculatorWebViewCache.deleteCalculatorWebView()
    return calculatorWebViewCache.createCalculatorWebView()
  }
}
