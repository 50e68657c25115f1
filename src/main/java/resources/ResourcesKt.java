/*
 * Gives composable code the Android Resources object of the Context supplied through composition,
 * wrapped in optional trace events.
 */
package resources;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.NotNull;

public abstract class ResourcesKt {
    @NotNull
    public static final Resources resources(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1554054999, $changed, -1, "androidx.compose.ui.res.resources (Resources.android.kt:30)");
        }

        // The configuration value is read and then discarded, but reading it subscribes this call
        // to configuration changes, so the resources are fetched again when the configuration
        // changes.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Context extracted = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Resources extracted$iv = extracted.getResources();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return extracted$iv;
    }

}
