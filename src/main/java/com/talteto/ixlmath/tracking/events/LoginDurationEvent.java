package com.talteto.ixlmath.tracking.events;

import android.os.SystemClock;

/**
 * Holds how long a login took, measured on the uptime clock.
 */
public final class LoginDurationEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final long loginTimeMillis;
    /**
     * The argument must come from SystemClock.uptimeMillis. For example, a start of 12000 read at
     * 15500 gives 3500.
     */
    public LoginDurationEvent(long loginStartTimeMillis) {
        super();
        // the argument is the uptime at which login started; store the elapsed time
        this.loginTimeMillis = SystemClock.uptimeMillis() - loginStartTimeMillis;
    }
    public final long getLoginTimeMillis() {
        return this.loginTimeMillis;
    }
}
