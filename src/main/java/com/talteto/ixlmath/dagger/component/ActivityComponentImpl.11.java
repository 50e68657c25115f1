package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.WarningFragmentMembersInjector;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.dagger.base.BaseDialogFragmentMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.diagnostic.AssessmentCompletedBanner;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopoverStrandView;
import com.talteto.ixlmath.diagnostic.PersistentBottomSheet;
import com.talteto.ixlmath.diagnostic.StrandView;
import com.talteto.ixlmath.diagnostic.StrandViewMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.ArenaFragmentMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment;
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragmentMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.StatsCardFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsHighlightFragmentMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.StrandDetailDialogFragment;
import com.talteto.ixlmath.diagnostic.fragment.StrandDetailDialogFragmentMembersInjector;
import com.talteto.ixlmath.login.BaseLoginFragmentMembersInjector;
import com.talteto.ixlmath.login.BaseWebLoginActivity;
import com.talteto.ixlmath.login.LoginActivityMembersInjector;
import com.talteto.ixlmath.login.SubAccountLoginFragment;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDownInjector;
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDownInjector;
import com.talteto.ixlmath.navigation.customcomponent.UserView;
import com.talteto.ixlmath.navigation.customcomponent.UserViewInjector;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.practice.activity.SkillSummaryActivity;
import com.talteto.ixlmath.practice.activity.SkillSummaryActivityMembersInjector;
import com.talteto.ixlmath.practice.fragment.VideoTutorialDialogFragment;
import com.talteto.ixlmath.practice.fragment.VideoTutorialDialogFragmentMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.TranslationListDialogPreference;
import com.talteto.ixlmath.settings.custompreferences.TranslationListDialogPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreference;
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.UsernamePreference;
import com.talteto.ixlmath.settings.custompreferences.UsernamePreferenceMembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

