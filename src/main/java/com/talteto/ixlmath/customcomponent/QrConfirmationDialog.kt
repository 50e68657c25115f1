/*
 * Shows the profile found by a QR login and reports whether the user confirms it or backs out to a
 * QrConfirmationListener. inflateViewBinding fills the view fields and must run before
 * onViewCreated, which shows the first name and avatar. The binding receives this fragment as
 * dialog, so the layout can reach the click handlers. A copy built without the two-argument
 * constructor has no profile and dismisses itself.
 */
package com.talteto.ixlmath.customcomponent

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talteto.ixlmath.R
import account.UserProfile
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentQrConfirmationBinding
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.weakReference
import javax.inject.Inject

class QrConfirmationDialog() : DataBindingFragment<FragmentQrConfirmationBinding>() {

    // Both are set by the constructor callers use. The copy the system re-creates after the
    // process was restored has neither, and closes itself in onViewCreated.
    private lateinit var loginResult: UserProfile
    private lateinit var listener: QrConfirmationListener

    constructor(loginResult: UserProfile, listener: QrConfirmationListener) : this() {
        this.loginResult = loginResult
        this.listener = listener
    }

    /**
     * onQRConfirmed receives the profile being shown. onQRDismissed is called on cancel, on "not
     * you" and on close.
     */
    interface QrConfirmationListener {
        fun onQRConfirmed(userProfile: UserProfile)

        fun onQRDismissed()
    }

    @Inject
    protected lateinit var picassoHelper: PicassoHelper

    protected lateinit var nameTextView: TextView
    protected lateinit var userIconView: ImageView
    protected lateinit var enterButton: IxlDefaultButton
    protected lateinit var notYouButton: TextView
    protected lateinit var closeButton: ImageView

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // When either the dialog or its window is null, the window settings are skipped. Otherwise
        // the transparent background leaves only the layout's own drawing visible.
        dialog?.window?.let {
            it.attributes?.windowAnimations = R.style.IXLTheme_Dialog_CameraDialog
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A copy re-created without a profile has nothing to confirm, so it closes at once.
        if (!this::loginResult.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        nameTextView.text = getString(R.string.qr_code_confirmation_title, loginResult.firstName)
        // With no avatar URL, the default image and the loaded background are set at once. With a
        // URL, the background changes only after Picasso succeeds, so a failed load keeps the
        // original background.
        if (loginResult.avatarUrl != null) {
            picassoHelper.prependBaseUrlAndLoad(loginResult.avatarUrl).into(userIconView, object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    setImageLoadedBackground()
                }

                override fun onError() {
                }
            })
        } else {
            userIconView.setImageResource(R.drawable.default_avatar)
            setImageLoadedBackground()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back-key cancels report a dismissal, the same as the close and "not you" buttons.
        // Touches outside cannot cancel because onStart turns that off.
        listener.onQRDismissed()
    }

    fun onEnterClicked() {
        // All three buttons are disabled before notifying, so a further tap can neither confirm
        // twice nor dismiss after confirming. This method does not dismiss the dialog itself.
        enterButton.isEnabled = false
        notYouButton.isEnabled = false
        closeButton.isEnabled = false
        listener.onQRConfirmed(loginResult)
    }

    fun onNotYouClicked() {
        // The dialog is dismissed first, and then the listener is told.
        dismiss()
        listener.onQRDismissed()
    }

    fun onCloseClicked() {
        dismiss()
        listener.onQRDismissed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // userIconView is set only once the binding has been inflated. This check avoids reading
        // an unset lateinit when no view was ever created.
        if (this::userIconView.isInitialized) {
            picassoHelper.cancelRequest(userIconView)
        }
    }

    @Suppress("DEPRECATION")
    private fun setImageLoadedBackground() {
        // This uses the deprecated getDrawable call, which takes no theme.
        userIconView.background = resources.getDrawable(R.drawable.qr_confirmation_profile_image_loaded_background)
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun inflateViewBinding(): FragmentQrConfirmationBinding {
        val binding = FragmentQrConfirmationBinding.inflate(layoutInflater)
        nameTextView = binding.qrConfirmationName
        userIconView = binding.qrConfirmationUserIcon
        enterButton = binding.qrCodeEnter
        notYouButton = binding.qrCodeNotYou
        closeButton = binding.qrConfirmationClose
        // The binding gets the dialog through a weak reference
        val dialog: QrConfirmationDialog? by weakReference(this)
        binding.dialog = dialog
        return binding
    }

}
