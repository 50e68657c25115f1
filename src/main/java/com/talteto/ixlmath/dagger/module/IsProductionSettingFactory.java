/*
 * Provider for the production flag from SettingsModule; the static method returns a primitive
 * boolean, so there is no null check, and get() boxes that value into a Boolean on every call.
 */
package com.talteto.ixlmath.dagger.module;

import javax.inject.Provider;

public final class IsProductionSettingFactory implements Provider<Boolean> {
  private final SettingsModule module;

  public IsProductionSettingFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesIsProductionSetting(module);
  }

  public static IsProductionSettingFactory create(SettingsModule module) {
    return new IsProductionSettingFactory(module);
  }

  public static boolean providesIsProductionSetting(SettingsModule instance) {
    return instance.providesIsProductionSetting();
  }
}