// Dagger component that injects the members of activities, fragments, views and preferences.
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Collects the two inputs for the component. Both must be set before build(). A null argument
   * fails at once in its setter, and a setter that was never called fails in build().
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent iXLMathAppComponent;

    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      // A null module throws NullPointerException here, so the failure points at the caller that
      // passed it rather than at build().
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public com.talteto.ixlmath.dagger.component.ActivityComponent build() {
      // If both inputs are missing, the module is checked first, so the IllegalStateException
      // names ActivityModule and not AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
      // Each build() returns a new component. Providers set up in one component are not shared
      // with another.
      return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
    }

    /**
     * As with the module, a null component is rejected here rather than being stored and reported
     * later.
     */
    public ActivityComponentBuilder iXLMathAppComponent(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent);
      return this;
    }

    /**
     * Only code inside ActivityComponentImpl can create a builder.
     */
    private ActivityComponentBuilder() {
    }
  }

  /**
   * App-wide dependencies are not copied into fields. Each injection asks this component for them
   * again at the time of the call.
   */
  private final AppComponent iXLMathAppComponent;

  /**
   * These providers are not final because they are assigned in initialize(), not in a field
   * initializer. Every inject method that reads them relies on initialize() having run first.
   */
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  private Provider<BrowserLauncher> mobileWebHelperProvider;

  private ActivityComponentImpl(ActivityModule activityModule, AppComponent iXLMathAppComponent) {
    this.iXLMathAppComponent = iXLMathAppComponent;
    // This must stay after the field assignment and finish before any inject method runs.
    // Otherwise provideCompositeSubscriptionProvider and mobileWebHelperProvider are still null
    // when read.
    initialize(activityModule, iXLMathAppComponent);
  }

  /**
   * No members are set here, so the ListItemDropDown passed in is left as it was.
   */
  @Override
  public void inject(ListItemDropDown listItemDropDown) {
  }

  /**
   * Fills base-activity members first, then the GroupJam members, then those declared for
   * SkillSummaryActivity. obveLinController is fetched and set twice, once through each of two
   * injectors. The base list from bus to serverDefinedErrorHelper matches injectWebLoginActivity
   * and should change in step with it.
   */
  private SkillSummaryActivity injectSkillSummaryActivity(SkillSummaryActivity instance) {
    // Every app-component value is null-checked before it is stored. A null fails here with that
    // message, not later when the activity uses the field.
    BaseActivityMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLoginNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLogoutNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The only base member taken from this component's own provider instead of the app component.
    // It is not null-checked here.
    BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    BaseActivityMembersInjector.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSpoSkillController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLocalizationUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectBitmapsCache(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    // Built by a method of this component, so it passes without the null check used for
    // app-component values.
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    // Through GroupJamMembersInjector, SkillSummaryActivity also receives two view-model factories
    // plus the GroupJam provider and repository.
    com.talteto.ixlmath.application.GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
    com.talteto.ixlmath.application.GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
    com.talteto.ixlmath.application.GroupJamMembersInjector.injectGroupJamProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.GroupJamMembersInjector.injectGroupJamRepository(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
    SkillSummaryActivityMembersInjector.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    // These two are built by methods of this component, not fetched from the app component, and
    // are stored without a null check.
    SkillSummaryActivityMembersInjector.injectAppRatingHelper(instance, getAppRatingHelper());
    SkillSummaryActivityMembersInjector.injectInSkillRecommendationsViewModelFactory(instance, getInSkillRecommendationsViewModelFactory());
    return instance;
  }

  /**
   * Despite its name, this fills a StatsCardFragment. The only member it sets is the arena
   * view-model factory, through ArenaFragmentMembersInjector.
   */
  private StatsCardFragment injectStatsHighlightCardFragment(StatsCardFragment instance) {
    ArenaFragmentMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
    return instance;
  }

  /**
   * getArenaViewModelFactory() is called again here, so it is not a value shared with
   * injectStatsHighlightCardFragment.
   */
  private StatsHighlightFragment injectStatsHighlightFragment(StatsHighlightFragment instance) {
    StatsHighlightFragmentMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
    StatsHighlightFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Works on DiagnosticStrandDetailFragment, not on the type its name suggests. Only the stats
   * factory is built locally. The other three members come from the app component.
   */
  private DiagnosticStrandDetailFragment injectStrandDetailFragment(DiagnosticStrandDetailFragment instance) {
    DiagnosticStrandDetailFragmentMembersInjector.injectStatsViewModelFactory(instance, getStatsViewModelFactory());
    DiagnosticStrandDetailFragmentMembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    DiagnosticStrandDetailFragmentMembersInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    DiagnosticStrandDetailFragmentMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The crashlytics member comes from the dialog base class and is set before the members declared
   * for StrandDetailDialogFragment.
   */
  private StrandDetailDialogFragment injectStrandDetailSwipeablePopoverFragment(StrandDetailDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    StrandDetailDialogFragmentMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    StrandDetailDialogFragmentMembersInjector.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    StrandDetailDialogFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills only sound and display helpers. Both are null-checked app-component values.
   */
  private StrandView injectStrandView(StrandView instance) {
    StrandViewMembersInjector.injectSoundUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.soundUtil(), "Cannot return null from a non-@Nullable component method"));
    StrandViewMembersInjector.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Members of this fragment come through BaseLoginFragmentMembersInjector and
   * LoginActivityMembersInjector, in that order.
   */
  private SubAccountLoginFragment injectSubAccountFragment(SubAccountLoginFragment instance) {
    BaseLoginFragmentMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseLoginFragmentMembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginActivityMembersInjector.injectLoginNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    LoginActivityMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a single member, displayUtil, taken from the app component.
   */
  private SwitchGradeDropDown injectSwitchGradeDropDown(SwitchGradeDropDown instance) {
    SwitchGradeDropDownInjector.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a single member, sharedPreferencesHelper.
   */
  private SwitchUserAndSettingsDropDown injectSwitchUserAndSettingsDropDown(SwitchUserAndSettingsDropDown instance) {
    SwitchUserAndSettingsDropDownInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The API service, preferences helper and bus are all null-checked app-component values.
   */
  private TranslationListDialogPreference injectTranslationListDialogPreference(TranslationListDialogPreference instance) {
    TranslationListDialogPreferenceMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    TranslationListDialogPreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    TranslationListDialogPreferenceMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a single member, sharedPreferencesHelper.
   */
  private UserInfoPreference injectUserInfoPreference(UserInfoPreference instance) {
    UserInfoPreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the Picasso helper and the preferences helper, both from the app component.
   */
  private UserView injectUserView(UserView instance) {
    UserViewInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    UserViewInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a single member, sharedPreferencesHelper.
   */
  private UsernamePreference injectUsernamePreference(UsernamePreference instance) {
    UsernamePreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a VideoTutorialDialogFragment. The crashlytics member from the dialog base class is set
   * first. The practice factory is built locally, and the BrowserLauncher comes from
   * mobileWebHelperProvider.
   */
  private VideoTutorialDialogFragment injectVideoPlayerPopover(VideoTutorialDialogFragment instance) {
    BaseDialogFragmentMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    VideoTutorialDialogFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    VideoTutorialDialogFragmentMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    VideoTutorialDialogFragmentMembersInjector.injectPracticeViewModelFactory(instance, getPracticeActivityViewModelFactory());
    // The BrowserLauncher is read from a provider set up in initialize(). It is not null-checked
    // here.
    VideoTutorialDialogFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    return instance;
  }

  /**
   * Sets a single member, gson, taken from the app component.
   */
  private WarningFragment injectWarningFragment(WarningFragment instance) {
    WarningFragmentMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills only the base-activity members, in the same order as the first part of
   * injectSkillSummaryActivity, with no GroupJam or subclass members.
   */
  private BaseWebLoginActivity injectWebLoginActivity(BaseWebLoginActivity instance) {
    BaseActivityMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLoginNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLogoutNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Like the SkillSummaryActivity path, this reads the component's own provider rather than the
    // app component.
    BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    BaseActivityMembersInjector.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSpoSkillController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLocalizationUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectBitmapsCache(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    return instance;
  }

  /**
   * No members are set here, so the bottom sheet passed in is left as it was.
   */
  @Override
  public void inject(PersistentBottomSheet bottomSheet) {
  }

  /**
   * No members are set here, so the banner passed in is left as it was.
   */
  @Override
  public void inject(AssessmentCompletedBanner assessmentCompletedBanner) {
  }

  /**
   * No members are set here, so the strand view passed in is left as it was.
   */
  @Override
  public void inject(DiagnosticStatsEnterDiagnosticPopoverStrandView diagnosticStatsEnterDiagnosticPopoverStrandView) {
  }
}
