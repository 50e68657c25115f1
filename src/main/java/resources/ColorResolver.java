/*
 * Singleton that looks up a color resource using the context's current theme and converts the
 * packed ARGB int into a Compose color value.
 */
package resources;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

final class ColorResolver {

    @NotNull
    public static final ColorResolver INSTANCE = new ColorResolver();

    private ColorResolver() {
    }

    public final long getColor(@NotNull Context context, int id) {
        int color$iv = context.getResources().getColor(id, context.getTheme());
        return ColorKt.Color(color$iv);
    }
}
