/*
 * Dagger members injector for ElaAwardsPopoverFragment. It stores ten providers and pulls one
 * value from each on every injectMembers call. The first eight values go through
 * AwardFragmentMembersInjector2's static setters and the last two through the setters declared
 * here. No AwardFragmentMembersInjector2 instance is created; only its static methods are used.
 * The ten providers arrive in the same order through the constructor or through create.
 */
package com.talteto.ixlmath.award;

import com.google.gson.Gson;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.practice.util.DrawableCache;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.BitmapCache;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills an ElaAwardsPopoverFragment: the eight fields shared with AwardFragment plus two caches. The
 * shared setters come from AwardFragmentMembersInjector2, so ElaAwardsPopoverFragment has to stay an
 * AwardFragment subtype for this to compile.
 */
public final class AwardExtendedMembersInjector implements MembersInjector<ElaAwardsPopoverFragment> {
  /**
   * The first eight providers follow AwardFragmentMembersInjector2's constructor order. A field
   * added to AwardFragment needs its provider and setter call here as well, or this injector
   * leaves it unset on ElaAwardsPopoverFragment.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

  /**
   * The two cache providers feed the only fields this class writes with setters declared in this
   * file.
   */
  private final Provider<BitmapCache> bitmapCacheProvider;

  private final Provider<DrawableCache> drawableCacheProvider;

  public AwardExtendedMembersInjector(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<DrawableCache> drawableCacheProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.gsonProvider = gsonProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.skillProvider = skillProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.busProvider = busProvider;
    this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.drawableCacheProvider = drawableCacheProvider;
  }

  /**
   * Returns the interface type; argument order matches the constructor, and since all ten provider
   * types differ, a misordered call does not compile.
   */
  public static MembersInjector<ElaAwardsPopoverFragment> create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider,
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<DrawableCache> drawableCacheProvider) {
    return new AwardExtendedMembersInjector(sharedPreferencesHelperProvider, picassoHelperProvider, gsonProvider, obveLinControllerProvider, skillProvider, displayUtilProvider, busProvider, bottomNavigationViewModelFactoryProvider, bitmapCacheProvider, drawableCacheProvider);
  }

  /**
   * Public and static, so code that holds an ElaAwardsPopoverFragment can set the cache without
   * this injector's providers; no null check is made.
   */
  public static void injectBitmapCache(ElaAwardsPopoverFragment instance, BitmapCache bitmapCache) {
    instance.bitmapCache = bitmapCache;
  }

  public static void injectDrawableCache(ElaAwardsPopoverFragment instance,
      DrawableCache drawableCache) {
    instance.drawableCache = drawableCache;
  }

  /**
   * Inherited AwardFragment fields are filled first and the two caches last; each get() runs once
   * per call, and an exception from a provider leaves every field after it unset.
   */
  @Override
  public void injectMembers(ElaAwardsPopoverFragment instance) {
    AwardFragmentMembersInjector2.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    AwardFragmentMembersInjector2.injectPicassoHelper(instance, picassoHelperProvider.get());
    AwardFragmentMembersInjector2.injectGson(instance, gsonProvider.get());
    AwardFragmentMembersInjector2.injectObveLinController(instance, obveLinControllerProvider.get());
    AwardFragmentMembersInjector2.injectSkillProvider(instance, skillProvider.get());
    AwardFragmentMembersInjector2.injectDisplayUtil(instance, displayUtilProvider.get());
    AwardFragmentMembersInjector2.injectBus(instance, busProvider.get());
    AwardFragmentMembersInjector2.injectBottomNavigationViewModelFactory(instance, bottomNavigationViewModelFactoryProvider.get());
    injectBitmapCache(instance, bitmapCacheProvider.get());
    injectDrawableCache(instance, drawableCacheProvider.get());
  }
}
