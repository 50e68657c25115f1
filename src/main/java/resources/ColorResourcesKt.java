/*
 * Resolves a color resource id during composition, taking the Context from the local-context
 * composition local and passing it to ColorResolver, which applies the theme.
 */
package resources;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ColorResourcesKt {
    public static final long colorResource(int id, Composer composer, int $changed) {
        // Start and end tracing use the same check, so the two trace events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1777644873, $changed, -1, "androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)");
        }

        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        long result = ColorResolver.INSTANCE.getColor(context, id);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return result;
    }

}
