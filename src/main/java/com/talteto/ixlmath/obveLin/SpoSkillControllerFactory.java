/*
 * Supplies SpoSkillRepository instances for injection by holding five providers and resolving them
 * only inside get(). create and the constructor store the same providers. newInstance builds the
 * repository from dependencies that are already resolved, in the order API repository, user
 * settings, Crashlytics, file storage, Gson. get() passes the freshly resolved providers in that
 * same order, so each call produces a new repository.
 */
package com.talteto.ixlmath.obveLin;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.FileStorage;

import javax.inject.Provider;

public final class SpoSkillControllerFactory implements Provider<SpoSkillRepository> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<FileStorage> fileUtilProvider;

  private final Provider<Gson> gsonProvider;

  public SpoSkillControllerFactory(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FileStorage> fileUtilProvider,
      Provider<Gson> gsonProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Same as the constructor. The provider order differs from ObveLinControllerFactory, so
   * arguments cannot be copied between the two factories unchanged.
   */
  public static SpoSkillControllerFactory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider) {
    return new SpoSkillControllerFactory(
        apiRepositoryProvider,
        userSettingsProvider,
        crashlyticsProvider,
        fileStorageProvider,
        gsonProvider);
  }

  public static SpoSkillRepository newInstance(
      ApiRepository apiRepository,
      UserSettings userSettings,
      FirebaseCrashlytics firebaseCrashlytics,
      FileStorage fileStorage,
      Gson gson) {
    // The argument order has to match the SpoSkillRepository constructor, with the API repository
    // first and Gson last.
    return new SpoSkillRepository(
        apiRepository, userSettings, firebaseCrashlytics, fileStorage, gson);
  }

  /**
   * Resolves every provider on each call, so the repository receives whatever those providers
   * yield at that moment.
   */
  @Override
  public SpoSkillRepository get() {
    return newInstance(
        rxApiServiceProvider.get(),
        sharedPreferencesHelperProvider.get(),
        crashlyticsProvider.get(),
        fileUtilProvider.get(),
        gsonProvider.get());
  }
}
