package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.DebugMenuDialogFragment;
import com.talteto.ixlmath.application.BaseActivityMembersInjector2;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.award.AwardBaseMembersInjector;
import com.talteto.ixlmath.award.AwardExtendedMembersInjector;
import com.talteto.ixlmath.award.AwardFragmentMembersInjector2;
import com.talteto.ixlmath.award.AwardsFragment_MembersInjector;
import com.talteto.ixlmath.award.ElaAwardsDialogFragment;
import com.talteto.ixlmath.award.ElaAwardsFragment;
import com.talteto.ixlmath.award.ElaAwardsPopoverFragment;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment;
import com.talteto.ixlmath.diagnostic.CrashlyticsBusMembersInjector;
import com.talteto.ixlmath.diagnostic.FirstUserPopover;
import com.talteto.ixlmath.diagnostic.fragment.ArenaScreenMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment;
import com.talteto.ixlmath.midaro.GroupJamActivityInjector;
import com.talteto.ixlmath.midaro.MidaRoEndedDialog;
import com.talteto.ixlmath.practice.view.EndOfVideoTutorialPreview;
import com.talteto.ixlmath.settings.custompreferences.CustomDomainPreference;
import com.talteto.ixlmath.settings.custompreferences.DebugPreference;
import com.talteto.ixlmath.settings.custompreferences.EmailPreference;
import com.talteto.ixlmath.settings.custompreferences.EnableAudioForUpperGradeLevelsPreference;
import com.talteto.ixlmath.settings.custompreferences.FirstNamePreference;
import com.talteto.ixlmath.suggestedSkills.FromYourTeacherFragment;

import javax.inject.Provider;

/**
 * Covers the whole class, so any raw Provider use added later compiles without warnings.
 */
