/*
 * Injects a SubAccountLoginFragment from four providers, each asked for a value on every
 * injectMembers call. The preferences and Picasso helper are set through
 * LoginBaseMembersInjector's static setters, then the login controller and bus through this
 * class's own, in that fixed order. The Object overload casts to SubAccountLoginFragment and
 * delegates.
 */
package com.talteto.ixlmath.login;

import dagger.MembersInjector;

import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<LoginManager> loginNetworkControllerProvider;

  private final Provider<Bus> busProvider;

  public LoginActivityMembersInjector(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<Bus> busProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.loginNetworkControllerProvider = loginNetworkControllerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Passes the four providers to the constructor unchanged and in the same order; their element
   * types all differ, so a swapped argument fails to compile.
   */
  public static MembersInjector create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<LoginManager> loginNetworkControllerProvider,
      Provider<Bus> busProvider) {
    return new LoginActivityMembersInjector(
        sharedPreferencesHelperProvider,
        picassoHelperProvider,
        loginNetworkControllerProvider,
        busProvider);
  }
  public static void injectBus(SubAccountLoginFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectLoginNetworkController(SubAccountLoginFragment instance,
      LoginManager loginNetworkController) {
    instance.loginNetworkController = loginNetworkController;
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException for any other type before a provider is called.
    injectMembers((SubAccountLoginFragment) instance);
  }

  public void injectMembers(SubAccountLoginFragment instance) {
    // Shared setters run first; if a provider throws midway, the fields already written stay set
    // and the rest are left as they were.
    LoginBaseMembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    LoginBaseMembersInjector.injectPicassoHelper(instance, picassoHelperProvider.get());
    injectLoginNetworkController(instance, loginNetworkControllerProvider.get());
    injectBus(instance, busProvider.get());
  }
}
