package com.talteto.ixlmath.navigation.customcomponent

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import b.b.b.d.a.InjectionComponent
import b.b.b.e.DropDownListBinding
import b.b.b.i.e0.GradeLevel
import b.b.b.i.e0.SkillPlan
import b.b.b.i.e0.Subject
import b.b.b.j.GradeClickedListener
import b.b.b.j.SkillPlanClickedListener
import b.d.a.Subscribe
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown
import com.talteto.ixlmath.customcomponent.list.m.DropDownAdapter
import com.talteto.ixlmath.customcomponent.list.m.GradeAdapter
import com.talteto.ixlmath.customcomponent.list.m.SkillPlansAdapter
import com.talteto.ixlmath.util.DisplayUtil
import com.talteto.ixlmath.util.GradeLevelsChangedEvent
import javax.inject.Inject

/**
 * Drop down for switching between grade levels and skill plans.
 */
class SwitchNavigationOptionDropDown @JvmOverloads constructor(context: Context?,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0) : ListItemDropDown(context, attrs, defStyleAttr) {
    /**
     * Declared before init and maxWidthOffset's users, because initializers and init blocks run in
     * declaration order.
     */
    private val dropDownButton: TextView = findViewById<View>(R.id.list_item_action_view) as TextView

    @Inject protected lateinit var displayUtil: DisplayUtil

    private var gradeAdapter: GradeAdapter? = null
    private var skillPlansAdapter: SkillPlansAdapter? = null

    private val maxWidthOffset = resources.getDimensionPixelSize(R.dimen.navigation_option_dropdown_max_width_offset)
    private var shouldDisplayLetterNames: Boolean = false
    private var shouldCenterGradeDropdown: Boolean = false

    init {
        // displayUtil is lateinit, so it must be injected before this runs or it throws. Example:
        // 360dp × 2.0 density = 720px, minus a 40px offset gives 680px.
        dropDownButton.maxWidth = (displayUtil.smallestWidthInDp.toFloat() * displayUtil.density - maxWidthOffset).toInt()
        // Here the whole view acts as the drop-down button.
        setupDropDownButton(this)
        refreshDropDownButton()
    }

    override fun injectComponent(component: InjectionComponent) {
        component.inject(this)
    }

    private fun updateWindowWidth(dropDownAdapter: DropDownAdapter) {
        // Inflated without attaching, only so the adapter can measure its items.
        val binding: DropDownListBinding = DropDownListBinding.inflate(LayoutInflater.from(context), this, false)
        // Update our drop down width based on the longest item contained in this adapter
        dropDownWindow.width = Math.min(dropDownAdapter.getMaxWidth(binding),
                (displayUtil.smallestWidthInDp.toFloat() * displayUtil.density - maxWidthOffset).toInt())
    }

    fun switchToGradeAdapter() {
        gradeAdapter?.let {
            updateWindowWidth(it)
            setAdapter(it)
        }
    }

    fun switchToSkillPlansAdapter() {
        skillPlansAdapter?.let {
            updateWindowWidth(it)
            setAdapter(it)
        }
    }

    fun isCurrentAdapterSkillPlans(): Boolean {
        // The null check stops a null adapter from matching an unset skillPlansAdapter.
        return skillPlansAdapter != null && adapter == skillPlansAdapter
    }

    override fun measureAndShowDropdown(x: Int, y: Int) {
        if (shouldCenterGradeDropdown) {
            // Center the dropdown on the selector, shifted by an additional offset.
            val newXOffset = Math.round((width - dropDownWindow.width) / 2.0f - resources.getDimensionPixelSize(R.dimen.grade_nav_bar_switcher_custom_offset))
            super.measureAndShowDropdown(newXOffset, y)

        } else {
            // Ensure that the window is not rendered off of the left side of the screen.
            var newX = x
            // Any x at or left of 0 becomes 0.
            if (newX <= 0) {
                newX = 0
            }
            super.measureAndShowDropdown(newX, y)
        }
    }

    override fun setX(f: Float) {
        super.setX(f)
        // When this view moves, the shown drop down has to be moved with it.
        if (isShowing) {
            // Repositions the open window using offsetX and offsetY.
            measureAndShowDropdown(offsetX, offsetY)
        }
    }

    @Subscribe fun showGradeLevelsChanged(event: GradeLevelsChangedEvent?) {
        // Ignored while skill plans are shown. The event's contents are never read.
        if (!isCurrentAdapterSkillPlans()) {
            refreshDropDownButton()
            gradeAdapter?.let {
                updateWindowWidth(it)

                it.notifyDataSetChanged()
            }
        }
    }

