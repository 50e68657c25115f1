/*
 * Shows a skill plan in a RecyclerView as a grid of title rows and skill cells. setData splits the
 * incoming list into title sections, rearranges each section with reorderListForCols so skills
 * read down the columns while the grid fills row by row, and stores the result in titleSkillList.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read that stored list, so setData
 * has to run before any items show. levelOneColor must be set before setData, because setData is
 * the only place that reads it.
 */
package com.talteto.ixlmath.navigation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.databinding.SkillBinding
import com.talteto.ixlmath.databinding.SkillPlanTitleItemBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.DummySkills
import com.talteto.ixlmath.obveLin.model.SkillPositionPath
import com.talteto.ixlmath.obveLin.model.TitleSkillData
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.navigation.customcomponent.SkillItemViewHolder
import com.talteto.ixlmath.navigation.customcomponent.SkillPlanHeaderViewHolder
import com.talteto.ixlmath.settings.UserSettings
import kotlin.math.ceil
import skillpreview.SkillPreviewData

class SkillPlanAdapter(
    val callback: SkillActionListener?,
    val sharedPreferencesHelper: UserSettings,
    val skillProvider: SkillRepository,
    private val crashlytics: FirebaseCrashlytics,
    private val skillPlanName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flattened grid that adapter positions index into, including the blank padding cells.
     */
    private var titleSkillList = emptyList<TitleSkillData>()
    private var skillPreviewData: SkillPreviewData? = null
    private var skillListFormat: String? = null

    private var sectionPosition: Int? = null

    var levelOneColor: Int = 0

    private fun isTitleView(item: TitleSkillData): Boolean {
        return !item.title.isNullOrEmpty()
    }

    /**
     * Lays out one section for a grid that fills row by row, so skills read top to bottom in each
     * column. The title keeps row 0 to itself, and the rest of that row is filled with blanks.
     * Example with 2 columns and [T, s1..s5]: titleTotal is 1, numRows is ceil(5/2)+1 = 4, and the
     * output is [T, blank, s1, s4, s2, s5, s3, blank].
     */
    private fun reorderListForCols(originalList: List<TitleSkillData>, numColumns: Int): List<TitleSkillData> {
        val titleTotal = originalList.count { isTitleView(it) }
        val numRows = ceil(((originalList.size - titleTotal) / numColumns.toDouble())).toInt() + titleTotal
        val numRequiredSlots = numColumns * numRows

        val outputList = ArrayList<TitleSkillData>(numRequiredSlots)
        for (index in 0 until numRequiredSlots) {
            val row = index / numColumns
            val col = index % numColumns
            // Maps a grid cell to a source index in column-major order. Titles only sit in column
            // 0, so later columns subtract titleTotal. In the example, row 1 col 1 gives 1*4+1-1 =
            // 4, which is s4.
            val convertedIndex = col * numRows + row - if (col > 0) titleTotal else 0

            // Return empty for too high index or if col > 0 for title view holder
            val viewData = if (convertedIndex >= originalList.size
                || (isTitleView(originalList[row]) && col > 0)) {
                // A blank cell has no title and no skill, so it gets the skill view type and binds
                // as a dummy skill.
                TitleSkillData(title = null, skill = null)
            } else {
                originalList[convertedIndex]
            }
            outputList.add(viewData)
        }
        return outputList
    }

    override fun getItemCount(): Int {
        return titleSkillList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isTitleView(titleSkillList[position])) {
            ListViewType.SKILL_PLAN_TITLE_VIEW_HOLDER.intConstant
        } else {
            ListViewType.SKILL_PLAN_SKILL_VIEW_HOLDER.intConstant
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = titleSkillList[position]
        if (getItemViewType(position) == ListViewType.SKILL_PLAN_TITLE_VIEW_HOLDER.intConstant) {
            val titleHolder = (holder as SkillPlanHeaderViewHolder)
            titleHolder.title.text = data.title
            if (data.isComingSoonSkill) {
                titleHolder.title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_6))
            } else {
                titleHolder.title.setTextColor(titleHolder.defaultTitleColors)
            }
        } else {
            val skillHolder = holder as SkillItemViewHolder
            if (data.skill == null) {
                skillHolder.renderSkill(DummySkills.getInstance(), null, null, null)
            } else {
                val skill = data.skill!!
                val skillModel = skillProvider.getSkill(skill.skillId)
                // A skill missing from the repository is reported to Crashlytics, but the cell is
                // still rendered with the null model.
                if(skillModel == null) {
                    crashlytics.log("Have null skill in skill plans content nav, skill ID: ${skill.skillId}, skill name: ${skill.displayName}, skill plan name: $skillPlanName")
                    crashlytics.recordException(Throwable("Null skill in skill plans nav"))
                }
                val skillVideosHighlighted = skill.skillVideosHighlighted ?: false
                // The skill number is shown only when the list format equals the numbered format
                // string. The position path uses the grid position, which counts blank cells.
                skillHolder.renderSkill(
                    skillModel,
                    if (skillListFormat == holder.itemView.context.getString(R.string.numbered_skill_list_format)) skill.skillNumber else null,
                    skillPreviewData,
                    SkillPositionPath(sectionPosition, position),
                    skillVideosHighlighted)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ListViewType.SKILL_PLAN_TITLE_VIEW_HOLDER.intConstant) {
            val binding = SkillPlanTitleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            SkillPlanHeaderViewHolder(binding)
        } else {
            val binding = SkillBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            SkillItemViewHolder(binding, callback, sharedPreferencesHelper)
        }
    }

    fun setData(data: List<TitleSkillData>,  skillFormat: String?, position: Int, numColumns: Int) {
        val titleViewIndices = data.indices.filter { index -> isTitleView(data[index]) }
        // Create a map of title sections to individual skills under that title block
        val titleSectionMap = data.foldIndexed(mutableMapOf<Int, MutableList<TitleSkillData>>()) { index, acc, skill ->
            val mapIndex = titleViewIndices.indexOfFirst { it > index }
            // The key is the index, in titleViewIndices, of the next title after the item, so each
            // title and the skills after it share a key. Items after the last title get -1.
            // mutableMapOf keeps insertion order, so sections stay in list order. Example: [T, s1,
            // T, s2] has titles at 0 and 2 and gives keys 1, 1, -1, -1.
            acc.getOrPut(mapIndex) { mutableListOf() }
                .add(skill)

            return@foldIndexed acc
        }

        // Reorder each section for columns and flatten the list back to a single TitleSkillData list
        titleSkillList = titleSectionMap.values.fold(mutableListOf<TitleSkillData>()) { acc, titleSkillDataList ->
            acc.addAll(reorderListForCols(titleSkillDataList, numColumns))

            return@fold acc
        }

        // Preview IDs follow the original order, not the grid order, and skip titles and entries
        // without a skill.
        val skillIds = data
            .filter { !isTitleView(it) }
            .mapNotNull { it.skill?.skillId }

        // Later changes to levelOneColor don't reach the preview data until the next setData.
        skillPreviewData = SkillPreviewData(skillIds, levelOneColor)
        skillListFormat = skillFormat
        sectionPosition = position
        this.notifyDataSetChanged()
    }
}
