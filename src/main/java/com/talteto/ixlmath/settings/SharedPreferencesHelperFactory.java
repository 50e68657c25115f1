/*
 * Builds UserSettings objects from six providers. Each get() takes a context, preferences, an
 * event bus, Gson and Crashlytics for the constructor, then sets the locale manager field through
 * LocalizationUtilMembersInjector. The static create only wraps the providers, while newInstance
 * builds a UserSettings without setting that field.
 */
package com.talteto.ixlmath.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Provides {@link UserSettings} instances.
 *
 */
public final class SharedPreferencesHelperFactory implements Provider<UserSettings> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Bus> busProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * The locale manager provider is used only after construction, because UserSettings receives
     * it as a field rather than as a constructor argument.
     */
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;    private final Provider<LocaleEditionManager> localizationUtilProvider;

    public SharedPreferencesHelperFactory(Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Bus> busProvider,
            Provider<Gson> gsonProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
            Provider<LocaleEditionManager> localizationUtilProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.busProvider = busProvider;
        this.gsonProvider = gsonProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.localizationUtilProvider = localizationUtilProvider;
    }

    @Override
    public UserSettings get() {
        // Every call asks each provider again and returns a new UserSettings; whether the
        // dependencies are shared depends on the providers.
        UserSettings instance = new UserSettings(contextProvider.get(), preferencesProvider.get(), busProvider.get(), gsonProvider.get(), crashlyticsProvider.get());
        // Runs after the constructor, so the constructor runs while localizationUtil is still
        // unset and must not rely on it.
        LocalizationUtilMembersInjector.injectLocalizationUtil(instance, localizationUtilProvider.get());
        return instance;
    }

    public static SharedPreferencesHelperFactory create(
            Provider<Context> contextProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Bus> busProvider,
            Provider<Gson> gsonProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<LocaleEditionManager> localizationUtilProvider) {
        return new SharedPreferencesHelperFactory(contextProvider, preferencesProvider, busProvider, gsonProvider, crashlyticsProvider, localizationUtilProvider);
    }

    /**
     * Creates a {@link UserSettings} without member injection.
     */
    public static UserSettings newInstance(Context context,
            SharedPreferences preferences, Bus bus, Gson gson, FirebaseCrashlytics crashlytics) {
        // Leaves localizationUtil unset; callers must set it, for example with
        // LocalizationUtilMembersInjector.injectLocalizationUtil.
        return new UserSettings(context, preferences, bus, gson, crashlytics);
    }
}
