/*
 * Drives a practice screen hosted in a web view and adds a drawing toolbar with pen, highlighter,
 * eraser and trash-can buttons, each color group animated in and out. onCreateWithObveLin creates
 * main-thread handlers and the progress-bar callbacks. It then posts a step that matches the tool
 * buttons to the scratchpad's current paints and enabled state. Click handlers flip button
 * activation, run show/hide animations and pass the choice to webView.scratchpad. Web view
 * failures go through handleNetworkErrors, which removes the practice UI and stops the loading
 * indicator; subclasses supply submission, keyboard handling and error tracking.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout

import butterknife.BindInt
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.OnClick

import c.a.e.o
import common.base.app.tracking.events.PracticeErrorEvent
import common.base.app.tracking.events.ScratchpadDisabledEvent
import common.base.app.tracking.events.ScratchpadEnabledEvent
import common.base.app.util.ViewAnimationUtil

import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.CustomError
import com.talteto.ixlmath.customcomponent.IxlDefaultButton
import com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton
import com.talteto.ixlmath.customcomponent.scratchpad.PracticeScratchpadListener
import com.talteto.ixlmath.customcomponent.scratchpad.Scratchpad.ScratchpadPaint
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.WebViewEvent
import com.talteto.ixlmath.practice.webview.WebViewType

import i.h_2

import j.p.a_2

import java.io.IOException
import java.net.HttpURLConnection

/**
 * This class owns the scratchpad toolbar, the delayed progress bar and the error screens, and
 * leaves answer handling to subclasses.
 */
abstract class ExternalPracticeWebViewActivity : PracticeWebViewActivity(), PracticeScratchpadListener {
    @BindView(R.id.practice_footer)
    protected lateinit var practiceFooter: RelativeLayout
    @BindView(R.id.problem_footer_bar)
    protected lateinit var footerBar: View
    @BindView(R.id.practice_submit_button)
    protected lateinit var submitButton: IxlDefaultButton
    /**
     * The list index matches the paint color id, since initializeScratchpadControls maps ZERO, ONE
     * and TWO to 0, 1 and 2. Each button's String tag is parsed into the number passed to the
     * scratchpad.
     */
    @BindViews(R.id.scratchpad_tool_pen_color_0, R.id.scratchpad_tool_pen_color_1, R.id.scratchpad_tool_pen_color_2)
    protected lateinit var penColorViews: List<@JvmSuppressWildcards TintedAnimatedImageButton>
    @BindViews(
        R.id.scratchpad_tool_highlighter_color_0,
        R.id.scratchpad_tool_highlighter_color_1,
        R.id.scratchpad_tool_highlighter_color_2
    )
    protected lateinit var highlighterColorViews: List<@JvmSuppressWildcards TintedAnimatedImageButton>
    /**
     * The selected color button in each group. The set-active helpers turn it off before turning
     * on the new one, so one button per group stays activated.
     */
    private var activePenColorButton: TintedAnimatedImageButton? = null
    private var activeHighlighterColorButton: TintedAnimatedImageButton? = null
    @BindView(R.id.scratchpad_tools)
    protected lateinit var scratchpadTools: LinearLayout
    @BindView(R.id.scratchpad_tool_trash_can)
    protected lateinit var toolTrashCan: TintedAnimatedImageButton
    @BindView(R.id.scratchpad_tool_pen)
    protected lateinit var toolPen: TintedAnimatedImageButton
    /**
     * The pen button's x, captured once in initializeScratchpadControls and used by addColorViews
     * as the anchor the colors fan out from.
     */
    private var toolPenX: Float = 0.toFloat()
    @BindView(R.id.scratchpad_button)
    protected lateinit var toolScratchpad: TintedAnimatedImageButton
    @BindView(R.id.scratchpad_buttons)
    protected lateinit var scratchpadButtons: LinearLayout
    /**
     * Duration in milliseconds shared by every toolbar, color and trash-can animation. ButterKnife
     * injects it from resources, so it is 0 until binding.
     */
    @JvmField
    @BindInt(R.integer.scratchpad_animation_time)
    protected var scratchpadButtonAnimationTime: Int = 0

