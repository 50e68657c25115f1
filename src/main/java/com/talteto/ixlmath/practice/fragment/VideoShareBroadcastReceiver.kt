/*
 * Turns a completed system share-sheet choice into a VideoShareCompletedEvent on the event bus.
 * Each broadcast first injects the bus, then reads the skill subject, the grade and the chosen app
 * component from the intent, and posts the event with that component's package name. Nothing is
 * posted when the intent or its extras are null.
 */
package com.talteto.ixlmath.practice.fragment

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.talteto.ixlmath.dagger.component.AppComponentHolder
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.tracking.events.VideoShareCompletedEvent
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * BroadcastReceiver for listening to share events when the system share dialog is used. The name of the
 * share application is decoded from the intent and the [VideoShareCompletedEvent] is posted to the event bus.
 */
class VideoShareBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var bus: Bus

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection must run before bus is used below, and it is repeated on every broadcast.
        AppComponentHolder.getAppComponent(context).inject(this)

        intent?.extras?.let { bundle ->
            val subject = Subject.fromStringRepresentation(intent.getStringExtra("skillSubject"))
            // A missing grade extra becomes an empty string.
            val gradeForTracking = bundle.getString("skillGradeForTracking").orEmpty()
            // From TIRAMISU on, the typed getter is used; earlier versions use the deprecated call
            // with a safe cast, so a non-ComponentName extra yields null. A null component posts a
            // null package name.
            val clickedComponent = when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> {
                    intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
                }
            }

            bus.post(
                VideoShareCompletedEvent(
                    subject,
                    gradeForTracking,
                    clickedComponent?.packageName
                )
            )
        }
    }

}
