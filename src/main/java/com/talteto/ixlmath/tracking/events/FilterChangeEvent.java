/*
 * Records a single integer filter value, set once at construction and returned unchanged by
 * getFilter.
 */
package com.talteto.ixlmath.tracking.events;

public final class FilterChangeEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final int filter;

    public FilterChangeEvent(int filter) {
        this.filter = filter;
    }

    public final int getFilter() {
        return filter;
    }
}
