package com.talteto.ixlmath.dagger.component;

import allskills.AllSkillsFilterViewModelFactory;
import allskills.AllSkillsViewModelFactory;
import android.content.Context;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.award.viewmodel.AwardsRepository;
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory;
import com.talteto.ixlmath.award.viewmodel.ElaAwardsRepository;
import com.talteto.ixlmath.award.viewmodel.ElaAwardsViewModelFactory;
import com.talteto.ixlmath.dagger.module.ActivityContextFactory;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.dagger.module.CompositeSubscriptionFactory;
import com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModelFactory;
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticApiClient;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory;
import com.talteto.ixlmath.login.LoginViewModelFactory;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.network.NetworkConfigFactory;
import com.talteto.ixlmath.network.ServerDefinedErrorHelper;
import com.talteto.ixlmath.playground.PlaygroundDataManager;
import com.talteto.ixlmath.practice.PracticeActivityViewModelFactory;
import com.talteto.ixlmath.practice.PracticeActivityViewModelFactory_Factory;
import com.talteto.ixlmath.practice.activity.InSkillRecommendationsFactoryProvider;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModelFactory;
import com.talteto.ixlmath.practice.example.LearnWithExampleViewModelFactory;
import com.talteto.ixlmath.practice.example.LwaeViewModelFactoryFactory;
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModelFactory;
import com.talteto.ixlmath.quizzes.viewmodel.QuizRepository;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactory;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactory_Factory;
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity;
import com.talteto.ixlmath.settings.aboutus.AboutUsActivityMembersInjector;
import com.talteto.ixlmath.settings.aboutus.AboutUsViewModelFactory;
import com.talteto.ixlmath.settings.contactus.ContactUsViewModelFactory;
import com.talteto.ixlmath.suggestedSkills.FromYourTeacherViewModelFactory;
import com.talteto.ixlmath.tracking.CrashlyticsEventTracker;
import com.talteto.ixlmath.tracking.FirebaseAnalyticsTracker;
import com.talteto.ixlmath.tracking.TrackingListenerController;
import com.talteto.ixlmath.util.AppRatingHelper;
import com.talteto.ixlmath.util.EventHolderViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import practicenetwork.PracticeNetworkController;
import practicenetwork.PracticeNetworkControllerFactory;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Provider;

