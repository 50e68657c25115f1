/*
 * Times one login as a Firebase Performance trace named "login". A start while a trace is already
 * open is ignored, and stop records the outcome, ends the trace and clears it so the next login
 * can start a fresh one.
 */
package com.talteto.ixlmath.application

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object LoginTrace {
    private var loginTrace: Trace? = null

    fun startLoginTrace(type: LoginType) {
        if (loginTrace == null) {
            loginTrace = FirebasePerformance.getInstance().newTrace("login")
            loginTrace?.start()
            loginTrace?.putAttribute("login_type", type.type)
        }
    }

    fun stopLoginTrace(success: Boolean) {
        loginTrace?.putAttribute("login_status", if (success) "success" else "failure")
        loginTrace?.stop()
        loginTrace = null
    }
}
