/*
 * Base view model for practice screens that drives view visibility through LiveData. Each named
 * ViewStateLiveData bundles target values for several private flags. Methods pick one of them as
 * currentPracticeState, and the flags change when postValues is called on it, from
 * showCurrentPracticeState, setErrorState, webViewFinishedRendering or the dialog observer. The
 * public streams, such as scratchpadVisible and the toolbar advance button, are derived from these
 * flags and from the loading state. setErrorState remembers the prior state so removeErrorState
 * can return to it.
 */
package com.talteto.ixlmath.application.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.gson.JsonObject
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.DialogConfig
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadListener
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.quizzes.viewmodel.QuizMode
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.ManagedLiveData
import com.talteto.ixlmath.util.ViewStateLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.inverse

abstract class PracticeViewModel(sharedPreferencesHelper: UserSettings) : TranslationViewModel(sharedPreferencesHelper), ScratchpadListener {
   /**
    * Set together with savedSetupInfo through setSavedKeyboardInfo; either may be null.
    */
   var savedKeyboardData: KeyboardDefinition? = null
      private set
   var savedSetupInfo: String? = null
      private set

   /**
    * Changed only through the practice states, and combined with loading and
    * _scratchpadEnabledForUser below.
    */
   private val _scratchpadVisible = MutableLiveData(false)

   /** The user should be able to view the scratchpad */
   private val _scratchpadEnabledForUser = MutableLiveData(false)
   private val _submitButtonVisible = MutableLiveData(false)
   private val _practiceFooterVisible = MutableLiveData(true)
   private val _practiceFooterBarVisible = MutableLiveData(true)
   private val _webviewVisible = MutableLiveData(false)
   /**
    * Protected, so subclasses can also set these two outside the state objects.
    */
   protected val _webviewInteractable = MutableLiveData(false)
   protected val _feedbackVisible = MutableLiveData(false)
   private val _advanceButtonType = MutableLiveData(KeyboardButton.SUBMIT)
   private val _accessoriesVisible = MutableLiveData(true)

   /**
    * The advance (submit / next) button type for the toolbar.
    *
    * While the standard keyboard is showing, [submitButtonType] is used instead.
    */
   val advanceButtonTypeForToolbar: LiveData<KeyboardButton?> =
      combine(
         _advanceButtonType,
         keyboardShowing
      ) { currentButton, showing ->

         if (showing == true && keyboardType.value == QuizMode.STANDARD) {
            // Example: with the keyboard showing and keyboardType STANDARD, this gives
            // submitButtonType whatever _advanceButtonType holds. keyboardType is read, not
            // observed, so a change to it alone does not re-emit.
            return@combine submitButtonType
         }

         // In every other case, including a null showing value, the last posted advance button
         // type is used.
         currentButton

      }

   private val _webviewEvent = MutableLiveData<WebViewEvent?>(null)
   val webviewEvent: LiveData<WebViewEvent?> = _webviewEvent

   val showDialog = ManagedLiveData<DialogConfig?>()

   // A list of views & visibilities for each state
   private val practiceBaseQuestionLoadedState: ViewStateLiveData = ViewStateLiveData(
      _scratchpadVisible to true,
      _practiceFooterVisible to true,
      _webviewVisible to true,
      _webviewInteractable to true,
      _submitButtonVisible to true,
      _feedbackVisible to false
   )

   /**
    * Same as the base loaded state, except the submit button is hidden.
    */
   private val practiceTapToSubmitQuestionLoadedState: ViewStateLiveData = ViewStateLiveData(
      _scratchpadVisible to true,
      _practiceFooterVisible to true,
      _webviewVisible to true,
      _webviewInteractable to true,
      _submitButtonVisible to false,
      _feedbackVisible to false
   )

   private val practicePopupVisibleState: ViewStateLiveData = ViewStateLiveData(
      _scratchpadVisible to false,
      _practiceFooterVisible to true,
      _webviewVisible to false,
      _webviewInteractable to false,
      _submitButtonVisible to true,
      _feedbackVisible to false
   )

