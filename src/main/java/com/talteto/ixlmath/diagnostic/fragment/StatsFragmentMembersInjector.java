/*
 * Injects DiagnosticStrandDetailFragment with a DiagnosticStatsViewModelFactory, a PicassoHelper,
 * a SkillRepository and a UserSettings value. Each provider is captured at construction and read
 * only inside injectMembers. There, one static helper per field assigns the value straight into
 * the fragment.
 */
package com.talteto.ixlmath.diagnostic.fragment;

import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StatsFragmentMembersInjector implements MembersInjector<DiagnosticStrandDetailFragment> {
  private final Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider;

  private final Provider<PicassoHelper> picassoHelperProvider;

  /**
   * Supplies a SkillRepository, which lands in the fragment's skillProvider field.
   */
  private final Provider<SkillRepository> skillProvider;

  /**
   * Supplies the UserSettings value that injectSharedPreferencesHelper stores in the
   * sharedPreferencesHelper field.
   */
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  public StatsFragmentMembersInjector(
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<SkillRepository> skillProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    this.statsViewModelFactoryProvider = statsViewModelFactoryProvider;
    this.picassoHelperProvider = picassoHelperProvider;
    this.skillProvider = skillProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<DiagnosticStrandDetailFragment> create(
      Provider<DiagnosticStatsViewModelFactory> statsViewModelFactoryProvider,
      Provider<PicassoHelper> picassoHelperProvider, Provider<SkillRepository> skillProvider,
      Provider<UserSettings> sharedPreferencesHelperProvider) {
    return new StatsFragmentMembersInjector(statsViewModelFactoryProvider, picassoHelperProvider, skillProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(DiagnosticStrandDetailFragment instance) {
    // Assignment order is factory, picasso helper, skill repository, then user settings. Each
    // value is stored as returned with no null check, and a provider that throws stops the
    // remaining assignments.
    injectStatsViewModelFactory(instance, statsViewModelFactoryProvider.get());
    injectPicassoHelper(instance, picassoHelperProvider.get());
    injectSkillProvider(instance, skillProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectStatsViewModelFactory(DiagnosticStrandDetailFragment instance,
      DiagnosticStatsViewModelFactory statsViewModelFactory) {
    instance.statsViewModelFactory = statsViewModelFactory;
  }

  public static void injectPicassoHelper(DiagnosticStrandDetailFragment instance,
      PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectSkillProvider(DiagnosticStrandDetailFragment instance,
      SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  /**
   * Last helper in the sequence; like the others, it overwrites whatever the fragment already
   * holds in that field.
   */
  public static void injectSharedPreferencesHelper(DiagnosticStrandDetailFragment instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
