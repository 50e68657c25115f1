/*
 * Builds a stats panel with one strand per subject, math and language arts. Each strand has a
 * header, a row of overall score titles, a RecyclerView row of star items, and an optional
 * completion banner. setStrandData drives the main path: it sets padding, adjusts each star's
 * flags and vertical offset, builds the title list, picks a layout manager and shows the views,
 * then hands the stars to the row adapters (on phones, only after a layout pass).
 * drawConstellation then lays dotted lines between pinpointed stars and can chain star animations,
 * dot reveals, a pulse and sounds. diagnosticStatsType and usePinpointedLayouts are shared by
 * these steps, so setStatsInfoForLevelUp should run before setStrandData.
 */
package com.talteto.ixlmath.diagnostic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.StrandViewBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.diagnostic.model.SubjectScoreSummary
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.util.SoundUtil
import com.talteto.ixlmath.util.SoundUtil.SoundEffect.CONSTELLATION_LINE
import com.talteto.ixlmath.util.SoundUtil.SoundEffect.STATS_POP
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.viewbinding.drawableStart
import accommodation.SnapshotSubjectInfo
import accommodation.SubjectStatsInfo
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A view which displays student stats information
 */
class StrandView (context : Context, attrs : AttributeSet) : InjectingRelativeLayout(context, attrs) {

    companion object {
        /**
         * Fixed subject order used to build every per-subject map below, so loops over those maps
         * visit math before language arts.
         */
        private val STRAND_SUBJECTS = listOf(Subject.MATH, Subject.LANGUAGE_ARTS)

        private const val MAX_SUBJECTS_PHONE_GRID_LAYOUT = 1
        private const val PULSE_ANIM_START_DELAY = 50L
        private const val CONSTELLATION_ANIM_START_DELAY = 1000L
        /**
         * Dots drawn for each gap between two adjacent stars. drawDots uses it to split chart
         * width and Y difference, and it fixes how many dots setupDotsAnimatorSet must schedule.
         */
        private const val NUM_DOTS_PER_STAR = 7

        // start delays for the first dots and for the last dots of a constellation line
        private val START_DOT_TIMES = arrayOf(3000L, 80, 80, 305, 585, 765)
        /**
         * setupDotsAnimatorSet gives the first six dots START_DOT_TIMES delays in order and the
         * last five dots END_DOT_TIMES delays. Dots in between are spaced evenly from the last
         * start delay up to the first end delay.
         */
        private val END_DOT_TIMES = arrayOf(1900L, 2100L, 2300L, 2600L, 2600L)
        /**
         * Default grid column count for a single subject on a phone. showStrand lowers it to
         * SINGLE_SUBJECT_COLUMNS_COMPACT when there are at most SINGLE_SUBJECT_STRANDS_COMPACT
         * strands.
         */
        private const val SINGLE_SUBJECT_COLUMNS_LARGE = 3
        private const val SINGLE_SUBJECT_COLUMNS_COMPACT = 2
        private const val SINGLE_SUBJECT_STRANDS_COMPACT = 4

        /**
         * Applies the given stats type and per-subject stats info to the view.
         * Can pass in null for map to leave the star rows unchanged.
         */
        @JvmStatic
        fun setPriorityAssessmentViewInfo(view: StrandView, map: LinkedHashMap<Subject, SubjectStatsInfo>?, diagnosticStatsType: LevelUpMode) {
            // Passing null leaves the adapters untouched. The single-strand layout is still
            // configured, with no known subject.
            view.setStatsInfoForLevelUp(diagnosticStatsType, map)
        }
    }

    /**
     * Injected through injectComponent. It stays uninitialized if the component passed there is
     * null, which is why stopSounds checks isInitialized.
     */
    @Inject protected lateinit var displayUtil: ViewUtils
    @Inject protected lateinit var soundUtil: SoundUtil

