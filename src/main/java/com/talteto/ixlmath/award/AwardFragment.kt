/*
 * Base for award popovers built on SwipeableDialogFragment, where each subclass supplies the
 * concrete icon, arrow, close and practice views plus the subject. The parent's arrow and close
 * view properties are forwarded lazily to those subclass views. onCreateView reads the grade id,
 * justRevealed and showArrows flags from the arguments and resolves the Grade through the injected
 * controller. It then hides both arrows unless they were requested and the screen is wide enough.
 * Practice Now closes the dialog and switches the bottom navigation to the practice tab, and other
 * events go to the hosting activity.
 */
package com.talteto.ixlmath.award

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BottomNavigationActivity
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory
import com.talteto.ixlmath.customcomponent.SwipeableDialogFragment
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import javax.inject.Inject

abstract class AwardFragment<T : ViewDataBinding> : SwipeableDialogFragment<T>() {
    @Inject lateinit var gson: Gson

    @Inject
    lateinit var bottomNavigationViewModelFactory: BottomNavViewModelFactory
    protected val bottomNavigationViewModel: BottomNavViewModel by activityViewModels { bottomNavigationViewModelFactory }
    @Inject lateinit var bus: Bus
    @Inject lateinit var obveLinController: ObveLinController
    @Inject lateinit var skillProvider: SkillRepository
    @Inject lateinit var displayUtil: ViewUtils
    @Inject lateinit var picassoHelper: PicassoHelper
    @Inject lateinit var sharedPreferencesHelper: UserSettings
    protected var gradeId = 0L
    protected var grade: Grade? = null
    protected var justRevealed = false
    private val minWidthForArrows by lazy { resources.getDimensionPixelSize(R.dimen.awards_popover_minimum_width_for_arrows) }
    abstract var awardIcon: ImageView
    abstract var subject: Subject
    abstract var awardsDialogLeftArrow: ImageView
    abstract var awardsDialogRightArrow: ImageView
    abstract var awardPracticeNow: View
    abstract var awardsDialogClose: ImageView

    /**
     * Lazy delegation defers reading the subclass property until the parent first asks, so
     * subclasses must assign their arrow and close views before then.
     */
    override val leftArrowView: View by lazy { awardsDialogLeftArrow }

    override val rightArrowView: View by lazy { awardsDialogRightArrow }

    override val closeButtonView: View? by lazy { awardsDialogClose }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. Missing keys read as 0L or false, so an absent showArrows flag hides the
        // arrows.
        with(requireArguments()) {
            gradeId = getLong(GRADE_ID_TAG)
            grade = obveLinController.getGrade(gradeId, subject)
            justRevealed = getBoolean(JUST_REVEALED_TAG)
            // Arrows are only shown when requested and the screen is wide enough for them
            val largeEnough = resources.configuration.screenWidthDp >= minWidthForArrows / displayUtil.density

            if (!getBoolean(SHOW_ARROWS_TAG) || !largeEnough) {
                awardsDialogLeftArrow.visibility = View.GONE
                awardsDialogRightArrow.visibility = View.GONE
            }
        }
        return view
    }

    protected fun practiceNowClicked() {
        // The dialog is closed through the listener first; if none is set, the tab switch still
        // happens and the dialog stays open.
        swipeableDialogListener?.onSwipeableDialogClosed()
        bottomNavigationViewModel.switchBottomNavigation(MainTab.PRACTICE)
        // The practice tab opens at the grade's level only when a grade was resolved; with a null
        // grade, only the tab changes.
        grade?.let{ bottomNavigationViewModel.switchToPracticeAllSkillsTabWithGrade(subject, it.gradeLevel) }
    }

    protected fun sendEventToActivity(bundle: Bundle)
    {
        val activity = activity
        // The bundle is dropped silently when the fragment is detached (activity is null) or
        // hosted by any other activity type.
        if(activity is BottomNavigationActivity)
            (activity as BottomNavigationActivity).onReceiveEvent(bundle)
    }

    companion object {
        const val GRADE_ID_TAG = "gradeId"
        const val AWARD_TAG = "award"
        const val JUST_REVEALED_TAG = "justRevealed"
        const val SHOW_ARROWS_TAG = "showArrows"
    }

}
