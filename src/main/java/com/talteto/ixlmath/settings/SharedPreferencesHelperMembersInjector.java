/*
 * Sets the sharedPreferencesHelper field of a ManageChildrenAccountsFragment to a UserSettings
 * taken from a provider. The untyped injectMembers casts its argument to that fragment type, so
 * any other object throws ClassCastException. The static injectSharedPreferencesHelper sets the
 * field from a value already at hand.
 */
package com.talteto.ixlmath.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects dependencies into the {@link ManageChildrenAccountsFragment}.
 *
 */
public final class SharedPreferencesHelperMembersInjector implements MembersInjector {
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    public SharedPreferencesHelperMembersInjector(Provider<UserSettings> sharedPreferencesHelperProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static MembersInjector create(
            Provider<UserSettings> sharedPreferencesHelperProvider) {
        return new SharedPreferencesHelperMembersInjector(sharedPreferencesHelperProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((ManageChildrenAccountsFragment) instance);
    }

    public void injectMembers(ManageChildrenAccountsFragment instance) {
        // Asks the provider on every call, so repeated injection may set a different UserSettings,
        // depending on how the provider is scoped.
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    }

    public static void injectSharedPreferencesHelper(ManageChildrenAccountsFragment instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}
