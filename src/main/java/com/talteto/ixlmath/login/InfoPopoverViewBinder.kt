/*
 * Binds InfoPopoverFragment's views: it finds the close button, attaches a listener that calls
 * onCloseButtonClicked, and loads teacherBodyLinkString from resources. unbind removes the button
 * listener and drops the target reference. Only one unbind is allowed per binding, and a second
 * call throws IllegalStateException.
 */
package com.talteto.ixlmath.login

import android.content.res.Resources
import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `InfoPopoverFragment$$ViewBinder` : ViewBinder<InfoPopoverFragment> {

    override fun bind(finder: Finder, target: InfoPopoverFragment, source: Any): Unbinder {
        val context = finder.getContext(source)
        // context!! throws if the finder cannot supply a context for the source.
        return InfoPopoverBinderUnbinder(target, finder, source, context!!.resources)
    }

    private class InfoPopoverBinderUnbinder internal constructor(target: InfoPopoverFragment?, finder: Finder, source: Any, resources: Resources) : Unbinder {

        private var target: InfoPopoverFragment? = null

        private var closeButtonView: View? = null

        init {
            this.target = target

            var view: View
            // findRequiredView fails when the id is missing, and the description string identifies
            // the binding in the error.
            view = finder.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClicked'")
            closeButtonView = view
            // DebouncingOnClickListener collapses rapid repeated taps into one call.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    target!!.onCloseButtonClicked()
                }
            })
            // This sets the substring that addLink searches for in the body text.
            target!!.teacherBodyLinkString = resources.getString(R.string.info_popover_teacher_body_link)
        }

        override fun unbind() {
            // A null target means unbind already ran, so a repeat call throws.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

            closeButtonView!!.setOnClickListener(null)
            closeButtonView = null

            this.target = null
        }
    }
}
