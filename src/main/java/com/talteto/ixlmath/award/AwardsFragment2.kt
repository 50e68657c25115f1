/*
 * Shows a math awards gameboard: a grid of award squares next to a card of progress statistics,
 * both sized to fit the screen. A reload flag in the activity-shared view model drives loading.
 * refreshMathAwards leads to loadNewAward, which leads to getNeededAwardsInfo, which fetches the
 * gameboard and its resources together. onAwardsInfoLoaded then lays out and fills the grid, and
 * tryLoadingMainView fades it in with an animation. Clicking a won square flips it, opens the
 * awards dialog and asks the server to reveal it; grid and metadata animations stay blocked until
 * that dialog's dismissal is reported back. Gameboard, resources, grade, user and any pending
 * clicked square are saved as strings so a rotation can rebuild the board without a request.
 */
package com.talteto.ixlmath.award

import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.BottomNavigationActivity
import com.talteto.ixlmath.application.DialogFragmentDismissListener
import com.talteto.ixlmath.award.customcomponent.AwardsGridLayout
import com.talteto.ixlmath.award.customcomponent.FlipLayout
import com.talteto.ixlmath.award.model.AwardSquare
import com.talteto.ixlmath.award.model.AwardsResources
import com.talteto.ixlmath.award.model.Gameboard
import com.talteto.ixlmath.award.model.SubjectGradeUser
import com.talteto.ixlmath.award.viewmodel.AwardsViewModel
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentMathAwardsBinding
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.login.LoginManager
import com.talteto.ixlmath.login.LogoutNetworkController
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.AwardSquareEvent
import com.talteto.ixlmath.util.AppRatingPrompter
import com.talteto.ixlmath.util.AwardsUtils
import com.talteto.ixlmath.util.GeneralUtils
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.SoundUtil
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.award.AwardDialogFragment
import com.talteto.ixlmath.award.AwardsDialogFragment
import com.talteto.ixlmath.award.MathAwardsActionListener

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.math.min

import com.squareup.otto.Bus
import rx.Completable
import rx.subscriptions.CompositeSubscription

/**
 * Acts as the square click and long-press listener for the grid and the awards dialogs, and as the
 * dismiss callback that the awards dialog uses to unblock the animations held back while it is
 * open.
 */
