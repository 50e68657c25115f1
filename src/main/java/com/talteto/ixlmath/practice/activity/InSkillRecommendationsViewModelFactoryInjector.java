/*
 * Fills the skill repository and user settings fields of an InSkillRecsViewModelFactory that
 * already exists. The static setters write the fields directly and are also called by
 * InSkillRecommendationsFactoryProvider. injectMembers resolves both stored providers and passes
 * the results to those setters, skill repository first.
 */
package com.talteto.ixlmath.practice.activity;

import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InSkillRecommendationsViewModelFactoryInjector implements MembersInjector<InSkillRecsViewModelFactory> {
    private final Provider<SkillRepository> skillProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    /**
     * Only stores the providers; none is asked for a value until injectMembers runs.
     */
    public InSkillRecommendationsViewModelFactoryInjector(Provider<SkillRepository> skillProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider) {
        this.skillProvider = skillProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static MembersInjector<InSkillRecsViewModelFactory> create(
        Provider<SkillRepository> skillProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider) {
        return new InSkillRecommendationsViewModelFactoryInjector(skillProvider, sharedPreferencesHelperProvider);
    }

    /**
     * There is no null check: a null instance throws NullPointerException, and a null value is
     * stored as is. The field is written directly, so it must stay visible to this package.
     */
    public static void injectSharedPreferencesHelper(InSkillRecsViewModelFactory instance,
                                                     UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectSkillProvider(InSkillRecsViewModelFactory instance,
                                           SkillRepository skillProvider) {
        instance.skillProvider = skillProvider;
    }

    @Override
    public void injectMembers(InSkillRecsViewModelFactory instance) {
        injectSkillProvider(instance, this.skillProvider.get());
        injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
    }
}
