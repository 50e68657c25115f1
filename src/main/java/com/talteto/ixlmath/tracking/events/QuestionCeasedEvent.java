/*
 * No payload; the Crashlytics tracker logs "Question ceased" when it receives one.
 */
package com.talteto.ixlmath.tracking.events;

public final class QuestionCeasedEvent extends BaseActivityEvent {
    public static final int $stable = 0;
}
