/*
 * Event that carries only the given activity, which the base class stores.
 */
package com.talteto.ixlmath.tracking.events;

import androidx.appcompat.app.AppCompatActivity;

public class SearchEvent2 extends BaseActivityEvent {
    public SearchEvent2(AppCompatActivity activity) {
        super(activity);
    }
}
