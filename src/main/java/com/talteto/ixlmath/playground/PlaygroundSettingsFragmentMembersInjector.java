/*
 * Injects PlaygroundSettingsFragment's single UserSettings dependency, calling the provider afresh
 * on each injectMembers call rather than at construction.
 */
package com.talteto.ixlmath.playground;

import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlaygroundSettingsFragmentMembersInjector implements MembersInjector<PlaygroundSettingsFragment> {
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    public PlaygroundSettingsFragmentMembersInjector(Provider<UserSettings> sharedPreferencesHelperProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }
    
    public static MembersInjector<PlaygroundSettingsFragment> create(Provider<UserSettings> sharedPreferencesHelperProvider) {
        return new PlaygroundSettingsFragmentMembersInjector(sharedPreferencesHelperProvider);
    }
    
    /**
     * Writes the protected field directly, which works because both classes share a package; a
     * null value is stored as is.
     */
    public static void injectSharedPreferencesHelper(PlaygroundSettingsFragment instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
    
    @Override
    public void injectMembers(PlaygroundSettingsFragment instance) {
        // This is the only place the provider is called, once per injection.
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    }
}
