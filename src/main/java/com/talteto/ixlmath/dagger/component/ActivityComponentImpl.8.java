package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.customcomponent.PicassoMembersInjector;
import com.talteto.ixlmath.customcomponent.QrConfirmationDialog;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.diagnostic.DiagnosticMembersInjector;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentFragment;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectViewMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.ArenaWebFragmentMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.QuestionChoiceFragment;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.practice.InspectorViewModelFactory;
import com.talteto.ixlmath.practice.PracticePresenter;
import com.talteto.ixlmath.practice.PracticePresenterMembersInjector;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.practice.activity.PracticeActivityInjector;
import com.talteto.ixlmath.practice.fragment.MainFragmentMembersInjector;
import com.talteto.ixlmath.practice.fragment.PracticeFragment;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment_MembersInjector;
import com.talteto.ixlmath.settings.preferences.PrefsActivity;

import controller.PracticeNetworkController;
import dagger.internal.Preconditions;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

/**
 * Activity-level component that draws its app-wide dependencies from an AppComponent. Each inject
 * method sets fields on an instance the caller has already created and returns that same instance.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Parent component for all app-wide dependencies. It is read on every injection, never cached
   * per field.
   */
  private final AppComponent iXLMathAppComponent;

  /**
   * Supplies the PracticeNetworkController handed to PracticePresenter.
   */
  private Provider<PracticeNetworkController> practiceNetworkControllerProvider;

  /**
   * Supplies the CompositeSubscription given to each activity injected here.
   */
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  /**
   * Supplies the BrowserLauncher for PracticeFragment and PriorityAssessmentSubjectView.
   */
  private Provider<BrowserLauncher> mobileWebHelperProvider;

  /**
   * Fills every injectable field of an already-constructed PracticeActivity and returns that same
   * instance. Base-activity fields come first, then group-jam, app-level and practice-specific
   * ones. Each group is set through its own injector class.
   */
  private PracticeActivity injectPracticeActivity(PracticeActivity instance) {
    // Each app-wide dependency is fetched from the app component again and checked on every call.
    // A null return throws NullPointerException here, so the activity is never left with a null
    // field.
    BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Values from this component's own providers and get...() helpers are passed as they come,
    // with no null check at this point.
    BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    // The error helper and the view model factories come from this component's own helpers, not
    // from the app component.
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
    GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
    GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
    // Both web view caches are taken from the app component, so every activity injected here reads
    // from the caches it supplies.
    AppMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
    AppMembersInjector.injectCalcWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.calculatorWebViewCache(), "Cannot return null from a non-@Nullable component method"));
    AppMembersInjector.injectFileUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
    AppMembersInjector.injectWebFontProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.webFontProvider(), "Cannot return null from a non-@Nullable component method"));
    PracticeActivityInjector.injectSoundUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.soundUtil(), "Cannot return null from a non-@Nullable component method"));
    PracticeActivityInjector.injectPracticeActivityViewModelFactory(instance, getPracticeActivityViewModelFactory());
    PracticeActivityInjector.injectInSkillRecommendationsViewModelFactory(instance, getInSkillRecommendationsViewModelFactory());
    return instance;
  }

  /**
   * Despite its name, this fills a PracticePresenter, not a view model factory. The network
   * controller comes from this component's provider, and everything else comes from the app
   * component.
   */
  private PracticePresenter injectPracticeActivityViewModelFactory(PracticePresenter instance) {
    PracticePresenterMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    PracticePresenterMembersInjector.injectPracticeNetworkController(instance, practiceNetworkControllerProvider.get());
    PracticePresenterMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    PracticePresenterMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PracticePresenterMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a PracticeFragment from the display-bus, base-fragment and main-fragment injectors.
   * Unlike the activities, it receives the browser launcher from this component's provider.
   */
  private PracticeFragment injectPracticeFragment(PracticeFragment instance) {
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
    // The browser launcher comes from mobileWebHelperProvider, not the app component, and is not
    // null-checked here.
    BaseFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    BaseFragmentMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    // A new BottomNavViewModelFactory and InspectorViewModelFactory are built on every call, so
    // two fragments injected through this component never share one factory.
    BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
    MainFragmentMembersInjector.injectViewModelFactory(instance, new InspectorViewModelFactory());
    return instance;
  }

  /**
   * Sets the same base-activity and group-jam fields as injectPracticeActivity, but without the
   * app-level caches or the practice-specific sound and view model fields.
   */
  private PrefsActivity injectPrefsActivity(PrefsActivity instance) {
    BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
    GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
    GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
    GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the API service and preferences helper are set. Both must be non-null.
   */
  private PreferencesFragment injectPrefsFragment(PreferencesFragment instance) {
    PreferencesFragment_MembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    PreferencesFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Despite its name, this fills a PriorityAssessmentFragment. Crashlytics comes from the app
   * component, and both view model factories come from this component.
   */
  private PriorityAssessmentFragment injectPriorityAssessmentPopover(
      PriorityAssessmentFragment instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    DiagnosticMembersInjector.injectEventHolderViewModelFactory(instance, getEventHolderViewModelFactory());
    DiagnosticMembersInjector.injectStatsViewModelFactory(instance, getStatsViewModelFactory());
    DiagnosticMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    DiagnosticMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the crash reporter and the image helper, both required to be non-null.
   */
  private QrConfirmationDialog injectQRConfirmationDialog(QrConfirmationDialog instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    PicassoMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The stats view model factory comes from the same helper used for PriorityAssessmentFragment.
   */
  private QuestionChoiceFragment injectQuestionChoiceFragment(
      QuestionChoiceFragment instance) {
    ArenaWebFragmentMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
    ArenaWebFragmentMembersInjector.injectStatsViewModelFactory(instance, getStatsViewModelFactory());
    ArenaWebFragmentMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
    ArenaWebFragmentMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    ArenaWebFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the bus, the browser launcher and the priority assessment view model factory.
   */
  private PriorityAssessmentSubjectView injectPriorityAssessmentSubjectView(
      PriorityAssessmentSubjectView instance) {
    PriorityAssessmentSubjectViewMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    // The browser launcher comes from the same provider used for PracticeFragment.
    PriorityAssessmentSubjectViewMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    PriorityAssessmentSubjectViewMembersInjector.injectViewModelFactory(instance, getPriorityAssessmentViewModelFactory());
    return instance;
  }

  /**
   * The only way to obtain this component. Both the activity module and the app component must be
   * supplied before build().
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent iXLMathAppComponent;

    /**
     * Kept private so instances come only through this class's own factory path.
     */
    private ActivityComponentBuilder() {
    }

    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      // A null module is rejected here, not deferred to build(). Calling this again replaces the
      // earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponentBuilder iXLMathAppComponent(AppComponent iXLMathAppComponent) {
      // A null app component is rejected at once. Calling this again replaces the earlier one.
      this.iXLMathAppComponent = Preconditions.checkNotNull(iXLMathAppComponent);
      return this;
    }

    public ActivityComponent build() {
      // Each missing requirement throws IllegalStateException naming the missing class, so a
      // half-configured builder can never yield a component.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
      // The new component captures both values. Later changes to this builder do not affect it.
      return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
    }
  }
}
