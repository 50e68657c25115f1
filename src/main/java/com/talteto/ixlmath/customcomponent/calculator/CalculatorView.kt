/*
 * A CardView that hosts a calculator WebView supplied by CalculatorViewModel and drives its
 * loading through a small state machine. setViewModel must run before setupCalculatorWebview,
 * which installs the WebView and observes the layout type paired with the WebView's load state,
 * calling loadUrl, loadCalculator or posting calculatorLoaded in response. The page reports back
 * through the CalculatorWebCallbacks methods, which post new load states or raise error events on
 * the view model. Activity lifecycle callbacks registered while attached start and stop the
 * WebView liveness poll, and animateCalculatorSize resizes the inner frame for the chosen layout
 * type.
 */
package com.talteto.ixlmath.customcomponent.calculator

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.CalculatorWebviewBinding
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.detachFromParent
import com.talteto.ixlmath.util.launchIn
import com.talteto.ixlmath.util.weakReference

class CalculatorView : CardView, CalculatorWebCallbacks {
    constructor(context: Context) : super(context) {
        // Each constructor inflates the binding attached to this card and must assign the three
        // val view fields itself, since they have no initializers.
        val binding = CalculatorWebviewBinding.inflate(LayoutInflater.from(context), this, true)
        calculatorWebviewContainer = binding.calculatorWebviewContainer
        calculatorFrameLayout = binding.calculatorWebviewFrameLayout
        calculatorClose = binding.calculatorCloseButton
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = CalculatorWebviewBinding.inflate(LayoutInflater.from(context), this, true)
        calculatorWebviewContainer = binding.calculatorWebviewContainer
        calculatorFrameLayout = binding.calculatorWebviewFrameLayout
        calculatorClose = binding.calculatorCloseButton
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val binding = CalculatorWebviewBinding.inflate(LayoutInflater.from(context), this, true)
        calculatorWebviewContainer = binding.calculatorWebviewContainer
        calculatorFrameLayout = binding.calculatorWebviewFrameLayout
        calculatorClose = binding.calculatorCloseButton
    }

