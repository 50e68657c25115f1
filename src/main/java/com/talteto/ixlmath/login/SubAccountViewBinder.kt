/*
 * Binds the four view fields of any AbstractSubAccountFragment subclass by id, with each view
 * required and checked against its expected type. The binder and its unbinder are open and generic
 * so that subclass binders can extend them. unbind only drops the stored target reference and
 * leaves the fragment's view fields set.
 */
package com.talteto.ixlmath.login

import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

open class `AbstractSubAccountFragment$$ViewBinder`<T : AbstractSubAccountFragment> : ViewBinder<T> {

    override fun bind(finder: Finder, target: T, source: Any): Unbinder {
        return SubAccountViewBinderUnbinder(target, finder, source)
    }

    protected open class SubAccountViewBinderUnbinder<T : AbstractSubAccountFragment>(target: T?, finder: Finder, source: Any) : Unbinder {

        /**
         * The field is protected and JvmField so that subclass unbinders can reach the target
         * directly.
         */
        @JvmField protected var target: T? = null

        init {
            this.target = target

            // findRequiredViewAsType throws if the view is absent or is not of the given class.
            this.target!!.subLoginView = finder.findRequiredViewAsType(source, R.id.sublogin_view, "field 'subLoginView'", LinearLayout::class.java)
            this.target!!.subLoginScrollView = finder.findRequiredViewAsType(source, R.id.sublogin_scrollView, "field 'subLoginScrollView'", HorizontalScrollView::class.java)
            this.target!!.subLoginLayout = finder.findRequiredViewAsType(source, R.id.sublogin_layout, "field 'subLoginLayout'", LinearLayout::class.java)
            this.target!!.whoTextView = finder.findRequiredViewAsType(source, R.id.sublogin_who_text, "field 'whoTextView'", TextView::class.java)
        }

        override fun unbind() {
            // A second unbind finds target null and throws IllegalStateException.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

            this.target = null
        }
    }
}
