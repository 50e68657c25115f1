/*
 * Fills the five dependency fields of an AvatarImageView from Dagger providers. The static create
 * factory and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls get on each provider once and passes each result to the
 * matching static inject method, always in the same order. Each static method is a single direct
 * field write, so the target fields must be visible from this package. Component code can also
 * call these methods with values it has already resolved.
 */
package com.talteto.ixlmath.settings.custompreferences;

import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.subscriptions.CompositeSubscription;

/**
 * The five providers are final and are only read inside injectMembers, so the injector never
 * changes after construction.
 */
public final class AvatarImageMembersInjector implements MembersInjector<AvatarImageView> {
  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<Bus> busProvider;

  public AvatarImageMembersInjector(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<Bus> busProvider) {
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AvatarImageView> create(
      Provider<ApiRepository> rxApiServiceProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<Bus> busProvider) {
    return new AvatarImageMembersInjector(rxApiServiceProvider, sharedPreferencesHelperProvider, picassoHelperProvider, compositeSubscriptionProvider, busProvider);
  }

  @Override
  public void injectMembers(AvatarImageView instance) {
    // A provider is read on every injectMembers call, so whether two views share one instance
    // depends on how the component binds that type, not on this class.
    injectRxApiService(instance, rxApiServiceProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
    injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Assigns without any null check, so a null argument leaves the field null.
   */
  public static void injectRxApiService(AvatarImageView instance, ApiRepository rxApiService) {
    instance.rxApiService = rxApiService;
  }

  public static void injectSharedPreferencesHelper(AvatarImageView instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectPicassoHelper(AvatarImageView instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectCompositeSubscription(AvatarImageView instance, CompositeSubscription compositeSubscription) {
    instance.compositeSubscription = compositeSubscription;
  }

  public static void injectBus(AvatarImageView instance, Bus bus) {
    instance.bus = bus;
  }
}
