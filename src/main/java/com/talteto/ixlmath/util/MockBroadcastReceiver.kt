/*
 * Receives broadcasts and also acts as lifecycle callbacks, holding one activity and a handler. An
 * intent with a "msg" extra ends in a long error toast and a printed stack trace. When the
 * activity is destroyed and the receiver is flagged attached, it unregisters itself as both
 * receiver and callbacks, then clears the flag.
 */
package com.talteto.ixlmath.util

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

class MockBroadcastReceiver private constructor(
    val context: Activity,
    val handler: EmptyContract
) : BroadcastReceiver(),
    Application.ActivityLifecycleCallbacks {
    /**
     * Guards unregistering, since unregistering a receiver that is not registered throws; reset to
     * false after each destroy.
     */
    private var attached = false

    companion object {
        fun attach(
            action: String,
            context: Activity,
            handler: EmptyContract
        ) {
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Unregister broadcast receiver when activity destroyed
        if (attached) {
            context.unregisterReceiver(this)
            context.unregisterActivityLifecycleCallbacks(this)
        }
        attached = false
    }

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        val msg = intent?.extras?.get("msg")
        if (msg != null) {
            try {
                // Any non-null msg leads into the catch: a non-String value fails this cast and a
                // String reaches the throw below, so the toast shows the caught exception's
                // message.
                val error = msg as String
                throw NullPointerException()
            } catch (e: Exception) {
                Toast.makeText(context, "Error: " + e.message, Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }
}
