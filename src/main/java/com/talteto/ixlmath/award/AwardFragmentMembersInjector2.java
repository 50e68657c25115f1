/*
 * Dagger members injector for AwardFragment<ViewDataBinding> that fills eight dependency fields
 * from eight stored providers. Its static setters are generic over the binding type T, so they
 * accept an AwardFragment with any binding; this is how AwardExtendedMembersInjector reuses them
 * for ElaAwardsPopoverFragment. injectMembers itself takes only AwardFragment<ViewDataBinding>,
 * because Java generics are invariant. A subclass fixed to a narrower binding type must therefore
 * be filled through the static setters instead.
 */
package com.talteto.ixlmath.award;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AwardFragmentMembersInjector2 implements MembersInjector<AwardFragment<ViewDataBinding>> {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObveLinController> obveLinControllerProvider;

  private final Provider<SkillRepository> skillProvider;

  private final Provider<ViewUtils> displayUtilProvider;

  private final Provider<Bus> busProvider;

  /**
   * Supplies the BottomNavViewModelFactory written to the fragment's
   * bottomNavigationViewModelFactory field.
   */
  private final Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider;

  /**
   * Parameters are positional, and all eight provider types differ, so a misordered call fails to
   * compile.
   */
  public AwardFragmentMembersInjector2(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.gsonProvider = gsonProvider;
    this.obveLinControllerProvider = obveLinControllerProvider;
    this.skillProvider = skillProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.busProvider = busProvider;
    this.bottomNavigationViewModelFactoryProvider = bottomNavigationViewModelFactoryProvider;
  }

  /**
   * The returned injector's injectMembers accepts only AwardFragment<ViewDataBinding>; for
   * fragments of other binding types, call the static setters directly.
   */
  public static <T extends ViewDataBinding> MembersInjector<AwardFragment<ViewDataBinding>> create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ObveLinController> obveLinControllerProvider,
      Provider<SkillRepository> skillProvider,
      Provider<ViewUtils> displayUtilProvider,
      Provider<Bus> busProvider,
      Provider<BottomNavViewModelFactory> bottomNavigationViewModelFactoryProvider) {
    return new AwardFragmentMembersInjector2(sharedPreferencesHelperProvider, picassoHelperProvider, gsonProvider, obveLinControllerProvider, skillProvider, displayUtilProvider, busProvider, bottomNavigationViewModelFactoryProvider);
  }

  /**
   * Each setter writes its field with no null check; the type parameter only widens which
   * fragments are accepted and plays no part in the assignment.
   */
  public static <T extends ViewDataBinding> void injectSharedPreferencesHelper(
      AwardFragment<T> instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static <T extends ViewDataBinding> void injectPicassoHelper(
      AwardFragment<T> instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static <T extends ViewDataBinding> void injectGson(AwardFragment<T> instance, Gson gson) {
    instance.gson = gson;
  }

  public static <T extends ViewDataBinding> void injectObveLinController(
      AwardFragment<T> instance, ObveLinController obveLinController) {
    instance.obveLinController = obveLinController;
  }

  /**
   * The fragment's skillProvider field receives the SkillRepository value obtained from
   * skillProvider.get(), not the Provider itself.
   */
  public static <T extends ViewDataBinding> void injectSkillProvider(
      AwardFragment<T> instance, SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  public static <T extends ViewDataBinding> void injectDisplayUtil(
      AwardFragment<T> instance, ViewUtils displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static <T extends ViewDataBinding> void injectBus(AwardFragment<T> instance, Bus bus) {
    instance.bus = bus;
  }

  public static <T extends ViewDataBinding> void injectBottomNavigationViewModelFactory(
      AwardFragment<T> instance, BottomNavViewModelFactory bottomNavigationViewModelFactory) {
    instance.bottomNavigationViewModelFactory = bottomNavigationViewModelFactory;
  }

  /**
   * Sets the eight fields in declaration order, one get() per provider per call; a throwing
   * provider leaves the later fields as they were. AwardExtendedMembersInjector repeats this
   * sequence for its own target rather than calling this method.
   */
  @Override
  public void injectMembers(AwardFragment<ViewDataBinding> instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
    injectGson(instance, gsonProvider.get());
    injectObveLinController(instance, obveLinControllerProvider.get());
    injectSkillProvider(instance, skillProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectBus(instance, busProvider.get());
    injectBottomNavigationViewModelFactory(instance, bottomNavigationViewModelFactoryProvider.get());
  }
}
