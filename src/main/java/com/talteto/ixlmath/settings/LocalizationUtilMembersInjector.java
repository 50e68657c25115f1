/*
 * Sets the localizationUtil field of a UserSettings to a LocaleEditionManager taken from a
 * provider. The untyped injectMembers casts its argument, so any other type throws
 * ClassCastException. The static injectLocalizationUtil lets the settings factory set the field
 * directly, without a provider.
 */
package com.talteto.ixlmath.settings;

import dagger.MembersInjector;

import com.talteto.ixlmath.util.LocaleEditionManager;

import javax.inject.Provider;

/**
 * Injects dependencies into the {@link UserSettings}.
 *
 */
public final class LocalizationUtilMembersInjector implements MembersInjector {
    private final Provider<LocaleEditionManager> localizationUtilProvider;

    public LocalizationUtilMembersInjector(Provider<LocaleEditionManager> localizationUtilProvider) {
        this.localizationUtilProvider = localizationUtilProvider;
    }

    public static MembersInjector create(Provider<LocaleEditionManager> localizationUtilProvider) {
        return new LocalizationUtilMembersInjector(localizationUtilProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((UserSettings) instance);
    }

    public void injectMembers(UserSettings instance) {
        // Fetches a value from the provider on every call.
        injectLocalizationUtil(instance, localizationUtilProvider.get());
    }

    public static void injectLocalizationUtil(UserSettings instance, LocaleEditionManager localizationUtil) {
        instance.localizationUtil = localizationUtil;
    }
}
