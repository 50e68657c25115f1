/*
 * Supplies the device-type string by asking SettingsModule on every get(), and throws a
 * NullPointerException if the module returns null. With the module shown, the answer is the
 * constant "kindle".
 */
package com.talteto.ixlmath.dagger.module;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceTypeFactory implements Provider {
  private final SettingsModule module;

  public DeviceTypeFactory(SettingsModule module) {
    this.module = module;
  }

  public static DeviceTypeFactory create(SettingsModule module) {
    return new DeviceTypeFactory(module);
  }

  public static String providesDeviceType(SettingsModule instance) {
    return Preconditions.checkNotNull(instance.providesDeviceType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return providesDeviceType(module);
  }
}
