/*
 * Builds the display values for one strand detail page when it is constructed, using
 * strandResData, scoreRangeType and totalRecommendations, which are not declared here and so come
 * from StrandResult. The star drawables and the supporting-text string are chosen from the score
 * range type and whether this is the single level-up strand. On recommendation pages, the skill id
 * and name are also taken from strandLevel.previewRecs. Only the constructor arguments are
 * parceled, and CREATOR runs the constructor again, so every derived field is recomputed after
 * unparceling.
 */
package com.talteto.ixlmath.diagnostic.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.model.StrandResult.ScoreRangeType.NARROWED
import com.talteto.ixlmath.diagnostic.model.StrandResult.ScoreRangeType.PINPOINTED
import com.talteto.ixlmath.diagnostic.model.StrandResult.ScoreRangeType.PINPOINTED_MAX
import com.talteto.ixlmath.diagnostic.model.studentstats.StrandLevel
import com.talteto.ixlmath.obveLin.model.Subject

/**
 * Data for one page of the diagnostic strand detail: either the strand overview
 * or one of the strand's recommendations.
 */
class DiagnosticStrandDetailData : StrandResult, Parcelable {

    /**
     * Kept only so that writeToParcel can resend the constructor inputs.
     */
    private val index: Int
    private val strandLevel: StrandLevel
    val subject: Subject
    val isLevelUp: Boolean
    val isSingleLevelUpStrand: Boolean

    // Display Data
    val skillId: Long get() = _skillId
    /**
     * On overview pages these keep the placeholder values that the constructor sets.
     */
    val recommendationName: String get() = _recommendationName

    /**
     * isRecommendation is true for any recommendationIndex other than -1, and isOverview is always
     * its negation.
     */
    val isRecommendation: Boolean
    val isOverview: Boolean
    val largeStarRes: Int
    val smallStarRes: Int
    val smallStarBackgroundRes: Int

    // Backing Fields
    private var _skillId: Long
    private var _recommendationName: String
    /**
     * A string resource id that getSupportingText formats with totalRecommendations.
     */
    private val supportingTextRes: Int

    // Click Behavior
    val recommendationIndex: Int

    /**
     * The default recommendationIndex of -1 builds the overview page.
     */
    constructor(
            index: Int,
            strandLevel: StrandLevel,
            subject: Subject,
            isLevelUp: Boolean,
            isSingleLevelUpStrand: Boolean,
            recommendationIndex: Int = -1) : super(index, strandLevel, subject, isLevelUp, isSingleLevelUpStrand) {
        this.index = index
        this.strandLevel = strandLevel
        this.subject = subject
        this.isLevelUp = isLevelUp
        this.isSingleLevelUpStrand = isSingleLevelUpStrand
        this.recommendationIndex = recommendationIndex
        // Any other negative index also counts as a recommendation, and it is then rejected by the
        // lookup in setRecommendationsData.
        this.isRecommendation = recommendationIndex != -1
        this.isOverview = !isRecommendation
        // These run after the super constructor, because they read scoreRangeType and
        // strandResData from StrandResult.
        this.largeStarRes = getLargeStarDrawableRes()
        this.smallStarRes = getSmallStarDrawableRes()
        this.smallStarBackgroundRes = getSmallStarBackgroundDrawableRes()
        // For example, PINPOINTED with 4 recommendations picks the many text (3..5), with 2 the
        // few text (1..2), and with 0 or 6 the no-recommendations text.
        this.supportingTextRes = when(scoreRangeType) {
            PINPOINTED_MAX -> R.string.diagnostic_detail_supporting_text_pinpointed_max
            PINPOINTED -> when (totalRecommendations) {
                in MIN_MANY_RECOMMENDATIONS..MAX_STRAND_DETAIL_RECOMMENDATIONS -> R.string.diagnostic_detail_supporting_text_pinpointed_many_recommendations
                in MIN_FEW_RECOMMENDATIONS..MAX_FEW_RECOMMENDATIONS -> R.string.diagnostic_detail_supporting_text_pinpointed_few_recommendations
                else -> R.string.diagnostic_detail_supporting_text_pinpointed_no_recommendations
            }
            // NARROWED gets the not-pinpointed text, and any other range type gets the no-data
            // text.
            NARROWED -> R.string.diagnostic_detail_supporting_text_not_pinpointed
            else -> R.string.diagnostic_detail_supporting_text_no_data
        }

        // These must be assigned before initialize, which overwrites them only on recommendation
        // pages.
        _skillId = -1
        _recommendationName = ""

        initialize()
    }

