/*
 * Flattens a SkillPlan tree into RecyclerView rows: an optional plan title header, then rows for
 * each top-level section's subsections up to level four (plus extra level four rows), then an
 * optional disclaimer. setSkillPlan builds a LevelRowData list per top-level section into
 * levelDataCache, then derives running totals and a position-to-section table from the list sizes.
 * getItemViewType and onBindViewHolder remove the header offset, find the top-level section in
 * topLevelIndices and index into its cached list by subtracting that section's running total.
 * Level one and two rows get text only, while deeper rows also get the skills and coming soon
 * entries gathered under them.
 */
package com.talteto.ixlmath.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.databinding.SkillPlanDisclaimerViewHolderBinding
import com.talteto.ixlmath.databinding.SkillPlanLevelOneViewHolderBinding
import com.talteto.ixlmath.databinding.SkillPlanLevelThreeBinding
import com.talteto.ixlmath.databinding.SkillPlanLevelTwoViewHolderBinding
import com.talteto.ixlmath.databinding.SkillPlanSinglePlanViewHolderBinding
import com.talteto.ixlmath.extensions.BooleanExtensionsKt
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.LevelRowData
import com.talteto.ixlmath.obveLin.model.SkillPlan
import com.talteto.ixlmath.obveLin.model.SkillPlanSection
import com.talteto.ixlmath.obveLin.model.TitleSkillData
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.navigation.customcomponent.DisclaimerViewHolder
import com.talteto.ixlmath.navigation.customcomponent.SkillPlanLevelViewHolder
import com.talteto.ixlmath.navigation.customcomponent.SkillPlanLevelViewHolder2
import com.talteto.ixlmath.navigation.customcomponent.SkillPlanSectionViewHolder
import com.talteto.ixlmath.navigation.customcomponent.SkillPlanTitleViewHolder
import com.talteto.ixlmath.settings.UserSettings

