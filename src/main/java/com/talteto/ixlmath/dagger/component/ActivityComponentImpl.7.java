package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.award.AwardActivityMembersInjector;
import com.talteto.ixlmath.award.AwardBaseMembersInjector;
import com.talteto.ixlmath.award.AwardDialogFragment2;
import com.talteto.ixlmath.award.AwardFragmentMembersInjector2;
import com.talteto.ixlmath.award.AwardsDialogFragment;
import com.talteto.ixlmath.award.AwardsFragment2;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.login.fragment.LoginFragmentMembersInjector;
import com.talteto.ixlmath.login.fragment.ParentalConsentDialog;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.login.onboarding.OnboardingActivityMembersInjector;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.playground.PlaygroundActivity;
import com.talteto.ixlmath.playground.PlaygroundActivityMembersInjector;
import com.talteto.ixlmath.playground.PlaygroundSettingsFragment;
import com.talteto.ixlmath.playground.PlaygroundSettingsFragmentMembersInjector;
import com.talteto.ixlmath.practice.activity.WebActivityInjector;
import com.talteto.ixlmath.settings.custompreferences.PasswordPreference;
import com.talteto.ixlmath.settings.custompreferences.PasswordPreferenceMembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Parent component that supplies every app-wide dependency handed out below. Each accessor is
   * called again on every injection, and nothing is cached in this class.
   */
  private final AppComponent iXLMathAppComponent;

  private Provider<rx.subscriptions.CompositeSubscription> provideCompositeSubscriptionProvider;

  /**
   * Read with get() once per parental consent dialog injection.
   */
  private Provider<BrowserLauncher> mobileWebHelperProvider;

  /**
   * Collects the two inputs the component needs. Setters can be called in any order, and calling
   * one again replaces the earlier value.
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent iXLMathAppComponent;

    /**
     * The private constructor keeps builder creation inside this class.
     */
    private ActivityComponentBuilder() {
    }

    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      // Null is rejected when the value is set, so a bad argument fails at this call rather than
      // later inside build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponentBuilder iXLMathAppComponent(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = Preconditions.checkNotNull(iXLMathAppComponent);
      return this;
    }

    /**
     * Returns the interface type, so callers never depend on ActivityComponentImpl directly.
     */
    public ActivityComponent build() {
      // Both requirements are checked only at build time. Building without calling
      // activityModule(...) or iXLMathAppComponent(...) throws IllegalStateException instead of
      // creating a component with a null dependency.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
    }
  }

  /**
   * Fills the award dialog fragment's members and returns the same instance it was given, so the
   * call can be used inline.
   */
  private AwardDialogFragment2 injectMathAwardsDialogFragment(AwardDialogFragment2 instance) {
    // Every app component accessor is declared non-nullable. Wrapping each result in checkNotNull
    // turns a null into a NullPointerException at injection time, with this message, instead of a
    // later failure inside the fragment.
    AwardFragmentMembersInjector2.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    // A new factory is built for every fragment injected here, so fragments never share one. This
    // is the only dependency in the method that does not come from the app component.
    AwardFragmentMembersInjector2.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
    return instance;
  }

  /**
   * Fills the awards fragment's members. The view model factory and app rating helper come from
   * this component's own getters, and the rest come from the app component.
   */
  private AwardsFragment2 injectMathAwardsFragment(AwardsFragment2 instance) {
    AwardActivityMembersInjector.injectSoundUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.soundUtil(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    AwardActivityMembersInjector.injectViewModelFactory(instance, getAwardsViewModelFactory());
    AwardActivityMembersInjector.injectAppRatingHelper(instance, getAppRatingHelper());
    return instance;
  }

  /**
   * Only Crashlytics and three award-base members are set here. Any other member of this dialog
   * stays as the dialog left it.
   */
  private AwardsDialogFragment injectMathAwardsSwipeableDialogFragment(
      AwardsDialogFragment instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    AwardBaseMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AwardBaseMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    AwardBaseMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activity injection runs through three injectors in turn: the shared activity members, the
   * login-package members, and then onboarding's own.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // This comes from this component's provider, not from the app component.
    BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    // The fully qualified name is needed because the imported BaseActivityMembersInjector comes
    // from the application package, and this second injector of the same simple name lives in the
    // login package. It sets its own obveLinController, so the activity receives that dependency
    // twice, once through each injector, and both calls are needed.
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectLiveMessageProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.liveMessageProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectPubSubGeneralProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.pubSubProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.login.BaseActivityMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
    OnboardingActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The mobile web helper comes from this component's provider, and the other two members come
   * from the app component.
   */
  private ParentalConsentDialog injectParentalConsentDialogFragment(ParentalConsentDialog instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    LoginFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the password preference with the API service, preferences helper and network utility,
   * all from the app component.
   */
  private PasswordPreference injectPasswordPreference(PasswordPreference instance) {
    PasswordPreferenceMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    PasswordPreferenceMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    PasswordPreferenceMembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Playground activity injection covers the shared activity members, then the group jam, web
   * activity and playground members. The playground data manager is the only playground member
   * built by this component.
   */
  private PlaygroundActivity injectPlaygroundActivity(PlaygroundActivity instance) {
    BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // A value from this component's provider, obtained once per activity injected.
    BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    // Both group jam view model factories come from this component's getters, while the group jam
    // provider and repository come from the app component.
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
    GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
    GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
    WebActivityInjector.injectFileUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
    WebActivityInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
    WebActivityInjector.injectWebFontProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.webFontProvider(), "Cannot return null from a non-@Nullable component method"));
    PlaygroundActivityMembersInjector.injectDataManager(instance, getPlaygroundDataManager());
    PlaygroundActivityMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
    PlaygroundActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the preferences helper is set on this fragment.
   */
  private PlaygroundSettingsFragment injectPlaygroundSettingsFragment(
      PlaygroundSettingsFragment instance) {
    PlaygroundSettingsFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