class AwardsFragment2 : InjectingDataBindingFragment<FragmentMathAwardsBinding>(), MathAwardsActionListener,
    DialogFragmentDismissListener {

    /**
     * Assigned in inflateViewBinding; code reached from delayed or asynchronous callbacks checks
     * isInitialized before using these views.
     */
    lateinit var awardsRootLayout: RelativeLayout
    lateinit var squaresGridLayout: AwardsGridLayout

    lateinit var awardsMetadataLayout: CardView
    /**
     * Each statistic is a label switcher (…Text) paired with a value switcher (…Data);
     * setCurrentText changes them without an animation, while TextSwitcher.setText animates to the
     * other child.
     */
    lateinit var earnedText: TextSwitcher
    lateinit var earnedData: TextSwitcher
    lateinit var answeredText: TextSwitcher
    lateinit var answeredData: TextSwitcher
    /**
     * A plain TextView whose text is never changed here; only its colour is set in setupTextViews.
     */
    lateinit var practicedText: TextView
    lateinit var practicedData: TextSwitcher
    lateinit var masteredText: TextSwitcher
    lateinit var masteredData: TextSwitcher
    lateinit var revealedText: TextSwitcher
    lateinit var revealedData: TextSwitcher

    /**
     * Stays 0 until set; a restore after rotation defaults it to -1, and refreshMathAwards keeps
     * the old value when the new user id is null.
     */
    private var userIdSelected: Long = 0
    /**
     * Used in every server request; the reveal callback compares it with a captured copy to drop
     * responses for a grade the user has since left.
     */
    private var gradeId: Long = 0
    /**
     * Read from the TOP_BAR_HEIGHT argument and subtracted from the usable height in
     * awardSquareSize.
     */
    protected var actionBarHeight: Int = 0
    /**
     * Null means "not loaded": getNeededAwardsInfo only requests a field while it is null, and
     * loadNewAward nulls it to force a new fetch.
     */
    private var awardsResources: AwardsResources? = null
    private var awardsData: Gameboard? = null
    /**
     * Holds a won square between its click and a successful dialog show, so that a rotation in
     * that window can reopen the dialog.
     */
    private var awardClicked: AwardSquare? = null
    /**
     * Holds the fetch, reveal and avatar subscriptions; cleared in onDestroy so their callbacks
     * stop reaching a destroyed fragment.
     */
    protected val compositeSubscription = CompositeSubscription()
    /**
     * False after a rotation restore, so the grid fades in at once and only replays the won-square
     * animation.
     */
    private var shouldAnimateSquares = true

    /**
     * Both are created in onActivityCreated; hideProgressBar removes the runnable from the
     * handler, and loadNewAward shows the progress bar directly when the runnable exists.
     */
    private var pendingHandler: Handler? = null
    private var pendingProgressBarRunnable: Runnable? = null

    /**
     * True from the moment a reveal request starts until the awards dialog is dismissed; while
     * set, tryUpdateMetadata leaves the displayed numbers as they were.
     */
    private val blockUpdateMetadataAnimation = AtomicBoolean(false)

    /**
     * Scoped to the activity, so every fragment using the same factory and activity shares this
     * view model instance and its reload, error and progress state.
     */
    private val awardsViewModel: AwardsViewModel by lazy {
        val activity: FragmentActivity = requireActivity()
        return@lazy ViewModelProvider(activity, viewModelFactory).get(AwardsViewModel::class.java)
    }

    @Inject
    protected lateinit var viewModelFactory: AwardsViewModelFactory

    @Inject
    protected lateinit var logoutNetworkController: LogoutNetworkController

    @Inject
    protected lateinit var loginNetworkController: LoginManager

    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    protected lateinit var displayUtil: ViewUtils

    @Inject
    protected lateinit var picassoHelper: PicassoHelper

    @Inject
    protected lateinit var rxApiService: ApiRepository

    @Inject
    protected lateinit var appRatingHelper: AppRatingPrompter

    @Inject
    protected lateinit var gson: Gson

    @Inject
    protected lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    protected lateinit var bus: Bus

    @Inject
    lateinit var soundUtil: SoundUtil

    @Inject
    protected lateinit var obveLinController: ObveLinController

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeSubscription.clear()
        if (::squaresGridLayout.isInitialized) {
            squaresGridLayout.cancelImageLoading()
        }
    }

    /**
     * Screen-independent horizontal padding taken straight from dimension resources.
     */
    private fun getAwardsDefaultHorizontalPadding(): Int {
        return resources.getDimensionPixelSize(R.dimen.awards_min_horizontal_padding)
    }

    /**
     * Two square gaps on most screens and three on bigger tablets; for example a 10 px spacing
     * gives 20 px or 30 px.
     */
    private fun getAwardsDefaultVerticalPadding(): Int {
        return awardsSquareSpacing * if (displayUtil.isBiggerTenInchTablet) 3 else 2
    }

    /**
     * Converts the resources' square spacing from dp to pixels; this throws until awardsResources
     * has been loaded.
     */
    private val awardsSquareSpacing: Int
        get() = ViewUtils.dpToPixels(requireActivity().applicationContext, awardsResources!!.getSquareSpacing().toFloat()).toInt()

    /**
     * Computes the largest square size that lets the gameboard and the metadata card share the
     * space left below the top, filter and bottom bars. Reading it also resizes the metadata card
     * and the grid, so it needs awardsData, awardsResources and the views to be set. Portrait
     * example: 1080 px wide, 1400 px usable height, spacing 10, padding 20, minSize 300, maxSize
     * 400, 6×8 board. Height for squares = 1040, so size = min(1030/6, 970/8) = 121. The grid
     * becomes 776×1038, the card 302 high with 152 px side margins and 20 px vertical margins.
     */
    private val awardSquareSize: Int
        get() {
            // Refreshes the cached screen metrics so the orientation and sizes read below reflect
            // the current configuration.
            displayUtil.updateSize()
            var sizeAvailable: Int
            val squarePadding: Int
            val isInPortrait = displayUtil.isInPortrait

            //Some basic metrics
            val spacing = awardsSquareSpacing
            val screenWidth = displayUtil.screenWidth
            var widthAvailable = screenWidth
            val height = actionBarHeight
            // The filter bar counts twice on bigger tablets.
            val filterBarHeight = if (displayUtil.isBiggerTenInchTablet) 2 * resources.getDimensionPixelSize(R.dimen.filter_bar_height) else resources.getDimensionPixelSize(R.dimen.filter_bar_height)
            // Only a BottomNavigationActivity host has a bottom bar to subtract; any other host
            // contributes 0.
            val bottomNavigationViewHeight = (this.activity as? BottomNavigationActivity)?.bottomNavigationViewHeight ?: 0
            val heightAvailable = displayUtil.availableHeight - bottomNavigationViewHeight - height - filterBarHeight

            val horizontalPadding = getAwardsDefaultHorizontalPadding()
            val defaultSquarePadding = getAwardsDefaultVerticalPadding()
            val minSize = resources.getDimensionPixelSize(R.dimen.awards_metadata_min_size)
            val maxSize = resources.getDimensionPixelSize(R.dimen.awards_metadata_max_size)

            //Get maximum space available to squares and metadata
            if (isInPortrait) {
                squarePadding = defaultSquarePadding
                sizeAvailable = heightAvailable - minSize - 3 * defaultSquarePadding //Height a square can be without touching top/bottom
            } else {
                squarePadding = 2 * defaultSquarePadding
                sizeAvailable = heightAvailable - 2 * defaultSquarePadding
                widthAvailable -= minSize + 3 * horizontalPadding
            }

            //Determine best square size
            val columns = awardsData!!.gameboardWidth
            val rows = awardsData!!.gameboardHeight
            val squaresWidthWithoutMargins = widthAvailable - (columns - 1) * spacing
            val squaresHeightWithoutMargins = sizeAvailable - (rows - 1) * spacing
            // Integer division floors each candidate, and taking the minimum makes the squares fit
            // both directions; a negative result can occur if the reserved space exceeds what is
            // available.
            val newSquareSize = min(squaresWidthWithoutMargins / columns, squaresHeightWithoutMargins / rows)

            //Create new sizes
            val newSquareMaxWidth = columns * newSquareSize + (columns - 1) * spacing
            val newSquareMaxHeight = rows * newSquareSize + (rows - 1) * spacing
            // Second pass: now that the grid's real size is known, give the card whatever the grid
            // leaves over, height in portrait and width in landscape.
            if (isInPortrait) {
                widthAvailable = newSquareMaxWidth
                sizeAvailable = heightAvailable - newSquareMaxHeight - 3 * squarePadding //Height for the metadata view
            } else {
                sizeAvailable = screenWidth - newSquareMaxWidth
            }

            //Actually set the size of the new views
            val metadataLayoutParams = awardsMetadataLayout.layoutParams as ViewGroup.MarginLayoutParams

            //Metadata will span the rest of the screen, can't go over the max height/width
            val metadataDimension = if (sizeAvailable <= maxSize) sizeAvailable else maxSize

            if (isInPortrait) {
                // Centres the grid and card horizontally, and splits the leftover height into
                // three equal gaps above, between and below them.
                val horizontalMargins = (screenWidth - widthAvailable) / 2
                val metadataVerticalMargins = (heightAvailable - newSquareMaxHeight - metadataDimension) / 3

                //There is leftover space so we want to add margins to centre the metadata view in that space
                metadataLayoutParams.height = metadataDimension
                metadataLayoutParams.setMargins(horizontalMargins, 0, horizontalMargins, metadataVerticalMargins)

                //Squares will span the screen width
                squaresGridLayout.layoutParams = LinearLayout.LayoutParams(newSquareMaxWidth + 2 * horizontalMargins, newSquareMaxHeight + 2 * metadataVerticalMargins)
                squaresGridLayout.setPadding(horizontalMargins, metadataVerticalMargins, horizontalMargins, metadataVerticalMargins)
            } else {
                // Centres grid and card vertically in the landscape row.
                val verticalMargins = (heightAvailable - newSquareMaxHeight) / 2

                //There is leftover space so we want to add margins to centre the metadata view in that space
                metadataLayoutParams.width = metadataDimension
                metadataLayoutParams.height = newSquareMaxHeight
                metadataLayoutParams.setMargins(horizontalPadding, verticalMargins, 0, verticalMargins)

                squaresGridLayout.layoutParams = LinearLayout.LayoutParams(newSquareMaxWidth, newSquareMaxHeight + 2 * verticalMargins)
                squaresGridLayout.setPadding(0, verticalMargins, 0, verticalMargins)
            }

            awardsMetadataLayout.layoutParams = metadataLayoutParams

            return newSquareSize
        }

    /**
     * Registers the reload observer first and then, after a rotation, rebuilds the board either
     * from saved strings or by asking for a reload.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        pendingHandler = Handler()
        pendingProgressBarRunnable = Runnable { showProgressBar() }

        // requireArguments throws when there are no arguments, so instances need to come from
        // newInstance; a missing key reads as 0.
        actionBarHeight = requireArguments().getInt(TOP_BAR_HEIGHT)

        // The flag is reset only when refreshMathAwards accepts the subject; for a non-math
        // subject it stays true.
        awardsViewModel.shouldReload.observe(viewLifecycleOwner) { shouldReload ->
            if (shouldReload) {
                if (refreshMathAwards(awardsViewModel.currentSubjectGradeUser)) {
                    awardsViewModel.setShouldReload(false) //It's done being reloaded, reset the value
                }
            }
        }

        // Restored boards skip the square appear animation.
        if (savedInstanceState != null) { //If this is a rotation
            shouldAnimateSquares = false
            gradeId = savedInstanceState.getLong("gradeId")
            userIdSelected = savedInstanceState.getLong(AWARDS_USER_ID_SELECTED, -1)
            // With the warning fragment shown, nothing is rebuilt and no saved dialog is reopened.
            val warningFragmentShowing = parentFragmentManager.findFragmentByTag("WarningFragment") != null

            if (!warningFragmentShowing) { //Don't want to recreate the gridView if there is a warning fragment on screen
                val awardsDataString = savedInstanceState.getString(AWARDS_DATA_KEY)
                val awardsResourceString = savedInstanceState.getString(AWARDS_RESOURCES_KEY)
                val notNullInput = listOf(awardsDataString, awardsResourceString)

                // If GeneralUtils.isNullOrEmpty matches either saved string, the board is fetched
                // again with animation instead of restored.
                if (notNullInput.any(GeneralUtils::isNullOrEmpty)) {
                    shouldAnimateSquares = true
                    awardsViewModel.setShouldReload(true)
                } else {
                    awardsData = AwardsUtils.getAwardsDataFromString(awardsDataString)
                    awardsResources = AwardsUtils.getAwardsResourcesFromString(awardsResourceString)
                    onAwardsInfoLoaded()
                }

                // A square saved while its reveal was pending is still in the won state, so the
                // dialog reopens as a fresh reveal after 400 ms.
                val awardsClicked = savedInstanceState.getString(AWARDS_CLICKED_KEY, "")
                if (awardsClicked.isNotEmpty()) {
                    val square = gson.fromJson(awardsClicked, AwardSquare::class.java)
                    val isLastMedal = square.squareState == AwardSquare.SQUARE_WON
                    val delayAward = Handler()
                    delayAward.postDelayed({ showAwardsDialog(square, isLastMedal) }, 400) //Show awards dialog after pre-loading has finished
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Undoes any input block left from before the pause.
        setUserInputEnabled(true)
    }

    override fun onPause() {
        super.onPause()

        val activity = this.activity
        // Image requests are cancelled only when the activity is finishing, not on an ordinary
        // pause.
        if (activity != null && activity.isFinishing) { //Cancel image loading requests
            squaresGridLayout.cancelPicassoLoadingRequests()
        }
    }

    /**
     * Input is disabled first. Each branch either enables it again right away or leaves it off
     * until the awards dialog is dismissed. A tracking event is posted for every non-locked square
     * whose grade is found.
     */
    override fun onAwardsSquareClicked(view: View, award: AwardSquare) {
        setUserInputEnabled(false)
        crashlytics.log("Awards square clicked")
        val grade: Grade? = obveLinController.getGrade(gradeId, Subject.MATH)
        if (grade != null && award.squareState != AwardSquare.SQUARE_LOCKED) {
            bus.post(AwardSquareEvent(grade, award.squareState))
        }
        when (award.squareState) {
            // Already-visible medals just open the dialog; the won-square animation and grid award
            // updates stay off until onDialogFragmentDismiss restores them.
            AwardSquare.SQUARE_UNLOCKED, AwardSquare.SQUARE_REVEALED -> {
                // Medal is earned, show dialog
                showAwardsDialog(award, false)
                squaresGridLayout.alterWonSquareAnimation(false)
                squaresGridLayout.blockUpdateAwardAnimation()
            }
            AwardSquare.SQUARE_WON -> {
                // Input is restored and nothing is revealed for these accounts.
                if (sharedPreferencesHelper.isParentOrInstructorAccount) { //Parent accounts can't see the award yet
                    setUserInputEnabled(true)
                    return
                } else {
                    awardClicked = award

                    // Timeline: the flip and the sound start now, the square's state becomes
                    // revealed at 750 ms, and the dialog and reveal request follow at 1500 ms.
                    val delayDialogOpening = Handler()
                    delayDialogOpening.postDelayed({ award.setSquareState(AwardSquare.SQUARE_REVEALED) }, 750)

                    delayDialogOpening.postDelayed({
                        // The reveal request is sent only if the dialog actually appeared.
                        if (showAwardsDialog(award, true)) { //Make a call to the back end to get the revealed award data
                            // Captures the grade at request time; a response that arrives after
                            // the user switched grade does not touch the new board.
                            val originalGrade = gradeId
                            squaresGridLayout.blockUpdateAwardAnimation()
                            // Keeps the new metadata hidden behind the dialog until its dismissal
                            // calls tryUpdateMetadata.
                            blockUpdateMetadataAnimation.set(true)
                            compositeSubscription.add(this.rxApiService.revealSquare(gradeId, award.xPos, award.yPos).subscribe(
                                { awardsUpdateInfo ->
                                    //If grade matches the grade of the displayed gameboard, update the gameboard
                                    if (originalGrade == gradeId && this.awardsData != null && awardsResources != null) {
                                        awardsViewModel.onRevealedAward()
                                        updateGameboard(awardsUpdateInfo.updatedAwardsData)
                                        tryUpdateMetadata()
                                    }
                                },
                                { throwable ->
                                    val awardDialog = childFragmentManager.findFragmentByTag(AWARDS_SWIPEABLE_DIALOG_TAG) as AwardsDialogFragment?
                                    awardDialog?.onSwipeableDialogClosed()
                                    handleNetworkErrors(throwable)
                                }
                            ))
                        }
                    }, 1500)
                    squaresGridLayout.alterWonSquareAnimation(false)
                    val flipLayout = view.findViewById<FlipLayout>(R.id.award_flip_layout)
                    flipLayout.scaleAndFlip()

                    soundUtil.playSound(SoundUtil.SoundEffect.AWARD_REVEAL)
                }
            }
            else -> {
                // Locked or unknown states do nothing but restore input.
                setUserInputEnabled(true)
            }
        }
    }

    override fun onAwardsSquareLongPressed(award: AwardSquare) {
        // Only revealed awards of student or child accounts offer the avatar dialog; it is shown
        // without a tag.
        if (award.squareState == AwardSquare.SQUARE_REVEALED && sharedPreferencesHelper.isStudentOrChildAccount) {
            val updateAvatarDialogFragment = AwardDialogFragment.newInstance(award)
            updateAvatarDialogFragment.setAwardsActionListener(this)
            updateAvatarDialogFragment.show(childFragmentManager, null)
        }
    }

    /**
     * Called back from the award dialog; a success hands the avatar data to the shared view model,
     * and any failure only shows a toast.
     */
    override fun updateAvatarImage(award: AwardSquare) {
        val updateAvatarResult = this.rxApiService.updateAvatar(gradeId, award.xPos, award.yPos)
        compositeSubscription.add(updateAvatarResult
            .subscribe(
                { avatarInfo -> awardsViewModel.refreshAvatar(avatarInfo, Subject.MATH) },
                { Toast.makeText(activity, R.string.awards_avatar_failed, Toast.LENGTH_LONG).show() }
            ))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored as strings so onActivityCreated can rebuild the board with AwardsUtils without a
        // network request.
        val awardsSerialized = AwardsUtils.serializeAwardsData(awardsData)
        val resourcesSerialized = AwardsUtils.serializeAwardsResources(awardsResources)

        outState.putString(AWARDS_DATA_KEY, awardsSerialized)
        outState.putString(AWARDS_RESOURCES_KEY, resourcesSerialized)

        outState.putLong("gradeId", gradeId)
        outState.putLong(AWARDS_USER_ID_SELECTED, userIdSelected)

        // Written only while a won square's dialog has not yet been shown.
        if (awardClicked != null) {
            outState.putString(AWARDS_CLICKED_KEY, gson.toJson(awardClicked))
        }
    }

    /**
     * Returns false for subjects other than math, leaving grade, user and board untouched; for
     * math it always reloads resources and animates.
     */
    private fun refreshMathAwards(subjectGradeUser: SubjectGradeUser): Boolean {
        if (subjectGradeUser.subject == Subject.MATH) {
            this.gradeId = subjectGradeUser.grade.id
            val userId = subjectGradeUser.userId
            if (userId != null) {
                this.userIdSelected = userId.toLong()
            }

            this.loadNewAward(true, true)
            return true
        }
        return false
    }

    override fun onDialogFragmentDismiss(tag: String?) {
        // Reacts only to the swipeable awards dialog, reversing every block that a square click
        // set. The metadata received during the reveal is shown only now.
        if (tag != null && tag == AWARDS_SWIPEABLE_DIALOG_TAG && ::squaresGridLayout.isInitialized) {
            squaresGridLayout.unblockUpdateAwardAnimation()
            squaresGridLayout.alterWonSquareAnimation(true)

            blockUpdateMetadataAnimation.set(false)
            tryUpdateMetadata()
            setUserInputEnabled(true)

            // The rating prompt is offered at most once per flag, since the flag is reset right
            // after.
            if (awardsViewModel.shouldShowRatingAlert.value == true) {
                this.appRatingHelper.showAppRatingAlertIfNecessary(this, this.bus)
                awardsViewModel.resetShouldShowRatingAlert()
            }
        }
    }

    /**
     * Clears the visible board and cached gameboard before fetching. Resources are kept unless
     * asked otherwise, so getNeededAwardsInfo requests only what is null.
     */
    private fun loadNewAward(shouldReloadAwardsResources: Boolean, shouldAnimate: Boolean = true) {
        shouldAnimateSquares = shouldAnimate

        setUserInputEnabled(false)

        hideMainView()
        squaresGridLayout.removeAllViews()

        if (pendingProgressBarRunnable != null) {
            showProgressBar()
        }

        awardsData = null
        if (shouldReloadAwardsResources) {
            awardsResources = null
        }

        getNeededAwardsInfo()
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun getNeededAwardsInfo() {
        //These will not go over the network if they are already locally cached
        val awardsDataRequest = if (awardsData == null) rxApiService.getAwardsData(gradeId, userIdSelected) else rx.Observable.just(awardsData)
        val awardsResourceRequest = if (awardsResources == null) rxApiService.getAwardsResource(gradeId) else rx.Observable.just(awardsResources)

        val mainRequest = rx.Observable.zip(awardsDataRequest, awardsResourceRequest) { awardsData, awardsResources -> Pair(awardsData, awardsResources) }
        compositeSubscription.add(mainRequest.subscribe(
            { result ->
                this.awardsData = result.first
                this.awardsResources = result.second
                this.onAwardsInfoLoaded()
            },
            { throwable -> handleNetworkErrors(throwable) }
        ))
    }

    /**
     * Returns early until the views are inflated; the grid's Completable finishing starts
     * tryLoadingMainView, while text colours and metadata are set at once.
     */
    private fun onAwardsInfoLoaded() {
        if (!::squaresGridLayout.isInitialized) {
            return
        }
        squaresGridLayout.removeAllViews()

        val gameboard = setupGameboard()
        gameboard.subscribe(
            { this.tryLoadingMainView() },
            { throwable -> handleNetworkErrors(throwable) }
        )

        setupTextViews()
        setupMetadata()
    }

    /**
     * Fades out both views and leaves the grid disabled, then publishes the error through the view
     * model.
     */
    private fun handleNetworkErrors(throwable: Throwable) {
        if (::squaresGridLayout.isInitialized) {
            ViewUtils.fadeOutView(squaresGridLayout, 50)
        }

        if (::awardsMetadataLayout.isInitialized) {
            ViewUtils.fadeOutView(awardsMetadataLayout, 50)
        }

        setUserInputEnabled(true)

        if (::squaresGridLayout.isInitialized) {
            squaresGridLayout.setEnabled(false) //Disable grid while in error mode
        }

        awardsViewModel.setError(throwable)
    }

    /**
     * INVISIBLE keeps the views' layout space, so sizes stay stable while loading.
     */
    private fun hideMainView() {
        squaresGridLayout.visibility = View.INVISIBLE
        awardsMetadataLayout.visibility = View.INVISIBLE

        awardsViewModel.removeError()
    }

    /**
     * Hides the board and asks the view model to show its progress bar.
     */
    fun showProgressBar() {
        hideMainView()
        awardsViewModel.setShouldShowProgressBar(true)
    }

    /**
     * Drops a still-pending progress runnable before hiding the bar, so it cannot appear after
     * loading finished.
     */
    fun hideProgressBar() {
        val pendingProgressBarRunnable = this.pendingProgressBarRunnable
        if (pendingProgressBarRunnable != null) {
            pendingHandler?.removeCallbacks(pendingProgressBarRunnable)
        }

        awardsViewModel.setShouldShowProgressBar(false)
    }

    private fun setUserInputEnabled(enabled: Boolean) {
        if (::squaresGridLayout.isInitialized) {
            squaresGridLayout.setEnabled(enabled)
        }
    }

    /**
     * Pads the gameboard's square list, in place, with locked squares so every grid cell has one,
     * then sizes and fills the grid. The loop relies on the received squares being in ascending
     * index order. Example, 6 cells with squares at indices 0, 2 and 5: a blank is inserted at 1,
     * then at 3 and 4, giving six squares.
     */
    private fun setupGameboard(): Completable {
        val maxGridSize = this.awardsData!!.gameboardWidth * this.awardsData!!.gameboardHeight
        val awardsSquares = this.awardsData!!.awardsSquares
        if (awardsSquares.size != maxGridSize) {
            //If the received data doesn't fill the grid, add the missing blank squares here
            val columns = this.awardsData!!.gameboardWidth

            for (i in 0 until maxGridSize) {
                if (i < awardsSquares.size) {
                    val awardsSquare = awardsSquares[i]
                    if (i != AwardsUtils.getSquareIndex(columns, awardsSquare.xPos, awardsSquare.yPos)) {
                        val position = AwardsUtils.getSquarePosition(columns, i)
                        val blankSquare = AwardSquare(AwardSquare.SQUARE_LOCKED, position.x, position.y)
                        awardsSquares.add(i, blankSquare)
                    }
                } else {
                    val position = AwardsUtils.getSquarePosition(columns, i)
                    val blankSquare = AwardSquare(AwardSquare.SQUARE_LOCKED, position.x, position.y)
                    awardsSquares.add(i, blankSquare)
                }
            }
        }

        // Reading this property also applies the new layout params to the grid and metadata card.
        val squaresSize = awardSquareSize
        val spacing = awardsSquareSpacing

        squaresGridLayout.columnCount = this.awardsData!!.gameboardWidth
        squaresGridLayout.rowCount = this.awardsData!!.gameboardHeight

        return squaresGridLayout.setupViewWithAwards(
            this.awardsData, awardsResources, this.picassoHelper, squaresSize, spacing,
            this
        )
    }

    /**
     * Hides the progress bar and starts the board animations after config_mediumAnimTime minus 50
     * ms. An animated load plays the appear animation and shows the grid instantly. A restored one
     * has already faded in and only replays the won-square animation. Input is enabled again only
     * after that delay.
     */
    private fun tryLoadingMainView() {
        this.hideProgressBar()

        if (!shouldAnimateSquares) {
            ViewUtils.fadeInView(squaresGridLayout)
        }

        val squareAnimationStartTime = resources.getInteger(android.R.integer.config_mediumAnimTime) - 50

        val delaySquareLoading = Handler()
        delaySquareLoading.postDelayed({
            //When the gameboard is ready to be displayed, we unfade it and queue up the squares to play their animations
            if (::squaresGridLayout.isInitialized) {
                if (shouldAnimateSquares) {
                    squaresGridLayout.playSquareAppearAnimation()
                    ViewUtils.fadeInView(squaresGridLayout, 0) //Maximum speed to reveal squares

                } else {
                    squaresGridLayout.playWonSquareAnimation()
                }
            }

            setUserInputEnabled(true)
        }, squareAnimationStartTime.toLong())

        ViewUtils.fadeInView(awardsMetadataLayout)

        awardsViewModel.removeError()
    }

    /**
     * A TextSwitcher holds two TextViews, so both children are coloured to keep the colour after a
     * switch.
     */
    private fun setupTextViews() {
        val magicCoinTextColour = awardsResources!!.getProgressDescriptionTextColor()
        for (viewGroup in listOf(earnedText, answeredText, masteredText, revealedText)) {
            val numChildren = viewGroup.childCount
            for (i in 0 until numChildren) {
                val child = viewGroup.getChildAt(i)
                (child as TextView).setTextColor(magicCoinTextColour)
            }
        }

        practicedText.setTextColor(magicCoinTextColour)

        val magicCoinNumberColour = awardsResources!!.getProgressStatsTextColor()
        for (viewGroup in listOf(earnedData, answeredData, practicedData, masteredData, revealedData)) {
            val numChildren = viewGroup.childCount
            for (i in 0 until numChildren) {
                val child = viewGroup.getChildAt(i)
                (child as TextView).setTextColor(magicCoinNumberColour)
            }
        }
    }

    /**
     * Sets all values and pluralised labels without animation, for a freshly loaded board.
     */
    private fun setupMetadata() {
        if (this.awardsData == null) {
            return
        }

        val awardsMetadata = this.awardsData!!.awardsMetadata

        this.earnedData.setCurrentText(awardsMetadata.numMedalsEarnedFormatted)
        this.answeredData.setCurrentText(awardsMetadata.numQuestionsAnsweredFormatted)
        this.practicedData.setCurrentText(awardsMetadata.timeSpentFormatted)
        this.masteredData.setCurrentText(awardsMetadata.numSkillsMasteredFormatted)
        this.revealedData.setCurrentText(awardsMetadata.numPrizesRevealedFormatted)
        this.earnedText.setCurrentText(this.resources.getQuantityString(R.plurals.awards_earned, awardsMetadata.numMedalsEarned))
        this.answeredText.setCurrentText(this.resources.getQuantityString(R.plurals.awards_answered, awardsMetadata.numQuestionsAnswered))
        this.masteredText.setCurrentText(this.resources.getQuantityString(R.plurals.awards_mastered, awardsMetadata.numSkillsMastered))
        this.revealedText.setCurrentText(this.resources.getQuantityString(R.plurals.awards_revealed, awardsMetadata.numPrizesRevealed))
    }

    //Update the displayed metadata unless its animation is currently blocked
    private fun tryUpdateMetadata() {
        // While blocked the call does nothing; onDialogFragmentDismiss clears the block and calls
        // this again.
        if (!blockUpdateMetadataAnimation.get()) {
            updateDisplayedMetadata()
        }
    }

    /**
     * Compares each new value with the text on the visible child and sets it directly, without a
     * switcher animation. The labels are switched with animation only when at least one value
     * changed. Null values are skipped.
     */
    private fun updateDisplayedMetadata() {
        if (this.awardsData == null) {
            return
        }

        val awardsMetadata = this.awardsData!!.awardsMetadata

        var didUpdateMetadata = false

        val stringsToUpdate = ArrayList<Pair<TextView, String?>>(5)
        stringsToUpdate.add(Pair(earnedData.currentView as TextView, awardsMetadata.numMedalsEarnedFormatted))
        stringsToUpdate.add(Pair(answeredData.currentView as TextView, awardsMetadata.numQuestionsAnsweredFormatted))
        stringsToUpdate.add(Pair(practicedData.currentView as TextView, awardsMetadata.timeSpentFormatted.toString()))
        stringsToUpdate.add(Pair(masteredData.currentView as TextView, awardsMetadata.numSkillsMasteredFormatted))
        stringsToUpdate.add(Pair(revealedData.currentView as TextView, awardsMetadata.numPrizesRevealedFormatted))

        for (stringToUpdate in stringsToUpdate) {
            val textView = stringToUpdate.first
            val newString = stringToUpdate.second

            if (newString != null && !newString.contentEquals(textView.text)) {
                textView.text = newString
                didUpdateMetadata = true
            }
        }

        if (didUpdateMetadata) { //Only update the labels if a value changed
            this.earnedText.setText(this.resources.getQuantityString(R.plurals.awards_earned, awardsMetadata.numMedalsEarned))
            this.answeredText.setText(this.resources.getQuantityString(R.plurals.awards_answered, awardsMetadata.numQuestionsAnswered))
            this.masteredText.setText(this.resources.getQuantityString(R.plurals.awards_mastered, awardsMetadata.numSkillsMastered))
            this.revealedText.setText(this.resources.getQuantityString(R.plurals.awards_revealed, awardsMetadata.numPrizesRevealed))
        }
    }

    /**
     * Replaces each returned square at its computed index in the stored board, replaces the
     * metadata, and passes the same squares to the grid.
     */
    private fun updateGameboard(updatedAwardsData: Gameboard) {
        for (awardSquare in updatedAwardsData.awardsSquares) {
            val squareIndex = AwardsUtils.getSquareIndex(this.awardsData!!.gameboardWidth, awardSquare.xPos, awardSquare.yPos)
            this.awardsData!!.updateAward(squareIndex, awardSquare)
        }
        this.awardsData!!.updateMetadata(updatedAwardsData.awardsMetadata)

        squaresGridLayout.setAwardsToUpdate(updatedAwardsData.awardsSquares)
    }

    /**
     * Returns true only when the dialog was shown. The award and whole board travel as JSON
     * arguments. Nothing is shown when there is no active host, and an IllegalStateException from
     * show is recorded instead of thrown.
     */
    private fun showAwardsDialog(award: AwardSquare, justRevealed: Boolean): Boolean {
        val awardDialog = AwardsDialogFragment()
        awardDialog.setAwardsActionListener(this)
        awardDialog.setCallback(this) // To allow for this class to access the onDialogFragmentDismiss method

        val awardDialogBundle = Bundle()
        awardDialogBundle.putString("award", gson.toJson(award))
        awardDialogBundle.putString("awardData", gson.toJson(this.awardsData))
        awardDialogBundle.putLong("gradeId", gradeId)
        awardDialogBundle.putBoolean("justRevealed", justRevealed)

        awardDialog.setArguments(awardDialogBundle)

        if (this.activity != null && (this.activity as BaseActivity<*>).isActive) {
            try {
                awardDialog.show(childFragmentManager, AWARDS_SWIPEABLE_DIALOG_TAG)
            } catch (e: IllegalStateException) {
                this.crashlytics.recordException(e)
                return false
            }

            // Clearing it stops a later save from reopening a dialog that is already on screen.
            this.awardClicked = null

            return true
        } else {
            return false
        }
    }

    /**
     * Caches the binding's views in the lateinit fields that the rest of the fragment uses.
     */
    override fun inflateViewBinding(container: ViewGroup?): FragmentMathAwardsBinding {
        val binding = FragmentMathAwardsBinding.inflate(layoutInflater)

        // Use lateinit variables to hold references.
        squaresGridLayout = binding.viewAwardsSquares.awardsSquaresGridlayout

        binding.viewAwardsMetadataText.let { metadataBinding ->
            awardsMetadataLayout = metadataBinding.awardsMetadataLayout
            earnedText = metadataBinding.awardsEarnedText
            earnedData = metadataBinding.awardsEarnedData
            answeredText = metadataBinding.awardsAnsweredText
            answeredData = metadataBinding.awardsAnsweredData
            practicedText = metadataBinding.awardsPracticedText
            practicedData = metadataBinding.awardsPracticedData
            masteredText = metadataBinding.awardsMasteredText
            masteredData = metadataBinding.awardsMasteredData
            revealedText = metadataBinding.awardsRevealedText
            revealedData = metadataBinding.awardsRevealedData
        }

        awardsRootLayout = binding.awardsRootLayout

        return binding
    }

    companion object {

        /**
         * Tag that onDialogFragmentDismiss matches to recognise the awards dialog.
         */
        private const val AWARDS_SWIPEABLE_DIALOG_TAG = "AwardsSwipeableDialog"
        private const val TOP_BAR_HEIGHT = "AwardsTopBarHeight"
        private const val AWARDS_DATA_KEY = "AwardsData"
        private const val AWARDS_RESOURCES_KEY = "AwardsResources"
        private const val AWARDS_CLICKED_KEY = "AwardsClicked"
        private const val AWARDS_USER_ID_SELECTED = "AwardsUserIdSelected"
        private val NULL_STRING: String = "null"

        /**
         * Puts the top bar height into the arguments that onActivityCreated requires.
         */
        fun newInstance(topBarHeight: Int): AwardsFragment2 {
            val fragment = AwardsFragment2()
            val bundle = Bundle()
            bundle.putInt(TOP_BAR_HEIGHT, topBarHeight)

            fragment.arguments = bundle

            return fragment
        }
    }
}
