/*
 * Supplies ObveLinController instances for injection by holding one provider for each constructor
 * dependency and resolving them only when get() is called. create is a static form of the
 * constructor. newInstance builds a controller directly from dependencies that are already
 * resolved. get() resolves all six providers and passes them to newInstance in the constructor's
 * order.
 */
package com.talteto.ixlmath.obveLin;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.FileStorage;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Builds a new ObveLinController on every get(). Each instance registers itself with the bus, so
 * repeated calls leave several registered controllers that all receive switch-user events.
 */
public final class ObveLinControllerFactory implements Provider<ObveLinController> {
  /**
   * Each provider is read afresh on every get(), so the controller receives whatever the provider
   * yields at that moment.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FileStorage> fileUtilProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public ObveLinControllerFactory(
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<FileStorage> fileUtilProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static ObveLinControllerFactory create(
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<FileStorage> fileStorageProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new ObveLinControllerFactory(
        busProvider,
        gsonProvider,
        fileStorageProvider,
        apiRepositoryProvider,
        userSettingsProvider,
        crashlyticsProvider);
  }

  /**
   * The arguments follow the controller constructor's order: bus, Gson, file storage, API
   * repository, user settings, Crashlytics.
   */
  public static ObveLinController newInstance(
      Bus bus,
      Gson gson,
      FileStorage fileStorage,
      ApiRepository apiRepository,
      UserSettings userSettings,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new ObveLinController(
        bus, gson, fileStorage, apiRepository, userSettings, firebaseCrashlytics);
  }

  /**
   * Builds a new controller on each call. Because construction registers it with the bus, every
   * call adds another subscriber.
   */
  @Override
  public ObveLinController get() {
    return newInstance(
        busProvider.get(),
        gsonProvider.get(),
        fileUtilProvider.get(),
        rxApiServiceProvider.get(),
        sharedPreferencesHelperProvider.get(),
        crashlyticsProvider.get());
  }
}
