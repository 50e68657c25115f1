/*
 * Binds the ViewHolder's name and icon views as optional lookups, so a missing view leaves its
 * field null. unbind clears both fields and the target reference, and a second call throws
 * IllegalStateException.
 */
package com.talteto.ixlmath.login

import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R
import com.talteto.ixlmath.login.AbstractSubAccountFragment.ViewHolder

class `AbstractSubAccountFragment$ViewHolder$$ViewBinder` : ViewBinder<AbstractSubAccountFragment.ViewHolder> {

    override fun bind(finder: Finder, target: ViewHolder, source: Any): Unbinder {
        return ViewHolderBinderUnbinder(target, finder, source)
    }

    private class ViewHolderBinderUnbinder internal constructor(target: ViewHolder?, finder: Finder, source: Any) : Unbinder {

        private var target: ViewHolder? = null

        init {
            this.target = target

            // With an optional lookup, an absent id yields null instead of an exception.
            this.target!!.subUserName = finder.findOptionalViewAsType(source, R.id.subuser_name, "field 'subUserName'", TextView::class.java)
            this.target!!.avatar = finder.findOptionalViewAsType(source, R.id.subuser_icon, "field 'avatar'", ImageView::class.java)
        }

        override fun unbind() {
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

            // Clearing both fields stops the holder from keeping the item's views.
            target.subUserName = null
            target.avatar = null

            this.target = null
        }
    }
}
