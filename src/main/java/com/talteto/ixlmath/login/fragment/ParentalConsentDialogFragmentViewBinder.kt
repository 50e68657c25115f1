/*
 * Connects ParentalConsentDialogFragment's view fields and click handlers to views in its layout.
 * bind creates a FragmentBinding whose init block looks up each required view, casts it into the
 * target's field, and installs a debouncing listener that forwards to the matching handler. The
 * four icons are bound only as fields, and the close button only as a click. Each clickable view
 * is kept in its own view2131… field, so unbind can detach the listeners and drop the references.
 * target is cleared last, and a second unbind throws.
 */
package com.talteto.ixlmath.login.fragment

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `ParentalConsentDialogFragment$$ViewBinder` : ViewBinder<ParentalConsentDialogFragment> {
    override fun bind(finder: Finder, target: ParentalConsentDialogFragment, source: Any): Unbinder {
        return FragmentBinding(target, finder, source)
    }

    /**
     * The constructor's target parameter is captured by every anonymous listener. Only removing
     * the listeners in unbind releases those references. Nulling the target field does not.
     */
    private class FragmentBinding(target: ParentalConsentDialogFragment,
                                  finder: Finder, source: Any): Unbinder {
        private var target: ParentalConsentDialogFragment? = target
        private var view2131296519: View? = null
        private var view2131296851: View? = null
        private var view2131297264: View? = null
        private var view2131297225: View? = null
        private var view2131296842: View? = null
        private var view2131297235: View? = null
        private var view2131296481: View? = null

        init {
            // findRequiredView fails if the id is absent from source. The description string names
            // the field and the handler so that failure can identify them. castView then checks
            // that the view matches the field's declared type.
            val view = finder.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinueButtonClicked'")
            target.continueButton = finder.castView(view, R.id.continue_button, "field 'continueButton'")
            view2131296519 = view
            // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it
            // re-enables itself on the main thread. Rapid taps therefore reach
            // onContinueButtonClicked, and so dismiss and the listener call, only once.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(doClick: View) {
                    target.onContinueButtonClicked()
                }
            })
            val view2 = finder.findRequiredView(source, R.id.parent_button, "field 'parentButton' and method 'onParentButtonClicked'")
            target.parentButton = finder.castView(view2, R.id.parent_button, "field 'parentButton'")
            view2131296851 = view2
            view2.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(doClick: View) {
                    target.onParentButtonClicked()
                }
            })
            val view3 = finder.findRequiredView(source, R.id.teacher_button, "field 'teacherButton' and method 'onTeacherButtonClicked'")
            target.teacherButton = finder.castView(view3, R.id.teacher_button, "field 'teacherButton'")
            view2131297264 = view3
            view3.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(doClick: View) {
                    target.onTeacherButtonClicked()
                }
            })
            val view4 = finder.findRequiredView(source, R.id.student_button, "field 'studentButton' and method 'onStudentButtonClicked'")
            target.studentButton = finder.castView(view4, R.id.student_button, "field 'studentButton'")
            view2131297225 = view4
            view4.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(doClick: View) {
                    target.onStudentButtonClicked()
                }
            })
            val view5 = finder.findRequiredView(source, R.id.other_button, "field 'otherButton' and method 'onOtherButtonClicked'")
            target.otherButton = finder.castView(view5, R.id.other_button, "field 'otherButton'")
            view2131296842 = view5
            view5.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(doClick: View) {
                    target.onOtherButtonClicked()
                }
            })

            // The icons have no click handlers, so no view reference is kept for unbind.
            target.parentIcon = finder.findRequiredViewAsType<ImageView>(source, R.id.parent_icon, "field 'parentIcon'", ImageView::class.java)
            target.teacherIcon = finder.findRequiredViewAsType<ImageView>(source, R.id.teacher_icon, "field 'teacherIcon'", ImageView::class.java)
            target.studentIcon = finder.findRequiredViewAsType<ImageView>(source, R.id.student_icon, "field 'studentIcon'", ImageView::class.java)
            target.otherIcon = finder.findRequiredViewAsType<ImageView>(source, R.id.other_icon, "field 'otherIcon'", ImageView::class.java)

            val view6 = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle' and method 'onSubtitleClicked'")
            target.subtitle = finder.castView(view6, R.id.subtitle, "field 'subtitle'")
            view2131297235 = view6
            view6.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(doClick: View) {
                    target.onSubtitleClicked()
                }
            })

            // The close button has no field on the fragment. Only its click is wired.
            val view7 = finder.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClicked'")
            view2131296481 = view7
            view7.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(doClick: View) {
                    target.onCloseButtonClicked()
                }
            })
        }

        override fun unbind() {
            // A null target means unbind already ran, so a repeated call fails instead of silently
            // doing nothing.
            if (target == null) throw IllegalStateException("Bindings already cleared.")

            // Each listener is removed before its reference is nulled. The views then stop holding
            // the listeners and, through them, the fragment.
            view2131296519?.setOnClickListener(null)
            view2131296519 = null
            view2131296851?.setOnClickListener(null)
            view2131296851 = null
            view2131297264?.setOnClickListener(null)
            view2131297264 = null
            view2131297225?.setOnClickListener(null)
            view2131297225 = null
            view2131296842?.setOnClickListener(null)
            view2131296842 = null
            view2131297235?.setOnClickListener(null)
            view2131297235 = null
            view2131296481?.setOnClickListener(null)
            view2131296481 = null

            // This marks the binding as cleared for the check above. The fragment's own view
            // fields are not reset.
            target = null
        }
    }
}
