package com.talteto.ixlmath.dagger.component;
import com.talteto.ixlmath.application.AudioTestFragment;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavigationViewModelFactory;
import com.talteto.ixlmath.award.AwardDialogFragment;
import com.talteto.ixlmath.award.AwardsFragment;
import com.talteto.ixlmath.customcomponent.AppRatingDialog;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity;
import com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity;
import com.talteto.ixlmath.diagnostic.activity.ArenaActivityMembersInjector;
import com.talteto.ixlmath.login.SubAccountLoginBaseFragment;
import com.talteto.ixlmath.navigation.AllSkillsFragment;
import com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragment;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.practice.activity.WebActivityInjector;
import com.talteto.ixlmath.settings.custompreferences.AvatarImageView;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, so a new unchecked cast added
 * anywhere here will not be flagged at build time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityComponentImpl implements ActivityComponent {
  // Every dependency not built in this class is read from this parent component on each injection.
  // Each read is wrapped in checkNotNull, so a parent method returning null fails right here with
  // a NullPointerException carrying the "Cannot return null" message, not later inside the target.
  private final AppComponent iXLMathAppComponent;

  // This is read through get() at every injection point (AppRatingDialog, ArenaActivity,
  // AwardsFragment). Each target gets whatever the provider yields at that moment. The field is
  // not final and must be assigned before any inject method runs, or get() throws a
  // NullPointerException.
  private Provider<BrowserLauncher> mobileWebHelperProvider;

  // Like mobileWebHelperProvider, this is read per injection, into ArenaActivity,
  // ArenaChoiceActivity and AvatarImageView. The field must be assigned before any of those inject
  // methods is called.
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  // Collects the two required inputs before a component can exist. The setters may be called in
  // any order. Calling one twice keeps the last value.
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent iXLMathAppComponent;

    public Builder activityModule(ActivityModule module) {
      // A null module is rejected at once with a NullPointerException, so build() never sees an
      // explicit null.
      activityModule = Preconditions.checkNotNull(module);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException if activityModule(...) was never called. Both checks run
      // before the constructor, so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Same rule for the parent component: build() fails unless iXLMathAppComponent(...) was
      // called.
      Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
    }

    public Builder iXLMathAppComponent(AppComponent component) {
      // A null parent is rejected here rather than surfacing on the first injection.
      iXLMathAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Only code inside ActivityComponentImpl can create a Builder.
     */
    private Builder() {}
  }

  // Sets the two login-base members on the fragment and returns the same instance it was given, so
  // the call can be chained.
  private SubAccountLoginBaseFragment injectAbstractSubAccountFragment(SubAccountLoginBaseFragment instance) {
    com.talteto.ixlmath.login.LoginBaseMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.login.LoginBaseMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Order follows the fragment's own injector. The bus is set first and the grade tree controller
  // last. Each value is fetched fresh from the parent or a local helper on every call.
  private AllSkillsFragment injectAllSkillsFragment(AllSkillsFragment instance) {
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectAppRatingHelper(instance, getAppRatingHelper());
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectAllSkillsViewModelFactory(instance, getAllSkillsViewModelFactory());
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectFilterViewModelFactory(instance, getAllSkillsFilterViewModelFactory());
    // A new BottomNavigationViewModelFactory is created for each fragment injected, so no two
    // fragments share one through this path.
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavigationViewModelFactory());
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Uses the same two view-model factory helpers as AllSkillsFragment, but without the app-rating
  // helper or a bottom-navigation factory.
  private AllSkillsSubjectFragment injectAllSkillsSubjectFragment(AllSkillsSubjectFragment instance) {
    com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragmentMembersInjector.injectAllSkillsViewModelFactory(instance, getAllSkillsViewModelFactory());
    com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragmentMembersInjector.injectFilterViewModelFactory(instance, getAllSkillsFilterViewModelFactory());
    return instance;
  }

  // The Crashlytics member is set before the dialog's own members. The web helper comes from the
  // local provider, not from the parent component.
  private AppRatingDialog injectAppRatingAlert(AppRatingDialog instance) {
    com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.customcomponent.AppRatingDialogMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    com.talteto.ixlmath.customcomponent.AppRatingDialogMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.customcomponent.AppRatingDialogMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Injectors run from the most general to the most specific: base-activity members, then
  // GroupJam, then web-activity, then Arena-specific. A member set by more than one group ends
  // with the value from the last group.
  private ArenaActivity injectArenaActivity(ArenaActivity instance) {
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // One get() per activity, so ArenaActivity and ArenaChoiceActivity each receive their own
    // result from the provider.
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    // Unlike its neighbours, this value comes from a local helper rather than the parent
    // component, so it has no null check here.
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
    GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
    GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
    // The web-activity group is what separates ArenaActivity from ArenaChoiceActivity, which never
    // receives file, web-view cache or font members.
    WebActivityInjector.injectFileUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
    WebActivityInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
    WebActivityInjector.injectWebFontProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.webFontProvider(), "Cannot return null from a non-@Nullable component method"));
    ArenaActivityMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
    // The web helper is fetched again here, separately from any other target, even when several
    // targets are injected in a row.
    ArenaActivityMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    return instance;
  }

  // Same base-activity and GroupJam steps, in the same order, as ArenaActivity. It stops before
  // the web-activity and Arena groups.
  private ArenaChoiceActivity injectArenaChoiceActivity(ArenaChoiceActivity instance) {
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
    GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
    GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // All five members come straight from the parent component. None are built locally.
  private AudioTestFragment injectAudioTestFragment(AudioTestFragment instance) {
    com.talteto.ixlmath.application.AudioTestFragmentMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.AudioTestFragmentMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.AudioTestFragmentMembersInjector.injectFileUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.AudioTestFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.AudioTestFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Used for AwardDialogFragment despite the method name. The Crashlytics member is set before the
  // picasso helper.
  private AwardDialogFragment injectAvatarContextMenuFragment(AwardDialogFragment instance) {
    com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.award.AwardDialogFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The composite-subscription value is taken from the local provider at injection time. Every
  // other member is read from the parent component.
  private AvatarImageView injectAvatarImageView(AvatarImageView instance) {
    com.talteto.ixlmath.settings.custompreferences.AvatarImageViewMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.AvatarImageViewMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.AvatarImageViewMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.AvatarImageViewMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    com.talteto.ixlmath.settings.custompreferences.AvatarImageViewMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Display and bus members are set first, then the base-fragment members, then the awards
  // view-model factories. A member shared between groups keeps the value from the later group.
  private AwardsFragment injectAwardsFragment(AwardsFragment instance) {
    DisplayBusMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    DisplayBusMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    // This is a separate get() from the one used for any other target injected in a row.
    BaseFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    BaseFragmentMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    // A new factory is created per AwardsFragment instance, the same as for AllSkillsFragment.
    BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavigationViewModelFactory());
    com.talteto.ixlmath.award.AwardsFragmentMembersInjector.injectViewModelFactory(instance, getAwardsViewModelFactory());
    com.talteto.ixlmath.award.AwardsFragmentMembersInjector.injectEventHolderViewModelFactory(instance, getEventHolderViewModelFactory());
    return instance;
  }

}
