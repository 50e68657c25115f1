package com.talteto.ixlmath.dagger.component;

import com.talteto.ixlmath.application.BottomNavigationActivity;
import com.talteto.ixlmath.practice.fragment.BottomNavigationFragment;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.DebugMenuDialogFragment;
import com.talteto.ixlmath.award.AwardDialogFragment;
import com.talteto.ixlmath.award.AwardsFragment;
import com.talteto.ixlmath.award.ElaAwardsDialogFragment;
import com.talteto.ixlmath.award.GuestAwardsFragment;
import com.talteto.ixlmath.award.AwardDialogFragment2;
import com.talteto.ixlmath.award.ElaAwardsPopoverFragment;
import com.talteto.ixlmath.award.AwardsFragment2;
import com.talteto.ixlmath.award.AwardsDialogFragment;
import com.talteto.ixlmath.award.ElaAwardsFragment;
import com.talteto.ixlmath.customcomponent.AppRatingDialog;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.customcomponent.QrConfirmationDialog;
import com.talteto.ixlmath.diagnostic.AssessmentCompletedBanner;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkContinueDialog;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopoverStrandView;
import com.talteto.ixlmath.diagnostic.PersistentBottomSheet;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView;
import com.talteto.ixlmath.diagnostic.fragment.QuestionChoiceFragment;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView;
import com.talteto.ixlmath.diagnostic.StrandView;
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity;
import com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity;
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkRecsHighlightFragment;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment;
import com.talteto.ixlmath.diagnostic.fragment.DiagnosticStrandDetailFragment;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsCardFragment;
import com.talteto.ixlmath.diagnostic.fragment.StatsHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.StrandDetailDialogFragment;
import com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment;
import com.talteto.ixlmath.diagnostic.fragment.FullyUpdatedHighlightFragment;
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkProgressHighlightFragment;
import com.talteto.ixlmath.diagnostic.FirstPopoverFragment;
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity;
import com.talteto.ixlmath.midaro.MidaRoEndedDialog;
import com.talteto.ixlmath.livemessage.LiveMessageFragment;
import com.talteto.ixlmath.login.ChooseEditionFragment;
import com.talteto.ixlmath.login.LaunchActivity;
import com.talteto.ixlmath.login.LaunchCardActivity;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialog;
import com.talteto.ixlmath.login.requestinfo.PasswordResetDialog;
import com.talteto.ixlmath.login.QrCodeScannerFragment;
import com.talteto.ixlmath.login.SecretWordDialog;
import com.talteto.ixlmath.login.SecretWordErrorDialog;
import com.talteto.ixlmath.login.SubAccountLoginFragment;
import com.talteto.ixlmath.login.BaseWebLoginActivity;
import com.talteto.ixlmath.login.SubAccountLoginBaseFragment;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.login.fragment.ParentalConsentDialog;
import com.talteto.ixlmath.login.requestinfo.RequestInfoDialog;
import com.talteto.ixlmath.login.TeacherBodyInfoDialog;
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment;
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDown;
import com.talteto.ixlmath.navigation.customcomponent.UserView;
import com.talteto.ixlmath.navigation.AllSkillsFragment;
import com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPlanOutlineFragment;
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment;
import com.talteto.ixlmath.network.BrowserLauncher;
import com.talteto.ixlmath.playground.PlaygroundActivity;
import com.talteto.ixlmath.playground.PlaygroundSettingsActivity;
import com.talteto.ixlmath.playground.PlaygroundSettingsFragment;
import com.talteto.ixlmath.practice.activity.InspectorActivity;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.practice.activity.SkillSummaryActivity;
import com.talteto.ixlmath.practice.dialog.LimitReachedFragment;
import com.talteto.ixlmath.practice.example.LearnWithExampleActivity;
import com.talteto.ixlmath.application.AudioTestFragment;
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

/**
 * One members-injection method per class that injects itself from an activity-level graph.
 * DaggerActivityComponent implements it and is built anew for each activity instance in
 * ActivityComponents, so anything held by this component lives only as long as that activity
 * instance.
 */
public interface ActivityComponent {

    void inject(LoginActivity activity);

    void inject(LaunchActivity activity);

    void inject(LaunchCardActivity activity);

    void inject(OnboardingActivity activity);

    void inject(BaseWebLoginActivity activity);

    void inject(ContactUsActivity activity);

    void inject(ManageChildrenAccountsFragment activity);

    void inject(AboutUsActivity activity);

    void inject(PlaygroundActivity playgroundActivity);

    void inject(PlaygroundSettingsActivity context);

    void inject(PlaygroundSettingsFragment context);

    void inject(PracticeActivity practiceActivity);

    void inject(InspectorActivity inspectorActivity);

    void inject(SkillSummaryActivity skillSummaryActivity);

    void inject(GroupJamPracticeActivity groupJamPracticeActivity);

    void inject(ArenaActivity arenaActivity);

    void inject(BenchmarkArenaActivity benchmarkArenaActivity);

    void inject(ArenaChoiceActivity arenaChoiceActivity);

    void inject(QuizPracticeActivity quizPracticeActivity);

    void inject(QuizEndPopupActivity quizEndPopUpActivity);

    void inject(SettingsWebViewActivity settingswebview);

    void inject(BottomNavigationActivity bottomNavigationActivity);

    void inject(SkillPreviewActivity skillPreviewActivity);

    void inject(SkillSearchActivity skillSearchActivity);

    void inject(WarningFragment warningFragment);

    void inject(BenchmarkContinueDialog continueDialog);

