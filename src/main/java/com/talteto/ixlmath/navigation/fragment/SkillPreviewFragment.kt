/*
 * Shows one skill as a swipeable preview dialog: a coloured title, a screenshot loaded through
 * Picasso, and a practice button, or an error panel with a reload button if the load fails. The
 * newInstance factory packs the skill's values into arguments, and onCreateView unpacks them into
 * fields. inflateViewBinding connects the view fields, and onActivityCreated styles them and
 * starts the screenshot load. Load results and practice presses go to the host activity through
 * SkillPreviewListener, which onAttach requires.
 */
package com.talteto.ixlmath.navigation.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.IxlDefaultButton
import com.talteto.ixlmath.customcomponent.SwipeableDialogFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.SkillPreviewFragmentBinding
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.navigation.SkillPreviewListener
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.weakReference
import com.squareup.picasso.Callback

import javax.inject.Inject

/**
 * The lateinit view fields are set only in inflateViewBinding, so any code that reads them earlier
 * throws unless it checks isInitialized first, as onDestroy, showErrorUI and the loading helpers
 * do.
 */
class SkillPreviewFragment : SwipeableDialogFragment<SkillPreviewFragmentBinding>() {
    @Inject
    lateinit var displayUtil: ViewUtils

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var skillProvider: SkillRepository

    @Inject
    lateinit var picassoHelper: PicassoHelper

    @Inject
    lateinit var obveLinController: ObveLinController

    protected lateinit var skillPreviewCloseButton: AppCompatImageButton
    protected lateinit var skillPreviewScreenshot: ImageView
    protected lateinit var skillPreviewErrorLayout: ConstraintLayout
    protected lateinit var skillPreviewName: TextView
    protected lateinit var skillPreviewTitleLayout: ConstraintLayout
    protected lateinit var skillPreviewSuggestedLayout: LinearLayout
    protected lateinit var skillPreviewSuggestedBar: View
    protected lateinit var skillPreviewSuggestedBy: TextView
    protected lateinit var skillPreviewSpanishSupportIcon: ImageView
    protected lateinit var skillPreviewLeftArrow: ImageView
    protected lateinit var skillPreviewRightArrow: ImageView
    protected lateinit var skillPreviewPracticeNow: IxlDefaultButton
    protected lateinit var skillPreviewReload: IxlDefaultButton
    protected lateinit var progressBar: StoppableProgressBar

    private lateinit var skillName: String
    private var skillColor: Int = 0
    /**
     * Public, so the host can find which skill this page shows; it is 0 until onCreateView reads
     * the arguments.
     */
    var skillId: Long = 0
    private lateinit var screenshotURL: String
    private var screenshotWidth: Int = 0
    private var isSpanishLanguageEnabled: Boolean = false
    /**
     * Set from a resource boolean in inflateViewBinding and from the SHOULD_HIDE_ARROWS argument
     * in onCreateView; when true, both arrows are gone.
     */
    private var skillPreviewShouldHideArrows: Boolean = false
    private var skillPreviewListener: SkillPreviewListener? = null

    /**
     * Lazy, so the arrow field is read on first access and then cached; reading it before the
     * binding exists throws.
     */
    override val leftArrowView: View by lazy {
        skillPreviewLeftArrow
    }

    override val rightArrowView: View by lazy {
        skillPreviewRightArrow
    }

    override val closeButtonView: View? by lazy {
        skillPreviewCloseButton
    }

