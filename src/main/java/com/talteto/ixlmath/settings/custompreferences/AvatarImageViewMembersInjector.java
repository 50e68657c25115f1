package com.talteto.ixlmath.settings.custompreferences;

import com.squareup.otto.Bus;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import rx.subscriptions.CompositeSubscription;

/**
 * Sets the injected fields of AvatarImageView; the activity component calls these in its inject(AvatarImageView).
 */
public final class AvatarImageViewMembersInjector {
  private AvatarImageViewMembersInjector() {
  }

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
