/*
 * Turns three stored providers into MidaRoSocketHandler instances. get() draws one value from each
 * provider on every call and passes them to newInstance, which only calls the handler's
 * constructor.
 */
package com.talteto.ixlmath.midaro;

import com.google.gson.Gson;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

/**
 * Supplies MidaRoSocketHandler instances built from a GroupJamViewModel, Gson and UserSettings,
 * in that argument order.
 */
public final class GroupJamViewModelProvider implements Provider<MidaRoSocketHandler> {
    private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    public GroupJamViewModelProvider(Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<Gson> gsonProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
        this.groupJamRepositoryProvider = groupJamRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public static GroupJamViewModelProvider create(Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<Gson> gsonProvider, Provider<UserSettings> sharedPreferencesHelperProvider) {
        return new GroupJamViewModelProvider(groupJamRepositoryProvider, gsonProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Usable directly when the view model, Gson and settings are already at hand, bypassing the
     * providers entirely.
     */
    public static MidaRoSocketHandler newInstance(GroupJamViewModel groupJamRepository, Gson gson, UserSettings sharedPreferencesHelper) {
        return new MidaRoSocketHandler(groupJamRepository, gson, sharedPreferencesHelper);
    }

    /**
     * Each call constructs a new handler; whether handlers share their view model, Gson or
     * settings depends on what the providers return.
     */
    @Override
    public MidaRoSocketHandler get() {
        return newInstance(groupJamRepositoryProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
    }
}
