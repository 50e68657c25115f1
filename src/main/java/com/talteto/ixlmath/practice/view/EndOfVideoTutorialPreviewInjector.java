package com.talteto.ixlmath.practice.view;

import javax.inject.Provider;

import com.talteto.ixlmath.settings.UserSettings;
import r4.b_2;

/**
 * Sets UserSettings into EndOfVideoTutorialPreview.sharedPreferencesHelper. The provider is asked
 * again on every injection.
 */
public final class EndOfVideoTutorialPreviewInjector implements b_2 {
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    public EndOfVideoTutorialPreviewInjector(Provider<UserSettings> provider) {
        this.sharedPreferencesHelperProvider = provider;
    }

    public static b_2 create(Provider<UserSettings> provider) {
        return new EndOfVideoTutorialPreviewInjector(provider);
    }

    public static void injectSharedPreferencesHelper(EndOfVideoTutorialPreview endOfVideoTutorialPreview, UserSettings userSettings) {
        endOfVideoTutorialPreview.sharedPreferencesHelper = userSettings;
    }

    /**
     * Casts the instance, so anything other than an EndOfVideoTutorialPreview throws
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((EndOfVideoTutorialPreview) instance);
    }

    public void injectMembers(EndOfVideoTutorialPreview endOfVideoTutorialPreview) {
        injectSharedPreferencesHelper(endOfVideoTutorialPreview, this.sharedPreferencesHelperProvider.get());
    }
}
