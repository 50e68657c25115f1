/*
 * Sets the user settings and skill repository fields of a QuizViewModelFactory, the two values its
 * constructor does not take. QuizViewModelFactoryProvider also calls its static helpers right
 * after construction. Both ways of building a factory therefore end with the same two assignments.
 */
package com.talteto.ixlmath.quizzes.viewmodel;

import dagger.MembersInjector;

import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.settings.UserSettings;

import javax.inject.Provider;

public final class QuizViewModelMembersInjector implements MembersInjector {
  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<SkillRepository> skillProvider;

  public QuizViewModelMembersInjector(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<SkillRepository> skillProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.skillProvider = skillProvider;
  }

  public static MembersInjector create(
      Provider<UserSettings> sharedPreferencesHelperProvider,
      Provider<SkillRepository> skillProvider) {
    return new QuizViewModelMembersInjector(sharedPreferencesHelperProvider, skillProvider);
  }

  /**
   * Writes the field directly with no null check, so a null value is stored as is.
   */
  public static void injectSharedPreferencesHelper(QuizViewModelFactory instance,
      UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectSkillProvider(QuizViewModelFactory instance,
      SkillRepository skillProvider) {
    instance.skillProvider = skillProvider;
  }

  /**
   * The cast throws ClassCastException for any object that is not a QuizViewModelFactory.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((QuizViewModelFactory) instance);
  }

  /**
   * Fetches from each provider at call time, so calling it again replaces both fields with
   * whatever the providers return then.
   */
  public void injectMembers(QuizViewModelFactory instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectSkillProvider(instance, skillProvider.get());
  }
}
