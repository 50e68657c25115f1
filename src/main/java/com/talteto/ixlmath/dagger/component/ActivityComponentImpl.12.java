package com.talteto.ixlmath.dagger.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.talteto.ixlmath.application.AudioTestFragment;
import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.DebugMenuDialogFragment;
import com.talteto.ixlmath.award.AwardDialogFragment;
import com.talteto.ixlmath.award.AwardsDialogFragment;
import com.talteto.ixlmath.award.AwardsFragment;
import com.talteto.ixlmath.award.ElaAwardsDialogFragment;
import com.talteto.ixlmath.award.ElaAwardsFragment;
import com.talteto.ixlmath.award.ElaAwardsPopoverFragment;
import com.talteto.ixlmath.award.GuestAwardsFragment;
import com.talteto.ixlmath.award.MathAwardsDialogFragment;
import com.talteto.ixlmath.award.MathAwardsFragment;
import com.talteto.ixlmath.customcomponent.AppRatingDialog;
import com.talteto.ixlmath.customcomponent.QrConfirmationDialog;
import com.talteto.ixlmath.dagger.module.ActivityModule;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment;
import com.talteto.ixlmath.diagnostic.FirstPopoverFragment;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentFragment;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView;
import com.talteto.ixlmath.diagnostic.SnapshotStrandView;
import com.talteto.ixlmath.diagnostic.StrandView;
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity;
import com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity;
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkContinueDialog;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkProgressHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkRecsHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment;
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment;
import com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.QuestionChoiceFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsCardFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.StrandDetailDialogFragment;
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity;
import com.talteto.ixlmath.midaro.MidaRoEndedDialog;
import com.talteto.ixlmath.livemessage.LiveMessageFragment;
import com.talteto.ixlmath.login.BaseWebLoginActivity;
import com.talteto.ixlmath.login.ChooseEditionFragment;
import com.talteto.ixlmath.login.LaunchActivity;
import com.talteto.ixlmath.login.LaunchCardActivity;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.QrCodeScannerFragment;
import com.talteto.ixlmath.login.SecretWordDialog;
import com.talteto.ixlmath.login.SecretWordErrorDialog;
import com.talteto.ixlmath.login.SubAccountLoginBaseFragment;
import com.talteto.ixlmath.login.SubAccountLoginFragment;
import com.talteto.ixlmath.login.TeacherBodyInfoDialog;
import com.talteto.ixlmath.login.fragment.ParentalConsentDialog;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialog;
import com.talteto.ixlmath.login.requestinfo.PasswordResetDialog;
import com.talteto.ixlmath.login.requestinfo.RequestInfoDialog;
import com.talteto.ixlmath.navigation.AllSkillsFragment;
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDown;
import com.talteto.ixlmath.navigation.customcomponent.UserView;
import com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.playground.PlaygroundActivity;
import com.talteto.ixlmath.playground.PlaygroundSettingsActivity;
import com.talteto.ixlmath.playground.PlaygroundSettingsFragment;
import com.talteto.ixlmath.practice.activity.InspectorActivity;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.practice.activity.SkillSummaryActivity;
import com.talteto.ixlmath.practice.dialog.LimitReachedFragment;
import com.talteto.ixlmath.practice.example.LearnWithExampleActivity;
import com.talteto.ixlmath.practice.fragment.BottomNavigationFragment;
import com.talteto.ixlmath.practice.fragment.PracticeFragment;
import com.talteto.ixlmath.practice.fragment.VideoTutorialDialogFragment;
import com.talteto.ixlmath.practice.view.EndOfVideoTutorialPreview;
import com.talteto.ixlmath.quizzes.QuizEndPopupActivity;
import com.talteto.ixlmath.quizzes.QuizPracticeActivity;
import com.talteto.ixlmath.quizzes.fragment.QuizzesFragment;
import com.talteto.ixlmath.recommendations.RecommendationsFragment;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView;
import com.talteto.ixlmath.recommendations.inskill.InSkillRecommendationsDialog;
import com.talteto.ixlmath.search.SkillSearchActivity;
import com.talteto.ixlmath.settings.ManageChildrenAccountsFragment;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity;
import com.talteto.ixlmath.settings.aboutus.SettingsWebViewActivity;
import com.talteto.ixlmath.settings.contactus.ContactUsActivity;
import com.talteto.ixlmath.settings.custompreferences.AvatarImageView;
import com.talteto.ixlmath.settings.custompreferences.CustomDomainPreference;
import com.talteto.ixlmath.settings.custompreferences.DebugPreference;
import com.talteto.ixlmath.settings.custompreferences.EmailPreference;
import com.talteto.ixlmath.settings.custompreferences.EnableAudioForUpperGradeLevelsPreference;
import com.talteto.ixlmath.settings.custompreferences.FirstNamePreference;
import com.talteto.ixlmath.settings.custompreferences.HideTimerPreference;
import com.talteto.ixlmath.settings.custompreferences.LastNamePreference;
import com.talteto.ixlmath.settings.custompreferences.PasswordPreference;
import com.talteto.ixlmath.settings.custompreferences.ScreenNameLayout;
import com.talteto.ixlmath.settings.custompreferences.SecretWordLayout;
import com.talteto.ixlmath.settings.custompreferences.ShowGradeLevelsPreference;
import com.talteto.ixlmath.settings.custompreferences.TranslationListDialogPreference;
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreference;
import com.talteto.ixlmath.settings.custompreferences.UsernamePreference;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment;
import com.talteto.ixlmath.settings.preferences.PrefsActivity;
import com.talteto.ixlmath.suggestedSkills.FromYourTeacherFragment;
import com.talteto.ixlmath.tracking.CrashlyticsEventTracker;
import com.talteto.ixlmath.tracking.FirebaseAnalyticsTracker;

