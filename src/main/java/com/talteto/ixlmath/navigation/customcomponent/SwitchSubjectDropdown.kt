/*
 * A list-item dropdown whose action button shows the selected subject's name, with the subject
 * list supplied by a SubjectAdapter. The adapter is set later, so setSelectedSubject,
 * setSubjectClickedListener and the accessibility override must run only after setSubjectAdapter,
 * since they read the lateinit adapter directly. Only refreshDropDownButton checks for the missing
 * adapter. A subject click goes to the caller's listener first, then the list hides and the button
 * refreshes.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import c.b.a.f.o.Subject
import c.b.a.g.SubjectClickedListener
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown
import com.talteto.ixlmath.customcomponent.list.j.SubjectAdapter

class SwitchSubjectDropdown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ListItemDropDown(context, attrs, defStyleAttr) {

    private val dropDownButton: TextView

    private lateinit var subjectAdapter: SubjectAdapter

    init {
        dropDownButton = findViewById<View>(R.id.list_item_action_view) as TextView
        setupDropDownButton(dropDownButton)
        // The adapter cannot be set yet during construction, so this call leaves the button text
        // empty.
        refreshDropDownButton()
    }

    override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent?) {
        val name = resources.getString(subjectAdapter.selectedSubject.tabDisplayNameRes)

        // Window-state events announce the selected subject's name inside the drop_down_list_view
        // format string.
        event?.text?.add(String.format(resources.getString(R.string.drop_down_list_view), name))
    }

    override fun refreshDropDownButton() {
        if (this::subjectAdapter.isInitialized) {
            val name = resources.getString(subjectAdapter.selectedSubject.tabDisplayNameRes)
            dropDownButton.text = name
            dropDownButton.contentDescription = String.format(resources.getString(R.string.subject_navigation_button), name)
        }
    }

    fun setSelectedSubject(subject: Subject) {
        subjectAdapter.selectedSubject = subject
        refreshDropDownButton()
    }

    fun setSubjectAdapter(adapter: SubjectAdapter) {
        this.subjectAdapter = adapter
        // The popup's width comes from the adapter's maximum width before the adapter is attached.
        this.dropDownWindow.width = subjectAdapter.getMaxWidth(context)
        this.setAdapter(adapter)
    }

    fun setSubjectClickedListener(listener: SubjectClickedListener) {
        subjectAdapter.setSubjectListItemClickedListener(object : SubjectClickedListener {
            override fun onSubjectClicked(subject: Subject) {
                listener.onSubjectClicked(subject)
                // The caller's listener has already run, so the refreshed button shows whatever
                // selection the adapter holds now.
                hideDropDown()
                refreshDropDownButton()
            }
        })
    }

}
