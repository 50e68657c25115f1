package com.talteto.ixlmath.dagger.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Returns Crashlytics by delegating to AppModule.provideFirebaseCrashlytics, which calls
 * FirebaseCrashlytics.getInstance(), on each get(). If that returns null, Preconditions throws
 * NullPointerException with the message.
 */
public final class FirebaseCrashlyticsProvider implements Provider<FirebaseCrashlytics> {
  private final AppModule module;

  public FirebaseCrashlyticsProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics(module);
  }

  public static FirebaseCrashlyticsProvider create(AppModule module) {
    return new FirebaseCrashlyticsProvider(module);
  }

  /** Proxies {@link AppModule#provideFirebaseCrashlytics()}. */
  public static FirebaseCrashlytics provideFirebaseCrashlytics(AppModule instance) {
    // The module reads no state of its own here, so the result depends only on what getInstance()
    // returns.
    return Preconditions.checkNotNull(
        instance.provideFirebaseCrashlytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