    /**
     * A single level-up strand uses fixed level-up art, while other strands use their own art from
     * strandResData. PINPOINTED and PINPOINTED_MAX share the pinpointed image, and any type other
     * than these and NARROWED gets the no-data image.
     */
    private fun getLargeStarDrawableRes(): Int {
        return if (isSingleLevelUpStrand) {
            when (scoreRangeType) {
                PINPOINTED_MAX, PINPOINTED ->
                    R.drawable.level_up_single_strand_pinpointed_large
                NARROWED ->
                    R.drawable.level_up_single_strand_large
                else ->
                    R.drawable.strand_no_data_large
            }
        } else {
            when (scoreRangeType) {
                PINPOINTED_MAX, PINPOINTED ->
                    strandResData.largeStarAndBackgroundPinpointedDrawable
                NARROWED ->
                    strandResData.largeStarAndBackgroundDrawable
                else ->
                    R.drawable.strand_no_data_large
            }
        }
    }

    /**
     * Uses the same selection as the large star, but for the small star's background.
     */
    private fun getSmallStarBackgroundDrawableRes(): Int {
        return if (isSingleLevelUpStrand) {
            when (scoreRangeType) {
                PINPOINTED_MAX, PINPOINTED ->
                    R.drawable.level_up_single_strand_pinpointed_background_small
                NARROWED ->
                    R.drawable.level_up_single_strand_background_small
                else ->
                    R.drawable.strand_no_data_star_background_small
            }
        } else {
            when (scoreRangeType) {
                PINPOINTED_MAX, PINPOINTED ->
                    strandResData.smallStarBackgroundPinpointedDrawable
                NARROWED ->
                    strandResData.smallStarBackgroundDrawable
                else ->
                    R.drawable.strand_no_data_star_background_small
            }
        }
    }

    /**
     * Uses the same selection again, for the small star itself.
     */
    private fun getSmallStarDrawableRes(): Int {
        return if (isSingleLevelUpStrand) {
            when (scoreRangeType) {
                PINPOINTED_MAX, PINPOINTED ->
                    R.drawable.level_up_single_strand_pinpointed_star_small
                NARROWED ->
                    R.drawable.level_up_single_strand_star_small
                else ->
                    R.drawable.strand_no_data_star_small
            }
        } else {
            when (scoreRangeType) {
                PINPOINTED_MAX, PINPOINTED ->
                    strandResData.smallStarPinpointedDrawable
                NARROWED ->
                    strandResData.smallStarDrawable
                else ->
                    R.drawable.strand_no_data_star_small
            }
        }
    }

    private fun initialize() {
        setRecommendationsData()
    }

    private fun setRecommendationsData() {
        if (!isRecommendation) return

        // Indices 0 through 5 pass this check.
        if (recommendationIndex > MAX_STRAND_DETAIL_RECOMMENDATIONS) throw IllegalArgumentException("recommendationIndex above $MAX_STRAND_DETAIL_RECOMMENDATIONS")

        // getOrNull returns null for any index outside previewRecs, and that null falls to the
        // elvis throw. The run block returns Unit, so a found recommendation never reaches the
        // throw.
        strandLevel.previewRecs.getOrNull(recommendationIndex)?.run {
            _skillId = this.skillId
            _recommendationName = this.name
        } ?: throw IllegalArgumentException("Invalid recommendationIndex")
    }

    /**
     * The total serves as both the plural quantity and the format argument, so 1 selects the
     * singular form and inserts 1.
     */
    fun getRecommendationsBarText(context: Context): String = context.resources.getQuantityString(
            R.plurals.diagnostic_detail_keep_swiping,
            totalRecommendations,
            totalRecommendations)

    fun getSupportingText(context: Context): String = context.getString(supportingTextRes, totalRecommendations)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constructor inputs in constructor order. StrandLevel writes itself inline, and
     * CREATOR reads it back at the same position. Subject travels as its enum name, and each
     * boolean as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(index)
            strandLevel.writeToParcel(this, flags)
            writeString(subject.name)
            writeInt(if (isLevelUp) 1 else 0)
            writeInt(if (isSingleLevelUpStrand) 1 else 0)
            writeInt(recommendationIndex)
        }
    }

    companion object {
        /**
         * These bounds split totalRecommendations into the few (1..2) and many (3..5) supporting
         * texts.
         */
        const val MIN_MANY_RECOMMENDATIONS = 3
        const val MIN_FEW_RECOMMENDATIONS = 1
        const val MAX_FEW_RECOMMENDATIONS = 2
        const val MAX_STRAND_DETAIL_RECOMMENDATIONS = 5

        const val ALPHA_VALUE_HEADER = 25
        const val ALPHA_VALUE_SELECTED = 25
        const val ALPHA_VALUE_SCORE = 33
        const val ALPHA_VALUE_STROKE = 127

        @JvmField
        val CREATOR = object : Parcelable.Creator<DiagnosticStrandDetailData> {
            // Unparceling goes through the constructor, so the recommendation lookup, and any
            // exception it throws, runs again here.
            override fun createFromParcel(source: Parcel) = DiagnosticStrandDetailData(
                    source.readInt(),
                    StrandLevel.CREATOR.createFromParcel(source),
                    Subject.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<DiagnosticStrandDetailData>(size)
        }
    }
}