    /**
     * Used only by animateCalculatorSize for the phone and portrait checks.
     */
    private val displayUtil = ViewUtils(context)
    /**
     * Held through the weakReference delegate, so reads can yield null; setupCalculatorWebview
     * insists on a value, and the other members skip their work when it is null.
     */
    private var calculatorViewModel by weakReference<CalculatorViewModel?>()
    var calculatorWebView: CalculatorWebView? = null
    /**
     * Kept so its observers can be removed when the WebView is set up again and when this view
     * detaches.
     */
    private var loader: LiveData<Pair<CalculatorLayoutType, WebViewLoadState>?>? = null
    private val calculatorWebviewContainer: ViewGroup
    private val calculatorFrameLayout: ViewGroup
    private val calculatorClose: ImageView
    /**
     * Created anew in each onAttachedToWindow and unregistered in onDetachedFromWindow.
     */
    private lateinit var lifecycleCallbacks: Application.ActivityLifecycleCallbacks
    fun setViewModel(vm: CalculatorViewModel) {
        calculatorViewModel = vm
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupCalculatorWebview(
        reloadWebview: Boolean,
        recreateWebview: Boolean = false,
        closeClickListener: OnClickListener,
    ) {
        // Throws IllegalArgumentException if setViewModel was never called or the weak reference
        // has been cleared.
        val calculatorViewModel = requireNotNull(this.calculatorViewModel)
        calculatorWebView = if (recreateWebview) {
            calculatorViewModel.recreateCalculatorWebview()
        } else {
            calculatorViewModel.getCalculatorWebView()
        }
        calculatorWebviewContainer.removeAllViews()
        calculatorWebviewContainer.addView(
            calculatorWebView,
            0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Routes page events such as contentLoaded and pageLoadError to this view.
        calculatorWebView?.setCallback(this)
        calculatorWebView?.setShouldInjectZIndex(calculatorViewModel.shouldInjectZIndex())
        calculatorClose.setOnClickListener(closeClickListener)

        calculatorWebView?.loadState?.let {
            // The view model is the lifecycle owner here, so observers from an earlier setup are
            // dropped before a new source replaces them.
            loader?.removeObservers(calculatorViewModel)
            // Yields null while the type is missing or NONE or the state is unknown, and
            // distinctUntilChanged keeps an identical pair from running the same step twice.
            loader = calculatorViewModel.calculatorType.combine(it) { calculatorType, state ->
                if (calculatorType == null || calculatorType == CalculatorLayoutType.NONE || state == null) {
                    null
                } else {
                    Pair(calculatorType, state)
                }
            }
                .distinctUntilChanged()

            // READY loads the URL; LOADED_URL injects the calculator for the current type.
            // Example: with type A loaded and the type switched to B, the pair (B,
            // LOADED_JAVASCRIPT) misses the match, the state is set back to LOADED_URL, and the
            // pair (B, LOADED_URL) calls loadCalculator(B).
            loader?.observe(calculatorViewModel) { pair ->
                pair?.let { (calculatorType, state) ->
                    when (state) {
                        WebViewLoadState.IDLE -> calculatorViewModel.calculatorLoaded.postValue(
                            false
                        )
                        WebViewLoadState.READY -> calculatorWebView?.loadUrl(calculatorViewModel.calculatorUrl())
                        WebViewLoadState.LOADED_URL -> {
                            calculatorWebView?.loadCalculator(
                                calculatorType
                            )
                        }
                        WebViewLoadState.ERROR -> {
                            calculatorViewModel.calculatorLoaded.postValue(
                                false
                            )
                            calculatorViewModel.calculatorFailedToLoadError.fireEvent()
                        }
                        WebViewLoadState.LOADED_JAVASCRIPT -> {
                            if (calculatorWebView?.loadedCalculatorType == calculatorType) {
                                calculatorViewModel.calculatorLoaded.postValue(
                                    true
                                )
                            } else {
                                // Uses value rather than postValue, so the state changes at once;
                                // LiveData only accepts this on the main thread.
                                calculatorWebView?.loadState?.value = WebViewLoadState.LOADED_URL
                            }
                        }
                        else -> { }
                    }
                }
            }
        }

        // Runs after the observer is in place so the READY state it may post is acted upon.
        if (reloadWebview) {
            reload()
        }
    }

    fun onActivityCreated() {
        // Reattaches this view to the view model's WebView, not the field, since the field may
        // have been cleared.
        calculatorViewModel?.let { it.getCalculatorWebView().setCallback(this) }
    }

    fun onActivityDestroyed() {
        calculatorWebView?.setCallback(null)
    }

    fun reload() {
        // A fully loaded calculator is reloaded in place; any other state restarts the sequence
        // from READY, which the observer turns into loadUrl.
        if (calculatorWebView?.loadState?.value == WebViewLoadState.LOADED_JAVASCRIPT) {
            calculatorWebView?.reloadCalculator()
        } else {
            calculatorWebView?.loadState?.postValue(WebViewLoadState.READY)
        }
    }

    fun loadIfNeeded() {
        // Only an idle WebView is started, so a load already under way is not restarted.
        if (calculatorWebView?.loadState?.value == WebViewLoadState.IDLE) {
            calculatorWebView?.loadState?.postValue(WebViewLoadState.READY)
        }
    }

    fun removeWebViewInLayout() {
        // removeViewInLayout removes the WebView without requesting a new layout pass.
        calculatorWebviewContainer.removeViewInLayout(calculatorWebView)
        calculatorWebView = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the Application, so these fire for every activity in the app, not only the
        // one holding this view.
        lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
            override fun onActivityStarted(activity: Activity) {
            }
            override fun onActivityResumed(activity: Activity) {
                // Polls for liveness only while the calculator is shown.
                if (calculatorViewModel?.showCalculator?.value == true) {
                    checkWebViewIsAlive()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // Pausing stops the poll and clears shouldReload.
                removeCheckWebViewJob()
                calculatorViewModel?.shouldReload = false
            }
            override fun onActivityStopped(activity: Activity) {
                // Only a stop caused by a configuration change clears shouldReload.
                if (activity.isChangingConfigurations) {
                    calculatorViewModel?.shouldReload = false
                }
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
            override fun onActivityDestroyed(activity: Activity) {
            }
        }
        (context as? Activity)?.application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun checkWebViewIsAlive() {
        calculatorWebView?.checkWebViewAliveWithPoll()
    }

    fun removeCheckWebViewJob() {
        calculatorWebView?.removeCheckWebViewJob()
    }

    override fun onDetachedFromWindow() {
        // Stops polling and detaches the WebView from this view's container before dropping
        // observers, the injected callback and the lifecycle callbacks.
        removeCheckWebViewJob()
        calculatorWebView?.detachFromParent()
        calculatorViewModel?.let { viewModel -> loader?.removeObservers(viewModel) }
        calculatorWebView?.injectedObject?.callback = null
        (context as? Activity)?.application?.unregisterActivityLifecycleCallbacks(
            lifecycleCallbacks
        )
        super.onDetachedFromWindow()
    }

    //CalculatorWebCallbacks
    override fun confirmWebviewAlive() {
        // send on the ping channel suspends, so it runs inside a coroutine started by launchIn.
        launchIn {
            calculatorWebView?.pingChannel?.send(Unit)
        }
    }

    override fun bodyHeightChanged(height: Int) {
        // Heights of zero or less are ignored, so the stored calculator height is not replaced by
        // an empty one.
        if (height > 0) {
            calculatorViewModel?.calculatorHeight?.postValue(height.toFloat())
        }
    }

    override fun contentLoaded() {
        // Moves the state to LOADED_URL, which the observer answers with loadCalculator.
        calculatorWebView?.loadState?.postValue(WebViewLoadState.LOADED_URL)
    }

    override fun showCrashError() {
        // Flags the error and fires the crash event, then stops polling and drops the WebView
        // reference before the dialog appears.
        calculatorViewModel?.isShowingCalculatorCrashError = true
        calculatorViewModel?.calculatorCrashedError?.fireEvent()
        calculatorWebView?.removeCheckWebViewJob()
        calculatorWebView = null
        // Posted so the dialog is built on the UI thread; it cannot be cancelled, so only OK
        // requests the forced reset and clears the flag.
        post {
            AlertDialog.Builder(context, R.style.IXLTheme_Dialog_DialogTheme)
                .setTitle(R.string.calculator_crash_error_title)
                .setMessage(R.string.calculator_crash_error_description)
                .setCancelable(false)
                .setPositiveButton(R.string.okay) { _: DialogInterface, _: Int ->
                    calculatorViewModel?.forceResetCalculator?.postValue(true)
                    calculatorViewModel?.isShowingCalculatorCrashError = false
                }
                .show()
        }
    }

    override fun pageLoadError() {
        // The observer turns ERROR into calculatorLoaded false and a failure event.
        calculatorWebView?.loadState?.postValue(WebViewLoadState.ERROR)
    }
    companion object {
        /**
         * An extension declared in the companion, so it can reach this view's private fields.
         */
        @JvmStatic
        fun CalculatorView.animateCalculatorSize(
            historyHeight: Float?,
            calculatorType: CalculatorLayoutType?,
        ) {
            // A null or NONE type leaves the current size unchanged.
            if (calculatorType == null || calculatorType == CalculatorLayoutType.NONE) return
            // Phones in portrait take the full width; other devices use the width resource of the
            // layout type.
            val width = if (displayUtil.isPhone && displayUtil.isInPortrait) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                resources.getDimensionPixelSize(
                    calculatorType.widthRes
                )
            }
            // Without a history height the type's height resource is used. Example: historyHeight
            // 100 at density 2 gives 200 px, plus calculator_history_addition; if that resolves to
            // 24 px, the height is 224.
            val height = if (historyHeight == null) {
                resources.getDimensionPixelSize(
                    calculatorType.heightRes
                )
            } else {
                (ViewUtils.dpToPixels(
                    context,
                    historyHeight
                ) + resources.getDimension(R.dimen.calculator_history_addition))
                    .toInt()
            }
            // Animates only when visible, attached and not running a view animation; a null
            // animation makes hasEnded() null, which also passes.
            if (visibility == View.VISIBLE && isAttachedToWindow && animation?.hasEnded() != false) {
                // Clearing layoutTransition keeps a layout transition from animating the frame's
                // size changes on top of the animator's.
                layoutTransition = null
                calculatorFrameLayout.apply {
                    layoutParams = layoutParams.apply {
                        this.width = width
                    }
                }
                // Width changes at once; height animates from the frame's current height to the
                // target over 300 ms.
                val heightAnimator =
                    ValueAnimator.ofInt(calculatorFrameLayout.height, height)
                heightAnimator.addUpdateListener { animation ->
                    calculatorFrameLayout.apply {
                        layoutParams = layoutParams.apply {
                            this.height =
                                animation.animatedValue as Int
                        }
                    }
                }
                heightAnimator.duration = 300
                heightAnimator.start()
            } else {
                // When the view is hidden, detached or mid-animation, width and height are applied
                // together with no animation.
                calculatorFrameLayout.apply {
                    layoutParams =
                        layoutParams.apply {
                            this.width = width
                            this.height = height
                        }
                }
            }
        }
    }
}
