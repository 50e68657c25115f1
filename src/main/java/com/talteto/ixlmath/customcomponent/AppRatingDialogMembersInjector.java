package com.talteto.ixlmath.customcomponent;

import com.squareup.otto.Bus;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.settings.UserSettings;

/**
 * Sets the injected fields of AppRatingDialog; the activity component calls these in its inject(AppRatingDialog).
 */
public final class AppRatingDialogMembersInjector {
  private AppRatingDialogMembersInjector() {
  }

  public static void injectMobileWebHelper(AppRatingDialog instance, BrowserLauncher mobileWebHelper) {
    instance.mobileWebHelper = mobileWebHelper;
  }

  public static void injectSharedPreferencesHelper(AppRatingDialog instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectBus(AppRatingDialog instance, Bus bus) {
    instance.bus = bus;
  }
}
