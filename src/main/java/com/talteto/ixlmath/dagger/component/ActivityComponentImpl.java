package com.talteto.ixlmath.dagger.component;
import app.obvelin.viewmodel.NavigationViewModelFactory;
import app.obvelin.viewmodel.ObveLinViewModelFactory;
import android.content.Context;
import com.talteto.ixlmath.application.AppMembersInjector;
import com.talteto.ixlmath.application.AudioTestFragment;
import com.talteto.ixlmath.application.BaseActivityMembersInjector2;
import com.talteto.ixlmath.application.BaseActivityMembersInjector;
import com.talteto.ixlmath.application.BaseFragmentMembersInjector;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.application.DebugMenuDialogFragment;
import com.talteto.ixlmath.application.DisplayBusMembersInjector;
import com.talteto.ixlmath.application.GroupJamMembersInjector;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.WarningFragmentMembersInjector;
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory;
import com.talteto.ixlmath.award.AwardActivityMembersInjector;
import com.talteto.ixlmath.award.AwardBaseMembersInjector;
import com.talteto.ixlmath.award.AwardDialogFragment2;
import com.talteto.ixlmath.award.AwardDialogFragment;
import com.talteto.ixlmath.award.AwardExtendedMembersInjector;
import com.talteto.ixlmath.award.AwardFragmentMembersInjector2;
import com.talteto.ixlmath.award.AwardsDialogFragment;
import com.talteto.ixlmath.award.AwardsFragment2;
import com.talteto.ixlmath.award.AwardsFragment;
import com.talteto.ixlmath.award.AwardsFragment_MembersInjector;
import com.talteto.ixlmath.award.ElaAwardsDialogFragment;
import com.talteto.ixlmath.award.ElaAwardsFragment;
import com.talteto.ixlmath.award.ElaAwardsPopoverFragment;
import com.talteto.ixlmath.award.GuestAwardsFragment;
import com.talteto.ixlmath.award.viewmodel.AwardsRepository;
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory;
import com.talteto.ixlmath.award.viewmodel.ElaAwardsRepository;
import com.talteto.ixlmath.award.viewmodel.ElaAwardsViewModelFactory;
import com.talteto.ixlmath.customcomponent.AppRatingDialog;
import com.talteto.ixlmath.customcomponent.PicassoMembersInjector;
import com.talteto.ixlmath.customcomponent.QrConfirmationDialog;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.dagger.base.CrashlyticsMembersInjector;
import com.talteto.ixlmath.login.LoginBaseMembersInjector;
import com.talteto.ixlmath.dagger.module.ActivityContextFactory;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.dagger.module.CompositeSubscriptionFactory;
import com.talteto.ixlmath.diagnostic.AssessmentCompletedBanner;
import com.talteto.ixlmath.diagnostic.CrashlyticsBusMembersInjector;
import com.talteto.ixlmath.diagnostic.DiagnosticMembersInjector;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopoverStrandView;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment;
import com.talteto.ixlmath.diagnostic.DiagnosticSubjectViewModelFactory;
import com.talteto.ixlmath.diagnostic.FirstPopoverFragment;
import com.talteto.ixlmath.diagnostic.PersistentBottomSheet;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentFragment;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectViewMembersInjector;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetMembersInjector;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView;
import com.talteto.ixlmath.diagnostic.StrandView;
import com.talteto.ixlmath.diagnostic.StrandViewMembersInjector;
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity;
import com.talteto.ixlmath.diagnostic.activity.ArenaActivityMembersInjector;
import com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity;
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity;
import com.talteto.ixlmath.diagnostic.fragment.ArenaFragmentMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.ArenaScreenMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.ArenaWebFragmentMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkContinueDialog;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkProgressHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkRecsHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment;
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsFragmentMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.QuestionChoiceFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsCardFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.ArenaFragmentWithBusMembersInjector;
import com.talteto.ixlmath.diagnostic.fragment.StrandDetailDialogFragment;
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticApiClient;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory;
import com.talteto.ixlmath.livemessage.LiveMessageFragment;
import com.talteto.ixlmath.livemessage.LiveMessageFragmentInjector;
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory;
import com.talteto.ixlmath.login.BaseWebLoginActivity;
import com.talteto.ixlmath.login.ChooseEditionFragment;
import com.talteto.ixlmath.login.LaunchActivity;
import com.talteto.ixlmath.login.LaunchActivityMembersInjector;
import com.talteto.ixlmath.login.LaunchCardActivity;
import com.talteto.ixlmath.login.LaunchCardActivityMembersInjector;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.LoginActivityMembersInjector2;
import com.talteto.ixlmath.login.LoginActivityMembersInjector;
import com.talteto.ixlmath.login.LoginViewModelFactory;
import com.talteto.ixlmath.login.QrCodeScannerFragment;
import com.talteto.ixlmath.login.SecretWordDialog;
import com.talteto.ixlmath.login.SecretWordErrorDialog;
import com.talteto.ixlmath.login.SubAccountLoginBaseFragment;
import com.talteto.ixlmath.login.SubAccountLoginFragment;
import com.talteto.ixlmath.login.TeacherBodyInfoDialog;
import com.talteto.ixlmath.login.fragment.LoginFragmentMembersInjector;
import com.talteto.ixlmath.login.fragment.ParentalConsentDialog;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.login.onboarding.OnboardingActivityMembersInjector;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialog;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialogMembersInjector;
import com.talteto.ixlmath.login.requestinfo.PasswordResetDialog;
import com.talteto.ixlmath.login.requestinfo.RequestInfoDialog;
import com.talteto.ixlmath.login.requestinfo.RequestInfoDialogMembersInjector;
import com.talteto.ixlmath.login.requestinfo.RequestInfoMembersInjector;
import com.talteto.ixlmath.midaro.GroupJamActivityInjector;
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity;
import com.talteto.ixlmath.midaro.MidaRoEndedDialog;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory;
import com.talteto.ixlmath.navigation.AllSkillsFragment;
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDownMembersInjector;
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDownMembersInjector;
import com.talteto.ixlmath.navigation.customcomponent.UserView;
import com.talteto.ixlmath.navigation.customcomponent.UserViewInjector;
import com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragment;
import com.talteto.ixlmath.navigation.fragment.BottomNavigationFragmentMembersInjector;
import com.talteto.ixlmath.navigation.fragment.ObveLinFragmentMembersInjector;
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragmentMembersInjector;
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.network.NetworkConfigFactory;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.playground.PlaygroundActivity;
import com.talteto.ixlmath.playground.PlaygroundActivityMembersInjector;
import com.talteto.ixlmath.playground.QuestionQueue;
import com.talteto.ixlmath.playground.PlaygroundSettingsActivity;
import com.talteto.ixlmath.playground.PlaygroundSettingsFragment;
import com.talteto.ixlmath.playground.PlaygroundSettingsFragmentMembersInjector;
import com.talteto.ixlmath.practice.InspectorViewModelFactory;
import com.talteto.ixlmath.practice.PracticeViewModelFactory;
import com.talteto.ixlmath.practice.PracticePresenterFactory;
import com.talteto.ixlmath.practice.PracticePresenterMembersInjector;
import com.talteto.ixlmath.practice.activity.InSkillRecommendationsFactoryProvider;
import com.talteto.ixlmath.practice.activity.InSkillRecommendationsViewModelFactoryInjector;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModelFactory;
import com.talteto.ixlmath.practice.activity.InspectorActivity;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.practice.activity.PracticeActivityInjector;
import com.talteto.ixlmath.practice.activity.SkillSummaryActivity;
import com.talteto.ixlmath.practice.activity.SkillSummaryActivityMembersInjector;
import com.talteto.ixlmath.practice.activity.WebActivityInjector;
import com.talteto.ixlmath.practice.dialog.DialogMembersInjector;
import com.talteto.ixlmath.practice.dialog.LimitReachedFragment;
import com.talteto.ixlmath.practice.example.ExampleQuestionViewModelFactory;
import com.talteto.ixlmath.practice.example.LearnWithExampleActivity;
import com.talteto.ixlmath.practice.example.LearnWithExampleActivityMembersInjector;
import com.talteto.ixlmath.practice.example.LwaeViewModelFactoryFactory;
import com.talteto.ixlmath.practice.example.LwaeViewModelFactoryMembersInjector;
import com.talteto.ixlmath.practice.fragment.BottomNavigationFragment;
import com.talteto.ixlmath.practice.fragment.MainFragmentMembersInjector;
import com.talteto.ixlmath.practice.fragment.PracticeFragment;
import com.talteto.ixlmath.practice.fragment.VideoTutorialDialogFragment;
import com.talteto.ixlmath.practice.fragment.PracticeViewMembersInjector;
import com.talteto.ixlmath.practice.view.EndOfVideoTutorialPreview;
import com.talteto.ixlmath.quizzes.QuizEndPopupActivity;
import com.talteto.ixlmath.quizzes.QuizEndPopupActivityInjector;
import com.talteto.ixlmath.quizzes.QuizEndPopupViewModelFactory;
import com.talteto.ixlmath.quizzes.QuizPracticeActivity;
import com.talteto.ixlmath.quizzes.QuizPracticeActivityInjector;
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModelFactory;
import com.talteto.ixlmath.quizzes.fragment.QuizzesFragment;
import com.talteto.ixlmath.quizzes.fragment.QuizzesFragmentMembersInjector;
import com.talteto.ixlmath.quizzes.viewmodel.QuizRepository;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactory;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactoryProvider;
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelMembersInjector;
import com.talteto.ixlmath.recommendations.RecommendationsFragment;
import com.talteto.ixlmath.recommendations.RecommendationsFragmentMembersInjector;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleViewMembersInjector;
import com.talteto.ixlmath.recommendations.inskill.InSkillRecommendationsDialog;
import com.talteto.ixlmath.recommendations.inskill.InSkillRecommendationsMembersInjector;
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel;
import com.talteto.ixlmath.search.SkillSearchActivity;
import com.talteto.ixlmath.search.SkillSearchActivityInjector;
import com.talteto.ixlmath.settings.ManageChildrenAccountsFragment;
import com.talteto.ixlmath.settings.SharedPreferencesHelperMembersInjector;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity;
import com.talteto.ixlmath.settings.aboutus.AboutUsActivityMembersInjector;
import com.talteto.ixlmath.settings.aboutus.AboutUsViewModelFactory;
import com.talteto.ixlmath.settings.aboutus.SettingsWebViewActivity;
import com.talteto.ixlmath.settings.contactus.ContactUsActivity;
import com.talteto.ixlmath.settings.contactus.ContactUsViewModelFactory;
import com.talteto.ixlmath.settings.custompreferences.AvatarImageView;
import com.talteto.ixlmath.settings.custompreferences.BaseCheckBoxPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.BaseDialogPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.CustomDomainPreference;
import com.talteto.ixlmath.settings.custompreferences.DebugPreference;
import com.talteto.ixlmath.settings.custompreferences.EmailPreference;
import com.talteto.ixlmath.settings.custompreferences.EnableAudioForUpperGradeLevelsPreference;
import com.talteto.ixlmath.settings.custompreferences.FirstNamePreference;
import com.talteto.ixlmath.settings.custompreferences.HideTimerPreference;
import com.talteto.ixlmath.settings.custompreferences.LastNamePreference;
import com.talteto.ixlmath.settings.custompreferences.PasswordPreference;
import com.talteto.ixlmath.settings.custompreferences.PasswordPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.ScreenNameLayout;
import com.talteto.ixlmath.settings.custompreferences.ScreenNameLayoutMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.SecretWordLayout;
import com.talteto.ixlmath.settings.custompreferences.SecretWordLayoutMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.ShowGradeLevelsPreference;
import com.talteto.ixlmath.settings.custompreferences.TranslationListDialogPreference;
import com.talteto.ixlmath.settings.custompreferences.TranslationListDialogPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreference;
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreferenceMembersInjector;
import com.talteto.ixlmath.settings.custompreferences.UsernamePreference;
import com.talteto.ixlmath.settings.custompreferences.UsernamePreferenceMembersInjector;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment_MembersInjector;
import com.talteto.ixlmath.settings.preferences.PrefsActivity;
import com.talteto.ixlmath.suggestedSkills.FromYourTeacherFragment;
import com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModelFactory;
import com.talteto.ixlmath.tracking.CrashlyticsEventTracker;
import com.talteto.ixlmath.tracking.FirebaseAnalyticsTracker;
import com.talteto.ixlmath.tracking.TrackingManager;
import com.talteto.ixlmath.util.AppRatingPrompter;
import com.talteto.ixlmath.util.EventHolderViewModelFactory;
import controller.PracticeNetworkController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import controller.PracticeNetworkControllerFactory;
import rx.subscriptions.CompositeSubscription;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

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

  private NavigationViewModelFactory getAllSkillsFilterViewModelFactory() {
    return new NavigationViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private ObveLinViewModelFactory getAllSkillsViewModelFactory() {
    return new ObveLinViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AppRatingPrompter getAppRatingHelper() {
    return new AppRatingPrompter(Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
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

  private SuggestedSkillsViewModelFactory getFromYourTeacherViewModelFactory() {
    return new SuggestedSkillsViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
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

  private ExampleQuestionViewModelFactory getLearnWithExampleViewModelFactory() {
    // Same pattern as above: no-argument creation, then the inject step before returning.
    return injectLearnWithExampleViewModelFactory(LwaeViewModelFactoryFactory.newInstance());
  }

  private LiveMessageViewModelFactory getLiveMessageViewModelFactory() {
    return new LiveMessageViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.liveMessageProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginViewModelFactory getLoginActivityViewModelFactory() {
    return new LoginViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private QuestionQueue getPlaygroundDataManager() {
    return new QuestionQueue(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private PracticeViewModelFactory getPracticeActivityViewModelFactory() {
    // The video tutorial repository is the only constructor argument. Everything else is left to
    // the inject step that wraps it.
    return injectPracticeActivityViewModelFactory(PracticePresenterFactory.newInstance(Preconditions.checkNotNull(iXLMathAppComponent.videoTutorialRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  private DiagnosticSubjectViewModelFactory getPriorityAssessmentViewModelFactory() {
    return new DiagnosticSubjectViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new repository is built on every call. The quiz view model factory and the quiz homepage
   * factory therefore each get their own QuizRepository and their own ServerErrorParser.
   */
  private QuizRepository getQuizRepository() {
    return new QuizRepository(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), getServerDefinedErrorHelper());
  }

  private QuizViewModelFactory getQuizViewModelFactory() {
    // The factory is built from a fresh repository, then passed through injectQuizViewModelFactory
    // before it is returned.
    return injectQuizViewModelFactory(QuizViewModelFactoryProvider.newInstance(getQuizRepository()));
  }

  private QuizHomepageViewModelFactory getQuizzesHomeViewModelFactory() {
    return new QuizHomepageViewModelFactory(getQuizRepository());
  }

  private RecommendationsViewModel getRecommendationsRepository() {
    return new RecommendationsViewModel(Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServerErrorParser getServerDefinedErrorHelper() {
    return new ServerErrorParser(Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private DiagnosticStatsViewModelFactory getStatsViewModelFactory() {
    return new DiagnosticStatsViewModelFactory(Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(iXLMathAppComponent.statsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TrackingManager getTrackingListenerController() {
    // DoubleCheck.lazy defers each tracker lookup until the controller first uses it, then caches
    // the result. Every call here builds a new controller with its own pair of Lazy wrappers, so
    // the caching is per controller and not per component.
    return new TrackingManager(DoubleCheck.lazy(crashlyticsTrackerProvider), DoubleCheck.lazy(firebaseTrackerProvider));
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
    // A new BottomNavViewModelFactory is created for each fragment injected, so no two
    // fragments share one through this path.
    com.talteto.ixlmath.navigation.fragment.AllSkillsFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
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
    CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.customcomponent.ComponentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
    com.talteto.ixlmath.customcomponent.ComponentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.customcomponent.ComponentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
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
    com.talteto.ixlmath.application.WebViewMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.WebViewMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.WebViewMembersInjector.injectFileUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.WebViewMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.application.WebViewMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Used for AwardDialogFragment despite the method name. The Crashlytics member is set before the
  // picasso helper.
  private AwardDialogFragment injectAvatarContextMenuFragment(AwardDialogFragment instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.award.AwardFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The composite-subscription value is taken from the local provider at injection time. Every
  // other member is read from the parent component.
  private AvatarImageView injectAvatarImageView(AvatarImageView instance) {
    com.talteto.ixlmath.settings.custompreferences.AvatarImageMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.AvatarImageMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.AvatarImageMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.settings.custompreferences.AvatarImageMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
    com.talteto.ixlmath.settings.custompreferences.AvatarImageMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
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
    BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
    com.talteto.ixlmath.award.FragmentMembersInjector.injectViewModelFactory(instance, getAwardsViewModelFactory());
    com.talteto.ixlmath.award.FragmentMembersInjector.injectEventHolderViewModelFactory(instance, getEventHolderViewModelFactory());
    return instance;
  }

    /**
     * Fields declared on BaseActivity come first, then the group jam fields, then the app-level
     * caches. The fields specific to BenchmarkArenaActivity come last. Removing a step leaves that
     * field unset on the activity.
     */
    private BenchmarkArenaActivity injectBenchmarkArenaActivity(
            BenchmarkArenaActivity instance) {
        // Each value from the app component passes through checkNotNull, so a null return throws a
        // NullPointerException with this message here, during injection. Fields set before the
        // failing line stay set, so a failure leaves the activity partly injected.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // This value comes from this component's own provider rather than the app component, and
        // it is not null-checked. Whatever the provider returns, including null, is handed
        // straight to the activity.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        // The error helper, the two view model factories and the arena repository come from this
        // component's getters, not from the app component, so they carry no null check here.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        // Only BenchmarkArenaActivity receives these caches through AppMembersInjector.
        // BottomNavigationActivity gets webViewCache through its own injector instead.
        AppMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectCalcWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.calculatorWebViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectFileUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebFontProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.webFontProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivityMembersInjector.injectBenchmarkArenaRepository(instance, getBenchmarkArenaRepository());
        com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivityMembersInjector.injectStatsRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.statsRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This method repeats the BaseActivity and group jam steps used for the other activities. If a
     * field is added to the shared base injection, it must be added to every activity method here.
     */
    private BottomNavigationActivity injectBottomNavigationActivity(
            BottomNavigationActivity instance) {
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
        // These four fields are specific to BottomNavigationActivity and are set only after all
        // the base activity fields.
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectWebViewCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
        // A new BottomNavViewModelFactory is built on every injection, so each activity gets its
        // own factory and never shares it with another activity or fragment.
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectBottomNavigationViewModelFactory(instance, new com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory());
        com.talteto.ixlmath.application.BottomNavigationActivityMembersInjector.injectStatsRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.statsRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fragments use their own base injectors, and this one receives no CompositeSubscription. Its
     * web helper comes from this component's provider.
     */
    private com.talteto.ixlmath.practice.fragment.BottomNavigationFragment injectBottomNavigationWrapperFragment(
            com.talteto.ixlmath.practice.fragment.BottomNavigationFragment instance) {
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
        BaseFragmentMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
        BaseFragmentMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        // A new factory is built here as well. The wrapper fragment and its host activity each
        // receive a separate BottomNavViewModelFactory.
        BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory());
        return instance;
    }

    /**
     * Only shared preferences and the bus are set on this fragment. Any other field it declares
     * stays at its default value.
     */
    private com.talteto.ixlmath.login.QrCodeScannerFragment injectCameraFragment(com.talteto.ixlmath.login.QrCodeScannerFragment instance) {
        com.talteto.ixlmath.login.BusPrefsMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.BusPrefsMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only Crashlytics, Gson and the Picasso helper are set on this fragment, and nothing is taken
     * from this component's own providers.
     */
    private com.talteto.ixlmath.login.ChooseEditionFragment injectChooseEditionFragment(com.talteto.ixlmath.login.ChooseEditionFragment instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.CrashlyticsGsonMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.CrashlyticsGsonMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * After the same base activity and group jam steps, only the contact us view model factory is
     * added.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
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
        // The factory comes from this component's getter, so it is not null-checked here.
        com.talteto.ixlmath.settings.contactus.ContactUsActivityInjector.injectContactUsViewModelFactory(instance, getContactUsViewModelFactory());
        return instance;
    }

    /**
     * Only the arena view model factory is set. Nothing is read from the app component, so this
     * method never throws the non-null message.
     */
    private com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment injectCrunchingDataFragment(
            com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment instance) {
        com.talteto.ixlmath.diagnostic.fragment.ArenaViewMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
        return instance;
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
    CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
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
    CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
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
  private FirstPopoverFragment injectFirstUserPopover(FirstPopoverFragment instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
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
    CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    GroupJamActivityInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

    /**
     * Sets the shared base-activity fields first, then the group jam fields, then the web fields.
     * The base block must stay in step with the one in injectInspectorActivity so that both
     * activities get the same base set.
     */
    private GroupJamPracticeActivity injectGroupJamPracticeActivity(
            GroupJamPracticeActivity instance) {
        // Every app-component lookup goes through checkNotNull. If the parent returns null for one
        // of these bindings, injection stops right there with a NullPointerException carrying this
        // message. The instance is then left with only the fields set before that point.
        BaseActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Unlike the lookups around it, this value comes from a provider owned by this component
        // rather than from the app component.
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        // Built by a local helper rather than fetched from the app component, so no null check
        // wraps it.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                getServerDefinedErrorHelper());
        // Both view model factories come from local helpers, not from the app component.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance,
                getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance,
                getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        // Web fields are set last, after the base and group jam fields.
        WebActivityInjector.injectFileUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.fileUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        WebActivityInjector.injectWebViewCache(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.webViewCache(),
                        "Cannot return null from a non-@Nullable component method"));
        WebActivityInjector.injectWebFontProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.webFontProvider(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Uses the award package's own injector, which has the same simple name as the imported
     * base-activity injector. That is why it is written out in full here. Switching it to the
     * import would call a different class.
     */
    private GuestAwardsFragment injectGuestAwardsFragment(
            GuestAwardsFragment instance) {
        // This field order differs from the activity order above. Each injector class is
        // independent, so the order here only matters if a setter has side effects.
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.award.BaseActivityMembersInjector.injectEventHolderViewModelFactory(
                instance, getEventHolderViewModelFactory());

        return instance;
    }

    /**
     * A preference only gets the API service and the preferences helper, never the full activity
     * set.
     */
    private HideTimerPreference injectHideTimerPreference(
            HideTimerPreference instance) {
        BaseCheckBoxPreferenceMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseCheckBoxPreferenceMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Crash reporting is set through the shared injector, then the dialog's own fields. The view
     * model factory comes last from a local helper.
     */
    private InSkillRecommendationsDialog injectInSkillRecommendationDialogFragment(
            InSkillRecommendationsDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectPicassoHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsMembersInjector.injectInSkillRecommendationsViewModelFactory(
                instance, getInSkillRecommendationsViewModelFactory());

        return instance;
    }

    /**
     * The name differs from the injected type. This method fills an InSkillRecsViewModelFactory
     * with the skill provider and the preferences helper.
     */
    private InSkillRecsViewModelFactory injectInSkillRecommendationsViewModelFactory(
            InSkillRecsViewModelFactory instance) {
        InSkillRecommendationsViewModelFactoryInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        InSkillRecommendationsViewModelFactoryInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Gets crash reporting plus the browser launcher from mobileWebHelperProvider, through the
     * login package's injector, not the base-activity one.
     */
    private TeacherBodyInfoDialog injectInfoPopoverFragment(
            TeacherBodyInfoDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        // The launcher comes straight from the local provider, so a null from get() would be
        // stored without complaint.
        com.talteto.ixlmath.login.BaseActivityMembersInjector2.injectMobileWebHelper(instance, mobileWebHelperProvider.get());

        return instance;
    }

    /**
     * The same base-activity fields and order as the group jam activity, without the group jam or
     * web fields.
     */
    private InspectorActivity injectInspectorActivity(InspectorActivity instance) {
        BaseActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                getServerDefinedErrorHelper());

        return instance;
    }

    /**
     * The same two fields as injectHideTimerPreference, but through the dialog-preference injector
     * instead of the checkbox one.
     */
    private LastNamePreference injectLastNamePreference(
            LastNamePreference instance) {
        BaseDialogPreferenceMembersInjector.injectRxApiService(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseDialogPreferenceMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * The launch screen gets a small set of fields and none of the base-activity ones. The
     * tracking controller is built locally rather than fetched from the app component.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
        LaunchActivityMembersInjector.injectSharedPreferencesHelper(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        LaunchActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        LaunchActivityMembersInjector.injectTrackingListenerController(instance,
                getTrackingListenerController());
        LaunchActivityMembersInjector.injectLogoutNetworkController(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        LaunchActivityMembersInjector.injectCrashlytics(instance,
                Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Injection runs from the most general injector to the most specific:
     * application.BaseActivityMembersInjector first, then the login-package
     * BaseActivityMembersInjector, and the LaunchCardActivity injector last.
     */
    private LaunchCardActivity injectLaunchCardActivity(final LaunchCardActivity launchCardActivityParam) {

        // The fully qualified name is needed here because the imported simple name
        // BaseActivityMembersInjector refers to the class in the login package.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // No null check here, because the value comes from a provider in this component rather
        // than from a parent component method.
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(launchCardActivityParam, this.provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(launchCardActivityParam, this.getServerDefinedErrorHelper());

        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectObveLinController(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectLiveMessageProvider(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.liveMessageProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectPubSubGeneralProvider(launchCardActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.pubSubProvider(), "Cannot return null from a non-@Nullable component method"));
        // Takes the factory from this component rather than from the parent, so it carries no null
        // check.
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectGroupJamViewModelFactory(launchCardActivityParam, this.getGroupJamViewModelFactory());

        // Runs after the base injectors. Any member that the base injectors also set ends up
        // holding this value.
        LaunchCardActivityMembersInjector.injectServerDefinedErrorHelper(launchCardActivityParam, this.getServerDefinedErrorHelper());

        return launchCardActivityParam;
    }

    /**
     * Needs more than the other activities: the base members, then the GroupJam and App injector
     * groups, and the example-specific members last.
     */
    private LearnWithExampleActivity injectLearnWithExampleActivity(final LearnWithExampleActivity learnWithExampleActivityParam) {

        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(learnWithExampleActivityParam, this.provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(learnWithExampleActivityParam, this.getServerDefinedErrorHelper());

        // The live-message and group-jam factories come from this component; the provider and
        // repository come from the parent.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(learnWithExampleActivityParam, this.getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(learnWithExampleActivityParam, this.getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));

        // Two separate caches are injected here, one for web views and one for the calculator web
        // view.
        AppMembersInjector.injectWebViewCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.webViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectCalcWebViewCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.calculatorWebViewCache(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectFileUtil(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.fileUtil(), "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebFontProvider(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.webFontProvider(), "Cannot return null from a non-@Nullable component method"));

        LearnWithExampleActivityMembersInjector.injectPracticeNetworkController(learnWithExampleActivityParam, this.practiceNetworkControllerProvider.get());
        LearnWithExampleActivityMembersInjector.injectExampleQuestionsCache(learnWithExampleActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.exampleQuestionsCache(), "Cannot return null from a non-@Nullable component method"));
        // The factory passed here is built inside this component, not taken from the parent.
        LearnWithExampleActivityMembersInjector.injectLwaeViewModelFactory(learnWithExampleActivityParam, this.getLearnWithExampleViewModelFactory());

        return learnWithExampleActivityParam;
    }

    /**
     * Fills a plain factory object rather than an Android component. Everything it needs must be
     * set before it is used to create view models.
     */
    private ExampleQuestionViewModelFactory injectLearnWithExampleViewModelFactory(final ExampleQuestionViewModelFactory learnWithExampleViewModelFactoryParam) {

        // These set the factory's shared preferences, example cache, network controller and video
        // tutorial repository.
        LwaeViewModelFactoryMembersInjector.injectSharedPreferencesHelper(learnWithExampleViewModelFactoryParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        LwaeViewModelFactoryMembersInjector.injectExampleQuestionsCache(learnWithExampleViewModelFactoryParam, Preconditions.checkNotNull(this.iXLMathAppComponent.exampleQuestionsCache(), "Cannot return null from a non-@Nullable component method"));
        LwaeViewModelFactoryMembersInjector.injectPracticeNetworkController(learnWithExampleViewModelFactoryParam, this.practiceNetworkControllerProvider.get());
        LwaeViewModelFactoryMembersInjector.injectVideoTutorialsRepository(learnWithExampleViewModelFactoryParam, Preconditions.checkNotNull(this.iXLMathAppComponent.videoTutorialRepository(), "Cannot return null from a non-@Nullable component method"));

        return learnWithExampleViewModelFactoryParam;
    }

    /**
     * Dialog fragment injection. Only mobileWebHelper comes from this component; the rest come
     * from the parent.
     */
    private LimitReachedFragment injectLimitReachedFragment(final LimitReachedFragment limitReachedFragmentParam) {

        DialogMembersInjector.injectRxApiService(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        DialogMembersInjector.injectSharedPreferencesHelper(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        DialogMembersInjector.injectLogoutNetworkController(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        DialogMembersInjector.injectThreadPoolManager(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.threadPoolManager(), "Cannot return null from a non-@Nullable component method"));
        // Local provider value, so there is no null check, unlike the parent values around it.
        DialogMembersInjector.injectMobileWebHelper(limitReachedFragmentParam, this.mobileWebHelperProvider.get());
        DialogMembersInjector.injectBus(limitReachedFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));

        return limitReachedFragmentParam;
    }

    /**
     * Only three members: the bus, shared preferences and the live-message view-model factory.
     */
    private LiveMessageFragment injectLiveMessageFragment(final LiveMessageFragment liveMessageFragmentParam) {

        LiveMessageFragmentInjector.injectBus(liveMessageFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        LiveMessageFragmentInjector.injectSharedPreferencesHelper(liveMessageFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        LiveMessageFragmentInjector.injectLiveMessageViewModelFactory(liveMessageFragmentParam, this.getLiveMessageViewModelFactory());

        return liveMessageFragmentParam;
    }

    /**
     * Same base sequence as LaunchCardActivity, including the repeated obveLinController write,
     * followed by members specific to the login screen.
     */
    private LoginActivity injectLoginActivity(final LoginActivity loginActivityParam) {

        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBus(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectRxApiService(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSharedPreferencesHelper(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLoginNetworkController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLogoutNetworkController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectPicassoHelper(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectDisplayUtil(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectGson(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCompositeSubscription(loginActivityParam, this.provideCompositeSubscriptionProvider.get());
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectObveLinController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSpoSkillController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectLocalizationUtil(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectCrashlytics(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectSkillProvider(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectBitmapsCache(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.application.BaseActivityMembersInjector.injectServerDefinedErrorHelper(loginActivityParam, this.getServerDefinedErrorHelper());

        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectObveLinController(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectLiveMessageProvider(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.liveMessageProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectPubSubGeneralProvider(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.pubSubProvider(), "Cannot return null from a non-@Nullable component method"));
        com.talteto.ixlmath.login.BaseActivityMembersInjector.injectGroupJamViewModelFactory(loginActivityParam, this.getGroupJamViewModelFactory());

        LoginActivityMembersInjector2.injectNetworkUtil(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.networkUtil(), "Cannot return null from a non-@Nullable component method"));
        // This view-model factory is built in this component; the network util and OAuth error
        // factory come from the parent.
        LoginActivityMembersInjector2.injectViewModelFactory(loginActivityParam, this.getLoginActivityViewModelFactory());
        LoginActivityMembersInjector2.injectServerDefinedErrorHelper(loginActivityParam, this.getServerDefinedErrorHelper());
        // serverOAuthFacory is the parent component's method name as declared.
        LoginActivityMembersInjector2.injectOAuthErrorFactory(loginActivityParam, Preconditions.checkNotNull(this.iXLMathAppComponent.serverOAuthFacory(), "Cannot return null from a non-@Nullable component method"));

        return loginActivityParam;
    }

    /**
     * The only member set is the shared preferences helper.
     */
    private ManageChildrenAccountsFragment injectManageChildrenAccountsFragment(final ManageChildrenAccountsFragment manageChildrenAccountsFragmentParam) {

        SharedPreferencesHelperMembersInjector.injectSharedPreferencesHelper(manageChildrenAccountsFragmentParam, Preconditions.checkNotNull(this.iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));

        return manageChildrenAccountsFragmentParam;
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
   * Despite its name, this fills a PracticeViewModelFactory, not a view model factory. The network
   * controller comes from this component's provider, and everything else comes from the app
   * component.
   */
  private PracticeViewModelFactory injectPracticeActivityViewModelFactory(PracticeViewModelFactory instance) {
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
     * Fills fields in place and returns the same instance. Base-activity fields go in first, then
     * group-jam, then app, then quiz-practice fields. Every checkNotNull throws
     * NullPointerException with the given message when the app component returns null. Injection
     * stops at that point and leaves the earlier fields set and the later ones untouched.
     */
    private QuizPracticeActivity injectQuizPracticeActivity(
            final QuizPracticeActivity instance) {

        BaseActivityMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        // This gson lands in the base-activity field. Another gson is injected into the
        // quiz-practice field further down. Each is a separate gson() call, so the two fields hold
        // one object only if gson() returns the same one each time.
        BaseActivityMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Pulled from the provider, not the app component, and it has no null check.
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                                                                this.provideCompositeSubscriptionProvider
                                                                        .get());
        BaseActivityMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        // Comes from a helper in this component, not directly from the app component, so it is
        // built according to this component's rules.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                                                                   getServerDefinedErrorHelper());
        // These two factories come from helpers in this component, like the error helper above.
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(
                instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(
                instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.groupJamProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.groupJamRepository(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebViewCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.webViewCache(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectCalcWebViewCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.calculatorWebViewCache(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectFileUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.fileUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        AppMembersInjector.injectWebFontProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.webFontProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        // The factory comes from a helper in this component. The members of a QuizViewModelFactory
        // are filled by injectQuizViewModelFactory.
        QuizPracticeActivityInjector.injectQuizViewModelFactory(instance,
                                                                getQuizViewModelFactory());
        // Second gson injection for this instance, this time into the quiz-practice field. Keep it
        // in step with the base-activity one above.
        QuizPracticeActivityInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same base-activity sequence and same failure behaviour as injectQuizPracticeActivity. After
     * that come the popup's own bus and view-model factory.
     */
    private QuizEndPopupActivity injectQuizEndPopupActivity(
            final QuizEndPopupActivity instance) {

        BaseActivityMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Pulled from the provider with no null check, the same as for QuizPracticeActivity.
        BaseActivityMembersInjector.injectCompositeSubscription(instance,
                                                                this.provideCompositeSubscriptionProvider
                                                                        .get());
        BaseActivityMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.spoSkillController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.localizationUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bitmapCacheProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance,
                                                                   getServerDefinedErrorHelper());
        // The bus is fetched a second time for the popup's own field. It matches the base-activity
        // bus only if bus() returns the same object each time.
        QuizEndPopupActivityInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        // Created fresh on every injection, so no two popup activities share a factory.
        final QuizEndPopupViewModelFactory quizEndPopupViewModelFactory =
                new QuizEndPopupViewModelFactory();
        QuizEndPopupActivityInjector
                .injectQuizEndPopupViewModelFactory(instance, quizEndPopupViewModelFactory);
        return instance;
    }

    /**
     * Fills a QuizViewModelFactory in place and returns it. A null from the app component throws
     * before the factory is returned.
     */
    private QuizViewModelFactory injectQuizViewModelFactory(
            final QuizViewModelFactory instance) {

        QuizViewModelMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        QuizViewModelMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Display-bus fields go in first, then base-fragment fields, then the bottom-nav factory, then
     * quizzes-fragment fields. A null from the app component throws and stops injection at that
     * step.
     */
    private QuizzesFragment injectQuizzesHomeFragment(
            final QuizzesFragment instance) {

        DisplayBusMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        DisplayBusMembersInjector.injectDisplayUtil(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.displayUtil(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectLoginNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLoginNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragmentMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        // The only fragment dependency taken from a provider field. It has no null check.
        BaseFragmentMembersInjector.injectMobileWebHelper(
                instance, this.mobileWebHelperProvider.get());
        BaseFragmentMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        // A new factory is created for each fragment injected, so fragments never share one.
        final BottomNavViewModelFactory bottomNavViewModelFactory =
                new BottomNavViewModelFactory();
        BaseFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance,
                                                                           bottomNavViewModelFactory);
        // The repository and the home view-model factory come from helpers in this component.
        QuizzesFragmentMembersInjector.injectQuizzesRepository(
                instance, getQuizRepository());
        QuizzesFragmentMembersInjector.injectQuizzesHomeViewModelFactory(
                instance, getQuizzesHomeViewModelFactory());
        // The shared-preferences helper was already set through the base-fragment injector. It is
        // fetched again here for the quizzes-fragment field.
        QuizzesFragmentMembersInjector.injectSharedPreferenceHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the drawable cache is injected. A null from the app component throws
     * NullPointerException.
     */
    private RecommendationCardTitleView injectRecommendationCardTitleView(
            final RecommendationCardTitleView instance) {

        RecommendationCardTitleViewMembersInjector.injectDrawableCache(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.drawableCache(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Four fields, all from the app component and each null-checked. The order has no data
     * dependency between steps.
     */
    private RecommendationsBottomSheetView injectRecommendationsBottomSheetView(
            final RecommendationsBottomSheetView instance) {

        RecommendationsBottomSheetMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsBottomSheetMembersInjector.injectSkillProvider(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.skillProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsBottomSheetMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsBottomSheetMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Every field except the repository comes straight from the app component. The repository
     * comes from a helper in this component.
     */
    private RecommendationsFragment injectRecommendationsFragment(
            final RecommendationsFragment instance) {

        RecommendationsFragmentMembersInjector.injectObveLinController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.obveLinController(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectLogoutNetworkController(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.getLogoutNetworkController(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectPicassoHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.picassoHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        RecommendationsFragmentMembersInjector.injectBus(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.bus(),
                        "Cannot return null from a non-@Nullable component method"));
        // The only value here not fetched from the app component.
        RecommendationsFragmentMembersInjector.injectRecommendationsRepository(
                instance, getRecommendationsRepository());
        RecommendationsFragmentMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Crashlytics goes in first through the shared injector, then the dialog's API service. A null
     * from the app component aborts before the API service is set.
     */
    private ParentSecretWordDialog injectRequestParentSecretWordDialogFragment(
            final ParentSecretWordDialog instance) {

        CrashlyticsMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        ParentSecretWordDialogMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Shares the Crashlytics step with the other dialogs. Its API service and preferences fields
     * are set through RequestInfoMembersInjector, not through an injector of its own type.
     */
    private PasswordResetDialog injectRequestPasswordDialogFragment(
            final PasswordResetDialog instance) {

        CrashlyticsMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        RequestInfoMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        RequestInfoMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Crashlytics first, then the API service through the dialog's own injector. Unlike
     * PasswordResetDialog, it gets no preferences helper.
     */
    private RequestInfoDialog injectRequestUsernameDialogFragment(
            final RequestInfoDialog instance) {

        CrashlyticsMembersInjector.injectCrashlytics(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.firebaseCrashlytics(),
                        "Cannot return null from a non-@Nullable component method"));
        RequestInfoDialogMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Two fields, both from the app component. A null from either call throws before the method
     * returns.
     */
    private ScreenNameLayout injectScreenNameLayout(final ScreenNameLayout instance) {

        ScreenNameLayoutMembersInjector.injectRxApiService(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.rxApiService(),
                        "Cannot return null from a non-@Nullable component method"));
        ScreenNameLayoutMembersInjector.injectSharedPreferencesHelper(
                instance, Preconditions.checkNotNull(
                        this.iXLMathAppComponent.sharedPreferencesHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the Crashlytics member. The app component must not return null here, or this
     * throws before anything is set.
     */
    private SecretWordDialog injectSecretWordDialogFragment(SecretWordDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SecretWordErrorDialog injectSecretWordErrorDialogFragment(SecretWordErrorDialog instance) {
        CrashlyticsMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Each lookup is null-checked as it is made. If the second one fails, the RxApiService set by
     * the first stays on the instance.
     */
    private SecretWordLayout injectSecretWordLayout(SecretWordLayout instance) {
        SecretWordLayoutMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        SecretWordLayoutMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base activity members go in first and the GroupJam members after them. The same sequence is
     * repeated for SkillPreviewActivity and SkillSearchActivity, so a change to one of these lists
     * has to be made in all three. Lookups run one at a time, so a null part way through leaves
     * the earlier members set and the later ones unset.
     */
    private SettingsWebViewActivity injectSettingsWebViewActivity(SettingsWebViewActivity instance) {
        BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Not null-checked like the other members, so the activity receives whatever get() returns
        // at this moment.
        BaseActivityMembersInjector.injectCompositeSubscription(instance, provideCompositeSubscriptionProvider.get());
        BaseActivityMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLocalizationUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.localizationUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectBitmapsCache(instance, Preconditions.checkNotNull(iXLMathAppComponent.bitmapCacheProvider(), "Cannot return null from a non-@Nullable component method"));
        // These three come from helper methods on this component, not from the app component, so
        // they skip the null check used for the other lookups.
        BaseActivityMembersInjector.injectServerDefinedErrorHelper(instance, getServerDefinedErrorHelper());
        GroupJamMembersInjector.injectLiveMessageViewModelFactory(instance, getLiveMessageViewModelFactory());
        GroupJamMembersInjector.injectGroupJamViewModelFactory(instance, getGroupJamViewModelFactory());
        GroupJamMembersInjector.injectGroupJamProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamProvider(), "Cannot return null from a non-@Nullable component method"));
        GroupJamMembersInjector.injectGroupJamRepository(instance, Preconditions.checkNotNull(iXLMathAppComponent.groupJamRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Injects the same two members as SecretWordLayout, but through the checkbox-preference
     * injector.
     */
    private ShowGradeLevelsPreference injectShowGradeLevelsPreference(ShowGradeLevelsPreference instance) {
        BaseCheckBoxPreferenceMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseCheckBoxPreferenceMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The method name differs from the type it injects. Callers pass a SkillPlansFragment.
     */
    private SkillPlansFragment injectSkillPlanHomeFragment(SkillPlansFragment instance) {
        // Creates a new factory on every call, so two fragments injected here never share one.
        BottomNavigationFragmentMembersInjector.injectBottomNavigationViewModelFactory(instance, new BottomNavViewModelFactory());
        BottomNavigationFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BottomNavigationFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        BottomNavigationFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The bus is set last. A null from any earlier lookup throws before the bus is set.
     */
    private SkillPlanOutlineFragment injectSkillPlanOutlineFragment(SkillPlanOutlineFragment instance) {
        SkillPlanOutlineFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        SkillPlanOutlineFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        SkillPlanOutlineFragmentMembersInjector.injectFirebaseCrashlytics(instance, Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
        SkillPlanOutlineFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same member list and order as injectSettingsWebViewActivity. Keep the two in step.
     */
    private SkillPreviewActivity injectSkillPreviewActivity(SkillPreviewActivity instance) {
        BaseActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectRxApiService(instance, Preconditions.checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLoginNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectLogoutNetworkController(instance, Preconditions.checkNotNull(iXLMathAppComponent.getLogoutNetworkController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // Each activity makes its own get() call, so what it gets depends on the provider, not on
        // the other activities.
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
     * Uses the grade-tree fragment injector, so only the five grade-tree members are set, with no
     * bus or Crashlytics.
     */
    private SkillPreviewFragment injectSkillPreviewFragment(SkillPreviewFragment instance) {
        ObveLinFragmentMembersInjector.injectPicassoHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectDisplayUtil(instance, Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        ObveLinFragmentMembersInjector.injectSkillProvider(instance, Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Runs the full base-activity and GroupJam sequence first, then the search-specific members. A
     * failure in the first part leaves all search members unset.
     */
    private SkillSearchActivity injectSkillSearchActivity(SkillSearchActivity instance) {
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
        // The search manager is only injected into this activity.
        SkillSearchActivityInjector.injectSearchManager(instance, Preconditions.checkNotNull(iXLMathAppComponent.searchManager(), "Cannot return null from a non-@Nullable component method"));
        // The grade tree controller, shared preferences helper and SPO skill controller are
        // fetched again here for the search injector, not reused from the calls above. Each field
        // gets whatever the app component returns on that call.
        SkillSearchActivityInjector.injectObveLinController(instance, Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
        SkillSearchActivityInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        SkillSearchActivityInjector.injectSpoSkillController(instance, Preconditions.checkNotNull(iXLMathAppComponent.spoSkillController(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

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
    ArenaFragmentWithBusMembersInjector.injectArenaViewModelFactory(instance, getArenaViewModelFactory());
    ArenaFragmentWithBusMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Works on DiagnosticStrandDetailFragment, not on the type its name suggests. Only the stats
   * factory is built locally. The other three members come from the app component.
   */
  private DiagnosticStrandDetailFragment injectStrandDetailFragment(DiagnosticStrandDetailFragment instance) {
    StatsFragmentMembersInjector.injectStatsViewModelFactory(instance, getStatsViewModelFactory());
    StatsFragmentMembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    StatsFragmentMembersInjector.injectSkillProvider(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.skillProvider(), "Cannot return null from a non-@Nullable component method"));
    StatsFragmentMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The crashlytics member comes from the dialog base class and is set before the members declared
   * for StrandDetailDialogFragment.
   */
  private StrandDetailDialogFragment injectStrandDetailSwipeablePopoverFragment(StrandDetailDialogFragment instance) {
    CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.diagnostic.fragment.ObveLinFragmentMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.diagnostic.fragment.ObveLinFragmentMembersInjector.injectObveLinController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.obveLinController(), "Cannot return null from a non-@Nullable component method"));
    com.talteto.ixlmath.diagnostic.fragment.ObveLinFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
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
   * Members of this fragment come through LoginBaseMembersInjector and
   * LoginActivityMembersInjector, in that order.
   */
  private SubAccountLoginFragment injectSubAccountFragment(SubAccountLoginFragment instance) {
    LoginBaseMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginBaseMembersInjector.injectPicassoHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.picassoHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginActivityMembersInjector.injectLoginNetworkController(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.getLoginNetworkController(), "Cannot return null from a non-@Nullable component method"));
    LoginActivityMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a single member, displayUtil, taken from the app component.
   */
  private SwitchGradeDropDown injectSwitchGradeDropDown(SwitchGradeDropDown instance) {
    SwitchGradeDropDownMembersInjector.injectDisplayUtil(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.displayUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets a single member, sharedPreferencesHelper.
   */
  private SwitchUserAndSettingsDropDown injectSwitchUserAndSettingsDropDown(SwitchUserAndSettingsDropDown instance) {
    SwitchUserAndSettingsDropDownMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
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
    CrashlyticsMembersInjector.injectCrashlytics(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.firebaseCrashlytics(), "Cannot return null from a non-@Nullable component method"));
    PracticeViewMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.bus(), "Cannot return null from a non-@Nullable component method"));
    PracticeViewMembersInjector.injectSharedPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    PracticeViewMembersInjector.injectPracticeViewModelFactory(instance, getPracticeActivityViewModelFactory());
    // The BrowserLauncher is read from a provider set up in initialize(). It is not null-checked
    // here.
    PracticeViewMembersInjector.injectMobileWebHelper(instance, mobileWebHelperProvider.get());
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

  /**
   * Empty body: the dialog passes through unchanged.
   */
  @Override
  public void inject(BenchmarkContinueDialog dialog) {
  }

  /**
   * Empty body: the fragment passes through unchanged.
   */
  @Override
  public void inject(BenchmarkRecsHighlightFragment fragment) {
  }

  /**
   * Empty body: the fragment passes through unchanged.
   */
  @Override
  public void inject(BenchmarkProgressHighlightFragment fragment) {
  }

  /**
   * Empty body: a BrowserLauncher passed here gets nothing set on it.
   */
  @Override
  public void inject(BrowserLauncher browserLauncher) {
  }

  /**
   * Empty body: the activity passes through unchanged. Unlike PlaygroundActivity and
   * PlaygroundSettingsFragment, it has no helper call.
   */
  @Override
  public void inject(PlaygroundSettingsActivity activity) {
  }

  @Override
  public void inject(final LaunchActivity launchActivity) {
    injectLaunchActivity(launchActivity);
  }

  @Override
  public void inject(final OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(final LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(final BaseWebLoginActivity activity) {
    injectWebLoginActivity(activity);
  }

  @Override
  public void inject(final PracticeActivity activity) {
    injectPracticeActivity(activity);
  }

  @Override
  public void inject(final SkillSearchActivity activity) {
    injectSkillSearchActivity(activity);
  }

  @Override
  public void inject(final ContactUsActivity activity) {
    injectContactUsActivity(activity);
  }

  @Override
  public void inject(final SettingsWebViewActivity activity) {
    injectSettingsWebViewActivity(activity);
  }

  @Override
  public void inject(final SkillSummaryActivity activity) {
    injectSkillSummaryActivity(activity);
  }

  @Override
  public void inject(final AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void inject(final PrefsActivity activity) {
    injectPrefsActivity(activity);
  }

  @Override
  public void inject(final InspectorActivity activity) {
    injectInspectorActivity(activity);
  }

  @Override
  public void inject(final PlaygroundActivity activity) {
    injectPlaygroundActivity(activity);
  }

  @Override
  public void inject(final LearnWithExampleActivity activity) {
    injectLearnWithExampleActivity(activity);
  }

  @Override
  public void inject(final SkillPreviewActivity activity) {
    injectSkillPreviewActivity(activity);
  }

  @Override
  public void inject(final BottomNavigationActivity activity) {
    injectBottomNavigationActivity(activity);
  }

  @Override
  public void inject(final LaunchCardActivity activity) {
    injectLaunchCardActivity(activity);
  }

  @Override
  public void inject(final ArenaActivity activity) {
    injectArenaActivity(activity);
  }

  @Override
  public void inject(final GroupJamPracticeActivity activity) {
    injectGroupJamPracticeActivity(activity);
  }

  @Override
  public void inject(final QuizPracticeActivity activity) {
    injectQuizPracticeActivity(activity);
  }

  @Override
  public void inject(final QuizEndPopupActivity activity) {
    injectQuizEndPopupActivity(activity);
  }

  @Override
  public void inject(final BenchmarkArenaActivity activity) {
    injectBenchmarkArenaActivity(activity);
  }

  @Override
  public void inject(final ArenaChoiceActivity activity) {
    injectArenaChoiceActivity(activity);
  }

  @Override
  public void inject(final EndOfVideoTutorialPreview endOfVideoTutorialPreview) {
    injectEndOfVideoTutorialPreview(endOfVideoTutorialPreview);
  }

  @Override
  public void inject(final WarningFragment warningFragment) {
    injectWarningFragment(warningFragment);
  }

  @Override
  public void inject(final ChooseEditionFragment chooseEditionFragment) {
    injectChooseEditionFragment(chooseEditionFragment);
  }

  @Override
  public void inject(final SecretWordDialog secretWordDialog) {
    injectSecretWordDialogFragment(secretWordDialog);
  }

  @Override
  public void inject(final SecretWordErrorDialog secretWordErrorDialog) {
    injectSecretWordErrorDialogFragment(secretWordErrorDialog);
  }

  @Override
  public void inject(final RequestInfoDialog requestInfoDialog) {
    injectRequestUsernameDialogFragment(requestInfoDialog);
  }

  @Override
  public void inject(final PasswordResetDialog passwordResetDialog) {
    injectRequestPasswordDialogFragment(passwordResetDialog);
  }

  @Override
  public void inject(final ParentSecretWordDialog parentSecretWordDialog) {
    injectRequestParentSecretWordDialogFragment(parentSecretWordDialog);
  }

  @Override
  public void inject(final SubAccountLoginBaseFragment subAccountLoginFragment) {
    // Java picks the overload from the argument's declared type at the call site. A
    // SubAccountLoginFragment held in a SubAccountLoginBaseFragment variable therefore lands here,
    // not in the SubAccountLoginFragment overload below.
    injectAbstractSubAccountFragment(subAccountLoginFragment);
  }

  @Override
  public void inject(final SubAccountLoginFragment subAccountLoginFragment) {
    // Runs only when the caller's static type is SubAccountLoginFragment itself. A call through a
    // base-typed reference goes to the overload above instead.
    injectSubAccountFragment(subAccountLoginFragment);
  }

  @Override
  public void inject(final AwardDialogFragment awardDialogFragment) {
    injectAvatarContextMenuFragment(awardDialogFragment);
  }

  @Override
  public void inject(final AwardDialogFragment2 mathAwardsDialogFragment) {
    injectMathAwardsDialogFragment(mathAwardsDialogFragment);
  }

  @Override
  public void inject(final LiveMessageFragment liveMessageFragment) {
    injectLiveMessageFragment(liveMessageFragment);
  }

  @Override
  public void inject(final LimitReachedFragment limitReachedFragment) {
    injectLimitReachedFragment(limitReachedFragment);
  }

  @Override
  public void inject(final PreferencesFragment preferencesFragment) {
    injectPrefsFragment(preferencesFragment);
  }

  @Override
  public void inject(final ManageChildrenAccountsFragment manageChildrenAccountsFragment) {
    injectManageChildrenAccountsFragment(manageChildrenAccountsFragment);
  }

  @Override
  public void inject(final SkillPreviewFragment skillPreviewFragment) {
    injectSkillPreviewFragment(skillPreviewFragment);
  }

  @Override
  public void inject(final PlaygroundSettingsFragment playgroundSettingsFragment) {
    injectPlaygroundSettingsFragment(playgroundSettingsFragment);
  }

  @Override
  public void inject(final PracticeFragment practiceFragment) {
    injectPracticeFragment(practiceFragment);
  }

  @Override
  public void inject(final BottomNavigationFragment bottomNavigationWrapperFragment) {
    injectBottomNavigationWrapperFragment(bottomNavigationWrapperFragment);
  }

  @Override
  public void inject(final AllSkillsFragment allSkillsFragment) {
    injectAllSkillsFragment(allSkillsFragment);
  }

  @Override
  public void inject(final FromYourTeacherFragment recommendationFragment) {
    injectFromYourTeacherFragment(recommendationFragment);
  }

  @Override
  public void inject(final AwardsFragment awardsFragment) {
    injectAwardsFragment(awardsFragment);
  }

  @Override
  public void inject(final AwardsFragment2 mathAwardsFragment) {
    injectMathAwardsFragment(mathAwardsFragment);
  }

  @Override
  public void inject(final ElaAwardsFragment fragment) {
    injectElaAwardsFragment(fragment);
  }

  @Override
  public void inject(final ElaAwardsPopoverFragment fragment) {
    // ElaAwardsPopoverFragment and ElaAwardsDialogFragment each have their own overload. A
    // variable typed as one of them always reaches that one's helper, whatever the object's
    // runtime class.
    injectElaAwardsDialogFragment(fragment);
  }

  @Override
  public void inject(final QuestionChoiceFragment questionChoiceFragment) {
    injectQuestionChoiceFragment(questionChoiceFragment);
  }

  @Override
  public void inject(final RecommendationsFragment recommendationsFragment) {
    injectRecommendationsFragment(recommendationsFragment);
  }

  @Override
  public void inject(final DiagnosticStatsFragment diagnosticStatsFragment) {
    injectDiagnosticStatsFragment(diagnosticStatsFragment);
  }

  @Override
  public void inject(final QrCodeScannerFragment qrCodeScannerFragment) {
    // The QR scanner fragment is handed to injectCameraFragment. Keep the overload and the helper
    // in step when either type changes.
    injectCameraFragment(qrCodeScannerFragment);
  }

  @Override
  public void inject(final QrConfirmationDialog qrConfirmationDialog) {
    injectQRConfirmationDialog(qrConfirmationDialog);
  }

  @Override
  public void inject(final TeacherBodyInfoDialog baseInfoDialog) {
    // TeacherBodyInfoDialog is passed to injectInfoPopoverFragment, and the parameter name refers
    // to a base info dialog.
    injectInfoPopoverFragment(baseInfoDialog);
  }

  @Override
  public void inject(final AppRatingDialog appRatingDialog) {
    injectAppRatingAlert(appRatingDialog);
  }

  @Override
  public void inject(final FirstPopoverFragment baseDiagnosticPopover) {
    // FirstPopoverFragment and PriorityAssessmentFragment, below, each forward to their own helper
    // even though both parameters share one name.
    injectFirstUserPopover(baseDiagnosticPopover);
  }

  @Override
  public void inject(final PriorityAssessmentFragment baseDiagnosticPopover) {
    injectPriorityAssessmentPopover(baseDiagnosticPopover);
  }

  @Override
  public void inject(final VideoTutorialDialogFragment videoTutorialFragment) {
    injectVideoPlayerPopover(videoTutorialFragment);
  }

  @Override
  public void inject(final GuestAwardsFragment guestAwardsFragment) {
    injectGuestAwardsFragment(guestAwardsFragment);
  }

  @Override
  public void inject(final CrunchingDataFragment crunchingDataFragment) {
    injectCrunchingDataFragment(crunchingDataFragment);
  }

  @Override
  public void inject(final AwardsDialogFragment awardsDialogFragment) {
    // AwardsDialogFragment goes to the math helper, and ElaAwardsDialogFragment, below, to the ELA
    // one.
    injectMathAwardsSwipeableDialogFragment(awardsDialogFragment);
  }

  @Override
  public void inject(final ElaAwardsDialogFragment awardsDialogFragment) {
    injectElaAwardsSwipeableDialogFragment(awardsDialogFragment);
  }

  @Override
  public void inject(final StrandDetailDialogFragment strandDetailDialogFragment) {
    injectStrandDetailSwipeablePopoverFragment(strandDetailDialogFragment);
  }

  @Override
  public void inject(final DiagnosticStrandDetailFragment diagnosticStrandDetailFragment) {
    injectStrandDetailFragment(diagnosticStrandDetailFragment);
  }

  @Override
  public void inject(final StatsHighlightFragment statsHighlightFragment) {
    injectStatsHighlightFragment(statsHighlightFragment);
  }

  @Override
  public void inject(final StatsCardFragment statsCardFragment) {
    injectStatsHighlightCardFragment(statsCardFragment);
  }

  @Override
  public void inject(final FullyUpdatedHighlightFragment fullyUpdatedHighlightFragment) {
    injectFullyUpdatedFragment(fullyUpdatedHighlightFragment);
  }

  @Override
  public void inject(final ParentalConsentDialog fragment) {
    injectParentalConsentDialogFragment(fragment);
  }

  @Override
  public void inject(final QuizzesFragment quizzesFragment) {
    injectQuizzesHomeFragment(quizzesFragment);
  }

  @Override
  public void inject(final SkillPlansFragment skillPlansFragment) {
    injectSkillPlanHomeFragment(skillPlansFragment);
  }

  @Override
  public void inject(final SkillPlanOutlineFragment skillPlanOutlineFragment) {
    injectSkillPlanOutlineFragment(skillPlanOutlineFragment);
  }

  @Override
  public void inject(final PasswordPreference passwordPreference) {
    injectPasswordPreference(passwordPreference);
  }

  @Override
  public void inject(final UserInfoPreference userInfoPreference) {
    injectUserInfoPreference(userInfoPreference);
  }

  @Override
  public void inject(final UsernamePreference usernamePreference) {
    injectUsernamePreference(usernamePreference);
  }

  @Override
  public void inject(final CustomDomainPreference customDomainPreference) {
    injectCustomDomainPreference(customDomainPreference);
  }

  @Override
  public void inject(final EmailPreference emailPreference) {
    injectEmailPreference(emailPreference);
  }

  /**
   * Like the other preference overloads, this forwards directly. The parameter lacks final, but
   * that changes nothing about what is injected.
   */
  @Override
  public void inject(EnableAudioForUpperGradeLevelsPreference enableAudioForUpperGradeLevelsPreference) {
    injectEnableAudioForUpperGradeLevelsPreference(enableAudioForUpperGradeLevelsPreference);
  }

  @Override
  public void inject(final FirstNamePreference firstNamePreference) {
    injectFirstNamePreference(firstNamePreference);
  }

  @Override
  public void inject(final HideTimerPreference hideTimerPreference) {
    injectHideTimerPreference(hideTimerPreference);
  }

  @Override
  public void inject(final LastNamePreference lastNamePreference) {
    injectLastNamePreference(lastNamePreference);
  }

  @Override
  public void inject(final ShowGradeLevelsPreference showGradeLevelsPreference) {
    injectShowGradeLevelsPreference(showGradeLevelsPreference);
  }

  @Override
  public void inject(final DebugPreference debugPreference) {
    injectDebugPreference(debugPreference);
  }

  @Override
  public void inject(final AvatarImageView avatarImageView) {
    injectAvatarImageView(avatarImageView);
  }

  @Override
  public void inject(final ScreenNameLayout screenNameLayout) {
    injectScreenNameLayout(screenNameLayout);
  }

  @Override
  public void inject(final SecretWordLayout secretWordLayout) {
    injectSecretWordLayout(secretWordLayout);
  }

  @Override
  public void inject(final RecommendationCardTitleView recommendationCardTitleView) {
    injectRecommendationCardTitleView(recommendationCardTitleView);
  }

  @Override
  public void inject(final UserView userView) {
    injectUserView(userView);
  }

  @Override
  public void inject(final AllSkillsSubjectFragment allSkillsSubjectFragment) {
    injectAllSkillsSubjectFragment(allSkillsSubjectFragment);
  }

  @Override
  public void inject(final SwitchUserAndSettingsDropDown switchUserAndSettingsDropDown) {
    injectSwitchUserAndSettingsDropDown(switchUserAndSettingsDropDown);
  }

  /**
   * StrandView gets a real helper call.
   */
  @Override
  public void inject(StrandView strandView) {
    injectStrandView(strandView);
  }

  @Override
  public void inject(RecommendationsBottomSheetView recommendationsBottomSheetView) {
    injectRecommendationsBottomSheetView(recommendationsBottomSheetView);
  }

  @Override
  public void inject(PriorityAssessmentSubjectView priorityAssessmentSubjectView) {
    injectPriorityAssessmentSubjectView(priorityAssessmentSubjectView);
  }

  @Override
  public void inject(DiagnosticStatsEnterDiagnosticPopover diagnosticStatsEnterDiagnosticPopover) {
    injectDiagnosticStatsEnterDiagnosticPopover(diagnosticStatsEnterDiagnosticPopover);
  }

  @Override
  public void inject(SwitchGradeDropDown switchGradeDropDown) {
    injectSwitchGradeDropDown(switchGradeDropDown);
  }

  @Override
  public void inject(DebugMenuDialogFragment debugDialogFragment) {
    injectDebugDialogFragment(debugDialogFragment);
  }

  @Override
  public void inject(MidaRoEndedDialog groupJamEndedDialogFragment) {
    injectGroupJamEndedDialogFragment(groupJamEndedDialogFragment);
  }

  @Override
  public void inject(InSkillRecommendationsDialog inSkillRecommendationDialog) {
    injectInSkillRecommendationDialogFragment(inSkillRecommendationDialog);
  }

  @Override
  public void inject(TranslationListDialogPreference translationListDialogPreference) {
    injectTranslationListDialogPreference(translationListDialogPreference);
  }

  @Override
  public void inject(AudioTestFragment audioTestFragment) {
    injectAudioTestFragment(audioTestFragment);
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
