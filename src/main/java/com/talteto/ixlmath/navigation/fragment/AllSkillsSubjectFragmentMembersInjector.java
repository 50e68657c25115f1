/*
 * Fills the five @Inject fields of AllSkillsSubjectFragment from one Provider each. create or the
 * constructor stores the providers; injectMembers then asks every provider for a value and passes
 * it to the matching static inject method, which assigns the fragment's field directly. Injection
 * has to finish before the fragment reads those fields, for instance before onViewCreated builds
 * its adapter or the view models are first created from the two factories.
 */
package com.talteto.ixlmath.navigation.fragment;

import app.obvelin.viewmodel.ObveLinViewModelFactory;
import app.obvelin.viewmodel.NavigationViewModelFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of AllSkillsSubjectFragment.
 */
public final class AllSkillsSubjectFragmentMembersInjector implements MembersInjector<AllSkillsSubjectFragment> {
    /**
     * Each provider is only stored here; it gives up a value only when injectMembers runs.
     */
    private final Provider<Bus> busProvider;

    private final Provider<UserSettings> sharedPreferencesHelperProvider;

    /**
     * Provides the fragment's skillProvider field; unlike the other four, its name has no Provider
     * suffix.
     */
    private final Provider<SkillRepository> skillProvider;

    private final Provider<ObveLinViewModelFactory> allSkillsViewModelFactoryProvider;

    private final Provider<NavigationViewModelFactory> filterViewModelFactoryProvider;

    public AllSkillsSubjectFragmentMembersInjector(Provider<Bus> busProvider,
                                            Provider<UserSettings> sharedPreferencesHelperProvider,
                                            Provider<SkillRepository> skillProvider,
                                            Provider<ObveLinViewModelFactory> allSkillsViewModelFactoryProvider,
                                            Provider<NavigationViewModelFactory> filterViewModelFactoryProvider) {
        this.busProvider = busProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.skillProvider = skillProvider;
        this.allSkillsViewModelFactoryProvider = allSkillsViewModelFactoryProvider;
        this.filterViewModelFactoryProvider = filterViewModelFactoryProvider;
    }

    /**
     * Does the same as the constructor, with the return type narrowed to the MembersInjector
     * interface.
     */
    public static MembersInjector<AllSkillsSubjectFragment> create(Provider<Bus> busProvider,
                                                                   Provider<UserSettings> sharedPreferencesHelperProvider,
                                                                   Provider<SkillRepository> skillProvider,
                                                                   Provider<ObveLinViewModelFactory> allSkillsViewModelFactoryProvider,
                                                                   Provider<NavigationViewModelFactory> filterViewModelFactoryProvider) {
        return new AllSkillsSubjectFragmentMembersInjector(busProvider,
                sharedPreferencesHelperProvider,
                skillProvider,
                allSkillsViewModelFactoryProvider,
                filterViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AllSkillsSubjectFragment instance) {
        // get() is called again on every injection, so each fragment instance receives whatever
        // its provider hands out at that moment. The five assignments do not depend on each other,
        // so their order does not matter.
        injectBus(instance, busProvider.get());
        injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
        injectSkillProvider(instance, skillProvider.get());
        injectAllSkillsViewModelFactory(instance, allSkillsViewModelFactoryProvider.get());
        injectFilterViewModelFactory(instance, filterViewModelFactoryProvider.get());
    }

    /**
     * Java can write the field directly because a Kotlin lateinit var exposes its backing field
     * with the setter's visibility, which is public here.
     */
    public static void injectBus(AllSkillsSubjectFragment instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectSharedPreferencesHelper(
            AllSkillsSubjectFragment instance, UserSettings sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public static void injectSkillProvider(
            AllSkillsSubjectFragment instance, SkillRepository skillProvider) {
        instance.skillProvider = skillProvider;
    }

    public static void injectAllSkillsViewModelFactory(AllSkillsSubjectFragment instance,
                                                       ObveLinViewModelFactory allSkillsViewModelFactory) {
        instance.allSkillsViewModelFactory = allSkillsViewModelFactory;
    }

    /**
     * Must run before the filter bar view model is first read, since that lazy delegate reads this
     * factory when it creates the view model.
     */
    public static void injectFilterViewModelFactory(AllSkillsSubjectFragment instance,
                                                    NavigationViewModelFactory filterViewModelFactory) {
        instance.filterViewModelFactory = filterViewModelFactory;
    }
}
