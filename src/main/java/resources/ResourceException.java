/*
 * Unchecked exception that carries a message together with the throwable that caused it.
 */
package resources;

import org.jetbrains.annotations.NotNull;

public final class ResourceException extends RuntimeException {
    public static final int $stable = 0;

    public ResourceException(@NotNull String message, @NotNull Throwable throwable) {
        super(message, throwable);
    }
}