    /**
     * The tool shown as active (pen, highlighter or eraser). initializeScratchpadControls sets it
     * to toolPen.
     */
    private var activeToolButton: TintedAnimatedImageButton? = null

    /**
     * Created in onCreateWithObveLin and invoked by stopLoadingAnimation.
     */
    @JvmField
    protected var hideProgressBar: a_2? = null
    /**
     * The show step queued on pendingHandler. Non-null means the progress bar is scheduled but not
     * yet shown, and hideProgressBar uses it to cancel.
     */
    @JvmField
    protected var pendingShowProgressBar: Runnable? = null
    @JvmField
    protected var showProgressBarAfterDelay: a_2? = null

    /**
     * pendingHandler only carries the delayed progress-bar runnable, so that runnable can be
     * removed by reference; uiHandler runs the dialog follow-ups on the main thread.
     */
    protected var pendingHandler: Handler? = null
    protected var uiHandler: Handler? = null

    /**
     * The scratchpad's enabled state, captured by practiceProblemDismissed just before it disables
     * the scratchpad.
     */
    var scratchPadWasEnabled: Boolean = false
    @BindView(R.id.practice_agent)
    protected lateinit var practiceAgent: ViewGroup

    /**
     * Cleared whenever the incomplete-answer dialog receives a click.
     */
    private var showingIncompleteAnswerPopup = false

