/*
 * Fills the six injected fields of FromYourTeacherFragment: skill repository, Picasso helper, user
 * settings, Otto bus, bottom navigation view model factory and suggested skills view model
 * factory. One Provider per field is held from construction. injectMembers pulls a value from each
 * in declaration order and assigns it to the matching field. Each static inject method sets one
 * field from a value the caller already has, leaving the other fields as they were.
 */
package com.talteto.ixlmath.suggestedSkills;

import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class SuggestedSkills_MembersInjector implements MembersInjector<FromYourTeacherFragment> {
  /**
   * Supplies the SkillRepository stored in the fragment field named skillProvider; that field
   * holds the repository itself, not a Provider.
   */
  private final Provider<SkillRepository> skillProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

  /**
   * Supplies a SuggestedSkillsViewModelFactory for the fragment field named
   * fromYourTeacherViewModelFactory.
   */
  private final Provider<SuggestedSkillsViewModelFactory> fromYourTeacherViewModelFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public SuggestedSkills_MembersInjector(
      Provider<SkillRepository> skillProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<SuggestedSkillsViewModelFactory> fromYourTeacherViewModelFactoryProvider) {
    this.skillProvider = skillProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
    this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
    this.fromYourTeacherViewModelFactoryProvider = fromYourTeacherViewModelFactoryProvider;
  }

  public static MembersInjector<FromYourTeacherFragment> create(
      Provider<SkillRepository> skillProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<SuggestedSkillsViewModelFactory> fromYourTeacherViewModelFactoryProvider) {
    // Static factory equivalent to the constructor; arguments must be passed in the same order,
    // since several share no type that would catch a swap.
    return new SuggestedSkills_MembersInjector(skillProvider, picassoHelperProvider, sharedPreferencesHelperProvider, busProvider, bottomNavigationViewModelFactoryProvider, fromYourTeacherViewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so a repeated call, or a second fragment,
   * receives whatever each binding yields at that moment, whether a new object or the same one.
   * The fields are assigned directly, which requires them to be visible within this package.
   */
  @Override
  public void injectMembers(FromYourTeacherFragment instance) {
    instance.skillProvider = skillProvider.get();
    instance.picassoHelper = picassoHelperProvider.get();
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    instance.bus = busProvider.get();
    instance.bottomNavigationViewModelFactory = bottomNavigationViewModelFactoryProvider.get();
    instance.fromYourTeacherViewModelFactory = fromYourTeacherViewModelFactoryProvider.get();
  }

  public static void injectSkillProvider(
      FromYourTeacherFragment instance, SkillRepository skillProvider) {
    // Overwrites only this one field; the fragment's other injected fields are left as they were.
    instance.skillProvider = skillProvider;
  }

  public static void injectPicassoHelper(
      FromYourTeacherFragment instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectSharedPreferencesHelper(
      FromYourTeacherFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectBus(FromYourTeacherFragment instance, Bus bus) {
    // Sets the Otto Bus without going through busProvider, so the caller chooses which bus
    // instance the fragment uses.
    instance.bus = bus;
  }

  public static void injectBottomNavigationViewModelFactory(
      FromYourTeacherFragment instance,
      BottomNavViewModelFactory bottomNavigationViewModelFactory) {
    instance.bottomNavigationViewModelFactory = bottomNavigationViewModelFactory;
  }

  public static void injectFromYourTeacherViewModelFactory(
      FromYourTeacherFragment instance,
      SuggestedSkillsViewModelFactory fromYourTeacherViewModelFactory) {
    // Assigns the SuggestedSkillsViewModelFactory to the field named
    // fromYourTeacherViewModelFactory, as injectMembers does.
    instance.fromYourTeacherViewModelFactory = fromYourTeacherViewModelFactory;
  }
}
