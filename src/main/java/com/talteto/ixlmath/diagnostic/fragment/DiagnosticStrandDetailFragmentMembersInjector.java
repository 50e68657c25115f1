package com.talteto.ixlmath.diagnostic.fragment;

import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.PicassoHelper;

/**
 * Sets the injected fields of DiagnosticStrandDetailFragment; the activity component calls these in its inject(DiagnosticStrandDetailFragment).
 */
public final class DiagnosticStrandDetailFragmentMembersInjector {
  private DiagnosticStrandDetailFragmentMembersInjector() {
  }

  public static void injectStatsViewModelFactory(DiagnosticStrandDetailFragment instance, DiagnosticStatsViewModelFactory statsViewModelFactory) {
    instance.statsViewModelFactory = statsViewModelFactory;
  }

  public static void injectPicassoHelper(DiagnosticStrandDetailFragment instance, PicassoHelper picassoHelper) {
    instance.picassoHelper = picassoHelper;
  }

  public static void injectSkillProvider(DiagnosticStrandDetailFragment instance, SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  public static void injectSharedPreferencesHelper(DiagnosticStrandDetailFragment instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
