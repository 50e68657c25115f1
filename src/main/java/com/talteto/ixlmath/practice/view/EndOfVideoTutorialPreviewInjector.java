/*
 * Dagger members injector that fills the UserSettings field of an EndOfVideoTutorialPreview. Each
 * injectMembers call asks the provider for a value, so whether previews share one settings object
 * depends on the provider's scope.
 */
package com.talteto.ixlmath.practice.view;

import javax.inject.Provider;

import com.talteto.ixlmath.settings.UserSettings;
import dagger.MembersInjector;

public final class EndOfVideoTutorialPreviewInjector implements MembersInjector {
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    public EndOfVideoTutorialPreviewInjector(Provider<UserSettings> provider) {
        this.sharedPreferencesHelperProvider = provider;
    }

    public static MembersInjector create(Provider<UserSettings> provider) {
        return new EndOfVideoTutorialPreviewInjector(provider);
    }

    public static void injectSharedPreferencesHelper(EndOfVideoTutorialPreview endOfVideoTutorialPreview, UserSettings userSettings) {
        // Writes the field directly, which works only because the field is visible from this
        // package.
        endOfVideoTutorialPreview.sharedPreferencesHelper = userSettings;
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped entry point casts, so any object other than an EndOfVideoTutorialPreview
        // throws ClassCastException.
        injectMembers((EndOfVideoTutorialPreview) instance);
    }

    public void injectMembers(EndOfVideoTutorialPreview endOfVideoTutorialPreview) {
        injectSharedPreferencesHelper(endOfVideoTutorialPreview, this.sharedPreferencesHelperProvider.get());
    }
}