    override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent) {
        // Falls back to an empty name when no grade adapter is set.
        val gradeName = gradeAdapter?.getSelectedGradeName(shouldDisplayLetterNames) ?: ""

        val gradeNavBarDescription = String.format(
                resources.getString(R.string.drop_down_list_view),
                gradeName
        )

        event.text.add(gradeNavBarDescription)
    }

    override fun refreshDropDownButton() {
        if (dropDownButton != null) {
            if (isCurrentAdapterSkillPlans()) {
                skillPlansAdapter?.let {
                    // We want to make sure the drop down button displays the name of the selected Skill Plan.
                    // The name may contain HTML markup, so we need to use Html.fromHtml to process it for rendering
                    // on the UI.
                    dropDownButton.text = Html.fromHtml(it.selectedSkillPlan?.programAndPlanName)
                }
            } else {
                gradeAdapter?.let {
                    val gradeName = it.getSelectedGradeName(shouldDisplayLetterNames)
                    val gradeNavBarDescription = String.format(
                            resources.getString(R.string.grade_navigation_button), gradeName)
                    dropDownButton.text = gradeName
                    dropDownButton.contentDescription = gradeNavBarDescription
                }
            }
        }
    }

    /**
     * If this is set to true, we will center our dropdown on the selector when it shows it on screen.
     *
     * Otherwise we will use the default behavior from the [ListItemDropDown] on showing the drop down.
     * @param shouldCenterGradeDropdown If the dropdown should be centered on the selector.
     */
    fun setCenterGradeDropdown(shouldCenterGradeDropdown: Boolean) {
        this.shouldCenterGradeDropdown = shouldCenterGradeDropdown
    }

    fun setDisplayOnlySelectedSubjectNames(onlySelectedSubjectNames: Boolean) {
        gradeAdapter?.setListOnlySelectedSubjectNames(onlySelectedSubjectNames)
    }

    /**
     * Set our custom adapter, and reference our drop down for updating it when required.
     */
    fun setGradeAdapter(gradeAdapter: GradeAdapter?) {
        // A null adapter leaves any previous one in place.
        gradeAdapter ?: return

        this.gradeAdapter = gradeAdapter

        updateWindowWidth(gradeAdapter)

        setAdapter(gradeAdapter)

        // On Android N the drop down window gets an explicit height.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            dropDownWindow.height = availableHeightForDropDownWindow
        }
    }

    fun setOnGradeItemClickedListener(listener: GradeClickedListener) {
        // Does nothing unless setGradeAdapter has already run.
        gradeAdapter?.setOnGradeClickedListener { grade ->
            listener.onGradeClicked(grade)
            // Hides first, then refreshes, so the button shows the new selection.
            hideDropDown()
            refreshDropDownButton()
        }
    }

    fun setOnSkillPlanClickedListener(listener: SkillPlanClickedListener) {
        // Does nothing unless setSkillPlansAdapter has already run.
        skillPlansAdapter?.setSkillPlanClickedListener(object : SkillPlanClickedListener {
            override fun onSkillPlanClicked(skillPlan: SkillPlan) {
                listener.onSkillPlanClicked(skillPlan)
                hideDropDown()
                refreshDropDownButton()
            }
        })
    }

    fun setSelectedGradeLevel(gradeLevel: GradeLevel?) {
        gradeAdapter?.let {
            it.setSelectedGradeLevel(gradeLevel)
            refreshDropDownButton()
        }
    }

    fun setSelectedSkillPlan(skillPlan: SkillPlan) {
        skillPlansAdapter?.let {
            it.selectedSkillPlan = skillPlan
            // Hide the dropdown if there is only one item.
            visibility = if (it.itemCount == 1) View.INVISIBLE else View.VISIBLE
            refreshDropDownButton()
        }
    }

    fun setSelectedSubjectAndGradeLevel(subject: Subject, gradeLevel: GradeLevel?) {
        gradeAdapter?.let {
            it.setSelectedSubject(subject)
            // Sets the subject first, because setSelectedGradeLevel refreshes the button text.
            setSelectedGradeLevel(gradeLevel)
            // Spanish hides the selector but keeps its space.
            visibility = if (subject == Subject.SPANISH) View.INVISIBLE else View.VISIBLE
        }
    }

    fun setShouldDisplayLetterNames(shouldDisplayLetterNames: Boolean) {
        this.shouldDisplayLetterNames = shouldDisplayLetterNames
        refreshDropDownButton()
    }

    fun setSkillPlansAdapter(adapter: SkillPlansAdapter) {
        // Neither sets the adapter nor resizes the window. switchToSkillPlansAdapter does both.
        skillPlansAdapter = adapter
    }
}
