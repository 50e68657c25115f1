/*
 * Wraps one value so that only the first getContentIfNotHandled call gets it and every later call
 * gets null.
 */
package com.talteto.ixlmath.customcomponent;

public final class ConsumableEvent<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public ConsumableEvent(T content) {
        this.content = content;
    }

    public final boolean getHasBeenHandled() {
        return this.hasBeenHandled;
    }

    /**
     * A null content also returns null on the first call, so callers cannot tell it apart from an
     * event that was already handled.
     */
    public final T getContentIfNotHandled() {

        if(this.hasBeenHandled) {
            return null;
        }
        else {
            this.hasBeenHandled = true;
            return this.content;
        }
    }
}
