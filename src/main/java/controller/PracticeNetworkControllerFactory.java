/*
 * A Provider that builds a PracticeNetworkController around the ApiRepository its own provider
 * hands out. create wraps a repository provider, and newInstance builds a controller from a
 * repository already in hand.
 */
package controller;

import com.talteto.ixlmath.network.ApiRepository;

import javax.inject.Provider;

/**
 * Builds a new PracticeNetworkController on every get().
 */
public final class PracticeNetworkControllerFactory implements Provider<PracticeNetworkController> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  public PracticeNetworkControllerFactory(Provider<ApiRepository> rxApiServiceProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
  }

  @Override
  public PracticeNetworkController get() {
    // Each call builds a new controller; the repository is read at call time and is not stored.
    return newInstance(rxApiServiceProvider.get());
  }

  public static PracticeNetworkControllerFactory create(Provider<ApiRepository> rxApiServiceProvider) {
    return new PracticeNetworkControllerFactory(rxApiServiceProvider);
  }

  public static PracticeNetworkController newInstance(ApiRepository rxApiService) {
    return new PracticeNetworkController(rxApiService);
  }
}
