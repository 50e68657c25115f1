/*
 * Shows a CameraX preview and passes its frames to a QRCodeAnalyzer to scan login QR codes, and
 * reports detections, confirmations and back presses to the hosting context through
 * CameraResultListener. startCamera needs analysisExecutor, which is created in onViewCreated. It
 * binds the preview, analysis and capture use cases through ProcessCameraProvider on the main
 * executor, and it saves the resolved lens direction in SharedPreferencesHelper so the next start
 * picks the same lens. Analysis is paused for the info popover and resumed when the error dialog
 * closes, when a child dialog is dismissed, or when the camera restarts. The QR confirmation
 * callbacks reset the corner drawables.
 */
package com.talteto.ixlmath.login

import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.OrientationEventListener
import android.view.View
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
import butterknife.BindDimen
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import c.d.a.b_2
import core.base.app.dagger.components.FragmentComponent
import core.base.app.tracking.events.LoginSuccessEvent
import core.base.app.tracking.events.QRErrorTrackingEvent
import core.base.app.util.DisplayUtil
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DialogCallback
import com.talteto.ixlmath.application.error.CustomError
import com.talteto.ixlmath.customcomponent.QRConfirmationDialog
import com.talteto.ixlmath.dagger.base.BaseFragment
import com.talteto.ixlmath.login.customcomponent.CameraErrorListener
import com.talteto.ixlmath.login.model.LoginResult
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The "fragment" for the camera that will be used to scan QR codes.
 */
