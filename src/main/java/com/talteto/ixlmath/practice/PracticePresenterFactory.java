/*
 * Builds a PracticeViewModelFactory in two steps: the constructor takes the video tutorial
 * repository, then five more dependencies are written into its fields through
 * PracticePresenterMembersInjector's static setters. Each get() call asks every provider again, so
 * whether results share instances depends on those providers. create is a static shortcut for the
 * constructor.
 */
package com.talteto.ixlmath.practice;

import com.google.gson.Gson;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository;
import com.squareup.otto.Bus;

import controller.PracticeNetworkController;

import javax.inject.Provider;

public final class PracticePresenterFactory implements Provider {
  /**
   * Each field holds a provider rather than a value, so dependencies are fetched only when get()
   * runs.
   */
  private final Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider;

  private final Provider<UserSettings> sharedPreferencesHelperProvider;

  private final Provider<PracticeNetworkController> practiceNetworkControllerProvider;

  private final Provider<ApiRepository> rxApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Bus> busProvider;

  public PracticePresenterFactory(Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<PracticeNetworkController> practiceNetworkControllerProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider) {
    this.videoTutorialsRepositoryProvider = videoTutorialsRepositoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.practiceNetworkControllerProvider = practiceNetworkControllerProvider;
    this.rxApiServiceProvider = rxApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
  }

  /**
   * The provider interface is implemented without a type argument, so callers holding this as a
   * plain Provider see get() return Object.
   */
  @Override
  public PracticeViewModelFactory get() {
    // Construction must come first; the five fields below stay unset by this code until every
    // inject call has run.
    PracticeViewModelFactory instance = newInstance(this.videoTutorialsRepositoryProvider.get());
    PracticePresenterMembersInjector.injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
    PracticePresenterMembersInjector.injectPracticeNetworkController(instance, this.practiceNetworkControllerProvider.get());
    PracticePresenterMembersInjector.injectRxApiService(instance, this.rxApiServiceProvider.get());
    PracticePresenterMembersInjector.injectGson(instance, this.gsonProvider.get());
    PracticePresenterMembersInjector.injectBus(instance, this.busProvider.get());
    return instance;
  }

  public static PracticePresenterFactory create(Provider<VideoTutorialRepository> videoTutorialsRepositoryProvider, Provider<UserSettings> sharedPreferencesHelperProvider, Provider<PracticeNetworkController> practiceNetworkControllerProvider, Provider<ApiRepository> rxApiServiceProvider, Provider<Gson> gsonProvider, Provider<Bus> busProvider) {
    return new PracticePresenterFactory(videoTutorialsRepositoryProvider, sharedPreferencesHelperProvider, practiceNetworkControllerProvider, rxApiServiceProvider, gsonProvider, busProvider);
  }

  /**
   * Builds the object without any field injection, so direct callers must set the other five
   * dependencies themselves, for example through the injector.
   */
  public static PracticeViewModelFactory newInstance(VideoTutorialRepository videoTutorialsRepository) {
    return new PracticeViewModelFactory(videoTutorialsRepository);
  }
}
