/*
 * Shows the language arts awards grid for the current subject, grade and user, and handles taps,
 * long presses and reveals on its award squares. Dependencies are injected first, views are bound
 * in inflateViewBinding, and onActivityCreated then subscribes to two activity-scoped view models:
 * ElaAwardsViewModel2 supplies entries, backgrounds, loading state, errors, reveal results and
 * avatar changes, while AwardsViewModel holds the shared subject, grade, user, reload flag and
 * progress state. A reload request goes through refreshElaAwards, which builds grade-specific
 * background URLs and asks ElaAwardsViewModel2 to load, and each new entry list rebuilds the
 * adapter. The popoverOpen flag limits the popover dialog to one at a time until
 * onDialogFragmentDismiss clears it.
 */
package com.talteto.ixlmath.award

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.award.pager.ElaAwardsRecyclerAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.animations.utils.AnimationState
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.DialogFragmentDismissListener
import com.talteto.ixlmath.award.model.ElaAwardsBackgroundPaths
import com.talteto.ixlmath.award.model.ElaAwardsCategory
import com.talteto.ixlmath.award.model.ElaAwardsEntry
import com.talteto.ixlmath.award.model.ElaAwardsSizes
import com.talteto.ixlmath.award.model.SubjectGradeUser
import com.talteto.ixlmath.award.viewmodel.AwardsViewModel
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory
import com.talteto.ixlmath.award.viewmodel.ElaAwardsViewModel2
import com.talteto.ixlmath.award.viewmodel.ElaAwardsViewModelFactory
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ElaAwardsFragmentBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.GradeLevel
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.AwardSquareStateEvent
import com.talteto.ixlmath.util.AppRatingPrompter
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.SoundUtil
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as the listener for the adapter and the dialogs it opens, so award clicks, avatar
 * updates, reveal completions and dialog dismissals all come back here.
 */
class ElaAwardsFragment : InjectingDataBindingFragment<ElaAwardsFragmentBinding>(), ElaAwardListener, DialogFragmentDismissListener {
    @Inject
    protected lateinit var awardsViewModelFactory: AwardsViewModelFactory
    @Inject
    protected lateinit var elaAwardsViewModelFactory: ElaAwardsViewModelFactory
    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings
    @Inject
    protected lateinit var picassoHelper: PicassoHelper
    @Inject
    protected lateinit var bus: Bus
    @Inject
    protected lateinit var skillProvider: SkillRepository
    @Inject
    protected lateinit var soundUtil: SoundUtil
    @Inject
    protected lateinit var crashlytics: FirebaseCrashlytics
    @Inject
    protected lateinit var appRatingHelper: AppRatingPrompter

    /**
     * Assigned in inflateViewBinding, so reading any of these three views before the binding is
     * inflated throws.
     */
    protected lateinit var rootLayout: RelativeLayout
    protected lateinit var elaAwardsRecyclerView: RecyclerView
    protected lateinit var background: ImageView

    /**
     * Lazy because elaAwardsViewModelFactory is only set in injectComponent; the provider is keyed
     * on the activity, so the same instance outlives this fragment's view.
     */
    private val elaAwardsViewModel by lazy {
        ViewModelProvider(requireActivity(), elaAwardsViewModelFactory).get(ElaAwardsViewModel2::class.java)
    }

    /**
     * Also activity-scoped, which lets this fragment share reload, grade and error state with the
     * rest of the activity.
     */
    private val awardsViewModel by activityViewModels<AwardsViewModel> { awardsViewModelFactory }