class SkillPlanNavAdapter(
    private val context: Context,
    var skillPlan: SkillPlan,
    private val callback: SkillActionListener?,
    private val sharedPreferencesHelper: UserSettings,
    private val skillProvider: SkillRepository,
    private val showSkillPlanTitleHeader: Boolean,
    private val crashlytics: FirebaseCrashlytics
) : NavigationAdapter(context, skillPlan, skillProvider) {
    /**
     * True when the plan has a displayDisclaimer; it adds one row at the very end, so it must be
     * set before anything reads itemCount.
     */
    private var showDisclaimer: Boolean = false

    // Stores all of the data needed to visually display every level of the skill plan
    private val levelDataCache = mutableMapOf<SkillPlanSection, MutableList<LevelRowData>>()

    // Running totals of the level list sizes of the top level sections, starting at 0.
    private var scannedLevelSizes: List<Int> = emptyList()

    // Index of the top level section for each adapter position (excluding the title header)
    private var topLevelIndices: List<Int> = emptyList()

    init {
        // forceUpdate is needed here because the property already holds this same plan, so the
        // equality check in setSkillPlan would otherwise return early and leave every cache empty.
        setSkillPlan(skillPlan, true)
    }

    /**
     * Level one and two rows are bound with text only, so a level two node's own skills, and its
     * children deeper than level four, would never show. This adds a level four row right after it
     * that reuses those children and skills and is flagged to draw a divider.
     */
    private fun addEdgeCasesToLevelList(node: SkillPlanSection, levelList: MutableList<LevelRowData>) {
        val hasDirectSkills = node.childSkillNodes.isNullOrEmpty().not()
        // The elvis binds tighter than the comparison, so this reads as (lowest child level, or 0
        // when there are no children) > 4; a node without child sections never counts as deeply
        // nested.
        val hasDeepNestedTitles = node.childSkillPlanSectionNodes?.map { it.level }?.minOrNull() ?: 0 > 4
        if (node.level == LEVEL_TWO && (hasDirectSkills || hasDeepNestedTitles)) {

            val faux = SkillPlanSection(
                null,
                null,
                null,
                level = 4,
                childSkillPlanSectionNodes = node.childSkillPlanSectionNodes,
                childSkillNodes = node.childSkillNodes,
                comingSoonSkills = node.comingSoonSkills,
                isSubtopicHeader = node.isSubtopicHeader,
                isAlsoConsiderSection = node.isAlsoConsiderSection,
                isSectionLink = node.isSectionLink,
                isTextOnlySection = node.isTextOnlySection,
                skillListFormat = node.skillListFormat
            )
            val levelData = LevelRowData(faux, ArrayList())
            levelData.needsDividerLine = true
            levelList.add(levelData)
        }
    }

    /**
     * Recursively traverses the SkillPlanSection hierarchy from the given node and adds LevelRowData to the levelList for each SkillPlanSection node up to level 4.
     * A level two node with direct skills or deeper nested titles also gets a faux level 4 entry right after it.
     */
    private fun buildLevelList(node: SkillPlanSection, levelList: MutableList<LevelRowData>) {

        // Rows are added in preorder, so each parent row comes before the rows of its children.
        levelList.add(LevelRowData(node, ArrayList()))

        addEdgeCasesToLevelList(node, levelList)

        // Children deeper than level four get no row of their own; storeLevelData later folds them
        // into their parent's skill list.
        node.childSkillPlanSectionNodes?.filter { it.level <= 4 }?.let {
            it.forEach { buildLevelList(it, levelList) }
        }
    }

    /**
     * Recursively appends the subtitle, skill list, and skill list format of the node and its descendants to levelData.
     */
    private fun buildSubtitleAndSkillList(node: SkillPlanSection, levelData: LevelRowData) {
        // The first format met in preorder wins; a format already on the row is kept.
        if (levelData.skillListFormat == null && node.skillListFormat != null) {
            levelData.skillListFormat = node.skillListFormat
        }

        // Combine primary and secondary non-null text strings into one
        node.primaryText.takeUnless { it.isNullOrEmpty() }?.let { primary ->
            val combinedText = StringBuilder(primary).apply {
                node.secondaryText?.let {
                    append(" ").append(it)
                }
            }.toString()
            // For primary "Fractions" and secondary "and decimals" the title row reads "Fractions
            // and decimals"; a null or empty primary adds no title row, even when a secondary text
            // exists.
            levelData.titleAndSkills.add(TitleSkillData(title = combinedText, skill = null))
        }

        node.childSkillNodes?.let { skillNodes ->
            levelData.titleAndSkills.addAll(skillNodes.map { TitleSkillData(title = null, skill = it) })
        }

        // Coming soon entries have no skill object, only the name formatted into the
        // coming_soon_skill_name string, and they carry a flag so the view can tell them apart.
        node.comingSoonSkills?.let { comingSoonSkills ->
            levelData.titleAndSkills.addAll(
                comingSoonSkills.map { comingSoonSkill ->
                    TitleSkillData(
                        title = String.format(context.resources.getString(R.string.coming_soon_skill_name), comingSoonSkill),
                        skill = null,
                        isComingSoonSkill = true
                    )
                }
            )
        }

        // Recursion ignores level here, so every nested title and its skills appear in the flat
        // list in tree order.
        node.childSkillPlanSectionNodes?.forEach { buildSubtitleAndSkillList(it, levelData) }
    }

    /**
     * Produces prefix sums with a leading zero and one more entry than the input: sizes [3, 2, 4]
     * give [0, 3, 5, 9].
     */
    private fun scanLevelSizes(levelSizes: List<Int>): MutableList<Int> {
        val ranges = mutableListOf(0)

        for (item in levelSizes) {
            ranges.add(ranges[ranges.size - 1] + item)
        }
        return ranges
    }

    /**
     * Prepares the levelData that will be used for visually displaying the given top level section
     */
    private fun storeLevelData(topLevelSection: SkillPlanSection) {
        val levelList = mutableListOf<LevelRowData>()

        buildLevelList(topLevelSection, levelList)

        levelList.forEach { levelData ->

            levelData.run {
                // The row's direct skills come first, then coming soon names, then the content of
                // children deeper than level four.
                childSkillNodes?.let { childSkills ->
                    titleAndSkills.addAll(childSkills.map {
                        TitleSkillData(title = null, skill = it)
                    })
                }

                comingSoonSkills?.let { comingSoonSkills ->
                    titleAndSkills.addAll(comingSoonSkills.map {
                        TitleSkillData(
                            title = String.format(context.resources.getString(R.string.coming_soon_skill_name), it),
                            skill = null,
                            isComingSoonSkill = true
                        )
                    })
                }

                // Children at level four or less already have their own rows from buildLevelList,
                // so only deeper ones are merged here.
                childSkillPlanSectionNodes?.filter { it.level > 4 }?.let { childNodes ->
                    childNodes.forEach { childNode ->
                        buildSubtitleAndSkillList(childNode, levelData)
                    }
                }
            }
        }
        // Keyed by the top-level section object; getItemCount and binding look the list up through
        // the section at the computed index.
        levelDataCache[topLevelSection] = levelList
    }

    override fun getItemCount(): Int {
        // With section sizes [3, 2, 4], a header and a disclaimer, the count is 9 + 1 + 1 = 11.
        return skillPlan.childSkillPlanSectionNodes
            .map { levelDataCache[it]?.size ?: 0 }
            .sum() + showSkillPlanTitleHeader.toInt() + showDisclaimer.toInt()
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && showSkillPlanTitleHeader) {
            return ListViewType.SKILL_PLAN_SINGLE_PLAN_HEADER.intConstant
        }
        // The disclaimer always takes the last position, after every section row.
        if (position == itemCount - 1 && showDisclaimer) {
            return ListViewType.SKILL_PLAN_DISCLAIMER.intConstant
        }

        // With running totals [0, 3, 5, 9] and no header, position 4 maps to section 1 and row 4 -
        // 3 = 1 within it.
        val adjustedPosition = position - showSkillPlanTitleHeader.toInt()
        val levelIndex = topLevelIndices[adjustedPosition]
        val currentLevelData = levelDataCache[skillPlan.childSkillPlanSectionNodes[levelIndex]]?.get(adjustedPosition - scannedLevelSizes[levelIndex])

        val currentLevel = currentLevelData?.level
        return when (currentLevel) {
            // Level three, level four (including the extra rows) and a missing row all fall
            // through to the three-and-plus type.
            1 -> ListViewType.SKILL_PLAN_LEVEL_ONE_VIEW_HOLDER.intConstant
            2 -> ListViewType.SKILL_PLAN_LEVEL_TWO_VIEW_HOLDER.intConstant
            else -> ListViewType.SKILL_PLAN_LEVEL_THREE_AND_PLUS_VIEW_HOLDER.intConstant
        }
    }

    override fun getType(): NavigationType {
        return NavigationType.SKILL_PLAN_NAV
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)

        if (type == ListViewType.SKILL_PLAN_SINGLE_PLAN_HEADER.intConstant) {
            (holder as SkillPlanTitleViewHolder)

            // Header rows show the plan's program and plan name.
            holder.setSkillPlanTitle(skillPlan.programAndPlanName)
        } else if (type == ListViewType.SKILL_PLAN_DISCLAIMER.intConstant) {
            (holder as DisclaimerViewHolder)

            holder.setDisclaimer(skillPlan.displayDisclaimer)
        } else {
            val adjustedPosition = position - showSkillPlanTitleHeader.toInt()
            val levelIndex = topLevelIndices[adjustedPosition]
            val levelList = levelDataCache[skillPlan.childSkillPlanSectionNodes[levelIndex]]

            // No binding happens when the section has no cached list.
            levelList ?: return
            // Despite the name, this is the row's index inside its top-level section's list.
            val lastItem = adjustedPosition - scannedLevelSizes[levelIndex]
            val levelData = levelList[lastItem]
            // The color depends only on the top-level section index, so every row of one section
            // gets the same color.
            val color = pickColor(CONTENT_NAV_COLORS, levelIndex)

            if (type == ListViewType.SKILL_PLAN_LEVEL_ONE_VIEW_HOLDER.intConstant) {
                (holder as SkillPlanLevelViewHolder).setText(
                    color,
                    levelData.primaryText,
                    levelData.secondaryText,
                    levelData.tertiaryText
                )
            } else if (type == ListViewType.SKILL_PLAN_LEVEL_TWO_VIEW_HOLDER.intConstant) {
                (holder as SkillPlanLevelViewHolder2).setText(
                    color,
                    levelData.primaryText,
                    levelData.secondaryText,
                    levelData.tertiaryText
                )
            } else { // SKILL_PLAN_LEVEL_THREE_AND_PLUS_VIEW_HOLDER
                val listViewHolder = holder as SkillPlanSectionViewHolder
                listViewHolder.setText(
                    levelData.level,
                    color,
                    levelData.primaryText,
                    levelData.secondaryText,
                    levelData.containsMultipleLines
                )
                // Only this row type receives the gathered titles and skills; the adapter position
                // is passed along with them.
                listViewHolder.loadSkillsData(
                    levelData.titleAndSkills,
                    levelData.skillListFormat,
                    position
                )

                // Marks the row as the last one of its top-level section.
                listViewHolder.setLastInCard(lastItem + 1 == levelList.size)
                // The && binds first: the divider shows when the row is flagged, or when a next
                // row exists in the same section with level three or more; a level three row
                // followed by a level two row gets none.
                listViewHolder.setDividerVisibility(levelData.needsDividerLine || (lastItem + 1 < levelList.size) && levelList[lastItem + 1].level >= MIN_DIVIDER_LEVEL)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val genericViewHolder: RecyclerView.ViewHolder
        if (viewType == ListViewType.SKILL_PLAN_SINGLE_PLAN_HEADER.intConstant) {
            val viewDataBinding = SkillPlanSinglePlanViewHolderBinding.inflate(inflater, parent, false)
            genericViewHolder = SkillPlanTitleViewHolder(viewDataBinding)
        } else if (viewType == ListViewType.SKILL_PLAN_DISCLAIMER.intConstant) {
            val viewDataBinding = SkillPlanDisclaimerViewHolderBinding.inflate(inflater, parent, false)
            genericViewHolder = DisclaimerViewHolder(viewDataBinding)
        } else if (viewType == ListViewType.SKILL_PLAN_LEVEL_ONE_VIEW_HOLDER.intConstant) {
            val viewDataBinding = SkillPlanLevelOneViewHolderBinding.inflate(inflater, parent, false)
            genericViewHolder = SkillPlanLevelViewHolder(viewDataBinding)
        } else if (viewType == ListViewType.SKILL_PLAN_LEVEL_TWO_VIEW_HOLDER.intConstant) {
            val viewDataBinding = SkillPlanLevelTwoViewHolderBinding.inflate(inflater, parent, false)
            genericViewHolder = SkillPlanLevelViewHolder2(viewDataBinding)
        } else { // SKILL_PLAN_LEVEL_THREE_AND_PLUS_VIEW_HOLDER
            val viewDataBinding = SkillPlanLevelThreeBinding.inflate(inflater, parent, false)

            val headerInfo = skillPlan.programAndPlanName

            // A plan without a program and plan name passes an empty string as header info.
            genericViewHolder = SkillPlanSectionViewHolder(viewDataBinding, callback, sharedPreferencesHelper, skillProvider, skillPool, crashlytics, headerInfo ?: "")
        }

        return genericViewHolder
    }

    private fun setSkillPlan(skillPlan: SkillPlan, forceUpdate: Boolean = false) {
        // A plan equal to the current one is ignored unless forced.
        if (this.skillPlan == skillPlan && !forceUpdate) { return }
        this.skillPlan = skillPlan

        // Caches must be filled first because every following step reads their sizes.
        skillPlan.childSkillPlanSectionNodes.forEach { storeLevelData(it) }

        // Set before topLevelIndices, since itemCount counts the disclaimer row.
        showDisclaimer = skillPlan.displayDisclaimer != null
        scannedLevelSizes = scanLevelSizes(skillPlan.childSkillPlanSectionNodes
            .map { levelDataCache[it]?.size ?: 0 }
        )

        // For each position after the header, picks the last section whose running total is not
        // above it; with sizes [3, 0, 4], totals [0, 3, 3, 7], position 3 gives index 2, skipping
        // the empty section.
        topLevelIndices = (0 until itemCount - showSkillPlanTitleHeader.toInt()).map { index ->
            scannedLevelSizes.indexOfLast { it <= index }
        }

        // Every row may have moved, so the whole list is redrawn rather than individual changes.
        notifyDataSetChanged()

    }

    companion object {
        /**
         * Only level two nodes can get the extra level four row.
         */
        private const val LEVEL_TWO = 2
        private const val MAX_TITLE_LEVEL = 4
        /**
         * A following row at this level or deeper causes the current row to draw a divider.
         */
        private const val MIN_DIVIDER_LEVEL = 3
    }
}

/**
 * Lets the optional header and disclaimer rows be added to row counts and position offsets.
 */
private fun Boolean.toInt() = BooleanExtensionsKt.toInt(this)
