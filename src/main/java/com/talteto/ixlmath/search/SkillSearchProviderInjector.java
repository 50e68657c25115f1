/*
 * Fills a SkillSearchProvider's five injected fields from javax.inject providers held by this
 * class. create and the constructor only store the providers. injectMembers then hands the login
 * and API dependencies over as dagger Lazy handles and resolves the other three immediately.
 */
package com.talteto.ixlmath.search;

import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class SkillSearchProviderInjector implements MembersInjector<SkillSearchProvider> {
  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SkillRepository> skillProvider;

  public SkillSearchProviderInjector(
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider) {
    this.loginNetworkControllerProvider = loginNetworkControllerProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.skillProvider = skillProvider;
  }

  public static MembersInjector<SkillSearchProvider> create(
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider) {
    return new SkillSearchProviderInjector(
        loginNetworkControllerProvider,
        rxApiServiceProvider,
        sharedPreferencesHelperProvider,
        obveLinControllerProvider,
        skillProvider);
  }

  /**
   * The static setters assign fields directly, so these fields cannot be private in
   * SkillSearchProvider, and each setter works without an injector instance.
   */
  public static void injectObveLinController(
      SkillSearchProvider instance, ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  public static void injectLoginNetworkController(
      SkillSearchProvider instance, Lazy loginNetworkController) {
    instance.loginNetworkController = loginNetworkController;
  }

  public static void injectRxApiService(
      SkillSearchProvider instance, Lazy rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(
      SkillSearchProvider instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectSkillProvider(SkillSearchProvider instance, SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  @Override
  public void injectMembers(SkillSearchProvider instance) {
    // DoubleCheck.lazy wraps each provider so the first get() resolves the value and later calls
    // return that same cached object. These two dependencies are therefore built on first use, not
    // during injection.
    injectLoginNetworkController(instance, DoubleCheck.lazy(loginNetworkControllerProvider));
    injectRxApiService(instance, DoubleCheck.lazy(rxApiServiceProvider));
    // These three are resolved immediately, so a failure in any of them shows up during injection
    // rather than on first use.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectObveLinController(instance, obveLinControllerProvider.get());
    injectSkillProvider(instance, skillProvider.get());
  }
}
