/*
 * Runs the shared part of practice screens whose web view hosts a drawing scratchpad. It routes
 * tool button clicks through the view model to the web view's scratchpad, animates the tool bar,
 * color swatches and trash can, and turns web view failures into error screens. The scratchpad
 * bindings must be set by the time onCreateWithObveLin posts to scratchpadTools; that post defers
 * initializeScratchpadControls until views are measured. The active tool and one active color per
 * palette are tracked in fields, and each view's animator is reused, so every show animation
 * clears the hide listener left by an earlier fade. disableViewInteraction and
 * enableViewInteraction lock and unlock input.
 */
package com.talteto.ixlmath.practice.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.google.gson.JsonObject
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadController.ScratchpadPaint.PaintColorSlot
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadListener
import com.talteto.ixlmath.databinding.PracticeFooterLegacyBinding
import com.talteto.ixlmath.databinding.ScratchpadButtonsOldBinding
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent.PracticeErrorType
import com.talteto.ixlmath.tracking.events.ReviewEvent2
import com.talteto.ixlmath.tracking.events.ShareCompleteEvent
import com.talteto.ixlmath.util.ViewUtils
import retrofit2.HttpException
import rx.functions.Action0
import java.io.IOException

abstract class ScratchpadPracticeActivity<T : ViewDataBinding> : AbstractPracticeActivity<T>(), ScratchpadListener {

    protected lateinit var practiceFooter: ViewGroup
    protected lateinit var submitButton: Button
    protected lateinit var footerBar: View

    protected lateinit var practiceMainView: ViewGroup
    protected lateinit var scratchpadButtons: LinearLayout
    protected lateinit var scratchpadTools: LinearLayout
    protected lateinit var toolTrashCan: TintedAnimatedImageButton

    protected lateinit var toolPen: TintedAnimatedImageButton
    protected lateinit var penColorViews: List<TintedAnimatedImageButton>

    protected lateinit var toolScratchpad: TintedAnimatedImageButton

    protected lateinit var highlighterColorViews: List<TintedAnimatedImageButton>

    /**
     * Pen button x, read in initializeScratchpadControls after layout; addColorViewsToList fans
     * the swatches out from it, so it stays 0 until that posted step has run.
     */
    private var toolPenX: Float = 0.toFloat()
    /**
     * Each of these three holds the one button currently activated in its group; setActive*
     * toggles the old one off before the new one on.
     */
    private var activeToolButton: TintedAnimatedImageButton? = null
    private var activePenColorButton: TintedAnimatedImageButton? = null
    private var activeHighlighterColorButton: TintedAnimatedImageButton? = null

    /**
     * Read lazily on first use, so resources are only touched once the first animation or bar
     * toggle needs the duration.
     */
    private val scratchpadButtonAnimationTime: Long by lazy {
        resources.getInteger(R.integer.scratchpad_animation_time).toLong()
    }

    private var showingIncompleteAnswerPopup = false
    @JvmField
    protected var pendingShowProgressBar: Runnable? = null
    protected val pendingHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    @JvmField
    protected var hideProgressBar: Action0? = null
    @JvmField
    protected var showProgressBarAfterDelay: Action0? = null
    protected abstract fun trackPracticeError(type: PracticeErrorType, showError: Boolean)

    var scratchPadWasEnabled: Boolean = false

    abstract override fun onScratchpadDraw()
    abstract override fun autoSubmitGuess()
    abstract override fun submit()
    abstract override fun onMyscriptConvert()
    abstract override fun refreshKeyboard()
    abstract override fun tapToSubmit()
    abstract override fun handleWillShowSoftKeyboard()

    protected abstract fun registerCollidingButtons()
    protected abstract fun onReceivedJavaScriptError(event: WebViewFunction, code: Int, message: String)
    abstract fun setupExternalPracticeWebViewBinding(binding: T, practiceViewModel: ScratchpadViewModel)

    val viewModel: ScratchpadViewModel by viewModels()

