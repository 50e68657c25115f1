/*
 * Shows the selected subject filter as a drop-down list item and keeps it in step with the
 * adapter's view model. The view is its own lifecycle owner: attaching moves it to STARTED, and
 * detaching removes observers and drops it to CREATED. setAdapter accepts only
 * SubjectFilterAdapter2 and observes its selected filter, so each change calls
 * refreshDropDownButton. That method copies the icon, selected state, label and arrow visibility
 * onto the views. setFilter changes the selection directly, then refreshes and closes the list.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilterAdapter2

class SubjectFilterDropDown(
    context: Context,
    attributeSet: AttributeSet? = null
) : ListItemDropDown(context, attributeSet), LifecycleOwner {

    private val dropDownButton: TextView? by lazy { findViewById(R.id.list_item_action_view) }
    private val dropDownIcon: ImageView? by lazy { findViewById(R.id.list_item_action_icon) }
    private val container: ViewGroup by lazy { findViewById(R.id.container) }
    private val actionArrow: View? by lazy { findViewById(R.id.list_item_action_arrow) }
    /**
     * It starts in STARTED so an observer added in setAdapter before the view is attached is
     * already active.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.STARTED
        }
    }

    init {
        setupDropDownButton(this)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetachedFromWindow() {
        // The superclass drops the adapter on detach, so the observer registered in setAdapter is
        // removed with it. CREATED, not DESTROYED, lets a setAdapter after reattaching observe.
        (adapter as? SubjectFilterAdapter2)?.viewModel?.selectedSubjectFilter?.removeObservers(this)
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun refreshDropDownButton() {
        val filterDropDownAdapter = adapter as? SubjectFilterAdapter2
        // If the adapter has another type or no filter is selected, the views keep their previous
        // state.
        val selectedFilter = filterDropDownAdapter?.selectedFilter ?: return
        dropDownIcon?.apply {
            // A filter without an icon resource clears the icon so the previous filter's icon does
            // not remain.
            selectedFilter.iconDrawableRes?.let(::setImageResource) ?: setImageDrawable(null)
        }
        container.isSelected = selectedFilter.buttonIsSelected
        dropDownButton?.setText(selectedFilter.filterStringRes)
        // The arrow shows only when there is a choice: two items show it, one item hides it.
        actionArrow?.visibility = if (filterDropDownAdapter.itemCount > 1) View.VISIBLE else View.GONE
    }

    override fun setAdapter(adapter: BaseListAdapter) {
        check(adapter is SubjectFilterAdapter2) {
            "Expected type : SubjectFilterAdapter2, got ${adapter.javaClass}"
        }
        // Every change to the selected filter redraws the button, and the observer is bound to
        // this view's own lifecycle.
        adapter.viewModel.selectedSubjectFilter.observe(this) {
            refreshDropDownButton()
        }
        super.setAdapter(adapter)
    }

    /**
     * Ignores the event, so this view handles no window-state accessibility events.
     */
    override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent?) = Unit

    companion object {
        @JvmStatic
        fun setFilter(dropDown: SubjectFilterDropDown, filter: SubjectFilter?) {
            // Any other adapter is left unchanged, but the button is still refreshed and the list
            // hidden.
            if (dropDown.adapter is SubjectFilterAdapter2) {
                (dropDown.adapter as SubjectFilterAdapter2).selectedFilter = filter
            }
            dropDown.refreshDropDownButton()
            dropDown.hideDropDown()
        }
    }
}
