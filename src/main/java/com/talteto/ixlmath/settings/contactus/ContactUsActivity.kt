/*
 * Hosts the Contact Us form as Compose content and reacts to three LiveData streams from
 * ContactUsViewModel. The Compose host is captured while the binding is inflated and given its
 * content in onCreateWithObveLin, which also registers the observers. A submit event carrying true
 * shows a missing-field dialog, while false asks the view model to send the request. Failures are
 * routed by HTTP status to either a warning fragment or an alert dialog. Success shows a dialog
 * whose button closes the screen.
 */
package com.talteto.ixlmath.settings.contactus

import android.os.Bundle
import android.os.Debug
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ContactUsActivityBinding
import com.talteto.ixlmath.settings.contactus.compose.ContactUsContent
import tracking.TrackingSource
import retrofit2.HttpException
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Class to handle Contact Us activity
 */
class ContactUsActivity : BaseActivity<ContactUsActivityBinding>(), WarningFragment.WarningFragmentActionListener {

    //ui elements
    private lateinit var contactUsComposeView: ComposeView

    //injected fields
    @Inject
    protected lateinit var contactUsViewModelFactory: ContactUsViewModelFactory

    //class fields
    private val contactUsViewModel by viewModels<ContactUsViewModel> { contactUsViewModelFactory }

    override val sourceForTracking = TrackingSource.ACCOUNT_AND_SETTINGS

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun inflateViewBinding(): ContactUsActivityBinding {
        val binding = ContactUsActivityBinding.inflate(layoutInflater)

        // Keep the Compose host from the binding here, because onCreateWithObveLin sets its
        // content later.
        contactUsComposeView = binding.contactUsComposable

        return binding
    }

    /**
     * The flag comes from a boolean resource, so the answer can differ between resource
     * configurations, such as screen size.
     */
    override fun isPortraitOnly(): Boolean {
        return resources.getBoolean(R.bool.contact_us_activity_portrait_only)
    }

    // This screen has no progress bar of its own
    override fun setupProgressBarBinding(binding: ContactUsActivityBinding) {
        progressBar = null
    }

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        // The back arrow in the Compose UI goes through the dispatcher, so any registered back
        // callbacks get the first chance to handle it.
        contactUsComposeView.setContent {
            ContactUsContent(
                contactUsViewModel = contactUsViewModel,
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                }
            )
        }

        //observe submit button click
        contactUsViewModel.onSubmitEvent.observe(this) {
            // Only non-null content reaches submitButtonClicked, and true there means the form
            // failed validation.
            it.contentIfNotHandled?.let { hasError ->
                submitButtonClicked(hasError)
            }
        }

        // Null values are ignored, so no dialog appears until an actual Throwable is delivered.
        contactUsViewModel.networkError.observe(this) { error ->
            error?.let {
                handleNetworkErrors(it)
            }
        }

        contactUsViewModel.contactUsSuccess.observe(this) {
            // A false result is consumed without any visible effect.
            it.contentIfNotHandled?.let { isSuccess ->
                if (isSuccess) {
                    showSuccessDialog()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard for the focused field is closed before the default back handling leaves the
        // screen.
        hideKeyboard(currentFocus)
        super.onBackPressed()
    }

    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        // The server-defined action leaves the Contact Us screen entirely instead of only
        // dismissing the warning.
        finish()
        return true //pops self
    }

    override fun onWarningFragmentRetryButtonClicked(error: AppError): Boolean {
        // Retry only removes the warning; nothing is resent until the user submits again.
        removeWarningFragment()
        return true
    }

    /**
     * Handles the click of Submit Button
     */
    private fun submitButtonClicked(hasError: Boolean) {
        if (hasError) {
            val errorMessage = getString(R.string.contact_us_unfilled_error)
            showAlertDialog(errorMessage)
        } else {
            contactUsViewModel.sendContactUsRequest()
        }
    }

    /**
     * Shows an Alert dialog
     * @param errorString String to set the body of the dialog
     */
    private fun showAlertDialog(errorString: String) {
        val errorTitle = getString(R.string.contact_us_field_missing)
        showAlertDialog(errorTitle, errorString)
    }

    /**
     * Shows an Alert dialog
     * @param title String Title of the dialog
     * @param message String Message of the dialog
     */
    private fun showAlertDialog(title: String, message: String) {
        // The dialog is created first so that the title, message and button can be set before it
        // is shown.
        val alertDialog = AlertDialog.Builder(this, R.style.ContactUsDialogStyle).create()
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        // The empty listener relies on AlertDialog dismissing itself when one of its buttons is
        // tapped.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.okay)) { _, _ -> }
        // The colour is applied in the show listener because getButton returns null until the
        // dialog has been shown.
        alertDialog.setOnShowListener {
            val btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            btnPositive.setTextColor(resources.getColor(R.color.light_blue_2))
        }
        alertDialog.show()
    }

    /**
     * Show success dialog and finish activity on success.
     */
    private fun showSuccessDialog() {
        // Each entry of the memory snapshot becomes a Crashlytics custom key.
        val memInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memInfo)

        for (key in memInfo.memoryStats.keys) {
            crashlytics.setCustomKey(key, memInfo.memoryStats[key] ?: "")
        }

        // The keys are set before the non-fatal is recorded, so this success report carries the
        // current memory figures.
        crashlytics.recordException(Throwable(getString(R.string.contact_us_nonfatal_label)))

        val alertDialog = AlertDialog.Builder(this, R.style.IXLTheme_Dialog_DialogTheme).create()
        alertDialog.setTitle(getString(R.string.contact_us_success_title))
        alertDialog.setMessage(getString(R.string.contact_us_success_message))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.okay)
        ) { _, _ ->
            alertDialog.dismiss()
            // The dialog is dismissed before finish so that its window is not left attached to a
            // finishing activity.
            finish()
        }
        alertDialog.show()
    }

    private fun handleNetworkErrors(throwable: Throwable) {
        // Throwables that are not HttpException, such as I/O failures, skip the status checks and
        // fall through to the default message below.
        if (throwable is HttpException) {

            // Display Warning Fragment if we get a 503
            when {
                // A 503 shows the server-maintenance warning inside contact_us_root_layout, and
                // the return skips the default dialog.
                throwable.code() == HttpURLConnection.HTTP_UNAVAILABLE -> {
                    loadWarningFragment(
                        R.id.contact_us_root_layout,
                        AppError.getServerMaintenanceError(),
                        supportFragmentManager
                    )
                    return
                }
                // A 500 or 400 shows the generic error instead; any other status code falls
                // through to the default message.
                throwable.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                    //display dialog
                    val errorDialogOption = AppError.getGenericSomethingWrongError()
                    // The main and sub messages are joined with one space, so "A" and "B" become
                    // "A B".
                    val dialogMessage = String.format("%s %s", getString(errorDialogOption.errorMsgRes), getString(errorDialogOption.errorSubMsgRes))
                    val alertTitle = getString(R.string.contact_us_failure_title)
                    showAlertDialog(alertTitle, dialogMessage)
                    return
                }
            }
        }

        // All other failures should use the default failure message
        val alertTitle = getString(R.string.contact_us_failure_title)
        val alertMessage = getString(R.string.contact_us_failure_message)
        showAlertDialog(alertTitle, alertMessage)

    }

    companion object {
        /**
         * This is a compile-time constant that can be read as
         * ContactUsActivity.DESCRIPTION_MAX_LINES without an instance.
         */
        const val DESCRIPTION_MAX_LINES = 15
    }
}
