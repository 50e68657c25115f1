/*
 * Binds a grade's content navigation list in one of three modes, chosen by what the current grade
 * holds: unit cards, supercategory headers mixed with category cards, or plain category cards.
 * getItemViewType and onBindViewHolder check the modes in the same order: units first, then
 * supercategories, then plain categories. Colors are written onto the model objects at bind time,
 * before each holder loads them. setNavigationDropdownOption swaps in a new Grade and its
 * supercategory list, then passes the item on to the base class.
 */
package com.talteto.ixlmath.navigation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.SkillTreeItem
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.databinding.CategoryViewBinding
import com.talteto.ixlmath.databinding.SupercategoryHeaderBinding
import com.talteto.ixlmath.databinding.ViewUnitBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Category
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.SupercategoryHeader
import com.talteto.ixlmath.obveLin.model.TreeComponent
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.navigation.customcomponent.CategoryViewHolder
import com.talteto.ixlmath.navigation.customcomponent.SupercategoryViewHolder
import com.talteto.ixlmath.navigation.customcomponent.UnitViewHolder
import com.talteto.ixlmath.settings.UserSettings

class SubjectNavAdapter(
    context: Context?,
    grade: Grade,
    private val callback: SkillActionListener?,
    private val sharedPreferencesHelper: UserSettings?,
    skillProvider: SkillRepository
) : NavigationAdapter(
    context,
    grade,
    skillProvider
) {

    /**
     * The column count comes from an integer resource and falls back to 1 when no context is
     * given. It is passed to every unit and category holder.
     */
    private val numCols = context?.resources?.getInteger(R.integer.content_nav_num_cols) ?: 1

    private var grade: Grade = grade
    /**
     * Cached flat list of headers and categories, read only while the current grade has
     * supercategories.
     */
    private var supercategoryComponents: List<TreeComponent> = this.grade.supercategoryComponents

    override fun getItemViewType(position: Int): Int {
        return when {
            grade.hasUnits() -> {
                ListViewType.UNIT_CARD.intConstant
            }
            // hasSupercategories is checked first, so supercategoryComponents is indexed only in
            // supercategory mode. Any non-Category entry in that list becomes a header.
            grade.hasSupercategories() && supercategoryComponents[position] !is Category -> {
                ListViewType.SUPERCATEGORY_HEADER.intConstant
            }
            else -> {
                ListViewType.CATEGORY_CARD.intConstant
            }
        }
    }

    override fun getType(): NavigationType {
        return NavigationType.SUBJECT_NAV
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val colorList = CONTENT_NAV_COLORS
        // Units and plain categories are colored by adapter position.
        val unitOrCategoryColor = pickColor(colorList, position)
        when {
            (grade.hasUnits() && holder is UnitViewHolder) -> {
                holder.setNumCols(numCols)
                grade.units?.get(position)?.let { unit ->
                    unit.color = unitOrCategoryColor
                    holder.load(unit)
                }
            }
            grade.hasSupercategories() -> {
                val treeComponent = supercategoryComponents[position]
                // Supercategory entries are colored by their order rather than their adapter
                // position, so headers placed between categories don't shift the category colors.
                val color = pickColor(colorList, treeComponent.order)
                treeComponent.color = color
                // If the holder type doesn't match the component, nothing is bound.
                if (treeComponent is Category && holder is CategoryViewHolder) {
                    holder.setNumCols(numCols)
                    holder.load(treeComponent)
                } else if (treeComponent is SupercategoryHeader && holder is SupercategoryViewHolder) {
                    val supercategoryColor = pickColor(SUPERCATEGORY_BACKGROUND_COLORS, treeComponent.order)
                    treeComponent.backgroundColor = supercategoryColor
                    holder.load(treeComponent)
                }
            }
            else -> {
                if (holder is CategoryViewHolder) {
                    holder.setNumCols(numCols)
                    // A null categories list leaves the holder unbound.
                    grade.categories?.get(position)?.let { category ->
                        category.color = unitOrCategoryColor
                        holder.load(category)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ListViewType.fromInt(viewType)) {
            ListViewType.UNIT_CARD -> {
                val binding = ViewUnitBinding.inflate(inflater, parent, false)
                UnitViewHolder(binding, skillPool, numCols, sharedPreferencesHelper, callback)
            }
            ListViewType.SUPERCATEGORY_HEADER -> {
                val binding = SupercategoryHeaderBinding.inflate(inflater, parent, false)
                SupercategoryViewHolder(binding)
            }
            // Category card is the default
            else -> {
                val binding = CategoryViewBinding.inflate(inflater, parent, false)
                CategoryViewHolder(binding, skillPool, numCols, sharedPreferencesHelper, callback)
            }
        }
    }

    override fun setNavigationDropdownOption(item: SkillTreeItem?) {
        if (item is Grade) {
            grade = item
            // Only a grade with supercategories replaces the cached list. Otherwise the old list
            // stays but is never read, because getItemViewType and onBindViewHolder both check
            // hasSupercategories first.
            if (grade.hasSupercategories()) {
                supercategoryComponents = grade.supercategoryComponents
            }
        }
        // Both fields are updated before the call is passed to the base class.
        super.setNavigationDropdownOption(item)
    }
}