    open override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)
        uiHandler = Handler(Looper.getMainLooper())
        // Cancels a pending show first, so a load that finishes inside the delay does not flash
        // the bar. For example, finishing at 500 ms removes the runnable queued for 800 ms, and
        // only the fade-out of the already hidden bar runs.
        hideProgressBar = a_2 {
            if (pendingShowProgressBar != null) {
                if (pendingHandler != null) {
                    pendingHandler?.removeCallbacks(pendingShowProgressBar)
                }
                pendingShowProgressBar = null
            }
            ViewAnimationUtil.fadeOutView(progressBar)
        }
        pendingHandler = Handler(Looper.getMainLooper())
        showProgressBarAfterDelay = DelayedProgressBarShower(this)
        // Runs from the view's message queue rather than inline, because
        // initializeScratchpadControls reads layout values (scratchpadTools.height, toolPen.x). If
        // the scratchpad is already enabled, the toggle is marked active and the toolbar is shown
        // again.
        scratchpadTools.post(Runnable {
            initializeScratchpadControls()
            if ((webView != null)
                && (webView?.scratchpad != null)
                && webView?.scratchpad!!.isScratchpadEnabled
            ) {
                toolScratchpad.isActivated = true
                updateScratchpadVisibility(true)
            }
        })
    }

    override fun setupWebView() {
        super.setupWebView()
        webView?.setScratchpadListener(this)
        // Maps each web view failure to a user-facing error plus a tracking call. Network failures
        // track NETWORK_FAILURE with true; load and render-process failures track WEB_VIEW_ERROR
        // with false. Diagnostic web views get their own error variants.
        webView?.setErrorCallback(object : ContentWebView.WebViewErrorCallback {
            override fun onReceivedError(isNetworkError: Boolean) {
                val customError: CustomError
                if (isNetworkError) {
                    val isDiagnostic = webViewType == WebViewType.DIAGNOSTIC
                    customError = if (isDiagnostic)
                        CustomError.getNoConnectionErrorDiagnostic()
                    else
                        CustomError.getNoConnectionErrorPractice()
                    handleNetworkErrors(customError)
                    trackPracticeError(PracticeErrorEvent.TrackingErrorType.NETWORK_FAILURE, true)
                } else {
                    val isDiagnostic = webViewType == WebViewType.DIAGNOSTIC
                    val webViewError: CustomError
                    webViewError = if (isDiagnostic)
                        CustomError.getDiagnosticQCNLError()
                    else
                        CustomError.getPracticeCannotLoadError()
                    handleNetworkErrors(webViewError)
                    trackPracticeError(PracticeErrorEvent.TrackingErrorType.WEB_VIEW_ERROR, false)
                }
            }

            override fun onReceivedJavaScriptError(
                event: WebViewEvent,
                stackTrace: Int,
                message: String
            ) {
                this@ExternalPracticeWebViewActivity.onReceivedJavaScriptError(event, stackTrace, message)
            }

            override fun onReceivedRenderProcessGoneError() {
                val renderError: CustomError = CustomError.getRenderProcessGoneError()
                handleNetworkErrors(renderError)
                trackPracticeError(PracticeErrorEvent.TrackingErrorType.WEB_VIEW_ERROR, false)
            }
        })
        // After the listeners are attached, a web view flagged as needing reload is reloaded
        // through webViewCache for the same webViewType.
        if (webView != null && webView?.needsReload()!!) {
            webViewCache.reloadWebView(webViewType)
        }
    }

    /**
     * Showing slides the toolbar to y 0 while fading in; hiding slides it down by its own height,
     * fades it out, then sets it GONE. The show path passes setListener(null) because
     * ViewPropertyAnimator keeps its listener across calls; otherwise a listener left from an
     * earlier hide would set the toolbar GONE when the show ends.
     */
    private fun updateScratchpadVisibility(isVisible: Boolean) {
        if (isVisible) {
            scratchpadTools.visibility = View.VISIBLE
            scratchpadTools
                .animate()
                .alpha(1f)
                .y(0f)
                .setInterpolator(OvershootInterpolator())
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .setListener(null)
        } else {
            scratchpadTools.animate().alpha(0f).y(scratchpadTools.height.toFloat())
                .setInterpolator(AnticipateInterpolator())
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        scratchpadTools.visibility = View.GONE
                    }

                    // Android calls onAnimationEnd right after onAnimationCancel. Removing the
                    // listeners here keeps that end call from hiding the toolbar once the hide has
                    // been canceled.
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        animation.removeAllListeners()
                    }
                })
        }
    }

    /**
     * Used by removeColorViews. When a collapse ends, the button goes GONE and its parent row goes
     * INVISIBLE, so the row keeps its layout space while empty. Cancel handling works as in
     * updateScratchpadVisibility.
     */
    private class HideViewAnimatorListener internal constructor(private val view: View) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
            (view.parent as ViewGroup).visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animation.removeAllListeners()
        }
    }

    /**
     * Ends a pen-color fade-out with GONE. It is set by setHighlighterColors, and a canceled fade
     * leaves the button visible.
     */
    private class FadeOutColorButtonListener internal constructor(
        private val button: TintedAnimatedImageButton
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            button.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animation.removeAllListeners()
        }
    }

    /**
     * Pen colors become clickable and fade in. Highlighter colors lose clicks at once, so a fading
     * button cannot be tapped, then fade out. addColorViews then moves both groups into their
     * fanned positions and keeps the listeners set here.
     */
    private fun setPenColors() {

        for (colorButton in penColorViews) {
            colorButton.isClickable = true
            colorButton.visibility = View.VISIBLE
            colorButton
                .animate()
                .alpha(1f)
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .setListener(null)
        }

        for (colorButton in highlighterColorViews) {
            colorButton.isClickable = false
            colorButton
                .animate()
                .alpha(0f)
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .setListener(FadeOutHighlighterButtonListener(colorButton))
        }
        addColorViews()
    }

    /**
     * Same behavior as FadeOutColorButtonListener, applied to highlighter colors by setPenColors.
     */
    private class FadeOutHighlighterButtonListener internal constructor(
        private val button: TintedAnimatedImageButton
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            button.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animation.removeAllListeners()
        }
    }

    /**
     * Mirror of setPenColors with the two color groups' roles swapped.
     */
    private fun setHighlighterColors() {
        for (colorButton in highlighterColorViews) {
            colorButton.isClickable = true
            colorButton.visibility = View.VISIBLE
            colorButton
                .animate()
                .alpha(1f)
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .setListener(null)
        }
        for (colorButton in penColorViews) {
            colorButton.isClickable = false
            colorButton
                .animate()
                .alpha(0f)
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .setListener(FadeOutColorButtonListener(colorButton))
        }

        addColorViews()
    }

    /**
     * Animates only while the trash can is VISIBLE, so repeated pen or highlighter clicks do not
     * restart the fade. It ends INVISIBLE rather than GONE, so the tool row keeps its layout.
     */
    private fun removeTrashCan() {
        if (toolTrashCan.visibility == View.VISIBLE) {
            toolTrashCan
                .animate()
                .alpha(0f)
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        toolTrashCan.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        animation.removeAllListeners()
                    }
                })
        }
    }

    /**
     * Sets VISIBLE before fading in because removeTrashCan leaves the trash can INVISIBLE.
     * setListener(null) drops the earlier hide listener.
     */
    private fun addTrashCan() {
        toolTrashCan.visibility = View.VISIBLE
        toolTrashCan
            .animate()
            .alpha(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(scratchpadButtonAnimationTime.toLong())
            .setListener(null)
    }

    /**
     * Runs one positioning action over both groups using each button's list index. Both groups
     * land on the same three spots, and only the group fading in stays visible.
     */
    private fun addColorViews() {
        val showAllColors = ButterKnife.Action<View> { view, index ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            val totalMargin = params.leftMargin + params.rightMargin

            (view.parent as ViewGroup).visibility = View.VISIBLE
            // Fans buttons out leftward from the pen position captured at init. With toolPenX 300,
            // width 40 and margins 4+4, indexes 0, 1 and 2 land at 252, 204 and 156. The listener
            // is left as the caller just set it on the same animator, so faded colors still end
            // GONE.
            view.animate().setDuration(scratchpadButtonAnimationTime.toLong())
                .x(toolPenX - (view.width + totalMargin) * (index + 1))
        }
        ButterKnife.apply<View>(penColorViews, showAllColors)
        ButterKnife.apply<View>(highlighterColorViews, showAllColors)
    }

    /**
     * Slides every color button to one spot just left of the pen while fading it to 0; for
     * example, toolPen.x 300, width 40 and margins 4+4 give 252 for all. HideViewAnimatorListener
     * then hides each button and its row.
     */
    private fun removeColorViews() {
        val hideAllColors = ButterKnife.Action<View> { view, _ ->
            val params = view.layoutParams as LinearLayout.LayoutParams
            val totalMargin = params.leftMargin + params.rightMargin

            view.animate()
                .setDuration(scratchpadButtonAnimationTime.toLong())
                .x(toolPen.x - view.width - totalMargin)
                .alpha(0f)
                .setListener(HideViewAnimatorListener(view))
        }
        ButterKnife.apply<View>(penColorViews, hideAllColors)
        ButterKnife.apply<View>(highlighterColorViews, hideAllColors)
    }

    /**
     * Flips the state rather than setting it; the set-active helpers call this on the old button
     * and then on the new one.
     */
    private fun toggleViewActivation(view: View) {
        view.isActivated = !view.isActivated
    }

    /**
     * Toolbar visibility follows the button's own activation. The tracking event reads the
     * scratchpad after toggleScratchpad, so a missing web view or scratchpad reports disabled.
     */
    @OnClick(R.id.scratchpad_button)
    open fun onScratchpadButtonClicked(view: View) {
        toggleViewActivation(view)
        webView?.scratchpad?.toggleScratchpad()
        bus.post(
            if (webView == null || webView?.scratchpad == null || !webView?.scratchpad!!.isScratchpadEnabled)
                ScratchpadDisabledEvent()
            else
                ScratchpadEnabledEvent()
        )
        updateScratchpadVisibility(view.isActivated)
    }

    /**
     * Turns the old button off, then the new one on. If the already-active button is clicked
     * again, both flips hit it and it ends activated.
     */
    private fun setActiveHighlighterColorButton(view: View) {
        if (activeHighlighterColorButton != null) {
            toggleViewActivation(activeHighlighterColorButton!!)
        }
        toggleViewActivation(view)
        activeHighlighterColorButton = view as? TintedAnimatedImageButton
    }

    private fun setActivePenColorButton(view: View) {
        if (activePenColorButton != null) {
            toggleViewActivation(activePenColorButton!!)
        }
        toggleViewActivation(view)
        activePenColorButton = view as? TintedAnimatedImageButton
    }

    /**
     * Same flip order as the color helpers, over pen, highlighter and eraser.
     */
    private fun setActiveToolButton(view: View) {
        if (activeToolButton != null) {
            toggleViewActivation(activeToolButton!!)
        }

        toggleViewActivation(view)
        activeToolButton = view as? TintedAnimatedImageButton
    }

    /**
     * Maps the scratchpad's paint ids to button indexes; unknown or missing ids, such as with no
     * web view, fall back to index 0. It marks the pen as the active tool and tells the
     * scratchpad. It then parks the toolbar hidden below its slot (alpha 0, y equal to height), so
     * the first show slides it up, and hides the trash can until the eraser is chosen.
     */
    open fun initializeScratchpadControls() {
        when (webView?.scratchpad?.penPaint?.id) {
            ScratchpadPaint.PaintColorId.ONE -> activePenColorButton = penColorViews[1]
            ScratchpadPaint.PaintColorId.TWO -> activePenColorButton = penColorViews[2]
            ScratchpadPaint.PaintColorId.ZERO -> activePenColorButton = penColorViews[0]
            else -> activePenColorButton = penColorViews[0]
        }
        when (webView?.scratchpad?.highlighterPaint?.id) {
            ScratchpadPaint.PaintColorId.ONE -> activeHighlighterColorButton = highlighterColorViews[1]
            ScratchpadPaint.PaintColorId.TWO -> activeHighlighterColorButton =
                    highlighterColorViews[2]
            ScratchpadPaint.PaintColorId.ZERO -> activeHighlighterColorButton =
                    highlighterColorViews[0]
            else -> activeHighlighterColorButton = highlighterColorViews[0]
        }
        activePenColorButton?.isActivated = true
        activeHighlighterColorButton?.isActivated = true
        toolPen.isActivated = true
        activeToolButton = toolPen
        webView?.scratchpad?.penSelected()

        scratchpadTools.alpha = 0f
        scratchpadTools.y = scratchpadTools.height.toFloat()

        toolTrashCan.alpha = 0f
        // Must run after layout, because addColorViews anchors every fan-out to this value.
        toolPenX = toolPen.x

        scratchpadTools.visibility = View.GONE
    }

    /**
     * The eraser reveals the trash can and collapses both color groups, since colors do not apply
     * to it.
     */
    @OnClick(R.id.scratchpad_tool_eraser)
    open fun eraserClicked(view: View) {
        addTrashCan()
        removeColorViews()
        setActiveToolButton(view)
        webView!!.scratchpad.eraserSelected()
    }

    @OnClick(R.id.scratchpad_tool_highlighter)
    open fun highlighterClicked(view: View) {
        removeTrashCan()
        setHighlighterColors()
        setActiveToolButton(view)
        webView?.scratchpad?.highlighterSelected()
    }

    @OnClick(R.id.scratchpad_tool_highlighter_color_0, R.id.scratchpad_tool_highlighter_color_1, R.id.scratchpad_tool_highlighter_color_2)
    open fun highlighterColorClicked(view: View) {
        setActiveHighlighterColorButton(view)

        // The tag must be a String holding an integer; anything else throws during the cast or the
        // parse.
        webView?.scratchpad?.highlighterColorSelected(Integer.parseInt(view.tag as String))
    }

    @OnClick(R.id.scratchpad_tool_pen)
    open fun penClicked(view: View) {
        removeTrashCan()
        setPenColors()
        setActiveToolButton(view)
        webView?.scratchpad?.penSelected()
    }

    @OnClick(R.id.scratchpad_tool_pen_color_0, R.id.scratchpad_tool_pen_color_1, R.id.scratchpad_tool_pen_color_2)
    open fun penColorClicked(view: View) {
        setActivePenColorButton(view)
        webView?.scratchpad?.penColorSelected(Integer.parseInt(view.tag as String))
    }

    /**
     * Clears drawings only; the tool and color selection stay as they are.
     */
    @OnClick(R.id.scratchpad_tool_trash_can)
    open fun trashcanClicked() {
        webView?.scratchpad?.clearDrawings()
    }

    /**
     * Every screen built on this class shows the live message button.
     */
    override fun shouldShowLiveMessageButton(): Boolean {
        return true
    }

    abstract override fun onScratchpadDraw()

    abstract override fun tapToSubmit()

    abstract override fun autoSubmitGuess()

    abstract override fun refreshKeyboard()

    override fun showHtml(html: String) {
        // Intentionally left empty.
    }

    abstract override fun submit()

    abstract override fun onMyscriptConvert()

    abstract override fun practiceTimedOut()

    /**
     * The returned listener keeps the answer, so a positive click can still submit it.
     */
    override fun getNoResponseDialogListener(answerJson: o): DialogInterface.OnClickListener {
        return IncompleteAnswerDialogListener(this, answerJson)
    }

    /**
     * Restores the submit button, web view input and scratchpad buttons after a guess is set with
     * no response.
     */
    override fun handleSetGuessWithNoResponse() {
        enableViewInteraction()
    }

    override fun onError() {
        handleNetworkErrors(noConnectionError)
    }

    /**
     * Switches to the UI thread because the fade-out touches views. It does nothing before
     * onCreateWithObveLin has set hideProgressBar.
     */
    protected fun stopLoadingAnimation() {
        runOnUiThread { if (hideProgressBar != null) hideProgressBar!!.call() }
    }

    protected abstract fun onReceivedJavaScriptError(
        event: WebViewEvent, stackTrace: Int,
        endState: String
    )

    abstract override fun handleWillShowSoftKeyboard()

    /**
     * Colliding buttons are registered only after super has set up the live message button.
     */
    open override fun setupLiveMessageButton() {
        super.setupLiveMessageButton()
        registerCollidingButtons()
    }

    protected abstract fun registerCollidingButtons()

    protected abstract fun submitAnswer(answer: o?)

    protected abstract fun trackPracticeError(
        errorType: PracticeErrorEvent.TrackingErrorType,
        isNetworkFailure: Boolean
    )

    /**
     * Shows the error in practice_warning_fragment_container and removes the practice UI. The
     * agent, footer bar and scratchpad buttons fade out, while the web view and footer go GONE at
     * once. stopLoadingAnimation runs last and also cancels a pending progress bar.
     */
    protected open fun handleNetworkErrors(throwable: Throwable) {
        handleNetworkErrors(R.id.practice_warning_fragment_container, throwable)
        ViewAnimationUtil.fadeOutView(practiceAgent)
        webView!!.visibility = View.GONE
        ViewAnimationUtil.fadeOutView(footerBar)
        ViewAnimationUtil.fadeOutView(scratchpadButtons)
        practiceFooter.visibility = View.GONE
        stopLoadingAnimation()
    }

    /**
     * Runs through runOnUiThread so it can be called from non-UI callbacks. Besides blocking
     * input, it stops native audio and disables every child of scratchpadButtons, not just the
     * toggle.
     */
    protected open fun disableViewInteraction() {
        runOnUiThread(Runnable {
            nativeAudioController.stopAudioIfNeeded()
            submitButton.isEnabled = false
            webView?.setAllowInput(false)
            for (i in 0 until scratchpadButtons.childCount) {
                val view = scratchpadButtons.getChildAt(i)
                view.isEnabled = false
            }
        })
    }

    /**
     * Counterpart of disableViewInteraction; audio is not restarted.
     */
    protected open fun enableViewInteraction() {
        runOnUiThread(Runnable {
            submitButton.isEnabled = true
            webView?.setAllowInput(true)
            for (i in 0 until scratchpadButtons.childCount) {
                val view = scratchpadButtons.getChildAt(i)
                view.isEnabled = true
            }
        })
    }

    /**
     * Handles the incomplete-answer dialog. Positive submits the held answer and then queues
     * disabling input; negative queues an auto-focus event to the web view; any other button only
     * clears the popup flag.
     */
    private class IncompleteAnswerDialogListener(
        private val activity: ExternalPracticeWebViewActivity,
        private val answerJson: o?
    ) : DialogInterface.OnClickListener {
        private inner class DisableInteractionRunnable : Runnable {
            override fun run() {
                activity.disableViewInteraction()
            }
        }

        private inner class AutoFocusRunnable : Runnable {
            override fun run() {
                activity.sendEventToWebView(WebViewEvent.DO_AUTO_FOCUS)
            }
        }

        override fun onClick(di: DialogInterface, dialogSelectionIndex: Int) {
            activity.showingIncompleteAnswerPopup = false

            if (dialogSelectionIndex == DialogInterface.BUTTON_POSITIVE) {
                activity.submitAnswer(answerJson)
                // Queued on uiHandler, so input is disabled only after submitAnswer has returned.
                activity.uiHandler?.post(DisableInteractionRunnable())
            }

            if (dialogSelectionIndex == DialogInterface.BUTTON_NEGATIVE) {
                activity.uiHandler?.post(AutoFocusRunnable())
            }
        }
    }

    /**
     * Debounces the progress bar. The first call queues ShowProgressBarRunnable 800 ms ahead, and
     * later calls do nothing while one is pending. If hideProgressBar runs first it removes the
     * runnable; otherwise the runnable clears the pending reference, blocks input and fades the
     * bar in over 400 ms.
     */
    private inner class DelayedProgressBarShower(private val activity: ExternalPracticeWebViewActivity) :
        a_2 {
        private inner class ShowProgressBarRunnable : Runnable {
            override fun run() {
                activity.pendingShowProgressBar = null
                activity.disableViewInteraction()
                ViewAnimationUtil.fadeInView(activity.progressBar, PROGRESS_BAR_FADE_IN_DURATION_MILLIS)
            }
        }

        override fun call() {
            if (activity.pendingShowProgressBar == null) {
                activity.pendingShowProgressBar = ShowProgressBarRunnable()
                if (activity.pendingShowProgressBar != null) {
                    activity.pendingHandler?.postDelayed(
                        activity.pendingShowProgressBar,
                        PROGRESS_BAR_SHOW_DELAY
                    )
                }
            }
        }
    }

    /**
     * Records whether the scratchpad was on before turning it off and wiping drawings. It then
     * posts a disabled event whatever the earlier state.
     */
    protected fun practiceProblemDismissed() {
        scratchPadWasEnabled = if (webView?.scratchpad == null) {
            false
        } else {
            webView?.scratchpad!!.isScratchpadEnabled
        }
        webView?.scratchpad?.disableScratchpad()
        webView?.scratchpad?.clearDrawings()
        bus.post(ScratchpadDisabledEvent())
    }

    /**
     * A back press while the keyboard is shown only closes the keyboard; only a press with the
     * keyboard hidden leaves practice.
     */
    public override fun onBackPressed() {
        if (keyboardHelper.isShown) {
            hideKeyboard()
        } else {
            dismissKeyboardAndExitPractice()
        }
    }

    /**
     * The scratchpad is dismissed and the keyboard hidden before super.onBackPressed.
     * slideOutRightIfFinishing runs afterwards so it can see whether the activity is finishing.
     */
    protected fun dismissKeyboardAndExitPractice() {
        practiceProblemDismissed()
        hideKeyboard()
        super.onBackPressed()
        slideOutRightIfFinishing()
    }

    /**
     * True for an IOException, or for an h_2 whose code() is 401. A 500 or an unrelated exception
     * returns false.
     */
    protected fun isExpectedNetworkError(e: Throwable): Boolean {
        return e is IOException || e is h_2 && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED
    }

    /**
     * Both values are in milliseconds: the bar appears only after 800 ms of waiting, then fades in
     * over 400.
     */
    companion object {
        private const val PROGRESS_BAR_FADE_IN_DURATION_MILLIS = 400
        private const val PROGRESS_BAR_SHOW_DELAY: Long = 800
    }
}
