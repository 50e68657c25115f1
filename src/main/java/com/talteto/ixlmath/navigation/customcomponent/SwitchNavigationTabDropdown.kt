package com.talteto.ixlmath.navigation.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import b.b.b.j.NavigationTabClickedListener
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown
import com.talteto.ixlmath.customcomponent.list.m.NavigationTabAdapter

/**
 * The switch navigation dropdown.
 */
class SwitchNavigationTabDropdown @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ListItemDropDown(context, attrs, defStyleAttr) {

    /**
     * Both property initializers run before the init block, so the button is found and set up
     * before refreshDropDownButton is first called.
     */
    private val dropDownButton: TextView = findViewById<TextView>(R.id.list_item_action_view).apply {
        setupDropDownButton(this)
    }

    private lateinit var navigationTabAdapter: NavigationTabAdapter

    init {
        // No adapter is set yet, so this returns early. The button text is filled in only after
        // setNavigationTabAdapter or a tab change.
        refreshDropDownButton()
        context?.let {
            itemDecoration = NavigationTabItemDecoration(it)
        }
    }

    override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent?) {
        // This requires setNavigationTabAdapter to have run first, because reading an unset
        // lateinit property throws.
        val currentTabName: String = resources.getString(navigationTabAdapter.selectedNavigationTab.tabDisplayNameRes)
        event?.text?.add(String.format(resources.getString(R.string.drop_down_list_view), currentTabName))
    }

    override fun refreshDropDownButton() {
        // This guard lets refresh be called safely from init and at any time before an adapter is
        // attached.
        if (!this::navigationTabAdapter.isInitialized) return

        val subjectName = navigationTabAdapter.selectedNavigationTabTitle

        dropDownButton.text = subjectName
        dropDownButton.contentDescription = String.format(resources.getString(R.string.subject_navigation_button), subjectName)
    }

    /**
     * Convenience method to set the NavigationTabAdapter and size the dropdown window to fit it
     * @param adapter from which this view should collect data
     */
    fun setNavigationTabAdapter(adapter: NavigationTabAdapter) {
        // The field is set before handing the adapter to the superclass, so any refresh from then
        // on can read it.
        navigationTabAdapter = adapter
        dropDownWindow.width = adapter.getMaxWidth(this)
        super.setAdapter(adapter)
    }

    /**
     * Convenience method to wrap a given NavigationTabClickedListener in an anonymous class
     * and register it with the navigationTabAdapter; the wrapper also hides the dropdown
     * and refreshes the button after a click.
     * @param listener a NavigationTabClickedListener to wrap in an anon class
     */
    fun setNavigationTabClickedListener(listener: NavigationTabClickedListener) {
        // This replaces any listener set earlier, and it requires the adapter to be set already.
        navigationTabAdapter.navigationTabClickedListener = object : NavigationTabClickedListener {
            override fun onNavigationTabClicked(navigationTab: NavigationTab) {
                // The caller's listener runs first. Refreshing last lets the button show the title
                // of whatever selection the adapter holds after the click.
                listener.onNavigationTabClicked(navigationTab)
                hideDropDown()
                refreshDropDownButton()
            }
        }
    }

    fun setSelectedNavigationTab(navigationTab: NavigationTab) {
        navigationTabAdapter.selectedNavigationTab = navigationTab
        refreshDropDownButton()
    }
}
