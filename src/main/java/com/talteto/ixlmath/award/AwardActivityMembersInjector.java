/*
 * Dagger members injector that fills thirteen dependency fields of an AwardsFragment2 once the
 * fragment exists. The constructor, or the static create factory, stores one Provider per field.
 * Each injectMembers call asks every provider for a value and passes it to the matching static
 * setter, which writes straight into the fragment's field. The setters are public and static, so
 * other injectors can fill the same fields without holding these providers. Until injectMembers
 * runs, those fields keep whatever value the fragment gave them.
 */
package com.talteto.ixlmath.award;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.AppRatingPrompter;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.SoundUtil;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AwardActivityMembersInjector implements MembersInjector<AwardsFragment2> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches anew; whether get()
   * returns a shared instance or a new one depends on how the binding behind the provider is
   * scoped.
   */
  private final Provider<SoundUtil> soundUtilProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  /**
   * Supplies a UserSettings, which ends up in the fragment's sharedPreferencesHelper field.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  /**
   * Supplies a LoginManager, stored in the fragment's loginNetworkController field.
   */
  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ApiRepository written to the fragment's rxApiService field.
   */
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<Bus> busProvider;

  /**
   * Supplies the ViewUtils written to the fragment's displayUtil field.
   */
  private final Provider<ViewUtils> displayUtilProvider;

  /**
   * Unlike AwardBaseMembersInjector, which sets crashlytics through CrashlyticsMembersInjector,
   * this injector writes the fragment's crashlytics field with its own setter.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<AwardsViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppRatingPrompter> appRatingHelperProvider;

  /**
   * Parameters are positional. Two providers of the same type could be swapped without a compile
   * error, but all thirteen types here differ, so a misordered call fails to compile.
   */
  public AwardActivityMembersInjector(
      Provider<SoundUtil> soundUtilProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AwardsViewModelFactory> viewModelFactoryProvider,
      Provider<AppRatingPrompter> appRatingHelperProvider) {
    this.soundUtilProvider = soundUtilProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
    this.loginNetworkControllerProvider = loginNetworkControllerProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.gsonProvider = gsonProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.busProvider = busProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appRatingHelperProvider = appRatingHelperProvider;
  }

  /**
   * Static factory with the constructor's parameter order; callers see only the
   * MembersInjector<AwardsFragment2> interface.
   */
  public static MembersInjector<AwardsFragment2> create(
      Provider<SoundUtil> soundUtilProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<Bus> busProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<AwardsViewModelFactory> viewModelFactoryProvider,
      Provider<AppRatingPrompter> appRatingHelperProvider) {
    return new AwardActivityMembersInjector(soundUtilProvider, picassoHelperProvider, sharedPreferencesHelperProvider, logoutNetworkControllerProvider, loginNetworkControllerProvider, obveLinControllerProvider, gsonProvider, rxApiServiceProvider, busProvider, displayUtilProvider, crashlyticsProvider, viewModelFactoryProvider, appRatingHelperProvider);
  }

  /**
   * Each static setter is a plain field write with no null check, so a null argument leaves the
   * field null; the target fields must be visible from this package for these assignments to
   * compile.
   */
  public static void injectSoundUtil(AwardsFragment2 instance, SoundUtil soundUtil) {
    instance.soundUtil = soundUtil;
  }

  public static void injectPicassoHelper(AwardsFragment2 instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectSharedPreferencesHelper(AwardsFragment2 instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectLogoutNetworkController(AwardsFragment2 instance,
      LogoutNetworkController logoutNetworkController) {
    instance.logoutNetworkController = logoutNetworkController;
  }

  public static void injectLoginNetworkController(AwardsFragment2 instance,
      LoginManager loginNetworkController) {
    instance.loginNetworkController = loginNetworkController;
  }

  public static void injectObveLinController(AwardsFragment2 instance,
      ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  public static void injectGson(AwardsFragment2 instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRxApiService(AwardsFragment2 instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectBus(AwardsFragment2 instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectDisplayUtil(AwardsFragment2 instance, ViewUtils displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectCrashlytics(AwardsFragment2 instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectViewModelFactory(AwardsFragment2 instance,
      AwardsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppRatingHelper(AwardsFragment2 instance,
      AppRatingPrompter appRatingHelper) {
    instance.appRatingHelper = appRatingHelper;
  }

  /**
   * Fills the fields in declaration order, calling get() once per provider; if a provider throws,
   * the fields set before it stay set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(AwardsFragment2 instance) {
    injectSoundUtil(instance, soundUtilProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
    injectObveLinController(instance, obveLinControllerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectBus(instance, busProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppRatingHelper(instance, appRatingHelperProvider.get());
  }
}
