/*
 * Supplies SkillRepository instances for injection by holding eight providers and resolving each
 * one on every get(). create mirrors the constructor. newInstance passes the resolved dependencies
 * straight to the SkillRepository constructor. get() resolves the providers in field order, which
 * matches newInstance's parameter order, so the controller, the Spo repository and the API come
 * first and the Android context comes last.
 */
package com.talteto.ixlmath.obveLin;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * The type parameter is SkillRepository, so get() yields a repository rather than anything named
 * for a presenter.
 */
public final class ObveLinPresenterFactory implements Provider<SkillRepository> {
  private final Provider<ObveLinController> obveLinControllerProvider;

  /**
   * Despite the field name, this provider yields a SpoSkillRepository.
   */
  private final Provider<SpoSkillRepository> spoSkillControllerProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  /**
   * The Android Context is resolved on each get() along with the other providers, so each
   * repository receives whatever context the provider gives at that time.
   */
  private final Provider<Context> contextProvider;

  public ObveLinPresenterFactory(
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillControllerProvider,
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Bus> busProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<Context> contextProvider) {
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.spoSkillControllerProvider = spoSkillControllerProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.busProvider = busProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.contextProvider = contextProvider;
  }

  public static ObveLinPresenterFactory create(
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SpoSkillRepository> spoSkillRepositoryProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Bus> busProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<ViewUtils> viewUtilsProvider,
      Provider<Context> contextProvider) {
    return new ObveLinPresenterFactory(
        obveLinControllerProvider,
        spoSkillRepositoryProvider,
        apiRepositoryProvider,
        crashlyticsProvider,
        busProvider,
        userSettingsProvider,
        viewUtilsProvider,
        contextProvider);
  }

  public static SkillRepository newInstance(
      ObveLinController obveLinController,
      SpoSkillRepository spoSkillRepository,
      ApiRepository apiRepository,
      FirebaseCrashlytics firebaseCrashlytics,
      Bus bus,
      UserSettings userSettings,
      ViewUtils viewUtils,
      Context context) {
    // The argument order has to match the SkillRepository constructor. The ObveLinController and
    // SpoSkillRepository come first, and the ViewUtils and Context come last.
    return new SkillRepository(
        obveLinController,
        spoSkillRepository,
        apiRepository,
        firebaseCrashlytics,
        bus,
        userSettings,
        viewUtils,
        context);
  }

  /**
   * Returns a new SkillRepository on each call. Whether the controller and the Spo repository are
   * shared between calls depends only on what their providers return.
   */
  @Override
  public SkillRepository get() {
    return newInstance(
        obveLinControllerProvider.get(),
        spoSkillControllerProvider.get(),
        rxApiServiceProvider.get(),
        crashlyticsProvider.get(),
        busProvider.get(),
        sharedPreferencesHelperProvider.get(),
        displayUtilProvider.get(),
        contextProvider.get());
  }
}
