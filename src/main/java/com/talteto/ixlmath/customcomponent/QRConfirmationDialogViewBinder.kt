// The bound views are protected members of the target in the same package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talteto.ixlmath.customcomponent

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `QRConfirmationDialog$$ViewBinder` : ViewBinder<QRConfirmationDialog> {
    override fun bind(finder: Finder, target: QRConfirmationDialog, source: Any): Unbinder {
        return DialogBinding(target, finder, source)
    }

    /**
     * Keeps the three clickable views so that unbind can remove their listeners. The name text and
     * user icon are only assigned to the dialog and are not tracked here.
     */
    private class DialogBinding(target: QRConfirmationDialog, finder: Finder, source: Any) : Unbinder {
        private var target: QRConfirmationDialog?

        private var enterButtonView: View? = null
        private var notYouButtonView: View? = null
        private var closeButtonView: View? = null

        /**
         * The three view fields are declared above this block, so their null initializers run
         * first. If they were declared after it, they would erase the views stored here.
         */
        init {
            this.target = target
            target.nameTextView = finder.findRequiredViewAsType(source, R.id.qr_confirmation_name, "field 'nameTextView'", TextView::class.java)
            target.userIconView = finder.findRequiredViewAsType(source, R.id.qr_confirmation_user_icon, "field 'userIconView'", ImageView::class.java)
            // One lookup serves both the field and the click handler. castView then checks that
            // the view is an IxlDefaultButton, and the quoted text names both uses if the view is
            // missing or has the wrong type.
            var view = finder.findRequiredView(source, R.id.qr_code_enter, "field 'enterButton' and method 'onEnterClicked'")
            target.enterButton = finder.castView<IxlDefaultButton>(view, R.id.qr_code_enter, "field 'enterButton'")
            this.enterButtonView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    target.onEnterClicked()
                }
            })
            // The same local is reused for each button, and each listener is attached right after
            // its view is stored.
            view = finder.findRequiredView(source, R.id.qr_code_not_you, "field 'notYouButton' and method 'onNotYouClicked'")
            target.notYouButton = finder.castView<TextView>(view, R.id.qr_code_not_you, "field 'notYouButton'")
            this.notYouButtonView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    target.onNotYouClicked()
                }
            })
            view = finder.findRequiredView(source, R.id.qr_confirmation_close, "field 'closeButton' and method 'onCloseClicked'")
            target.closeButton = finder.castView<ImageView>(view, R.id.qr_confirmation_close, "field 'closeButton'")
            this.closeButtonView = view
            // Each DebouncingOnClickListener ignores clicks that come in quick succession. A fast
            // double tap on close therefore calls onCloseClicked once.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    target.onCloseClicked()
                }
            })
        }

        /**
         * Only the listeners and this binding's own fields are cleared. The view fields assigned
         * on the dialog stay set.
         */
        override fun unbind() {
            // Checking the target first makes a repeated unbind throw before any of the !! calls
            // below could fail.
            this.target ?: throw IllegalStateException("Bindings already cleared.")
            this.enterButtonView!!.setOnClickListener(null)
            this.enterButtonView = null
            this.notYouButtonView!!.setOnClickListener(null)
            this.notYouButtonView = null
            this.closeButtonView!!.setOnClickListener(null)
            this.closeButtonView = null
            this.target = null
        }
    }
}
