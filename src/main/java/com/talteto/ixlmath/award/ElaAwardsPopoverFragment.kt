/*
 * Shows one language-arts award entry in a dialog built from a view binding. newInstance packs the
 * entry and display flags into the fragment arguments, and onCreateView reads the entry back.
 * onResume then loads the grade's background template and the award artwork through Picasso, runs
 * a twirl animation for unrevealed awards, and builds checkmark text spans with one API on Q and
 * newer and another on older versions. The view fields are assigned in inflateViewBinding and the
 * entry in onCreateView, and onResume and the click handlers read both. A long click on the icon
 * opens an AwardDialogFragment that receives the stored listener, and the practice-now click posts
 * a category event.
 */
package com.talteto.ixlmath.award

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import com.talteto.animations.views.IXLAnimImageView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.award.model.ElaAwardsPopoverEntry
import com.talteto.ixlmath.award.model.ElaAwardsSizes
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ElaDialogAwardBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.util.DrawableCache
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventOne
import com.talteto.ixlmath.util.BitmapCache
import com.talteto.ixlmath.util.SpanUtils
import com.talteto.ixlmath.util.weakReference
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.Locale
import javax.inject.Inject

/**
 * Dialog that shows an ELA award popover entry.
 */
class ElaAwardsPopoverFragment : AwardFragment<ElaDialogAwardBinding>() {
    /**
     * These views are lateinit and are assigned only in inflateViewBinding, so reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var outerLayout: ViewGroup
    lateinit var awardMessage: TextView
    lateinit var awardLabel: TextView
    lateinit var awardIconBackground: IXLAnimImageView
    lateinit var awardBackground: ImageView
    override lateinit var awardIcon: ImageView
    override lateinit var awardPracticeNow: View
    override lateinit var awardsDialogLeftArrow: ImageView
    override lateinit var awardsDialogRightArrow: ImageView
    override lateinit var awardsDialogClose: ImageView
    /**
     * Read from the "award" argument in onCreateView and used by onResume, the span builders and
     * both click handlers.
     */
    private lateinit var popoverEntry: ElaAwardsPopoverEntry
    /**
     * Kept only so it can be handed to the AwardDialogFragment opened on long click; null passes
     * no listener on.
     */
    private var listener: ElaAwardListener? = null
    override var subject = Subject.LANGUAGE_ARTS
    @Inject lateinit var drawableCache: DrawableCache
    @Inject lateinit var bitmapCache: BitmapCache

