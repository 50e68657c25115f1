/*
 * A Dagger members injector that fills six dependencies of an InSkillRecommendationsDialog. The
 * Crashlytics instance goes in through the shared CrashlyticsMembersInjector helper, and the other
 * five go in through this class's static inject methods. Each provider's get() is called once per
 * injectMembers call, so a provider that creates new instances gives the dialog fresh objects each
 * time. Some field names differ from their types: sharedPreferencesHelper holds UserSettings and
 * skillProvider holds a SkillRepository.
 */
package com.talteto.ixlmath.recommendations.inskill;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModelFactory;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;

import javax.inject.Provider;

public final class InSkillRecommendationsMembersInjector implements MembersInjector {
    /**
     * There is one provider per injected member, and none is read until injectMembers runs.
     */
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;
    private final Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider;
    private final Provider<PicassoHelper> picassoHelperProvider;
    private final Provider<SkillRepository> skillProvider;
    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    /**
     * The parameter order differs from the field order, so callers must pass the providers in this
     * order: Crashlytics, settings, Picasso helper, skill repository, bus, view-model factory.
     */
    public InSkillRecommendationsMembersInjector(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<PicassoHelper> picassoHelperProvider, Provider<SkillRepository> skillProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.picassoHelperProvider = picassoHelperProvider;
        this.skillProvider = skillProvider;
        this.busProvider = busProvider;
        this.inSkillRecommendationsViewModelFactoryProvider = inSkillRecommendationsViewModelFactoryProvider;
    }

    /**
     * This forwards to the constructor with the same parameter order, so the same ordering rule
     * applies.
     */
    public static MembersInjector create(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<PicassoHelper> picassoHelperProvider, Provider<SkillRepository> skillProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<InSkillRecsViewModelFactory> inSkillRecommendationsViewModelFactoryProvider) {
        return new InSkillRecommendationsMembersInjector(crashlyticsProvider, sharedPreferencesHelperProvider, picassoHelperProvider, skillProvider, busProvider, inSkillRecommendationsViewModelFactoryProvider);
    }

    /**
     * These static setters write the dialog's fields directly, so those fields cannot be private.
     * Generated code can also call them to set one field without an instance of this class.
     */
    public static void injectBus(InSkillRecommendationsDialog inSkillRecommendationsDialog, com.squareup.otto.Bus bus) {
        inSkillRecommendationsDialog.bus = bus;
    }

    public static void injectInSkillRecommendationsViewModelFactory(InSkillRecommendationsDialog inSkillRecommendationsDialog, InSkillRecsViewModelFactory inSkillRecsViewModelFactory) {
        inSkillRecommendationsDialog.inSkillRecommendationsViewModelFactory = inSkillRecsViewModelFactory;
    }

    public static void injectPicassoHelper(InSkillRecommendationsDialog inSkillRecommendationsDialog, PicassoHelper picassoHelper) {
        inSkillRecommendationsDialog.picassoHelper = picassoHelper;
    }

    public static void injectSharedPreferencesHelper(InSkillRecommendationsDialog inSkillRecommendationsDialog, UserSettings userSettings) {
        inSkillRecommendationsDialog.sharedPreferencesHelper = userSettings;
    }

    /**
     * The SkillRepository is stored in the dialog field named skillProvider.
     */
    public static void injectSkillProvider(InSkillRecommendationsDialog inSkillRecommendationsDialog, SkillRepository skillRepository) {
        inSkillRecommendationsDialog.skillProvider = skillRepository;
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any object that is not an
        // InSkillRecommendationsDialog.
        injectMembers((InSkillRecommendationsDialog) instance);
    }

    public void injectMembers(InSkillRecommendationsDialog inSkillRecommendationsDialog) {
        // The Crashlytics field is set through the shared helper rather than a method of this
        // class. The remaining five fields follow in constructor-parameter order.
        CrashlyticsMembersInjector.injectCrashlytics(inSkillRecommendationsDialog, this.crashlyticsProvider.get());
        injectSharedPreferencesHelper(inSkillRecommendationsDialog, this.sharedPreferencesHelperProvider.get());
        injectPicassoHelper(inSkillRecommendationsDialog, this.picassoHelperProvider.get());
        injectSkillProvider(inSkillRecommendationsDialog, this.skillProvider.get());
        injectBus(inSkillRecommendationsDialog, this.busProvider.get());
        injectInSkillRecommendationsViewModelFactory(inSkillRecommendationsDialog, this.inSkillRecommendationsViewModelFactoryProvider.get());
    }
}