    /**
     * Each listener stored in the view model forwards to an open method here, so subclasses change
     * click behavior by overriding those methods. binding must already be set by
     * super.onCreateWithObveLin, because of the !! that follows.
     */
    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)

        viewModel.onScratchpadButtonClickedListener.value = View.OnClickListener { view -> onScratchpadButtonClicked(view) }
        viewModel.onScratchpadEraserButtonClickedListener.value = View.OnClickListener { view -> eraserClicked(view) }
        viewModel.onScratchpadHighlighterButtonClickedListener.value = View.OnClickListener { view -> highlighterClicked(view) }
        viewModel.onScratchpadHighlighterColorButtonClickedListener.value = View.OnClickListener { view -> highlighterColorClicked(view) }
        viewModel.onScratchpadPenButtonClickedListener.value = View.OnClickListener { view -> penClicked(view) }
        viewModel.onScratchpadPenColorButtonClickedListener.value = View.OnClickListener { view -> penColorClicked(view) }
        viewModel.onScratchpadTrashButtonClickedListener.value = View.OnClickListener { trashcanClicked() }

        setupExternalPracticeWebViewBinding(binding!!, viewModel)

        // Cancels a pending show before fading out. If loading ends 500 ms after
        // showProgressBarAfterDelay ran, the 800 ms runnable is removed, so the bar never appears
        // and input is not disabled by it; this action does not re-enable input.
        hideProgressBar = Action0 {
            pendingShowProgressBar?.let { pendingHandler.removeCallbacks(it) }
            pendingShowProgressBar = null
            ViewUtils.fadeOutView(progressBar)
        }

        // Only the first call schedules; later calls while one is waiting are ignored. After
        // PROGRESS_BAR_SHOW_DELAY the runnable clears itself first, so a later call can schedule
        // again, then disables input and fades the bar in over 400 ms.
        showProgressBarAfterDelay = Action0 {
            if (pendingShowProgressBar == null) {
                pendingShowProgressBar = Runnable {
                    pendingShowProgressBar = null
                    disableViewInteraction()
                    ViewUtils.fadeInView(progressBar, 400)
                }
                pendingHandler.postDelayed(pendingShowProgressBar!!, PROGRESS_BAR_SHOW_DELAY)
            }
        }

        /*
          The scratchpad controls are initialized after layout, since they depend on the
          measured sizes and positions of the views.
         */
        scratchpadTools.post {
            initializeScratchpadControls()
            // Restores a scratchpad that was already enabled, for example on a reused web view, by
            // activating its button and sliding the tools in.
            webView?.scratchpad?.let {
                if (it.isScratchpadEnabled) {
                    toolScratchpad.isActivated = true
                    updateScratchpadVisibility(true)
                }
            }
        }
    }

    override fun onJoinedGroupJam() {
        super.onJoinedGroupJam()
        hideKeyboard()
    }

    /**
     * The event posted depends on the scratchpad's state after the toggle. The tool bar follows
     * the button's new activated state.
     */
    open fun onScratchpadButtonClicked(view: View) {
        toggleViewActivation(view)
        webView?.scratchpad?.toggleScratchpad()
        bus.post(if (webView?.scratchpad?.isScratchpadEnabled == true) ReviewEvent2() else ShareCompleteEvent())
        updateScratchpadVisibility(view.isActivated)
    }

    /**
     * The trash can only belongs to the eraser, so it is faded out first; setPenColors then shows
     * the pen swatches, hides the highlighter ones and fans both lists to the same slots.
     */
    open fun penClicked(view: View) {
        removeTrashCan()
        setPenColors()
        setActiveToolButton(view)
        webView?.scratchpad?.penSelected()
    }

    /**
     * The swatch's tag must be a String holding an integer, or the cast or parseInt throws. That
     * integer is passed to the scratchpad as the color choice.
     */
    open fun penColorClicked(view: View) {
        setActivePenColorButton(view)
        webView?.scratchpad?.penColorSelected(Integer.parseInt(view.tag as String))
    }

    open fun highlighterClicked(view: View) {
        removeTrashCan()
        setHighlighterColors()
        setActiveToolButton(view)
        webView?.scratchpad?.highlighterSelected()
    }

    open fun highlighterColorClicked(view: View) {
        setActiveHighlighterColorButton(view)
        webView?.scratchpad?.highlighterColorSelected(Integer.parseInt(view.tag as String))
    }

    /**
     * The eraser has no colors, so all swatches collapse toward the pen and fade, and the trash
     * can takes their place.
     */
    open fun eraserClicked(view: View) {
        addTrashCan()
        removeColorViews()
        setActiveToolButton(view)
        webView?.scratchpad?.eraserSelected()
    }

    /**
     * Clears every drawing at once; there is no confirmation step.
     */
    open fun trashcanClicked() {
        webView?.scratchpad?.clearDrawings()
    }

    /**
     * Routes through the overridable noConnectionError, so each screen type shows its own message.
     */
    override fun onError() {
        handleNetworkErrors(noConnectionError)
    }

    /** The error shown when the page cannot reach the server; screens of other kinds name their own. */
    open val noConnectionError: AppError
        get() = AppError.getNoConnectionErrorPractice()

    /**
     * Shows the error screen first, then tracks a WEB_VIEW_ERROR with showError false.
     */
    open fun onReceivedRenderProcessGoneError() {
        handleNetworkErrors(AppError.getRenderProcessGoneError())
        trackPracticeError(PracticeErrorType.WEB_VIEW_ERROR, false)
    }

    private fun addColorViews() {
        addColorViewsToList(penColorViews)
        addColorViewsToList(highlighterColorViews)
    }

    /**
     * Makes the swatch row's parent VISIBLE before moving, since removeColorViewsOfList leaves it
     * INVISIBLE.
     */
    private fun addColorViewsToList(colorViewList: List<TintedAnimatedImageButton>) {
        for ((index, view) in colorViewList.withIndex()) {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            val margins = layoutParams.leftMargin + layoutParams.rightMargin

            (view.parent as ViewGroup).visibility = View.VISIBLE
            // Fans the color buttons out to the left of the pen from the pen's x captured after
            // layout. With width 40, margins 8 and toolPenX 300, index 0 goes to 252, index 1 to
            // 204 and index 2 to 156. The listener is left as the caller just set it on the same
            // animator, so faded colors still end GONE.
            view.animate()
                    .setDuration(scratchpadButtonAnimationTime)
                    .x(toolPenX - (view.width + margins) * (index + 1))
        }
    }

    private fun addTrashCan() {
        toolTrashCan.visibility = View.VISIBLE
        // setListener(null) drops a fade-out listener still on this view's reused animator, so the
        // fade-in does not end by hiding the trash can.
        toolTrashCan.animate()
                .alpha(1f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(scratchpadButtonAnimationTime)
                .setListener(null)
    }

    /**
     * Wrapped in runOnUiThread because it is also called from the progress bar runnable and dialog
     * callbacks. Audio is stopped, then the submit button, web view input and every child of
     * scratchpadButtons are disabled.
     */
    protected open fun disableViewInteraction() {
        runOnUiThread {
            nativeAudioController.stopAudioIfNeeded()

            submitButton.isEnabled = false
            webView?.setAllowInput(false)

            val buttonCount = scratchpadButtons.childCount
            for (i in 0 until buttonCount) {
                scratchpadButtons.getChildAt(i).isEnabled = false
            }
        }
    }

    /**
     * Mirrors disableViewInteraction but leaves audio alone.
     */
    protected open fun enableViewInteraction() {
        runOnUiThread {
            submitButton.isEnabled = true
            webView?.setAllowInput(true)

            val buttonCount = scratchpadButtons.childCount
            for (i in 0 until buttonCount) {
                scratchpadButtons.getChildAt(i).isEnabled = true
            }
        }
    }

    /**
     * Order matters: the scratchpad state is recorded and cleared and the keyboard hidden before
     * super.onBackPressed runs the back handling, and the slide-out runs after it.
     */
    protected open fun dismissKeyboardAndExitPractice() {
        practiceProblemDismissed()
        hideKeyboard()
        super.onBackPressed()
        slideOutRightIfFinishing()
    }

    /**
     * Lets callers check before touching scratchpadButtons, which throws if read before
     * setupPracticeScratchpadBindings.
     */
    protected fun scratchpadButtonsInitialized() = ::scratchpadButtons.isInitialized


    private fun removeColorViews() {
        removeColorViewsOfList(penColorViews)
        removeColorViewsOfList(highlighterColorViews)
    }

    /**
     * Every swatch goes to the same target just left of the pen: with pen x 300, width 40 and
     * margins 8, each slides to 252 while fading, so they stack behind the pen.
     */
    private fun removeColorViewsOfList(colorViewList: List<TintedAnimatedImageButton>) {
        for ((_, view) in colorViewList.withIndex()) {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            val margins = layoutParams.leftMargin + layoutParams.rightMargin

            view.animate()
                    .setDuration(scratchpadButtonAnimationTime)
                    .x(toolPen.x - view.width - margins)
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        // Removing listeners on cancel keeps the end callback that Animator sends
                        // after a cancel from hiding a swatch that a newer animation is bringing
                        // back.
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            animation.removeAllListeners()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The swatch goes GONE, while its parent becomes INVISIBLE rather than
                            // GONE, so the row keeps its layout space.
                            view.visibility = View.GONE
                            (view.parent as ViewGroup).visibility = View.INVISIBLE
                        }
                    })
        }
    }

    private fun removeTrashCan() {
        // Skipped when the trash can is already hidden, so switching between pen and highlighter
        // does not restart a fade.
        if (toolTrashCan.visibility == View.VISIBLE) {
            toolTrashCan.animate()
                    .alpha(0f)
                    .setDuration(scratchpadButtonAnimationTime)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            animation.removeAllListeners()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            toolTrashCan.visibility = View.INVISIBLE
                        }
                    })
        }
    }

    /**
     * Clicking the already active button toggles it twice and leaves it activated. A view that is
     * not a TintedAnimatedImageButton is stored as null, so it is never toggled off later.
     */
    private fun setActiveHighlighterColorButton(view: View) {
        activeHighlighterColorButton?.let(::toggleViewActivation)
        toggleViewActivation(view)
        activeHighlighterColorButton = view as? TintedAnimatedImageButton
    }

    private fun setActivePenColorButton(view: View) {
        activePenColorButton?.let(::toggleViewActivation)
        toggleViewActivation(view)
        activePenColorButton = view as? TintedAnimatedImageButton
    }

    private fun setActiveToolButton(view: View) {
        activeToolButton?.let(::toggleViewActivation)
        toggleViewActivation(view)
        activeToolButton = view as? TintedAnimatedImageButton
    }

    /**
     * Highlighter swatches become clickable and fade in while pen swatches stop taking clicks and
     * fade to GONE; clickability changes at once so a fading swatch cannot be tapped.
     * addColorViews then moves both lists on the same animators.
     */
    private fun setHighlighterColors() {
        for (view in highlighterColorViews) {
            view.isClickable = true
            view.visibility = View.VISIBLE
            view.animate()
                    .alpha(1f)
                    .setDuration(scratchpadButtonAnimationTime)
                    .setListener(null)
        }

        for (view in penColorViews) {
            view.isClickable = false
            view.animate()
                    .alpha(0f)
                    .setDuration(scratchpadButtonAnimationTime)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            animation.removeAllListeners()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            view.visibility = View.GONE
                        }
                    })
        }
        addColorViews()
    }

    /**
     * Same as setHighlighterColors with the two palettes swapped.
     */
    private fun setPenColors() {
        for (view in penColorViews) {
            view.isClickable = true
            view.visibility = View.VISIBLE
            view.animate()
                    .alpha(1f)
                    .setDuration(scratchpadButtonAnimationTime)
                    .setListener(null)
        }

        for (view in highlighterColorViews) {
            view.isClickable = false
            view.animate()
                    .alpha(0f)
                    .setDuration(scratchpadButtonAnimationTime)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            animation.removeAllListeners()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            view.visibility = View.GONE
                        }
                    })
        }

        addColorViews()
    }

    private fun toggleViewActivation(view: View) {
        view.isActivated = !view.isActivated
    }

    /**
     * Hiding fades the tools and moves them down by their own height with an anticipate curve,
     * ending GONE. Showing makes them VISIBLE first so the animation can be seen, then returns
     * them to y 0 with an overshoot.
     */
    private fun updateScratchpadVisibility(isScratchpadEnabled: Boolean) {
        if (!isScratchpadEnabled) {
            scratchpadTools.animate()
                    .alpha(0f)
                    .y(scratchpadTools.height.toFloat())
                    .setInterpolator(AnticipateInterpolator())
                    .setDuration(scratchpadButtonAnimationTime)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationCancel(animation: Animator) {
                            super.onAnimationCancel(animation)
                            animation.removeAllListeners()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            scratchpadTools.visibility = View.GONE
                        }
                    })
        } else {
            scratchpadTools.visibility = View.VISIBLE
            scratchpadTools.animate()
                    .alpha(1f)
                    .y(0f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(scratchpadButtonAnimationTime)
                    .setListener(null)
        }
    }

    protected fun practiceProblemDismissed() {
        // Disable and clear scratchpad
        scratchPadWasEnabled = webView?.scratchpad?.isScratchpadEnabled ?: false
        webView?.scratchpad?.disableScratchpad()
        webView?.scratchpad?.clearDrawings()

        bus.post(ShareCompleteEvent())
    }

    /**
     * Must run before submitButton, footerBar or practiceFooter are read, for example by
     * handleNetworkErrors or the interaction toggles.
     */
    protected fun setupPracticeFooterBindings(footerBinding: PracticeFooterLegacyBinding) {
        footerBar = footerBinding.problemFooterBar
        practiceFooter = footerBinding.practiceFooter
        submitButton = footerBinding.practiceSubmitButton
    }

    protected fun setupPracticeScratchpadBindings(scratchpadBinding: ScratchpadButtonsOldBinding) {
        scratchpadButtons = scratchpadBinding.scratchpadButtons
        scratchpadTools = scratchpadBinding.scratchpadTools
        toolTrashCan = scratchpadBinding.scratchpadToolTrashCan
        toolPen = scratchpadBinding.scratchpadToolPen
        toolScratchpad = scratchpadBinding.scratchpadButton

        // Both lists need exactly three swatches, since initializeScratchpadControls reads indexes
        // 0 to 2 and the fan-out places them by index.
        penColorViews = listOf(
                scratchpadBinding.scratchpadToolPenColor0,
                scratchpadBinding.scratchpadToolPenColor1,
                scratchpadBinding.scratchpadToolPenColor2
        )

        highlighterColorViews = listOf(
                scratchpadBinding.scratchpadToolHighlighterColor0,
                scratchpadBinding.scratchpadToolHighlighterColor1,
                scratchpadBinding.scratchpadToolHighlighterColor2
        )
    }

    open fun initializeScratchpadControls() {
        // Slot ONE maps to the second swatch and TWO to the third; any other id, including null
        // when there is no web view, selects the first.
        activePenColorButton = when (webView?.scratchpad?.penPaint?.id) {
            PaintColorSlot.ONE -> penColorViews[1]
            PaintColorSlot.TWO -> penColorViews[2]
            else -> penColorViews[0]
        }

        activeHighlighterColorButton = when (webView?.scratchpad?.highlighterPaint?.id) {
            PaintColorSlot.ONE -> highlighterColorViews[1]
            PaintColorSlot.TWO -> highlighterColorViews[2]
            else -> highlighterColorViews[0]
        }

        activePenColorButton?.isActivated = true
        activeHighlighterColorButton?.isActivated = true

        // Default to pen tool
        toolPen.isActivated = true
        activeToolButton = toolPen

        webView?.scratchpad?.penSelected()

        // Starts the tool bar hidden below its resting place at alpha 0, matching the end state of
        // the hide animation, so the first show slides up from there.
        scratchpadTools.alpha = 0f
        scratchpadTools.y = scratchpadTools.height.toFloat()

        toolTrashCan.alpha = 0f

        // Captured here because the posted call runs after layout, when toolPen.x holds its
        // measured position.
        toolPenX = toolPen.x

        scratchpadTools.visibility = View.GONE
    }

    protected abstract fun submitAnswer(answer: JsonObject)

    /**
     * True only for an IOException or an HTTP 401; an HttpException with code 500, any other
     * throwable or null gives false.
     */
    protected fun isExpectedNetworkError(e: Throwable?): Boolean {
        return e is IOException ||
                (e is HttpException && e.code() == 401)
    }

    /**
     * Every button clears the popup flag. Positive submits the saved answer and then posts
     * disabling input; negative posts the auto-focus call to the web view; any other button only
     * clears the flag.
     */
    override fun getNoResponseDialogListener(answerJson: JsonObject): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialog, which ->
            showingIncompleteAnswerPopup = false

            if (which == DialogInterface.BUTTON_POSITIVE) {
                submitAnswer(answerJson)
                uiHandler.post { disableViewInteraction() }
            }

            if (which == DialogInterface.BUTTON_NEGATIVE) {
                uiHandler.post { sendEventToWebView(WebViewFunction.DO_AUTO_FOCUS) }
            }
        }
    }


    /**
     * A first back press with the keyboard open only hides it; the next one leaves the practice.
     */
    override fun onBackPressed() {
        if (keyboardHelper.isShown) {
            hideKeyboard()
        } else {
            dismissKeyboardAndExitPractice()
        }
    }

    /**
     * A guess with no response ends the wait, so input is turned back on.
     */
    protected override fun handleSetGuessWithNoResponse() {
        enableViewInteraction()
    }

    /**
     * Shows the error fragment in the warning container, then hides the main view, web view,
     * footer bar, scratchpad buttons and footer and stops the progress bar. practiceMainView must
     * already be assigned, since this reads it.
     */
    protected open fun handleNetworkErrors(throwable: Throwable) {
        handleNetworkErrors(R.id.practice_warning_fragment_container, throwable, supportFragmentManager)
        ViewUtils.fadeOutView(practiceMainView)

        webView?.visibility = View.GONE

        ViewUtils.fadeOutView(footerBar)
        ViewUtils.fadeOutView(scratchpadButtons)

        practiceFooter.visibility = View.GONE

        stopLoadingAnimation()
    }

    protected fun stopLoadingAnimation() {
        // hideProgressBar is null until onCreateWithObveLin has built it, so an earlier call does
        // nothing.
        runOnUiThread { hideProgressBar?.call() }
    }

    protected override fun setupWebView() {
        super.setupWebView()

        webView?.setScratchpadListener(this)
        webView?.setNetworkCallback(object : ContentWebView.NetworkCallback {
            override fun onReceivedError(networkError: Boolean) {
                // A network failure shows a no-connection error and is tracked with showError
                // true; any other load error shows a cannot-load error and is tracked with
                // showError false. Each picks its diagnostic variant when webViewType is
                // DIAGNOSTIC.
                if (networkError) {
                    val noConnectionError = if (webViewType === PracticePageType.DIAGNOSTIC) {
                        AppError.getNoConnectionErrorDiagnostic()
                    } else {
                        AppError.getNoConnectionErrorPractice()
                    }
                    handleNetworkErrors(noConnectionError)
                    trackPracticeError(PracticeErrorType.NETWORK_FAILURE, true)
                } else {
                    val diagnosticQCNLError = if (webViewType === PracticePageType.DIAGNOSTIC) {
                        AppError.getDiagnosticQCNLError()
                    } else {
                        AppError.getPracticeCannotLoadError()
                    }
                    handleNetworkErrors(diagnosticQCNLError)
                    trackPracticeError(PracticeErrorType.WEB_VIEW_ERROR, false)
                }
            }

            // Both remaining callbacks forward to this activity's own handlers; the qualified this
            // keeps them from calling the callback object's methods.
            override fun onReceivedJavaScriptError(event: WebViewFunction, code: Int, message: String) {
                this@ScratchpadPracticeActivity.onReceivedJavaScriptError(event, code, message)
            }

            override fun onReceivedRenderProcessGoneError() {
                this@ScratchpadPracticeActivity.onReceivedRenderProcessGoneError()
            }
        })

        // Reloads through webViewCache, after the listener and callback above have been attached
        // to the web view.
        if (webView?.needsReload() == true) {
            webViewCache.reloadWebView(webViewType)
        }
    }

    override fun setupLiveMessageButton() {
        // registerCollidingButtons runs after super has set up the live message button.
        super.setupLiveMessageButton()
        registerCollidingButtons()
    }

    override fun showHtml(html: String) {
    }

    protected override fun shouldShowLiveMessageButton(): Boolean {
        return true
    }

    companion object {
        /**
         * Milliseconds showProgressBarAfterDelay waits before showing the bar, so loads shorter
         * than this never show it.
         */
        private const val PROGRESS_BAR_SHOW_DELAY = 800L
    }

}
