/*
 * Runs the QR-code login camera screen. It binds a CameraX preview, image analysis and capture to
 * this fragment's lifecycle, and feeds frames to a QrCodeAnalyzer on a background executor. It
 * relays detections, confirmations, dismissals and back presses to the host through
 * CameraResultListener. The lens in use is saved in UserSettings so the next start reuses it, with
 * a fallback to the other lens when one is missing. Analysis is paused while dialogs are open and
 * resumed when they close, and the corner drawables switch to a detected state on a scan and reset
 * afterwards.
 */
package com.talteto.ixlmath.login

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DialogFragmentDismissListener
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.QrConfirmationDialog
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentCameraBinding
import com.talteto.ixlmath.login.customcomponent.CameraErrorListener
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.ErrorMessageEvent
import com.talteto.ixlmath.tracking.events.PriorityAssessmentEvent
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.weakReference
import com.squareup.otto.Bus
import account.UserProfile
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class QrCodeScannerFragment : InjectingDataBindingFragment<FragmentCameraBinding>(),
        QrCodeAnalyzer.QrCodeListener,
        QrConfirmationDialog.QrConfirmationListener,
        DialogFragmentDismissListener {
    companion object {
        const val INFO_POPOVER_FRAGMENT_TAG = "InfoPopover"
        const val CONFIRMATION_TAG = "QRConfirmationDialog"
        /**
         * Sentinel for launchCardCameraDirection meaning no lens is stored yet; the values that
         * get stored are 0 for front and 1 for back, from getLensDirection.
         */
        const val UNSET_CAMERA_DIRECTION = -1
        // Minimum SDK version on which the camera preview is swapped for the logo while paused
        const val FROZEN_LOGO_MIN_OS = Build.VERSION_CODES.O

        // Delay before another multiple-QR-code error toast may be shown.
        private const val TOAST_DELAY = 6500L

        fun newInstance() = QrCodeScannerFragment()
    }

    /**
     * The context this fragment attaches to must implement this, or onAttach throws.
     */
    interface CameraResultListener {
        fun onQRCodeDetected(data: String?)
        fun onQRCodeConfirmed(result: UserProfile)
        fun onQRCodeDismissed()
        fun onCameraBackPressed()
    }

    private var cameraResultListener: CameraResultListener? = null
    private var qrAnalyzer: QrCodeAnalyzer? = null

    private lateinit var analysisExecutor: ExecutorService
    private lateinit var captureExecutor: ExecutorService

    @Inject protected lateinit var bus: Bus
    @Inject protected lateinit var sharedPreferencesHelper: UserSettings

    /**
     * Null until the first camera-provider callback binds a camera; after that it holds the lens
     * actually bound, which may differ from the one requested.
     */
    private var currentCameraSelector: CameraSelector? = null

    // Camera use cases
    private var preview: Preview? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null

    /**
     * Refreshed on every bind from what the camera provider reports; together they decide whether
     * the flip button stays visible.
     */
    private var hasFrontCamera = false
    private var hasBackCamera = false

    /**
     * Lazy, because reading resources needs an attached fragment.
     */
    private val qrCodeBuffer: Int by lazy { resources.getDimensionPixelSize(R.dimen.qr_code_scanning_box_buffer) }


    @Suppress("LateinitUsage")
    protected lateinit var viewFinder: PreviewView
    @Suppress("LateinitUsage")
    protected lateinit var frozenImageView: ImageView
    @Suppress("LateinitUsage")
    protected lateinit var flipCameraButton: ImageButton
    @Suppress("LateinitUsage")
    protected lateinit var ixlLogo: ImageView
    @Suppress("LateinitUsage")
    protected lateinit var qrCodeClouds: ImageView
    @Suppress("LateinitUsage")
    protected lateinit var scanLaunchCardView: TextView
    @Suppress("LateinitUsage")
    protected lateinit var dontHaveLaunchCardView: TextView
    protected lateinit var cornerImageViews: List<ImageView>
    @Suppress("LateinitUsage")
    protected lateinit var validQRCodeArea: View

    /**
     * Set in onPause only when it actually hid the preview, so onResume undoes only its own
     * change.
     */
    private var frozeOnBackground = false
    private val handler = Handler()
    /**
     * Throttles the multiple-QR-code toast: it goes false after a toast and goes back to true when
     * enableErrorToastRunnable runs TOAST_DELAY later.
     */
    private var canShowErrorToast = true
    private val enableErrorToastRunnable = Runnable { canShowErrorToast = true }

    /**
     * The error whose text the login error dialog currently shows; it is cleared on dismissal, so
     * the next error always replaces the message.
     */
    private var currentQRCodeLoginError: QrLoginError? = null
    /**
     * Built once and reused for every login error; dismissing it by any means runs
     * onErrorDismissed, which resumes scanning.
     */
    private val loginErrorAlertDialog by lazy {
        val builder = AlertDialog.Builder(requireContext(), R.style.IXLTheme_Dialog_DialogTheme)
            .setTitle(R.string.login_error_title_text)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener {
                onErrorDismissed()
            }
        builder.create()
    }

    // Orientation angles reported by the orientation listener
    internal var initialAngle = -1
    /**
     * Written by CameraOrientationListener; initialAngle keeps the first reading and currentAngle
     * the latest known one, and both stay -1 until a reading arrives.
     */
    internal var currentAngle = -1
    /**
     * Lazy, so it is created in onCreate, once requireContext is valid.
     */
    private val orientationListener by lazy { CameraOrientationListener(this, requireContext()) }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun inflateViewBinding(container: ViewGroup?): FragmentCameraBinding {
        // Caches the binding's views in the lateinit fields, then hands the fragment to the layout
        // through the weakReference delegate.
        val binding = FragmentCameraBinding.inflate(layoutInflater, container, false)
        viewFinder = binding.viewFinder
        frozenImageView = binding.frozenImageView
        flipCameraButton = binding.flipCameraButton
        validQRCodeArea = binding.validQrCodeArea
        ixlLogo = binding.cameraIxlLogo
        qrCodeClouds = binding.qrCodeClouds
        scanLaunchCardView = binding.scanLaunchcardView
        dontHaveLaunchCardView = binding.dontHaveLaunchcardView
        cornerImageViews = listOf(binding.topLeftQrCorner,
                                        binding.topRightQrCorner,
                                        binding.bottomLeftQrCorner,
                                        binding.bottomRightQrCorner)

        val fragment by weakReference(this)
        binding.fragment = fragment
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cloud decoration is shown only on non-phone devices.
        if (ViewUtils.isPhone(requireContext())) {
            qrCodeClouds.visibility = View.GONE
        }

        // The executors belong to the fragment instance, not the view; these checks keep a
        // recreated view from replacing them, and onDestroy shuts them down.
        if (!::analysisExecutor.isInitialized) analysisExecutor = Executors.newSingleThreadExecutor()
        if (!::captureExecutor.isInitialized) captureExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.register(this)

        // Listening starts only when the device can report orientation; onDestroy disables it.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 26+, brings back the live preview that onPause swapped out for the logo.
        if (frozeOnBackground && Build.VERSION.SDK_INT >= FROZEN_LOGO_MIN_OS) {
            viewFinder.visibility = View.VISIBLE
            ixlLogo.visibility = View.GONE
        }
        frozeOnBackground = false
    }

    override fun onPause() {
        super.onPause()

        // While paused on API 26+, the visible preview is hidden behind the logo, and the flag
        // records it for onResume.
        if (viewFinder.visibility == View.VISIBLE && Build.VERSION.SDK_INT >= FROZEN_LOGO_MIN_OS) {
            frozeOnBackground = true
            viewFinder.visibility = View.GONE
            ixlLogo.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationListener.disable()
        analysisExecutor.shutdown()
        captureExecutor.shutdown()
    }

    /**
     * Any dialog fragment closing resumes analysis; this pairs with the disableAnalysis call made
     * before the info popover is shown.
     */
    override fun onDialogFragmentDismiss(tag: String?) {
        qrAnalyzer?.enableAnalysis()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown with a message naming the context that lacks the
            // interface.
            cameraResultListener = context as CameraResultListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CameraResultListener")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the margins from the current resources after a configuration change, such as
        // rotation; the unused margin of each view is set to 0.
        with(requireContext().applicationContext.resources) {
            setViewMargins(flipCameraButton, getDimensionPixelSize(R.dimen.flip_camera_margin_top), 0)
            setViewMargins(scanLaunchCardView, getDimensionPixelSize(R.dimen.scan_launchcard_text_margin), 0)
            setViewMargins(dontHaveLaunchCardView, 0, getDimensionPixelSize(R.dimen.dont_have_launchcard_margin))
        }
    }

    fun startCamera() {
        // Reuses the lens from the last bind if there is one; otherwise it picks the initial one.
        // It then resets the corners and resumes analysis.
        startCamera(currentCameraSelector ?: getInitialCameraSelector())
        setCornerResource(R.drawable.qr_code_scanner_corner)
        qrAnalyzer?.enableAnalysis()
    }

    private fun getInitialCameraSelector(): CameraSelector {
        // A stored direction wins; otherwise phones default to the back camera and other devices
        // to the front. For example, an unset value of -1 on a tablet gives DEFAULT_FRONT_CAMERA.
        return if (sharedPreferencesHelper.launchCardCameraDirection != UNSET_CAMERA_DIRECTION) {
            getCameraSelector(sharedPreferencesHelper.launchCardCameraDirection)
        } else if (ViewUtils.isPhone(requireContext())) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
    }

    /**
     * Binds the camera to this fragment's lifecycle and attempts to scan QR codes
     * @param cameraSelector CameraX camera selector (e.g. front or back facing camera)
     */
    private fun startCamera(cameraSelector: CameraSelector) {
        // The listener runs on the main executor, so views can be changed inside it.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener(
                Runnable {
                    val cameraProvider = cameraProviderFuture.get()
                    hasFrontCamera = cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                    hasBackCamera = cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                    // With neither lens, an error is reported and binding stops; with exactly one
                    // lens, flipping is impossible, so the button is hidden.
                    if (!hasFrontCamera && !hasBackCamera) {
                        onCameraError(AppError.getCameraUnknownError())
                        return@Runnable
                    } else if (!hasFrontCamera || !hasBackCamera) {
                        flipCameraButton.visibility = View.GONE
                    }

                    // Preview
                    preview = Preview.Builder()
                            .build()

                    // When unable to use the priority camera, resort to the opposite
                    val correctCameraSelector = when {
                        // For example, if front is requested on a device with only a back camera,
                        // this resolves to back, and 1 is stored as the direction.
                        cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA && !hasFrontCamera -> CameraSelector.DEFAULT_BACK_CAMERA
                        cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA && !hasBackCamera -> CameraSelector.DEFAULT_FRONT_CAMERA
                        else -> cameraSelector
                    }
                    currentCameraSelector = correctCameraSelector
                    // The saved direction is the lens actually used, so a flip also changes the
                    // lens chosen on the next start.
                    sharedPreferencesHelper.launchCardCameraDirection = getLensDirection(correctCameraSelector)

                    // Everything previously bound is unbound first, so a flip replaces the old use
                    // cases rather than adding to them; with keep-only-latest backpressure, frames
                    // that arrive while the analyzer is busy are dropped except the newest.
                    try {
                        // Unbind use cases before rebinding
                        cameraProvider.unbindAll()

                        // Image Analysis
                        val qrImageAnalysis = ImageAnalysis.Builder()
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                                .build()

                        // A new analyzer is created on each bind; it is given the preview, the
                        // scanning area and the buffer so it can check QR codes against the
                        // on-screen box, and it reports back to this fragment.
                        qrAnalyzer = QrCodeAnalyzer(viewFinder, validQRCodeArea, qrCodeBuffer, this)
                        qrImageAnalysis.setAnalyzer(analysisExecutor, qrAnalyzer!!)

                        imageCapture = ImageCapture.Builder()
                                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                                .build()

                        // Bind use cases to camera
                        camera = cameraProvider.bindToLifecycle(
                                this, correctCameraSelector, preview, qrImageAnalysis, imageCapture)

                        // The preview surface is connected only after binding succeeds.
                        preview?.setSurfaceProvider(viewFinder.surfaceProvider)
                    } catch (exc: Exception) {
                        // Any failure while binding is reported to the activity as the generic
                        // camera error.
                        onCameraError(AppError.getCameraUnknownError())
                    }

                },
                ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Dispatches error to respective listener
     * @param error error object
     */
    @Suppress("ThrowsCount")
    private fun onCameraError(error: AppError) {
        // The activity must implement CameraErrorListener, or a ClassCastException naming it is
        // thrown.
        try {
            (activity as CameraErrorListener).onCameraError(error)
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity} must implement CameraErrorListener")
        }
    }

    /**
     * Maps front to 0 and any other selector to 1; it is the inverse of getCameraSelector.
     */
    private fun getLensDirection(cameraSelector: CameraSelector): Int {
        return if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            0
        } else {
            1
        }
    }

    /**
     * Any selector other than back maps to front's opposite, which is back.
     */
    private fun getOppositeCameraSelector(cameraSelector: CameraSelector): CameraSelector {
        return if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    /**
     * 0 maps to front; any other value, including UNSET_CAMERA_DIRECTION, maps to back, but
     * getInitialCameraSelector checks for the sentinel first.
     */
    private fun getCameraSelector(lensDirection: Int): CameraSelector {
        return if (lensDirection == 0) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    fun onDontHaveLaunchcardButtonClicked() {
        // Scanning is paused while the info popover is open and resumes through
        // onDialogFragmentDismiss.
        qrAnalyzer?.disableAnalysis()
        TeacherBodyInfoDialog().show(childFragmentManager, INFO_POPOVER_FRAGMENT_TAG)
    }

    fun onFlipCameraClicked() {
        // Needs a camera to have been bound already, since currentCameraSelector is
        // force-unwrapped; the bind also saves the new direction.
        startCamera(getOppositeCameraSelector(currentCameraSelector!!))
    }

    fun onCameraBackClicked() {
        cameraResultListener?.onCameraBackPressed()
    }

    override fun onQRCodeSuccess(data: String) {
        // The corners stay in the detected state until a confirmation, a dismissal or an error
        // dismissal resets them.
        cameraResultListener?.onQRCodeDetected(data)
        setCornerResource(R.drawable.qr_code_scanner_corner_detected)
    }

    fun onLoginSuccess(loginResult: UserProfile) {
        // The dialog reports back through onQRConfirmed or onQRDismissed, and the bus receives a
        // PriorityAssessmentEvent for each successful login.
        QrConfirmationDialog(loginResult, this)
            .show(childFragmentManager, CONFIRMATION_TAG)
        bus.post(PriorityAssessmentEvent())
    }

    fun onErrorDismissed() {
        // Clearing the error lets any next error set the dialog message regardless of priority.
        currentQRCodeLoginError = null
        setCornerResource(R.drawable.qr_code_scanner_corner)
        qrAnalyzer?.enableAnalysis()
    }

    fun handleQRCodeLoginErrors(errorCode: String?) {
        // A null or unrecognised code falls back to UNKNOWN_SCANNING_ERROR.
        val loginError = QrLoginError.fromErrorCode(errorCode) ?: QrLoginError.UNKNOWN_SCANNING_ERROR
        val errorBodyString = getString(loginError.bodyTextId)
        // The message is replaced only when the new error outranks the one already showing (null
        // when none is showing), but the tracking event is posted and the dialog is shown in every
        // case.
        if (loginError.hasHigherPriority(currentQRCodeLoginError)) {
            loginErrorAlertDialog.setMessage(errorBodyString)
            currentQRCodeLoginError = loginError
        }
        bus.post(ErrorMessageEvent(loginError.errorMessageForTracking))

        loginErrorAlertDialog.show()
    }

    override fun onMultipleQRCodesDetected() {
        // A toast is shown only when the fragment is attached, not throttled, and the frozen image
        // is hidden.
        if (context != null && canShowErrorToast && frozenImageView.visibility == View.GONE) {
            Toast.makeText(requireContext(), R.string.multiple_qr_code_error, Toast.LENGTH_LONG).show()
            canShowErrorToast = false
            // For example, with reports at 0 s and 3 s, only one toast appears; a report at 7 s
            // shows another, because 6500 ms have passed.
            handler.postDelayed(enableErrorToastRunnable, TOAST_DELAY)
        }
    }

    override fun onQRDismissed() {
        cameraResultListener?.onQRCodeDismissed()
        setCornerResource(R.drawable.qr_code_scanner_corner)
    }

    override fun onQRConfirmed(loginResult: UserProfile) {
        cameraResultListener?.onQRCodeConfirmed(loginResult)
        setCornerResource(R.drawable.qr_code_scanner_corner)
    }

    /**
     * All four corners always show the same drawable.
     */
    private fun setCornerResource(res: Int) {
        cornerImageViews.forEach {
            it.setImageResource(res)
        }
    }

    /**
     * Assumes the view sits in a ConstraintLayout; the params are reassigned so the new margins
     * take effect in layout.
     */
    private fun setViewMargins(view: View, topDimension: Int, bottomDimension: Int) {
        (view.layoutParams as ConstraintLayout.LayoutParams).let {
            it.topMargin = topDimension
            it.bottomMargin = bottomDimension
            view.layoutParams = it
        }
    }

}