   /**
    * Leaves out _submitButtonVisible, so posting this state keeps whatever submit button
    * visibility was last set.
    */
   private val practicePopupVisibleStateDontUpdateSubmitButton: ViewStateLiveData = ViewStateLiveData(
      _scratchpadVisible to false,
      _practiceFooterVisible to true,
      _webviewVisible to false,
      _webviewInteractable to false,
      _feedbackVisible to false
   )

   /**
    * State chosen by setIAEState: feedback is shown over an interactable web view, and the
    * scratchpad is hidden.
    */
   private val practiceIAEVisibleState: ViewStateLiveData = ViewStateLiveData(
      _scratchpadVisible to false,
      _practiceFooterVisible to true,
      _webviewVisible to true,
      _webviewInteractable to true,
      _submitButtonVisible to true,
      _feedbackVisible to true
   )

   /**
    * Hides every managed view, including the footer.
    */
   private val errorState: ViewStateLiveData = ViewStateLiveData(
      _scratchpadVisible to false,
      _practiceFooterVisible to false,
      _webviewVisible to false,
      _webviewInteractable to false,
      _submitButtonVisible to false,
      _feedbackVisible to false
   )

   /**
    * Selecting a new state does not update the views until postValues runs on it.
    */
   protected var currentPracticeState: ViewStateLiveData = practiceBaseQuestionLoadedState
   /**
    * The state to return to after errorState; it is written only by setErrorState.
    */
   private var savedPracticeState: ViewStateLiveData = practiceBaseQuestionLoadedState

   // UI Loading States
   val webViewLoading = MutableLiveData(true)
   val netLoading = MutableLiveData(false)
   /**
    * True while either the web view or a network call is loading; for example, webViewLoading
    * false and netLoading true gives true.
    */
   open val loading: LiveData<Boolean> =
      listOf(webViewLoading, netLoading).combine {
         it.contains(true)
      }

   // Visible only while nothing is loading and the scratchpad is both shown and enabled for the user
   override val scratchpadVisible: LiveData<Boolean> =
      listOf(
         loading.inverse(),
         _scratchpadVisible,
         _scratchpadEnabledForUser
      ).combine {
         // Example: loading false, _scratchpadVisible true and enabled false gives false;
         // distinctUntilChanged drops repeated values.
         !it.contains(false)
      }.distinctUntilChanged()

   /**
    * Default advance button. The dialog observer and hideKeyboard reset to this value, and
    * subclasses may override it.
    */
   open val submitButtonType: KeyboardButton = KeyboardButton.SUBMIT

   init {
      // A non-null dialog hides the keyboard. When the dialog hides the web view, the observer
      // posts the popup state that leaves submit visibility alone. A null dialog restores
      // submitButtonType as the advance button.
      showDialog.observe(this) { dialog ->
         dialog?.let {
            hideKeyboard()
            if ((it as DialogConfig).hideWebView()) {
               popupVisible(false)
               showCurrentPracticeState()
            }
         } ?: setSubmitButtonType(submitButtonType)
      }
   }

   open val submitButtonVisible: LiveData<Boolean> get() = _submitButtonVisible
   open val practiceFooterVisible: LiveData<Boolean> get() = _practiceFooterVisible
   open val accessoriesVisible: LiveData<Boolean> get() = _accessoriesVisible
   open val feedbackVisible: LiveData<Boolean> get() = _feedbackVisible
   val advanceButtonType: LiveData<KeyboardButton>
      get() = _advanceButtonType

   /**
    * Whether the footer bar is visible
    */
   val practiceFooterBarVisible: LiveData<Boolean> get() = _practiceFooterBarVisible
   open val webviewVisible: LiveData<Boolean> get() = _webviewVisible
   open val webviewInteractable: LiveData<Boolean> get() = _webviewInteractable

   /**
    * Submits an answer
    */
   abstract fun submitAnswer(elem: JsonObject, hasKeyboard: Boolean)

   /**
    * Set the error. This is handled in subclasses
    */
   abstract fun setErrorFromThrowable(t: Throwable)

   /**
    * Submits an incomplete answer
    */
   open fun submitIncompleteAnswer() {
      TODO("Implement")
   }

   /**
    * Precondition: context must be a BasePracticeActivity, otherwise the cast throws
    * ClassCastException.
    */
   fun advance(context: Context, inputType: KeyboardButton?) {
      (context as BasePracticeActivity<*>).onAdvanceButtonPressed(inputType)
   }

