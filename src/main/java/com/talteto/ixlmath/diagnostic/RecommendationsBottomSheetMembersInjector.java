/*
 * Injects four dependencies into a RecommendationsBottomSheetView by assigning its fields
 * directly. The constructor and create only keep the providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls each provider's get() once and passes each value to a
 * matching public static setter. The order is picasso helper, skill repository, user settings,
 * then bus.
 */
package com.talteto.ixlmath.diagnostic;

import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecommendationsBottomSheetMembersInjector implements MembersInjector<RecommendationsBottomSheetView> {
  private final Provider<PicassoHelper> picassoHelperProvider;

  private final Provider<SkillRepository> skillProvider;

  /**
   * Supplies a UserSettings, which is written to the view's sharedPreferencesHelper field.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<Bus> busProvider;

  public RecommendationsBottomSheetMembersInjector(Provider<PicassoHelper> picassoHelperProvider,
      Provider<SkillRepository> skillProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider) {
    this.picassoHelperProvider = picassoHelperProvider;
    this.skillProvider = skillProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<RecommendationsBottomSheetView> create(
      Provider<PicassoHelper> picassoHelperProvider,
      Provider<SkillRepository> skillProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider, Provider<Bus> busProvider) {
    return new RecommendationsBottomSheetMembersInjector(
        picassoHelperProvider, skillProvider, sharedPreferencesHelperProvider, busProvider);
  }

  @Override
  public void injectMembers(RecommendationsBottomSheetView instance) {
    // If any get() or setter throws, the fields set above it stay assigned and the later ones do
    // not.
    injectPicassoHelper(instance, picassoHelperProvider.get());
    injectSkillProvider(instance, skillProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Each static setter assigns one field without a null check, so the view's fields must be
   * visible from this package.
   */
  public static void injectPicassoHelper(RecommendationsBottomSheetView instance,
      PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectSkillProvider(RecommendationsBottomSheetView instance,
      SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  public static void injectSharedPreferencesHelper(RecommendationsBottomSheetView instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectBus(RecommendationsBottomSheetView instance, Bus bus) {
    instance.bus = bus;
  }
}