    void inject(RecommendationsBottomSheetView bottomSheetView);

    void inject(PracticeFragment practiceFragment);

    void inject(QuizzesFragment quizzesFragment);

    void inject(LearnWithExampleActivity learnWithExampleActivity);

    void inject(LiveMessageFragment liveMessageFragment);

    void inject(SkillPlanOutlineFragment outlineFragment);

    void inject(SkillPlansFragment skillPlansFragment);

    void inject(RecommendationsFragment recommendationsFragment);

    void inject(InSkillRecommendationsDialog inSkillRecommendationsDialog);

    void inject(QuestionChoiceFragment questionChoiceFragment);

    void inject(BottomNavigationFragment bottomNavigationFragment);

    void inject(AllSkillsSubjectFragment allSkillsSubjectFragment);

    void inject(CrunchingDataFragment crunchingDataFragment);

    void inject(LimitReachedFragment limitReachedFragment);

    void inject(EnableAudioForUpperGradeLevelsPreference enableAudioForUpperGradeLevelsPreference);

    void inject(PreferencesFragment preferencesFragment);

    void inject(AudioTestFragment audioTestFragment);

    /**
     * Same type as the imported PrefsActivity; only one overload exists for it.
     */
    void inject(com.talteto.ixlmath.settings.preferences.PrefsActivity prefsActivity);

    void inject(SkillPreviewFragment componentFragment);

    void inject(SwitchGradeDropDown componentCustomView);

    void inject(UserView componentCustomView);

    void inject(SwitchUserAndSettingsDropDown componentCustomView);

    void inject(AwardsFragment awardsFragment);

    void inject(AwardsFragment2 awardsFragment2);

    void inject(ListItemDropDown listItemDropDown);

    void inject(BrowserLauncher browserLauncher);

    void inject(AssessmentCompletedBanner assessmentCompletedBanner);

    void inject(PriorityAssessmentSubjectView priorityAssessmentSubjectView);

    void inject(DiagnosticStatsEnterDiagnosticPopoverStrandView diagnosticStrandView);

    void inject(DebugMenuDialogFragment debugMenuDialogFragment);

    void inject(DiagnosticStatsEnterDiagnosticPopover diagnosticStatsEnterDiagnosticPopover);

    void inject(PersistentBottomSheet persistentBottomSheet);

    void inject(StrandView strandView);

    void inject(ElaAwardsPopoverFragment elaAwardsPopoverFragment);

    void inject(StrandDetailDialogFragment componentFragment);

    void inject(CustomDomainPreference preference);

    void inject(ShowGradeLevelsPreference preference);

    void inject(HideTimerPreference preference);

    void inject(UserInfoPreference preference);

    void inject(DebugPreference preference);

    void inject(ScreenNameLayout preference);

    void inject(SecretWordLayout preference);

    void inject(FirstNamePreference preference);

    void inject(LastNamePreference preference);

    void inject(UsernamePreference preference);

    void inject(PasswordPreference preference);

    void inject(EmailPreference preference);

    void inject(TranslationListDialogPreference preference);

    void inject(AwardsDialogFragment awardsDialogFragment);

    void inject(ElaAwardsDialogFragment elaAwardsDialogFragment);

    void inject(AwardDialogFragment awardDialogFragment);

    void inject(AwardDialogFragment2 awardDialogFragment2);

    void inject(GuestAwardsFragment guestAwardsFragment);

    void inject(DiagnosticStrandDetailFragment diagnosticStrandDetailFragment);

    void inject(DiagnosticStatsFragment diagnosticStatsFragment);

    void inject(QrConfirmationDialog qrConfirmationDialog);

    void inject(MidaRoEndedDialog midaRoEndedDialog);

    void inject(FirstPopoverFragment firstPopoverFragment);

    void inject(AppRatingDialog appRatingDialog);

    void inject(ElaAwardsFragment elaAwardsFragment);
    void inject(VideoTutorialDialogFragment videoTutorialDialogFragment);

    void inject(RequestInfoDialog requestInfoDialog);

    void inject(AvatarImageView imageView);

    void inject(TeacherBodyInfoDialog teacherBodyInfoDialog);

    void inject(SubAccountLoginFragment subAccountLoginFragment);

    void inject(EndOfVideoTutorialPreview endOfVideoTutorialPreview);

    void inject(ChooseEditionFragment chooseEditionFragment);

    void inject(FullyUpdatedHighlightFragment fullyUpdatedHighlightFragment);

    void inject(BenchmarkProgressHighlightFragment benchmarkProgressHighlightFragment);

    void inject(StatsCardFragment statsCardFragment);

    void inject(StatsHighlightFragment statsHighlightFragment);

    void inject(BenchmarkRecsHighlightFragment benchmarkRecsHighlightFragment);

    void inject(PriorityAssessmentFragment priorityAssessmentFragment);

    void inject(SubAccountLoginBaseFragment subAccountLoginBaseFragment);

    void inject(ParentSecretWordDialog parentSecretWordDialog);

    void inject(SecretWordErrorDialog secretWordErrorDialog);

    void inject(ParentalConsentDialog parentalConsentDialog);

    void inject(PasswordResetDialog passwordResetDialog);

    void inject(QrCodeScannerFragment qrCodeScannerFragment);

    void inject(SecretWordDialog secretWordDialog);

    void inject(AllSkillsFragment allSkillsFragment);

    void inject(FromYourTeacherFragment fromYourTeacherFragment);

    void inject(RecommendationCardTitleView view);
}