   fun clearAllLoading() {
      // postValue may be called from any thread; observers receive the values later on the main
      // thread.
      netLoading.postValue(false)
      webViewLoading.postValue(false)
   }

   /**
    * Stores the keyboard setup info and data
    */
   fun setSavedKeyboardInfo(savedSetupInfo: String?, savedKeyboardData: KeyboardDefinition?) {
      this.savedSetupInfo = savedSetupInfo
      this.savedKeyboardData = savedKeyboardData
   }

   fun popupVisible(visible: Boolean) {
      // Only selects the state; call showCurrentPracticeState to apply it. Both choices hide the
      // web view and scratchpad, but false leaves submit visibility untouched.
      currentPracticeState = if (visible) {
         practicePopupVisibleState
      } else {
         practicePopupVisibleStateDontUpdateSubmitButton
      }
   }

   /**
    * Remove the error state, going back to the state saved before it.
    */
   open fun removeErrorState() {
      // Does not post; the restored state appears after showCurrentPracticeState or
      // webViewFinishedRendering.
      currentPracticeState = savedPracticeState
   }

   /**
    * The base "question loaded" state
    */
   fun setBaseQuestionLoadedState() {
      currentPracticeState = practiceBaseQuestionLoadedState
   }

   /**
    * The error state
    */
   fun setErrorState() {
      // Saving only non-error states keeps repeated calls from making errorState the state to
      // restore.
      if (currentPracticeState != errorState) {
         savedPracticeState = currentPracticeState
      }
      currentPracticeState = errorState
      // Unlike the other state setters here, this one posts at once.
      currentPracticeState.postValues()
   }

   /**
    * The incomplete answer error state
    */
   fun setIAEState() {
      // Selected only, not posted here.
      currentPracticeState = practiceIAEVisibleState
   }

   fun setScratchpadEnabledForUser(enable: Boolean) {
      _scratchpadEnabledForUser.postValue(enable)
   }


   /**
    * Sets the advance button type.
    */
   fun setSubmitButtonType(type: KeyboardButton) {
      _advanceButtonType.postValue(type)
   }

   override fun setupAndShowKeyboard(show: Boolean) {
      super.setupAndShowKeyboard(show)
      // The footer bar's visibility follows the show flag.
      _practiceFooterBarVisible.postValue(show)
   }

   /**
    * Display the currently active webview state
    */
   fun showCurrentPracticeState() {
      currentPracticeState.postValues()
   }

   fun showFooterBar() {
      _practiceFooterBarVisible.postValue(true)
   }

   fun tapToSubmit() {
      // Popup and IAE states are kept. Any other state becomes the tap-to-submit state, which is
      // selected but not posted.
      if (isTapToSubmitEnabled) {
         when (currentPracticeState) {
            practicePopupVisibleState, practiceIAEVisibleState -> return
            else -> {
               currentPracticeState = practiceTapToSubmitQuestionLoadedState
               return
            }
         }
      }
   }

   open fun toggleAccessoryVisibility(visible: Boolean) {
      // Uses setValue, so callers must be on the main thread, unlike the postValue setters here.
      _accessoriesVisible.value = visible
   }

   /**
    * Callback after webview has finished rendering after loading
    */
   open fun webViewFinishedRendering() {
      // Applies the selected state before clearing the web view loading flag, then fires the
      // translation load event.
      currentPracticeState.postValues()
      webViewLoading.postValue(false)
      fireLoadTranslation.fireEvent(true)
   }

   fun handleWillShowSoftKeyboard() {
   }

   // Scratchpad
   override fun onScratchpadDraw() {
      // Do nothing in parent
   }

   final override fun hideKeyboard() {
      super.hideKeyboard()

      // Hiding the keyboard brings the footer bar back and resets the advance button. Because the
      // method is final, subclasses cannot skip these steps.
      _practiceFooterBarVisible.postValue(true)

      setSubmitButtonType(submitButtonType)
   }

   /**
    * A call into the practice web view: the function and its JavaScript literal arguments.
    */
   class WebViewEvent(val event: WebViewFunction, vararg val arguments: Any)
}
