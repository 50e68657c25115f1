/*
 * Dagger member injector for UserView that fills two fields, a PicassoHelper and a UserSettings,
 * each from its own provider. The providers are stored at construction and only queried inside
 * injectMembers, which sets the Picasso helper first and the settings second. The static inject
 * methods assign one field each and can be called on their own with a ready value.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewInjector implements MembersInjector<UserView> {
  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public UserViewInjector(Provider<PicassoHelper> picassoHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.picassoHelperProvider = picassoHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<UserView> create(Provider<PicassoHelper> picassoHelperProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new UserViewInjector(picassoHelperProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(UserView instance) {
    // Each provider is asked once per call, so every injected view receives whatever each provider
    // returns at that moment.
    injectPicassoHelper(instance, picassoHelperProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectPicassoHelper(UserView instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectSharedPreferencesHelper(UserView instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
