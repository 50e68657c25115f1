/*
 * Fills the crash-reporting and skill-repository fields of a MidaRoEndedDialog from two providers
 * stored at construction. injectMembers sets the FirebaseCrashlytics instance through the shared
 * CrashlyticsMembersInjector helper first, then the SkillRepository through this class's own
 * static setter.
 */
package com.talteto.ixlmath.midaro;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.obveLin.SkillRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GroupJamActivityInjector implements MembersInjector<MidaRoEndedDialog> {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<SkillRepository> skillProvider;

    public GroupJamActivityInjector(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.skillProvider = skillProvider;
    }

    public static MembersInjector<MidaRoEndedDialog> create(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<SkillRepository> skillProvider) {
        return new GroupJamActivityInjector(crashlyticsProvider, skillProvider);
    }

    /**
     * Writes the field directly on the dialog; it can be called alone when only the skill
     * repository needs setting.
     */
    public static void injectSkillProvider(MidaRoEndedDialog instance, SkillRepository skillProvider) {
        instance.skillProvider = skillProvider;
    }

    /**
     * Each call draws one value from each provider, so injecting the same dialog twice replaces
     * both fields.
     */
    @Override
    public void injectMembers(MidaRoEndedDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance, crashlyticsProvider.get());
        injectSkillProvider(instance, skillProvider.get());
    }
}
