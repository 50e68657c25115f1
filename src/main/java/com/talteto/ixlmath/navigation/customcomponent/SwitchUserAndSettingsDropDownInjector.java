package com.talteto.ixlmath.navigation.customcomponent;

import com.talteto.ixlmath.settings.UserSettings;

/**
 * Sets the injected fields of SwitchUserAndSettingsDropDown; the activity component calls these in its inject(SwitchUserAndSettingsDropDown).
 */
public final class SwitchUserAndSettingsDropDownInjector {
  private SwitchUserAndSettingsDropDownInjector() {
  }

  public static void injectSharedPreferencesHelper(SwitchUserAndSettingsDropDown instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
