/*
 * Declares registering a layout-change callback with a context and executor, and removing it later
 * by the same consumer.
 */
package ui.layout;

import android.content.Context;

import androidx.core.util.b_2;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface LayoutChangeRegistrar {

    void registerLayoutChangeCallback(@NotNull Context context, @NotNull Executor executor,
            @NotNull b_2 consumer);

    void unregisterLayoutChangeCallback(@NotNull b_2 consumer);

    /**
     * The default reports no listeners unless an implementation overrides it.
     */
    default boolean hasRegisteredListeners() {
        return false;
    }
}