@SuppressWarnings("rawtypes")
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Every app-level dependency is fetched through this on each injection call, so an instance gets
   * whatever the app component returns at that moment.
   */
  private final AppComponent iXLMathAppComponent;

  /**
   * Must be assigned before any inject method that calls get() on it runs, or that method throws a
   * NullPointerException.
   */
  private Provider<com.talteto.ixlmath.network.BrowserLauncher> mobileWebHelperProvider;

  /**
   * Both the module and the app component are required; there are no defaults for either.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent iXLMathAppComponent;

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null right away with a NullPointerException, so a bad argument fails here rather
      // than later in build().
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException if activityModule(...) was never called, even though the
      // setter itself already refuses null.
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Same rule for the app component: build() fails unless iXLMathAppComponent(...) was called
      // first.
      dagger.internal.Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
    }

    /**
     * Setters can be called in any order and repeatedly; the last non-null value wins.
     */
    public Builder iXLMathAppComponent(AppComponent appComponent) {
      this.iXLMathAppComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Private, so a Builder can only come from within this class.
     */
    private Builder() {}
  }

  /**
   * Fills only the fields declared for base dialog preferences, and returns the same instance that
   * was passed in. Each app-level value is checked so that a null from the app component throws a
   * NullPointerException with this message instead of leaving a null field behind.
   */
  private CustomDomainPreference injectCustomDomainPreference(CustomDomainPreference instance) {
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Crashlytics is set through the shared injector first, then the base-activity fields follow.
   * The app rating helper comes from this component, not from the app component, and is not
   * null-checked here.
   */
  private DebugMenuDialogFragment injectDebugDialogFragment(DebugMenuDialogFragment instance) {
    com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector2.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector2.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector2.injectAppRatingHelper(instance, getAppRatingHelper());
    BaseActivityMembersInjector2.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector2.injectStatsRepository(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.statsRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DebugPreference injectDebugPreference(DebugPreference instance) {
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only dependency this popover receives is the bus.
   */
  private DiagnosticStatsEnterDiagnosticPopover injectDiagnosticStatsEnterDiagnosticPopover(DiagnosticStatsEnterDiagnosticPopover instance) {
    com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopoverMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This has the largest set of fields here: display and bus fields, then the base-fragment
   * fields, then two view model factories. Everything except the web helper and the local
   * factories is null-checked against the app component.
   */
  private DiagnosticStatsFragment injectDiagnosticStatsFragment(DiagnosticStatsFragment instance) {
    DisplayBusMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    DisplayBusMembersInjector.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectLogoutNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectLoginNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseFragmentMembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    // Taken from the provider without a null check, unlike the app component values around it.
    BaseFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    BaseFragmentMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    // A new factory is created for every injected instance; instances never share one.
    BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
    // Both stats-related factories are built by this component for each injection, not taken from
    // the app component.
    com.talteto.ixlmath.diagnostic.ApplicationActivityMembersInjector.injectEventHolderViewModelFactory(instance, getEventHolderViewModelFactory());
    com.talteto.ixlmath.diagnostic.ApplicationActivityMembersInjector.injectStatsViewModelFactory(instance, getStatsViewModelFactory());
    return instance;
  }

  /**
   * Fills the base award fields first, then the two caches declared for the extended award type.
   */
  private ElaAwardsPopoverFragment injectElaAwardsDialogFragment(ElaAwardsPopoverFragment instance) {
    AwardFragmentMembersInjector2.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    AwardFragmentMembersInjector2.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    // A fresh bottom-navigation factory for each instance, as in the other fragments.
    AwardFragmentMembersInjector2.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
    // The bitmap cache comes from the app component's bitmapCacheProvider() and must not be null.
    AwardExtendedMembersInjector.injectBitmapCache(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    AwardExtendedMembersInjector.injectDrawableCache(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.drawableCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives two view model factories built by this component, one for awards in general and one
   * for the ELA awards. The rest are app-level singletons.
   */
  private ElaAwardsFragment injectElaAwardsFragment(ElaAwardsFragment instance) {
    AwardsFragment_MembersInjector.injectAwardsViewModelFactory(instance, getAwardsViewModelFactory());
    AwardsFragment_MembersInjector.injectElaAwardsViewModelFactory(instance, getElaAwardsViewModelFactory());
    AwardsFragment_MembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardsFragment_MembersInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    AwardsFragment_MembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    AwardsFragment_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    AwardsFragment_MembersInjector.injectSoundUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.soundUtil(), "Cannot return null from a non-@Nullable component method"));
    AwardsFragment_MembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    AwardsFragment_MembersInjector.injectAppRatingHelper(instance, getAppRatingHelper());
    return instance;
  }

  /**
   * Receives only Crashlytics and three award-base fields. It does not get the picasso helper or
   * the caches that the popover type receives.
   */
  private ElaAwardsDialogFragment injectElaAwardsSwipeableDialogFragment(ElaAwardsDialogFragment instance) {
    com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    AwardBaseMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AwardBaseMembersInjector.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    AwardBaseMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two dialog-preference fields as the other dialog preferences in this class.
   */
  private EmailPreference injectEmailPreference(EmailPreference instance) {
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the checkbox-preference injector rather than the dialog one, but fills the same two kinds
   * of value.
   */
  private EnableAudioForUpperGradeLevelsPreference injectEnableAudioForUpperGradeLevelsPreference(EnableAudioForUpperGradeLevelsPreference instance) {
    com.talteto.ixlmath.settings.custompreferences.BaseCheckBoxPreferenceMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.BaseCheckBoxPreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only dependency this preview receives is the shared preferences helper.
   */
  private EndOfVideoTutorialPreview injectEndOfVideoTutorialPreview(EndOfVideoTutorialPreview instance) {
    com.talteto.ixlmath.practice.view.EndOfVideoTutorialPreviewInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two dialog-preference fields as the other dialog preferences in this class.
   */
  private FirstNamePreference injectFirstNamePreference(FirstNamePreference instance) {
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectRxApiService(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Crashlytics first, then the bus through the combined Crashlytics-and-bus injector.
   */
  private FirstUserPopover injectFirstUserPopover(FirstUserPopover instance) {
    com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    CrashlyticsBusMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A new bottom-navigation factory is made for each instance. The teacher view model factory is
   * built by this component on each call.
   */
  private FromYourTeacherFragment injectFromYourTeacherFragment(FromYourTeacherFragment instance) {
    com.talteto.ixlmath.suggestedSkills.SuggestedSkills_MembersInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.suggestedSkills.SuggestedSkills_MembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.suggestedSkills.SuggestedSkills_MembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.suggestedSkills.SuggestedSkills_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.suggestedSkills.SuggestedSkills_MembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
    com.talteto.ixlmath.suggestedSkills.SuggestedSkills_MembersInjector.injectFromYourTeacherViewModelFactory(instance, getFromYourTeacherViewModelFactory());
    return instance;
  }

  /**
   * The arena view model factory is built per call, while the bus and Crashlytics come from the
   * app component and are null-checked.
   */
  private FullyUpdatedHighlightFragment injectFullyUpdatedFragment(FullyUpdatedHighlightFragment instance) {
    ArenaScreenMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
    ArenaScreenMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    ArenaScreenMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives Crashlytics and the skill provider only; a null from the app component throws before
   * the dialog is returned.
   */
  private MidaRoEndedDialog injectGroupJamEndedDialogFragment(MidaRoEndedDialog instance) {
    com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    GroupJamActivityInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
