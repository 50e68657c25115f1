/*
 * Holds the setting values that the factories in this package ask for. Three of the methods read
 * from the UserSettings passed in, and one reads BuildSettings. They are package-private, so only
 * code in this package, such as those factories, can call them.
 */
package com.talteto.ixlmath.dagger.module;

import com.talteto.ixlmath.settings.BuildSettings;
import com.talteto.ixlmath.settings.UserSettings;

/**
 * Setting for general use
 */
public class SettingsModule {

    String providesDeviceType() {
        // A fixed literal, so the null check in DeviceTypeFactory always passes for it.
        return "kindle";
    }

    String providesAuthToken(UserSettings userSettings) {
        return userSettings.getAuthToken();
    }

    String providesUserDebugId(UserSettings userSettings) {
        return userSettings.getUserDebugId();
    }

    String providesBaseUrl(UserSettings userSettings) {
        return userSettings.getBaseUrl();
    }

    boolean providesIsProductionSetting() {
        return BuildSettings.isProductionSetting();
    }
}
