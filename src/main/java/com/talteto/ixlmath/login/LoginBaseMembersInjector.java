/*
 * Fills the sharedPreferencesHelper and picassoHelper fields of SubAccountLoginBaseFragment from
 * Dagger providers. injectMembers fetches a value from each provider on every call and assigns it
 * through the static helpers. Code that already holds the instances can call those helpers
 * directly. Because the helpers assign the fields directly, those fields cannot be private.
 */
package com.talteto.ixlmath.login;

import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBaseMembersInjector implements MembersInjector<SubAccountLoginBaseFragment> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  public LoginBaseMembersInjector(Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.picassoHelperProvider = picassoHelperProvider;
  }

  public static MembersInjector<SubAccountLoginBaseFragment> create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider) {
    return new LoginBaseMembersInjector(sharedPreferencesHelperProvider, picassoHelperProvider);
  }

  public static void injectPicassoHelper(SubAccountLoginBaseFragment instance,
      PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectSharedPreferencesHelper(SubAccountLoginBaseFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  @Override
  public void injectMembers(SubAccountLoginBaseFragment instance) {
    // get() is called on each injection, so whether fragments share an instance depends on how
    // each provider is scoped.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
  }
}
