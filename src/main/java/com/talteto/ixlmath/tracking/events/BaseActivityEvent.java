/*
 * Base of every tracking event here, holding an optional activity. The no-argument constructor
 * leaves it null, so getActivity returns null for such events.
 */
package com.talteto.ixlmath.tracking.events;

import androidx.fragment.app.FragmentActivity;

public class BaseActivityEvent {
    private FragmentActivity activity;

    public BaseActivityEvent(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return this.activity;
    }

    public BaseActivityEvent() {
    }
}
