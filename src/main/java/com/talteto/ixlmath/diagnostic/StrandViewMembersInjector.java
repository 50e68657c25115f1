/*
 * Injects a SoundUtil and a ViewUtils into a StrandView from Dagger providers captured at
 * construction. injectMembers casts the object and calls the two static setters, sound first, with
 * one get() per provider on each call.
 */
package com.talteto.ixlmath.diagnostic;

import com.talteto.ixlmath.util.SoundUtil;
import com.talteto.ixlmath.util.ViewUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StrandViewMembersInjector implements MembersInjector {
  private final Provider<SoundUtil> soundUtilProvider;

  /**
   * Its ViewUtils goes into the field named displayUtil.
   */
  private final Provider<ViewUtils> displayUtilProvider;

  public StrandViewMembersInjector(Provider<SoundUtil> soundUtilProvider,
      Provider<ViewUtils> displayUtilProvider) {
    this.soundUtilProvider = soundUtilProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector create(Provider<SoundUtil> soundUtilProvider,
      Provider<ViewUtils> displayUtilProvider) {
    // Returns a new injector typed as the raw MembersInjector; the result is the same as calling
    // the constructor.
    return new StrandViewMembersInjector(soundUtilProvider, displayUtilProvider);
  }

  public static void injectSoundUtil(StrandView instance, SoundUtil soundUtil) {
    instance.soundUtil = soundUtil;
  }

  public static void injectDisplayUtil(StrandView instance, ViewUtils displayUtil) {
    instance.displayUtil = displayUtil;
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a StrandView throws ClassCastException before either field is
    // written.
    injectMembers((StrandView) instance);
  }

  public void injectMembers(StrandView instance) {
    injectSoundUtil(instance, soundUtilProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
  }
}
