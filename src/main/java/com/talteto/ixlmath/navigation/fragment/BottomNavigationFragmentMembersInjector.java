/*
 * Fills four dependency fields of a SkillPlansFragment from Dagger providers. The constructor or
 * create stores the providers. injectMembers resolves each one once and passes the result to a
 * static setter that assigns the fragment's field directly.
 */
package com.talteto.ixlmath.navigation.fragment;

import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.util.PicassoHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class name mentions bottom navigation, but the type parameter makes the target
 * SkillPlansFragment.
 */
public final class BottomNavigationFragmentMembersInjector implements MembersInjector<SkillPlansFragment> {
    private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

    private final Provider<PicassoHelper> picassoHelperProvider;

    /**
     * This field is a Provider of SkillRepository, while the fragment field of the same name
     * receives the resolved SkillRepository itself.
     */
    private final Provider<SkillRepository> skillProvider;

    private final Provider<Bus> busProvider;

    /**
     * Stores the providers without resolving them; any failure in a provider surfaces only when
     * injectMembers runs.
     */
    public BottomNavigationFragmentMembersInjector(Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
                                                   Provider<PicassoHelper> picassoHelperProvider,
                                                   Provider<SkillRepository> skillProvider,
                                                   Provider<Bus> busProvider) {
        this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
        this.picassoHelperProvider = picassoHelperProvider;
        this.skillProvider = skillProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<SkillPlansFragment> create(Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
                                                             Provider<PicassoHelper> picassoHelperProvider,
                                                             Provider<SkillRepository> skillProvider,
                                                             Provider<Bus> busProvider) {
        return new BottomNavigationFragmentMembersInjector(bottomNavigationViewModelFactoryProvider,
                picassoHelperProvider,
                skillProvider,
                busProvider);
    }

    /**
     * Resolves the view model factory, Picasso helper, repository and bus in that order, one get()
     * each. A throw partway leaves the earlier fields set.
     */
    @Override
    public void injectMembers(SkillPlansFragment instance) {
        injectBottomNavigationViewModelFactory(instance, bottomNavigationViewModelFactoryProvider.get());
        injectPicassoHelper(instance, picassoHelperProvider.get());
        injectSkillProvider(instance, skillProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * Overwrites the existing field value with whatever is passed, including null.
     */
    public static void injectBottomNavigationViewModelFactory(SkillPlansFragment instance,
                                                              BottomNavViewModelFactory bottomNavigationViewModelFactory) {
        instance.bottomNavigationViewModelFactory = bottomNavigationViewModelFactory;
    }

    public static void injectPicassoHelper(SkillPlansFragment instance, PicassoHelper picassoHelper) {
        instance.picassoHelper = picassoHelper;
    }

    public static void injectSkillProvider(SkillPlansFragment instance, SkillRepository skillProvider) {
        instance.skillProvider = skillProvider;
    }

    /**
     * Receives an Otto Bus.
     */
    public static void injectBus(SkillPlansFragment instance, Bus bus) {
        instance.bus = bus;
    }
}
