/*
 * Binds the web view of a WebLoginActivity on top of the base binder: bind returns a
 * WebLoginBinder, whose parent ProgressBarUnbinder constructor runs before its init block looks up
 * the required WebView by id and stores it on the target; unbind reverses this.
 */
package com.talteto.ixlmath.login

import android.webkit.WebView
import butterknife.Unbinder
import butterknife.internal.Finder
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.`BaseActivity$$ViewBinder`

class `WebLoginActivity$$ViewBinder`<T : WebLoginActivity> : `BaseActivity$$ViewBinder`<T>() {
    override fun bind(finder: Finder, target: T, source: Any?): Unbinder {
        return WebLoginBinder(target, finder, source)
    }

    protected class WebLoginBinder<T : WebLoginActivity>
    (target: T, finder: Finder, source: Any?) : `BaseActivity$$ViewBinder`.ProgressBarUnbinder<T>(target, finder, source) {

        init {
            target.webView = finder.findRequiredViewAsType(source, R.id.weblogin_webview, "field 'webView'", WebView::class.java)
        }

        override fun unbind() {
            // The target is taken before super.unbind() so the field can still be cleared
            // afterwards.
            val target = this.target as WebLoginActivity
            super.unbind()
            target.webView = null
        }
    }
}
