/*
 * Sets the seven injected fields of a RecommendationsFragment. The constructor and create only
 * keep the providers. injectMembers then calls get on each one and hands the result to a static
 * helper that assigns one field on the fragment. Unlike the quiz fragment's injector, every field
 * here is written by this class's own helpers, with no call into another injector.
 */
package com.talteto.ixlmath.recommendations;

import com.google.gson.Gson;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.login.LogoutNetworkController;
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecommendationsFragmentMembersInjector implements MembersInjector {
  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<LogoutNetworkController> logoutNetworkControllerProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<Bus> busProvider;

  /**
   * Supplies a RecommendationsViewModel, which ends up in the fragment field named
   * recommendationsRepository.
   */
  private final Provider<RecommendationsViewModel> recommendationsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers only. Nothing is fetched until injectMembers runs, so creating the
   * injector has no effect on the bound objects.
   */
  public RecommendationsFragmentMembersInjector(
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<Bus> busProvider,
      Provider<RecommendationsViewModel> recommendationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.logoutNetworkControllerProvider = logoutNetworkControllerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.busProvider = busProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns the raw MembersInjector type. A caller reaches the typed overload only by casting;
   * otherwise it goes through injectMembers(Object).
   */
  public static MembersInjector create(
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<LogoutNetworkController> logoutNetworkControllerProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<Bus> busProvider,
      Provider<RecommendationsViewModel> recommendationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new RecommendationsFragmentMembersInjector(obveLinControllerProvider, logoutNetworkControllerProvider, sharedPreferencesHelperProvider, picassoHelperProvider, busProvider, recommendationsRepositoryProvider, gsonProvider);
  }

  /**
   * Each of these public static setters assigns one fragment field directly with no null check, so
   * a null argument leaves that field null. They can also set a single field without an injector
   * instance.
   */
  public static void injectBus(RecommendationsFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectObveLinController(RecommendationsFragment instance,
      ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  public static void injectGson(RecommendationsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLogoutNetworkController(RecommendationsFragment instance,
      LogoutNetworkController logoutNetworkController) {
    instance.logoutNetworkController = logoutNetworkController;
  }

  public static void injectPicassoHelper(RecommendationsFragment instance,
      PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  /**
   * Takes a view model despite the repository naming, so the fragment's recommendationsRepository
   * field holds the object this provider returns.
   */
  public static void injectRecommendationsRepository(RecommendationsFragment instance,
      RecommendationsViewModel recommendationsRepository) {
    instance.recommendationsRepository = recommendationsRepository;
  }

  public static void injectSharedPreferencesHelper(RecommendationsFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * The cast throws ClassCastException for anything that is not a RecommendationsFragment, before
   * any field is written.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((RecommendationsFragment) instance);
  }

  /**
   * Reads each provider once per call, in the same order as the constructor parameters. If a get
   * call throws, the fields after it keep their earlier values. Calling this again on the same
   * fragment fetches every value anew and overwrites all seven fields.
   */
  public void injectMembers(RecommendationsFragment instance) {
    injectObveLinController(instance, obveLinControllerProvider.get());
    injectLogoutNetworkController(instance, logoutNetworkControllerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
    injectBus(instance, busProvider.get());
    injectRecommendationsRepository(instance, recommendationsRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}
