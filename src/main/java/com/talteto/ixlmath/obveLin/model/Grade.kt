/*
 * Grade model that implements SkillTreeItem, supplying display names, a tracking label and the
 * skill-tree children used for position lookups. The skill tree is built from units when there are
 * any, else from the components of every supercategory, else from the categories. Each lookup
 * rebuilds that list and scans it by index. Grades sort by their order value, and each name getter
 * picks between the grade-name set and the level-name set by a boolean flag.
 */
package com.talteto.ixlmath.obveLin.model

import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.customcomponent.SkillTreeItem

open class Grade : Comparable<Grade>, SkillTreeItem {
    private var gradeId: Long = 0
    private var gradeColor: String? = null
    private var gameboardDisabled: Boolean = false
    var order: Int = 0
        private set
    private var gradeNames: GradeNames? = null
    private var levelNames: GradeNames? = null
    private var subject: Subject? = null
    var units: List<Unit2>? = null
        private set
    var supercategories: List<Supercategory>? = null
        private set
    var categories: List<Category>? = null
        private set

    val isGameboardEnabled
        get() = !gameboardDisabled
    override fun getSkillTreeSize() = skillTreeAncestors.size
    /**
     * GradeLevel.valueOf throws for a letter that names no constant, and this getter does not
     * catch it; it falls back to A only when the level names or the letter are null.
     */
    val gradeLevel: GradeLevel get() = levelNames?.letterName?.let { GradeLevel.valueOf(it) } ?: GradeLevel.A
    /**
     * Label used for tracking this grade. Spanish is always reported as "Level 1";
     * letters without a known label are reported as [UNKNOWN_GRADE_TRACKING_VALUE].
     */
    val gradeStringForTracking: String
        get() {
            return if (subject == Subject.SPANISH) {
                "Level 1"
            } else
                try {
                    // The label is found by position, so GradeLabel must list its entries in the
                    // same order as GradeLevel. An unknown letter makes valueOf throw, a null
                    // letter hits the explicit throw, and both end in the catch below.
                    levelNames?.letterName?.let { GradeLabel.values()[GradeLevel.valueOf(it).ordinal] }?.stringConstant
                            ?: throw IllegalArgumentException()
                } catch (e: IllegalArgumentException) {
                    UNKNOWN_GRADE_TRACKING_VALUE
                }
        }

    override fun compareTo(other: Grade): Int {
        // Subtracting gives the sign directly; for example, order 3 against order 5 returns -2, so
        // the first grade sorts earlier.
        return order - other.order
    }

    override fun stringForTracking(): String {
        return gradeStringForTracking
    }

    fun getShortNavTitle(useGradeNames: Boolean): String? {
        // Level names have no separate short title, so their letter name stands in for it.
        return if (useGradeNames) gradeNames?.shortNavTitle else levelNames?.letterName
    }

    fun getAbbrNavTitle(useGradeNames: Boolean): String? {
        return if (useGradeNames) gradeNames?.abbrNavTitle else levelNames?.abbrNavTitle
    }

    fun getGradeLetterName(useGradeNames: Boolean): String? {
        return if (useGradeNames) gradeNames?.letterName else levelNames?.letterName
    }

    override fun getSubject(): Subject? {
        return subject
    }

    fun setSubject(subject: Subject?) {
        this.subject = subject
    }

    override fun getId(): Long {
        return gradeId
    }

    override fun getNavigationTab(): NavigationTab? {

        return subject
    }

    val supercategoryComponents: List<TreeComponent>
        get() {
            val supercategoryComponents = mutableListOf<TreeComponent>()
            supercategories?.forEach {
                supercategoryComponents.addAll(it.supercategoryComponents)
            } ?: return emptyList()
            return supercategoryComponents
        }

    private val skillTreeAncestors: List<ColorableItem>
        get() {
            return when {
                // The non-null assertions hold because hasUnits checked for a non-empty list; the
                // final branch requires categories to be set whenever there are no units or
                // supercategories.
                hasUnits() -> ArrayList(units!!)
                hasSupercategories() -> ArrayList(supercategoryComponents)
                else -> ArrayList(categories!!)
            }
        }

    override fun findPositionForSkillTreeId(skillTreeId: Long): Int {
        // Returns the first index whose id matches, or -1 when none does.
        skillTreeAncestors.forEachIndexed { i, item -> if (item.id == skillTreeId) return i }
        return -1
    }

    override fun findSkillTreePositionForSkill(skill: Skill): Int {
        skillTreeAncestors.forEachIndexed { i, item -> if (item.containsSkill(skill)) return i }
        return -1
    }

    fun hasUnits(): Boolean {
        return !units.isNullOrEmpty()
    }

    fun hasSupercategories(): Boolean {
        return !supercategories.isNullOrEmpty()
    }

    companion object {
        const val UNKNOWN_GRADE_TRACKING_VALUE = "Unknown"
    }

    /**
     * The same shape holds both the grade-style and the level-style names that the getters above
     * choose between.
     */
    private inner class GradeNames {
        var name: String? = null
        var shortName: String? = null
        var shortNavTitle: String? = null
        var abbrNavTitle: String? = null
        var letterName: String? = null
    }
}
