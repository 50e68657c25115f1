/*
 * Event that carries only the given activity, which the base class stores and returns.
 */
package com.talteto.ixlmath.tracking.events;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLaunchEvent extends BaseActivityEvent {
    public ActivityLaunchEvent(AppCompatActivity activity) {
        super(activity);
    }
}