    override fun inflateViewBinding(container: ViewGroup?): ElaDialogAwardBinding {
        // Inside apply the binding is the receiver, and its properties have the same names as the
        // fragment's, so the this@ qualifier picks the fragment's field.
        return ElaDialogAwardBinding.inflate(layoutInflater).apply {
            outerLayout = awardDialogOuterLayout
            this@ElaAwardsPopoverFragment.awardMessage = awardMessage
            this@ElaAwardsPopoverFragment.awardLabel = awardLabel
            awardIconBackground = awardDialogIconBackground
            awardBackground = awardDialogBackground
            awardIcon = awardDialogIcon
            this@ElaAwardsPopoverFragment.awardPracticeNow = awardPracticeNow
            this@ElaAwardsPopoverFragment.awardsDialogClose = awardsDialogClose
            this@ElaAwardsPopoverFragment.awardsDialogLeftArrow = awardsDialogLeftArrow
            this@ElaAwardsPopoverFragment.awardsDialogRightArrow = awardsDialogRightArrow
            // The binding's dialog variable is set to this fragment, read through the
            // weakReference delegate.
            val dialog by weakReference(this@ElaAwardsPopoverFragment)
            this.dialog = dialog
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The !! throws if the argument is absent, and newInstance always stores the entry under
        // this key.
        popoverEntry = requireArguments().getParcelable("award")!!

        return view
    }

    override fun onResume() {
        super.onResume()
        // The template is loaded only while the background is empty, so later resumes do not load
        // it again.
        if (awardBackground.drawable == null) {
            // Load the award background template for the grade
            obveLinController.getGrade(gradeId, Subject.LANGUAGE_ARTS)?.let { grade ->
                bitmapCache.getAssetAsync(
                    getString(
                        R.string.ela_awards_popover_template,
                        requireContext().resources.getString(R.string.asset_size),
                        grade.gradeLevel.name.lowercase(Locale.ROOT)
                    ),
                    { bitmap ->
                        if (::awardBackground.isInitialized) {
                            awardBackground.setImageBitmap(bitmap)
                        }
                    }
                )
                // The icon is moved down by the icon-background dimension times the grade's
                // offsetYPercentage, so 200 px × 0.1 gives 20 px. It stays at 0 when the grade
                // level has no sizes.
                awardIcon.translationY =
                    ElaAwardsSizes.fromGradeLevel(grade.gradeLevel.name)?.let { awardsSizes ->
                        resources.getDimension(R.dimen.ela_awards_popover_icon_background_height_and_width) * awardsSizes.offsetYPercentage
                    } ?: 0F
            }
        }

        // Picasso holds targets weakly, so this target is also stored in the view tag until its
        // callback runs.
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (::awardIconBackground.isInitialized && ::awardBackground.isInitialized) {
                    // The foreground icon is requested only after the background bitmap has
                    // arrived, so it never loads on its own.
                    awardIconBackground.setImageBitmap(bitmap)
                    popoverEntry.foregroundUrl?.let { foregroundUrl ->
                        picassoHelper.prependBaseUrlAndLoad(foregroundUrl).into(awardIcon)
                    }
                    // Only unrevealed awards twirl, to twirlPercent. It is posted to the
                    // background view so that it runs on a later pass of the UI thread.
                    if (!popoverEntry.isRevealed) {
                        awardBackground.post {
                            if (::awardIconBackground.isInitialized) {
                                awardIconBackground.startTwirlAnimation(popoverEntry.twirlPercent)
                                awardIconBackground.completeAnims()
                            }
                        }
                    }
                    // Clearing the tag drops the strong reference once the load has completed.
                    awardIconBackground.tag = null
                }
            }

            // A failed load is ignored, and the tag keeps the target.
            override fun onBitmapFailed(errorDrawable: Drawable?) {
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }

        // Keep a strong reference to the target while it loads
        awardIconBackground.tag = target

        picassoHelper.prependBaseUrlAndLoad(popoverEntry.backgroundUrl).into(target)

        // Practice now appears only for awards that have not been revealed.
        awardPracticeNow.visibility =
            if (popoverEntry.isRevealed) View.GONE else View.VISIBLE

        // For revealed awards the label shows the plain name and the message gets a green
        // checkmark span. For unrevealed awards the label gets the plain checkmark span and the
        // message is left unchanged.
        if (popoverEntry.isRevealed) {
            awardLabel.text = popoverEntry.displayName
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                awardMessage.text =
                    getSpannableStringWithCheckmarkRes(R.drawable.ela_awards_checkmark_green)
            } else {
                @Suppress("DEPRECATION")
                awardMessage.text = getSpannableStringWithCheckmarkDrawable(
                    R.drawable.ela_awards_checkmark_green,
                    R.dimen.ela_awards_popover_message_text_size
                )
            }
        } else {
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                awardLabel.text =
                    getSpannableStringWithCheckmarkRes(R.drawable.ela_awards_checkmark)
            } else {
                @Suppress("DEPRECATION")
                awardLabel.text = getSpannableStringWithCheckmarkDrawable(
                    R.drawable.ela_awards_checkmark,
                    R.dimen.ela_awards_popover_label_text_size
                )
            }
        }
    }

    /**
     * This function allows us to set styled text for [TextView]
     * on Android versions before Q.
     *
     * The TextViews in the ELA popover dialog have a check mark
     * along with the description text. The check mark drawable
     * is created programmatically at the given text size.
     */
    @Suppress("DEPRECATION")
    private fun getSpannableStringWithCheckmarkDrawable(
        @DrawableRes drawableResId: Int,
        @DimenRes textSizeResId: Int
    ): SpannableString {
        // The checkmark is a square sized to the text size in pixels, so a 16 px text size gives a
        // 16 × 16 drawable.
        val dimen = resources.getDimensionPixelSize(textSizeResId)
        val drawable = drawableCache.getOrCreateDrawable(dimen, dimen, drawableResId)
        return SpanUtils.spanWithDrawable(
            requireContext(),
            popoverEntry.getPopoverDescriptionText(requireContext()),
            drawable,
            1,
            SPACES_BETWEEN_CHECKMARK
        )
    }

    /**
     * This function allows us to set styled text for [TextView]
     * on Android Q and above.
     *
     * The TextViews in the ELA popover dialog have a check mark
     * along with the description text. The check mark is taken
     * directly from the drawable resource.
     */
    @RequiresApi(VERSION_CODES.Q)
    private fun getSpannableStringWithCheckmarkRes(
        @DrawableRes drawableResId: Int
    ): SpannableString = SpanUtils.spanWithResourceIcon(
        requireContext(),
        popoverEntry.getPopoverDescriptionText(requireContext()),
        drawableResId,
        2,
        SPACES_BETWEEN_CHECKMARK
    )

    /**
     * It returns true so the long click is always consumed, even for accounts that do not get the
     * dialog.
     */
    fun onAwardDialogIconLongClick(): Boolean {
        // Long click award icon to show award dialog
        if (sharedPreferencesHelper.isStudentOrChildAccount()) {
            val dialog = AwardDialogFragment.newInstance(
                popoverEntry.id,
                popoverEntry.awardsCategory,
                popoverEntry.backgroundUrl
            ).apply {
                setElaAwardsActionListener(this@ElaAwardsPopoverFragment.listener)
            }
            // If the fragment manager is null, nothing is shown.
            fragmentManager?.let { fragmentManager ->
                dialog.show(fragmentManager, null)
            }
        }

        return true
    }

    @Suppress("unused") // View binding
    fun onAwardPracticeNowClick() {
        // The category event is posted only when grade is non-null, but practiceNowClicked runs in
        // every case.
        grade?.apply {
            bus.post(AwardsCategoryEventOne(this, popoverEntry.awardsCategory))
        }
        practiceNowClicked()
    }

    /**
     * Sets the [ElaAwardListener] that is passed on to the award dialog.
     */
    fun setAwardsActionListener(listener: ElaAwardListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * The number of spaces between the checkmark and the text, shared by both span builders.
         */
        private const val SPACES_BETWEEN_CHECKMARK = 3

        @Suppress("LongParameterList")
        fun newInstance(
            award: ElaAwardsPopoverEntry,
            gradeId: Long,
            isFromQuestion: Boolean,
            showsArrows: Boolean,
            listener: ElaAwardListener?
        ): ElaAwardsPopoverFragment {
            return ElaAwardsPopoverFragment()
                .apply {
                    // Only "award" is read in this class.
                    arguments = Bundle().apply {
                        putParcelable("award", award)
                        putLong("gradeId", gradeId)
                        putBoolean("justRevealed", isFromQuestion)
                        putBoolean("showArrows", showsArrows)
                    }
                    // The listener is set on the instance rather than in the arguments, so it is
                    // lost if the system recreates the fragment.
                    setAwardsActionListener(listener)
                }
        }
    }
}