class CameraFragment : BaseFragment(), QRCodeAnalyzer.QRAnalyzerListener, QRConfirmationDialog.Listener,
    DialogCallback {

    @BindView(R.id.view_finder)
    protected lateinit var viewFinder: PreviewView

    @BindView(R.id.frozen_image_view)
    protected lateinit var frozenImageView: ImageView

    @BindView(R.id.flip_camera_button)
    protected lateinit var flipCameraButton: ImageButton

    @BindView(R.id.valid_qr_code_area)
    protected lateinit var validQRCodeArea: View

    @BindView(R.id.camera_ixl_logo)
    protected lateinit var ixlLogo: ImageView

    @BindView(R.id.qr_code_clouds)
    protected lateinit var qrCodeClouds: ImageView

    @BindView(R.id.scan_launchcard_view)
    protected lateinit var scanLaunchCardView: TextView

    @BindView(R.id.dont_have_launchcard_view)
    protected lateinit var dontHaveLaunchCardView: TextView

    @JvmField
    @BindDimen(R.dimen.qr_code_scanning_box_buffer)
    protected var qrCodeBuffer = 0

    @BindViews(
        R.id.top_left_qr_corner,
        R.id.top_right_qr_corner,
        R.id.bottom_left_qr_corner,
        R.id.bottom_right_qr_corner
    )
    protected lateinit var cornerImageViews: List<@JvmSuppressWildcards ImageView>

    /**
     * Built lazily on the first error because it needs a context; dismissing it clears
     * currentQRCodeLoginError so any later error can set the message again, restores the normal
     * corners and resumes analysis.
     */
    private val loginErrorAlertDialog: AlertDialog by lazy {
        AlertDialog.Builder(context!!, R.style.IXLTheme_Dialog_DialogTheme)
            .setTitle(R.string.login_error_title_text)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener {
                currentQRCodeLoginError = null
                setCornerResource(R.drawable.qr_code_scanner_corner)
                qrAnalyzer?.enableAnalysis()
            }.create()
    }

    /** Blocking camera operations are performed using this executor */
    private lateinit var analysisExecutor: ExecutorService
    private lateinit var captureExecutor: ExecutorService
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var cameraResultListener: CameraResultListener? = null
    private var freezingCameraFeed: Boolean = false
    /**
     * Set by onPause only when it swapped the preview for the logo, so onResume swaps back only in
     * that case.
     */
    private var frozeOnBackground = false

    /**
     * Null until a camera start has finished resolving a lens; the public startCamera then reuses
     * it, so a restart keeps the current lens.
     */
    private var currentCameraSelector: CameraSelector? = null

    /**
     * Replaced with a new analyzer on every camera start, and null before the first one, which is
     * why callers use safe calls.
     */
    internal var qrAnalyzer: QRCodeAnalyzer? = null
    private var hasFrontCamera = false
    private var hasBackCamera = false
    /**
     * The error whose text the dialog currently shows; a new error replaces the text only if it
     * ranks higher by hasHigherPriority.
     */
    internal var currentQRCodeLoginError: QRCodeLoginError? = null

    @Inject
    protected lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    protected lateinit var bus: b_2

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()
    private var canShowErrorToast = true
    /**
     * Ends the toast throttle: onMultipleQRCodesDetected clears canShowErrorToast and posts this
     * runnable TOAST_DELAY (6500 ms) later.
     */
    private val enableErrorToastRunnable = object : Runnable {
        override fun run() {
            canShowErrorToast = true
        }
    }

    /**
     * The [CameraSelector] for the saved lens direction, or else the back camera on phones
     * and the front camera on other devices.
     */
    private val initialCameraSelector: CameraSelector
        get() {
            // Example: a saved LENS_FACING_FRONT gives the front camera, and any other saved value
            // except UNSET_CAMERA_DIRECTION gives the back camera through getCameraSelector.
            if (sharedPreferencesHelper.launchCardCameraDirection != UNSET_CAMERA_DIRECTION) {
                return getCameraSelector(sharedPreferencesHelper.launchCardCameraDirection)
            }
            return if (DisplayUtil.isPhone(requireContext())) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
        }

    /**
     * initialAngle takes the first reported value, but ORIENTATION_UNKNOWN is -1, so an unknown
     * first reading leaves it at -1 and the next callback sets it again; currentAngle only takes
     * known angles.
     */
    private val orientationListener: OrientationEventListener by lazy {
        object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                if (initialAngle == -1) {
                    initialAngle = orientation
                }
                if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                    currentAngle = orientation
                }
            }
        }
    }

    internal var initialAngle = -1
    internal var currentAngle = -1

    override val layoutRes: Int
        get() = R.layout.fragment_camera

    /**
     * Any direction other than LENS_FACING_FRONT, including LENS_FACING_EXTERNAL, maps to the back
     * camera.
     */
    private fun getCameraSelector(direction: Int): CameraSelector {
        return if (direction == CameraCharacteristics.LENS_FACING_FRONT)
            CameraSelector.DEFAULT_FRONT_CAMERA
        else
             CameraSelector.DEFAULT_BACK_CAMERA
    }
    /**
     * Returns the [Int] that is corresponding with the [CameraSelector]
     * direction
     *
     * @param selector The supplied camera direction. Ex. [CameraSelector.DEFAULT_FRONT_CAMERA]
     * Defaults to the back camera unless the front camera is instructed.
     * @return The [Int] corresponding to the selector direction
     */
    private fun getLensDirection(selector: CameraSelector): Int {
        return if (selector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            CameraCharacteristics.LENS_FACING_FRONT
        } else {
            CameraCharacteristics.LENS_FACING_BACK
        }
    }

    /**
     * The front selector maps to back, the back selector maps to front, and any other selector
     * also maps to back.
     */
    private fun getOppositeCameraSelector(selector: CameraSelector): CameraSelector {
        return if (selector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    /**
     * Lifecycle methods
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Turns a failed cast into a ClassCastException that names the missing interface, so a
            // host that does not implement it fails at attach time.
            cameraResultListener = context as CameraResultListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CameraResultListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the registration follows the
        // fragment's lifetime rather than its view's lifetime.
        bus.register(this)
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The clouds image is removed on phones and stays on other devices.
        if (DisplayUtil.isPhone(requireContext())) {
            qrCodeClouds.visibility = View.GONE
        }

        // startCamera(CameraSelector) hands analysisExecutor to CameraX, so a camera start must
        // come after this point. Executors from an earlier view are shut down here, and both
        // executors are shut down in onDestroy.
        if (::analysisExecutor.isInitialized) analysisExecutor.shutdown()
        if (::captureExecutor.isInitialized) captureExecutor.shutdown()
        analysisExecutor = Executors.newSingleThreadExecutor()
        captureExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onResume() {
        super.onResume()

        // On API 26 and above, this undoes the preview-to-logo swap that onPause made; the flag is
        // cleared on every resume.
        if (frozeOnBackground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewFinder.visibility = View.VISIBLE
            ixlLogo.visibility = View.GONE
        }

        frozeOnBackground = false
    }

    override fun onPause() {
        super.onPause()

        // Only a visible preview is swapped for the logo, so a pause while the preview is already
        // hidden leaves frozeOnBackground false.
        if (viewFinder.visibility == View.VISIBLE
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            frozeOnBackground = true
            viewFinder.visibility = View.GONE
            ixlLogo.visibility = View.VISIBLE
        }
    }

    /**
     * Margins are read again from the application resources after a configuration change and
     * written into each view's ConstraintLayout params through setViewMargins.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val resources = requireContext().applicationContext.resources
        setViewMargins(
            flipCameraButton,
            resources.getDimensionPixelSize(R.dimen.flip_camera_margin_top),
            0
        )
        setViewMargins(
            scanLaunchCardView,
            resources.getDimensionPixelSize(R.dimen.scan_launchcard_text_margin),
            0
        )
        setViewMargins(
            dontHaveLaunchCardView,
            0,
            resources.getDimensionPixelSize(R.dimen.dont_have_launchcard_margin)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shut down our background executors
        analysisExecutor.shutdown()
        captureExecutor.shutdown()
        // The listener was created in onCreate, so this call uses the same instance that was
        // enabled there.
        orientationListener.disable()
        bus.unregister(this)
    }

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    /**
     * QRCodeLoginError methods
     */
    fun handleQRCodeLoginErrors(errorCode: String?) {
        // Both a null code and an unrecognised code fall back to UNKNOWN_SCANNING_ERROR, so the
        // later property reads always have an error to work with.
        var qrCodeLoginError: QRCodeLoginError? = QRCodeLoginError.fromErrorCode(errorCode)
        if (qrCodeLoginError == null) {
            qrCodeLoginError = QRCodeLoginError.UNKNOWN_SCANNING_ERROR
        }

        val bodyText = getString(qrCodeLoginError.bodyTextId)
        // The message changes only when the new error outranks the current one, but the tracking
        // event is posted and the dialog shown for every error.
        if (qrCodeLoginError.hasHigherPriority(currentQRCodeLoginError)) {
            loginErrorAlertDialog.setMessage(bodyText)
            currentQRCodeLoginError = qrCodeLoginError
        }

        bus.post(QRErrorTrackingEvent(qrCodeLoginError.errorMessageForTracking))
        loginErrorAlertDialog.show()
    }

    /**
     * QRAnalyzerListener Methods
     */
    override fun onQRCodeSuccess(data: String) {
        cameraResultListener?.onQRCodeDetected(data)
        // The corners stay in the detected style until onQRConfirmed, onQRDismissed, the error
        // dialog's dismissal or a camera start resets them.
        setCornerResource(R.drawable.qr_code_scanner_corner_detected)
    }

    override fun onMultipleQRCodesDetected() {
        // A null context skips the toast after detach, and no toast is shown while the frozen
        // image is visible; each toast blocks further ones for TOAST_DELAY.
        if (context != null && canShowErrorToast) {
            if (frozenImageView.visibility == View.GONE) {
                Toast.makeText(requireContext(), R.string.multiple_qr_code_error, Toast.LENGTH_LONG)
                    .show()
                canShowErrorToast = false
                handler.postDelayed(enableErrorToastRunnable, TOAST_DELAY)
            }
        }
    }

    /** Butterknife methods  */
    @OnClick(R.id.qr_code_back)
    fun onCameraBackClicked() {
        cameraResultListener?.onCameraBackPressed()
    }

    @OnClick(R.id.dont_have_launchcard_view)
    fun onDontHaveLaunchcardButtonClicked() {
        // Analysis is paused while the popover is open; onDialogFragmentDismiss enables it again.
        qrAnalyzer?.disableAnalysis()
        InfoPopoverFragment().show(childFragmentManager, INFO_POPOVER_FRAGMENT_TAG)
    }

    @OnClick(R.id.flip_camera_button)
    fun onFlipCameraClicked() {
        // currentCameraSelector is set only once a camera start has resolved a lens, so this
        // handler relies on an earlier startCamera call having finished.
        startCamera(getOppositeCameraSelector(currentCameraSelector!!))
    }

    /**
     * Other interactions
     */
    fun onLoginSuccess(loginResult: LoginResult) {
        val confirmationDialog = QRConfirmationDialog(loginResult, this)
        // The dialog reports back through onQRConfirmed and onQRDismissed, because this fragment
        // is its listener.
        confirmationDialog.show(childFragmentManager, CONFIRMATION_TAG)
        bus.post(LoginSuccessEvent())
    }

    fun startCamera() {
        // Keeps the lens already in use; only the first start reads the saved or device-based
        // default.
        val cameraSelector = if (currentCameraSelector != null) {
            currentCameraSelector!!
        } else {
            initialCameraSelector
        }
        startCamera(cameraSelector)
        setCornerResource(R.drawable.qr_code_scanner_corner)
        qrAnalyzer?.enableAnalysis()
    }

    /**
     * Methods for adding use cases to CameraX
     */
    private fun startCamera(cameraSelector: CameraSelector) {
        // The listener runs on the main executor, so the code inside can change views and fragment
        // state directly.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(object : Runnable {
            override fun run() {
                val cameraProvider =
                    cameraProviderFuture.get() as ProcessCameraProvider
                hasFrontCamera = cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                hasBackCamera = cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)

                // With no camera at all, the error goes to the activity and nothing is bound.
                if (!hasFrontCamera && !hasBackCamera) {
                    onCameraError(CustomError.getCameraUnknownError())
                    return
                }

                // The flip button is hidden when only one lens exists, because flipping would have
                // nowhere to go.
                if (!hasFrontCamera || !hasBackCamera) {
                    flipCameraButton.visibility = View.GONE
                }

                preview = Preview.Builder().build()

                // Example: asking for the front camera on a device with only a back camera
                // resolves to the back camera; a request for an available lens is kept as it is.
                currentCameraSelector = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA
                    && !hasFrontCamera
                ) {
                    CameraSelector.DEFAULT_BACK_CAMERA
                } else if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA && !hasBackCamera) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    cameraSelector
                }

                // Saving the resolved direction is what initialCameraSelector reads on the next
                // launch.
                sharedPreferencesHelper.launchCardCameraDirection = getLensDirection(currentCameraSelector!!)

                try {
                    // Unbind all use cases before rebinding
                    cameraProvider.unbindAll()

                    // STRATEGY_KEEP_ONLY_LATEST drops frames while the analyzer is busy, so
                    // detection works on the newest frame instead of a queue.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                    // Each start makes a new analyzer tied to the preview view, the valid scan
                    // area and the pixel buffer.
                    qrAnalyzer =
                        QRCodeAnalyzer(viewFinder, validQRCodeArea, qrCodeBuffer, this@CameraFragment)
                    imageAnalysis.setAnalyzer(analysisExecutor, qrAnalyzer!!)

                    imageCapture =
                        ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .build()

                    // Attach use cases to the camera.
                    camera = cameraProvider.bindToLifecycle(
                        this@CameraFragment, currentCameraSelector!!, preview,
                        imageAnalysis, imageCapture
                    )
                    // The surface provider is attached after binding so the preview draws into
                    // viewFinder.
                    preview?.setSurfaceProvider(viewFinder.createSurfaceProvider())
                } catch (e: Exception) {
                    // Any exception from binding is reported to the activity as the unknown camera
                    // error.
                    onCameraError(CustomError.getCameraUnknownError())
                }

            }
        }, androidx.core.content.ContextCompat.getMainExecutor(context))
    }

    /**
     * Listener Interfaces
     */
    override fun onQRConfirmed(loginResult: LoginResult) {
        cameraResultListener?.onQRCodeConfirmed(loginResult)
        setCornerResource(R.drawable.qr_code_scanner_corner)
    }

    override fun onQRDismissed() {
        cameraResultListener?.onQRCodeDismissed()
        setCornerResource(R.drawable.qr_code_scanner_corner)
    }

    override fun onDialogFragmentDismiss(tag: String?) {
        qrAnalyzer?.enableAnalysis()
    }

    /**
     * The activity must implement CameraErrorListener; otherwise this throws a ClassCastException
     * that names the activity.
     */
    private fun onCameraError(errorMessage: CustomError) {
        try {
            (activity as CameraErrorListener).onCameraError(errorMessage)
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement CameraErrorListener")
        }

    }

    /**
     * Applies the same drawable to all four corner views, in list order.
     */
    internal fun setCornerResource(resourceId: Int) {
        for (cornerImageView in cornerImageViews) {
            cornerImageView.setImageResource(resourceId)
        }
    }

    private fun setViewMargins(view: View, topMargin: Int, bottomMargin: Int) {
        // Requires the view to sit in a ConstraintLayout; the params are assigned back so that the
        // layout is requested again.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin
        view.layoutParams = layoutParams
    }

    interface CameraResultListener {
        /**
         * Callback function triggered by [onQRConfirmed]
         *
         * @param loginResult the confirmed login result
         */
        fun onQRCodeConfirmed(loginResult: LoginResult)

        fun onQRCodeDismissed()

        /**
         * Callback function triggered by [onQRCodeSuccess]
         *
         * @param qrCodeData A non nullable string of data encoded by the QR code
         */
        fun onQRCodeDetected(qrCodeData: String)

        /**
         * Callback function triggered when the back button of the camera is clicked.
         */
        fun onCameraBackPressed()
    }

    companion object {

        /**
         * Sentinel compared in initialCameraSelector to detect that no lens direction has been
         * saved yet.
         */
        const val UNSET_CAMERA_DIRECTION = -1
        const val INFO_POPOVER_FRAGMENT_TAG = "InfoPopover"

        private const val TOAST_DELAY: Long = 6500

        private const val RIGHT_ANGLE_DEGREES = 90

        const val FROZEN_LOGO_MIN_OS = 26

        const val CONFIRMATION_TAG = "QRConfirmationDialog"

        fun newInstance(): CameraFragment {
            return CameraFragment()
        }
    }
}
