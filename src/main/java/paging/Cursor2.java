/*
 * Holds an immutable pair of previous and next positions, where Absent.INSTANCE marks a missing
 * side. The has-flags compare by identity with that sentinel, so null counts as present, and
 * withNext or withPrevious return a new cursor keeping the other side.
 */
package paging;

import org.jetbrains.annotations.NotNull;

import sentinel.Absent;

public final class Cursor2 {
    public static final int $stable = 8;
    private final Object previous;
    private final Object next;

    public Cursor2(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    public final boolean getHasNext() {
        return next != Absent.INSTANCE;
    }

    public final boolean getHasPrevious() {
        return previous != Absent.INSTANCE;
    }

    public final Object getNext() {
        return next;
    }

    public final Object getPrevious() {
        return previous;
    }

    public @NotNull final Cursor2 withNext(Object value) {
        return new Cursor2(previous, value);
    }

    public @NotNull final Cursor2 withPrevious(Object value) {
        return new Cursor2(value, next);
    }

    /**
     * The no-argument and one-argument forms default missing sides to Absent.
     */
    public Cursor2() {
        this(Absent.INSTANCE, Absent.INSTANCE);
    }

    public Cursor2(Object previous) {
        this(previous, Absent.INSTANCE);
    }
}
