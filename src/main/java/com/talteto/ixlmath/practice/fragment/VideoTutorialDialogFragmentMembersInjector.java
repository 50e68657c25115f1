package com.talteto.ixlmath.practice.fragment;

import com.squareup.otto.Bus;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.practice.PracticeViewModelFactory;
import com.talteto.ixlmath.settings.UserSettings;

/**
 * Sets the injected fields of VideoTutorialDialogFragment; the activity component calls these in its inject(VideoTutorialDialogFragment).
 */
public final class VideoTutorialDialogFragmentMembersInjector {
  private VideoTutorialDialogFragmentMembersInjector() {
  }

  public static void injectMobileWebHelper(VideoTutorialDialogFragment instance, BrowserLauncher mobileWebHelper) {
    instance.mobileWebHelper = mobileWebHelper;
  }

  public static void injectBus(VideoTutorialDialogFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPracticeViewModelFactory(VideoTutorialDialogFragment instance, PracticeViewModelFactory practiceViewModelFactory) {
    instance.practiceViewModelFactory = practiceViewModelFactory;
  }

  public static void injectSharedPreferencesHelper(VideoTutorialDialogFragment instance, UserSettings sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
