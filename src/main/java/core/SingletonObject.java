/*
 * Holds one shared instance, created at class load, and the private constructor blocks any other
 * instance.
 */
package core;

import org.jetbrains.annotations.NotNull;

public final class SingletonObject {
    public static final int $stable = 0;
    @NotNull
    public static final SingletonObject INSTANCE = new SingletonObject();

    private SingletonObject() {
    }
}
