package com.talteto.ixlmath.dagger.module;

import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Dagger module for app-level dependencies.
 *
 * @see dagger.Module
 */
public class AppModule {
    /**
     * Held for the module's lifetime; it should be the application context so no shorter-lived one
     * is retained.
     */
    private final Context context;

    /**
     * Instantiates a new {@code AppModule} with the given {@link Context}.
     *
     * @param context application context
     */
    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Provides the application {@link Context}.
     *
     * @return application context
     */
    Context provideApplicationContext() {
        return context;
    }

    /**
     * Provides an instance of Crashlytics.
     *
     * @return crashlytics instance
     */
    FirebaseCrashlytics provideFirebaseCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    /**
     * Provides an instance of {@link SearchManager}.
     *
     * @return search manager
     */
    SearchManager provideSearchManager() {
        // A null result from this lookup is rejected by SearchManagerProvider.
        return (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
    }

    /**
     * Provides the app's SharedPreferences.
     *
     * @return app's {@link SharedPreferences}
     */
    SharedPreferences provideSharedPreferences() {
        // Changing this name or the mode points to a different file, leaving values already stored
        // behind.
        return context.getSharedPreferences("com.talteto.ixlmath_preferences", Context.MODE_PRIVATE);
    }
}
