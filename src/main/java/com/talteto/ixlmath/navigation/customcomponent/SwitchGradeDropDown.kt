/*
 * Provides a drop-down for picking a grade: a button shows the selected grade name and opens a
 * popup list backed by a GradeListAdapter. setGradeAdapter must run before the listener and
 * selection setters, which do nothing while no adapter is set. Selection changes, grade clicks and
 * bus events about grade level settings all end in refreshDropDownButton. The popup width is
 * recomputed whenever the adapter or its grade levels change.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown
import com.talteto.ixlmath.customcomponent.list.adapter.GradeListAdapter
import com.talteto.ixlmath.customcomponent.list.adapter.MaxWidthListAdapter
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ItemSelectGradeDropdownBinding
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.GradeLevel
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.navigation.GradeClickListener
import com.talteto.ixlmath.util.GradeLevelConfig
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlin.math.min

class SwitchGradeDropDown @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ListItemDropDown(context, attrs, defStyleAttr) {
    @Inject
    protected lateinit var displayUtil: ViewUtils

    private var gradeAdapter: GradeListAdapter? = null
    private lateinit var dropDownButton: TextView
    private val maxWidthOffset: Int

    init {
        maxWidthOffset = resources.getDimensionPixelSize(R.dimen.navigation_option_dropdown_max_width_offset)
        // This block is skipped in the layout editor. Otherwise displayUtil must already be
        // injected here, because it is read below.
        if (!isInEditMode) {
            dropDownButton = findViewById(R.id.list_item_action_view)
            // The cap is the smallest width in dp times density, less the offset. For example, 360
            // dp at density 2 with an offset of 40 gives 680 px.
            dropDownButton.maxWidth = ((displayUtil.getSmallestWidthInDp() * displayUtil.density) - maxWidthOffset).toInt()
            setupDropDownButton(this)
            refreshDropDownButton()
        }
    }

    private fun updateWindowWidth(adapter: MaxWidthListAdapter) {
        // A row is inflated without being attached, so the adapter can measure its widest item.
        // The popup takes the smaller of that width and the screen cap.
        val dropDownBinding = ItemSelectGradeDropdownBinding.inflate(LayoutInflater.from(context), this, false)
        dropDownWindow.setWidth(min(adapter.getMaxWidth(dropDownBinding), ((displayUtil.getSmallestWidthInDp() * displayUtil.density) - maxWidthOffset).toInt()))
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    public override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent) {
        val activeGradeTitle = gradeAdapter?.selectedGradeName ?: ""
        event.text.add(String.format(resources.getString(R.string.drop_down_list_view), activeGradeTitle))
    }

    override fun refreshDropDownButton() {
        gradeAdapter?.let {
            val gradeName = it.selectedGradeName
            val navigationBtnStr = String.format(resources.getString(R.string.grade_navigation_button), gradeName)
            dropDownButton.setText(gradeName)
            dropDownButton.contentDescription = navigationBtnStr
        }
    }

    fun setDisplayOnlySelectedSubjectNames(onlyDisplaySelectedSubjectNames: Boolean) {
            gradeAdapter?.setListOnlySelectedSubjectNames(onlyDisplaySelectedSubjectNames)

    }

    /**
     * A null adapter is ignored and the previous one stays. The width is set before the adapter is
     * handed over, and the popup height is set only on API 24 and 25.
     */
    fun setGradeAdapter(adapter: GradeListAdapter?) {
        adapter?.let {
            gradeAdapter = it

            updateWindowWidth(it)

            setAdapter(it)
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                dropDownWindow.setHeight(availableHeightForDropDownWindow)
            }
        }
    }

    /**
     * Wraps the listener so each click also closes the popup and updates the button text. The
     * wrapper applies only to the adapter present now.
     */
    fun setOnGradeItemClickedListener(listener: GradeClickListener) {
        gradeAdapter?.setOnGradeClickedListener(
                object : GradeClickListener {
                    override fun onGradeClicked(grade: Grade) {
                        listener.onGradeClicked(grade)
                        hideDropDown()
                        refreshDropDownButton()
                    }
                },
        )
    }

    fun setSelectedGradeLevel(selectedGradeLevel: GradeLevel?) {
        gradeAdapter?.let {
            it.setSelectedGradeLevel(selectedGradeLevel)
            refreshDropDownButton()
        }
    }

    fun setSelectedSubjectAndGradeLevel(selectedSubject: Subject, selectedGradeLevel: GradeLevel?) {
            gradeAdapter?.let {
                it.setSelectedSubject(selectedSubject)
                setSelectedGradeLevel(selectedGradeLevel)
            }
    }

    /**
     * While the popup is open, it is measured and shown again at the stored offsets, so it follows
     * the moved view.
     */
    override fun setX(x: Float) {
        super.setX(x)
        if (isShowing) {
            measureAndShowDropdown(offsetX, offsetY)
        }
    }

    /**
     * Handles an Otto bus event whose value is unused. The event only triggers a refresh of the
     * button text, the popup width and the list.
     */
    @Subscribe
    fun showGradeLevelsChanged(@Suppress("unused") gradeLevelConfig: GradeLevelConfig?) {
        refreshDropDownButton()
        gradeAdapter?.run {
            updateWindowWidth(this)
            notifyDataSetChanged()
        }
    }
}
