package com.talteto.ixlmath.dagger.module;

import android.app.SearchManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies SearchManager through AppModule, which fetches it with
 * Context.getSystemService(SEARCH_SERVICE) and casts the result. If the system returns null,
 * Preconditions throws NullPointerException with the message.
 */
public final class SearchManagerProvider implements Provider<SearchManager> {
  private final AppModule module;

  public SearchManagerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchManager get() {
    return provideSearchManager(module);
  }

  public static SearchManagerProvider create(AppModule module) {
    return new SearchManagerProvider(module);
  }

  /** Proxies {@link AppModule#provideSearchManager()}. */
  public static SearchManager provideSearchManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