/**
 * Activity-level component. It builds activity objects from an AppComponent and an ActivityModule.
 * Most getters below create a new object on every call. Only the providers wrapped in DoubleCheck
 * during initialization hand back one shared instance for the life of this component.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * The eight providers stay null until initialization runs. Nothing that reads them may be called
   * before that.
   */
  private Provider<CrashlyticsEventTracker> crashlyticsTrackerProvider;

  private Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider;

  private Provider<BrowserLauncher> mobileWebHelperProvider;

  private Provider<PracticeNetworkController> practiceNetworkControllerProvider;

  private Provider<Context> provideActivityContextProvider;

  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  private Provider<ApiRepository> rxApiServiceProvider;

  private Provider<UserSettings> sharedPreferencesHelperProvider;

  /**
   * Every app-level dependency is read through this reference on each use. How long those objects
   * live is decided by the AppComponent, not by this class.
   */
  private final AppComponent iXLMathAppComponent;

  /**
   * The builder is the only way to create this component shown here. Both the module and the
   * AppComponent must be supplied before build().
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  private AboutUsViewModelFactory getAboutUsViewModelFactory() {
    // Each checkNotNull in this class throws NullPointerException with the given message if the
    // AppComponent returns null. A misconfigured app binding therefore fails at the point of
    // injection rather than later.
    return new AboutUsViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AllSkillsFilterViewModelFactory getAllSkillsFilterViewModelFactory() {
    return new AllSkillsFilterViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private AllSkillsViewModelFactory getAllSkillsViewModelFactory() {
    return new AllSkillsViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AppRatingHelper getAppRatingHelper() {
    return new AppRatingHelper(Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ArenaViewModelFactory getArenaViewModelFactory() {
    return new ArenaViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.arenaRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.calculatorWebViewCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AwardsRepository getAwardsRepository() {
    return new AwardsRepository(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new AwardsRepository is built for each factory. The grade tree controller is passed both to
   * the repository and directly to the factory.
   */
  private AwardsViewModelFactory getAwardsViewModelFactory() {
    return new AwardsViewModelFactory(getAwardsRepository(), Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiagnosticApiClient getBenchmarkArenaRepository() {
    return new DiagnosticApiClient(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ContactUsViewModelFactory getContactUsViewModelFactory() {
    return new ContactUsViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.contactUsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ElaAwardsRepository getElaAwardsRepository() {
    return new ElaAwardsRepository(Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ElaAwardsViewModelFactory getElaAwardsViewModelFactory() {
    // The ELA repository is rebuilt on every call, so instances are never shared across factories.
    return new ElaAwardsViewModelFactory(getElaAwardsRepository());
  }

  private EventHolderViewModelFactory getEventHolderViewModelFactory() {
    return new EventHolderViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
  }

  private FromYourTeacherViewModelFactory getFromYourTeacherViewModelFactory() {
    return new FromYourTeacherViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupJamViewModelFactory getGroupJamViewModelFactory() {
    // The Context comes from the memoized activity provider, not from the AppComponent. All other
    // arguments are app-level.
    return new GroupJamViewModelFactory(provideActivityContextProvider.get(), Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private InSkillRecsViewModelFactory getInSkillRecommendationsViewModelFactory() {
    // Created with no arguments. The result is only complete after it has passed through the
    // inject step.
    return injectInSkillRecommendationsViewModelFactory(InSkillRecommendationsFactoryProvider.newInstance());
  }

  private LearnWithExampleViewModelFactory getLearnWithExampleViewModelFactory() {
    // Same pattern as above: no-argument creation, then the inject step before returning.
    return injectLearnWithExampleViewModelFactory(LwaeViewModelFactoryFactory.newInstance());
  }

  private LiveMessageViewModelFactory getLiveMessageViewModelFactory() {
    return new LiveMessageViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.liveMessageProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginViewModelFactory getLoginActivityViewModelFactory() {
    return new LoginViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private PlaygroundDataManager getPlaygroundDataManager() {
    return new PlaygroundDataManager(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private PracticeActivityViewModelFactory getPracticeActivityViewModelFactory() {
    // The video tutorial repository is the only constructor argument. Everything else is left to
    // the inject step that wraps it.
    return injectPracticeActivityViewModelFactory(PracticeActivityViewModelFactory_Factory.newInstance(Preconditions.checkNotNull(iXLMathAppComponent.videoTutorialRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  private DiagnosticSubjectViewModelFactory getPriorityAssessmentViewModelFactory() {
    return new DiagnosticSubjectViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new repository is built on every call. The quiz view model factory and the quiz homepage
   * factory therefore each get their own QuizRepository and their own ServerDefinedErrorHelper.
   */
  private QuizRepository getQuizRepository() {
    return new QuizRepository(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), getServerDefinedErrorHelper());
  }

  private QuizViewModelFactory getQuizViewModelFactory() {
    // The factory is built from a fresh repository, then passed through injectQuizViewModelFactory
    // before it is returned.
    return injectQuizViewModelFactory(QuizViewModelFactory_Factory.newInstance(getQuizRepository()));
  }

  private QuizHomepageViewModelFactory getQuizzesHomeViewModelFactory() {
    return new QuizHomepageViewModelFactory(getQuizRepository());
  }

  private RecommendationsRepository getRecommendationsRepository() {
    return new RecommendationsRepository(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServerDefinedErrorHelper getServerDefinedErrorHelper() {
    return new ServerDefinedErrorHelper(Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiagnosticStatsViewModelFactory getStatsViewModelFactory() {
    return new DiagnosticStatsViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.statsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TrackingListenerController getTrackingListenerController() {
    // DoubleCheck.lazy defers each tracker lookup until the controller first uses it, then caches
    // the result. Every call here builds a new controller with its own pair of Lazy wrappers, so
    // the caching is per controller and not per component.
    return new TrackingListenerController(DoubleCheck.lazy(crashlyticsTrackerProvider), DoubleCheck.lazy(firebaseTrackerProvider));
  }

  // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
  private void initialize(final ActivityModule activityModuleParam,
      final AppComponent iXLMathAppComponentParam) {
    // Order matters in this block. A factory's create() captures the provider fields as they stand
    // at that moment, so any provider passed to a factory must be assigned first. Otherwise the
    // factory would hold null and fail on its first get().
    this.crashlyticsTrackerProvider = new CrashlyticsTrackerProvider(iXLMathAppComponentParam);
    this.firebaseTrackerProvider = new FirebaseTrackerProvider(iXLMathAppComponentParam);
    // One CompositeSubscription per component. Every activity injected by this component receives
    // this same instance.
    this.provideCompositeSubscriptionProvider = DoubleCheck.provider(CompositeSubscriptionFactory.create(activityModuleParam));
    // The activity Context is memoized here. GroupJamViewModelFactory and the BrowserLauncher
    // binding therefore see the same Context.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityContextFactory.create(activityModuleParam));
    this.rxApiServiceProvider = new RxApiServiceProvider(iXLMathAppComponentParam);
    // rxApiServiceProvider must already be set on the previous lines. The controller is created
    // once, on its first get(), and is then reused.
    this.practiceNetworkControllerProvider = DoubleCheck.provider(PracticeNetworkControllerFactory.create(rxApiServiceProvider));
    this.sharedPreferencesHelperProvider = new SharedPreferencesHelperProvider(iXLMathAppComponentParam);
    // This depends on both sharedPreferencesHelperProvider and provideActivityContextProvider, so
    // it has to stay after both assignments.
    this.mobileWebHelperProvider = DoubleCheck.provider(NetworkConfigFactory.create(sharedPreferencesHelperProvider, provideActivityContextProvider));
  }

  /**
   * Fields are assigned in a fixed order: the BaseActivity members first, then the GroupJam
   * members, then the AboutUs factory. The same activity instance is returned so the call can be
   * chained.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity activity) {
    BaseActivityMembersInjector.injectBus(activity, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectRxApiService(activity, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSharedPreferencesHelper(activity, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLoginNetworkController(activity, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLogoutNetworkController(activity, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectPicassoHelper(activity, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectDisplayUtil(activity, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectGson(activity, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // This is the component-wide CompositeSubscription, so it is shared rather than freshly
    // created for this activity.
    BaseActivityMembersInjector.injectCompositeSubscription(activity, provideCompositeSubscriptionProvider.get());
    BaseActivityMembersInjector.injectObveLinController(activity, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSpoSkillController(activity, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectLocalizationUtil(activity, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectCrashlytics(activity, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectSkillProvider(activity, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivityMembersInjector.injectBitmapsCache(activity, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
    // A new error helper is built for this activity, separate from the ones built inside quiz
    // repositories.
    BaseActivityMembersInjector.injectServerDefinedErrorHelper(activity, getServerDefinedErrorHelper());
    GroupJamMembersInjector.injectLiveMessageViewModelFactory(activity, getLiveMessageViewModelFactory());
    // This resolves the activity Context provider. Initialization must have run before this method
    // is called.
    GroupJamMembersInjector.injectGroupJamViewModelFactory(activity, getGroupJamViewModelFactory());
    GroupJamMembersInjector.injectGroupJamProvider(activity, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
    GroupJamMembersInjector.injectGroupJamRepository(activity, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
    AboutUsActivityMembersInjector.injectAboutUsViewModelFactory(activity, getAboutUsViewModelFactory());
    return activity;
  }

  /**
   * Neither argument has a default, so both setters must be called before build(). Setters can be
   * called in any order, and a later call replaces the earlier value.
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent iXLMathAppComponent;

    private ActivityComponentBuilder() {
    }

    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      // A null module is rejected here with a NullPointerException instead of being stored.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was never called. The
      // AppComponent check only runs if the module check passes.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
    }

    public ActivityComponentBuilder iXLMathAppComponent(AppComponent iXLMathAppComponent) {
      // A null AppComponent is rejected at the setter, so build() only ever sees a non-null value
      // or one that was never set.
      this.iXLMathAppComponent = Preconditions.checkNotNull(iXLMathAppComponent);
      return this;
    }
  }

  /**
   * This adapter turns an AppComponent accessor into a Provider. There is no caching here: each
   * get() calls the AppComponent again, and wrapping in DoubleCheck.lazy is what limits it to one
   * lookup.
   */
  private static class CrashlyticsTrackerProvider implements Provider<CrashlyticsEventTracker> {
    private final AppComponent iXLMathAppComponent;

    CrashlyticsTrackerProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public CrashlyticsEventTracker get() {
      return Preconditions.checkNotNull(iXLMathAppComponent.crashlyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirebaseTrackerProvider implements Provider<FirebaseAnalyticsTracker> {
    private final AppComponent iXLMathAppComponent;

    FirebaseTrackerProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public FirebaseAnalyticsTracker get() {
      return Preconditions.checkNotNull(iXLMathAppComponent.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed into PracticeNetworkControllerFactory. Because that controller is memoized, this get()
   * is reached at most once through that path.
   */
  private static class RxApiServiceProvider implements Provider<ApiRepository> {
    private final AppComponent iXLMathAppComponent;

    RxApiServiceProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public ApiRepository get() {
      return Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The BrowserLauncher binding reads settings through this provider. Other getters call the
   * AppComponent directly instead.
   */
  private static class SharedPreferencesHelperProvider implements Provider<UserSettings> {
    private final AppComponent iXLMathAppComponent;

    SharedPreferencesHelperProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public UserSettings get() {
      return Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
