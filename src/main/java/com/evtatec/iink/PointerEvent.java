package com.evtatec.iink;

import com.evtatec.util.Numbers;

import org.jetbrains.annotations.NotNull;

/**
 * Platform-independent representation of a pointer event with normalized data.
 */
public class PointerEvent {
    /**
     * An eventType that specifies the type of event.
     */
    public com.evtatec.iink.PointerEventType eventType;

    /**
     * Position (x) in device independent pixel.
     */
    public float x;

    /**
     * Position (y) in device independent pixel.
     */
    public float y;

    /**
     * Timestamp in normalized milliseconds.
     */
    public long t;

    /**
     * Normalized pressure, from 0.0 to 1.0.
     */
    public float f;

    /**
     * The type of the tool.
     */
    public com.evtatec.iink.PointerType pointerType;

    /**
     * The unique identifier for multi-tactile stylus tracking. It is the linking pointer identifier
     * between Down and Up events. It is not a platform-specific identifier: if the
     * identifier is 0, then the event corresponds to the first finger/pen that performed
     * a Down function, not necessarily the finger/pen with the id 0.
     */
    public int pointerId;

    /**
     * Default constructor
     */
    public PointerEvent() {
        // These defaults mark an unset event: CANCEL type, timestamp -1 and pointerId -1, with
        // position and pressure at 0.
        eventType = PointerEventType.CANCEL;
        x = 0.0f;
        y = 0.0f;
        t = -1;
        f = 0.0f;
        pointerType = PointerType.PEN;
        pointerId = -1;
    }

    /**
     * Constructor of a PointerEvent from all the attributes bag.
     *
     * @param eventType   An eventType that specifies the type of event.
     * @param x           Position (x) in device independent pixel.
     * @param y           Position (y) in device independent pixel.
     * @param t           Timestamp in normalized milliseconds.
     * @param f           Normalized pressure, from 0.0 to 1.0.
     * @param pointerType The type of the tool.
     * @param pointerId   The unique identifier for multi-tactile stylus tracking of pen type. It is the linking pointer identifier between down and up event. It is not a platform-specific identifier: if the identifier is 0, then the event corresponds to the first finger/pen that performed a down event, not necessarily the finger/pen with the id 0.
     */
    public PointerEvent(@NotNull PointerEventType eventType, float x, float y, long t, float f, @NotNull PointerType pointerType, int pointerId) {
        // Values are stored without range checks; f outside 0.0 to 1.0 is kept as given.
        this.eventType = eventType;
        this.x = x;
        this.y = y;
        this.t = t;
        this.f = f;
        this.pointerType = pointerType;
        this.pointerId = pointerId;
    }

    /**
     * Set the eventType of the PointerEvent to DOWN
     *
     * @param x Position (x) in device independent pixel.
     * @param y Position (y) in device independent pixel.
     * @return this, if you want to chain
     */
    @NotNull
    public PointerEvent down(float x, float y) {
        // down, move and up change only the position and type. t, f, pointerType and pointerId
        // keep their previous values, so a reused instance carries them forward.
        this.x = x;
        this.y = y;
        this.eventType = PointerEventType.DOWN;
        return this;
    }

    /**
     * Two events are equal when all their attributes are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // instanceof is already false for null. Subclass instances can compare equal.
        if (obj == null || !(obj instanceof PointerEvent)) return false;

        // Floats compare with ==, so 0.0f and -0.0f count as equal. An event holding NaN in x, y
        // or f equals only itself by reference.
        return eventType == ((PointerEvent) obj).eventType
                && x == ((PointerEvent) obj).x
                && y == ((PointerEvent) obj).y
                && t == ((PointerEvent) obj).t
                && f == ((PointerEvent) obj).f
                && pointerType == ((PointerEvent) obj).pointerType
                && pointerId == ((PointerEvent) obj).pointerId;
    }

    /**
     * Set the pressure of the PointerEvent
     *
     * @param f Normalized pressure, from 0.0 to 1.0.
     * @return this, if you want to chain
     */
    @NotNull
    public PointerEvent force(float f) {
        this.f = f;
        return this;
    }

    /**
     * Combines the hash codes of all the attributes.
     */
    @Override
    public final int hashCode() {
        // XOR lets symmetric fields cancel: x=1,y=2 and x=2,y=1 give the same hash. eventType and
        // pointerType must be non-null here and in toString. Any field added to equals must be
        // added here too.
        return eventType.hashCode()
                ^ Numbers.hashCode(x)
                ^ Numbers.hashCode(y)
                ^ Numbers.hashCode(t)
                ^ Numbers.hashCode(f)
                ^ pointerType.hashCode()
                ^ Numbers.hashCode(pointerId);
    }

    /**
     * Set the pointer id of the PointerEvent
     *
     * @param pointerId The unique identifier for multi-tactile stylus tracking. It is the linking pointer identifier between Down and Up events. It is not a platform-specific identifier: if the identifier is 0, then the event corresponds to the first finger/pen that performed a Down function, not necessarily the finger/pen with the pointerId 0.
     * @return this, if you want to chain
     */
    @NotNull
    public PointerEvent id(int pointerId) {
        this.pointerId = pointerId;
        return this;
    }

    /**
     * Set the eventType of the PointerEvent to MOVE
     *
     * @param x Position (x) in device independent pixel.
     * @param y Position (y) in device independent pixel.
     * @return this, if you want to chain
     */
    @NotNull
    public PointerEvent move(float x, float y) {
        this.x = x;
        this.y = y;
        this.eventType = PointerEventType.MOVE;
        return this;
    }

    /**
     * Set the timestamp of the PointerEvent
     *
     * @param t Timestamp in normalized milliseconds.
     * @return this, if you want to chain
     */
    @NotNull
    public PointerEvent timestamp(long t) {
        this.t = t;
        return this;
    }

    /**
     * @return the toString of the PointerEvent (composed with its event type, its type,
     * its pointer id and its x,y,t and normalized pressure)
     */
    @NotNull
    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + eventType.toString() + ", " + "x=" + x + " y=" + y + " t=" + t + " f=" + f + " pointerType=" + pointerType.toString() + " id=" + pointerId + ")";
    }

    /**
     * Set the PointerType of the PointerEvent
     *
     * @param pointerType The type of the tool.
     * @return this, if you want to chain
     */
    @NotNull
    public PointerEvent type(@NotNull PointerType pointerType) {
        this.pointerType = pointerType;
        return this;
    }

    /**
     * Set the eventType of the PointerEvent to UP
     *
     * @param x Position (x) in device independent pixel.
     * @param y Position (y) in device independent pixel.
     * @return this, if you want to chain
     */
    @NotNull
    public PointerEvent up(float x, float y) {
        this.x = x;
        this.y = y;
        this.eventType = PointerEventType.UP;
        return this;
    }
}