import javax.inject.Provider;

/**
 * Fills the dependencies of activities, fragments, dialogs, custom views and preferences, one
 * inject overload per concrete type. Each non-empty overload hands its argument straight to a
 * private helper. The helper's name does not always match the parameter type, for example the
 * AwardDialogFragment overload calls injectAvatarContextMenuFragment.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * App-wide component that the accessor-wrapping providers below read from.
   */
  private final AppComponent iXLMathAppComponent;

  @Override
  public void inject(SnapshotStrandView strandView) {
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
  public void inject(final MathAwardsDialogFragment mathAwardsDialogFragment) {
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
  public void inject(final MathAwardsFragment mathAwardsFragment) {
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
   * StrandView gets a real helper call, while SnapshotStrandView's overload above is empty. The
   * two types are injected independently.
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
   * Wraps one AppComponent accessor as a Provider so that activity-level injection can pull the
   * object lazily. The three classes below follow the same pattern for their own accessors.
   */
  private static class RxApiServiceProvider implements Provider<ApiRepository> {
    private final AppComponent iXLMathAppComponent;

    RxApiServiceProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public ApiRepository get() {
      // A null from the app component becomes a NullPointerException carrying this message, so no
      // injected ApiRepository is ever null. Nothing is cached in this provider, so each get()
      // asks the app component again, and whether callers share one instance depends on that
      // method.
      return checkNotNull(iXLMathAppComponent.rxApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferencesHelperProvider implements Provider<UserSettings> {
    private final AppComponent iXLMathAppComponent;

    SharedPreferencesHelperProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public UserSettings get() {
      // Each get() calls sharedPreferencesHelper() again. A null result throws here instead of
      // reaching the injected field.
      return checkNotNull(iXLMathAppComponent.sharedPreferencesHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirebaseTrackerProvider implements Provider<FirebaseAnalyticsTracker> {
    private final AppComponent iXLMathAppComponent;

    FirebaseTrackerProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public FirebaseAnalyticsTracker get() {
      // Each get() calls firebaseTracker() again. A null result throws here instead of reaching
      // the injected field.
      return checkNotNull(iXLMathAppComponent.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CrashlyticsTrackerProvider implements Provider<CrashlyticsEventTracker> {
    private final AppComponent iXLMathAppComponent;

    CrashlyticsTrackerProvider(AppComponent iXLMathAppComponent) {
      this.iXLMathAppComponent = iXLMathAppComponent;
    }

    @Override
    public CrashlyticsEventTracker get() {
      // Each get() calls crashlyticsTracker() again. A null result throws here instead of reaching
      // the injected field.
      return checkNotNull(iXLMathAppComponent.crashlyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only way to obtain this component. Both activityModule and iXLMathAppComponent must be set
   * before build().
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent iXLMathAppComponent;

    /**
     * Private, so instances can only be created from inside ActivityComponentImpl.
     */
    private ActivityComponentBuilder() {
    }

    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      // Null is rejected here with a NullPointerException, so build() only has to catch the
      // never-set case. Calling this twice keeps the last module.
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public ActivityComponentBuilder iXLMathAppComponent(AppComponent iXLMathAppComponent) {
      // Same rule as the module setter: null fails at once, and a repeat call replaces the earlier
      // value.
      this.iXLMathAppComponent = checkNotNull(iXLMathAppComponent);
      return this;
    }

    public ActivityComponent build() {
      // Both requirements are checked here rather than in the setters, so a builder missing either
      // one fails at build() with IllegalStateException. The two checks run in this order, so when
      // both are missing the exception names ActivityModule.
      checkBuilderRequirement(activityModule, ActivityModule.class);
      checkBuilderRequirement(iXLMathAppComponent, AppComponent.class);
      // Every build() call returns a new component. Two activities built from separate builder
      // calls share nothing held by the component itself.
      return new ActivityComponentImpl(activityModule, iXLMathAppComponent);
    }
  }
}
