/*
 * Dagger members injector that sets WarningFragment's gson field from a provider.
 * injectMembers(Object) casts its argument to WarningFragment and calls get() once per injection,
 * and the static injectGson can set the field directly.
 */
package com.talteto.ixlmath.application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WarningFragmentMembersInjector implements MembersInjector {
    private final Provider<Gson> gsonProvider;

    public WarningFragmentMembersInjector(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static MembersInjector create(Provider<Gson> provider) {
        return new WarningFragmentMembersInjector(provider);
    }

    public static void injectGson(WarningFragment warningFragment, Gson gson) {
        warningFragment.gson = gson;
    }

    @Override
    public void injectMembers(Object obj) {
        // Any other type throws ClassCastException here.
        injectMembers((WarningFragment) obj);
    }

    public void injectMembers(WarningFragment warningFragment) {
        injectGson(warningFragment, gsonProvider.get());
    }
}
