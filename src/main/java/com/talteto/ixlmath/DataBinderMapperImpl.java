/*
 * Turns an inflated layout into its binding object in two steps: a layout resource id is first
 * mapped to an internal number from 1 to 245, and that number picks one of five switch methods,
 * each covering a block of 50. Inside that method, the root view's tag must match an expected
 * string exactly before a binding class is built. A tag can name a qualified resource folder such
 * as layout-sw600dp, layout-sw755dp or layout-land, so one internal number can lead to two
 * different classes. A second entry point takes an array of root views and handles only the
 * layouts whose bindings are built from an array; it reads the tag from the first view. Two nested
 * tables answer the reverse questions, from a binding variable number to its name and from a tag
 * string to its layout resource id, and all of this state is static and filled once in class
 * initializers.
 */
package com.talteto.ixlmath;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.databinding.AccoladeBinding;
import com.talteto.ixlmath.databinding.AccoladeLayoutBinding;
import com.talteto.ixlmath.databinding.ActionBarAwardsBinding;
import com.talteto.ixlmath.databinding.ActionBarLwaeBinding;
import com.talteto.ixlmath.databinding.ActionBarMidaRoBinding;
import com.talteto.ixlmath.databinding.ActionBarPracticeTabsBinding;
import com.talteto.ixlmath.databinding.ActionBarSpinnerBinding;
import com.talteto.ixlmath.databinding.ActionbarSpinnerBinding;
import com.talteto.ixlmath.databinding.ActionbarSpinnerUsernameBinding;
import com.talteto.ixlmath.databinding.AboutUsActivityBinding;
import com.talteto.ixlmath.databinding.AllSkillsBinding;
import com.talteto.ixlmath.databinding.ArenaActionBarBinding2;
import com.talteto.ixlmath.databinding.ArenaChoiceActivityBinding;
import com.talteto.ixlmath.databinding.ArenaPracticeBinding;
import com.talteto.ixlmath.databinding.AssessmentCompletedBannerBinding2;
import com.talteto.ixlmath.databinding.AssessmentCompletedBannerBindingImpl;
import com.talteto.ixlmath.databinding.AudioTestBinding;
import com.talteto.ixlmath.databinding.AvatarSelectionBindingImpl;
import com.talteto.ixlmath.databinding.AwardDialogBinding2;
import com.talteto.ixlmath.databinding.AwardDialogBindingImpl;
import com.talteto.ixlmath.databinding.AwardsBindingImpl;
import com.talteto.ixlmath.databinding.AwardsGridBinding;
import com.talteto.ixlmath.databinding.AwardsLayoutBinding;
import com.talteto.ixlmath.databinding.AwardsMetadataBinding;
import com.talteto.ixlmath.databinding.AwardsMetadataBinding2;
import com.talteto.ixlmath.databinding.BenchmarkArenaBinding;
import com.talteto.ixlmath.databinding.BenchmarkCompletedBinding;
import com.talteto.ixlmath.databinding.BenchmarkPausedBinding;
import com.talteto.ixlmath.databinding.BenchmarkProgressBindingImpl;
import com.talteto.ixlmath.databinding.BenchmarkRecsHighlightBindingImpl;
import com.talteto.ixlmath.databinding.BenchmarkWelcomeBinding;
import com.talteto.ixlmath.databinding.BottomNavigationBindingImpl;
import com.talteto.ixlmath.databinding.CalculatorWebviewBinding2;
import com.talteto.ixlmath.databinding.CameraScanBinding;
import com.talteto.ixlmath.databinding.ChallengeSkillBinding;
import com.talteto.ixlmath.databinding.ChallengeSkillBindingImpl;
import com.talteto.ixlmath.databinding.ChallengeSkillBindingImpl2;
import com.talteto.ixlmath.databinding.ChangePasswordBindingImpl;
import com.talteto.ixlmath.databinding.ChooseEditionCountryBinding;
import com.talteto.ixlmath.databinding.ChooseEditionGridBinding;
import com.talteto.ixlmath.databinding.ChooseRoleDialogBindingImpl;
import com.talteto.ixlmath.databinding.ChronometerBinding;
import com.talteto.ixlmath.databinding.ChronometerIconBindingImpl;
import com.talteto.ixlmath.databinding.ClassContainerBinding;
import com.talteto.ixlmath.databinding.CompletedQuizItemBindingImpl;
import com.talteto.ixlmath.databinding.ContactUsBindingImpl;
import com.talteto.ixlmath.databinding.ContactUsDialogBinding2;
import com.talteto.ixlmath.databinding.ContactUsSpinnerBinding;
import com.talteto.ixlmath.databinding.ContentRecyclerBinding;
import com.talteto.ixlmath.databinding.ContentRecyclerViewBinding;
import com.talteto.ixlmath.databinding.CrunchDataScreenBinding;
import com.talteto.ixlmath.databinding.CustomToolbarWrapperBindingImpl;
import com.talteto.ixlmath.databinding.DebugButtonBinding2;
import com.talteto.ixlmath.databinding.DebugMenuBindingImpl;
import com.talteto.ixlmath.databinding.DebugSwitchBinding;
import com.talteto.ixlmath.databinding.DevSettingsDialogBinding;
import com.talteto.ixlmath.databinding.DiagnosticBannerBinding;
import com.talteto.ixlmath.databinding.DiagnosticBannerBindingImpl;
import com.talteto.ixlmath.databinding.DiagnosticEnterArenaBindingImpl;
import com.talteto.ixlmath.databinding.DiagnosticPopoverBinding;
import com.talteto.ixlmath.databinding.DialogDevSettingsBinding2;
import com.talteto.ixlmath.databinding.DialogTwoFingerScrollBinding2;
import com.talteto.ixlmath.databinding.DialogViewPagerBindingImpl;
import com.talteto.ixlmath.databinding.DropDownListItemBinding;
import com.talteto.ixlmath.databinding.EditTextWithBackEventBinding;
import com.talteto.ixlmath.databinding.ElaAwardCategoryHeaderBinding;
import com.talteto.ixlmath.databinding.ElaAwardsBinding;
import com.talteto.ixlmath.databinding.ElaAwardsGridBinding;
import com.talteto.ixlmath.databinding.EncouragementBinding;
import com.talteto.ixlmath.databinding.EnterDiagnosticPopoverBinding2;
import com.talteto.ixlmath.databinding.EnterDiagnosticPopoverBinding3;
import com.talteto.ixlmath.databinding.EsButtonBinding;
import com.talteto.ixlmath.databinding.FilterButtonBinding;
import com.talteto.ixlmath.databinding.FirstPopoverBinding;
import com.talteto.ixlmath.databinding.FirstPopoverBindingImpl;
import com.talteto.ixlmath.databinding.FlipItemBinding;
import com.talteto.ixlmath.databinding.ForgotSecretWordButtonsBinding;
import com.talteto.ixlmath.databinding.FrameLayoutBinding;
import com.talteto.ixlmath.databinding.FromYourTeacherBinding;
import com.talteto.ixlmath.databinding.FromYourTeacherQuizCardBindingImpl;
import com.talteto.ixlmath.databinding.FromYourTeacherSkillCardBindingImpl;
import com.talteto.ixlmath.databinding.FtupContainerBinding;
import com.talteto.ixlmath.databinding.GridViewBinding;
import com.talteto.ixlmath.databinding.GroupJamBannerBinding;
import com.talteto.ixlmath.databinding.GroupJamPracticeBinding;
import com.talteto.ixlmath.databinding.GuestAwardsBinding;
import com.talteto.ixlmath.databinding.IconNameBinding;
import com.talteto.ixlmath.databinding.IconNameItemBinding;
import com.talteto.ixlmath.databinding.ImageBinding;
import com.talteto.ixlmath.databinding.ImageOnlyBinding;
import com.talteto.ixlmath.databinding.ItemMidaRoPopupBindingImpl;
import com.talteto.ixlmath.databinding.JamButtonBinding;
import com.talteto.ixlmath.databinding.JamInviteBannerBinding;
import com.talteto.ixlmath.databinding.KeyboardButtonBinding;
import com.talteto.ixlmath.databinding.LaunchCardBinding;
import com.talteto.ixlmath.databinding.LaunchCardBinding2;
import com.talteto.ixlmath.databinding.LearnWithExampleBindingImpl;
import com.talteto.ixlmath.databinding.LimitReachedBinding;
import com.talteto.ixlmath.databinding.LinearContainerBinding;
import com.talteto.ixlmath.databinding.LinearLayoutBindingImpl;
import com.talteto.ixlmath.databinding.LinearLayoutNameBinding;
import com.talteto.ixlmath.databinding.ListItemActionBinding;
import com.talteto.ixlmath.databinding.ListItemActionBinding2;
import com.talteto.ixlmath.databinding.ListItemActionBinding3;
import com.talteto.ixlmath.databinding.ListItemActionIconBinding;
import com.talteto.ixlmath.databinding.LiveMessageBinding;
import com.talteto.ixlmath.databinding.LiveMessageBinding2;
import com.talteto.ixlmath.databinding.LiveMessageButtonBinding;
import com.talteto.ixlmath.databinding.LiveMessageButtonBinding2;
import com.talteto.ixlmath.databinding.LiveMessageWindowBinding;
import com.talteto.ixlmath.databinding.LoginFragmentBindingImpl;
import com.talteto.ixlmath.databinding.MenuItemsDialogBinding;
import com.talteto.ixlmath.databinding.MidaRoParticipantBinding;
import com.talteto.ixlmath.databinding.MidaRoQuestionBinding;
import com.talteto.ixlmath.databinding.MyscriptLayoutBinding2;
import com.talteto.ixlmath.databinding.OnboardingBinding;
import com.talteto.ixlmath.databinding.OnboardingBinding2;
import com.talteto.ixlmath.databinding.OnboardingBindingImpl;
import com.talteto.ixlmath.databinding.OpenVideoPlayerBindingImpl;
import com.talteto.ixlmath.databinding.PhonePopoverBinding;
import com.talteto.ixlmath.databinding.PlaygroundBinding;
import com.talteto.ixlmath.databinding.PracticeBindingImpl;
import com.talteto.ixlmath.databinding.PracticeBindingImpl2;
import com.talteto.ixlmath.databinding.PracticeBindingImpl3;
import com.talteto.ixlmath.databinding.PracticeCountdownBindingImpl;
import com.talteto.ixlmath.databinding.PracticeFooterBinding;
import com.talteto.ixlmath.databinding.PracticeInspectorBinding;
import com.talteto.ixlmath.databinding.PracticeNowPopoverBinding;
import com.talteto.ixlmath.databinding.PracticeScreenBinding;
import com.talteto.ixlmath.databinding.PracticeToolsBinding;
import com.talteto.ixlmath.databinding.PracticeTopBarBinding;
import com.talteto.ixlmath.databinding.PreferenceAvatarGridBindingImpl;
import com.talteto.ixlmath.databinding.PreferenceBindingImpl;
import com.talteto.ixlmath.databinding.PreferenceDialogBindingImpl;
import com.talteto.ixlmath.databinding.PreferenceItemBinding;
import com.talteto.ixlmath.databinding.PreferenceLayoutBinding;
import com.talteto.ixlmath.databinding.PreferenceWidgetFrameBinding;
import com.talteto.ixlmath.databinding.PreferencesBindingImpl;
import com.talteto.ixlmath.databinding.PreviewSkillBinding;
import com.talteto.ixlmath.databinding.PriorityAssessmentBinding;
import com.talteto.ixlmath.databinding.PriorityAssessmentBinding2;
import com.talteto.ixlmath.databinding.PriorityAssessmentSubjectBinding;
import com.talteto.ixlmath.databinding.PriorityAssessmentViewBinding;
import com.talteto.ixlmath.databinding.ProgressBarBindingImpl;
import com.talteto.ixlmath.databinding.ProgressBarLayoutBinding;
import com.talteto.ixlmath.databinding.PromotionBannerBinding;
import com.talteto.ixlmath.databinding.QrConfirmationBinding;
import com.talteto.ixlmath.databinding.QuestionChoiceBinding;
import com.talteto.ixlmath.databinding.QuizActionBarBindingImpl;
import com.talteto.ixlmath.databinding.QuizBindingImpl;
import com.talteto.ixlmath.databinding.QuizEndPopupBinding2;
import com.talteto.ixlmath.databinding.QuizFooterBinding;
import com.talteto.ixlmath.databinding.QuizHomeItemBinding;
import com.talteto.ixlmath.databinding.QuizKeyboardBinding;
import com.talteto.ixlmath.databinding.QuizQuestionItemBindingImpl;
import com.talteto.ixlmath.databinding.QuizzesFragmentBindingImpl;
import com.talteto.ixlmath.databinding.RaisedHandBinding;
import com.talteto.ixlmath.databinding.RecommendationBinding2;
import com.talteto.ixlmath.databinding.RecommendationCardBinding;
import com.talteto.ixlmath.databinding.RecommendationCardBindingImpl2;
import com.talteto.ixlmath.databinding.RecommendationsBinding;
import com.talteto.ixlmath.databinding.RecommendationsBottomSheetBinding2;
import com.talteto.ixlmath.databinding.RecommendationsGuestHeaderBinding;
import com.talteto.ixlmath.databinding.RecommendationsHeaderBindingImpl;
import com.talteto.ixlmath.databinding.RelativeLayoutBinding;
import com.talteto.ixlmath.databinding.RelativeLayoutPairBindingImpl;
import com.talteto.ixlmath.databinding.RequestInfoBinding;
import com.talteto.ixlmath.databinding.RequestInfoEmailBindingImpl;
import com.talteto.ixlmath.databinding.ScoreDividerItemBinding;
import com.talteto.ixlmath.databinding.ScratchpadToolsBindingImpl;
import com.talteto.ixlmath.databinding.SearchBinding;
import com.talteto.ixlmath.databinding.SearchSkillBindingImpl2;
import com.talteto.ixlmath.databinding.SearchSubjectHeaderBindingImpl;
import com.talteto.ixlmath.databinding.SearchViewBinding;
import com.talteto.ixlmath.databinding.SecretWordErrorForgotBinding;
import com.talteto.ixlmath.databinding.SecretWordErrorTryAgainBinding;
import com.talteto.ixlmath.databinding.SecretWordTextFieldBinding;
import com.talteto.ixlmath.databinding.SectionHeaderBindingImpl;
import com.talteto.ixlmath.databinding.SettingsAvatarNameBinding;
import com.talteto.ixlmath.databinding.SettingsProfileBindingImpl;
import com.talteto.ixlmath.databinding.SettingsWebviewBindingImpl;
import com.talteto.ixlmath.databinding.SingleLayoutBinding;
import com.talteto.ixlmath.databinding.SingleLinearLayoutBinding;
import com.talteto.ixlmath.databinding.SingleTextViewBinding;
import com.talteto.ixlmath.databinding.SkillCategoryCardBinding;
import com.talteto.ixlmath.databinding.SkillItemBinding;
import com.talteto.ixlmath.databinding.SkillPlanDisclaimerBinding;
import com.talteto.ixlmath.databinding.SkillPlanTitleBinding;
import com.talteto.ixlmath.databinding.SkillPlanTitleBinding2;
import com.talteto.ixlmath.databinding.SkillPlansBindingImpl;
import com.talteto.ixlmath.databinding.SkillPlansHomeBinding;
import com.talteto.ixlmath.databinding.SkillPlansItemBindingImpl;
import com.talteto.ixlmath.databinding.SkillPlansLevelBinding;
import com.talteto.ixlmath.databinding.SkillPlansLevelDividerBinding2;
import com.talteto.ixlmath.databinding.SkillPreviewBinding;
import com.talteto.ixlmath.databinding.SkillPreviewBinding2;
import com.talteto.ixlmath.databinding.SkillSummaryBinding;
import com.talteto.ixlmath.databinding.SkillSummaryMasteryBinding;
import com.talteto.ixlmath.databinding.SkillSummaryStatBinding2;
import com.talteto.ixlmath.databinding.SkillSummaryStatsBinding2;
import com.talteto.ixlmath.databinding.SkillSummaryTestToolBinding2;
import com.talteto.ixlmath.databinding.SnapshotBinding;
import com.talteto.ixlmath.databinding.SnapshotHeaderBinding;
import com.talteto.ixlmath.databinding.SnapshotStarBinding;
import com.talteto.ixlmath.databinding.SnapshotStrandBinding2;
import com.talteto.ixlmath.databinding.SnapshotStrandViewBinding;
import com.talteto.ixlmath.databinding.SnapshotSubjectsBinding;
import com.talteto.ixlmath.databinding.SnapshotSubjectsBinding2;
import com.talteto.ixlmath.databinding.SoftKeyboardBinding;
import com.talteto.ixlmath.databinding.SoftKeyboardFocusBinding;
import com.talteto.ixlmath.databinding.SpinnerBinding;
import com.talteto.ixlmath.databinding.SpinnerDialogBackgroundBinding;
import com.talteto.ixlmath.databinding.StageInfoBinding;
import com.talteto.ixlmath.databinding.StageInfoBindingImpl;
import com.talteto.ixlmath.databinding.StageStatusBinding;
import com.talteto.ixlmath.databinding.StageViewBinding;
import com.talteto.ixlmath.databinding.StarCardBinding;
import com.talteto.ixlmath.databinding.StarViewHolderBinding;
import com.talteto.ixlmath.databinding.StatsHighlightBinding;
import com.talteto.ixlmath.databinding.StatsHighlightBindingImpl;
import com.talteto.ixlmath.databinding.StatsHighlightFragmentBindingImpl;
import com.talteto.ixlmath.databinding.StrandDetailBindingImpl;
import com.talteto.ixlmath.databinding.StreakProgressBarBinding;
import com.talteto.ixlmath.databinding.SubjectFilterBarBindingImpl;
import com.talteto.ixlmath.databinding.SubjectFilterItemBinding;
import com.talteto.ixlmath.databinding.SubloginBindingImpl;
import com.talteto.ixlmath.databinding.SubuserActionbarBinding;
import com.talteto.ixlmath.databinding.SubuserItemBinding;
import com.talteto.ixlmath.databinding.SuggestedAssessmentsBannerBindingImpl;
import com.talteto.ixlmath.databinding.SuggestedSkillsActionBarBindingImpl;
import com.talteto.ixlmath.databinding.SuggestedSkillsBinding;
import com.talteto.ixlmath.databinding.SuggestedSkillsFilterHeaderBinding;
import com.talteto.ixlmath.databinding.SupercategoryHeaderBinding2;
import com.talteto.ixlmath.databinding.SwitchUserBinding;
import com.talteto.ixlmath.databinding.SwitchUserBinding2;
import com.talteto.ixlmath.databinding.TextViewListItemBinding;
import com.talteto.ixlmath.databinding.TextViewListItemBindingImpl;
import com.talteto.ixlmath.databinding.TextViewListItemBindingImpl2;
import com.talteto.ixlmath.databinding.TimerProblemsBinding;
import com.talteto.ixlmath.databinding.TitleAndSkillsBindingImpl;
import com.talteto.ixlmath.databinding.TitleTextBinding;
import com.talteto.ixlmath.databinding.TokenInspectorBinding;
import com.talteto.ixlmath.databinding.TokenNameProgressBindingImpl;
import com.talteto.ixlmath.databinding.ToolbarTabsBinding3;
import com.talteto.ixlmath.databinding.ToolbarTabsBindingImpl;
import com.talteto.ixlmath.databinding.ToolbarTabsFixedSizeBinding;
import com.talteto.ixlmath.databinding.TranslationBannerBinding;
import com.talteto.ixlmath.databinding.TranslationBannerBinding2;
import com.talteto.ixlmath.databinding.UnitCardBinding;
import com.talteto.ixlmath.databinding.UnitFooterListItemBinding;
import com.talteto.ixlmath.databinding.UnitHeaderListItemBinding;
import com.talteto.ixlmath.databinding.UserTypeSelectionBinding;
import com.talteto.ixlmath.databinding.UserViewBinding;
import com.talteto.ixlmath.databinding.UserViewItemBinding2;
import com.talteto.ixlmath.databinding.VideoTutorialPreviewBindingImpl;
import com.talteto.ixlmath.databinding.ViewOnlyBinding;
import com.talteto.ixlmath.databinding.ViewPracticeSmartScoreBindingImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationBindingImpl;
import com.talteto.ixlmath.databinding.ViewRecommendationSignedInGradeEntryHeaderBindingImpl;
import com.talteto.ixlmath.databinding.ViewTimerProblemSpinnerBindingImpl;
import com.talteto.ixlmath.databinding.WarningBinding;
import com.talteto.ixlmath.databinding.WarningRetryBinding;
import com.talteto.ixlmath.databinding.WebLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Integer constants that identify each layout resource, and the lookup table keyed by layout ID.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because getDataBinder reads them through SparseIntArray.get, which
   * returns 0 for a resource id that was never put. Keeping 0 free lets it mean "no binding for
   * this layout", and the check localizedLayoutId > 0 in both getDataBinder overloads relies on
   * that. The numbers also choose a dispatch method through (id - 1) / 50, so 1 lands in block 0,
   * handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYARENA = 2;

  private static final int LAYOUT_ACTIVITYARENACHOICE = 3;

  private static final int LAYOUT_ACTIVITYBENCHMARKARENA = 4;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

  private static final int LAYOUT_ACTIVITYGROUPJAMHEADERITEM = 6;

  private static final int LAYOUT_ACTIVITYGROUPJAMPRACTICE = 7;

  private static final int LAYOUT_ACTIVITYGROUPJAMPRACTICEHEADER = 8;

  private static final int LAYOUT_ACTIVITYINSPECTOR = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHCARD = 10;

  private static final int LAYOUT_ACTIVITYLEARNWITHEXAMPLE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYONBOARDING = 13;

  private static final int LAYOUT_ACTIVITYPLAYGROUND = 14;

  private static final int LAYOUT_ACTIVITYPRACTICE = 15;

  private static final int LAYOUT_ACTIVITYPREFERENCES = 16;

  private static final int LAYOUT_ACTIVITYQUIZENDPOPUP = 17;

  private static final int LAYOUT_ACTIVITYQUIZPRACTICE = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYSKILLPREVIEW = 21;

  private static final int LAYOUT_ACTIVITYSKILLSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYSUGGESTEDSKILLS = 23;

  private static final int LAYOUT_ACTIVITYTABNAVIGATION = 24;

  private static final int LAYOUT_ACTIVITYTEST = 25;

  private static final int LAYOUT_ACTIVITYVIDEOTEST = 26;

  private static final int LAYOUT_ACTIVITYWEBLOGIN = 27;

  /**
   * Id 28 is the first in block 0 whose case tests two tags, one for the default folder and one
   * for layout-sw600dp. Both tag strings map back to the same resource in InnerLayoutIdLookup, so
   * getLayoutId cannot tell them apart. The case in internalGetViewDataBinding0 still builds a
   * different binding class for each tag.
   */
  private static final int LAYOUT_ASSESSMENTCOMPLETEDBANNER = 28;

  private static final int LAYOUT_AUDIOTESTFRAGMENT = 29;

  private static final int LAYOUT_AUDIOTESTPOPOVERRAISEHAND = 30;

  private static final int LAYOUT_BENCHMARKCOMPLETEDDIALOG = 31;

  private static final int LAYOUT_BENCHMARKTIMEDOUTDIALOG = 32;

  private static final int LAYOUT_BENCHMARKWELCOMEDIALOG = 33;

  private static final int LAYOUT_BUTTONFORGOTSECRETWORD = 34;

  private static final int LAYOUT_BUTTONTRYAGAIN = 35;

  private static final int LAYOUT_CALCULATORWEBVIEWLAYOUT = 36;

  private static final int LAYOUT_CUSTOMTOOLBAR = 37;

  /**
   * Id 38 also has a layout-sw600dp variant with its own binding class. Its case tests the default
   * tag first. The order of the two tests changes nothing, because each test compares the whole
   * string and at most one of them can succeed.
   */
  private static final int LAYOUT_DIAGNOSTICFIRSTUSERPOPOVER = 38;

  private static final int LAYOUT_DIALOGAVATARPICKER = 39;

  private static final int LAYOUT_DIALOGAWARD = 40;

  private static final int LAYOUT_DIALOGAWARDCONTEXTMENU = 41;

  private static final int LAYOUT_DIALOGCONTACTUS = 42;

  private static final int LAYOUT_DIALOGCOUNTDOWN = 43;

  private static final int LAYOUT_DIALOGDEBUG = 44;

  /**
   * For id 45 the sw600dp tag is tested before the default one, the reverse of ids 28 and 38.
   * Exact matching keeps each tag tied to one class, whichever test runs first, so the two tests
   * can be reordered freely.
   */
  private static final int LAYOUT_DIALOGDEVSETTINGS = 45;

  private static final int LAYOUT_DIALOGGROUPJAMENDED = 46;

  private static final int LAYOUT_DIALOGINFOPOPOVER = 47;

  private static final int LAYOUT_DIALOGINSKILLRECOMMENDATIONS = 48;

  private static final int LAYOUT_DIALOGMATRIXSIZE = 49;

  /**
   * 50 is the highest id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * integer division, while 51 gives 1. Any renumbering of a constant must move its case into the
   * method whose block matches the new quotient. Otherwise the method that getDataBinder picks
   * finds no case and falls through to return null.
   */
  private static final int LAYOUT_DIALOGPARENTALCONSENT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. The
   * five blocks are 1–50, 51–100, 101–150, 151–200 and 201–245, and each has its own method.
   */
  private static final int LAYOUT_DIALOGPRACTICEACCOLADES = 51;

  private static final int LAYOUT_DIALOGPRACTICESTAGEINTRO = 52;

  private static final int LAYOUT_DIALOGPREFERENCEAVATAR = 53;

  private static final int LAYOUT_DIALOGPREFERENCEPASSWORD = 54;

  private static final int LAYOUT_DIALOGPREFERENCETITLE = 55;

  /**
   * Id 57 is one of the layouts whose binding class is built from an array of views. The
   * single-view path wraps the lone root in a one-element array. The View[] overload of
   * getDataBinder has a matching case that passes the caller's array straight through.
   */
  private static final int LAYOUT_DIALOGSPINNER = 56;

  private static final int LAYOUT_DIALOGSTAGEINFOPOPOVER = 57;

  private static final int LAYOUT_DIALOGTWOFINGERSCROLL = 58;

  private static final int LAYOUT_ELADIALOGAWARD = 59;

  private static final int LAYOUT_ENDOFVIDEOTUTORIALPREVIEW = 60;

  private static final int LAYOUT_ENTERDIAGNOSTICPOPOVERSTARITEM = 61;

  private static final int LAYOUT_ENTERDIAGNOSTICPOPOVERSTRANDVIEW = 62;

  private static final int LAYOUT_FILTERSBAR = 63;

  private static final int LAYOUT_FRAGMENTALLSKILLS = 64;

  private static final int LAYOUT_FRAGMENTAWARDS = 65;

  private static final int LAYOUT_FRAGMENTBENCHMARKPROGRESSHIGHLIGHT = 66;

  private static final int LAYOUT_FRAGMENTBENCHMARKRECOMMENDATIONSHIGHLIGHT = 67;

  private static final int LAYOUT_FRAGMENTCAMERA = 68;

  private static final int LAYOUT_FRAGMENTCHOOSEEDITION = 69;

  private static final int LAYOUT_FRAGMENTCRUNCHINGDATA = 70;

  private static final int LAYOUT_FRAGMENTDIAGNOSTIC = 71;

  private static final int LAYOUT_FRAGMENTELAAWARDS = 72;

  private static final int LAYOUT_FRAGMENTFROMYOURTEACHER = 73;

  private static final int LAYOUT_FRAGMENTGUESTAWARDS = 74;

  private static final int LAYOUT_FRAGMENTLIVEMESSAGE = 75;

  private static final int LAYOUT_FRAGMENTLOGINSUBUSER = 76;

  /**
   * Id 77 accepts a layout-land tag as well as the default tag. Unlike most sw600dp pairs, both
   * tags produce the same binding class, so a caller gets one concrete type in either orientation.
   */
  private static final int LAYOUT_FRAGMENTMATHAWARDS = 77;

  /**
   * Id 78 pairs the default tag with a layout-sw600dp tag, and each tag builds its own class. It
   * sits in block 1 because (78 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 78;

  private static final int LAYOUT_FRAGMENTPRACTICE = 79;

  private static final int LAYOUT_FRAGMENTPRACTICELIMIT = 80;

  private static final int LAYOUT_FRAGMENTQRCONFIRMATION = 81;

  private static final int LAYOUT_FRAGMENTQUESTIONCHOICE = 82;

  private static final int LAYOUT_FRAGMENTQUIZHOME = 83;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 84;

  private static final int LAYOUT_FRAGMENTSKILLPLANOUTLINE = 85;

  private static final int LAYOUT_FRAGMENTSKILLPLANSHOME = 86;

  private static final int LAYOUT_FRAGMENTSKILLPREVIEW = 87;

  private static final int LAYOUT_FRAGMENTSTATSHIGHLIGHT = 88;

  private static final int LAYOUT_FRAGMENTSTATSHIGHLIGHTCARD = 89;

  private static final int LAYOUT_FRAGMENTSTATSHIGHLIGHTFULLYUPDATED = 90;

  private static final int LAYOUT_FRAGMENTSTRANDDETAIL = 91;

  private static final int LAYOUT_FRAGMENTSWIPEABLEDIALOG = 92;

  private static final int LAYOUT_FRAGMENTWARNING = 93;

  private static final int LAYOUT_GROUPJAMBANNERLAYOUT = 94;

  private static final int LAYOUT_GROUPJAMBANNERLISTITEM = 95;

  private static final int LAYOUT_ISRITEM = 96;

  private static final int LAYOUT_ITEMACTIONBARAWARDSDROPDOWN = 97;

  private static final int LAYOUT_ITEMACTIONBARSUBUSERDROPDOWN = 98;

  private static final int LAYOUT_ITEMACTIONBARSUBUSERVIEWAVATAR = 99;

  /**
   * 100 is the top of block 1: (100 - 1) / 50 = 1, while 101 gives 2. The case for this id is
   * therefore the last one in internalGetViewDataBinding1, just before that method's default
   * branch.
   */
  private static final int LAYOUT_ITEMACTIONBARSUBUSERVIEWNAME = 100;

  /**
   * 101 starts block 2, handled by internalGetViewDataBinding2, since (101 - 1) / 50 = 2. Ids 101
   * to 150 all live there.
   */
  private static final int LAYOUT_ITEMAWARD = 101;

  private static final int LAYOUT_ITEMAWARDSICON = 102;

  private static final int LAYOUT_ITEMBOTTOMSHEETRECOMMENDATIONHEADER = 103;

  private static final int LAYOUT_ITEMCHALLENGESKILL = 104;

  private static final int LAYOUT_ITEMCHALLENGESKILLCOMPLETED = 105;

  private static final int LAYOUT_ITEMCHALLENGESKILLWON = 106;

  private static final int LAYOUT_ITEMCHOOSEEDITIONCOUNTRY = 107;

  /**
   * Ids 108 to 111 all build their binding from an array of views. Each appears twice: once in
   * internalGetViewDataBinding2, with the one root wrapped in an array, and once in the View[]
   * overload of getDataBinder, with the caller's array. Changing the class or tag for one of these
   * ids means editing both places.
   */
  private static final int LAYOUT_ITEMCLASSLINKSSOBUTTON = 108;

  private static final int LAYOUT_ITEMCLEVERSSOBUTTON = 109;

  private static final int LAYOUT_ITEMDEBUGBUTTON = 110;

  private static final int LAYOUT_ITEMDEBUGSWITCH = 111;

  private static final int LAYOUT_ITEMELAAWARDSCATEGORYHEADER = 112;

  private static final int LAYOUT_ITEMELAAWARDSGRIDENTRY = 113;

  private static final int LAYOUT_ITEMFILTER = 114;

  private static final int LAYOUT_ITEMFILTERDROPDOWN = 115;

  /**
   * Id 116 tests its sw600dp tag first and then the default tag. The two tags build different
   * classes, so callers of getDataBinder can receive either type for this one layout.
   */
  private static final int LAYOUT_ITEMFROMYOURTEACHERDIAGNOSTICBANNER = 116;

  private static final int LAYOUT_ITEMFROMYOURTEACHERPRIORITYASSESSMENTSBANNER = 117;

  private static final int LAYOUT_ITEMFROMYOURTEACHERQUIZCARD = 118;

  private static final int LAYOUT_ITEMFROMYOURTEACHERSUGGESTEDSKILL = 119;

  private static final int LAYOUT_ITEMGROUPJAMPOPUP = 120;

  private static final int LAYOUT_ITEMKEYBOARDBUTTON = 121;

  private static final int LAYOUT_ITEMLIVEMESSAGEBUTTON = 122;

  private static final int LAYOUT_ITEMLOGINSUBACCOUNT = 123;

  /**
   * Id 124 builds the same class for its default and layout-sw755dp tags. It is also array-built,
   * so both getDataBinder overloads carry the same pair of tag checks for it.
   */
  private static final int LAYOUT_ITEMLWAESCOREBARBUTTON = 124;

  private static final int LAYOUT_ITEMPROGRESSBAR = 125;

  private static final int LAYOUT_ITEMQRCODEBUTTON = 126;

  private static final int LAYOUT_ITEMQUIZHOMEINFOASSIGNED = 127;

  private static final int LAYOUT_ITEMQUIZHOMEINFOCOMPLETED = 128;

  private static final int LAYOUT_ITEMQUIZQUESTIONSTATUS = 129;

  /**
   * Id 130's two tags, sw600dp and default, build the same class. Dropping either test would make
   * a root from the matching folder throw IllegalArgumentException instead of binding.
   */
  private static final int LAYOUT_ITEMSEARCHLIST = 130;

  private static final int LAYOUT_ITEMSELECTGRADEDROPDOWN = 131;

  private static final int LAYOUT_ITEMSELECTROSTERDROPDOWN = 132;

  private static final int LAYOUT_ITEMSKILLPREVIEWLIST = 133;

  private static final int LAYOUT_ITEMUSERDROPDOWNVIEW = 134;

  /**
   * Id 135 mirrors id 124: it has two tags and one class, it is array-built, and it appears in
   * both getDataBinder overloads with the sw755dp tag tested first.
   */
  private static final int LAYOUT_ITEMVIDEOSCOREBARBUTTON = 135;

  private static final int LAYOUT_LISTITEMFOOTERVIEW = 136;

  private static final int LAYOUT_LISTITEMHEADERVIEW = 137;

  private static final int LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERFOOTERVIEW = 138;

  private static final int LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERHEADERVIEW = 139;

  private static final int LAYOUT_LISTITEMTEXTVIEW = 140;

  private static final int LAYOUT_LISTITEMUSERVIEW = 141;

  private static final int LAYOUT_MACHINETRANSLATIONBANNER = 142;

  private static final int LAYOUT_MACHINETRANSLATIONBOTTOMBARPHONE = 143;

  private static final int LAYOUT_MATERIALDIALOGBUTTON = 144;

  private static final int LAYOUT_OVERALLTITLEITEM = 145;

  private static final int LAYOUT_PHONEBOTTOMSHEET = 146;

  private static final int LAYOUT_PHONEFIRSTUSERPOPOVER = 147;

  private static final int LAYOUT_PREFERENCECHECKBOXNOLEFTMARGIN = 148;

  private static final int LAYOUT_PREFERENCEFAMILYUSERINFO = 149;

  /**
   * 150 closes block 2: (150 - 1) / 50 = 2. Its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PREFERENCELISTDIALOGBUTTON = 150;

  /**
   * 151 opens block 3: (151 - 1) / 50 = 3 selects internalGetViewDataBinding3, which serves ids up
   * to 200.
   */
  private static final int LAYOUT_PREFERENCEMANAGECHILDACCOUNTBUTTON = 151;

  private static final int LAYOUT_PREFERENCENOLEFTMARGIN = 152;

  private static final int LAYOUT_PREFERENCESPINNER = 153;

  private static final int LAYOUT_PREFERENCEUSERINFO = 154;

  /**
   * Ids 155 and 156 each have a layout-sw600dp variant that builds a separate class. The case for
   * 155 tests the qualified tag first, and the case for 156 tests the default tag first.
   */
  private static final int LAYOUT_PRIORITYASSESSMENTPOPOVER = 155;

  private static final int LAYOUT_PRIORITYASSESSMENTSUBJECTVIEW = 156;

  /**
   * Id 157 yields the same class for both of its tags, sw600dp and default. Either root therefore
   * ends up with one binding type.
   */
  private static final int LAYOUT_RECOMMENDATIONINFOCONTAINER = 157;

  private static final int LAYOUT_SKILLPLANDISCLAIMERVIEWHOLDER = 158;

  private static final int LAYOUT_SKILLPLANLEVELONEVIEWHOLDER = 159;

  /**
   * Id 160's default and sw600dp tags build two different classes, and their names do not share a
   * stem. Only the case tells which class belongs to which folder.
   */
  private static final int LAYOUT_SKILLPLANLEVELTHREEANDPLUSVIEWHOLDER = 160;

  private static final int LAYOUT_SKILLPLANLEVELTWOVIEWHOLDER = 161;

  private static final int LAYOUT_SKILLPLANSINGLEPLANVIEWHOLDER = 162;

  /**
   * The value 164 is declared here, ahead of 163. Declaration order does not matter. The value
   * places the id in block (164 - 1) / 50 = 3 and is what the case label matches. Id 164 is also
   * array-built and has a case in the View[] overload.
   */
  private static final int LAYOUT_SKILLPLANSLEVELDIVIDER = 164;

  /**
   * 163 belongs to block 3 as well. The ids only need to be distinct and to fall in the block
   * whose method holds their case. A clash between two constants would send two layouts into one
   * case, where the tag test would reject one of them.
   */
  private static final int LAYOUT_SKILLPLANTITLEITEM = 163;

  private static final int LAYOUT_SNAPSHOTOVERALLLEVELITEM = 165;

  private static final int LAYOUT_SNAPSHOTSTRANDLEVELITEM = 166;

  /**
   * Ids 167, 169 and 170 each pair a default tag with a layout-sw600dp tag, and each tag builds a
   * different class. The order of the two tests varies between these cases without effect.
   */
  private static final int LAYOUT_SNAPSHOTSTRANDVIEW = 167;

  private static final int LAYOUT_SPANISHBUTTON = 168;

  private static final int LAYOUT_STARITEM = 169;

  private static final int LAYOUT_STRANDVIEW = 170;

  private static final int LAYOUT_SUGGESTEDSKILLSACTIONBARCUSTOMVIEW = 171;

  private static final int LAYOUT_SUGGESTEDSKILLSFILTERITEM = 172;

  private static final int LAYOUT_UNITFOOTERVIEW = 173;

  private static final int LAYOUT_UNITHEADERVIEW = 174;

  private static final int LAYOUT_VIDEOPLAYERPOPOVER = 175;

  /**
   * Ids 176, 180 and 183 are array-built layouts in block 3. Each has a case in
   * internalGetViewDataBinding3 that wraps the root, and a case in the View[] overload that passes
   * the caller's array.
   */
  private static final int LAYOUT_VIEWACKNOWLEDGEMENTMENU = 176;

  private static final int LAYOUT_VIEWARENAACTIONBAR = 177;

  private static final int LAYOUT_VIEWAWARDSACTIONBAR = 178;

  /**
   * Id 179 pairs the default tag with layout-land, and the two tags build different classes. It is
   * the only layout-land variant in block 3.
   */
  private static final int LAYOUT_VIEWAWARDSMETADATATEXT = 179;

  private static final int LAYOUT_VIEWAWARDSSQUARES = 180;

  private static final int LAYOUT_VIEWBENCHMARKTOPBAR = 181;

  private static final int LAYOUT_VIEWCATEGORY = 182;

  private static final int LAYOUT_VIEWCONTACTUSDROPDOWN = 183;

  private static final int LAYOUT_VIEWDEBUGMENU = 184;

  /**
   * Id 185 has a layout-sw600dp variant with its own class. The sw600dp tag is tested first in its
   * case.
   */
  private static final int LAYOUT_VIEWDROPDOWNBUTTONDIAGNOSTIC = 185;

  /**
   * Id 186 combines both traits: it has two tags that build two different classes, and its
   * bindings are built from arrays. Both getDataBinder overloads repeat the same two tag tests
   * with the same class for each tag.
   */
  private static final int LAYOUT_VIEWDYNAMICKEYBOARD = 186;

  private static final int LAYOUT_VIEWFOOTERBENCHMARK = 187;

  private static final int LAYOUT_VIEWFOOTERPRACTICELEGACY = 188;

  private static final int LAYOUT_VIEWFOOTERQUIZ = 189;

  private static final int LAYOUT_VIEWGROUPJAMSACTIONBAR = 190;

  private static final int LAYOUT_VIEWINSPECTORELEM = 191;

  private static final int LAYOUT_VIEWITEMLIVEMESSAGE = 192;

  private static final int LAYOUT_VIEWITEMLIVEMESSAGEINSTRUCTIONALTEXT = 193;

  private static final int LAYOUT_VIEWIXLSEARCH = 194;

  private static final int LAYOUT_VIEWLISTITEMDEFAULT = 195;

  private static final int LAYOUT_VIEWLISTITEMDROPDOWNDEFAULT = 196;

  private static final int LAYOUT_VIEWLIVEMESSAGEBUTTON = 197;

  private static final int LAYOUT_VIEWLIVEMESSAGEWINDOW = 198;

  private static final int LAYOUT_VIEWLWAEACTIONBAR = 199;

  /**
   * 200 is the last id of block 3: (200 - 1) / 50 = 3. 201 would give 4.
   */
  private static final int LAYOUT_VIEWMATERIALTEXTFIELD = 200;

  /**
   * 201 starts the last block: (201 - 1) / 50 = 4 selects internalGetViewDataBinding4, which
   * covers 201 to 245.
   */
  private static final int LAYOUT_VIEWMYSCRIPT = 201;

  /**
   * Id 202 is array-built and has two tags, sw600dp and default, each building its own class. The
   * View[] overload repeats that split exactly.
   */
  private static final int LAYOUT_VIEWPARENTPRACTICEBANNER = 202;

  private static final int LAYOUT_VIEWPRACTICEACCOLADE = 203;

  private static final int LAYOUT_VIEWPRACTICEACTIONBAR = 204;

  private static final int LAYOUT_VIEWPRACTICESMARTSCORE = 205;

  private static final int LAYOUT_VIEWPRACTICESTAGEINFORMATION = 206;

  private static final int LAYOUT_VIEWPRACTICESTREAKSCORE = 207;

  private static final int LAYOUT_VIEWPRACTICETOKEN = 208;

  /**
   * Id 209 tests its default tag first and its sw600dp tag second, and each tag builds a separate
   * class.
   */
  private static final int LAYOUT_VIEWPRACTICETOPBAR = 209;

  /**
   * Ids 210 and 236 use a layout-sw755dp variant rather than sw600dp. For both ids, the default
   * and qualified tags build different classes.
   */
  private static final int LAYOUT_VIEWPROBLEMS = 210;

  private static final int LAYOUT_VIEWQUIZACTIONBAR = 211;

  private static final int LAYOUT_VIEWRECOMMENDATION = 212;

  private static final int LAYOUT_VIEWRECOMMENDATIONCARDSNAPSHOT = 213;

  private static final int LAYOUT_VIEWRECOMMENDATIONCARDTITLE = 214;

  private static final int LAYOUT_VIEWRECOMMENDATIONGUESTHEADER = 215;

  private static final int LAYOUT_VIEWRECOMMENDATIONPROGRESSSPINNER = 216;

  private static final int LAYOUT_VIEWRECOMMENDATIONSIGNEDINGRADEENTRYHEADER = 217;

  private static final int LAYOUT_VIEWRECOMMENDATIONSBOTTOMSHEET = 218;

  private static final int LAYOUT_VIEWREQUESTPASSWORDINPUTFIELDS = 219;

  private static final int LAYOUT_VIEWREQUESTUSERNAMEINPUTFIELDS = 220;

  private static final int LAYOUT_VIEWSCRATCHPADBUTTONS = 221;

  private static final int LAYOUT_VIEWSCRATCHPADBUTTONSOLD = 222;

  private static final int LAYOUT_VIEWSEARCHICON = 223;

  private static final int LAYOUT_VIEWSEARCHSUBJECTHEADER = 224;

  /**
   * Id 225 maps both its default and sw600dp tags to the same class. The two tests differ only in
   * the folder prefix.
   */
  private static final int LAYOUT_VIEWSECRETWORDERRORFIELDS = 225;

  private static final int LAYOUT_VIEWSECRETWORDFIELDS = 226;

  private static final int LAYOUT_VIEWSKILL = 227;

  private static final int LAYOUT_VIEWSKILLSUMMARYSTAT = 228;

  private static final int LAYOUT_VIEWSKILLSUMMARYSTATS = 229;

  private static final int LAYOUT_VIEWSKILLSUMMARYTESTTOOL = 230;

  private static final int LAYOUT_VIEWSKILLSUMMARYTITLE = 231;

  private static final int LAYOUT_VIEWSTAGEARROWINDICATOR = 232;

  private static final int LAYOUT_VIEWSTATSENTERDIAGNOSTICPOPOVER = 233;

  private static final int LAYOUT_VIEWSUBJECTNAVIGATION = 234;

  private static final int LAYOUT_VIEWSUPERCATEGORYHEADER = 235;

  /**
   * Id 236 is the last sw755dp pair in the table. Its case sits in internalGetViewDataBinding4
   * because (236 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWTIMER = 236;

  private static final int LAYOUT_VIEWTIMERPROBLEMSPINNER = 237;

  private static final int LAYOUT_VIEWTIMERPROBLEMSDROPDOWN = 238;

  private static final int LAYOUT_VIEWTIMERPROBLEMSPRACTICE = 239;

  private static final int LAYOUT_VIEWTOOLBARTABSFIXEDSIZE = 240;

  private static final int LAYOUT_VIEWTOOLBARTABSVARIABLESIZE = 241;

  private static final int LAYOUT_VIEWUNIT = 242;

  private static final int LAYOUT_VIEWUSERANDSETTINGSACTIONVIEW = 243;

  private static final int LAYOUT_WARNINGRETRYBUTTON = 244;

  /**
   * 245 is the highest id, and (245 - 1) / 50 = 4 puts it in block 4. An id of 251 or more would
   * give a quotient of 5, and getDataBinder's switch has no case for 5. Such a layout would get
   * null until a sixth method and its case were added.
   */
  private static final int LAYOUT_WRAPPERFRAGMENTBOTTOMNAVIGATION = 245;

  /**
   * Sized to the 245 entries put in the static block below. It maps a layout resource id to the
   * internal id from the constants above. SparseIntArray.get returns 0 for any key not put, and
   * getDataBinder treats 0 as a layout with no binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);


  static {
    // Keys are R.layout resource ids and values are the internal numbers. SparseIntArray keeps its
    // keys sorted as they are inserted, so these puts may come in any order. A second put for the
    // same key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arena, LAYOUT_ACTIVITYARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arena_choice, LAYOUT_ACTIVITYARENACHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benchmark_arena, LAYOUT_ACTIVITYBENCHMARKARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_jam_header_item, LAYOUT_ACTIVITYGROUPJAMHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_jam_practice, LAYOUT_ACTIVITYGROUPJAMPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_jam_practice_header, LAYOUT_ACTIVITYGROUPJAMPRACTICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspector, LAYOUT_ACTIVITYINSPECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_card, LAYOUT_ACTIVITYLAUNCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_with_example, LAYOUT_ACTIVITYLEARNWITHEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playground, LAYOUT_ACTIVITYPLAYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice, LAYOUT_ACTIVITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferences, LAYOUT_ACTIVITYPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_end_popup, LAYOUT_ACTIVITYQUIZENDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_practice, LAYOUT_ACTIVITYQUIZPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_webview, LAYOUT_ACTIVITYSETTINGSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_preview, LAYOUT_ACTIVITYSKILLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_summary, LAYOUT_ACTIVITYSKILLSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_skills, LAYOUT_ACTIVITYSUGGESTEDSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_navigation, LAYOUT_ACTIVITYTABNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_test, LAYOUT_ACTIVITYVIDEOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_login, LAYOUT_ACTIVITYWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_completed_banner, LAYOUT_ASSESSMENTCOMPLETEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_test_fragment, LAYOUT_AUDIOTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_test_popover_raise_hand, LAYOUT_AUDIOTESTPOPOVERRAISEHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benchmark_completed_dialog, LAYOUT_BENCHMARKCOMPLETEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benchmark_timedout_dialog, LAYOUT_BENCHMARKTIMEDOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benchmark_welcome_dialog, LAYOUT_BENCHMARKWELCOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_forgot_secret_word, LAYOUT_BUTTONFORGOTSECRETWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_try_again, LAYOUT_BUTTONTRYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_webview_layout, LAYOUT_CALCULATORWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnostic_first_user_popover, LAYOUT_DIAGNOSTICFIRSTUSERPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar_picker, LAYOUT_DIALOGAVATARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award, LAYOUT_DIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award_context_menu, LAYOUT_DIALOGAWARDCONTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_countdown, LAYOUT_DIALOGCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug, LAYOUT_DIALOGDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dev_settings, LAYOUT_DIALOGDEVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_jam_ended, LAYOUT_DIALOGGROUPJAMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_popover, LAYOUT_DIALOGINFOPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inskill_recommendations, LAYOUT_DIALOGINSKILLRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_matrix_size, LAYOUT_DIALOGMATRIXSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parental_consent, LAYOUT_DIALOGPARENTALCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_practice_accolades, LAYOUT_DIALOGPRACTICEACCOLADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_practice_stage_intro, LAYOUT_DIALOGPRACTICESTAGEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preference_avatar, LAYOUT_DIALOGPREFERENCEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preference_password, LAYOUT_DIALOGPREFERENCEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preference_title, LAYOUT_DIALOGPREFERENCETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spinner, LAYOUT_DIALOGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stage_info_popover, LAYOUT_DIALOGSTAGEINFOPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_finger_scroll, LAYOUT_DIALOGTWOFINGERSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ela_dialog_award, LAYOUT_ELADIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.end_of_video_tutorial_preview, LAYOUT_ENDOFVIDEOTUTORIALPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_diagnostic_popover_star_item, LAYOUT_ENTERDIAGNOSTICPOPOVERSTARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_diagnostic_popover_strand_view, LAYOUT_ENTERDIAGNOSTICPOPOVERSTRANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_bar, LAYOUT_FILTERSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_skills, LAYOUT_FRAGMENTALLSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_awards, LAYOUT_FRAGMENTAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benchmark_progress_highlight, LAYOUT_FRAGMENTBENCHMARKPROGRESSHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benchmark_recommendations_highlight, LAYOUT_FRAGMENTBENCHMARKRECOMMENDATIONSHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_edition, LAYOUT_FRAGMENTCHOOSEEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crunching_data, LAYOUT_FRAGMENTCRUNCHINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostic, LAYOUT_FRAGMENTDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ela_awards, LAYOUT_FRAGMENTELAAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_from_your_teacher, LAYOUT_FRAGMENTFROMYOURTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_awards, LAYOUT_FRAGMENTGUESTAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_message, LAYOUT_FRAGMENTLIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_subuser, LAYOUT_FRAGMENTLOGINSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_math_awards, LAYOUT_FRAGMENTMATHAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_limit, LAYOUT_FRAGMENTPRACTICELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_confirmation, LAYOUT_FRAGMENTQRCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_choice, LAYOUT_FRAGMENTQUESTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_home, LAYOUT_FRAGMENTQUIZHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations, LAYOUT_FRAGMENTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_plan_outline, LAYOUT_FRAGMENTSKILLPLANOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_plans_home, LAYOUT_FRAGMENTSKILLPLANSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_preview, LAYOUT_FRAGMENTSKILLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_highlight, LAYOUT_FRAGMENTSTATSHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_highlight_card, LAYOUT_FRAGMENTSTATSHIGHLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats_highlight_fully_updated, LAYOUT_FRAGMENTSTATSHIGHLIGHTFULLYUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strand_detail, LAYOUT_FRAGMENTSTRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipeable_dialog, LAYOUT_FRAGMENTSWIPEABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_jam_banner_layout, LAYOUT_GROUPJAMBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_jam_banner_listitem, LAYOUT_GROUPJAMBANNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.isr_item, LAYOUT_ISRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_awards_dropdown, LAYOUT_ITEMACTIONBARAWARDSDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_subuser_dropdown, LAYOUT_ITEMACTIONBARSUBUSERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_subuser_view_avatar, LAYOUT_ITEMACTIONBARSUBUSERVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actionbar_subuser_view_name, LAYOUT_ITEMACTIONBARSUBUSERVIEWNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award, LAYOUT_ITEMAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_awards_icon, LAYOUT_ITEMAWARDSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottomsheet_recommendation_header, LAYOUT_ITEMBOTTOMSHEETRECOMMENDATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_skill, LAYOUT_ITEMCHALLENGESKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_skill_completed, LAYOUT_ITEMCHALLENGESKILLCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_skill_won, LAYOUT_ITEMCHALLENGESKILLWON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_edition_country, LAYOUT_ITEMCHOOSEEDITIONCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classlink_sso_button, LAYOUT_ITEMCLASSLINKSSOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clever_sso_button, LAYOUT_ITEMCLEVERSSOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_button, LAYOUT_ITEMDEBUGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_switch, LAYOUT_ITEMDEBUGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ela_awards_category_header, LAYOUT_ITEMELAAWARDSCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ela_awards_grid_entry, LAYOUT_ITEMELAAWARDSGRIDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_dropdown, LAYOUT_ITEMFILTERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_diagnostic_banner, LAYOUT_ITEMFROMYOURTEACHERDIAGNOSTICBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_priority_assessments_banner, LAYOUT_ITEMFROMYOURTEACHERPRIORITYASSESSMENTSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_quiz_card, LAYOUT_ITEMFROMYOURTEACHERQUIZCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_your_teacher_suggested_skill, LAYOUT_ITEMFROMYOURTEACHERSUGGESTEDSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_jam_popup, LAYOUT_ITEMGROUPJAMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_button, LAYOUT_ITEMKEYBOARDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_message_button, LAYOUT_ITEMLIVEMESSAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_subaccount, LAYOUT_ITEMLOGINSUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lwae_score_bar_button, LAYOUT_ITEMLWAESCOREBARBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_bar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_code_button, LAYOUT_ITEMQRCODEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_home_info_assigned, LAYOUT_ITEMQUIZHOMEINFOASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_home_info_completed, LAYOUT_ITEMQUIZHOMEINFOCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_question_status, LAYOUT_ITEMQUIZQUESTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_grade_dropdown, LAYOUT_ITEMSELECTGRADEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_roster_dropdown, LAYOUT_ITEMSELECTROSTERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_preview_list, LAYOUT_ITEMSKILLPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_dropdown_view, LAYOUT_ITEMUSERDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_score_bar_button, LAYOUT_ITEMVIDEOSCOREBARBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_footer_view, LAYOUT_LISTITEMFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header_view, LAYOUT_LISTITEMHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested_skills_filter_footer_view, LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggested_skills_filter_header_view, LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text_view, LAYOUT_LISTITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_view, LAYOUT_LISTITEMUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_translation_banner, LAYOUT_MACHINETRANSLATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_translation_bottom_bar_phone, LAYOUT_MACHINETRANSLATIONBOTTOMBARPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_dialog_button, LAYOUT_MATERIALDIALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overall_title_item, LAYOUT_OVERALLTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_bottom_sheet, LAYOUT_PHONEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_first_user_popover, LAYOUT_PHONEFIRSTUSERPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_checkbox_no_left_margin, LAYOUT_PREFERENCECHECKBOXNOLEFTMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_family_user_info, LAYOUT_PREFERENCEFAMILYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_list_dialog_button, LAYOUT_PREFERENCELISTDIALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_manage_child_account_button, LAYOUT_PREFERENCEMANAGECHILDACCOUNTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_no_left_margin, LAYOUT_PREFERENCENOLEFTMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_spinner, LAYOUT_PREFERENCESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference_user_info, LAYOUT_PREFERENCEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.priority_assessment_popover, LAYOUT_PRIORITYASSESSMENTPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.priority_assessment_subject_view, LAYOUT_PRIORITYASSESSMENTSUBJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_info_container, LAYOUT_RECOMMENDATIONINFOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_disclaimer_view_holder, LAYOUT_SKILLPLANDISCLAIMERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_level_one_view_holder, LAYOUT_SKILLPLANLEVELONEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_level_three_and_plus_view_holder, LAYOUT_SKILLPLANLEVELTHREEANDPLUSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_level_two_view_holder, LAYOUT_SKILLPLANLEVELTWOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_single_plan_view_holder, LAYOUT_SKILLPLANSINGLEPLANVIEWHOLDER);
    // This put and the next give 163 and 164 in rising order, although the two constants are
    // declared the other way round. Only the key and value of each pair matter to the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plan_title_item, LAYOUT_SKILLPLANTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_plans_level_divider, LAYOUT_SKILLPLANSLEVELDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshot_overall_level_item, LAYOUT_SNAPSHOTOVERALLLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshot_strand_level_item, LAYOUT_SNAPSHOTSTRANDLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshot_strand_view, LAYOUT_SNAPSHOTSTRANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spanish_button, LAYOUT_SPANISHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_item, LAYOUT_STARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strand_view, LAYOUT_STRANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_skills_action_bar_custom_view, LAYOUT_SUGGESTEDSKILLSACTIONBARCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggested_skills_filter_item, LAYOUT_SUGGESTEDSKILLSFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_footer_view, LAYOUT_UNITFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_header_view, LAYOUT_UNITHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_popover, LAYOUT_VIDEOPLAYERPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_acknowledgement_menu, LAYOUT_VIEWACKNOWLEDGEMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_arena_action_bar, LAYOUT_VIEWARENAACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_actionbar, LAYOUT_VIEWAWARDSACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_metadata_text, LAYOUT_VIEWAWARDSMETADATATEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_awards_squares, LAYOUT_VIEWAWARDSSQUARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_benchmark_top_bar, LAYOUT_VIEWBENCHMARKTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category, LAYOUT_VIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_us_dropdown, LAYOUT_VIEWCONTACTUSDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_debug_menu, LAYOUT_VIEWDEBUGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drop_down_button_diagnostic, LAYOUT_VIEWDROPDOWNBUTTONDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_keyboard, LAYOUT_VIEWDYNAMICKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_benchmark, LAYOUT_VIEWFOOTERBENCHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_practice_legacy, LAYOUT_VIEWFOOTERPRACTICELEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_quiz, LAYOUT_VIEWFOOTERQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_jams_action_bar, LAYOUT_VIEWGROUPJAMSACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inspector_elem, LAYOUT_VIEWINSPECTORELEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_message, LAYOUT_VIEWITEMLIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_live_message_instructional_text, LAYOUT_VIEWITEMLIVEMESSAGEINSTRUCTIONALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ixl_search, LAYOUT_VIEWIXLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_default, LAYOUT_VIEWLISTITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_drop_down_default, LAYOUT_VIEWLISTITEMDROPDOWNDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_message_button, LAYOUT_VIEWLIVEMESSAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_message_window, LAYOUT_VIEWLIVEMESSAGEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lwae_action_bar, LAYOUT_VIEWLWAEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_material_text_field, LAYOUT_VIEWMATERIALTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myscript, LAYOUT_VIEWMYSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_parent_practice_banner, LAYOUT_VIEWPARENTPRACTICEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_accolade, LAYOUT_VIEWPRACTICEACCOLADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_actionbar, LAYOUT_VIEWPRACTICEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_smart_score, LAYOUT_VIEWPRACTICESMARTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_stage_information, LAYOUT_VIEWPRACTICESTAGEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_streak_score, LAYOUT_VIEWPRACTICESTREAKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_token, LAYOUT_VIEWPRACTICETOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_practice_top_bar, LAYOUT_VIEWPRACTICETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_problems, LAYOUT_VIEWPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quiz_action_bar, LAYOUT_VIEWQUIZACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation, LAYOUT_VIEWRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_card_snapshot, LAYOUT_VIEWRECOMMENDATIONCARDSNAPSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_card_title, LAYOUT_VIEWRECOMMENDATIONCARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_guest_header, LAYOUT_VIEWRECOMMENDATIONGUESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_progress_spinner, LAYOUT_VIEWRECOMMENDATIONPROGRESSSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendation_signed_in_grade_entry_header, LAYOUT_VIEWRECOMMENDATIONSIGNEDINGRADEENTRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommendations_bottom_sheet, LAYOUT_VIEWRECOMMENDATIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_request_password_input_fields, LAYOUT_VIEWREQUESTPASSWORDINPUTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_request_username_input_fields, LAYOUT_VIEWREQUESTUSERNAMEINPUTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratchpad_buttons, LAYOUT_VIEWSCRATCHPADBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scratchpad_buttons_old, LAYOUT_VIEWSCRATCHPADBUTTONSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_icon, LAYOUT_VIEWSEARCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_subject_header, LAYOUT_VIEWSEARCHSUBJECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_secret_word_error_fields, LAYOUT_VIEWSECRETWORDERRORFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_secret_word_fields, LAYOUT_VIEWSECRETWORDFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill, LAYOUT_VIEWSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_stat, LAYOUT_VIEWSKILLSUMMARYSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_stats, LAYOUT_VIEWSKILLSUMMARYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_test_tool, LAYOUT_VIEWSKILLSUMMARYTESTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skill_summary_title, LAYOUT_VIEWSKILLSUMMARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stage_arrow_indicator, LAYOUT_VIEWSTAGEARROWINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stats_enter_diagnostic_popover, LAYOUT_VIEWSTATSENTERDIAGNOSTICPOPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subject_navigation, LAYOUT_VIEWSUBJECTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supercategory_header, LAYOUT_VIEWSUPERCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer, LAYOUT_VIEWTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_problem_spinner, LAYOUT_VIEWTIMERPROBLEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_problems_dropdown, LAYOUT_VIEWTIMERPROBLEMSDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_problems_practice, LAYOUT_VIEWTIMERPROBLEMSPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_tabs_fixed_size, LAYOUT_VIEWTOOLBARTABSFIXEDSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_tabs_variable_size, LAYOUT_VIEWTOOLBARTABSVARIABLESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unit, LAYOUT_VIEWUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_and_settings_action_view, LAYOUT_VIEWUSERANDSETTINGSACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_retry_button, LAYOUT_WARNINGRETRYBUTTON);
    // This is the 245th put, matching both the array's initial size and the highest internal id. A
    // layout added to the constants without a put here would never be reached, because its
    // resource id would still read back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wrapper_fragment_bottom_navigation, LAYOUT_WRAPPERFRAGMENTBOTTOMNAVIGATION);
  }

  /**
   * Maps a layout id and the tag on an inflated root view to the binding class for that layout. Each
   * id owns one case, and within a case the tag string alone decides which class is built. A layout
   * that has a second variant under a screen-width qualifier keeps the same id with two tag checks.
   * When a layout is added, removed or renamed, its id, its tag string(s) and its binding class have
   * to be changed together, or the case will throw for views it used to accept.
   */
  // Creates the binding for layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Switches on the internal id alone. Every id from 1 to 50 has a case here, and each case
    // either returns a new binding or throws. The return after the switch is reached only for an
    // id outside that range.
    switch(internalId) {
        case LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String, or that names
          // another layout, just fails the test instead of throwing. getDataBinder has already
          // rejected a null tag before this method runs.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The binding is built from the component and the root view only. Which class is built
            // depends on this case and on the tag, not on the runtime type of the view.
            return new AboutUsActivityBinding(component, view);
          }
          // A known id with an unexpected tag is treated as an error, not a miss. The message
          // names the layout and appends the received tag by string concatenation, so a non-String
          // tag appears through its toString. An unknown layout never reaches this method and
          // yields null from getDataBinder instead.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYARENA: {
          if ("layout/activity_arena_0".equals(tag)) {
            // activity_arena builds ArenaPracticeBinding, so the class name need not echo the
            // layout name. Only this line ties the two together; the array overload has no case
            // for id 2.
            return new ArenaPracticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arena is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYARENACHOICE: {
          if ("layout/activity_arena_choice_0".equals(tag)) {
            return new ArenaChoiceActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arena_choice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBENCHMARKARENA: {
          if ("layout/activity_benchmark_arena_0".equals(tag)) {
            return new BenchmarkArenaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benchmark_arena is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPJAMHEADERITEM: {
          if ("layout/activity_group_jam_header_item_0".equals(tag)) {
            return new MidaRoParticipantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_jam_header_item is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPJAMPRACTICE: {
          if ("layout/activity_group_jam_practice_0".equals(tag)) {
            return new GroupJamPracticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_jam_practice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROUPJAMPRACTICEHEADER: {
          if ("layout/activity_group_jam_practice_header_0".equals(tag)) {
            return new MidaRoQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_jam_practice_header is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINSPECTOR: {
          if ("layout/activity_inspector_0".equals(tag)) {
            return new PracticeInspectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspector is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLAUNCHCARD: {
          if ("layout/activity_launch_card_0".equals(tag)) {
            return new LaunchCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_card is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLEARNWITHEXAMPLE: {
          if ("layout/activity_learn_with_example_0".equals(tag)) {
            return new LearnWithExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_with_example is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // activity_login builds LoginFragmentBindingImpl. When a layout is renamed, the tag
            // literal, the error message and the constant all change, while this class reference
            // can stay as it is.
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPLAYGROUND: {
          if ("layout/activity_playground_0".equals(tag)) {
            return new PlaygroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playground is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRACTICE: {
          if ("layout/activity_practice_0".equals(tag)) {
            return new PracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREFERENCES: {
          if ("layout/activity_preferences_0".equals(tag)) {
            return new PreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preferences is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYQUIZENDPOPUP: {
          if ("layout/activity_quiz_end_popup_0".equals(tag)) {
            return new QuizEndPopupBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_end_popup is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYQUIZPRACTICE: {
          if ("layout/activity_quiz_practice_0".equals(tag)) {
            return new QuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_practice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGSWEBVIEW: {
          if ("layout/activity_settings_webview_0".equals(tag)) {
            return new SettingsWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_webview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSKILLPREVIEW: {
          if ("layout/activity_skill_preview_0".equals(tag)) {
            return new SkillPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_preview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSKILLSUMMARY: {
          if ("layout/activity_skill_summary_0".equals(tag)) {
            return new SkillSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_summary is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUGGESTEDSKILLS: {
          if ("layout/activity_suggested_skills_0".equals(tag)) {
            return new SuggestedSkillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggested_skills is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTABNAVIGATION: {
          if ("layout/activity_tab_navigation_0".equals(tag)) {
            // Id 24 pairs activity_tab_navigation with BottomNavigationBindingImpl. A mismatch
            // between the tag here and the key in InnerLayoutIdLookup would leave getLayoutId and
            // getDataBinder disagreeing about this layout.
            return new BottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_navigation is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOTEST: {
          if ("layout/activity_video_test_0".equals(tag)) {
            return new OpenVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_test is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEBLOGIN: {
          if ("layout/activity_web_login_0".equals(tag)) {
            return new WebLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
        }
        // Case 28 shows the two-tag form. The tag on the inflated root names the resource folder
        // it came from, and each folder gets its own test and its own class.
        case LAYOUT_ASSESSMENTCOMPLETEDBANNER: {
          if ("layout/assessment_completed_banner_0".equals(tag)) {
            return new AssessmentCompletedBannerBindingImpl(component, view);
          }
          // Example: a root tagged "layout-sw600dp/assessment_completed_banner_0" fails the
          // default test above, passes this one and yields AssessmentCompletedBannerBinding2. A
          // tag naming any third folder falls through to the throw below.
          if ("layout-sw600dp/assessment_completed_banner_0".equals(tag)) {
            return new AssessmentCompletedBannerBinding2(component, view);
          }
          // Reached for a tag that names neither of the two folders this case tests. The message
          // shows only the plain layout name, so the received tag at its end is what tells which
          // folder was seen.
          throw new IllegalArgumentException("The tag for assessment_completed_banner is invalid. Received: " + tag);
        }
        case LAYOUT_AUDIOTESTFRAGMENT: {
          if ("layout/audio_test_fragment_0".equals(tag)) {
            return new AudioTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_test_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_AUDIOTESTPOPOVERRAISEHAND: {
          if ("layout/audio_test_popover_raise_hand_0".equals(tag)) {
            return new RaisedHandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_test_popover_raise_hand is invalid. Received: " + tag);
        }
        case LAYOUT_BENCHMARKCOMPLETEDDIALOG: {
          if ("layout/benchmark_completed_dialog_0".equals(tag)) {
            return new BenchmarkCompletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for benchmark_completed_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BENCHMARKTIMEDOUTDIALOG: {
          if ("layout/benchmark_timedout_dialog_0".equals(tag)) {
            return new BenchmarkPausedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for benchmark_timedout_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BENCHMARKWELCOMEDIALOG: {
          if ("layout/benchmark_welcome_dialog_0".equals(tag)) {
            return new BenchmarkWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for benchmark_welcome_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BUTTONFORGOTSECRETWORD: {
          if ("layout/button_forgot_secret_word_0".equals(tag)) {
            return new SecretWordErrorForgotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_forgot_secret_word is invalid. Received: " + tag);
        }
        case LAYOUT_BUTTONTRYAGAIN: {
          if ("layout/button_try_again_0".equals(tag)) {
            return new SecretWordErrorTryAgainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_try_again is invalid. Received: " + tag);
        }
        case LAYOUT_CALCULATORWEBVIEWLAYOUT: {
          if ("layout/calculator_webview_layout_0".equals(tag)) {
            return new CalculatorWebviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for calculator_webview_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new ToolbarTabsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        // The default tag is tested first here and builds FirstPopoverBinding. The sw600dp tag
        // below builds FirstPopoverBindingImpl, so this layout can produce either of two classes.
        case LAYOUT_DIAGNOSTICFIRSTUSERPOPOVER: {
          if ("layout/diagnostic_first_user_popover_0".equals(tag)) {
            return new FirstPopoverBinding(component, view);
          }
          if ("layout-sw600dp/diagnostic_first_user_popover_0".equals(tag)) {
            return new FirstPopoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diagnostic_first_user_popover is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAVATARPICKER: {
          if ("layout/dialog_avatar_picker_0".equals(tag)) {
            return new GridViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar_picker is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAWARD: {
          if ("layout/dialog_award_0".equals(tag)) {
            return new AwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_award is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAWARDCONTEXTMENU: {
          if ("layout/dialog_award_context_menu_0".equals(tag)) {
            // dialog_award_context_menu builds AvatarSelectionBindingImpl. The tag string, not the
            // class name, is what has to stay in step with the layout file's name.
            return new AvatarSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_award_context_menu is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCONTACTUS: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new ContactUsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOUNTDOWN: {
          if ("layout/dialog_countdown_0".equals(tag)) {
            return new PracticeCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDEBUG: {
          if ("layout/dialog_debug_0".equals(tag)) {
            return new MenuItemsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDEVSETTINGS: {
          // Here the qualified tag comes first. With exact string matches, the order only decides
          // which comparison runs first, never which class is chosen.
          if ("layout-sw600dp/dialog_dev_settings_0".equals(tag)) {
            return new DialogDevSettingsBinding2(component, view);
          }
          if ("layout/dialog_dev_settings_0".equals(tag)) {
            return new DevSettingsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dev_settings is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGGROUPJAMENDED: {
          if ("layout/dialog_group_jam_ended_0".equals(tag)) {
            return new PracticeNowPopoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_jam_ended is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGINFOPOPOVER: {
          if ("layout/dialog_info_popover_0".equals(tag)) {
            return new LaunchCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_popover is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGINSKILLRECOMMENDATIONS: {
          if ("layout/dialog_inskill_recommendations_0".equals(tag)) {
            return new EncouragementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inskill_recommendations is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMATRIXSIZE: {
          if ("layout/dialog_matrix_size_0".equals(tag)) {
            return new ClassContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_matrix_size is invalid. Received: " + tag);
        }
        // Id 50 is the last case in this method; id 51 goes to internalGetViewDataBinding1.
        case LAYOUT_DIALOGPARENTALCONSENT: {
          if ("layout/dialog_parental_consent_0".equals(tag)) {
            return new UserTypeSelectionBinding(component, view);
          }
          // The sw600dp root of dialog_parental_consent builds ChooseRoleDialogBindingImpl, while
          // the default root builds UserTypeSelectionBinding. Code that casts the result has to
          // expect either class.
          if ("layout-sw600dp/dialog_parental_consent_0".equals(tag)) {
            return new ChooseRoleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parental_consent is invalid. Received: " + tag);
        }
    }
    // Reached only when the id has no case above. getDataBinder passes this method only ids whose
    // (id - 1) / 50 is 0, and all of those have cases here.
    return null;
  }

  /**
   * Chooses the binding class for an inflated view from its layout id, then checks that the root
   * view's tag names that same layout. A tag must match exactly, including its folder prefix and the
   * "_0" suffix. Anything else for a known id is rejected.
   */
  // Creates the binding for internal layout ids 51 to 100; other ids yield null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Covers ids 51 to 100, all of which have a case here. The default branch at the end returns
    // null for anything else.
    switch(internalId) {
      // Case 51 is the first id whose quotient (51 - 1) / 50 is 1, the value getDataBinder uses to
      // pick this method.
      case LAYOUT_DIALOGPRACTICEACCOLADES: {
        if ("layout/dialog_practice_accolades_0".equals(tag)) {
          return new AccoladeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_practice_accolades is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPRACTICESTAGEINTRO: {
        if ("layout/dialog_practice_stage_intro_0".equals(tag)) {
          return new StageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_practice_stage_intro is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPREFERENCEAVATAR: {
        if ("layout/dialog_preference_avatar_0".equals(tag)) {
          return new PreferenceAvatarGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preference_avatar is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPREFERENCEPASSWORD: {
        if ("layout/dialog_preference_password_0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preference_password is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPREFERENCETITLE: {
        if ("layout/dialog_preference_title_0".equals(tag)) {
          return new PreferenceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preference_title is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSPINNER: {
        if ("layout/dialog_spinner_0".equals(tag)) {
          return new SpinnerDialogBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTAGEINFOPOPOVER: {
        if ("layout/dialog_stage_info_popover_0".equals(tag)) {
          // StageStatusBinding is built from an array of roots, so the single view is wrapped in a
          // one-element array. The View[] overload of getDataBinder has a case for the same id
          // that passes its array unchanged, and the tag string must stay identical in both
          // places.
          return new StageStatusBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dialog_stage_info_popover is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTWOFINGERSCROLL: {
        if ("layout/dialog_two_finger_scroll_0".equals(tag)) {
          return new DialogTwoFingerScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_finger_scroll is invalid. Received: " + tag);
      }
      case LAYOUT_ELADIALOGAWARD: {
        if ("layout/ela_dialog_award_0".equals(tag)) {
          return new AwardDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ela_dialog_award is invalid. Received: " + tag);
      }
      case LAYOUT_ENDOFVIDEOTUTORIALPREVIEW: {
        if ("layout/end_of_video_tutorial_preview_0".equals(tag)) {
          // end_of_video_tutorial_preview builds PromotionBannerBinding. As elsewhere, the case
          // constant and the tag literal must name the same layout, because the constant was found
          // from the resource id and the tag from the view.
          return new PromotionBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for end_of_video_tutorial_preview is invalid. Received: " + tag);
      }
      case LAYOUT_ENTERDIAGNOSTICPOPOVERSTARITEM: {
        if ("layout/enter_diagnostic_popover_star_item_0".equals(tag)) {
          return new EnterDiagnosticPopoverBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_diagnostic_popover_star_item is invalid. Received: " + tag);
      }
      case LAYOUT_ENTERDIAGNOSTICPOPOVERSTRANDVIEW: {
        if ("layout/enter_diagnostic_popover_strand_view_0".equals(tag)) {
          return new EnterDiagnosticPopoverBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_diagnostic_popover_strand_view is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERSBAR: {
        if ("layout/filters_bar_0".equals(tag)) {
          return new SubjectFilterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filters_bar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTALLSKILLS: {
        if ("layout/fragment_all_skills_0".equals(tag)) {
          return new AllSkillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_skills is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAWARDS: {
        if ("layout/fragment_awards_0".equals(tag)) {
          return new AwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_awards is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBENCHMARKPROGRESSHIGHLIGHT: {
        if ("layout/fragment_benchmark_progress_highlight_0".equals(tag)) {
          return new BenchmarkProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benchmark_progress_highlight is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBENCHMARKRECOMMENDATIONSHIGHLIGHT: {
        if ("layout/fragment_benchmark_recommendations_highlight_0".equals(tag)) {
          return new BenchmarkRecsHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benchmark_recommendations_highlight is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new CameraScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHOOSEEDITION: {
        if ("layout/fragment_choose_edition_0".equals(tag)) {
          return new ChooseEditionGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_edition is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCRUNCHINGDATA: {
        if ("layout/fragment_crunching_data_0".equals(tag)) {
          return new CrunchDataScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crunching_data is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIAGNOSTIC: {
        if ("layout/fragment_diagnostic_0".equals(tag)) {
          return new DiagnosticEnterArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostic is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTELAAWARDS: {
        if ("layout/fragment_ela_awards_0".equals(tag)) {
          return new ElaAwardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ela_awards is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFROMYOURTEACHER: {
        if ("layout/fragment_from_your_teacher_0".equals(tag)) {
          return new FromYourTeacherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_from_your_teacher is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUESTAWARDS: {
        if ("layout/fragment_guest_awards_0".equals(tag)) {
          return new GuestAwardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_awards is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLIVEMESSAGE: {
        if ("layout/fragment_live_message_0".equals(tag)) {
          return new LiveMessageWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGINSUBUSER: {
        if ("layout/fragment_login_subuser_0".equals(tag)) {
          return new SubloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_subuser is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMATHAWARDS: {
        // For id 77 the default tag builds AwardsLayoutBinding, and the landscape check that
        // follows builds the same class.
        if ("layout/fragment_math_awards_0".equals(tag)) {
          return new AwardsLayoutBinding(component, view);
        }
        // Id 77 accepts two tags, one per resource folder. A root tagged from the landscape folder
        // gets AwardsLayoutBinding, and so does the default folder, whose layout is the same. Removing either check
        // makes inflation in that configuration throw. The order of the two checks does not matter
        // because the strings are distinct exact matches.
        if ("layout-land/fragment_math_awards_0".equals(tag)) {
          return new AwardsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_math_awards is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          // Unlike id 77, id 78's two folders build different classes: OnboardingBinding for the
          // default folder and OnboardingBindingImpl for sw600dp.
          return new OnboardingBinding(component, view);
        }
        if ("layout-sw600dp/fragment_onboarding_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        // Thrown for any tag other than the two listed, for example a tag naming a folder that
        // this case does not test.
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRACTICE: {
        if ("layout/fragment_practice_0".equals(tag)) {
          // Id 79 builds PracticeBindingImpl2, while activity_practice, id 15, builds
          // PracticeBindingImpl. The two classes are told apart only by the case they sit in.
          return new PracticeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRACTICELIMIT: {
        if ("layout/fragment_practice_limit_0".equals(tag)) {
          return new LimitReachedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice_limit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQRCONFIRMATION: {
        if ("layout/fragment_qr_confirmation_0".equals(tag)) {
          return new QrConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUESTIONCHOICE: {
        if ("layout/fragment_question_choice_0".equals(tag)) {
          return new QuestionChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_choice is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUIZHOME: {
        if ("layout/fragment_quiz_home_0".equals(tag)) {
          return new QuizzesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECOMMENDATIONS: {
        if ("layout/fragment_recommendations_0".equals(tag)) {
          return new RecommendationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSKILLPLANOUTLINE: {
        if ("layout/fragment_skill_plan_outline_0".equals(tag)) {
          return new ContentRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_plan_outline is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSKILLPLANSHOME: {
        if ("layout/fragment_skill_plans_home_0".equals(tag)) {
          return new SkillPlansHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_plans_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSKILLPREVIEW: {
        if ("layout/fragment_skill_preview_0".equals(tag)) {
          return new SkillPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skill_preview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTATSHIGHLIGHT: {
        if ("layout/fragment_stats_highlight_0".equals(tag)) {
          return new StatsHighlightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_highlight is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTATSHIGHLIGHTCARD: {
        if ("layout/fragment_stats_highlight_card_0".equals(tag)) {
          return new StatsHighlightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_highlight_card is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTATSHIGHLIGHTFULLYUPDATED: {
        if ("layout/fragment_stats_highlight_fully_updated_0".equals(tag)) {
          return new StatsHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats_highlight_fully_updated is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTRANDDETAIL: {
        if ("layout/fragment_strand_detail_0".equals(tag)) {
          return new StrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strand_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSWIPEABLEDIALOG: {
        if ("layout/fragment_swipeable_dialog_0".equals(tag)) {
          return new DialogViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipeable_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWARNING: {
        if ("layout/fragment_warning_0".equals(tag)) {
          return new WarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
      }
      case LAYOUT_GROUPJAMBANNERLAYOUT: {
        if ("layout/group_jam_banner_layout_0".equals(tag)) {
          return new GroupJamBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_jam_banner_layout is invalid. Received: " + tag);
      }
      case LAYOUT_GROUPJAMBANNERLISTITEM: {
        if ("layout/group_jam_banner_listitem_0".equals(tag)) {
          return new JamInviteBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_jam_banner_listitem is invalid. Received: " + tag);
      }
      case LAYOUT_ISRITEM: {
        if ("layout/isr_item_0".equals(tag)) {
          return new RecommendationCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for isr_item is invalid. Received: " + tag);
      }
      // Ids 97 to 100 build four different action-bar and spinner binding classes. Each layout has
      // one tag, so a root from any qualified folder would be rejected here.
      case LAYOUT_ITEMACTIONBARAWARDSDROPDOWN: {
        if ("layout/item_actionbar_awards_dropdown_0".equals(tag)) {
          return new SubuserActionbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_awards_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACTIONBARSUBUSERDROPDOWN: {
        if ("layout/item_actionbar_subuser_dropdown_0".equals(tag)) {
          return new UserViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_subuser_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACTIONBARSUBUSERVIEWAVATAR: {
        if ("layout/item_actionbar_subuser_view_avatar_0".equals(tag)) {
          return new ActionBarSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_subuser_view_avatar is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACTIONBARSUBUSERVIEWNAME: {
        if ("layout/item_actionbar_subuser_view_name_0".equals(tag)) {
          return new ActionbarSpinnerUsernameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actionbar_subuser_view_name is invalid. Received: " + tag);
      }
      // The only default branch among the five block methods. The others fall out of their switch
      // to a trailing return null, which has the same effect.
      default:
        return null;
    }
  }

  /**
   * Maps data binding layout ids to the binding classes that wrap inflated views. Each id accepts
   * only the exact tag strings listed for it, and each tag creates exactly one binding class.
   */
  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers ids 101 to 150. Every id in that range has a case, and each case returns or throws,
    // so the return after the switch runs only for ids outside the range.
    switch(internalId) {
      case LAYOUT_ITEMAWARD: {
        // item_award builds FlipItemBinding from a single root. Like most cases, it knows only the
        // default folder's tag.
        if ("layout/item_award_0".equals(tag)) {
          return new FlipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_award is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAWARDSICON: {
        if ("layout/item_awards_icon_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_awards_icon is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOTTOMSHEETRECOMMENDATIONHEADER: {
        if ("layout/item_bottomsheet_recommendation_header_0".equals(tag)) {
          return new RecommendationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottomsheet_recommendation_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHALLENGESKILL: {
        if ("layout/item_challenge_skill_0".equals(tag)) {
          return new ChallengeSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_skill is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHALLENGESKILLCOMPLETED: {
        if ("layout/item_challenge_skill_completed_0".equals(tag)) {
          return new ChallengeSkillBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_skill_completed is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHALLENGESKILLWON: {
        if ("layout/item_challenge_skill_won_0".equals(tag)) {
          return new ChallengeSkillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_skill_won is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHOOSEEDITIONCOUNTRY: {
        if ("layout/item_choose_edition_country_0".equals(tag)) {
          return new ChooseEditionCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_edition_country is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLASSLINKSSOBUTTON: {
        if ("layout/item_classlink_sso_button_0".equals(tag)) {
          // Ids 108 to 111 build from a one-element array around the root. The same four ids
          // appear in the View[] overload, where the caller's array is passed on as is, so the
          // class and tag here must match the ones there.
          return new SingleLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_classlink_sso_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLEVERSSOBUTTON: {
        if ("layout/item_clever_sso_button_0".equals(tag)) {
          return new RelativeLayoutPairBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_clever_sso_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEBUGBUTTON: {
        if ("layout/item_debug_button_0".equals(tag)) {
          return new DebugButtonBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_debug_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEBUGSWITCH: {
        if ("layout/item_debug_switch_0".equals(tag)) {
          return new DebugSwitchBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_debug_switch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMELAAWARDSCATEGORYHEADER: {
        if ("layout/item_ela_awards_category_header_0".equals(tag)) {
          return new ElaAwardCategoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ela_awards_category_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMELAAWARDSGRIDENTRY: {
        if ("layout/item_ela_awards_grid_entry_0".equals(tag)) {
          return new ElaAwardsGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ela_awards_grid_entry is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new FilterButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERDROPDOWN: {
        if ("layout/item_filter_dropdown_0".equals(tag)) {
          return new SubjectFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFROMYOURTEACHERDIAGNOSTICBANNER: {
        // For id 116 the sw600dp tag is tried first and builds DiagnosticBannerBinding. The
        // default tag below builds DiagnosticBannerBindingImpl.
        if ("layout-sw600dp/item_from_your_teacher_diagnostic_banner_0".equals(tag)) {
          return new DiagnosticBannerBinding(component, view);
        }
        if ("layout/item_from_your_teacher_diagnostic_banner_0".equals(tag)) {
          return new DiagnosticBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_diagnostic_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFROMYOURTEACHERPRIORITYASSESSMENTSBANNER: {
        if ("layout/item_from_your_teacher_priority_assessments_banner_0".equals(tag)) {
          return new SuggestedAssessmentsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_priority_assessments_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFROMYOURTEACHERQUIZCARD: {
        if ("layout/item_from_your_teacher_quiz_card_0".equals(tag)) {
          return new FromYourTeacherQuizCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_quiz_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFROMYOURTEACHERSUGGESTEDSKILL: {
        if ("layout/item_from_your_teacher_suggested_skill_0".equals(tag)) {
          return new FromYourTeacherSkillCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_from_your_teacher_suggested_skill is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGROUPJAMPOPUP: {
        if ("layout/item_group_jam_popup_0".equals(tag)) {
          return new ItemMidaRoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_jam_popup is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMKEYBOARDBUTTON: {
        if ("layout/item_keyboard_button_0".equals(tag)) {
          return new KeyboardButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIVEMESSAGEBUTTON: {
        if ("layout/item_live_message_button_0".equals(tag)) {
          // Id 122 is array-built as well. Its wrapped-root form here must name the same class and
          // tag as its case in the other getDataBinder overload.
          return new LiveMessageButtonBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_live_message_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOGINSUBACCOUNT: {
        if ("layout/item_login_subaccount_0".equals(tag)) {
          return new SubuserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_subaccount is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLWAESCOREBARBUTTON: {
        // Id 124 has two variants, both built from a one-element view array. The default tag gives
        // LinearLayoutBindingImpl and so does the sw755dp tag (the same layout). Here the default
        // variant is tested first, unlike ids 116 and 130. Exact matching makes that order
        // harmless.
        if ("layout/item_lwae_score_bar_button_0".equals(tag)) {
          return new LinearLayoutBindingImpl(component, new View[]{view});
        }
        if ("layout-sw755dp/item_lwae_score_bar_button_0".equals(tag)) {
          return new LinearLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_lwae_score_bar_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROGRESSBAR: {
        if ("layout/item_progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQRCODEBUTTON: {
        if ("layout/item_qr_code_button_0".equals(tag)) {
          // Id 126 builds ImageOnlyBinding from a one-element array. The array overload builds the
          // same class from the caller's array.
          return new ImageOnlyBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_qr_code_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUIZHOMEINFOASSIGNED: {
        if ("layout/item_quiz_home_info_assigned_0".equals(tag)) {
          return new QuizHomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_home_info_assigned is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUIZHOMEINFOCOMPLETED: {
        if ("layout/item_quiz_home_info_completed_0".equals(tag)) {
          return new CompletedQuizItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_home_info_completed is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUIZQUESTIONSTATUS: {
        if ("layout/item_quiz_question_status_0".equals(tag)) {
          return new QuizQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_question_status is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHLIST: {
        // Id 130 has two variants. Both the sw600dp tag and the default
        // tag yield SearchSkillBindingImpl2 (the same layout). Callers holding the result should not assume one
        // concrete class.
        if ("layout-sw600dp/item_search_list_0".equals(tag)) {
          return new SearchSkillBindingImpl2(component, view);
        }
        if ("layout/item_search_list_0".equals(tag)) {
          return new SearchSkillBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTGRADEDROPDOWN: {
        if ("layout/item_select_grade_dropdown_0".equals(tag)) {
          // Ids 131 and 132 build two distinct classes, TextViewListItemBindingImpl and
          // TextViewListItemBindingImpl2, each from its own tag. Id 140 builds a third,
          // TextViewListItemBinding. Similar names do not mean the classes can stand in for one
          // another.
          return new TextViewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_grade_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTROSTERDROPDOWN: {
        if ("layout/item_select_roster_dropdown_0".equals(tag)) {
          return new TextViewListItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_roster_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSKILLPREVIEWLIST: {
        if ("layout/item_skill_preview_list_0".equals(tag)) {
          return new PreviewSkillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_preview_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERDROPDOWNVIEW: {
        if ("layout/item_user_dropdown_view_0".equals(tag)) {
          return new ActionbarSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dropdown_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIDEOSCOREBARBUTTON: {
        // Id 135 splits by qualifier as well. Both the sw755dp tag and the
        // default tag yield SingleLinearLayoutBinding (the same layout), each built from a one-element view array.
        if ("layout-sw755dp/item_video_score_bar_button_0".equals(tag)) {
          return new SingleLinearLayoutBinding(component, new View[]{view});
        }
        if ("layout/item_video_score_bar_button_0".equals(tag)) {
          return new SingleLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_video_score_bar_button is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMFOOTERVIEW: {
        if ("layout/list_item_footer_view_0".equals(tag)) {
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_footer_view is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMHEADERVIEW: {
        if ("layout/list_item_header_view_0".equals(tag)) {
          return new SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_view is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERFOOTERVIEW: {
        if ("layout/list_item_suggested_skills_filter_footer_view_0".equals(tag)) {
          return new ViewOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggested_skills_filter_footer_view is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSUGGESTEDSKILLSFILTERHEADERVIEW: {
        if ("layout/list_item_suggested_skills_filter_header_view_0".equals(tag)) {
          return new SuggestedSkillsFilterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggested_skills_filter_header_view is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMTEXTVIEW: {
        if ("layout/list_item_text_view_0".equals(tag)) {
          return new TextViewListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text_view is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMUSERVIEW: {
        if ("layout/list_item_user_view_0".equals(tag)) {
          return new UserViewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_view is invalid. Received: " + tag);
      }
      case LAYOUT_MACHINETRANSLATIONBANNER: {
        if ("layout/machine_translation_banner_0".equals(tag)) {
          return new TranslationBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_translation_banner is invalid. Received: " + tag);
      }
      case LAYOUT_MACHINETRANSLATIONBOTTOMBARPHONE: {
        if ("layout/machine_translation_bottom_bar_phone_0".equals(tag)) {
          return new TranslationBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_translation_bottom_bar_phone is invalid. Received: " + tag);
      }
      case LAYOUT_MATERIALDIALOGBUTTON: {
        if ("layout/material_dialog_button_0".equals(tag)) {
          return new JamButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_dialog_button is invalid. Received: " + tag);
      }
      case LAYOUT_OVERALLTITLEITEM: {
        if ("layout/overall_title_item_0".equals(tag)) {
          return new ScoreDividerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_title_item is invalid. Received: " + tag);
      }
      case LAYOUT_PHONEBOTTOMSHEET: {
        if ("layout/phone_bottom_sheet_0".equals(tag)) {
          return new PhonePopoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_PHONEFIRSTUSERPOPOVER: {
        if ("layout/phone_first_user_popover_0".equals(tag)) {
          return new FtupContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_first_user_popover is invalid. Received: " + tag);
      }
      case LAYOUT_PREFERENCECHECKBOXNOLEFTMARGIN: {
        if ("layout/preference_checkbox_no_left_margin_0".equals(tag)) {
          return new PreferenceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_checkbox_no_left_margin is invalid. Received: " + tag);
      }
      case LAYOUT_PREFERENCEFAMILYUSERINFO: {
        if ("layout/preference_family_user_info_0".equals(tag)) {
          return new SettingsProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_family_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_PREFERENCELISTDIALOGBUTTON: {
        if ("layout/preference_list_dialog_button_0".equals(tag)) {
          return new PreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preference_list_dialog_button is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Picks the binding class for an inflated layout from two inputs: the layout's internal id and the
   * tag string on the view's root. This part covers ids 151 to 200. The tag, not the id alone,
   * decides which class is built, because one layout name can have several resource variants.
   */
  // Creates the binding for layout ids 151 to 200, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers ids 151 to 200. Each case below returns a new binding or throws. An id in this block
    // that has no case here falls through to return null at the end.
    switch(internalId) {
        case  LAYOUT_PREFERENCEMANAGECHILDACCOUNTBUTTON: {
          if ("layout/preference_manage_child_account_button_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_manage_child_account_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCENOLEFTMARGIN: {
          if ("layout/preference_no_left_margin_0".equals(tag)) {
            return new PreferenceLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_no_left_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCESPINNER: {
          if ("layout/preference_spinner_0".equals(tag)) {
            return new SpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCEUSERINFO: {
          if ("layout/preference_user_info_0".equals(tag)) {
            return new SettingsAvatarNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIORITYASSESSMENTPOPOVER: {
          // Id 155 tests sw600dp first and builds PriorityAssessmentBinding2. The default tag
          // builds PriorityAssessmentBinding.
          if ("layout-sw600dp/priority_assessment_popover_0".equals(tag)) {
            return new PriorityAssessmentBinding2(component, view);
          }
          if ("layout/priority_assessment_popover_0".equals(tag)) {
            return new PriorityAssessmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for priority_assessment_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIORITYASSESSMENTSUBJECTVIEW: {
          // Id 156 tests the default tag first. A sw600dp root gets PriorityAssessmentViewBinding,
          // so the two folders produce classes with unrelated names.
          if ("layout/priority_assessment_subject_view_0".equals(tag)) {
            return new PriorityAssessmentSubjectBinding(component, view);
          }
          if ("layout-sw600dp/priority_assessment_subject_view_0".equals(tag)) {
            return new PriorityAssessmentViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for priority_assessment_subject_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDATIONINFOCONTAINER: {
          // Here the sw600dp variant and the unqualified one both give
          // RecommendationCardBinding (the same layout). The pairing goes by tag, not by how similar the class names
          // are.
          if ("layout-sw600dp/recommendation_info_container_0".equals(tag)) {
            return new RecommendationCardBinding(component, view);
          }
          if ("layout/recommendation_info_container_0".equals(tag)) {
            return new RecommendationCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recommendation_info_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLPLANDISCLAIMERVIEWHOLDER: {
          if ("layout/skill_plan_disclaimer_view_holder_0".equals(tag)) {
            return new SkillPlanDisclaimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_disclaimer_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLPLANLEVELONEVIEWHOLDER: {
          if ("layout/skill_plan_level_one_view_holder_0".equals(tag)) {
            return new SkillPlansLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_level_one_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLPLANLEVELTHREEANDPLUSVIEWHOLDER: {
          // For id 160, the default folder builds TitleAndSkillsBindingImpl and sw600dp builds
          // SkillPlansItemBindingImpl.
          if ("layout/skill_plan_level_three_and_plus_view_holder_0".equals(tag)) {
            return new TitleAndSkillsBindingImpl(component, view);
          }
          if ("layout-sw600dp/skill_plan_level_three_and_plus_view_holder_0".equals(tag)) {
            return new SkillPlansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_level_three_and_plus_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLPLANLEVELTWOVIEWHOLDER: {
          if ("layout/skill_plan_level_two_view_holder_0".equals(tag)) {
            return new SkillPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_level_two_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLPLANSINGLEPLANVIEWHOLDER: {
          if ("layout/skill_plan_single_plan_view_holder_0".equals(tag)) {
            return new SkillPlanTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_single_plan_view_holder is invalid. Received: " + tag);
        }
        // Case 163 sits before case 164 in this switch. Switch order has no effect, because each
        // label is a distinct constant.
        case  LAYOUT_SKILLPLANTITLEITEM: {
          if ("layout/skill_plan_title_item_0".equals(tag)) {
            return new SkillPlanTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_plan_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLPLANSLEVELDIVIDER: {
          if ("layout/skill_plans_level_divider_0".equals(tag)) {
            // Id 164 builds from a one-element array, mirroring the array case for the same id in
            // the View[] overload.
            return new SkillPlansLevelDividerBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for skill_plans_level_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_SNAPSHOTOVERALLLEVELITEM: {
          if ("layout/snapshot_overall_level_item_0".equals(tag)) {
            return new SnapshotHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_overall_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SNAPSHOTSTRANDLEVELITEM: {
          if ("layout/snapshot_strand_level_item_0".equals(tag)) {
            return new SnapshotStarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_strand_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SNAPSHOTSTRANDVIEW: {
          // Id 167 builds SnapshotStrandBinding2 for sw600dp and SnapshotStrandViewBinding for the
          // default folder.
          if ("layout-sw600dp/snapshot_strand_view_0".equals(tag)) {
            return new SnapshotStrandBinding2(component, view);
          }
          if ("layout/snapshot_strand_view_0".equals(tag)) {
            return new SnapshotStrandViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snapshot_strand_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPANISHBUTTON: {
          if ("layout/spanish_button_0".equals(tag)) {
            return new EsButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for spanish_button is invalid. Received: " + tag);
        }
        case  LAYOUT_STARITEM: {
          // Id 169 builds StarViewHolderBinding for sw600dp and StarCardBinding for the default
          // folder.
          if ("layout-sw600dp/star_item_0".equals(tag)) {
            return new StarViewHolderBinding(component, view);
          }
          if ("layout/star_item_0".equals(tag)) {
            return new StarCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for star_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STRANDVIEW: {
          // Id 170 tests the default tag first, which builds SnapshotSubjectsBinding, and then
          // sw600dp, which builds SnapshotSubjectsBinding2.
          if ("layout/strand_view_0".equals(tag)) {
            return new SnapshotSubjectsBinding(component, view);
          }
          if ("layout-sw600dp/strand_view_0".equals(tag)) {
            return new SnapshotSubjectsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for strand_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTEDSKILLSACTIONBARCUSTOMVIEW: {
          if ("layout/suggested_skills_action_bar_custom_view_0".equals(tag)) {
            return new SuggestedSkillsActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggested_skills_action_bar_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITFOOTERVIEW: {
          if ("layout/unit_footer_view_0".equals(tag)) {
            return new UnitFooterListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITHEADERVIEW: {
          if ("layout/unit_header_view_0".equals(tag)) {
            return new UnitHeaderListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYERPOPOVER: {
          if ("layout/video_player_popover_0".equals(tag)) {
            return new VideoTutorialPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACKNOWLEDGEMENTMENU: {
          if ("layout/view_acknowledgement_menu_0".equals(tag)) {
            // Ids 176, 180 and 183 wrap the root in a one-element array, and each also has a case
            // in the View[] overload.
            return new LiveMessageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_acknowledgement_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARENAACTIONBAR: {
          if ("layout/view_arena_action_bar_0".equals(tag)) {
            return new ArenaActionBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_arena_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAWARDSACTIONBAR: {
          if ("layout/view_awards_actionbar_0".equals(tag)) {
            return new ActionBarAwardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_awards_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAWARDSMETADATATEXT: {
          // Id 179 is the one case in this method keyed on layout-land. The default tag builds
          // AwardsMetadataBinding and the landscape tag builds AwardsMetadataBinding2.
          if ("layout/view_awards_metadata_text_0".equals(tag)) {
            return new AwardsMetadataBinding(component, view);
          }
          if ("layout-land/view_awards_metadata_text_0".equals(tag)) {
            return new AwardsMetadataBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_awards_metadata_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAWARDSSQUARES: {
          if ("layout/view_awards_squares_0".equals(tag)) {
            return new AwardsGridBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_awards_squares is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBENCHMARKTOPBAR: {
          if ("layout/view_benchmark_top_bar_0".equals(tag)) {
            return new PracticeTopBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_benchmark_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORY: {
          if ("layout/view_category_0".equals(tag)) {
            return new SkillCategoryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTUSDROPDOWN: {
          if ("layout/view_contact_us_dropdown_0".equals(tag)) {
            return new ContactUsSpinnerBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_contact_us_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEBUGMENU: {
          if ("layout/view_debug_menu_0".equals(tag)) {
            return new DebugMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_debug_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDROPDOWNBUTTONDIAGNOSTIC: {
          // Id 185 builds ListItemActionBinding3 for sw600dp and ListItemActionIconBinding for the
          // default folder.
          if ("layout-sw600dp/view_drop_down_button_diagnostic_0".equals(tag)) {
            return new ListItemActionBinding3(component, view);
          }
          if ("layout/view_drop_down_button_diagnostic_0".equals(tag)) {
            return new ListItemActionIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drop_down_button_diagnostic is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDYNAMICKEYBOARD: {
          // Id 186 is both array-built and two-tag. sw600dp builds SoftKeyboardBinding and the
          // default tag builds SoftKeyboardFocusBinding, the same split the View[] overload
          // repeats.
          if ("layout-sw600dp/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardBinding(component, new View[]{view});
          }
          if ("layout/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardFocusBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_dynamic_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERBENCHMARK: {
          if ("layout/view_footer_benchmark_0".equals(tag)) {
            return new QuizKeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_benchmark is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERPRACTICELEGACY: {
          if ("layout/view_footer_practice_legacy_0".equals(tag)) {
            return new PracticeFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_practice_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERQUIZ: {
          if ("layout/view_footer_quiz_0".equals(tag)) {
            return new QuizFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPJAMSACTIONBAR: {
          if ("layout/view_group_jams_action_bar_0".equals(tag)) {
            return new ActionBarMidaRoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_jams_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINSPECTORELEM: {
          if ("layout/view_inspector_elem_0".equals(tag)) {
            return new TokenInspectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_inspector_elem is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLIVEMESSAGE: {
          if ("layout/view_item_live_message_0".equals(tag)) {
            return new LiveMessageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_live_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLIVEMESSAGEINSTRUCTIONALTEXT: {
          if ("layout/view_item_live_message_instructional_text_0".equals(tag)) {
            return new SingleTextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_live_message_instructional_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIXLSEARCH: {
          if ("layout/view_ixl_search_0".equals(tag)) {
            return new SearchViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ixl_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEMDEFAULT: {
          if ("layout/view_list_item_default_0".equals(tag)) {
            return new ListItemActionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEMDROPDOWNDEFAULT: {
          if ("layout/view_list_item_drop_down_default_0".equals(tag)) {
            return new DropDownListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_drop_down_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEMESSAGEBUTTON: {
          if ("layout/view_live_message_button_0".equals(tag)) {
            return new LiveMessageButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_message_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEMESSAGEWINDOW: {
          if ("layout/view_live_message_window_0".equals(tag)) {
            return new RelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_message_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLWAEACTIONBAR: {
          if ("layout/view_lwae_action_bar_0".equals(tag)) {
            return new ActionBarLwaeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lwae_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMATERIALTEXTFIELD: {
          if ("layout/view_material_text_field_0".equals(tag)) {
            return new EditTextWithBackEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_material_text_field is invalid. Received: " + tag);
        }
    }
    // Reached for ids that have no case in this method.
    return null;
  }

  /**
   * Hands back the other mappers this one depends on, for the data binding library to use
   * alongside this one. The list has exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call, so two calls return lists holding distinct
    // objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. The ids run from 0 to 35; for
   * example, 35 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A localId absent from InnerBrLookup.sKeys yields null, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Entry point for a single root view. The layout resource id is turned into an internal id, and
   * the root's tag is required. The internal id's block of 50 then picks one of five methods,
   * which builds the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put, which covers any layout with no
    // binding in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids continue. For 0 the method returns null without reading the tag, so an
    // unknown layout with an untagged root does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in and handed unchanged to the block method, which
      // compares it with the expected strings.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so the call fails here with
      // RuntimeException. Without this check it would reach a case where every equals test fails,
      // and an IllegalArgumentException would follow.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Worked examples of (id - 1) / 50: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1,
        // id 124 gives 123 / 50 = 2, and id 245 gives 244 / 50 = 4. Subtracting 1 first keeps each
        // multiple of 50 in the block that ends with it.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Case 4 is the last block. A quotient of 5 or more has no case, and the method drops
        // through to return null.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout or for a quotient outside 0 to 4.
    return null;
  }

  /**
   * Reverse lookup from a root's tag string to its layout resource id, through
   * InnerLayoutIdLookup. Several tags can map to one id: "layout/view_timer_0" and
   * "layout-sw755dp/view_timer_0" both give R.layout.view_timer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any string that was not put, including tags with another folder
    // prefix, another suffix or different letter case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only when present. A missing tag yields 0, the same answer as a
    // null one, so 0 means "not a binding layout" here too.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Serves ids 201 to 245, chosen by getDataBinder when (id - 1) / 50 is 4; for example, (223 - 1)
   * / 50 = 4. It works like the other four block methods: one exact tag test per case, a new
   * binding on a match and IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int internalLayoutId, Object tag) {
    // All 45 ids from 201 to 245 have a case below, and anything else leaves the switch and
    // returns null.
    switch(internalLayoutId) {
      case LAYOUT_VIEWMYSCRIPT: {
        if ("layout/view_myscript_0".equals(tag)) {
          // Id 201 builds from a one-element array around the root. The View[] overload builds the
          // same class from the caller's array.
          return new MyscriptLayoutBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_myscript is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPARENTPRACTICEBANNER: {
        // For id 202, sw600dp builds SwitchUserBinding and the default folder builds
        // SwitchUserBinding2, both from a wrapped root.
        if ("layout-sw600dp/view_parent_practice_banner_0".equals(tag)) {
          return new SwitchUserBinding(bindingComponent, new View[]{view});
        }
        if ("layout/view_parent_practice_banner_0".equals(tag)) {
          return new SwitchUserBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_parent_practice_banner is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRACTICEACCOLADE: {
        if ("layout/view_practice_accolade_0".equals(tag)) {
          return new AccoladeBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_accolade is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRACTICEACTIONBAR: {
        if ("layout/view_practice_actionbar_0".equals(tag)) {
          return new ActionBarPracticeTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_practice_actionbar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRACTICESMARTSCORE: {
        if ("layout/view_practice_smart_score_0".equals(tag)) {
          return new ViewPracticeSmartScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_practice_smart_score is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRACTICESTAGEINFORMATION: {
        if ("layout/view_practice_stage_information_0".equals(tag)) {
          // Ids 206, 207 and 208 are consecutive array-built layouts. Each wraps the root here and
          // has a direct-array case in the View[] overload.
          return new StageViewBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_stage_information is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRACTICESTREAKSCORE: {
        if ("layout/view_practice_streak_score_0".equals(tag)) {
          return new StreakProgressBarBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_streak_score is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRACTICETOKEN: {
        if ("layout/view_practice_token_0".equals(tag)) {
          return new TokenNameProgressBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_practice_token is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRACTICETOPBAR: {
        if ("layout/view_practice_top_bar_0".equals(tag)) {
          // For id 209, the default folder builds PracticeScreenBinding and sw600dp builds
          // PracticeBindingImpl3.
          return new PracticeScreenBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/view_practice_top_bar_0".equals(tag)) {
          return new PracticeBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_practice_top_bar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPROBLEMS: {
        // Id 210 keys its variant on sw755dp. The default folder builds LinearLayoutNameBinding
        // and the sw755dp folder builds IconNameItemBinding.
        if ("layout/view_problems_0".equals(tag)) {
          return new LinearLayoutNameBinding(bindingComponent, view);
        }
        if ("layout-sw755dp/view_problems_0".equals(tag)) {
          return new IconNameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_problems is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWQUIZACTIONBAR: {
        if ("layout/view_quiz_action_bar_0".equals(tag)) {
          return new QuizActionBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_action_bar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECOMMENDATION: {
        if ("layout/view_recommendation_0".equals(tag)) {
          return new ViewRecommendationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECOMMENDATIONCARDSNAPSHOT: {
        if ("layout/view_recommendation_card_snapshot_0".equals(tag)) {
          return new SnapshotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_card_snapshot is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECOMMENDATIONCARDTITLE: {
        if ("layout/view_recommendation_card_title_0".equals(tag)) {
          // Id 214 is array-built, like 201 to 203 and 206 to 208, and its tag appears again in
          // the View[] overload.
          return new RecommendationBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recommendation_card_title is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECOMMENDATIONGUESTHEADER: {
        if ("layout/view_recommendation_guest_header_0".equals(tag)) {
          return new RecommendationsGuestHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_guest_header is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECOMMENDATIONPROGRESSSPINNER: {
        if ("layout/view_recommendation_progress_spinner_0".equals(tag)) {
          return new ProgressBarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_progress_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECOMMENDATIONSIGNEDINGRADEENTRYHEADER: {
        if ("layout/view_recommendation_signed_in_grade_entry_header_0".equals(tag)) {
          return new ViewRecommendationSignedInGradeEntryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendation_signed_in_grade_entry_header is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECOMMENDATIONSBOTTOMSHEET: {
        if ("layout/view_recommendations_bottom_sheet_0".equals(tag)) {
          return new RecommendationsBottomSheetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recommendations_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWREQUESTPASSWORDINPUTFIELDS: {
        if ("layout/view_request_password_input_fields_0".equals(tag)) {
          return new RequestInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_request_password_input_fields is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWREQUESTUSERNAMEINPUTFIELDS: {
        if ("layout/view_request_username_input_fields_0".equals(tag)) {
          return new RequestInfoEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_request_username_input_fields is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSCRATCHPADBUTTONS: {
        if ("layout/view_scratchpad_buttons_0".equals(tag)) {
          return new PracticeToolsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_scratchpad_buttons is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSCRATCHPADBUTTONSOLD: {
        if ("layout/view_scratchpad_buttons_old_0".equals(tag)) {
          return new ScratchpadToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_scratchpad_buttons_old is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSEARCHICON: {
        if ("layout/view_search_icon_0".equals(tag)) {
          return new PreferenceWidgetFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_icon is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSEARCHSUBJECTHEADER: {
        if ("layout/view_search_subject_header_0".equals(tag)) {
          return new SearchSubjectHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_subject_header is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSECRETWORDERRORFIELDS: {
        // Id 225 builds ForgotSecretWordButtonsBinding for either tag. The two tests differ only
        // in their folder prefix.
        if ("layout/view_secret_word_error_fields_0".equals(tag)) {
          return new ForgotSecretWordButtonsBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/view_secret_word_error_fields_0".equals(tag)) {
          return new ForgotSecretWordButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_secret_word_error_fields is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSECRETWORDFIELDS: {
        if ("layout/view_secret_word_fields_0".equals(tag)) {
          return new SecretWordTextFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_secret_word_fields is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSKILL: {
        if ("layout/view_skill_0".equals(tag)) {
          return new SkillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSKILLSUMMARYSTAT: {
        if ("layout/view_skill_summary_stat_0".equals(tag)) {
          // Ids 228 and 232 are the remaining array-built layouts before the toolbar tabs. Each is
          // listed again in the View[] overload.
          return new SkillSummaryStatBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_stat is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSKILLSUMMARYSTATS: {
        if ("layout/view_skill_summary_stats_0".equals(tag)) {
          return new SkillSummaryStatsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_stats is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSKILLSUMMARYTESTTOOL: {
        if ("layout/view_skill_summary_test_tool_0".equals(tag)) {
          return new SkillSummaryTestToolBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_test_tool is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSKILLSUMMARYTITLE: {
        if ("layout/view_skill_summary_title_0".equals(tag)) {
          return new SkillSummaryMasteryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_summary_title is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSTAGEARROWINDICATOR: {
        if ("layout/view_stage_arrow_indicator_0".equals(tag)) {
          return new StageInfoBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stage_arrow_indicator is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSTATSENTERDIAGNOSTICPOPOVER: {
        if ("layout/view_stats_enter_diagnostic_popover_0".equals(tag)) {
          return new DiagnosticPopoverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stats_enter_diagnostic_popover is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSUBJECTNAVIGATION: {
        if ("layout/view_subject_navigation_0".equals(tag)) {
          return new ContentRecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_subject_navigation is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSUPERCATEGORYHEADER: {
        if ("layout/view_supercategory_header_0".equals(tag)) {
          return new SupercategoryHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_supercategory_header is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTIMER: {
        if ("layout/view_timer_0".equals(tag)) {
          // Id 236 follows the sw755dp split: ChronometerBinding for the default folder and
          // ChronometerIconBindingImpl for sw755dp.
          return new ChronometerBinding(bindingComponent, view);
        }
        if ("layout-sw755dp/view_timer_0".equals(tag)) {
          return new ChronometerIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTIMERPROBLEMSPINNER: {
        if ("layout/view_timer_problem_spinner_0".equals(tag)) {
          return new ViewTimerProblemSpinnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_problem_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTIMERPROBLEMSDROPDOWN: {
        if ("layout/view_timer_problems_dropdown_0".equals(tag)) {
          return new IconNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_problems_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTIMERPROBLEMSPRACTICE: {
        if ("layout/view_timer_problems_practice_0".equals(tag)) {
          return new TimerProblemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_problems_practice is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTOOLBARTABSFIXEDSIZE: {
        if ("layout/view_toolbar_tabs_fixed_size_0".equals(tag)) {
          // Ids 240 and 241 both build from arrays but name different classes,
          // ToolbarTabsFixedSizeBinding and ToolbarTabsBindingImpl.
          return new ToolbarTabsFixedSizeBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_tabs_fixed_size is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTOOLBARTABSVARIABLESIZE: {
        if ("layout/view_toolbar_tabs_variable_size_0".equals(tag)) {
          return new ToolbarTabsBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_tabs_variable_size is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWUNIT: {
        if ("layout/view_unit_0".equals(tag)) {
          return new UnitCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_unit is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWUSERANDSETTINGSACTIONVIEW: {
        if ("layout/view_user_and_settings_action_view_0".equals(tag)) {
          return new ListItemActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_and_settings_action_view is invalid. Received: " + tag);
      }
      case LAYOUT_WARNINGRETRYBUTTON: {
        if ("layout/warning_retry_button_0".equals(tag)) {
          // Id 244 is the last array-built layout. It wraps the root here and also appears at the
          // end of the View[] overload.
          return new WarningRetryBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for warning_retry_button is invalid. Received: " + tag);
      }
      case LAYOUT_WRAPPERFRAGMENTBOTTOMNAVIGATION: {
        // Id 245, the highest internal id, is the last case in the last block method.
        if ("layout/wrapper_fragment_bottom_navigation_0".equals(tag)) {
          return new CustomToolbarWrapperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wrapper_fragment_bottom_navigation is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this method.
    return null;
  }

  // Maps a layout id and a set of views to the matching generated binding class,
  // checking the root view's tag along the way.

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Entry point for layouts built from several root views. A null or empty array yields null
    // before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same resource-to-internal-id lookup as the single-view overload, with 0 for unknown
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other entries in the array are passed to the
      // constructor without any check.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout whose first root has no tag fails here instead
      // of reaching a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the internal id directly instead of blocks of 50. It lists only the 26
      // ids whose binding classes take an array. Every other id, for example 1 for
      // activity_about_us, leaves the switch and returns null.
      switch(localizedLayoutId) {
        // Each case here has a twin in a block method that wraps a single root in a one-element
        // array. The two must name the same class and the same tag strings, or the two paths would
        // disagree about one layout.
        case  LAYOUT_DIALOGSTAGEINFOPOPOVER: {
          if ("layout/dialog_stage_info_popover_0".equals(tag)) {
            return new StageStatusBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for dialog_stage_info_popover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSLINKSSOBUTTON: {
          if ("layout/item_classlink_sso_button_0".equals(tag)) {
            return new SingleLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_classlink_sso_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEVERSSOBUTTON: {
          if ("layout/item_clever_sso_button_0".equals(tag)) {
            return new RelativeLayoutPairBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_clever_sso_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEBUGBUTTON: {
          if ("layout/item_debug_button_0".equals(tag)) {
            return new DebugButtonBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_debug_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEBUGSWITCH: {
          if ("layout/item_debug_switch_0".equals(tag)) {
            return new DebugSwitchBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_debug_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMESSAGEBUTTON: {
          if ("layout/item_live_message_button_0".equals(tag)) {
            return new LiveMessageButtonBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_live_message_button is invalid. Received: " + tag);
        }
        // Example: id 124 with tag "layout-sw755dp/item_lwae_score_bar_button_0" fails the first
        // test, passes the second and returns LinearLayoutBindingImpl over the caller's array.
        case  LAYOUT_ITEMLWAESCOREBARBUTTON: {
          if ("layout/item_lwae_score_bar_button_0".equals(tag)) {
            return new LinearLayoutBindingImpl(bindingComponent, views);
          }
          if ("layout-sw755dp/item_lwae_score_bar_button_0".equals(tag)) {
            return new LinearLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_lwae_score_bar_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQRCODEBUTTON: {
          if ("layout/item_qr_code_button_0".equals(tag)) {
            return new ImageOnlyBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_qr_code_button is invalid. Received: " + tag);
        }
        // The sw755dp variant and the default both get
        // SingleLinearLayoutBinding. A new qualifier folder for this layout needs its own tag
        // check, or it throws below.
        case  LAYOUT_ITEMVIDEOSCOREBARBUTTON: {
          if ("layout-sw755dp/item_video_score_bar_button_0".equals(tag)) {
            return new SingleLinearLayoutBinding(bindingComponent, views);
          }
          if ("layout/item_video_score_bar_button_0".equals(tag)) {
            return new SingleLinearLayoutBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_video_score_bar_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLPLANSLEVELDIVIDER: {
          if ("layout/skill_plans_level_divider_0".equals(tag)) {
            return new SkillPlansLevelDividerBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for skill_plans_level_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACKNOWLEDGEMENTMENU: {
          if ("layout/view_acknowledgement_menu_0".equals(tag)) {
            return new LiveMessageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_acknowledgement_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAWARDSSQUARES: {
          if ("layout/view_awards_squares_0".equals(tag)) {
            return new AwardsGridBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_awards_squares is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTUSDROPDOWN: {
          if ("layout/view_contact_us_dropdown_0".equals(tag)) {
            return new ContactUsSpinnerBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_contact_us_dropdown is invalid. Received: " + tag);
        }
        // Id 186 keeps the same two-class split as its single-view case: sw600dp gives
        // SoftKeyboardBinding and the default folder gives SoftKeyboardFocusBinding.
        case  LAYOUT_VIEWDYNAMICKEYBOARD: {
          if ("layout-sw600dp/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardBinding(bindingComponent, views);
          }
          if ("layout/view_dynamic_keyboard_0".equals(tag)) {
            return new SoftKeyboardFocusBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYSCRIPT: {
          if ("layout/view_myscript_0".equals(tag)) {
            return new MyscriptLayoutBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_myscript is invalid. Received: " + tag);
        }
        // The sw600dp variant maps to SwitchUserBinding and the default folder to
        // SwitchUserBinding2. The choice follows the tag, not the class names.
        case  LAYOUT_VIEWPARENTPRACTICEBANNER: {
          if ("layout-sw600dp/view_parent_practice_banner_0".equals(tag)) {
            return new SwitchUserBinding(bindingComponent, views);
          }
          if ("layout/view_parent_practice_banner_0".equals(tag)) {
            return new SwitchUserBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_parent_practice_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRACTICEACCOLADE: {
          if ("layout/view_practice_accolade_0".equals(tag)) {
            return new AccoladeBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_accolade is invalid. Received: " + tag);
        }
        // Ids 206 to 208 pass the whole array to their constructors, matching the wrapped
        // single-root calls in internalGetViewDataBinding4.
        case  LAYOUT_VIEWPRACTICESTAGEINFORMATION: {
          if ("layout/view_practice_stage_information_0".equals(tag)) {
            return new StageViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_stage_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRACTICESTREAKSCORE: {
          if ("layout/view_practice_streak_score_0".equals(tag)) {
            return new StreakProgressBarBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_streak_score is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRACTICETOKEN: {
          if ("layout/view_practice_token_0".equals(tag)) {
            return new TokenNameProgressBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_practice_token is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOMMENDATIONCARDTITLE: {
          if ("layout/view_recommendation_card_title_0".equals(tag)) {
            return new RecommendationBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_recommendation_card_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSKILLSUMMARYSTAT: {
          if ("layout/view_skill_summary_stat_0".equals(tag)) {
            return new SkillSummaryStatBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_skill_summary_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAGEARROWINDICATOR: {
          if ("layout/view_stage_arrow_indicator_0".equals(tag)) {
            return new StageInfoBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_stage_arrow_indicator is invalid. Received: " + tag);
        }
        // Ids 240 and 241 are the toolbar-tab pair. Each builds its own class from the array, as
        // in its single-view case.
        case  LAYOUT_VIEWTOOLBARTABSFIXEDSIZE: {
          if ("layout/view_toolbar_tabs_fixed_size_0".equals(tag)) {
            return new ToolbarTabsFixedSizeBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_tabs_fixed_size is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARTABSVARIABLESIZE: {
          if ("layout/view_toolbar_tabs_variable_size_0".equals(tag)) {
            return new ToolbarTabsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_tabs_variable_size is invalid. Received: " + tag);
        }
        // Id 244 is the highest id handled by this overload.
        case  LAYOUT_WARNINGRETRYBUTTON: {
          if ("layout/warning_retry_button_0".equals(tag)) {
            return new WarningRetryBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for warning_retry_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout, or for a known one with no array-built binding.
    return null;
  }

  /**
   * Holds two static lookup tables: binding variable ids to variable names, and layout tags to
   * layout resource ids. Both tables are filled once in static blocks and only read afterwards.
   */
  // Maps binding variable IDs to their variable names.
  private static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 35 to their names and is sized to those 36 entries. The ids
     * are consecutive, and the names follow ascending character-code order. SparseArray.get
     * returns null for any id outside the range, which convertBrIdToString passes on.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all". The underscore has a lower character code than every lower-case letter, so
      // this entry fits the ascending order used below.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "basePracticeViewModel");
      sKeys.put(3, "calculatorViewModel");
      sKeys.put(4, "dialog");
      sKeys.put(5, "entry");
      sKeys.put(6, "filter");
      sKeys.put(7, "formattedDate");
      sKeys.put(8, "fragment");
      sKeys.put(9, "holder");
      sKeys.put(10, "invite");
      sKeys.put(11, "isGuest");
      sKeys.put(12, "isLastItem");
      sKeys.put(13, "isReturnToOriginalSkillBannerVisible");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isShareButtonVisible");
      sKeys.put(16, "isStudentGuest");
      sKeys.put(17, "isrViewModel");
      sKeys.put(18, "itemViewModel");
      sKeys.put(19, "keyboardViewModel");
      sKeys.put(20, "listener");
      sKeys.put(21, "loginActivityViewModel");
      sKeys.put(22, "onTouchViewModel");
      sKeys.put(23, "participant");
      sKeys.put(24, "practiceViewModel");
      sKeys.put(25, "presenter");
      sKeys.put(26, "quiz");
      sKeys.put(27, "quizViewModel");
      sKeys.put(28, "recommendation");
      sKeys.put(29, "root");
      sKeys.put(30, "scratchpadViewModel");
      sKeys.put(31, "showTranslationIcon");
      sKeys.put(32, "skill");
      sKeys.put(33, "spanishSupported");
      sKeys.put(34, "statsViewModel");
      // 35 is the highest id, so convertBrIdToString(36) returns null.
      sKeys.put(35, "viewModel");
    }
  }

  // Maps layout tags to their layout resource IDs.
  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its layout resource id. It holds 270 entries: one default tag for
     * each of the 245 layouts plus 25 qualified variants. An initial capacity of 270 makes HashMap
     * allocate 512 buckets, with a resize threshold of 384, so the table does not grow while the
     * block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(270);

    static {
      // Keys take the same form as the tags tested in the binding methods: folder, slash, layout
      // name, then _0. Values are the same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // internal numbers.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_arena_0", R.layout.activity_arena);
      sKeys.put("layout/activity_arena_choice_0", R.layout.activity_arena_choice);
      sKeys.put("layout/activity_benchmark_arena_0", R.layout.activity_benchmark_arena);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_group_jam_header_item_0", R.layout.activity_group_jam_header_item);
      sKeys.put("layout/activity_group_jam_practice_0", R.layout.activity_group_jam_practice);
      sKeys.put("layout/activity_group_jam_practice_header_0", R.layout.activity_group_jam_practice_header);
      sKeys.put("layout/activity_inspector_0", R.layout.activity_inspector);
      sKeys.put("layout/activity_launch_card_0", R.layout.activity_launch_card);
      sKeys.put("layout/activity_learn_with_example_0", R.layout.activity_learn_with_example);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_playground_0", R.layout.activity_playground);
      sKeys.put("layout/activity_practice_0", R.layout.activity_practice);
      sKeys.put("layout/activity_preferences_0", R.layout.activity_preferences);
      sKeys.put("layout/activity_quiz_end_popup_0", R.layout.activity_quiz_end_popup);
      sKeys.put("layout/activity_quiz_practice_0", R.layout.activity_quiz_practice);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_webview_0", R.layout.activity_settings_webview);
      sKeys.put("layout/activity_skill_preview_0", R.layout.activity_skill_preview);
      sKeys.put("layout/activity_skill_summary_0", R.layout.activity_skill_summary);
      sKeys.put("layout/activity_suggested_skills_0", R.layout.activity_suggested_skills);
      sKeys.put("layout/activity_tab_navigation_0", R.layout.activity_tab_navigation);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_video_test_0", R.layout.activity_video_test);
      sKeys.put("layout/activity_web_login_0", R.layout.activity_web_login);
      sKeys.put("layout/assessment_completed_banner_0", R.layout.assessment_completed_banner);
      // A variant key maps to the same resource id as its default key. getLayoutId therefore
      // returns R.layout.assessment_completed_banner for either folder, while getDataBinder still
      // tells the two apart by tag.
      sKeys.put("layout-sw600dp/assessment_completed_banner_0", R.layout.assessment_completed_banner);
      sKeys.put("layout/audio_test_fragment_0", R.layout.audio_test_fragment);
      sKeys.put("layout/audio_test_popover_raise_hand_0", R.layout.audio_test_popover_raise_hand);
      sKeys.put("layout/benchmark_completed_dialog_0", R.layout.benchmark_completed_dialog);
      sKeys.put("layout/benchmark_timedout_dialog_0", R.layout.benchmark_timedout_dialog);
      sKeys.put("layout/benchmark_welcome_dialog_0", R.layout.benchmark_welcome_dialog);
      sKeys.put("layout/button_forgot_secret_word_0", R.layout.button_forgot_secret_word);
      sKeys.put("layout/button_try_again_0", R.layout.button_try_again);
      sKeys.put("layout/calculator_webview_layout_0", R.layout.calculator_webview_layout);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/diagnostic_first_user_popover_0", R.layout.diagnostic_first_user_popover);
      sKeys.put("layout-sw600dp/diagnostic_first_user_popover_0", R.layout.diagnostic_first_user_popover);
      sKeys.put("layout/dialog_avatar_picker_0", R.layout.dialog_avatar_picker);
      sKeys.put("layout/dialog_award_0", R.layout.dialog_award);
      sKeys.put("layout/dialog_award_context_menu_0", R.layout.dialog_award_context_menu);
      sKeys.put("layout/dialog_contact_us_0", R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_countdown_0", R.layout.dialog_countdown);
      sKeys.put("layout/dialog_debug_0", R.layout.dialog_debug);
      sKeys.put("layout-sw600dp/dialog_dev_settings_0", R.layout.dialog_dev_settings);
      sKeys.put("layout/dialog_dev_settings_0", R.layout.dialog_dev_settings);
      sKeys.put("layout/dialog_group_jam_ended_0", R.layout.dialog_group_jam_ended);
      sKeys.put("layout/dialog_info_popover_0", R.layout.dialog_info_popover);
      sKeys.put("layout/dialog_inskill_recommendations_0", R.layout.dialog_inskill_recommendations);
      sKeys.put("layout/dialog_matrix_size_0", R.layout.dialog_matrix_size);
      sKeys.put("layout/dialog_parental_consent_0", R.layout.dialog_parental_consent);
      sKeys.put("layout-sw600dp/dialog_parental_consent_0", R.layout.dialog_parental_consent);
      sKeys.put("layout/dialog_practice_accolades_0", R.layout.dialog_practice_accolades);
      sKeys.put("layout/dialog_practice_stage_intro_0", R.layout.dialog_practice_stage_intro);
      sKeys.put("layout/dialog_preference_avatar_0", R.layout.dialog_preference_avatar);
      sKeys.put("layout/dialog_preference_password_0", R.layout.dialog_preference_password);
      sKeys.put("layout/dialog_preference_title_0", R.layout.dialog_preference_title);
      sKeys.put("layout/dialog_spinner_0", R.layout.dialog_spinner);
      sKeys.put("layout/dialog_stage_info_popover_0", R.layout.dialog_stage_info_popover);
      sKeys.put("layout/dialog_two_finger_scroll_0", R.layout.dialog_two_finger_scroll);
      sKeys.put("layout/ela_dialog_award_0", R.layout.ela_dialog_award);
      sKeys.put("layout/end_of_video_tutorial_preview_0", R.layout.end_of_video_tutorial_preview);
      sKeys.put("layout/enter_diagnostic_popover_star_item_0", R.layout.enter_diagnostic_popover_star_item);
      sKeys.put("layout/enter_diagnostic_popover_strand_view_0", R.layout.enter_diagnostic_popover_strand_view);
      sKeys.put("layout/filters_bar_0", R.layout.filters_bar);
      sKeys.put("layout/fragment_all_skills_0", R.layout.fragment_all_skills);
      sKeys.put("layout/fragment_awards_0", R.layout.fragment_awards);
      sKeys.put("layout/fragment_benchmark_progress_highlight_0", R.layout.fragment_benchmark_progress_highlight);
      sKeys.put("layout/fragment_benchmark_recommendations_highlight_0", R.layout.fragment_benchmark_recommendations_highlight);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_choose_edition_0", R.layout.fragment_choose_edition);
      sKeys.put("layout/fragment_crunching_data_0", R.layout.fragment_crunching_data);
      sKeys.put("layout/fragment_diagnostic_0", R.layout.fragment_diagnostic);
      sKeys.put("layout/fragment_ela_awards_0", R.layout.fragment_ela_awards);
      sKeys.put("layout/fragment_from_your_teacher_0", R.layout.fragment_from_your_teacher);
      sKeys.put("layout/fragment_guest_awards_0", R.layout.fragment_guest_awards);
      sKeys.put("layout/fragment_live_message_0", R.layout.fragment_live_message);
      sKeys.put("layout/fragment_login_subuser_0", R.layout.fragment_login_subuser);
      sKeys.put("layout/fragment_math_awards_0", R.layout.fragment_math_awards);
      // The landscape tag for fragment_math_awards points to the same resource id as the default
      // tag, matching the two tests in case 77.
      sKeys.put("layout-land/fragment_math_awards_0", R.layout.fragment_math_awards);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout-sw600dp/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_practice_0", R.layout.fragment_practice);
      sKeys.put("layout/fragment_practice_limit_0", R.layout.fragment_practice_limit);
      sKeys.put("layout/fragment_qr_confirmation_0", R.layout.fragment_qr_confirmation);
      sKeys.put("layout/fragment_question_choice_0", R.layout.fragment_question_choice);
      sKeys.put("layout/fragment_quiz_home_0", R.layout.fragment_quiz_home);
      sKeys.put("layout/fragment_recommendations_0", R.layout.fragment_recommendations);
      sKeys.put("layout/fragment_skill_plan_outline_0", R.layout.fragment_skill_plan_outline);
      sKeys.put("layout/fragment_skill_plans_home_0", R.layout.fragment_skill_plans_home);
      sKeys.put("layout/fragment_skill_preview_0", R.layout.fragment_skill_preview);
      sKeys.put("layout/fragment_stats_highlight_0", R.layout.fragment_stats_highlight);
      sKeys.put("layout/fragment_stats_highlight_card_0", R.layout.fragment_stats_highlight_card);
      sKeys.put("layout/fragment_stats_highlight_fully_updated_0", R.layout.fragment_stats_highlight_fully_updated);
      sKeys.put("layout/fragment_strand_detail_0", R.layout.fragment_strand_detail);
      sKeys.put("layout/fragment_swipeable_dialog_0", R.layout.fragment_swipeable_dialog);
      sKeys.put("layout/fragment_warning_0", R.layout.fragment_warning);
      sKeys.put("layout/group_jam_banner_layout_0", R.layout.group_jam_banner_layout);
      sKeys.put("layout/group_jam_banner_listitem_0", R.layout.group_jam_banner_listitem);
      sKeys.put("layout/isr_item_0", R.layout.isr_item);
      sKeys.put("layout/item_actionbar_awards_dropdown_0", R.layout.item_actionbar_awards_dropdown);
      sKeys.put("layout/item_actionbar_subuser_dropdown_0", R.layout.item_actionbar_subuser_dropdown);
      sKeys.put("layout/item_actionbar_subuser_view_avatar_0", R.layout.item_actionbar_subuser_view_avatar);
      sKeys.put("layout/item_actionbar_subuser_view_name_0", R.layout.item_actionbar_subuser_view_name);
      sKeys.put("layout/item_award_0", R.layout.item_award);
      sKeys.put("layout/item_awards_icon_0", R.layout.item_awards_icon);
      sKeys.put("layout/item_bottomsheet_recommendation_header_0", R.layout.item_bottomsheet_recommendation_header);
      sKeys.put("layout/item_challenge_skill_0", R.layout.item_challenge_skill);
      sKeys.put("layout/item_challenge_skill_completed_0", R.layout.item_challenge_skill_completed);
      sKeys.put("layout/item_challenge_skill_won_0", R.layout.item_challenge_skill_won);
      sKeys.put("layout/item_choose_edition_country_0", R.layout.item_choose_edition_country);
      sKeys.put("layout/item_classlink_sso_button_0", R.layout.item_classlink_sso_button);
      sKeys.put("layout/item_clever_sso_button_0", R.layout.item_clever_sso_button);
      sKeys.put("layout/item_debug_button_0", R.layout.item_debug_button);
      sKeys.put("layout/item_debug_switch_0", R.layout.item_debug_switch);
      sKeys.put("layout/item_ela_awards_category_header_0", R.layout.item_ela_awards_category_header);
      sKeys.put("layout/item_ela_awards_grid_entry_0", R.layout.item_ela_awards_grid_entry);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_filter_dropdown_0", R.layout.item_filter_dropdown);
      sKeys.put("layout-sw600dp/item_from_your_teacher_diagnostic_banner_0", R.layout.item_from_your_teacher_diagnostic_banner);
      sKeys.put("layout/item_from_your_teacher_diagnostic_banner_0", R.layout.item_from_your_teacher_diagnostic_banner);
      sKeys.put("layout/item_from_your_teacher_priority_assessments_banner_0", R.layout.item_from_your_teacher_priority_assessments_banner);
      sKeys.put("layout/item_from_your_teacher_quiz_card_0", R.layout.item_from_your_teacher_quiz_card);
      sKeys.put("layout/item_from_your_teacher_suggested_skill_0", R.layout.item_from_your_teacher_suggested_skill);
      sKeys.put("layout/item_group_jam_popup_0", R.layout.item_group_jam_popup);
      sKeys.put("layout/item_keyboard_button_0", R.layout.item_keyboard_button);
      sKeys.put("layout/item_live_message_button_0", R.layout.item_live_message_button);
      sKeys.put("layout/item_login_subaccount_0", R.layout.item_login_subaccount);
      sKeys.put("layout/item_lwae_score_bar_button_0", R.layout.item_lwae_score_bar_button);
      // Both tags of item_lwae_score_bar_button resolve to one resource id. The sw755dp prefix is
      // part of the key, so the lookup stays exact.
      sKeys.put("layout-sw755dp/item_lwae_score_bar_button_0", R.layout.item_lwae_score_bar_button);
      sKeys.put("layout/item_progress_bar_0", R.layout.item_progress_bar);
      sKeys.put("layout/item_qr_code_button_0", R.layout.item_qr_code_button);
      sKeys.put("layout/item_quiz_home_info_assigned_0", R.layout.item_quiz_home_info_assigned);
      sKeys.put("layout/item_quiz_home_info_completed_0", R.layout.item_quiz_home_info_completed);
      sKeys.put("layout/item_quiz_question_status_0", R.layout.item_quiz_question_status);
      sKeys.put("layout-sw600dp/item_search_list_0", R.layout.item_search_list);
      sKeys.put("layout/item_search_list_0", R.layout.item_search_list);
      sKeys.put("layout/item_select_grade_dropdown_0", R.layout.item_select_grade_dropdown);
      sKeys.put("layout/item_select_roster_dropdown_0", R.layout.item_select_roster_dropdown);
      sKeys.put("layout/item_skill_preview_list_0", R.layout.item_skill_preview_list);
      sKeys.put("layout/item_user_dropdown_view_0", R.layout.item_user_dropdown_view);
      sKeys.put("layout-sw755dp/item_video_score_bar_button_0", R.layout.item_video_score_bar_button);
      sKeys.put("layout/item_video_score_bar_button_0", R.layout.item_video_score_bar_button);
      sKeys.put("layout/list_item_footer_view_0", R.layout.list_item_footer_view);
      sKeys.put("layout/list_item_header_view_0", R.layout.list_item_header_view);
      sKeys.put("layout/list_item_suggested_skills_filter_footer_view_0", R.layout.list_item_suggested_skills_filter_footer_view);
      sKeys.put("layout/list_item_suggested_skills_filter_header_view_0", R.layout.list_item_suggested_skills_filter_header_view);
      sKeys.put("layout/list_item_text_view_0", R.layout.list_item_text_view);
      sKeys.put("layout/list_item_user_view_0", R.layout.list_item_user_view);
      sKeys.put("layout/machine_translation_banner_0", R.layout.machine_translation_banner);
      sKeys.put("layout/machine_translation_bottom_bar_phone_0", R.layout.machine_translation_bottom_bar_phone);
      sKeys.put("layout/material_dialog_button_0", R.layout.material_dialog_button);
      sKeys.put("layout/overall_title_item_0", R.layout.overall_title_item);
      sKeys.put("layout/phone_bottom_sheet_0", R.layout.phone_bottom_sheet);
      sKeys.put("layout/phone_first_user_popover_0", R.layout.phone_first_user_popover);
      sKeys.put("layout/preference_checkbox_no_left_margin_0", R.layout.preference_checkbox_no_left_margin);
      sKeys.put("layout/preference_family_user_info_0", R.layout.preference_family_user_info);
      sKeys.put("layout/preference_list_dialog_button_0", R.layout.preference_list_dialog_button);
      sKeys.put("layout/preference_manage_child_account_button_0", R.layout.preference_manage_child_account_button);
      sKeys.put("layout/preference_no_left_margin_0", R.layout.preference_no_left_margin);
      sKeys.put("layout/preference_spinner_0", R.layout.preference_spinner);
      sKeys.put("layout/preference_user_info_0", R.layout.preference_user_info);
      sKeys.put("layout-sw600dp/priority_assessment_popover_0", R.layout.priority_assessment_popover);
      sKeys.put("layout/priority_assessment_popover_0", R.layout.priority_assessment_popover);
      sKeys.put("layout/priority_assessment_subject_view_0", R.layout.priority_assessment_subject_view);
      sKeys.put("layout-sw600dp/priority_assessment_subject_view_0", R.layout.priority_assessment_subject_view);
      sKeys.put("layout-sw600dp/recommendation_info_container_0", R.layout.recommendation_info_container);
      sKeys.put("layout/recommendation_info_container_0", R.layout.recommendation_info_container);
      sKeys.put("layout/skill_plan_disclaimer_view_holder_0", R.layout.skill_plan_disclaimer_view_holder);
      sKeys.put("layout/skill_plan_level_one_view_holder_0", R.layout.skill_plan_level_one_view_holder);
      sKeys.put("layout/skill_plan_level_three_and_plus_view_holder_0", R.layout.skill_plan_level_three_and_plus_view_holder);
      sKeys.put("layout-sw600dp/skill_plan_level_three_and_plus_view_holder_0", R.layout.skill_plan_level_three_and_plus_view_holder);
      sKeys.put("layout/skill_plan_level_two_view_holder_0", R.layout.skill_plan_level_two_view_holder);
      sKeys.put("layout/skill_plan_single_plan_view_holder_0", R.layout.skill_plan_single_plan_view_holder);
      sKeys.put("layout/skill_plan_title_item_0", R.layout.skill_plan_title_item);
      sKeys.put("layout/skill_plans_level_divider_0", R.layout.skill_plans_level_divider);
      sKeys.put("layout/snapshot_overall_level_item_0", R.layout.snapshot_overall_level_item);
      sKeys.put("layout/snapshot_strand_level_item_0", R.layout.snapshot_strand_level_item);
      sKeys.put("layout-sw600dp/snapshot_strand_view_0", R.layout.snapshot_strand_view);
      sKeys.put("layout/snapshot_strand_view_0", R.layout.snapshot_strand_view);
      sKeys.put("layout/spanish_button_0", R.layout.spanish_button);
      sKeys.put("layout-sw600dp/star_item_0", R.layout.star_item);
      sKeys.put("layout/star_item_0", R.layout.star_item);
      sKeys.put("layout/strand_view_0", R.layout.strand_view);
      sKeys.put("layout-sw600dp/strand_view_0", R.layout.strand_view);
      sKeys.put("layout/suggested_skills_action_bar_custom_view_0", R.layout.suggested_skills_action_bar_custom_view);
      sKeys.put("layout/suggested_skills_filter_item_0", R.layout.suggested_skills_filter_item);
      sKeys.put("layout/unit_footer_view_0", R.layout.unit_footer_view);
      sKeys.put("layout/unit_header_view_0", R.layout.unit_header_view);
      sKeys.put("layout/video_player_popover_0", R.layout.video_player_popover);
      sKeys.put("layout/view_acknowledgement_menu_0", R.layout.view_acknowledgement_menu);
      sKeys.put("layout/view_arena_action_bar_0", R.layout.view_arena_action_bar);
      sKeys.put("layout/view_awards_actionbar_0", R.layout.view_awards_actionbar);
      sKeys.put("layout/view_awards_metadata_text_0", R.layout.view_awards_metadata_text);
      sKeys.put("layout-land/view_awards_metadata_text_0", R.layout.view_awards_metadata_text);
      sKeys.put("layout/view_awards_squares_0", R.layout.view_awards_squares);
      sKeys.put("layout/view_benchmark_top_bar_0", R.layout.view_benchmark_top_bar);
      sKeys.put("layout/view_category_0", R.layout.view_category);
      sKeys.put("layout/view_contact_us_dropdown_0", R.layout.view_contact_us_dropdown);
      sKeys.put("layout/view_debug_menu_0", R.layout.view_debug_menu);
      sKeys.put("layout-sw600dp/view_drop_down_button_diagnostic_0", R.layout.view_drop_down_button_diagnostic);
      sKeys.put("layout/view_drop_down_button_diagnostic_0", R.layout.view_drop_down_button_diagnostic);
      sKeys.put("layout-sw600dp/view_dynamic_keyboard_0", R.layout.view_dynamic_keyboard);
      sKeys.put("layout/view_dynamic_keyboard_0", R.layout.view_dynamic_keyboard);
      sKeys.put("layout/view_footer_benchmark_0", R.layout.view_footer_benchmark);
      sKeys.put("layout/view_footer_practice_legacy_0", R.layout.view_footer_practice_legacy);
      sKeys.put("layout/view_footer_quiz_0", R.layout.view_footer_quiz);
      sKeys.put("layout/view_group_jams_action_bar_0", R.layout.view_group_jams_action_bar);
      sKeys.put("layout/view_inspector_elem_0", R.layout.view_inspector_elem);
      sKeys.put("layout/view_item_live_message_0", R.layout.view_item_live_message);
      sKeys.put("layout/view_item_live_message_instructional_text_0", R.layout.view_item_live_message_instructional_text);
      sKeys.put("layout/view_ixl_search_0", R.layout.view_ixl_search);
      sKeys.put("layout/view_list_item_default_0", R.layout.view_list_item_default);
      sKeys.put("layout/view_list_item_drop_down_default_0", R.layout.view_list_item_drop_down_default);
      sKeys.put("layout/view_live_message_button_0", R.layout.view_live_message_button);
      sKeys.put("layout/view_live_message_window_0", R.layout.view_live_message_window);
      sKeys.put("layout/view_lwae_action_bar_0", R.layout.view_lwae_action_bar);
      sKeys.put("layout/view_material_text_field_0", R.layout.view_material_text_field);
      sKeys.put("layout/view_myscript_0", R.layout.view_myscript);
      sKeys.put("layout-sw600dp/view_parent_practice_banner_0", R.layout.view_parent_practice_banner);
      sKeys.put("layout/view_parent_practice_banner_0", R.layout.view_parent_practice_banner);
      sKeys.put("layout/view_practice_accolade_0", R.layout.view_practice_accolade);
      sKeys.put("layout/view_practice_actionbar_0", R.layout.view_practice_actionbar);
      sKeys.put("layout/view_practice_smart_score_0", R.layout.view_practice_smart_score);
      sKeys.put("layout/view_practice_stage_information_0", R.layout.view_practice_stage_information);
      sKeys.put("layout/view_practice_streak_score_0", R.layout.view_practice_streak_score);
      sKeys.put("layout/view_practice_token_0", R.layout.view_practice_token);
      sKeys.put("layout/view_practice_top_bar_0", R.layout.view_practice_top_bar);
      // The sw600dp tag for view_practice_top_bar maps to the same id as the default tag, although
      // getDataBinder builds different classes for the two.
      sKeys.put("layout-sw600dp/view_practice_top_bar_0", R.layout.view_practice_top_bar);
      sKeys.put("layout/view_problems_0", R.layout.view_problems);
      sKeys.put("layout-sw755dp/view_problems_0", R.layout.view_problems);
      sKeys.put("layout/view_quiz_action_bar_0", R.layout.view_quiz_action_bar);
      sKeys.put("layout/view_recommendation_0", R.layout.view_recommendation);
      sKeys.put("layout/view_recommendation_card_snapshot_0", R.layout.view_recommendation_card_snapshot);
      sKeys.put("layout/view_recommendation_card_title_0", R.layout.view_recommendation_card_title);
      sKeys.put("layout/view_recommendation_guest_header_0", R.layout.view_recommendation_guest_header);
      sKeys.put("layout/view_recommendation_progress_spinner_0", R.layout.view_recommendation_progress_spinner);
      sKeys.put("layout/view_recommendation_signed_in_grade_entry_header_0", R.layout.view_recommendation_signed_in_grade_entry_header);
      sKeys.put("layout/view_recommendations_bottom_sheet_0", R.layout.view_recommendations_bottom_sheet);
      sKeys.put("layout/view_request_password_input_fields_0", R.layout.view_request_password_input_fields);
      sKeys.put("layout/view_request_username_input_fields_0", R.layout.view_request_username_input_fields);
      sKeys.put("layout/view_scratchpad_buttons_0", R.layout.view_scratchpad_buttons);
      sKeys.put("layout/view_scratchpad_buttons_old_0", R.layout.view_scratchpad_buttons_old);
      sKeys.put("layout/view_search_icon_0", R.layout.view_search_icon);
      sKeys.put("layout/view_search_subject_header_0", R.layout.view_search_subject_header);
      sKeys.put("layout/view_secret_word_error_fields_0", R.layout.view_secret_word_error_fields);
      sKeys.put("layout-sw600dp/view_secret_word_error_fields_0", R.layout.view_secret_word_error_fields);
      sKeys.put("layout/view_secret_word_fields_0", R.layout.view_secret_word_fields);
      sKeys.put("layout/view_skill_0", R.layout.view_skill);
      sKeys.put("layout/view_skill_summary_stat_0", R.layout.view_skill_summary_stat);
      sKeys.put("layout/view_skill_summary_stats_0", R.layout.view_skill_summary_stats);
      sKeys.put("layout/view_skill_summary_test_tool_0", R.layout.view_skill_summary_test_tool);
      sKeys.put("layout/view_skill_summary_title_0", R.layout.view_skill_summary_title);
      sKeys.put("layout/view_stage_arrow_indicator_0", R.layout.view_stage_arrow_indicator);
      sKeys.put("layout/view_stats_enter_diagnostic_popover_0", R.layout.view_stats_enter_diagnostic_popover);
      sKeys.put("layout/view_subject_navigation_0", R.layout.view_subject_navigation);
      sKeys.put("layout/view_supercategory_header_0", R.layout.view_supercategory_header);
      sKeys.put("layout/view_timer_0", R.layout.view_timer);
      sKeys.put("layout-sw755dp/view_timer_0", R.layout.view_timer);
      sKeys.put("layout/view_timer_problem_spinner_0", R.layout.view_timer_problem_spinner);
      sKeys.put("layout/view_timer_problems_dropdown_0", R.layout.view_timer_problems_dropdown);
      sKeys.put("layout/view_timer_problems_practice_0", R.layout.view_timer_problems_practice);
      sKeys.put("layout/view_toolbar_tabs_fixed_size_0", R.layout.view_toolbar_tabs_fixed_size);
      sKeys.put("layout/view_toolbar_tabs_variable_size_0", R.layout.view_toolbar_tabs_variable_size);
      sKeys.put("layout/view_unit_0", R.layout.view_unit);
      sKeys.put("layout/view_user_and_settings_action_view_0", R.layout.view_user_and_settings_action_view);
      sKeys.put("layout/warning_retry_button_0", R.layout.warning_retry_button);
      // The last of the 270 puts. Removing a key here makes getLayoutId return 0 for that tag,
      // while getDataBinder, which relies on INTERNAL_LAYOUT_ID_LOOKUP and the case strings, is
      // not affected.
      sKeys.put("layout/wrapper_fragment_bottom_navigation_0", R.layout.wrapper_fragment_bottom_navigation);
    }
  }
}