    companion object {
        const val SKILL_NAME_KEY = "Skill_Name"
        const val SCREENSHOT_URL_KEY = "Screenshot_Url"
        const val SCREENSHOT_WIDTH_KEY = "Screenshot_Width"
        const val SKILL_SPANISH_TRANSLATION_AVAILABLE = "Spanish_Available"
        const val SKILL_ID_KEY = "Skill_ID"
        const val SKILL_COLOR_KEY = "Skill_Color"
        const val SHOULD_HIDE_ARROWS = "Should_Hide_Arrows"

        /**
         * When justShowSkillName is true, the title uses skill.fullName instead of
         * skill.skillName; the chosen string is stored under SKILL_NAME_KEY.
         */
        fun newInstance(
            skill: Skill,
            shouldHideArrows: Boolean,
            justShowSkillName: Boolean,
            skillColor: Int
        ): SkillPreviewFragment {
            val skillPreviewFragment = SkillPreviewFragment()
            val args = Bundle()
            val skillName: String = if (justShowSkillName) {
                skill.fullName
            } else {
                skill.skillName
            }
            args.putString(SKILL_NAME_KEY, skillName)
            args.putString(SCREENSHOT_URL_KEY, skill.screenShotUrlPath)
            args.putInt(SCREENSHOT_WIDTH_KEY, skill.screenShotWidth)
            args.putLong(SKILL_ID_KEY, skill.skillId)
            args.putInt(SKILL_COLOR_KEY, skillColor)
            args.putBoolean(SKILL_SPANISH_TRANSLATION_AVAILABLE, skill.isSpanishTranslationAvailable)
            args.putBoolean(SHOULD_HIDE_ARROWS, shouldHideArrows)
            skillPreviewFragment.arguments = args
            return skillPreviewFragment
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val skillPreviewTitleLayoutBg = skillPreviewTitleLayout.background
        (skillPreviewTitleLayoutBg as GradientDrawable).setColor(skillColor)
        // A single empty state set matches every view state, so the close button is tinted
        // skillColor whether pressed, focused or idle.
        skillPreviewCloseButton.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(skillColor)
        )

        // The skill name is parsed as HTML, so markup in it is shown as styled text and not as
        // literal tags.
        skillPreviewName.text = Html.fromHtml(skillName)

        adjustScreenshotWidthIfNecessary()

        loadSkillPreviewScreenshot()

        if (skillPreviewShouldHideArrows) {
            skillPreviewLeftArrow.visibility = View.GONE
            skillPreviewRightArrow.visibility = View.GONE
        }

        // Shown only when the skill has a Spanish translation and the user setting for manual
        // translation is also on; if either is false, the icon is hidden.
        skillPreviewSpanishSupportIcon.visibility =
            if (isSpanishLanguageEnabled && sharedPreferencesHelper.isManualLanguageTranslationEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The suggested-by banner needs both a suggested skill and a student or child account. The
        // role shown is parent for CHILD_ACCOUNT and teacher for any other account that passes
        // this check.
        if (skillProvider.isSuggestedSkill(skillId)
            && sharedPreferencesHelper.isStudentOrChildAccount
        ) {
            val roleName = if (sharedPreferencesHelper.accountType == UserProfile.CHILD_ACCOUNT) {
                getString(R.string.parent)
            } else {
                getString(R.string.teacher)
            }

            skillPreviewSuggestedBy.text =
                getString(R.string.skill_preview_suggested_text, roleName)
            adjustLayoutForSuggestedSkill()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement SkillPreviewListener fails at once with
        // ClassCastException, so later callbacks can use the listener with ?. and not fail
        // silently.
        skillPreviewListener = context as? SkillPreviewListener
        if (skillPreviewListener == null) {
            throw ClassCastException(
                "$context must implement SkillPreviewListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read the skill values from the fragment arguments.
        val args = requireArguments()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        skillName = args.getString(SKILL_NAME_KEY, "")
        // If no colour was passed, the title falls back to the dark_blue_2 resource colour.
        skillColor = args.getInt(SKILL_COLOR_KEY, resources.getColor(R.color.dark_blue_2))
        skillId = args.getLong(SKILL_ID_KEY, 0)
        screenshotURL = args.getString(SCREENSHOT_URL_KEY, "")
        screenshotWidth = args.getInt(SCREENSHOT_WIDTH_KEY, 0)
        isSpanishLanguageEnabled = args.getBoolean(SKILL_SPANISH_TRANSLATION_AVAILABLE, false)
        // The OR keeps a true value that inflateViewBinding may already have set from the resource
        // boolean. The arrows are hidden if either the layout resource or the caller asks for it.
        skillPreviewShouldHideArrows = skillPreviewShouldHideArrows || args.getBoolean(
            SHOULD_HIDE_ARROWS, false
        )
        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels a Picasso load still in progress so it does not write into the destroyed view;
        // if the view was never bound, there is nothing to cancel.
        if (this::skillPreviewScreenshot.isInitialized) {
            picassoHelper.cancelRequest(skillPreviewScreenshot)
        }
    }

    private fun adjustScreenshotWidthIfNecessary() {
        val dialogWidthInPixels =
            resources.getDimension(R.dimen.skill_preview_width).toInt()
        // screenshotWidth is multiplied by the screen density, so the result is in pixels. For
        // example, 300 × 2.0 gives 600 px; if the dialog is 720 px, the image view is narrowed to
        // 600 px, and a screenshot as wide as or wider than the dialog keeps its layout width.
        val screenShotDpWidth =
            (screenshotWidth * resources.displayMetrics.density).toInt()
        if (dialogWidthInPixels > screenShotDpWidth) {
            // The cast assumes the screenshot view sits in a RelativeLayout; any other parent type
            // throws here.
            val params =
                (skillPreviewScreenshot.layoutParams as RelativeLayout.LayoutParams)
            params.width = screenShotDpWidth
            skillPreviewScreenshot.layoutParams = params
        }
    }

    private fun adjustLayoutForSuggestedSkill() {
        skillPreviewSuggestedLayout.visibility = View.VISIBLE
        // The extra top padding is added to the current padding, so each call pushes the
        // screenshot further below the suggested banner.
        skillPreviewScreenshot.setPadding(
            skillPreviewScreenshot.paddingLeft,
            skillPreviewScreenshot.paddingTop + resources.getDimensionPixelSize(
                R.dimen.skill_preview_suggested_extra_padding
            ),
            skillPreviewScreenshot.paddingRight,
            skillPreviewScreenshot.paddingBottom
        )
    }

    /**
     * Two groups switch as a pair: the screenshot and the practice button, or the error layout and
     * the reload button. Only one group is visible at a time.
     */
    private fun adjustLayoutVisibilityForError(shouldShowError: Boolean) {
        val errorVisibility = if (shouldShowError) View.VISIBLE else View.GONE
        val nonErrorVisibility = if (shouldShowError) View.GONE else View.VISIBLE
        skillPreviewScreenshot.visibility = nonErrorVisibility
        skillPreviewErrorLayout.visibility = errorVisibility
        skillPreviewPracticeNow.visibility = nonErrorVisibility
        skillPreviewReload.visibility = errorVisibility
    }

    private fun loadSkillPreviewScreenshot() {
        // Both branches report the result to the listener with an error flag; only onError
        // switches to the error panel. onSuccess just hides the progress bar.
        val callback = object : Callback {
            override fun onError() {
                skillPreviewListener?.onSkillPreviewLoaded(skillId, true)
                showErrorUI()
            }

            override fun onSuccess() {
                skillPreviewListener?.onSkillPreviewLoaded(skillId, false)
                stopLoadingAnimation()
            }
        }
        // Resets to the normal layout before each load, so a reload after an error hides the error
        // panel while the progress bar shows.
        adjustLayoutVisibilityForError(false)
        startLoadingAnimation()
        // The stored path is relative; prependBaseUrlAndLoad adds the base URL before Picasso
        // fetches it into the screenshot view with the callback above.
        picassoHelper.prependBaseUrlAndLoad(screenshotURL)
            .into(skillPreviewScreenshot, callback)
    }

    private fun startLoadingAnimation() {
        if (this::progressBar.isInitialized) {
            progressBar.visibility = View.VISIBLE
        }
    }

    private fun stopLoadingAnimation() {
        if (this::progressBar.isInitialized) {
            progressBar.visibility = View.GONE
        }
    }

    fun onPracticeNowClicked() {
        // Stops any screenshot load still running before the listener acts on the practice
        // request.
        picassoHelper.cancelRequest(skillPreviewScreenshot)
        skillPreviewListener?.onSkillPreviewPracticeNowPressed(skillId)
    }

    fun onReloadClicked() {
        // Clears the page's error flag, or the pager's next layout shows the error again and cancels the retry.
        skillPreviewListener?.onSkillPreviewLoaded(skillId, false)
        loadSkillPreviewScreenshot()
    }

    fun onBufferClicked() {
        //DO NOTHING.
    }

    fun onDialogClicked() {
        //DO NOTHING.
    }

    /**
     * Public so other code can force the error state. It does nothing if the view is not bound
     * yet. Otherwise it cancels the load, hides the progress bar and shows the error group.
     */
    fun showErrorUI() {
        if (this::skillPreviewScreenshot.isInitialized) {
            picassoHelper.cancelRequest(skillPreviewScreenshot)
            stopLoadingAnimation()
            adjustLayoutVisibilityForError(true)
        }
    }

    override fun inflateViewBinding(container: ViewGroup?): SkillPreviewFragmentBinding {
        // Inflates from the fragment's own layoutInflater and not attached to the container, which
        // is used only to read the resource flag below.
        val binding = SkillPreviewFragmentBinding.inflate(layoutInflater)
        skillPreviewCloseButton = binding.skillPreviewClose
        skillPreviewScreenshot = binding.skillPreviewScreenshot
        skillPreviewErrorLayout = binding.skillPreviewErrorLayout
        skillPreviewName = binding.skillPreviewSkillName
        skillPreviewTitleLayout = binding.skillPreviewTitleLayout
        skillPreviewSuggestedLayout = binding.skillPreviewSuggestedLayout
        skillPreviewSuggestedBar = binding.skillPreviewSuggestedBar
        skillPreviewSuggestedBy = binding.skillPreviewSuggestedBy
        skillPreviewSpanishSupportIcon = binding.skillPreviewSpanishSupportIcon
        skillPreviewLeftArrow = binding.skillPreviewLeftArrow
        skillPreviewRightArrow = binding.skillPreviewRightArrow
        skillPreviewPracticeNow = binding.skillPreviewPracticeNow
        skillPreviewReload = binding.skillPreviewReload
        progressBar = binding.progressBar
        // The binding only holds a weak reference to this fragment.
        val fragment by weakReference(this)
        binding.fragment = fragment

        // A null container leaves the flag false, so only the SHOULD_HIDE_ARROWS argument can then
        // hide the arrows.
        skillPreviewShouldHideArrows = container?.resources?.getBoolean(R.bool.skill_preview_hide_arrows) ?: false
        return binding
    }
}
