/*
 * Builds a new in-skill recommendations view-model factory on every get call. It makes the object
 * with its no-argument constructor, then fills its skill repository and user settings fields
 * through the static setters of InSkillRecommendationsViewModelFactoryInjector.
 */
package com.talteto.ixlmath.practice.activity;

import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class InSkillRecommendationsFactoryProvider implements Provider<InSkillRecsViewModelFactory> {
    private final Provider<SkillRepository> skillProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    public InSkillRecommendationsFactoryProvider(Provider<SkillRepository> skillProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider) {
        this.skillProvider = skillProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static InSkillRecommendationsFactoryProvider create(
        Provider<SkillRepository> skillProvider,
        Provider<UserSettings> sharedPreferencesHelperProvider) {
        return new InSkillRecommendationsFactoryProvider(skillProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Only constructs the factory; its two fields stay unset until the injector's setters run, as
     * get does next.
     */
    public static InSkillRecsViewModelFactory newInstance() {
        return new InSkillRecsViewModelFactory();
    }

    @Override
    public InSkillRecsViewModelFactory get() {
        InSkillRecsViewModelFactory instance = newInstance();
        // Each get asks both providers again, so the new factory receives whatever those bindings
        // return at that moment, skill repository first.
        InSkillRecommendationsViewModelFactoryInjector.injectSkillProvider(instance, skillProvider.get());
        InSkillRecommendationsViewModelFactoryInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        return instance;
    }
}
