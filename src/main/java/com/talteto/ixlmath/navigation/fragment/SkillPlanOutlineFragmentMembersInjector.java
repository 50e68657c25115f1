/*
 * Fills a SkillPlanOutlineFragment's repository, settings, Crashlytics and Otto bus fields from
 * Dagger providers. The providers are stored at construction or by create. injectMembers resolves
 * each one once and hands the value to a static setter that assigns the field directly.
 */
package com.talteto.ixlmath.navigation.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillPlanOutlineFragmentMembersInjector implements MembersInjector<SkillPlanOutlineFragment> {
    private final Provider<SkillRepository> skillProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    /**
     * The FirebaseCrashlytics instance comes from this provider's binding; nothing here obtains it
     * in any other way.
     */
    private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

    private final Provider<Bus> busProvider;

    /**
     * Providers are kept unresolved until injectMembers, so constructing this class triggers no
     * provider work.
     */
    public SkillPlanOutlineFragmentMembersInjector(Provider<SkillRepository> skillProvider,
                                                   Provider<UserSettings> sharedPreferencesHelperProvider,
                                                   Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
                                                   Provider<Bus> busProvider) {
        this.skillProvider = skillProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<SkillPlanOutlineFragment> create(Provider<SkillRepository> skillProvider,
                                                                   Provider<UserSettings> sharedPreferencesHelperProvider,
                                                                   Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
                                                                   Provider<Bus> busProvider) {
        return new SkillPlanOutlineFragmentMembersInjector(skillProvider,
                sharedPreferencesHelperProvider,
                firebaseCrashlyticsProvider,
                busProvider);
    }

    /**
     * Runs the repository, settings, Crashlytics and bus setters in that order. An exception from
     * a provider stops the sequence and leaves the remaining fields unset.
     */
    @Override
    public void injectMembers(SkillPlanOutlineFragment instance) {
        injectSkillProvider(instance, skillProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
        injectBus(instance, busProvider.get());
    }

    public static void injectSkillProvider(
            SkillPlanOutlineFragment instance, SkillRepository skillProvider) {
        instance.skillProvider = skillProvider;
    }

    public static void injectSharedPreferencesHelper(
            SkillPlanOutlineFragment instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * Lets tests or other code substitute a Crashlytics instance directly; the previous value is
     * overwritten.
     */
    public static void injectFirebaseCrashlytics(
            SkillPlanOutlineFragment instance, FirebaseCrashlytics firebaseCrashlytics) {
        instance.firebaseCrashlytics = firebaseCrashlytics;
    }

    public static void injectBus(SkillPlanOutlineFragment instance, Bus bus) {
        instance.bus = bus;
    }
}
