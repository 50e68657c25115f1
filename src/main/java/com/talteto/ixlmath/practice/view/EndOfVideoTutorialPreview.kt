/*
 * Shows the end of a video tutorial preview, with a center button that is the sign-in button for
 * student guests and the watch-more button for everyone else. Only the close button is exposed for
 * reading. The constructor reads the injected settings, so injectComponent must have filled the
 * lateinit field before that body runs, or the read throws.
 */
package com.talteto.ixlmath.practice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.EndOfVideoTutorialPreviewBinding
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class EndOfVideoTutorialPreview : InjectingRelativeLayout {

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    private var centerButton: ButtonWithTypeface? = null
    var closeButton: ImageView? = null
        private set

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = EndOfVideoTutorialPreviewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.setIsStudentGuest(sharedPreferencesHelper.isStudentGuest)
        centerButton = if (sharedPreferencesHelper.isStudentGuest) binding.signInButton else binding.watchMoreButton
        closeButton = binding.endOfPreviewCloseButton
    }

    fun getCenterButton() : Button? {
        return centerButton
    }

    /**
     * A null component skips injection, which leaves the settings field unset.
     */
    override fun injectComponent(component: ActivityComponent?) {
        if(component != null) {
            component.inject(this)
        }
    }
}
