/*
 * Dagger member injector that fills the displayUtil field of a SwitchGradeDropDown with a
 * ViewUtils taken from a provider.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import com.talteto.ixlmath.util.ViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchGradeDropDownMembersInjector implements MembersInjector<SwitchGradeDropDown> {
  private final Provider<ViewUtils> displayUtilProvider;

  public SwitchGradeDropDownMembersInjector(Provider<ViewUtils> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<SwitchGradeDropDown> create(
      Provider<ViewUtils> displayUtilProvider) {
    return new SwitchGradeDropDownMembersInjector(displayUtilProvider);}

  @Override
  public void injectMembers(SwitchGradeDropDown instance) {
    // The provider is asked on each call, so every injected instance gets whatever the provider
    // returns at that moment.
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  public static void injectDisplayUtil(SwitchGradeDropDown instance, ViewUtils displayUtil) {
    // Writes the field directly, which needs displayUtil to be visible from this package.
    instance.displayUtil = displayUtil;
  }
}