    /**
     * Set when a popover is requested and cleared on every path where none ends up shown, or on
     * dismissal.
     */
    private var popoverOpen = false

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * The container is not used; the three view references are cached here before the binding is
     * returned.
     */
    override fun inflateViewBinding(container: ViewGroup?): ElaAwardsFragmentBinding {
        val binding = ElaAwardsFragmentBinding.inflate(layoutInflater)
        elaAwardsRecyclerView = binding.elaAwardsRecyclerView
        rootLayout = binding.elaAwardsRootLayout
        background = binding.elaAwardsBackground
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A non-null error still held by the activity-scoped view model means an earlier load
        // failed, so a load is retried at once for the current subject, grade and user.
        val savedValueForError = elaAwardsViewModel.error.value

        if (savedValueForError != null) {
            refreshElaAwards(awardsViewModel.currentSubjectGradeUser)
        }

        // Any non-idle state, dragging or settling, pauses the shared animations, and returning to
        // idle resumes them.
        elaAwardsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                AnimationState.setPaused(newState != RecyclerView.SCROLL_STATE_IDLE)
            }
        })

        // The flag is cleared only when refreshElaAwards actually starts a load; for a
        // non-language-arts subject or a null user it stays true.
        awardsViewModel.shouldReload.observe(viewLifecycleOwner, Observer { shouldReloadAwards ->
            if (shouldReloadAwards) {
                val awardsLoaded = refreshElaAwards(awardsViewModel.currentSubjectGradeUser)

                if (awardsLoaded) {
                    awardsViewModel.setShouldReload(false)
                }
            }
        })

        // Each emission builds a fresh adapter; a null grade level gives an empty name, and when
        // fromGradeLevel yields null the vertical offset stays 0.
        elaAwardsViewModel.elaAwardsEntries.observe(viewLifecycleOwner, Observer { entries ->
            val gradeLevelValue: GradeLevel? = awardsViewModel.savedGradeLevel
            var gradeLevelName = ""
            if (gradeLevelValue != null) {
                gradeLevelName = gradeLevelValue.name
            }

            val elaAwardsSizes = ElaAwardsSizes.fromGradeLevel(gradeLevelName)
            var offsetY = 0F

            if (elaAwardsSizes != null) {
                // For example, a 100 px entry size with an offsetYPercentage of 0.25 gives an
                // offsetY of 25 px.
                offsetY = resources.getDimension(R.dimen.ela_awards_entry_height_and_width) * elaAwardsSizes.offsetYPercentage
            }

            val adapter = ElaAwardsRecyclerAdapter(entries, picassoHelper, offsetY, this)
            // The cast throws a ClassCastException if the layout's manager is not an
            // ElaGridLayoutManager.
            val manager = elaAwardsRecyclerView.layoutManager as ElaGridLayoutManager
            // With a span count of 4, a header gets span 4 and each award square gets 1, so four
            // squares fit on each row under a header.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // header items take the whole row
                    return if (adapter.getItemViewType(position) == ElaAwardsEntry.ELA_AWARD_HEADER) manager.spanCount else 1
                }
            }

            elaAwardsRecyclerView.adapter = adapter
        })

        elaAwardsViewModel.loadingData.observe(viewLifecycleOwner, Observer { loadingData ->
            if (loadingData) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        })

        // The bitmap is picked from the orientation at the moment the backgrounds are emitted.
        elaAwardsViewModel.backgrounds.observe(viewLifecycleOwner, Observer { elaAwardsBackgrounds ->
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                background.setImageBitmap(elaAwardsBackgrounds.portraitBackground)
            } else {
                background.setImageBitmap(elaAwardsBackgrounds.landscapeBackground)
            }
        })

        // The same error value is forwarded only once in a row, and null values are never passed
        // to the shared view model.
        val errors = elaAwardsViewModel.error.distinctUntilChanged()
        errors.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                awardsViewModel.setError(it)
            }
        })

        // The pair holds the avatar info first and the category second; resetting it afterwards
        // keeps the change from being applied again when a new observer attaches.
        elaAwardsViewModel.avatarInfoAndCategory.observe(viewLifecycleOwner, Observer { avatarAndCategory ->
            if (avatarAndCategory != null) {
                awardsViewModel.refreshAvatar(avatarAndCategory.first, Subject.LANGUAGE_ARTS, avatarAndCategory.second)
                elaAwardsViewModel.resetAvatarInfo()
            }
        })

        // Only the revealed square is rebound, by its holder index, and the event is reset so the
        // sound and rebind happen once.
        elaAwardsViewModel.awardRevealed.observe(viewLifecycleOwner, Observer { awardRevealed ->
            if (awardRevealed != null) {
                soundUtil.playSound(SoundUtil.SoundEffect.ELA_AWARD_REVEAL)
                val adapter = elaAwardsRecyclerView.adapter

                if (adapter != null) {
                    adapter.notifyItemChanged(awardRevealed.viewHolderIndex)
                }

                elaAwardsViewModel.resetAwardRevealed()
            }
        })
    }

    /**
     * Fades the grid in and publishes through AwardsViewModel that the progress bar is no longer
     * needed.
     */
    private fun hideProgressBar() {
        ViewUtils.fadeInView(rootLayout)
        awardsViewModel.setShouldShowProgressBar(false)
    }

    /**
     * The opposite of hideProgressBar: the grid fades out while loading.
     */
    private fun showProgressBar() {
        ViewUtils.fadeOutView(rootLayout)
        awardsViewModel.setShouldShowProgressBar(true)
    }

    companion object {
        /**
         * Tag used when the popover dialog is added to the child fragment manager.
         */
        val AWARDS_SWIPEABLE_DIALOG_TAG = "ElaAwardsSwipeableDialog"

        fun newInstance(): ElaAwardsFragment {
            return ElaAwardsFragment()
        }
    }

    /**
     * Fills three string templates with the device asset size and the lowercased grade letter; a
     * null letter becomes an empty string, and Locale.ROOT keeps the lowercasing independent of
     * the device locale.
     */
    private fun getBackgroundAssetURLs(grade: Grade): ElaAwardsBackgroundPaths {
        val assetSize = requireContext().resources.getString(R.string.asset_size)
        val gradeLetter = grade.getGradeLetterName(false)
        val gradeLetterOrEmpty = gradeLetter?.lowercase(Locale.ROOT).orEmpty()
        val portraitBackgroundURL = getString(R.string.ela_awards_background_portrait_template, assetSize, gradeLetterOrEmpty)
        val landscapeBackgroundURL = getString(R.string.ela_awards_background_landscape_template, assetSize, gradeLetterOrEmpty)
        val popoverBackgroundURL = getString(R.string.ela_awards_popover_template, assetSize, gradeLetterOrEmpty)
        return ElaAwardsBackgroundPaths(portraitBackgroundURL, landscapeBackgroundURL, popoverBackgroundURL)
    }

    /**
     * Returns true only when a load was started, that is for language arts with a non-null user
     * id.
     */
    private fun refreshElaAwards(subjectGradeUser: SubjectGradeUser): Boolean {

        if (subjectGradeUser.subject == Subject.LANGUAGE_ARTS && subjectGradeUser.userId != null) {
            val backgroundAssetURLs = getBackgroundAssetURLs(subjectGradeUser.grade)
            elaAwardsViewModel.refreshElaAwards(subjectGradeUser.grade.id, subjectGradeUser.userId, backgroundAssetURLs)
            return true
        }

        return false
    }

    /**
     * Forwards the avatar change chosen in a dialog to ElaAwardsViewModel2.
     */
    override fun updateAvatarImage(avatarLevelId: Long, category: ElaAwardsCategory) {
        elaAwardsViewModel.updateAvatar(avatarLevelId, category)
    }

    /**
     * Returns true only when the dialog was actually shown; every false path leaves popoverOpen
     * cleared so later taps still work.
     */
    @SuppressWarnings("PMD.AvoidInstanceofChecksInCatchClause")
    private fun showAwardsDialog(elaAwardsEntry: ElaAwardsEntry, justRevealed: Boolean): Boolean {
        // only show one popover at a time
        if (popoverOpen) {
            return false
        }
        // The flag is cleared again in onDialogFragmentDismiss, or below when no dialog is shown.
        popoverOpen = true
        val elaAwardsDialogFragment = ElaAwardsDialogFragment().apply {
            setElaAwardsActionListener(this@ElaAwardsFragment)
            setCallback(this@ElaAwardsFragment)
        }
        val dialogArgs = Bundle()
        // An entry with no matching popover entry opens no dialog.
        val elaPopoverEntry = elaAwardsViewModel.getElaPopoverEntryFromAwardEntry(elaAwardsEntry)

        if (elaPopoverEntry != null) {
            dialogArgs.putParcelable("award", elaPopoverEntry)
        } else {
            popoverOpen = false
            return false
        }

        // The dialog gets the selected entry, the full popover list, the saved grade id and
        // whether the award was just revealed.
        dialogArgs.putParcelableArrayList("awardData", elaAwardsViewModel.elaAwardsPopoverEntries)
        dialogArgs.putLong("gradeId", awardsViewModel.savedGrade.id)
        dialogArgs.putBoolean("justRevealed", justRevealed)
        elaAwardsDialogFragment.arguments = dialogArgs

        val hostActivity = activity
        // The cast throws if the host is not a BaseActivity; an inactive host gets no dialog.
        if (hostActivity != null && (hostActivity as BaseActivity<*>).isActive) {
            try {
                elaAwardsDialogFragment.show(childFragmentManager, AWARDS_SWIPEABLE_DIALOG_TAG)
                return true
            } catch (illegalStateException: IllegalStateException) {
                crashlytics.recordException(illegalStateException)
                popoverOpen = false
                return false
            }
        }

        popoverOpen = false
        return false
    }

    /**
     * A tracking event is posted for every click before deciding between revealing and opening the
     * popover.
     */
    override fun onElaAwardClicked(elaAwardsSquare: View, entry: ElaAwardsEntry) {
        val awardSquareStateEvent = AwardSquareStateEvent(awardsViewModel.savedGrade, entry.award.awardState, entry.awardsCategory)
        bus.post(awardSquareStateEvent)

        // award not yet revealed
        if (entry.award.awardState == 2) {
            // Parent and instructor accounts cannot reveal awards, so their click on an award in
            // state 2 does nothing more.
            if (!sharedPreferencesHelper.isParentOrInstructorAccount) {
                elaAwardsViewModel.revealAward(awardsViewModel.savedGrade.id, entry)
                awardsViewModel.onRevealedAward()
            }
        } else {
            showAwardsDialog(entry, false)
        }
    }

    /**
     * Only revealed awards on student or child accounts open this dialog; it has no tag and does
     * not touch popoverOpen.
     */
    override fun onElaAwardsLongPressed(elaAwardsEntry: ElaAwardsEntry) {
        if (elaAwardsEntry.isRevealed && sharedPreferencesHelper.isStudentOrChildAccount) {
            val elaAwardsDialogFragment = AwardDialogFragment.newInstance(elaAwardsEntry.award.elaAwardLevelId, elaAwardsEntry.awardsCategory, elaAwardsEntry.backgroundUrl)
            elaAwardsDialogFragment.apply {
                setElaAwardsActionListener(this@ElaAwardsFragment)
            }.show(childFragmentManager, null)
        }
    }

    /**
     * After the reveal animation the popover opens with justRevealed set to true.
     */
    override fun onRevealPrizeAnimationCompleted(elaAwardsEntry: ElaAwardsEntry) {
        showAwardsDialog(elaAwardsEntry, true)
    }

    /**
     * A pending rating prompt is shown once and then reset, so it waits until no popover is
     * covering the screen.
     */
    override fun onDialogFragmentDismiss(tag: String?) {
        popoverOpen = false
        // check for the app rating once the dialog is dismissed
        if(awardsViewModel.shouldShowRatingAlert.value == true) {
            appRatingHelper.showAppRatingAlertIfNecessary(this, bus)
            awardsViewModel.resetShouldShowRatingAlert()
        }
    }

    /**
     * The scroll listener is removed before super.onPause, pairing with its registration in
     * onResume.
     */
    override fun onPause() {
        awardsViewModel.removeScrollListener(binding.elaAwardsRecyclerView)
        super.onPause()
    }

    /**
     * Registered after super.onResume so it is attached only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        awardsViewModel.setupScrollListener(binding.elaAwardsRecyclerView)
    }
}