    private var statsFragmentListener: BackgroundAnimationView? = null
    /**
     * Sounds play only on tablets, and not on Kindle devices running Android P or later.
     * stopSounds clears this flag so that animation callbacks still pending stay silent.
     */
    private var playSounds = ViewUtils.isTablet(context) && !(ViewUtils.isKindleDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
    /**
     * Exposed as a plain field. Its value also feeds calculateSingleSubjectNumRows,
     * getPhoneStrandWidth and the grid item decoration.
     */
    @JvmField
    protected var singleSubjectColumns = SINGLE_SUBJECT_COLUMNS_LARGE
    /**
     * Row and column gaps for the single-subject phone grid. showStrand swaps in the two-column
     * dimensions when the compact layout is chosen.
     */
    private var singleSubjectSpaceBetweenRows = resources.getDimensionPixelSize(R.dimen.strand_recommendation_subtitle_margin_bottom_single_subject)
    private var singleSubjectSpaceBetweenColumns = resources.getDimensionPixelSize(R.dimen.stats_star_row_margin)
    /**
     * Marker text for a title with no score. setOverallTitle and containsScore compare against it
     * to tell scored titles from empty ones.
     */
    private val statsNoScoreText: String by lazy{ context.resources.getString(R.string.stats_no_score_text) }
    /**
     * Both heights start null. Until setParentHeight and setEnterDiagnosticPopoverHeight have both
     * been called, getStrandHeight returns 0 on phones.
     */
    private var parentHeight : Int? = null
    private var enterDiagnosticPopoverHeight : Int? = null
    /**
     * Starts as UNKNOWN, so a first setStatsInfoForLevelUp call that also passes UNKNOWN returns
     * early and changes nothing.
     */
    private var diagnosticStatsType = LevelUpMode.UNKNOWN

    private val strandViewContainer: ConstraintLayout
    private val mathSubject: TextViewWithTypeface
    private val snapshotMathBanner: AssessmentCompletedBanner
    private val mathOverallTitle: RecyclerView
    private val mathStarRow: RecyclerView
    private val elaSubject: TextViewWithTypeface
    private val snapshotElaBanner: AssessmentCompletedBanner
    private val elaOverallTitle: RecyclerView
    private val elaStarRow: RecyclerView
    private val mathRowDots: LinearLayout
    private val elaRowDots: LinearLayout
    /**
     * Nullable because the binding may not have this view. configureSingleLevelUpStrand reveals it
     * only for the dual-subject single-strand mode on tablets.
     */
    private val singleStrandDualSubjectStarsBackground: ImageView?

    init {
        // Inflates the layout and attaches it to this view. The fields below are assigned from the
        // binding here because later property initializers read them.
        val binding = StrandViewBinding.inflate(LayoutInflater.from(context) , this, true)
        strandViewContainer = binding.strandViewContainer
        mathSubject = binding.mathSubject
        snapshotMathBanner = binding.snapshotMathBanner
        mathOverallTitle = binding.mathOverallTitle
        mathStarRow = binding.mathStarRow
        elaSubject = binding.elaSubject
        snapshotElaBanner = binding.snapshotElaBanner
        elaOverallTitle = binding.elaOverallTitle
        elaStarRow = binding.elaStarRow
        mathRowDots = binding.mathRowDots
        elaRowDots = binding.elaRowDots
        singleStrandDualSubjectStarsBackground = binding.whiteStarsBackground
    }

    /**
     * These maps come after the init that assigns the view fields because Kotlin runs initializers
     * in textual order. Moving them above that block would read fields that are not yet set.
     */
    private val starRowAdapters = STRAND_SUBJECTS.associateWith { StarRowAdapter2() }
    private val overallTitleAdapters = STRAND_SUBJECTS.associateWith { OverallTitleAdapter(it) }
    /**
     * Per-subject flag saying whether a strand uses the pinpointed constellation layout. All
     * entries start false, and only adjustStarData on non-phone devices sets them.
     */
    private val usePinpointedLayouts = STRAND_SUBJECTS.associateWith { false } as MutableMap<Subject, Boolean>

    private val subjectHeaders = mapOf(
        Subject.MATH to mathSubject,
        Subject.LANGUAGE_ARTS to elaSubject
    )

    private val overallTitles = mapOf(
        Subject.MATH to mathOverallTitle,
        Subject.LANGUAGE_ARTS to elaOverallTitle
    )

    /**
     * Lookup used by both banner setters. A subject that is missing from this map gets no banner.
     */
    private var assessmentCompletedBanners = mapOf(
        Subject.MATH to snapshotMathBanner,
        Subject.LANGUAGE_ARTS to snapshotElaBanner
    )

    private val starRows = mapOf(
        Subject.MATH to mathStarRow,
        Subject.LANGUAGE_ARTS to elaStarRow
    )

    private val rowDots = mapOf(
        Subject.MATH to mathRowDots,
        Subject.LANGUAGE_ARTS to elaRowDots
    )

    /**
     * Runs after the maps exist. It attaches each subject's adapters to its RecyclerViews, gives
     * the math titles a horizontal list, and gives the language arts titles a centered flexbox so
     * they can wrap.
     */
    init {
        STRAND_SUBJECTS.forEach {
            starRows.getValue(it).adapter = starRowAdapters.getValue(it)
            overallTitles.getValue(it).adapter = overallTitleAdapters.getValue(it)
        }

        mathOverallTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
        elaOverallTitle.layoutManager = flexboxLayoutManager
    }

    /**
     * A dot is sized dotSize by dotSize, with a right margin that pushes the next dot into place
     * and a vertical offset that follows the line between two stars. It starts invisible when
     * animation is wanted, so setupDotsAnimatorSet can reveal it by fading alpha from 0 to 1.
     */
    private fun addDotToLayout(layout: LinearLayout, rightMargin: Int, translationY: Float, dotSize: Int, animateIfPinpointed: Boolean) {
        val dot = ImageView(context)
        dot.setImageResource(R.drawable.white_circle)
        val layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
        layoutParams.setMargins(0, 0, rightMargin, 0)
        dot.translationY = translationY
        dot.layoutParams = layoutParams
        dot.alpha = if (animateIfPinpointed) 0f else 1f
        layout.addView(dot)
    }

    /**
     * Sets the side padding of the star rows for a single subject or for multiple subjects.
     *
     * @param subjectNumber the number of subjects displayed in the view
     */
    private fun adjustMarginsAndPadding(subjectNumber: Int) {
        // Both star rows get the same side padding. That padding is picked by whether exactly one
        // subject is shown.
        val starRowMargin = resources.getDimensionPixelSize(if (subjectNumber == 1) {
            R.dimen.stats_star_row_single_subject_side_margin
        } else {
            R.dimen.stats_star_row_multi_subject_side_margin
        })

        // adjust star row start/end padding
        starRows.values.forEach {
            it.setPadding(starRowMargin, it.paddingTop, starRowMargin, it.paddingBottom)
        }
    }

    /**
     * Tags each star with single-subject mode. On non-phone devices, when every star is
     * pinpointed, it also spreads the stars vertically by how far their scores sit from the
     * subject's overall score.
     */
    private fun adjustStarData(overallData: SubjectScoreSummary, starData: List<DiagnosticStarData>,
                               shouldAnimate: Boolean, subjectNumber: Int) {
        // Set on every star before the phone check, so phones receive the flag even though they
        // skip the translation logic.
        starData.forEach { it.isSingleSubject = (subjectNumber == 1) }

        // For a single subject on a seven inch tablet in landscape, use the spread chain style for the title
        if (subjectNumber == 1 && displayUtil.isSevenInchTablet && !resources.getBoolean(R.bool.is_portrait))
        {
            // Edits the existing layout params and reassigns them so the title uses a spread
            // vertical chain.
            with (mathSubject.layoutParams as ConstraintLayout.LayoutParams){
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD
                mathSubject.layoutParams = this
            }
        }

        // Phones return here without touching usePinpointedLayouts. A phone strand keeps its
        // earlier pinpointed value, which is false from the start.
        if (ViewUtils.isPhone(context)) {
            return
        }

        //this sets the height of the star translation from the center based on whether we are a pinpointed assessment
        if (starData.all { it.isPinpointed }) {
            setIsPinpointed(overallData.subject, true)
            val overallPinpointedScore = overallData.pinpointedScore
            val highestPinpointedScore = starData.maxByOrNull { it.pinpointedScore }?.pinpointedScore ?: 0
            val lowestPinpointedScore = starData.minByOrNull { it.pinpointedScore }?.pinpointedScore ?: 0
            // The largest distance from the overall score on either side becomes full translation.
            // Example: overall 500, highest 560, lowest 470 gives max(60, 30) = 60.
            val maxScoreDelta = max(highestPinpointedScore - overallPinpointedScore, overallPinpointedScore - lowestPinpointedScore)
            val resId =
                when {
                    diagnosticStatsType.isSingleLevelUpStrand -> R.dimen.level_up_single_strand_view_star_margin_bottom
                    else -> R.dimen.stats_star_max_translation_y
                }

            val starMaxTranslationY = resources.getDimension(resId)
            starData.forEach { star ->
                val localScore = if (star.isMin || star.isMax) {
                    overallPinpointedScore
                } else {
                    star.pinpointedScore
                }
                // Continuing the example, a star at 560 gives (500 - 560) / 60 = -1, so it moves
                // the full distance upward. A star at 470 gives 0.5, half the distance downward.
                // When every score equals the overall score, the delta is 0 and the guard avoids
                // dividing by zero.
                val starTranslation = if (maxScoreDelta != 0) ((overallPinpointedScore - localScore).toFloat() / (maxScoreDelta)) else 0f
                star.translationY = (starMaxTranslationY * starTranslation)
                // Every star reserves the full translation as vertical margin, so the most
                // displaced star still fits inside the row.
                star.verticalMargin = starMaxTranslationY.toInt()
                star.shouldAnimate = shouldAnimate
            }
        } else {
            setIsPinpointed(overallData.subject, false)
        }
    }

    /**
     * Second stage of the animation chain. It reveals the dots of every pinpointed subject in one
     * AnimatorSet and starts the pulse stage when the set ends. The line sound starts right away,
     * alongside the dots.
     */
    private fun animateConstellationDots() {
        val animatorSet = AnimatorSet()
        for ((subject, isPinpointed) in usePinpointedLayouts) {
            if (isPinpointed) {
                setupDotsAnimatorSet(animatorSet, subject)
            }
        }

        animatorSet.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startPulseAnimation()
            }
        })

        animatorSet.start()

        if (playSounds) {
            soundUtil.playSound(CONSTELLATION_LINE)
        }
    }

    private fun calculateSingleSubjectNumRows(totalStrands : Int) : Int {
       // Example: 5 strands in 3 columns gives ceil(5 / 3) = 2 rows. 4 strands in 2 columns gives
       // 2 rows.
       return ceil(totalStrands.toFloat().div(singleSubjectColumns)).toInt()
    }

    /**
     * With a single level-up strand, it styles the header and star row of the only subject; when
     * onlySubject is not math (including null), the language arts views are used. Tablets get a
     * leading icon on the header, and phones get adjusted header and star row margins. Otherwise,
     * the dual-subject single-strand mode on tablets only reveals the stars background.
     */
    private fun configureSingleLevelUpStrand(isSingleLevelUpStrand: Boolean,
                                             onlySubject: Subject?) {
        if (isSingleLevelUpStrand) {
            val subjectHeader = if (onlySubject == Subject.MATH) mathSubject else elaSubject
            val starRow = if (onlySubject == Subject.MATH) mathStarRow else elaStarRow

            if (ViewUtils.isTablet(context)) {
                subjectHeader.drawableStart(R.drawable.icon_ela_level_up_single_strand)
                subjectHeader.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.level_up_single_strand_ela_icon_padding)
            } else {
                val subjectHeaderLayoutParams = subjectHeader.layoutParams as MarginLayoutParams
                subjectHeaderLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.level_up_single_strand_view_subject_margin_bottom)
                subjectHeader.layoutParams = subjectHeaderLayoutParams

                val starRowLayoutParams = starRow.layoutParams as MarginLayoutParams
                starRowLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.level_up_single_strand_view_star_margin_top)
                starRow.layoutParams = starRowLayoutParams
            }
        } else if (diagnosticStatsType.isSingleLevelUpStrandDualSubject && ViewUtils.isTablet(context)) {
            singleStrandDualSubjectStarsBackground?.visibility = View.VISIBLE
        }
    }

    private fun containsScore(titleList: List<Pair<String, String>>) : Boolean {
        // True when at least one title carries a real score rather than the no-score marker.
        return titleList.any { it.second != statsNoScoreText }
    }

    private fun drawConstellationDots(animateIfPinpointed: Boolean) {
        for ((subject, isPinpointed) in usePinpointedLayouts) {
            if (isPinpointed) {
                drawDots(subject, animateIfPinpointed)
            }
        }
    }

    /**
     * Fills the subject's dot layout with a dotted line through its star positions. The number of
     * dots per gap is fixed, so the spacing stretches or shrinks to fill the chart width.
     */
    private fun drawDots(subject: Subject, animateIfPinpointed: Boolean) {
        if (!usePinpointedLayouts.getValue(subject)) {
            return
        }

        val starAdapter = starRowAdapters.getValue(subject)
        val dotsLayout = rowDots.getValue(subject)
        val dotSize = resources.getDimensionPixelSize(R.dimen.stats_dot_size)
        val maxRowIndex = starAdapter.starRowList.lastIndex
        // Width spans from the first star to the last star, plus room for one dot on each side.
        // Example: 3 stars, strand width 100 and dot size 10 give 2 * 100 + 20 = 220.
        val chartWidth = maxRowIndex * starAdapter.strandWidth + (dotSize * 2)
        // Height covers a star plus the largest upward and downward translation, so dots at either
        // extreme stay inside the layout.
        val chartHeight = (resources.getDimension(R.dimen.stats_star_height) +
                (2 * resources.getDimension(R.dimen.stats_star_max_translation_y))).toInt()
        dotsLayout.layoutParams.height = chartHeight
        //dots are added per pair of points; dotted line stays constant size and gets crunched or expanded
        dotsLayout.layoutParams.width = chartWidth

        // Continuing the example, 220 / (2 * 7) is about 15.71 px of width per dot.
        val widthPerDot = chartWidth.toFloat() / ((maxRowIndex * NUM_DOTS_PER_STAR))
        //start at the first point, then go to the next and draw the dots
        //the next becomes the first in the next loop
        //accumulated width for the dots
        var previousPoint = starAdapter.starRowList.first()
        var drawnSoFar = 0f
        var overallNumDots = 1
        for (index in 0 until maxRowIndex) {
            val currentPoint = starAdapter.starRowList[index + 1]
            val startYTranslation = previousPoint.translationY
            val yTranslationDiff = currentPoint.translationY - startYTranslation
            val addToYTranslation = yTranslationDiff/NUM_DOTS_PER_STAR
            for (loopIndex in 0 until NUM_DOTS_PER_STAR) {
                //right margin that places the next dot at its evenly spaced position
                val rightMargin = ((overallNumDots * widthPerDot) - drawnSoFar - dotSize).toInt()
                // Each dot steps one seventh of the way in Y toward the next star. loopIndex stops
                // at 6, so a segment ends one step short, and the next segment starts exactly on
                // its star.
                addDotToLayout(dotsLayout, rightMargin,
                    (startYTranslation + (addToYTranslation * loopIndex)),
                    dotSize, animateIfPinpointed)
                drawnSoFar += rightMargin + dotSize
                overallNumDots++
            }
            previousPoint = currentPoint
        }
    }

    private fun getHeightOfMappedViews(subjectsToViews: Map<Subject, View>) : Int {
        // Adds each view's measured height to its top and bottom margins, when its params carry
        // margins. It includes hidden views, and reduce always has input because both maps hold
        // two entries.
        return subjectsToViews.values.map { view ->
            return@map view.height + ((view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                    ((view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) }.reduce { acc, height -> acc + height }
    }

    /**
     * One subject in two columns uses a fixed width. One subject in three columns splits this
     * view's width after removing two column margins per column and both side margins, so width,
     * column margin and side margin values W, m and s give (W - 6m - 2s) / 3. Several subjects use
     * the multi-subject fixed width.
     */
    private fun getPhoneStrandWidth(starData: Collection<List<DiagnosticStarData>>) : Int {
        return if (starData.size == 1) {
            if (singleSubjectColumns == SINGLE_SUBJECT_COLUMNS_COMPACT) {
                resources.getDimensionPixelSize(R.dimen.diagnostic_phone_strand_width_two_column)
            } else {
                val marginSize = singleSubjectColumns * 2 * resources.getDimensionPixelSize(R.dimen.stats_star_row_margin)
                val mainLayoutMargin = resources.getDimensionPixelSize(R.dimen.stats_star_row_single_subject_side_margin) * 2
                (width - marginSize - mainLayoutMargin) / singleSubjectColumns
            }
        } else {
            resources.getDimensionPixelSize(R.dimen.diagnostic_phone_strand_width)
        }
    }

    /**
     * Tablets return null. Phones return 0 until both parent and popover heights are known; after
     * that the space left below headers, titles and padding is shared among rows or subjects.
     */
    private fun getStrandHeight(subjectNumber: Int, strandNumber: Int) : Int? {
        return when {
            ViewUtils.isTablet(context) -> null
            parentHeight == null || enterDiagnosticPopoverHeight == null -> 0
            else -> {
                val subjectViewHeight = getHeightOfMappedViews(subjectHeaders)
                val overallTitleHeight = getHeightOfMappedViews(overallTitles)
                val rowPadding = paddingTop + paddingBottom
                // The header and title heights come from the last layout pass. setStrandData waits
                // for layout on phones so these heights are not zero.
                val availableHeight = parentHeight!! - enterDiagnosticPopoverHeight!! - subjectViewHeight - overallTitleHeight - rowPadding
                when {
                    subjectNumber == 1 -> {
                        // Example: 900 px available, 5 strands in 3 columns gives 2 rows, and a 20
                        // px row gap gives (900 - 20) / 2 = 440 px per row.
                        val numRows = calculateSingleSubjectNumRows(strandNumber)
                        (availableHeight - (numRows - 1) * singleSubjectSpaceBetweenRows) / numRows
                    }
                    else -> availableHeight / subjectNumber
                }
            }
        }
    }

    private fun getStrandWidth(starData: Collection<List<DiagnosticStarData>>) : Int {
        return if (ViewUtils.isPhone(context)) {
            getPhoneStrandWidth(starData)
        } else {
            getTabletStrandWidth(starData)
        }
    }

    private fun getTabletStrandWidth(starData: Collection<List<DiagnosticStarData>>) : Int {
        // Sizes strands so the longest row fits the screen width. maxOrNull()!! throws when
        // starData is empty.
        val maxStarsInRow = starData.map { it.size }.maxOrNull()!!
        // Uses the full display width rather than this view's width. Example: 1200 px and 5 stars
        // give 240, then capped by the maximum tablet strand width.
        val availableWidth = context.resources.displayMetrics.widthPixels
        // cap the strand width at the maximum tablet strand width
        return min(availableWidth / maxStarsInRow,
                   resources.getDimensionPixelSize(R.dimen.max_diagnostic_tablet_strand_width))
    }

    /**
     * Fades the title row out to INVISIBLE, then posts the data refresh and fade-in. The new
     * titles therefore never show on a visible row mid-fade.
     */
    private fun revealOverallTitle(overallData: SubjectScoreSummary) {
        ViewUtils.fadeOutView(overallTitles.getValue(overallData.subject), ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT,
            View.INVISIBLE){
            post {
                overallTitleAdapters.getValue(overallData.subject).notifyDataSetChanged()
                ViewUtils.fadeInView(overallTitles.getValue(overallData.subject), ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT)
            }
        }
    }

    private fun setIsPinpointed(subject: Subject, isPinpointed: Boolean) {
        usePinpointedLayouts[subject] = isPinpointed
    }

    /**
     * Sets the overall score or range for subject of student.
     */
    private fun setOverallTitle(overallData: SubjectScoreSummary, isLevelUp : Boolean) {
        val titleList = mutableListOf<Pair<String, String>>()
        overallData.shortTitles.forEachIndexed { index, strandTitle ->
            val scoreRange = overallData.scoreRanges[index]
            val overallStatsTitle = when {
                scoreRange?.score != null && scoreRange.isDisplayable -> Pair(strandTitle, scoreRange.score.toString())
                scoreRange?.min != null && scoreRange.max != null && scoreRange.isDisplayable -> {
                    Pair(strandTitle, "${scoreRange.min}-${scoreRange.max}")
                }
                else -> Pair(strandTitle, statsNoScoreText)
            }
            titleList.add(overallStatsTitle)
        }

        when {
            containsScore(titleList) -> { // only show titles that have a score
                val overallTitleAdapter = overallTitleAdapters.getValue(overallData.subject)
                // Only scored titles reach the adapter. The reveal fade runs only when the
                // adapter's setOverallTitle returns true.
                if (overallTitleAdapter.setOverallTitle(titleList.filter { it.second != statsNoScoreText }, isLevelUp)) {
                    revealOverallTitle(overallData)
                }
            }
            // single level up strand without a score shows the level up subtitle
            diagnosticStatsType.isSingleLevelUpStrand -> {
                val levelUpStrandTitle = context.getString(R.string.stats_level_up_overall_subtitle,
                    context.getString(overallData.subject.tabDisplayNameRes))
                // Title entries are appended after the unscored ones, so the adapter receives the
                // full list, including the no-score entries.
                titleList.add(Pair(levelUpStrandTitle, statsNoScoreText))
                val overallTitleAdapter = overallTitleAdapters.getValue(overallData.subject)
                if (overallTitleAdapter.setOverallTitle(titleList, isLevelUp)) {
                    revealOverallTitle(overallData)
                }
            }
            // hide the overall title
            else -> {
                // No score and not a single level-up strand: the title row is removed from layout
                // entirely.
                overallTitles.getValue(overallData.subject).visibility = View.GONE
            }
        }
    }

    /**
     * Hands each subject's stars to its adapter, with the computed width and height. Rows whose
     * adapter returns true are faded out, refreshed and faded back in.
     */
    private fun setStarRows(strandData: LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>) {
        val starRowFadeIns: MutableList<Boolean> = ArrayList(strandData.size)
        strandData.forEach {
            val starRowAdapter = starRowAdapters.getValue(it.key.subject)
            val strandHeight = getStrandHeight(strandData.size, it.value.size)
            starRowFadeIns.add(starRowAdapter.setStarRow(it.value, getStrandWidth(strandData.values), strandHeight))
        }

        // Index of the last row that fades in. Only its fade-in end callback notifies
        // statsFragmentListener, so the listener is told once. When no row fades, the value is -1
        // and no notification is sent.
        val fadeInPosition = starRowFadeIns.lastIndexOf(true)
        val subjects = strandData.keys.map { it.subject }
        // Keeps starRows order and drops subjects that have no data in this call.
        val rowsToFade = starRows.filter { it.key in subjects }
        rowsToFade.values.forEachIndexed { index, view ->
            if (starRowFadeIns[index]) {
                val adapterForView = starRowAdapters.getValue(rowsToFade.keys.elementAt(index))
                ViewUtils.fadeOutView(view, ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT, View.INVISIBLE) {
                    post {
                        adapterForView.notifyDataSetChanged()
                        ViewUtils.fadeInViewEndCallback(view, ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT){
                            if (index == fadeInPosition) {
                                statsFragmentListener?.onViewsFadedIn()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Schedules an instant alpha change for every dot of the subject, so dots appear one by one.
     */
    private fun setupDotsAnimatorSet(animatorSet: AnimatorSet, subject: Subject) {
        val layout = rowDots.getValue(subject)
        val numDots = layout.childCount
        // Dots from this index onward use END_DOT_TIMES delays.
        val viewsLeft = numDots - END_DOT_TIMES.size
        //spread the middle dots evenly between the last start dot and the first end dot
        val timeDiff = END_DOT_TIMES.first() - START_DOT_TIMES.last()
        // Example: 14 dots leave 14 - 11 = 3 middle dots across 1900 - 765 = 1135 ms, about 378 ms
        // apart.
        val timeInBetweenAnimations = timeDiff.toFloat() / (numDots - (START_DOT_TIMES.size + END_DOT_TIMES.size))
        //the middle dots start after the last start dot
        val overallStartTime = START_DOT_TIMES.last()

        for (index in 0 until numDots) {
            val animA = ObjectAnimator.ofFloat(layout.getChildAt(index), "alpha", 0f, 1f)
            animA.duration = 0L
            if (index < START_DOT_TIMES.size) {
                animA.startDelay = START_DOT_TIMES[index]
            } else {
                val indexInEnd = index - viewsLeft
                if (indexInEnd >= 0) {
                    animA.startDelay = END_DOT_TIMES[indexInEnd]
                } else {
                    // Continuing the example, dots 6, 7 and 8 start about 1143, 1521 and 1900 ms
                    // after the set starts. Dots 9 to 13 then use the five end delays.
                    animA.startDelay = ((index - (START_DOT_TIMES.size - 1)) * timeInBetweenAnimations).toLong() + overallStartTime
                }
            }

            animatorSet.play(animA)
        }
    }

    /**
     * Collects the constellation animation of every attached star in the subject's row into the
     * shared set, so all stars animate together.
     */
    private fun setupStarAnimatorSet(animatorSet: AnimatorSet, subject: Subject) {
        val starRow = starRows.getValue(subject)
        val numItems = starRow.childCount
        for (index in 0 until numItems) {
            // Uses attached child count as adapter positions; every position must have a bound
            // StarViewHolder, since a null holder fails this cast. The same holds for the
            // pulse loop below.
            val animA = (starRow.findViewHolderForAdapterPosition(index) as StarViewHolder).animateConstellationPosition()
            animatorSet.play(animA)
        }
    }

    /**
     * When phones show one subject that is not a single level-up strand, the star row becomes a
     * grid. Otherwise it is a horizontal list. Then the header, title and star row are made
     * visible.
     */
    private fun showStrand(subject: Subject, totalSubjects: Int, totalStrands: Int) {
        // Do nothing if strand is already showing
        if (subjectHeaders[subject]?.visibility != View.VISIBLE ||
            overallTitles[subject]?.visibility != View.VISIBLE ||
            starRows[subject]?.visibility != View.VISIBLE){
            // A single subject on phones uses a grid layout for the star row
            if (ViewUtils.isPhone(context) && totalSubjects == 1 && !diagnosticStatsType.isSingleLevelUpStrand) {
                // Example: 4 strands use 2 columns, while 5 strands keep the default 3 columns.
                if (totalStrands <= SINGLE_SUBJECT_STRANDS_COMPACT) {
                    singleSubjectColumns = SINGLE_SUBJECT_COLUMNS_COMPACT
                    // Use the two column space between columns and rows
                    singleSubjectSpaceBetweenRows = context.resources.getDimensionPixelSize(R.dimen.strand_recommendation_subtitle_margin_bottom_single_subject_two_column)
                    singleSubjectSpaceBetweenColumns = context.resources.getDimensionPixelSize(R.dimen.stats_star_row_margin_two_column)
                }
                starRows[subject]?.let {starRow ->
                    starRow.layoutManager = GridLayoutManager(context, singleSubjectColumns)
                    // Remove previous space between columns and rows
                    for (position in 0 until starRow.itemDecorationCount) {
                        starRow.removeItemDecorationAt(position)
                    }
                    // Add space between columns
                    starRow.addItemDecoration(object: RecyclerView.ItemDecoration() {
                        private val numRows = calculateSingleSubjectNumRows(totalStrands)
                        // Each cell gets half the column gap on each side, so neighbouring cells
                        // total one full gap. Example: 5 strands in 3 columns puts positions 0 to
                        // 2 in row 0, which gets the bottom gap, and positions 3 and 4 in the last
                        // row, which gets none.
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            val row = parent.getChildAdapterPosition(view) / singleSubjectColumns
                            val isLastRow = row == numRows - 1
                            outRect.left = singleSubjectSpaceBetweenColumns / 2
                            outRect.right = singleSubjectSpaceBetweenColumns / 2
                            // Add space between rows
                            if (!isLastRow) {
                                outRect.bottom = singleSubjectSpaceBetweenRows
                            }
                        }
                    })
                }
            } else {
                starRows.getValue(subject).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            // show all views for the strand
            val strandViews = listOf(subjectHeaders, overallTitles, starRows)
            // Banners are not in this list; the banner setters handle their visibility.
            strandViews.forEach { it[subject]?.visibility =  View.VISIBLE }
        }
    }

    /**
     * Last stage of the chain. Each pinpointed row pulses, and the pop sound plays once for the
     * whole view.
     */
    private fun startPulseAnimation() {
        for ((subject, isPinpointed) in usePinpointedLayouts) {
            if (isPinpointed) {
                startPulseAnimation(subject)
            }
        }
        if (playSounds) {
            soundUtil.playSound(STATS_POP)
        }
    }

    /**
     * Public entry that rebuilds the dotted lines. It expects the star rows to already be bound.
     * Dots are cleared for both subjects first, so repeated calls do not stack dots.
     */
    fun drawConstellation(animateIfPinpointed : Boolean) {
        rowDots.values.forEach { it.removeAllViews() }
        if (!usePinpointedLayouts.containsValue(true)) {
            return
        }
        drawConstellationDots(animateIfPinpointed)
        // Without animation, the dots are added fully opaque and nothing else runs. With
        // animation, stars play after a one second delay, then dots, then the pulse.
        if (animateIfPinpointed) {
            //animate the stars first, then the dots
            val animatorSet = AnimatorSet()
            for ((subject, isPinpointed) in usePinpointedLayouts) {
                if (isPinpointed) {
                    setupStarAnimatorSet(animatorSet, subject)
                }
            }
            animatorSet.addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animateConstellationDots()
                }
            })
            animatorSet.startDelay = CONSTELLATION_ANIM_START_DELAY
            animatorSet.start()
        }
    }

    fun hasStrandData() : Boolean {
        // True when any subject's adapter holds at least one star.
        return starRowAdapters.values.any { it.starRowList.isNotEmpty() }
    }

    override fun injectComponent(component: ActivityComponent?) {
        // A null component skips injection and leaves displayUtil and soundUtil uninitialized.
        component?.inject(this)
    }

    override fun onDetachedFromWindow() {
        // Clearing each adapter lets the RecyclerViews let go of their holders. This view does not
        // reattach the adapters later.
        starRows.values.forEach { it.adapter = null }
        super.onDetachedFromWindow()
    }

    /**
     * Only phones have card colors to reset. Tablets return at once.
     */
    fun resetPhoneCardColors() {
        if (ViewUtils.isTablet(context)) {
            return
        }

        STRAND_SUBJECTS.forEach { resetPhoneCardColors(it) }
    }

    private fun resetPhoneCardColors(subject: Subject) {
        val starRow = starRows.getValue(subject)
        // Iterates the adapter's item count. The nullable cast skips positions that currently have
        // no bound holder.
        for (i in 0 until starRowAdapters.getValue(subject).itemCount) {
            (starRow.findViewHolderForAdapterPosition(i) as DiagnosticStarViewHolder?)?.resetCardColor()
        }
    }

    /**
     * Staggers the pulses by 50 ms per star. Example: the star at index 3 pulses 150 ms after the
     * first one.
     */
    private fun startPulseAnimation(subject: Subject) {
        val starRow = starRows.getValue(subject)
        val numItems = starRow.childCount
        for (index in 0 until numItems) {
            (starRow.findViewHolderForAdapterPosition(index) as StarViewHolder).animatePulse(index * PULSE_ANIM_START_DELAY)
        }
    }

    /**
     * A banner is shown only when the subject has a banner and the helper returns a date. Banners
     * are never hidden here. Completed benchmarks get the completion view, others the incompletion
     * view, and true marks benchmark mode.
     */
    fun setBenchmarkBanners(benchmarkData: LinkedHashMap<Subject, ScheduledBenchmarkInfo>) {
        benchmarkData.forEach {
            val banner = assessmentCompletedBanners[it.key]
            val date = BannerDateHelper.getBenchmarkBannerDate(it.value)
            if (banner != null && date != null) {
                banner.visibility = View.VISIBLE

                if (it.value.completionDate != null) {
                    banner.setAssessmentCompletionView(date, true)
                } else {
                    banner.setAssessmentIncompletionView(date, true)
                }
            }
        }
    }

    /**
     * Phone height input for getStrandHeight. It should be set before setStrandData, or strands
     * get height 0.
     */
    fun setEnterDiagnosticPopoverHeight(height: Int) {
        enterDiagnosticPopoverHeight = height
    }

    fun setParentHeight(height: Int) {
        parentHeight = height
    }

    /**
     * Forwards the listener to every subject's adapter, including subjects that have no data.
     */
    fun setOnDiagnosticStarClickedListener(listener: DiagnosticStarClickListener){
        starRowAdapters.values.forEach { it.setOnDiagnosticStarClickedListener(listener) }
    }

    /**
     * Mirrors setBenchmarkBanners for snapshot data, passing false to mark snapshot mode.
     */
    fun setSnapshotBanners(snapshotData: LinkedHashMap<Subject, SnapshotSubjectInfo>) {
        snapshotData.forEach {
            val banner = assessmentCompletedBanners[it.key]
            val date = BannerDateHelper.getSnapshotBannerDate(it.value)
            if (banner != null && date != null) {
                banner.visibility = View.VISIBLE

                if (it.value.completionDate != null) {
                    banner.setAssessmentCompletionView(date, false)
                } else {
                    banner.setAssessmentIncompletionView(date, false)
                }
            }
        }
    }

    /**
     * Notified once, when the last row that fades in during setStarRows has finished its fade-in.
     */
    fun setStatsFragmentListener(listener: BackgroundAnimationView) {
        statsFragmentListener = listener
    }

    /**
     * Applies the level up stats type and the per-subject stats info to the star rows.
     * Can pass in null for subjectStatsInfo to leave the star rows unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setStatsInfoForLevelUp(diagnosticStatsType: LevelUpMode, subjectStatsInfo: LinkedHashMap<Subject, SubjectStatsInfo>?) {
        // Avoid unnecessary updates to star row and overall title
        if (this.diagnosticStatsType == diagnosticStatsType) {
            // A repeated call with the same type returns here even if the map differs, so new info
            // with an unchanged type is ignored.
            return
        }

        // Update diagnostic stats type
        this.diagnosticStatsType = diagnosticStatsType

        // Every adapter is updated. A subject missing from the map gets isBenchmark false.
        if (subjectStatsInfo != null) {
            starRowAdapters.forEach { (subject, starRowAdapter) ->
                // Update single level up strand state for star row adapters
                starRowAdapter.setLevelUpInfo(subjectStatsInfo[subject]?.isBenchmark ?: false, diagnosticStatsType.isSingleLevelUpStrand)
                starRowAdapter.notifyDataSetChanged()
            }
        }

        // The only subject in the stats info, or null if there is not exactly one
        val levelledUpSubject = subjectStatsInfo?.entries?.singleOrNull()?.key
        // Configure ui for single levelled up strand
        configureSingleLevelUpStrand(diagnosticStatsType.isSingleLevelUpStrand, levelledUpSubject)
    }

    /**
     * The star list's first element supplies isLevelUp for the whole subject, so an empty list
     * throws there. Tablets set star rows right away; phones may wait for a layout pass.
     */
    fun setStrandData(strandData: LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>, animateIfPinpointed : Boolean) {
        adjustMarginsAndPadding(strandData.size)
        strandData.forEach {
            adjustStarData(it.key, it.value, animateIfPinpointed, strandData.size)
            setOverallTitle(it.key, it.value[0].isLevelUp)
            if (ViewUtils.isTablet(context)) {
                setStarRows(strandData)
            }
            showStrand(it.key.subject, strandData.size, it.value.size)
        }
        if (ViewUtils.isPhone(context)) {
            // A height of 0 means the view has not been laid out yet. getStrandHeight needs these
            // heights.
            val layoutNotCompleteForOverallAdapters = overallTitles.isNotEmpty() && overallTitles.any { it.value.height == 0 }
            val layoutNotCompleteForSubjectHeaders = subjectHeaders.isNotEmpty() && subjectHeaders.any { it.value.height == 0 }
            //wait for layout so the strand height can use the header and title heights
            if (layoutNotCompleteForOverallAdapters || layoutNotCompleteForSubjectHeaders) {
                addOnLayoutChangeListener(object: OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                                                oldBottom: Int) {
                        // The listener removes itself first, so the star rows are set after only
                        // one layout change.
                        view.removeOnLayoutChangeListener(this)
                        setStarRows(strandData)
                    }
                })
            } else {
                setStarRows(strandData)
            }
        }
    }

    /**
     * Clears playSounds so animation callbacks that are still pending stay silent. It then stops
     * both effects, if soundUtil was injected.
     */
    fun stopSounds() {
        playSounds = false
        if (this::soundUtil.isInitialized) {
            soundUtil.stopSound(CONSTELLATION_LINE)
            soundUtil.stopSound(STATS_POP)
        }
    }

}
