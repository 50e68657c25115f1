/*
 * Injects a Bus, a BrowserLauncher and a DiagnosticSubjectViewModelFactory into a
 * PriorityAssessmentSubjectView, taking each from a Dagger provider held since construction.
 * injectMembers casts the object and then calls the three public static setters in that order,
 * invoking each provider's get() once per call.
 */
package com.talteto.ixlmath.diagnostic;

import com.talteto.ixlmath.network.BrowserLauncher;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PriorityAssessmentSubjectViewMembersInjector implements MembersInjector {
  private final Provider<Bus> busProvider;

  private final Provider<BrowserLauncher> mobileWebHelperProvider;

  private final Provider<DiagnosticSubjectViewModelFactory> viewModelFactoryProvider;

  /**
   * The three provider types differ, so swapped arguments do not compile.
   */
  public PriorityAssessmentSubjectViewMembersInjector(Provider<Bus> busProvider,
      Provider<BrowserLauncher> mobileWebHelperProvider,
      Provider<DiagnosticSubjectViewModelFactory> viewModelFactoryProvider) {
    this.busProvider = busProvider;
    this.mobileWebHelperProvider = mobileWebHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(
      Provider<Bus> busProvider, Provider<BrowserLauncher> mobileWebHelperProvider,
      Provider<DiagnosticSubjectViewModelFactory> viewModelFactoryProvider) {
    // Returns a new injector typed as the raw MembersInjector interface.
    return new PriorityAssessmentSubjectViewMembersInjector(busProvider, mobileWebHelperProvider, viewModelFactoryProvider);
  }

  public static void injectBus(PriorityAssessmentSubjectView instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMobileWebHelper(PriorityAssessmentSubjectView instance,
      BrowserLauncher mobileWebHelper) {
    // Stored in the field named mobileWebHelper.
    instance.mobileWebHelper = mobileWebHelper;
  }

  public static void injectViewModelFactory(PriorityAssessmentSubjectView instance,
      DiagnosticSubjectViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException before a field is set.
    injectMembers((PriorityAssessmentSubjectView) instance);
  }

  public void injectMembers(PriorityAssessmentSubjectView instance) {
    // get() runs once per injection; if a later provider throws, the fields set before it stay
    // set.
    injectBus(instance, busProvider.get());
    injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
