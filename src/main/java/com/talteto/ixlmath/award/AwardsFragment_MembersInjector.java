/*
 * Fills nine fields of an ElaAwardsFragment with objects taken from Dagger providers. The
 * constructor or create stores one provider per dependency. Each injectMembers call asks every
 * provider for a value once and hands it to a matching static setter, which writes the fragment's
 * field directly. The setters can also be called on their own to set a single field, for example
 * in a test.
 */
package com.talteto.ixlmath.award;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory;
import com.talteto.ixlmath.award.viewmodel.ElaAwardsViewModelFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.AppRatingPrompter;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.SoundUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AwardsFragment_MembersInjector implements MembersInjector {
  /**
   * The provider fields are fixed at construction and read on each injection. They are never
   * null-checked here, so a null provider fails with a NullPointerException only when
   * injectMembers reaches it.
   */
  private final Provider<AwardsViewModelFactory> awardsViewModelFactoryProvider;

  private final Provider<ElaAwardsViewModelFactory> elaAwardsViewModelFactoryProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  private final Provider<SoundUtil> soundUtilProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<AppRatingPrompter> appRatingHelperProvider;

  public AwardsFragment_MembersInjector(Provider<AwardsViewModelFactory> awardsViewModelFactoryProvider, Provider<ElaAwardsViewModelFactory> elaAwardsViewModelFactoryProvider, Provider<PicassoHelper> picassoHelperProvider, Provider<SkillRepository> skillProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<SoundUtil> soundUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<AppRatingPrompter> appRatingHelperProvider) {
    this.awardsViewModelFactoryProvider = awardsViewModelFactoryProvider;
    this.elaAwardsViewModelFactoryProvider = elaAwardsViewModelFactoryProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.skillProvider = skillProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
    this.soundUtilProvider = soundUtilProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.appRatingHelperProvider = appRatingHelperProvider;
  }

  /**
   * Arguments are positional and passed straight to the constructor. Each provider has a distinct
   * type argument, so handing them in the wrong order fails to compile rather than wiring the
   * wrong dependency.
   */
  public static MembersInjector create(
      Provider<AwardsViewModelFactory> awardsViewModelFactoryProvider,
      Provider<ElaAwardsViewModelFactory> elaAwardsViewModelFactoryProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<SkillRepository> skillProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<com.squareup.otto.Bus> busProvider,
      Provider<SoundUtil> soundUtilProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AppRatingPrompter> appRatingHelperProvider) {
    return new AwardsFragment_MembersInjector(awardsViewModelFactoryProvider, elaAwardsViewModelFactoryProvider, picassoHelperProvider, skillProvider, sharedPreferencesHelperProvider, busProvider, soundUtilProvider, crashlyticsProvider, appRatingHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector entry point casts to ElaAwardsFragment, so passing any other object
    // throws ClassCastException before a single field is set.
    injectMembers((ElaAwardsFragment) instance);
  }

  /**
   * Each provider is asked exactly once per call, in field-declaration order. Whether get returns
   * a shared or a new object depends on how that provider was built. If a get throws, the fields
   * before it stay set and the later ones are untouched.
   */
  public void injectMembers(ElaAwardsFragment awardsFragment) {
    injectAwardsViewModelFactory(awardsFragment, awardsViewModelFactoryProvider.get());
    injectElaAwardsViewModelFactory(awardsFragment, elaAwardsViewModelFactoryProvider.get());
    injectPicassoHelper(awardsFragment, picassoHelperProvider.get());
    injectSkillProvider(awardsFragment, skillProvider.get());
    injectSharedPreferencesHelper(awardsFragment, sharedPreferencesHelperProvider.get());
    injectBus(awardsFragment, busProvider.get());
    injectSoundUtil(awardsFragment, soundUtilProvider.get());
    injectCrashlytics(awardsFragment, crashlyticsProvider.get());
    injectAppRatingHelper(awardsFragment, appRatingHelperProvider.get());
  }

  /**
   * The setters assign the fragment's fields directly, so those fields must be visible from this
   * package; making one private breaks compilation here.
   */
  public static void injectAwardsViewModelFactory(ElaAwardsFragment instance, AwardsViewModelFactory awardsViewModelFactory) {
    instance.awardsViewModelFactory = awardsViewModelFactory;
  }

  public static void injectElaAwardsViewModelFactory(ElaAwardsFragment instance,
      ElaAwardsViewModelFactory elaAwardsViewModelFactory) {
    instance.elaAwardsViewModelFactory = elaAwardsViewModelFactory;
  }

  public static void injectPicassoHelper(ElaAwardsFragment instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  /**
   * The skillProvider field receives the SkillRepository object itself, not a Provider.
   */
  public static void injectSkillProvider(ElaAwardsFragment instance, SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  public static void injectSharedPreferencesHelper(ElaAwardsFragment instance,
      UserSettings sharedPreferencesHelper) {
    // The UserSettings value goes into the field named sharedPreferencesHelper.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectBus(ElaAwardsFragment instance, com.squareup.otto.Bus bus) {
    // The Otto Bus is stored as given. Nothing here registers the fragment with it.
    instance.bus = bus;
  }

  public static void injectSoundUtil(ElaAwardsFragment instance, SoundUtil soundUtil) {
    instance.soundUtil = soundUtil;
  }

  /**
   * The FirebaseCrashlytics instance is stored with no further setup.
   */
  public static void injectCrashlytics(ElaAwardsFragment instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectAppRatingHelper(ElaAwardsFragment instance,
      AppRatingPrompter appRatingHelper) {
    // This is the last step of injectMembers, so the fragment has every field set only after this
    // assignment runs.
    instance.appRatingHelper = appRatingHelper;
  }
}
