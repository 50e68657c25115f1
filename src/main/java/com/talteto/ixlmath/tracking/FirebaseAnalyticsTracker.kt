/*
 * Listens on an Otto event bus and turns each posted app event into a Firebase Analytics logEvent
 * call that carries a parameter bundle. Each handler gets a tracker either through the
 * firebaseCustomEvent property or by calling the provider and then setUserProperties, so both
 * paths first push the current user properties (edition, device, account type, subscription mix,
 * orientation, screen size) to Firebase. The handler adds parameter groups to that tracker and
 * then logs a fixed name, or a name the event supplies, with tracker.bundle. Skill events go
 * through trackAndLogFirebasePracticeEvent and recommendation events through
 * trackAndLogFirebaseRecommendationsEvent, which add the shared groups in one place. Otto chooses
 * a handler by the posted event's type, so the parameter type, not the method name, decides which
 * event is logged under which Firebase name.
 */
package com.talteto.ixlmath.tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.ActivityPausedEvent
import com.talteto.ixlmath.tracking.events.ActivityPauseEvent
import com.talteto.ixlmath.tracking.events.ActivityResumeEvent
import com.talteto.ixlmath.tracking.events.AccountTypeEvent
import com.talteto.ixlmath.tracking.events.AnalyticsPropertyTracker
import com.talteto.ixlmath.tracking.events.ApplicationExitEvent
import com.talteto.ixlmath.tracking.events.AssessmentClosedEvent
import com.talteto.ixlmath.tracking.events.AssessmentCompletedEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextAltEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextFifthEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextFourthEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextSixthEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextThirdEvent
import com.talteto.ixlmath.tracking.events.AssessmentDetails
import com.talteto.ixlmath.tracking.events.AssessmentInfo
import com.talteto.ixlmath.tracking.events.AssessmentOpenedEvent
import com.talteto.ixlmath.tracking.events.AssessmentResumedEvent
import com.talteto.ixlmath.tracking.events.AssessmentReviewedEvent
import com.talteto.ixlmath.tracking.events.AssessmentStartedEvent
import com.talteto.ixlmath.tracking.events.AssessmentStartedEvent2
import com.talteto.ixlmath.tracking.events.AssessmentSubmittedEvent
import com.talteto.ixlmath.tracking.events.AwardSquareEvent
import com.talteto.ixlmath.tracking.events.AwardSquareStateEvent
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventFour
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventOne
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventThree
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventTwo
import com.talteto.ixlmath.tracking.events.AwardsGradeCategoryAltEvent
import com.talteto.ixlmath.tracking.events.AwardsGradeCategoryEvent
import com.talteto.ixlmath.tracking.events.AwardsGradeCategoryThirdEvent
import com.talteto.ixlmath.tracking.events.ButtonTapEvent
import com.talteto.ixlmath.tracking.events.CardTapEvent
import com.talteto.ixlmath.tracking.events.CorrectAnswerExplanationAppearedEvent
import com.talteto.ixlmath.tracking.events.DialogCloseEvent
import com.talteto.ixlmath.tracking.events.DialogOpenEvent
import com.talteto.ixlmath.tracking.events.DiagnosticStartedEvent
import com.talteto.ixlmath.tracking.events.DownloadEvent
import com.talteto.ixlmath.tracking.events.ErrorEvent
import com.talteto.ixlmath.tracking.events.ErrorMessageEvent
import com.talteto.ixlmath.tracking.events.FeedbackEvent
import com.talteto.ixlmath.tracking.events.FilterChangeEvent
import com.talteto.ixlmath.tracking.events.GradeCompletedEvent
import com.talteto.ixlmath.tracking.events.GradeNavigationTabInfo
import com.talteto.ixlmath.tracking.events.GradeOnlyEvent
import com.talteto.ixlmath.tracking.events.GradeSelectedEvent
import com.talteto.ixlmath.tracking.events.GradeSkippedEvent
import com.talteto.ixlmath.tracking.events.GradeStartedEvent
import com.talteto.ixlmath.tracking.events.GradeStartedEvent2
import com.talteto.ixlmath.tracking.events.GradeStringEvent
import com.talteto.ixlmath.tracking.events.GradeStringEvent2
import com.talteto.ixlmath.tracking.events.GradeSubjectEvent
import com.talteto.ixlmath.tracking.events.GradeSubjectEvent3
import com.talteto.ixlmath.tracking.events.GradeSubjectEvent4
import com.talteto.ixlmath.tracking.events.GradeTabSelectedEvent
import com.talteto.ixlmath.tracking.events.GradeTappedEvent
import com.talteto.ixlmath.tracking.events.GradeViewedEvent
import com.talteto.ixlmath.tracking.events.GuestLimitSignInTappedEvent
import com.talteto.ixlmath.tracking.events.HelpCloseEvent
import com.talteto.ixlmath.tracking.events.HelpOpenEvent
import com.talteto.ixlmath.tracking.events.HelpOpenedEvent
import com.talteto.ixlmath.tracking.events.HighlightTypeEvent
import com.talteto.ixlmath.tracking.events.IaeSpanishTappedEvent
import com.talteto.ixlmath.tracking.events.IncompleteAnswerPopupEvent
import com.talteto.ixlmath.tracking.events.IncorrectAnswerExplEvent
import com.talteto.ixlmath.tracking.events.JsErrorEvent
import com.talteto.ixlmath.tracking.events.LinkClickEvent
import com.talteto.ixlmath.tracking.events.ListScrollEvent
import com.talteto.ixlmath.tracking.events.LoadCompleteEvent
import com.talteto.ixlmath.tracking.events.LoginDurationEvent
import com.talteto.ixlmath.tracking.events.LoginEvent
import com.talteto.ixlmath.tracking.events.LogoutEvent
import com.talteto.ixlmath.tracking.events.LogoutEvent2
import com.talteto.ixlmath.tracking.events.MathTalkToggleEvent
import com.talteto.ixlmath.tracking.events.NamedScientificEvent
import com.talteto.ixlmath.tracking.events.NavigationLinkEvent
import com.talteto.ixlmath.tracking.events.NavigationTabEvent
import com.talteto.ixlmath.tracking.events.NotificationEvent
import com.talteto.ixlmath.tracking.events.NotificationEvent2
import com.talteto.ixlmath.tracking.events.ParentPracticeBannerSwitchUserClickEvent
import com.talteto.ixlmath.tracking.events.PracExampleSpanishTappedEvent
import com.talteto.ixlmath.tracking.events.PracLimitScreenAppearedEvent
import com.talteto.ixlmath.tracking.events.PracMyscriptEnabledQuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.PracMyscriptUsedInQuestionEvent
import com.talteto.ixlmath.tracking.events.PracQcnlExpectedErrorEvent
import com.talteto.ixlmath.tracking.events.PracQcnlUnexpectedErrorEvent
import com.talteto.ixlmath.tracking.events.PracQuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.PracQuestionAppearedEvent
import com.talteto.ixlmath.tracking.events.PracQuestionSpanishTappedEvent
import com.talteto.ixlmath.tracking.events.PracticeSourceEvent
import com.talteto.ixlmath.tracking.events.PracticeStagePopoverAppearedEvent
import com.talteto.ixlmath.tracking.events.PracticeSummaryAwardIconAppearedEvent
import com.talteto.ixlmath.tracking.events.PracticeSummaryAwardIconTappedEvent
import com.talteto.ixlmath.tracking.events.PracticeSummaryScreenAppearedEvent
import com.talteto.ixlmath.tracking.events.PreviouslyReactedEvent
import com.talteto.ixlmath.tracking.events.PriorityAssessmentEvent
import com.talteto.ixlmath.tracking.events.ProfileViewedEvent
import com.talteto.ixlmath.tracking.events.ProgressEvent
import com.talteto.ixlmath.tracking.events.PurchaseEvent
import com.talteto.ixlmath.tracking.events.QuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.QuizCompletedEvent
import com.talteto.ixlmath.tracking.events.QuizStartedEvent
import com.talteto.ixlmath.tracking.events.RecommendationButtonTappedEvent
import com.talteto.ixlmath.tracking.events.RecommendationTrackingEvent
import com.talteto.ixlmath.tracking.events.RecsRecommendationSkillSelectedEvent
import com.talteto.ixlmath.tracking.events.ReminderEvent
import com.talteto.ixlmath.tracking.events.ReportViewedEvent
import com.talteto.ixlmath.tracking.events.ResultsViewEvent
import com.talteto.ixlmath.tracking.events.ReturnToOriginalSkillEvent
import com.talteto.ixlmath.tracking.events.ReviewEvent
import com.talteto.ixlmath.tracking.events.ScoreEvent
import com.talteto.ixlmath.tracking.events.ScoreViewedEvent
import com.talteto.ixlmath.tracking.events.ScratchpadUsedEvent
import com.talteto.ixlmath.tracking.events.ScreenExitEvent
import com.talteto.ixlmath.tracking.events.ScreenStartEvent
import com.talteto.ixlmath.tracking.events.ScreenViewEvent
import com.talteto.ixlmath.tracking.events.SearchEvent
import com.talteto.ixlmath.tracking.events.SearchEvent2
import com.talteto.ixlmath.tracking.events.SearchRecentPracticeSkillSelectedEvent
import com.talteto.ixlmath.tracking.events.SearchResultEvent
import com.talteto.ixlmath.tracking.events.SearchResultSkillSelectedEvent
import com.talteto.ixlmath.tracking.events.SessionEndEvent
import com.talteto.ixlmath.tracking.events.SessionStartEvent
import com.talteto.ixlmath.tracking.events.SettingsChangedEvent
import com.talteto.ixlmath.tracking.events.ShareEvent
import com.talteto.ixlmath.tracking.events.ShareEvent2
import com.talteto.ixlmath.tracking.events.SignInMethodEvent
import com.talteto.ixlmath.tracking.events.SkillAppearedEvent
import com.talteto.ixlmath.tracking.events.SkillCodeShownEvent
import com.talteto.ixlmath.tracking.events.SkillEvent
import com.talteto.ixlmath.tracking.events.SkillMasteredEvent
import com.talteto.ixlmath.tracking.events.SkillPlanSelectedEvent
import com.talteto.ixlmath.tracking.events.SkillPlanViewedEvent
import com.talteto.ixlmath.tracking.events.SkillPracticedEvent
import com.talteto.ixlmath.tracking.events.SkillPreviewOpenedEvent
import com.talteto.ixlmath.tracking.events.SkillPreviewSwipedEvent
import com.talteto.ixlmath.tracking.events.SkillSubjectGradeEvent
import com.talteto.ixlmath.tracking.events.SkillTappedEvent
import com.talteto.ixlmath.tracking.events.SourceEvent
import com.talteto.ixlmath.tracking.events.SubjectGradeChangeEvent
import com.talteto.ixlmath.tracking.events.SubjectModeEvent
import com.talteto.ixlmath.tracking.events.SubjectSelectedEvent
import com.talteto.ixlmath.tracking.events.SubscriptionEvent
import com.talteto.ixlmath.tracking.events.SubscriptionValueEvent
import com.talteto.ixlmath.tracking.events.SwipeEvent
import com.talteto.ixlmath.tracking.events.ToggleEvent
import com.talteto.ixlmath.tracking.events.ThemeChangeEvent
import com.talteto.ixlmath.tracking.events.TutorialEvent
import com.talteto.ixlmath.tracking.events.TutorialEvent2
import com.talteto.ixlmath.tracking.events.UpdatedGradeNavigationEvent
import com.talteto.ixlmath.tracking.events.UpgradePromptEvent
import com.talteto.ixlmath.tracking.events.VideoAutoOpenEvent
import com.talteto.ixlmath.tracking.events.VideoButtonTappedEvent
import com.talteto.ixlmath.tracking.events.VideoCloseEvent
import com.talteto.ixlmath.tracking.events.VideoControlTappedEvent
import com.talteto.ixlmath.tracking.events.VideoEndOfPreviewShownEvent
import com.talteto.ixlmath.tracking.events.VideoPauseEvent
import com.talteto.ixlmath.tracking.events.VideoPlayEvent
import com.talteto.ixlmath.tracking.events.VideoPreviewBannerSignInEvent
import com.talteto.ixlmath.tracking.events.VideoPreviewSignInEvent
import com.talteto.ixlmath.tracking.events.VideoSeeMoreVideosEvent
import com.talteto.ixlmath.tracking.events.VideoShareCompletedEvent
import com.talteto.ixlmath.tracking.events.VideoShareTappedEvent
import com.talteto.ixlmath.tracking.events.WarningLevelEvent
import com.talteto.ixlmath.tracking.events.WindowOpenSourceEvent
import com.talteto.ixlmath.tracking.events.AppOpenedEvent
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import midaro.MidaRoBannerAppearedEvent
import midaro.MidaRoEndedEvent
import midaro.MidaRoExitEvent
import midaro.MidaRoIconsCollapsedEvent
import midaro.MidaRoIconsExpandedEvent
import midaro.MidaRoJoinedEvent
import midaro.MidaRoQuestionAnsweredEvent
import midaro.MidaRoQuestionAppearedEvent
import midaro.MidaRoReviewEvent
import quiz.EndOfQuizScreenAppearedEvent
import quiz.QuizAnswerChangeTappedEvent
import quiz.QuizExitEvent
import quiz.QuizOpenedEvent
import quiz.QuizQuestionAppearedEvent
import quiz.QuizQuestionNumberTappedEvent
import quiz.QuizSaveAnswerTappedEvent
import quiz.QuizWarningPopupEvent
import javax.inject.Inject
import javax.inject.Provider

/** See [Tracker] for details. */
class FirebaseAnalyticsTracker @Inject constructor(
        bus: Bus, // This is an otto eventbus instance
        private val context: Context,
        private val displayUtil: ViewUtils,
        private val sharedPreferencesHelper: UserSettings,
        private val customEventProvider: Provider<AnalyticsPropertyTracker>
) : Tracker(bus) {

    /**
     * Created once, at construction, from the injected Context. Every setUserProperty and logEvent
     * call in the class goes through this one instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Reading this property has a side effect: it re-sends every user property to Firebase, then
     * asks the provider for a tracker. Whether that tracker is new or shared depends on how the
     * provider is bound. For that reason handlers copy the property into a local val and use that
     * one object for each track call and for the final bundle. Reading the property again partway
     * through a handler would run setUserProperties again and could return a different tracker
     * that lacks the values already added.
     */
    private val firebaseCustomEvent: AnalyticsPropertyTracker
        get() {
            setUserProperties()
            return customEventProvider.get()
        }

    /**
     * Builds the Subscribed_Subjects label and treats a Spanish subscription as an add-on. The
     * count drops by one when isSubscribedTo(SPANISH) is true, and the suffix is added back at the
     * end. Example: a two-element array without Spanish gives count 2, so "Combo". A three-element
     * array with Spanish subscribed also gives count 2, so "Combo +Spanish".
     */
    private fun getSubscriptionType(subjects: Array<Subject>): String {
        var subscribedSubjectsCount = subjects.size
        // The decrement is not checked against what the array holds. An empty array with Spanish
        // subscribed therefore gives -1, which falls through to the else branch and yields "Core
        // +Spanish".
        if (sharedPreferencesHelper.isSubscribedTo(Subject.SPANISH)) {
            subscribedSubjectsCount -= 1
        }
        val subscriberType: String
        // A count of one uses the first element's longName, a count of two gives Combo, and zero,
        // negative or three-plus counts give Core. The count-one case uses subjects[0] even when
        // the array has a second entry, for example two elements with Spanish subscribed. That
        // case returns the first element's longName with " +Spanish" appended.
        when (subscribedSubjectsCount) {
            1 -> subscriberType = subjects[0].longName
            2 -> subscriberType = "Combo"
            else -> subscriberType = "Core"
        }

        // The Spanish check is made a second time here, so the suffix matches the earlier
        // decrement as long as the setting does not change between the two calls.
        return if (sharedPreferencesHelper.isSubscribedTo(Subject.SPANISH)) {
            "$subscriberType +Spanish"
        } else subscriberType
    }

    /**
     * Pushes six user properties to Firebase. It runs on every tracker fetch, so the values
     * reflect the settings, account type and orientation at the moment of each event rather than
     * at construction. Firebase keeps the last value set for each property name and attaches it to
     * events logged afterwards, so these calls must come before logEvent in each handler.
     */
    private fun setUserProperties() {

        firebaseAnalytics.setUserProperty("Edition", sharedPreferencesHelper.ixlEdition)
        firebaseAnalytics.setUserProperty("Device_Type", displayUtil.deviceType)
        // The stored accountType goes through UserProfile.getAccountTypeName, so the property
        // holds whatever name that lookup returns, not the raw stored value.
        firebaseAnalytics.setUserProperty("Account_Type",
                UserProfile.getAccountTypeName(sharedPreferencesHelper.accountType))
        firebaseAnalytics.setUserProperty("Subscribed_Subjects",
                getSubscriptionType(sharedPreferencesHelper.subscribedSubjectInfo))
        // Orientation is read from the current resource Configuration on every call, so after a
        // rotation the next logged event carries the new value without any listener.
        firebaseAnalytics.setUserProperty("Orientation",
                ViewUtils.getOrientationName(context.resources.configuration.orientation))

        // Both widths are rounded to whole dp and joined as smallest first, then largest. Example:
        // 411.4 and 731.6 become "411 x 732".
        val screenDimensionsString = Math.round(displayUtil.smallestWidthInDp).toString() + " x " +
                Math.round(displayUtil.largestWidthInDp).toString()
        firebaseAnalytics.setUserProperty("Screen_dimensions", screenDimensionsString)
    }


    /**
     * Shared path for SkillEvent types. It adds the version and account groups and the
     * grade/subject group taken from the event, then logs under the event's own eventName. The
     * default argument reads firebaseCustomEvent, which runs setUserProperties and fetches a
     * tracker. Callers that added event-specific values first must pass that same tracker, or
     * those values may be missing from the bundle.
     */
    private fun trackAndLogFirebasePracticeEvent(event: SkillEvent, firebaseCustomEvent: AnalyticsPropertyTracker = this.firebaseCustomEvent) {
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        // Grade and subject come from the event itself, not from settings, so the values describe
        // the skill being shown rather than the user's saved grade.
        firebaseCustomEvent.trackGradeNavigationTabGroup(event.grade, event.subject)
        // The Firebase name comes from the event. Each SkillEvent type therefore picks its own
        // name, and adding a new one needs no new string here.
        firebaseAnalytics.logEvent(event.eventName, firebaseCustomEvent.bundle)
    }

    /**
     * Same idea as the practice path, but for RecommendationTrackingEvent, and it also records the
     * recommendation type. This helper always reads the property itself, so callers cannot add
     * values to the tracker beforehand.
     */
    private fun trackAndLogFirebaseRecommendationsEvent(event: RecommendationTrackingEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackGradeNavigationTabGroup(event.grade, event.subject)
        // A resource id takes priority over the plain string. If recommendationTypeResId is set,
        // context.getString resolves it; otherwise recommendationTypeString is used. The displayed
        // type is resolved only from displayedTypeResId and is null when that id is absent.
        // Example: a null id with a plain string passes the string, together with null for the
        // displayed type.
        firebaseCustomEvent.trackRecommendationType(
                event.recommendationTypeResId?.let { context.getString(it) } ?: event.recommendationTypeString,
                event.displayedTypeResId?.let { context.getString(it) }
        )
        // Version and account groups are added after the grade and recommendation values here,
        // unlike the practice path. All four calls finish before the bundle is logged.
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent(event.eventName, firebaseCustomEvent.bundle)
    }

    /**
     * Runs for every ActivityPausedEvent posted on the bus and logs it as
     * Acct_New_Profile_Icon_Set. It adds just the version and account groups and reads no field of
     * the event.
     */
    @Subscribe
    fun onAccountNewProfileIconSet(accountNewProfileIconSetEvent: ActivityPausedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Acct_New_Profile_Icon_Set", firebaseCustomEvent.bundle)
    }

    /**
     * Runs for every ApplicationExitEvent and logs Acct_Popover_Appeared with the version and
     * account groups. The event's contents are ignored.
     */
    @Subscribe
    fun onAccountPopoverAppeared(accountPopoverAppearedEvent: ApplicationExitEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Acct_Popover_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * Runs for every SettingsChangedEvent and logs Acct_Sign_Out_Button_Tapped with the version
     * and account groups. No field of the event is read.
     */
    @Subscribe
    fun onAccountSignOutButtonTapped(accountSignOutButtonTappedEvent: SettingsChangedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Acct_Sign_Out_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * Runs for every GradeSelectedEvent and logs Acct_Subaccount_User_Switched. Only the version
     * and account groups are attached, even though the event type carries a grade.
     */
    @Subscribe
    fun onAccountSubaccountUserSwitched(accountSubaccountUserSwitchedEvent: GradeSelectedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Acct_Subaccount_User_Switched", firebaseCustomEvent.bundle)
    }

    /**
     * A SubscriptionEvent is logged under one of two names chosen by ViewUtils.isPhone(context):
     * phones report the tab button and other devices the top navigation button. The check runs for
     * each event on the injected Context, so the groups are added before the name is chosen.
     */
    @Subscribe
    fun onAllSkillsTabButtonTapped(event: SubscriptionEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        // Check for small view vs large view, and change event name appropriately.
        if (ViewUtils.isPhone(context)) {
            firebaseAnalytics.logEvent("All_Skills_Tab_Button_Tapped", firebaseCustomEvent.bundle)
        } else {
            firebaseAnalytics.logEvent("All_Skills_Top_Nav_Button_Tapped", firebaseCustomEvent.bundle)
        }
    }

    /**
     * Runs for every ScreenStartEvent and logs App_Backgrounded with the version and account
     * groups.
     */
    @Subscribe
    fun onAppBackgrounded(backgroundEvent: ScreenStartEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("App_Backgrounded", firebaseCustomEvent.bundle)
    }

    /**
     * A DialogOpenEvent is logged as App_Foregrounded. Orientation and edition are added
     * individually in place of the account group, so this bundle carries no account parameters.
     */
    @Subscribe
    fun onAppForegrounded(foregroundEvent: DialogOpenEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackOrientation()
        firebaseCustomEvent.trackEdition()
        firebaseAnalytics.logEvent("App_Foregrounded", firebaseCustomEvent.bundle)
    }

    /**
     * The answer type is added to the local tracker first, and that same tracker is handed to the
     * practice path so the value reaches the logged bundle. The Firebase name comes from the
     * event's eventName.
     */
    @Subscribe
    fun onAppQuestionAnswered(event: QuestionAnsweredEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackAnswerType(event.answerType)
        trackAndLogFirebasePracticeEvent(event, firebaseCustomEvent)
    }

    /**
     * A LogoutEvent is logged as App_Rating_Alert_Appeared with only the user's grade added. There
     * are no version or account groups, so this bundle has fewer parameters than most.
     */
    @Subscribe
    fun onAppRatingAlertAppeared(appRatingAlertAppearedEvent: LogoutEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("App_Rating_Alert_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A PracticeStartedEvent is logged as App_Rating_Alert_Rate_Selected with no track calls. The
     * bundle holds whatever the provided tracker already contains, and setUserProperties still
     * runs through the property read.
     */
    @Subscribe
    fun onAppRatingAlertRateSelected(appRatingAlertRateSelectedEvent: PracticeStartedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseAnalytics.logEvent("App_Rating_Alert_Rate_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * A SignInMethodEvent is logged as App_Sign_In_Completed. The event's signInMethod is added
     * after the version and account groups.
     */
    @Subscribe
    fun onAppSignInCompleted(signInCompletedEvent: SignInMethodEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackSignIn(signInCompletedEvent.signInMethod)
        firebaseAnalytics.logEvent("App_Sign_In_Completed", firebaseCustomEvent.bundle)
    }

    /**
     * Takes the tracker from the provider before calling setUserProperties, the reverse of the
     * property getter. setUserProperties touches only Firebase user properties, not the tracker,
     * so the order does not change the bundle, and the user properties are still set before
     * logEvent.
     */
    @Subscribe
    fun onAppSplitScreenStarted(appSplitScreenStartedEvent: SourceEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackSource(appSplitScreenStartedEvent.source)
        firebaseAnalytics.logEvent("App_Split_Screen_Started", firebaseCustomEvent.bundle)
    }

    /**
     * A SearchEvent2 is logged as App_Launched with version, orientation and edition. Like the
     * foreground event, it leaves out the account group.
     */
    @Subscribe
    fun onApplicationLaunched(launchEvent: SearchEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackOrientation()
        firebaseCustomEvent.trackEdition()
        firebaseAnalytics.logEvent("App_Launched", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentStartedEvent2 is logged as Assessment_Benchmark_Exited. The bundle combines the
     * saved user grade with the event's subject, assessment type and assessment mode.
     */
    @Subscribe
    fun onAssessmentArenaExited(assessmentBenchmarkExitedEvent: AssessmentStartedEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentBenchmarkExitedEvent.subject,
                assessmentBenchmarkExitedEvent.assessmentType,
                assessmentBenchmarkExitedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Benchmark_Exited", firebaseCustomEvent.bundle)
    }

    /**
     * A ShareEvent2 is logged as Assessment_Audio_Test_Appeared with the version and account
     * groups. The event's fields are not read.
     */
    @Subscribe
    fun onAssessmentAudioTestAppeared(assessmentAudioTestAppearedEvent: ShareEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Audio_Test_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A LoadCompleteEvent is logged as Assessment_Audio_Test_No_Tapped with the version and
     * account groups only.
     */
    @Subscribe
    fun onAssessmentAudioTestNoTapped(assessmentAudioTestNoTappedEvent: LoadCompleteEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Audio_Test_No_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A SessionEndEvent is logged as Assessment_Audio_Test_Yes_Tapped with the version and account
     * groups only.
     */
    @Subscribe
    fun onAssessmentAudioTestYesTapped(assessmentAudioTestYesTappedEvent: SessionEndEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Audio_Test_Yes_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentStartedEvent is logged as Assessment_Auto_Paused_Popover_Appeared. It carries
     * the user grade plus the event's subject, type and mode, the same set the other
     * assessment-progress handlers use.
     */
    @Subscribe
    fun onAssessmentAutoPaused(assessmentAutoPausedEvent: AssessmentStartedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentAutoPausedEvent.subject,
                assessmentAutoPausedEvent.assessmentType,
                assessmentAutoPausedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Auto_Paused_Popover_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentResumedEvent is logged as Assessment_Auto_Paused_Tapped. It carries the user
     * grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentAutoPausedTapped(assessmentAutoPausedTappedEvent: AssessmentResumedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentAutoPausedTappedEvent.subject,
                assessmentAutoPausedTappedEvent.assessmentType, assessmentAutoPausedTappedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Auto_Paused_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentReviewedEvent is logged as Assessment_Benchmark_Completed. It carries the user
     * grade and the event's subject, type and mode.
     */
    @Subscribe
    fun onAssessmentBenchmarkCompleted(assessmentBenchmarkCompletedEvent: AssessmentReviewedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentBenchmarkCompletedEvent.subject,
                assessmentBenchmarkCompletedEvent.assessmentType, assessmentBenchmarkCompletedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Benchmark_Completed", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentCompletedEvent is logged as Assessment_Enter_Arena_Tapped. It carries the user
     * grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentEnterArenaTappedEvent(assessmentEnterArenaTappedEvent: AssessmentCompletedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentEnterArenaTappedEvent.subject,
                assessmentEnterArenaTappedEvent.assessmentType, assessmentEnterArenaTappedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Enter_Arena_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A VideoPauseEvent is logged as Assessment_Error_Expected with the version group only. There
     * are no account or assessment parameters.
     */
    @Subscribe
    fun onAssessmentErrorExpected(assessmentErrorExpectedEvent: VideoPauseEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseAnalytics.logEvent("Assessment_Error_Expected", firebaseCustomEvent.bundle)
    }

    /**
     * A ResultsViewEvent is logged as Assessment_Error_Unexpected, likewise with the version group
     * only.
     */
    @Subscribe
    fun onAssessmentErrorUnexpected(assessmentErrorUnexpectedEvent: ResultsViewEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseAnalytics.logEvent("Assessment_Error_Unexpected", firebaseCustomEvent.bundle)
    }

    /**
     * Both highlight values on a HighlightTypeEvent are optional, and each is added only when it
     * is non-null. The logged bundle can therefore carry neither, one or both highlight parameters
     * alongside the version and account groups.
     */
    @Subscribe
    fun onAssessmentHighlightAppeared(assessmentHighlightAppearedEvent: HighlightTypeEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        if (assessmentHighlightAppearedEvent.highlightType != null) {
            // Kotlin cannot smart-cast a property it does not treat as stable. The !! repeats the
            // non-null assertion after the check, and it would throw if the value changed to null
            // between the two reads.
            firebaseCustomEvent.trackHighlightType(assessmentHighlightAppearedEvent.highlightType!!)
        }
        if (assessmentHighlightAppearedEvent.benchmarkHighlightType != null) {
            firebaseCustomEvent.trackBenchmarkHighlightType(assessmentHighlightAppearedEvent.benchmarkHighlightType!!)
        }
        firebaseAnalytics.logEvent("Assessment_Highlights_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A ThemeChangeEvent is logged as Assessment_New_User_Popover_Appeared with the version and
     * account groups.
     */
    @Subscribe
    fun onAssessmentNewUserPopoverAppeared(assessmentNewUserPopoverAppearedEvent: ThemeChangeEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_New_User_Popover_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A DownloadEvent is logged as Assessment_New_User_Popover_Tapped with the version and account
     * groups.
     */
    @Subscribe
    fun onAssessmentNewUserPopoverButtonTapped(assessmentNewUserPopoverButtonTappedEvent: DownloadEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_New_User_Popover_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * An AppOpenedEvent is logged as Assessment_Priority_Popover_Appeared with the version and
     * account groups.
     */
    @Subscribe
    fun onAssessmentPriorityPopoverAppeared(assessmentPriorityPopoverAppearedEvent: AppOpenedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Priority_Popover_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentInfo is logged as Assessment_Priority_Popover_CTA_Tapped with its subject, type
     * and mode. Unlike most assessment handlers, it adds no user grade.
     */
    @Subscribe
    fun onAssessmentPriorityPopoverCTATapped(assessmentPriorityPopoverCTATappedEvent: AssessmentInfo) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackAssessmentInfo(assessmentPriorityPopoverCTATappedEvent.subject,
                assessmentPriorityPopoverCTATappedEvent.assessmentType,
                assessmentPriorityPopoverCTATappedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Priority_Popover_CTA_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentDetails is logged as Assessment_Priority_Popover_RTD_Tapped with its assessment
     * info and, again, no user grade.
     */
    @Subscribe
    fun onAssessmentPriorityPopoverRTDTapped(assessmentPriorityPopoverRTDTappedEvent: AssessmentDetails) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackAssessmentInfo(assessmentPriorityPopoverRTDTappedEvent.subject,
                assessmentPriorityPopoverRTDTappedEvent.assessmentType,
                assessmentPriorityPopoverRTDTappedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Priority_Popover_RTD_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A DiagnosticStartedEvent is logged as Assessment_QCNL_Expected with the version group only.
     */
    @Subscribe
    fun onAssessmentQCNLExpected(assessmentQCNLExpectedEvent: DiagnosticStartedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseAnalytics.logEvent("Assessment_QCNL_Expected", firebaseCustomEvent.bundle)
    }

    /**
     * A SubjectSelectedEvent is logged as Assessment_QCNL_Unexpected with the version group only.
     */
    @Subscribe
    fun onAssessmentQCNLUnexpected(assessmentQCNLUnexpectedEvent: SubjectSelectedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseAnalytics.logEvent("Assessment_QCNL_Unexpected", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentContextEvent is logged as Assessment_Question_Answered. It carries the user
     * grade and the event's subject, type and mode.
     */
    @Subscribe
    fun onAssessmentQuestionAnswered(assessmentQuestionAnsweredEvent: AssessmentContextEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentQuestionAnsweredEvent.subject,
                assessmentQuestionAnsweredEvent.assessmentType, assessmentQuestionAnsweredEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Question_Answered", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentContextAltEvent is logged as Assessment_Question_Appeared, with the same grade
     * and assessment info as the answered event.
     */
    @Subscribe
    fun onAssessmentQuestionAppeared(assessmentQuestionAppearedEvent: AssessmentContextAltEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentQuestionAppearedEvent.subject,
                assessmentQuestionAppearedEvent.assessmentType, assessmentQuestionAppearedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Question_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A ReportViewedEvent is logged as Assessment_Question_Choice_Appeared with the version and
     * account groups.
     */
    @Subscribe
    fun onAssessmentQuestionChoiceAppeared(assessmentQuestionChoiceAppearedEvent: ReportViewedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Question_Choice_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A NotificationEvent is logged as Assessment_Question_Choice_Tapped with the version and
     * account groups.
     */
    @Subscribe
    fun onAssessmentQuestionChoiceTapped(assessmentQuestionChoiceTappedEvent: NotificationEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Question_Choice_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentContextThirdEvent is logged as Assessment_Realtime_Completed. It carries the
     * user grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentRealtimeCompleted(assessmentRealtimeCompletedEvent: AssessmentContextThirdEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentRealtimeCompletedEvent.subject,
                assessmentRealtimeCompletedEvent.assessmentType, assessmentRealtimeCompletedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Realtime_Completed", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentContextFourthEvent is logged as Assessment_Scratchpad_Used_In_Question. It
     * carries the user grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentScratchpadUsedInQuestion(assessmentScratchpadUsedInQuestionEvent: AssessmentContextFourthEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentScratchpadUsedInQuestionEvent.subject,
                assessmentScratchpadUsedInQuestionEvent.assessmentType,
                assessmentScratchpadUsedInQuestionEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Scratchpad_Used_In_Question", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentContextFifthEvent is logged as Assessment_Spanish_Toggled. It carries the user
     * grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentSpanishToggledEvent(assessmentSpanishToggled: AssessmentContextFifthEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentSpanishToggled.subject,
                assessmentSpanishToggled.assessmentType, assessmentSpanishToggled.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Spanish_Toggled", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentContextSixthEvent is logged as Assessment_Start_Popover_Tapped. It carries the
     * user grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentStartPopoverTappedEvent(assessmentStartPopoverTappedEvent: AssessmentContextSixthEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentStartPopoverTappedEvent.subject,
                assessmentStartPopoverTappedEvent.assessmentType, assessmentStartPopoverTappedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Start_Popover_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A ListScrollEvent is logged as Assessment_Pinpointed_Appeared with the version and account
     * groups.
     */
    @Subscribe
    fun onAssessmentStatsPinpointedAppeared(assessmentStatsPinpointedAppearedEvent: ListScrollEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Pinpointed_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentOpenedEvent is logged as Assessment_Strand_Rec_Tapped. It carries the user
     * grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentStrandRecTappedEvent(assessmentStrandRecTappedEvent: AssessmentOpenedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentStrandRecTappedEvent.subject,
                assessmentStrandRecTappedEvent.assessmentType, assessmentStrandRecTappedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Strand_Rec_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentClosedEvent is logged as Assessment_Strand_Popover_Swiped. It carries the user
     * grade and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentStrandSwiped(assessmentStrandSwipedEvent: AssessmentClosedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentStrandSwipedEvent.subject,
                assessmentStrandSwipedEvent.assessmentType, assessmentStrandSwipedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Strand_Popover_Swiped", firebaseCustomEvent.bundle)
    }

    /**
     * An AssessmentSubmittedEvent is logged as Assessment_Strand_Tapped. It carries the user grade
     * and the event's assessment info.
     */
    @Subscribe
    fun onAssessmentStrandTapped(assessmentStrandTappedEvent: AssessmentSubmittedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackUserGrade()
        firebaseCustomEvent.trackAssessmentInfo(assessmentStrandTappedEvent.subject,
                assessmentStrandTappedEvent.assessmentType, assessmentStrandTappedEvent.assessmentMode)
        firebaseAnalytics.logEvent("Assessment_Strand_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A SubjectModeEvent is logged as Assessment_Subject_Filter_Switched. The filter value sent is
     * the subject mode's labelForTracking, not a display string, so renaming UI text leaves this
     * parameter unchanged. The user grade is added after the filter.
     */
    @Subscribe
    fun onAssessmentSubjectFilterSwitched(assessmentSubjectFilterSwitchedEvent: SubjectModeEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackFilterSelected(
                assessmentSubjectFilterSwitchedEvent.subjectMode.labelForTracking)
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Assessment_Subject_Filter_Switched", firebaseCustomEvent.bundle)
    }

    /**
     * A PurchaseEvent is logged as Assessment_Tab_Tapped with the version and account groups.
     */
    @Subscribe
    fun onAssessmentTabButtonTapped(assessmentTabButtonTappedEvent: PurchaseEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Assessment_Tab_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeSubjectEvent3 is logged as Awards_Grade_Switched. The subject and the grade string
     * are added through two separate calls, trackNavigationTab and trackGradeSelected, instead of
     * the combined grade/navigation group.
     */
    @Subscribe
    fun onAwardsGradeSwitched(awardsGradeSwitchedEvent: GradeSubjectEvent3) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackNavigationTab(awardsGradeSwitchedEvent.subject)
        firebaseCustomEvent.trackGradeSelected(awardsGradeSwitchedEvent.gradeString)
        firebaseAnalytics.logEvent("Awards_Grade_Switched", firebaseCustomEvent.bundle)
    }

    /**
     * A TutorialEvent2 is logged as Awards_Guest_Screen_Appeared with no track calls. Only the
     * user-property refresh from the property read happens.
     */
    @Subscribe
    fun onAwardsGuestScreenAppeared(awardsGuestScreenAppearedEvent: TutorialEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseAnalytics.logEvent("Awards_Guest_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A HelpOpenEvent is logged as Awards_Guest_Sign_In_Tapped with no track calls on the tracker.
     */
    @Subscribe
    fun onAwardsGuestSignedInTapped(awardsGuestSignInTappedEvent: HelpOpenEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseAnalytics.logEvent("Awards_Guest_Sign_In_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeSubjectEvent4 is logged as Awards_Student_or_Child_Switched. The event's grade string
     * and subject go into the combined grade/navigation group.
     */
    @Subscribe
    fun onAwardsStudentOrChildSwitched(awardsStudentOrChildSwitchedEvent: GradeSubjectEvent4) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(
                awardsStudentOrChildSwitchedEvent.gradeString, awardsStudentOrChildSwitchedEvent.subject)
        firebaseAnalytics.logEvent("Awards_Student_or_Child_Switched", firebaseCustomEvent.bundle)
    }

    /**
     * A NavigationTabEvent is logged as Awards_Tab_Button_Tapped. Its grade string and navigation
     * tab go into the combined group.
     */
    @Subscribe
    fun onAwardsTabButtonTapped(awardsTabButtonTappedEvent: NavigationTabEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(awardsTabButtonTappedEvent.gradeString,
                awardsTabButtonTappedEvent.navigationTab)
        firebaseAnalytics.logEvent("Awards_Tab_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * The Firebase name comes from the NamedScientificEvent's name, so one handler serves every
     * calculator event name. The calculator type is derived from the isScientific flag.
     */
    @Subscribe
    fun onCalculatorEvent(event: NamedScientificEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackCalculatorType(event.isScientific)
        firebaseAnalytics.logEvent(event.name, firebaseCustomEvent.bundle)
    }

    /**
     * A SubjectGradeChangeEvent is logged as Content_Nav_Grade_Switched. It uses the
     * provider-first order, then records the subject as navigation tab and newGrade as the grade.
     */
    @Subscribe
    fun onContentNavGradeSwitched(gradeSwitchEvent: SubjectGradeChangeEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackNavigationTab(gradeSwitchEvent.subject)
        firebaseCustomEvent.trackGrade(gradeSwitchEvent.newGrade)
        firebaseAnalytics.logEvent("Content_Nav_Grade_Switched", firebaseCustomEvent.bundle)
    }

    /**
     * A SkillPlanSelectedEvent is logged as Skill_Plans_Skill_Selected with the plan name from the
     * event. The tracker comes straight from the provider, followed by setUserProperties.
     */
    @Subscribe
    fun onContentNavPlanSkillSelectedEvent(skillSelectedEvent: SkillPlanSelectedEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackSkillPlanName(skillSelectedEvent.skillPlanName)
        firebaseAnalytics.logEvent("Skill_Plans_Skill_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * A SkillPlanViewedEvent is logged as Content_Nav_Plan_Switched with its skill plan name. It
     * uses the same provider-first order.
     */
    @Subscribe
    fun onContentNavPlanSwitchedEvent(planSwitchedEvent: SkillPlanViewedEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackSkillPlanName(planSwitchedEvent.skillPlanName)
        firebaseAnalytics.logEvent("Content_Nav_Plan_Switched", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeNavigationTabInfo is logged as Content_Nav_Screen_Reader_Used. Its grade and
     * navigation tab go into the combined group.
     */
    @Subscribe
    fun onContentNavScreenReaderUsed(contentNavScreenReaderUsedEvent: GradeNavigationTabInfo) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(contentNavScreenReaderUsedEvent.grade,
                contentNavScreenReaderUsedEvent.navigationTab)
        firebaseAnalytics.logEvent("Content_Nav_Screen_Reader_Used", firebaseCustomEvent.bundle)
    }

    /**
     * The practice path handles SkillPreviewOpenedEvent entirely, including the Firebase name
     * taken from the event.
     */
    @Subscribe
    fun onContentNavSkillPreviewOpened(contentNavSkillPreviewOpenedEvent: SkillPreviewOpenedEvent) {
        trackAndLogFirebasePracticeEvent(contentNavSkillPreviewOpenedEvent)
    }

    /**
     * SkillPreviewSwipedEvent goes through the practice path with the default tracker read.
     */
    @Subscribe
    fun onContentNavSkillPreviewSwiped(contentNavSkillPreviewSwipedEvent: SkillPreviewSwipedEvent) {
        trackAndLogFirebasePracticeEvent(contentNavSkillPreviewSwipedEvent)
    }

    /**
     * A GradeSubjectEvent is logged as Content_Nav_Skill_Selected. It uses the provider-first
     * order and adds the event's grade and subject as one group.
     */
    @Subscribe
    fun onContentNavSkillSelected(skillSelectedEvent: GradeSubjectEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(skillSelectedEvent.grade, skillSelectedEvent.subject)
        firebaseAnalytics.logEvent("Content_Nav_Skill_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * An UpdatedGradeNavigationEvent is logged as Content_Nav_Subject_Switched. updatedGrade and
     * newNavigationTab are added separately, grade first.
     */
    @Subscribe
    fun onContentNavSubjectSwitched(subjectSwitchEvent: UpdatedGradeNavigationEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(subjectSwitchEvent.updatedGrade)
        firebaseCustomEvent.trackNavigationTab(subjectSwitchEvent.newNavigationTab)
        firebaseAnalytics.logEvent("Content_Nav_Subject_Switched", firebaseCustomEvent.bundle)
    }

    /**
     * A NavigationLinkEvent is logged as App_Deep_Link_Opened. It adds the grade/navigation group
     * and then the event's linkType.
     */
    @Subscribe
    fun onDeeplinkOpened(event: NavigationLinkEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(event.grade, event.navigationTab)
        firebaseCustomEvent.trackLinkType(event.linkType)
        firebaseAnalytics.logEvent("App_Deep_Link_Opened", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardsGradeCategoryEvent is logged as Ela_Awards_Award_Revealed. It carries the event's
     * grade string and awards category string.
     */
    @Subscribe
    fun onElaAwardsAwardRevealed(elaAwardsAwardRevealedEvent: AwardsGradeCategoryEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsAwardRevealedEvent.gradeString)
        firebaseCustomEvent.trackElaAwardsCategory(elaAwardsAwardRevealedEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("Ela_Awards_Award_Revealed", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardsGradeCategoryAltEvent is logged as ELA_Awards_Challenge_Popover_Opened with grade
     * and category. The logged name's capitalisation differs from the award-revealed name, so the
     * two appear as separate names in Firebase.
     */
    @Subscribe
    fun onElaAwardsChallengePopoverOpened(elaAwardsChallengePopoverOpenedEvent: AwardsGradeCategoryAltEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsChallengePopoverOpenedEvent.gradeString)
        firebaseCustomEvent.trackElaAwardsCategory(elaAwardsChallengePopoverOpenedEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("ELA_Awards_Challenge_Popover_Opened", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardsGradeCategoryThirdEvent is logged as ELA_Awards_Challenge_Popover_Swiped with grade
     * and category.
     */
    @Subscribe
    fun onElaAwardsChallengePopoverSwiped(elaAwardsChallengePopoverSwipedEvent: AwardsGradeCategoryThirdEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsChallengePopoverSwipedEvent.gradeString)
        firebaseCustomEvent.trackElaAwardsCategory(
                elaAwardsChallengePopoverSwipedEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("ELA_Awards_Challenge_Popover_Swiped", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeOnlyEvent is logged as ELA_Awards_Landing_Screen_Appeared with the grade string only,
     * since no category is involved.
     */
    @Subscribe
    fun onElaAwardsLandingScreenAppeared(elaAwardsLandingScreenAppearedEvent: GradeOnlyEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsLandingScreenAppearedEvent.gradeString)
        firebaseAnalytics.logEvent("ELA_Awards_Landing_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardsCategoryEventOne is logged as ELA_Awards_Practice_Button_Tapped_Event with grade
     * and category.
     */
    @Subscribe
    fun onElaAwardsPracticeButtonTapped(
            elaAwardsPracticeButtonTappedEvent: AwardsCategoryEventOne) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsPracticeButtonTappedEvent.gradeString)
        firebaseCustomEvent.trackElaAwardsCategory(
                elaAwardsPracticeButtonTappedEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("ELA_Awards_Practice_Button_Tapped_Event",
                firebaseCustomEvent.bundle)
    }

    /**
     * An AwardsCategoryEventTwo is logged as ELA_Awards_Prize_Popover_Revealed with grade and
     * category.
     */
    @Subscribe
    fun onElaAwardsPrizePopoverRevealed(elaAwardsPrizePopoverRevealedEvent: AwardsCategoryEventTwo) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsPrizePopoverRevealedEvent.gradeString)
        firebaseCustomEvent.trackElaAwardsCategory(
                elaAwardsPrizePopoverRevealedEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("ELA_Awards_Prize_Popover_Revealed", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardsCategoryEventThree is logged as ELA_Awards_Prize_Popover_Swiped with grade and
     * category.
     */
    @Subscribe
    fun onElaAwardsPrizePopoverSwiped(elaAwardsPrizePopoverSwipedEvent: AwardsCategoryEventThree) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsPrizePopoverSwipedEvent.gradeString)
        firebaseCustomEvent.trackElaAwardsCategory(
                elaAwardsPrizePopoverSwipedEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("ELA_Awards_Prize_Popover_Swiped", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardsCategoryEventFour is logged as ELA_Awards_Prize_Set_As_Icon with grade and
     * category.
     */
    @Subscribe
    fun onElaAwardsPrizeSetAsIcon(elaAwardsPrizeSetAsIconEvent: AwardsCategoryEventFour) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsPrizeSetAsIconEvent.gradeString)
        firebaseCustomEvent.trackElaAwardsCategory(
                elaAwardsPrizeSetAsIconEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("ELA_Awards_Prize_Set_As_Icon", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardSquareStateEvent is logged as ELA_Awards_Square_Tapped. It adds the square's state
     * between the grade and the category, so this bundle has one parameter more than the other ELA
     * award events.
     */
    @Subscribe
    fun onElaAwardsSquareTapped(elaAwardsSquareTappedEvent: AwardSquareStateEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(elaAwardsSquareTappedEvent.gradeString)
        firebaseCustomEvent.trackAwardsSquareState(elaAwardsSquareTappedEvent.awardSquareState)
        firebaseCustomEvent.trackElaAwardsCategory(elaAwardsSquareTappedEvent.awardsCategoryString)
        firebaseAnalytics.logEvent("ELA_Awards_Square_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * An EndOfQuizScreenAppearedEvent records whether the screen came from the
     * all-questions-answered popup through its fromPopup flag, alongside the version and account
     * groups.
     */
    @Subscribe
    fun onEndOfQuizScreenAppeared(event: EndOfQuizScreenAppearedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackAllQuestionsAnsweredPopupSubmission(event.fromPopup)
        firebaseAnalytics.logEvent("End_Of_Quiz_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A HelpCloseEvent is logged as From_Your_Teacher_Diagnostic_Selected with the version and
     * account groups.
     */
    @Subscribe
    fun onFromYourTeacherDiagnosticButtonTapped(event: HelpCloseEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("From_Your_Teacher_Diagnostic_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * A ProgressEvent is logged as From_Your_Teacher_Quiz_Selected with the version and account
     * groups.
     */
    @Subscribe
    fun onFromYourTeacherQuizButtonTapped(event: ProgressEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("From_Your_Teacher_Quiz_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * A CardTapEvent is logged as From_Your_Teacher_Skill_Selected with the version and account
     * groups.
     */
    @Subscribe
    fun onFromYourTeacherSkillTapped(event: CardTapEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("From_Your_Teacher_Skill_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * A ReminderEvent is logged under a phone or non-phone name from ViewUtils.isPhone. The two
     * names also differ in their prefix, Your_Teacher versus From_Your_Teacher, so a query has to
     * cover both.
     */
    @Subscribe
    fun onFromYourTeacherTabButtonTapped(event: ReminderEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        // Check for small view vs large view, and change event name appropriately.
        if (ViewUtils.isPhone(context)) {
            firebaseAnalytics.logEvent("Your_Teacher_Tab_Button_Tapped", firebaseCustomEvent.bundle)
        } else {
            firebaseAnalytics.logEvent("From_Your_Teacher_Top_Nav_Button_Tapped",
                    firebaseCustomEvent.bundle)
        }
    }

    /**
     * A NotificationEvent2 is logged as From_Your_Teacher_Teacher_Filtered with the version and
     * account groups.
     */
    @Subscribe
    fun onFromYourTeacherTeacherFiltered(event: NotificationEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("From_Your_Teacher_Teacher_Filtered", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoBannerAppearedEvent is logged as GroupJam_Banner_Appeared. The MidaRo handlers below
     * all attach just the version and account groups and read nothing from their events.
     */
    @Subscribe
    fun onMidaRoBannerAppeared(event: MidaRoBannerAppearedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Banner_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoEndedEvent is logged as GroupJam_Ended with the version and account groups.
     */
    @Subscribe
    fun onMidaRoEnded(event: MidaRoEndedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Ended", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoExitEvent is logged as GroupJam_Exit with the version and account groups.
     */
    @Subscribe
    fun onMidaRoExit(event: MidaRoExitEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Exit", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoIconsCollapsedEvent is logged as GroupJam_Icons_Collapsed with the version and
     * account groups.
     */
    @Subscribe
    fun onMidaRoIconsCollapsed(event: MidaRoIconsCollapsedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Icons_Collapsed", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoIconsExpandedEvent is logged as GroupJam_Icons_Expanded with the version and account
     * groups.
     */
    @Subscribe
    fun onMidaRoIconsExpanded(event: MidaRoIconsExpandedEvent) {
          val firebaseCustomEvent = firebaseCustomEvent
          firebaseCustomEvent.trackVersionEventGroup()
          firebaseCustomEvent.trackAccountEventGroup()
          firebaseAnalytics.logEvent("GroupJam_Icons_Expanded", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoJoinedEvent is logged as GroupJam_Joined with the version and account groups.
     */
    @Subscribe
    fun onMidaRoJoined(event: MidaRoJoinedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Joined", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoQuestionAnsweredEvent is logged as GroupJam_Question_Answered with the version and
     * account groups.
     */
    @Subscribe
    fun onMidaRoQuestionAnswered(event: MidaRoQuestionAnsweredEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Question_Answered", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoQuestionAppearedEvent is logged as GroupJam_Question_Appeared with the version and
     * account groups.
     */
    @Subscribe
    fun onMidaRoQuestionAppeared(event: MidaRoQuestionAppearedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Question_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A MidaRoReviewEvent is logged as GroupJam_Review with the version and account groups.
     */
    @Subscribe
    fun onMidaRoReview(event: MidaRoReviewEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("GroupJam_Review", firebaseCustomEvent.bundle)
    }

    /**
     * Records the recommendation type from the plain string and passes null for the displayed
     * type. Unlike the recommendations helper, it resolves no resource ids. The local tracker is
     * then handed to the practice path so the type is kept in the bundle.
     */
    @Subscribe
    fun onInSkillRecommendationsButtonTapped(event: RecommendationButtonTappedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackRecommendationType(event.recommendationTypeString, null)
        trackAndLogFirebasePracticeEvent(event, firebaseCustomEvent)
    }

    /**
     * A SearchEvent is logged as ISR_Request_Failed with the version and account groups.
     */
    @Subscribe
    fun onInSkillRecommendationsRequestFailed(event: SearchEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("ISR_Request_Failed", firebaseCustomEvent.bundle)
    }

    /**
     * A ReturnToOriginalSkillEvent goes through the practice path with a freshly read tracker.
     */
    @Subscribe
    fun onInSkillRecommendationsReturnToOriginalSkill(event: ReturnToOriginalSkillEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * A SkillTappedEvent goes through the recommendations helper, where resource-id types are
     * resolved with the Context.
     */
    @Subscribe
    fun onInSkillRecommendationsSkillTapped(event: SkillTappedEvent) {
        trackAndLogFirebaseRecommendationsEvent(event)
    }

    /**
     * A JsErrorEvent is logged as Javascript_Fatal_Error with the error, the action and the skill
     * id. No version or account groups are added, so the bundle holds only these values and
     * whatever the tracker already had.
     */
    @Subscribe
    fun onJavascriptError(javascriptErrorEvent: JsErrorEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackJavascriptError(javascriptErrorEvent.jsError,
                javascriptErrorEvent.jsAction)
        firebaseCustomEvent.trackSkillId(javascriptErrorEvent.skillId)
        firebaseAnalytics.logEvent("Javascript_Fatal_Error", firebaseCustomEvent.bundle)
    }

    /**
     * A ShareEvent is logged as Chat_Button_Appeared with only the user grade.
     */
    @Subscribe
    fun onLiveMessageButtonAppeared(liveMessageChatButtonAppearedEvent: ShareEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Chat_Button_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A FeedbackEvent is logged as Chat_Opened with only the user grade.
     */
    @Subscribe
    fun onLiveMessageOpened(liveMessageOpenedEvent: FeedbackEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Chat_Opened", firebaseCustomEvent.bundle)
    }

    /**
     * A PreviouslyReactedEvent is logged as Chat_Message_Reacted. It records whether the user had
     * reacted before, then the user grade.
     */
    @Subscribe
    fun onLiveMessageReacted(liveMessageReactedEvent: PreviouslyReactedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackPreviouslyReacted(liveMessageReactedEvent.previouslyReacted)
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Chat_Message_Reacted", firebaseCustomEvent.bundle)
    }

    /**
     * A WindowOpenSourceEvent is logged as Chat_Message_Received. It records whether the chat
     * window was open, the event's source and the user grade.
     */
    @Subscribe
    fun onLiveMessageReceived(liveMessageChatMessageReceived: WindowOpenSourceEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackChatWindowOpen(liveMessageChatMessageReceived.windowOpen)
        firebaseCustomEvent.trackSource(liveMessageChatMessageReceived.source)
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Chat_Message_Received", firebaseCustomEvent.bundle)
    }

    /**
     * A DialogCloseEvent is logged as Chat_Window_Scrolled with no track calls.
     */
    @Subscribe
    fun onLiveMessageScrolled(liveMessageScrolledEvent: DialogCloseEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseAnalytics.logEvent("Chat_Window_Scrolled", firebaseCustomEvent.bundle)
    }

    /**
     * A WarningLevelEvent is logged as App_Memory_Warning_Received with the event's warning level
     * after the version and account groups.
     */
    @Subscribe
    fun onLowMemoryWarningReceived(memoryWarningEvent: WarningLevelEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackWarningType(memoryWarningEvent.warningLevel)
        firebaseAnalytics.logEvent("App_Memory_Warning_Received", firebaseCustomEvent.bundle)
    }

    /**
     * trackMachineTranslationLanguage takes no argument here, so the language comes from the
     * tracker, not from the MathTalkToggleEvent. The same tracker is then passed to the practice
     * path.
     */
    @Subscribe
    fun onMachineTranslationEvent(event: MathTalkToggleEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackMachineTranslationLanguage()
        trackAndLogFirebasePracticeEvent(event, firebaseCustomEvent)
    }

    /**
     * A ToggleEvent is logged as MT_Enable_Translation_Selection_Made with its enabled flag as the
     * parent setting.
     */
    @Subscribe
    fun onMachineTranslationSettingsEvent(event: ToggleEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackMachineTranslationParentEnabled(event.enabled)
        firebaseAnalytics.logEvent("MT_Enable_Translation_Selection_Made", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeStartedEvent is logged as Math_Awards_Award_Revealed with the grade string. Math
     * award events carry no category, unlike the ELA ones.
     */
    @Subscribe
    fun onMathAwardsAwardRevealed(mathAwardsAwardRevealedEvent: GradeStartedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsAwardRevealedEvent.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Award_Revealed", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeViewedEvent is logged as Math_Awards_Challenge_Popover_Opened with the grade string.
     */
    @Subscribe
    fun onMathAwardsChallengePopoverOpened(
            mathAwardsChallengePopoverOpenedEvent: GradeViewedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsChallengePopoverOpenedEvent.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Challenge_Popover_Opened", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeStringEvent is logged as Math_Awards_Challenge_Popover_Swiped with the grade string.
     */
    @Subscribe
    fun onMathAwardsChallengePopoverSwiped(
            mathAwardsChallengePopoverSwipedEvent: GradeStringEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsChallengePopoverSwipedEvent.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Challenge_Popover_Swiped", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeTappedEvent is logged as Math_Awards_Landing_Screen_Appeared with the grade string.
     */
    @Subscribe
    fun onMathAwardsLandingScreenAppeared(
            mathAwardsLandingScreenAppearedEvent: GradeTappedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsLandingScreenAppearedEvent.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Landing_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeStartedEvent2 is logged as Math_Awards_Practice_Button_Tapped_Event with the grade
     * string.
     */
    @Subscribe
    fun onMathAwardsPracticeButtonTapped(
            mathAwardsPracticeButtonTappedEvent: GradeStartedEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsPracticeButtonTappedEvent.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Practice_Button_Tapped_Event",
                firebaseCustomEvent.bundle)
    }

    /**
     * A GradeStringEvent2 is logged as Math_Awards_Prize_Popover_Revealed with the grade string.
     */
    @Subscribe
    fun onMathAwardsPrizePopoverRevealed(
            mathAwardsPrizePopoverRevealedEvent: GradeStringEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsPrizePopoverRevealedEvent.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Prize_Popover_Revealed", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeCompletedEvent is logged as Math_Awards_Prize_Popover_Swiped with the grade string.
     */
    @Subscribe
    fun onMathAwardsPrizePopoverSwiped(
            mathAwardsPrizePopoverEventSwiped: GradeCompletedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsPrizePopoverEventSwiped.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Prize_Popover_Swiped", firebaseCustomEvent.bundle)
    }

    /**
     * A GradeSkippedEvent is logged as Math_Awards_Prize_Set_As_Icon with the grade string.
     */
    @Subscribe
    fun onMathAwardsPrizeSetAsIcon(mathAwardsPrizeSetAsIconEvent: GradeSkippedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsPrizeSetAsIconEvent.gradeString)
        firebaseAnalytics.logEvent("Math_Awards_Prize_Set_As_Icon", firebaseCustomEvent.bundle)
    }

    /**
     * An AwardSquareEvent is logged as Math_Awards_Square_Tapped with grade and square state.
     * Unlike the ELA square handler, it adds no category.
     */
    @Subscribe
    fun onMathAwardsSquareTapped(mathAwardsSquareTappedEvent: AwardSquareEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGrade(mathAwardsSquareTappedEvent.gradeString)
        firebaseCustomEvent.trackAwardsSquareState(mathAwardsSquareTappedEvent.awardSquareState)
        firebaseAnalytics.logEvent("Math_Awards_Square_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A ParentPracticeBannerSwitchUserClickEvent goes through the practice path under its own
     * eventName.
     */
    @Subscribe
    fun onParentPracticeBannerSwitchUserClick(
            parentPracticeBannerSwitchUserClickEvent: ParentPracticeBannerSwitchUserClickEvent) {
        trackAndLogFirebasePracticeEvent(parentPracticeBannerSwitchUserClickEvent)
    }

    /**
     * A CorrectAnswerExplanationAppearedEvent goes through the practice path under its own
     * eventName.
     */
    @Subscribe
    fun onPracticeCorrectAnswerExplanationAppeared(
            practiceCorrectAnswerExplanationAppearedEvent: CorrectAnswerExplanationAppearedEvent) {
        trackAndLogFirebasePracticeEvent(practiceCorrectAnswerExplanationAppearedEvent)
    }

    /**
     * The skill id and QCNL error are added before the practice path. Passing the same tracker
     * keeps them, and the log name comes from the PracQcnlExpectedErrorEvent.
     */
    @Subscribe
    fun onPracticeErrorQCNLExpected(practiceErrorQCNLExpectedEvent: PracQcnlExpectedErrorEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackSkillId(practiceErrorQCNLExpectedEvent.skillId)
        firebaseCustomEvent.trackQCNLError(practiceErrorQCNLExpectedEvent.qcnlError)
        trackAndLogFirebasePracticeEvent(practiceErrorQCNLExpectedEvent, firebaseCustomEvent)
    }

    /**
     * Same as the expected case, but for PracQcnlUnexpectedErrorEvent. The two are told apart by
     * the eventName each event supplies.
     */
    @Subscribe
    fun onPracticeErrorQCNLUnexpected(practiceErrorQCNLUnexpectedEvent: PracQcnlUnexpectedErrorEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackSkillId(practiceErrorQCNLUnexpectedEvent.skillId)
        firebaseCustomEvent.trackQCNLError(practiceErrorQCNLUnexpectedEvent.qcnlError)
        trackAndLogFirebasePracticeEvent(practiceErrorQCNLUnexpectedEvent, firebaseCustomEvent)
    }

    /**
     * A SkillSubjectGradeEvent is logged as Prac_Example_Opened. It uses the provider-first order
     * and adds its grade and subject as one group.
     */
    @Subscribe
    fun onPracticeExampleOpened(exampleQuestionOpenedEvent: SkillSubjectGradeEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(exampleQuestionOpenedEvent.grade,
                exampleQuestionOpenedEvent.subject)
        firebaseAnalytics.logEvent("Prac_Example_Opened", firebaseCustomEvent.bundle)
    }

    /**
     * A PracExampleSpanishTappedEvent goes through the practice path unchanged.
     */
    @Subscribe
    fun onPracticeExampleSpanishTappedEvent(
            practiceExampleSpanishTappedEvent: PracExampleSpanishTappedEvent) {
        trackAndLogFirebasePracticeEvent(practiceExampleSpanishTappedEvent)
    }

    /**
     * Does not use the practice path, although the name comes from eventName. It adds version, the
     * grade/subject group and edition, and no account group.
     */
    @Subscribe
    fun onPracticeGuestLimitSignInTapped(
            practiceGuestLimitSignInTappedEvent: GuestLimitSignInTappedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(
                practiceGuestLimitSignInTappedEvent.grade, practiceGuestLimitSignInTappedEvent.subject)
        firebaseCustomEvent.trackEdition()
        firebaseAnalytics.logEvent(practiceGuestLimitSignInTappedEvent.eventName, firebaseCustomEvent.bundle)
    }

    /**
     * An IncompleteAnswerPopupEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeIncompleteAnswerPopupAppeared(
            practiceIncompleteAnswerPopupAppearedEvent: IncompleteAnswerPopupEvent) {
        trackAndLogFirebasePracticeEvent(practiceIncompleteAnswerPopupAppearedEvent)
    }

    /**
     * An IncorrectAnswerExplEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeIncorrectAnswerExplanationAppeared(
            practiceIncorrectAnswerExplanationAppearedEvent: IncorrectAnswerExplEvent) {
        trackAndLogFirebasePracticeEvent(practiceIncorrectAnswerExplanationAppearedEvent)
    }

    /**
     * An IaeSpanishTappedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeIncorrectAnswerExplanationSpanishTapped(
            practiceIncorrectAnswerExplanationSpanishTappedEvent: IaeSpanishTappedEvent) {
        trackAndLogFirebasePracticeEvent(practiceIncorrectAnswerExplanationSpanishTappedEvent)
    }

    /**
     * A PracLimitScreenAppearedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeLimitScreenAppeared(
            practiceLimitScreenAppearedEvent: PracLimitScreenAppearedEvent) {
        trackAndLogFirebasePracticeEvent(practiceLimitScreenAppearedEvent)
    }

    /**
     * A PracMyscriptEnabledQuestionAnsweredEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeMyscriptEnabledQuestionAnswered(
            practiceMyscriptEnabledQuestionAnsweredEvent: PracMyscriptEnabledQuestionAnsweredEvent) {
        trackAndLogFirebasePracticeEvent(practiceMyscriptEnabledQuestionAnsweredEvent)
    }

    /**
     * A PracMyscriptUsedInQuestionEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeMyscriptUsedInQuestion(
            practiceMyscriptUsedInQuestionEvent: PracMyscriptUsedInQuestionEvent) {
        trackAndLogFirebasePracticeEvent(practiceMyscriptUsedInQuestionEvent)
    }

    /**
     * Adds the skill id to the local tracker and passes that tracker on, so the id is kept when
     * the practice path logs the PracQuestionAnsweredEvent.
     */
    @Subscribe
    fun onPracticeQuestionAnswered(practiceQuestionAnsweredEvent: PracQuestionAnsweredEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackSkillId(practiceQuestionAnsweredEvent.skillId)
        trackAndLogFirebasePracticeEvent(practiceQuestionAnsweredEvent, firebaseCustomEvent)
    }

    /**
     * A PracQuestionAppearedEvent goes through the practice path with no extra values.
     */
    @Subscribe
    fun onPracticeQuestionAppeared(practiceQuestionAppearedEvent: PracQuestionAppearedEvent) {
        trackAndLogFirebasePracticeEvent(practiceQuestionAppearedEvent)
    }

    /**
     * A PracQuestionSpanishTappedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeQuestionSpanishTapped(
            practiceQuestionSpanishTappedEvent: PracQuestionSpanishTappedEvent) {
        trackAndLogFirebasePracticeEvent(practiceQuestionSpanishTappedEvent)
    }

    /**
     * A ScratchpadUsedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeScratchpadUsedInQuestion(
            practiceScratchpadUsedInQuestionEvent: ScratchpadUsedEvent) {
        trackAndLogFirebasePracticeEvent(practiceScratchpadUsedInQuestionEvent)
    }

    /**
     * Adds the skill id and the event's source before the practice path, using the same tracker so
     * both values are logged.
     */
    @Subscribe
    fun onPracticeSkillAppeared(practiceSkillAppearedEvent: SkillAppearedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackSkillId(practiceSkillAppearedEvent.skillId)
        firebaseCustomEvent.trackSource(practiceSkillAppearedEvent.source)
        trackAndLogFirebasePracticeEvent(practiceSkillAppearedEvent, firebaseCustomEvent)
    }

    /**
     * Adds the skill id for a SkillMasteredEvent, then logs through the practice path with the
     * same tracker.
     */
    @Subscribe
    fun onPracticeSkillMastered(practiceSkillMasteredEvent: SkillMasteredEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackSkillId(practiceSkillMasteredEvent.skillId)
        trackAndLogFirebasePracticeEvent(practiceSkillMasteredEvent, firebaseCustomEvent)
    }

    /**
     * Adds the score type and skill id for a SkillPracticedEvent, then logs through the practice
     * path with the same tracker.
     */
    @Subscribe
    fun onPracticeSkillPracticed(practiceSkillPracticedEvent: SkillPracticedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackScoreType(practiceSkillPracticedEvent.scoreType)
        firebaseCustomEvent.trackSkillId(practiceSkillPracticedEvent.skillId)
        trackAndLogFirebasePracticeEvent(practiceSkillPracticedEvent, firebaseCustomEvent)
    }

    /**
     * A PracticeStagePopoverAppearedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeStagePopoverAppeared(
            practiceStagePopoverAppearedEvent: PracticeStagePopoverAppearedEvent) {
        trackAndLogFirebasePracticeEvent(practiceStagePopoverAppearedEvent)
    }

    /**
     * A PracticeSummaryScreenAppearedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeSummaryScreenAppeared(
            practiceSummaryScreenAppearedEvent: PracticeSummaryScreenAppearedEvent) {
        trackAndLogFirebasePracticeEvent(practiceSummaryScreenAppearedEvent)
    }

    /**
     * A PracticeSummaryAwardIconAppearedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeSummaryScreenAwardIconAppeared(
            practiceSummaryScreenAwardIconAppearedEvent: PracticeSummaryAwardIconAppearedEvent) {
        trackAndLogFirebasePracticeEvent(practiceSummaryScreenAwardIconAppearedEvent)
    }

    /**
     * A PracticeSummaryAwardIconTappedEvent goes through the practice path.
     */
    @Subscribe
    fun onPracticeSummaryScreenAwardIconTapped(
            practiceSummaryScreenAwardIconTappedEvent: PracticeSummaryAwardIconTappedEvent) {
        trackAndLogFirebasePracticeEvent(practiceSummaryScreenAwardIconTappedEvent)
    }

    /**
     * A GradeTabSelectedEvent is logged as Practice_Tab_Button_Tapped. Its grade string and
     * navigation tab go into the combined group.
     */
    @Subscribe
    fun onPracticeTabButtonTapped(practiceTabButtonTappedEvent: GradeTabSelectedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(practiceTabButtonTappedEvent.gradeString,
                practiceTabButtonTappedEvent.navigationTab)
        firebaseAnalytics.logEvent("Practice_Tab_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A PracticeSourceEvent is logged under a name built from its isExpected flag. It uses the
     * provider-first order and adds the grade/subject group.
     */
    @Subscribe
    fun onQuestionCouldNotLoad(questionCouldNotLoadEvent: PracticeSourceEvent) {
        val firebaseCustomEvent = customEventProvider.get()
        setUserProperties()
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackGradeNavigationTabGroup(questionCouldNotLoadEvent.grade,
                questionCouldNotLoadEvent.subject)
        // Example: isExpected true gives LWAE_Error_QCNL_Expected, and false gives
        // LWAE_Error_QCNL_Unexpected.
        val errorString = if (questionCouldNotLoadEvent.isExpected)
            "Expected"
        else
            "Unexpected"
        firebaseAnalytics.logEvent("LWAE_Error_QCNL_$errorString", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizAnswerChangeTappedEvent is logged as Quiz_Answer_Change_Tapped with the version and
     * account groups.
     */
    @Subscribe
    fun onQuizAnswerChangeTapped(event: QuizAnswerChangeTappedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Quiz_Answer_Change_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizExitEvent is logged as Quiz_Exit with the version and account groups.
     */
    @Subscribe
    fun onQuizExit(event: QuizExitEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Quiz_Exit", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizOpenedEvent is logged as Quiz_Opened and adds the event's source after the shared
     * groups.
     */
    @Subscribe
    fun onQuizOpened(event: QuizOpenedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackSource(event.source)
        firebaseAnalytics.logEvent("Quiz_Opened", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizQuestionAppearedEvent is logged as Quiz_Question_Appeared with the version and account
     * groups.
     */
    @Subscribe
    fun onQuizQuestionAppeared(event: QuizQuestionAppearedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Quiz_Question_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizQuestionNumberTappedEvent is logged as Quiz_Question_Number_Tapped with the version
     * and account groups.
     */
    @Subscribe
    fun onQuizQuestionNumberTapped(event: QuizQuestionNumberTappedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Quiz_Question_Number_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizSaveAnswerTappedEvent is logged as Quiz_Save_Answer_Tapped with the version and
     * account groups.
     */
    @Subscribe
    fun onQuizSaveAnswerTapped(event: QuizSaveAnswerTappedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Quiz_Save_Answer_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * The alert cause comes from the warning type's firebaseEventString. A null value is sent as
     * an empty string, so the parameter is still passed to trackAlertCause.
     */
    @Subscribe
    fun onQuizWarningPopup(event: QuizWarningPopupEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackAlertCause(event.warningType.firebaseEventString ?: "")
        firebaseAnalytics.logEvent("Quiz_Warning_Popup", firebaseCustomEvent.bundle)
    }

    /**
     * A SearchResultEvent is logged as Quizzes_Tab_Button_Tapped with the version and account
     * groups.
     */
    @Subscribe
    fun onQuizzesTabButtonTapped(quizzesTabButtonTappedEvent: SearchResultEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Quizzes_Tab_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A ScreenViewEvent is logged as Recs_Tab_Button_Tapped on phones and as
     * Recs_Top_Nav_Button_Tapped otherwise. The choice comes from ViewUtils.isPhone for each
     * event.
     */
    @Subscribe
    fun onRecommendationsTabButtonTapped(event: ScreenViewEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        // Check for small view vs large view, and change event name appropriately.
        if (ViewUtils.isPhone(context)) {
            firebaseAnalytics.logEvent("Recs_Tab_Button_Tapped", firebaseCustomEvent.bundle)
        } else {
            firebaseAnalytics.logEvent("Recs_Top_Nav_Button_Tapped", firebaseCustomEvent.bundle)
        }
    }

    /**
     * The FilterChangeEvent carries a string resource id, and context.getString resolves it to
     * text before it is recorded. An id with no matching resource makes getString throw, so no
     * event is logged. Only the user grade is added besides the filter.
     */
    @Subscribe
    fun onRecsFilterSelectedEvent(recsFilterSelectedEvent: FilterChangeEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        val filterText = context.getString(recsFilterSelectedEvent.filter)
        firebaseCustomEvent.trackFilterSelected(filterText)
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Recs_Filter_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * An ActivityResumeEvent is logged as Recs_Guest_Sign_In_Tapped with the version and account
     * groups.
     */
    @Subscribe
    fun onRecsGuestSignInTapped(recsGuestSignInTappedEvent: ActivityResumeEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Recs_Guest_Sign_In_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A RecsRecommendationSkillSelectedEvent goes through the recommendations helper, so
     * resource-id types are resolved there.
     */
    @Subscribe
    fun onRecsRecommendationSkillSelectedEvent(
            recsRecommendationSkillSelectedEvent: RecsRecommendationSkillSelectedEvent) {
        trackAndLogFirebaseRecommendationsEvent(recsRecommendationSkillSelectedEvent)
    }

    /**
     * A LinkClickEvent is logged as Search_Back_Button_Tapped with the version and account groups.
     */
    @Subscribe
    fun onSearchBackButtonTapped(searchBackButtonTappedEvent: LinkClickEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Search_Back_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A SessionStartEvent is logged as Search_Button_Tapped with the version and account groups.
     */
    @Subscribe
    fun onSearchButtonTapped(searchButtonTappedEvent: SessionStartEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Search_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A LoginEvent is logged as Search_Clear_Button_Tapped with the version and account groups.
     */
    @Subscribe
    fun onSearchClearButtonTapped(searchClearButtonTappedEvent: LoginEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Search_Clear_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A LogoutEvent2 is logged as Search_No_Results_Screen_Appeared with the version and account
     * groups.
     */
    @Subscribe
    fun onSearchNoResultsScreenAppeared(searchNoResultsScreenAppearedEvent: LogoutEvent2) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Search_No_Results_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * Passing firebaseCustomEvent explicitly reads the property once, just as the default argument
     * would. Otto tells this method apart from its same-named overload further down by parameter
     * type.
     */
    @Subscribe
    fun onSearchRecentPracticeSkillSelected(
            searchRecentPracticeSkillSelectedEvent: SearchRecentPracticeSkillSelectedEvent) {
        trackAndLogFirebasePracticeEvent(searchRecentPracticeSkillSelectedEvent, firebaseCustomEvent)
    }

    /**
     * A SkillCodeShownEvent is logged as Search_Results_Appeared and records whether skill codes
     * were shown.
     */
    @Subscribe
    fun onSearchResultsAppeared(searchResultsAppearedEvent: SkillCodeShownEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackSkillCodeShown(searchResultsAppearedEvent.skillCodeShown)
        firebaseAnalytics.logEvent("Search_Results_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A VideoPlayEvent is logged as Sign_in_Edition_Picker_Appeared with the version group only.
     */
    @Subscribe
    fun onSignInEditionPickerAppeared(signInEditionPickerAppearedEvent: VideoPlayEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseAnalytics.logEvent("Sign_in_Edition_Picker_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A ScoreEvent is logged as Sign_in_Error_Received. Account type and edition are added
     * individually in place of the account group.
     */
    @Subscribe
    fun onSignInErrorReceived(signInErrorReceivedEvent: ScoreEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountType()
        firebaseCustomEvent.trackEdition()
        firebaseAnalytics.logEvent("Sign_in_Error_Received", firebaseCustomEvent.bundle)
    }

    /**
     * An AccountTypeEvent is logged as Sign_in_Guest_Popover_Selected. It records the guest's
     * chosen account type from the event, with no account group.
     */
    @Subscribe
    fun onSignInGuestPopoverOtherSelected(signInGuestPopoverSelectedEvent: AccountTypeEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackGuestAccountTypeSelection(
                signInGuestPopoverSelectedEvent.accountType)
        firebaseAnalytics.logEvent("Sign_in_Guest_Popover_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * An UpgradePromptEvent is logged as Sign_in_Input_Screen_Appeared with the version and
     * account groups.
     */
    @Subscribe
    fun onSignInInputScreenAppeared(signInInputScreenAppearedEvent: UpgradePromptEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Sign_in_Input_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A LoginDurationEvent is logged as Sign_in_New_User_Loaded. It records the remember-me
     * setting and the event's loginTimeMillis as the loading time.
     */
    @Subscribe
    fun onSignInNewUserLoaded(signInNewUserLoadedEvent: LoginDurationEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackRememberMe()
        firebaseCustomEvent.trackLoadingTime(signInNewUserLoadedEvent.loginTimeMillis)
        firebaseAnalytics.logEvent("Sign_in_New_User_Loaded", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizStartedEvent is logged as Sign_in_Onboarding_Screen_Appeared with the version group
     * only.
     */
    @Subscribe
    fun onSignInOnboardingScreenAppeared(signInOnboardingScreenAppearedEvent: QuizStartedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseAnalytics.logEvent("Sign_in_Onboarding_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A QuizCompletedEvent is logged as Sign_in_QR_Button_Tapped with only the user grade.
     */
    @Subscribe
    fun onSignInQRButtonTapped(signInQRButtonTappedEvent: QuizCompletedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Sign_in_QR_Button_Tapped", firebaseCustomEvent.bundle)
    }

    /**
     * A PriorityAssessmentEvent is logged as Sign_in_QR_Confirmation_Appeared with only the user
     * grade.
     */
    @Subscribe
    fun onSignInQRConfirmationAppeared(signInQRConfirmationAppearedEvent: PriorityAssessmentEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Sign_in_QR_Confirmation_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * An ErrorMessageEvent is logged as Sign_in_QR_Error_Appeared. It records the event's error
     * message as the QR error, then the user grade.
     */
    @Subscribe
    fun onSignInQRErrorAppeared(signInQRErrorAppearedEvent: ErrorMessageEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackQRCodeError(signInQRErrorAppearedEvent.errorMessage)
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Sign_in_QR_Error_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A HelpOpenedEvent is logged as Sign_in_QR_Sign_In_Completed with only the user grade.
     */
    @Subscribe
    fun onSignInQRSignInCompleted(signInQRSignInCompletedEvent: HelpOpenedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackUserGrade()
        firebaseAnalytics.logEvent("Sign_in_QR_Sign_In_Completed", firebaseCustomEvent.bundle)
    }

    /**
     * A TutorialEvent is logged as Sign_in_Reset_Password_Submitted. It adds the remember-me
     * setting to the shared groups.
     */
    @Subscribe
    fun onSignInRequestPasswordSubmitted(signInResetPasswordSubmittedEvent: TutorialEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackRememberMe()
        firebaseAnalytics.logEvent("Sign_in_Reset_Password_Submitted", firebaseCustomEvent.bundle)
    }

    /**
     * A ProfileViewedEvent is logged as Sign_in_Request_Secret_Word_Submitted with the shared
     * groups and the remember-me setting.
     */
    @Subscribe
    fun onSignInRequestSecretWordSubmitted(
            signInRequestSecretWordSubmittedEvent: ProfileViewedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackRememberMe()
        firebaseAnalytics.logEvent("Sign_in_Request_Secret_Word_Submitted",
                firebaseCustomEvent.bundle)
    }

    /**
     * A ScoreViewedEvent is logged as Sign_in_Request_Username_Submitted with the shared groups
     * and the remember-me setting.
     */
    @Subscribe
    fun onSignInRequestUsernameSubmitted(signInRequestUsernameSubmittedEvent: ScoreViewedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackRememberMe()
        firebaseAnalytics.logEvent("Sign_in_Request_Username_Submitted", firebaseCustomEvent.bundle)
    }

    /**
     * A ReviewEvent is logged as Sign_in_Signed_In_with_Secret_Word with the version and account
     * groups and no remember-me value.
     */
    @Subscribe
    fun onSignInSignedInWithSecretWord(signInSignedInWithSecretWordEvent: ReviewEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Sign_in_Signed_In_with_Secret_Word", firebaseCustomEvent.bundle)
    }

    /**
     * A ScreenExitEvent is logged as Sign_in_Subacct_Screen_Appeared. It adds remember-me and the
     * number of children, both read by the tracker rather than taken from the event.
     */
    @Subscribe
    fun onSignInSubaccountScreenAppeared(signInSubaccountScreenAppearedEvent: ScreenExitEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackRememberMe()
        firebaseCustomEvent.trackNumberOfChildren()
        firebaseAnalytics.logEvent("Sign_in_Subacct_Screen_Appeared", firebaseCustomEvent.bundle)
    }

    /**
     * A ButtonTapEvent is logged as Sign_in_Subacct_Screen_Sign_Out_Tapped. It carries orientation
     * and edition in place of the account group.
     */
    @Subscribe
    fun onSignInSubaccountScreenSignOutTapped(signOutTappedEvent: ButtonTapEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackOrientation()
        firebaseCustomEvent.trackEdition()
        firebaseAnalytics.logEvent("Sign_in_Subacct_Screen_Sign_Out_Tapped",
                firebaseCustomEvent.bundle)
    }

    /**
     * An ActivityPauseEvent is logged as Sign_in_Subacct_Sign_In_Completed with the shared groups
     * and remember-me.
     */
    @Subscribe
    fun onSignInSubaccountSignInCompleted(
            signInSubaccountSignInCompletedEvent: ActivityPauseEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseCustomEvent.trackRememberMe()
        firebaseAnalytics.logEvent("Sign_in_Subacct_Sign_In_Completed", firebaseCustomEvent.bundle)
    }

    /**
     * A SubscriptionValueEvent is logged as Sign_in_First_Time_Family_Completed. It carries the
     * customer lifetime value and the subscribed-before-installation flag, with the version group
     * but no account group.
     */
    @Subscribe
    fun onSigninFirstTimeFamilyCompleted(signInFirstTimeFamilyCompletedEvent: SubscriptionValueEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackCustomerLifetimeValue(
                signInFirstTimeFamilyCompletedEvent.customerLifetimeValue)
        firebaseCustomEvent.trackSubscribedBeforeInstallation(
                signInFirstTimeFamilyCompletedEvent.subscribedBeforeInstallation)
        firebaseAnalytics.logEvent("Sign_in_First_Time_Family_Completed", firebaseCustomEvent.bundle)
    }

    /**
     * A SwipeEvent is logged as Skill_Plans_Plan_Selected with the version and account groups.
     */
    @Subscribe
    fun onSkillPlansPlanSelectedTapped(event: SwipeEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("Skill_Plans_Plan_Selected", firebaseCustomEvent.bundle)
    }

    /**
     * An ErrorEvent is logged as Skill_Plans_Tab_Button_Tapped on phones and as
     * Skill_Plans_Top_Nav_Button_Tapped otherwise, using the same isPhone check as the other tab
     * handlers.
     */
    @Subscribe
    fun onSkillPlansTabButtonTapped(event: ErrorEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        // Check for small view vs large view, and change event name appropriately.
        if (ViewUtils.isPhone(context)) {
            firebaseAnalytics.logEvent("Skill_Plans_Tab_Button_Tapped", firebaseCustomEvent.bundle)
        } else {
            firebaseAnalytics.logEvent("Skill_Plans_Top_Nav_Button_Tapped",
                    firebaseCustomEvent.bundle)
        }
    }

    /**
     * A VideoAutoOpenEvent goes through the practice path under its own eventName.
     */
    @Subscribe
    fun onVideoAutoOpen(event: VideoAutoOpenEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * A VideoButtonTappedEvent goes through the practice path.
     */
    @Subscribe
    fun onVideoButtonTapped(event: VideoButtonTappedEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * Records whether the player closed at the end of the video from isEndOfVideo, then logs
     * through the practice path with the same tracker.
     */
    @Subscribe
    fun onVideoCloseVideoPlayer(event: VideoCloseEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVideoCloseType(event.isEndOfVideo)
        trackAndLogFirebasePracticeEvent(event, firebaseCustomEvent)
    }

    /**
     * Records the event's controlType, then logs through the practice path with the same tracker
     * so the control is kept.
     */
    @Subscribe
    fun onVideoControlTapped(event: VideoControlTappedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVideoControl(event.controlType)
        trackAndLogFirebasePracticeEvent(event, firebaseCustomEvent)
    }

    /**
     * A VideoEndOfPreviewShownEvent goes through the practice path.
     */
    @Subscribe
    fun onVideoEndOfPreviewShown(event: VideoEndOfPreviewShownEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * A VideoPreviewBannerSignInEvent goes through the practice path.
     */
    @Subscribe
    fun onVideoPreviewBannerSignIn(event: VideoPreviewBannerSignInEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * A VideoPreviewSignInEvent goes through the practice path.
     */
    @Subscribe
    fun onVideoPreviewSignIn(event: VideoPreviewSignInEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * A VideoSeeMoreVideosEvent goes through the practice path.
     */
    @Subscribe
    fun onVideoSeeMoreVideos(event: VideoSeeMoreVideosEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * Records the event's shareType, then logs through the practice path with the same tracker.
     */
    @Subscribe
    fun onVideoShareCompleted(event: VideoShareCompletedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVideoShareType(event.shareType)
        trackAndLogFirebasePracticeEvent(event, firebaseCustomEvent)
    }

    /**
     * A VideoShareTappedEvent goes through the practice path without a share type, since that is
     * recorded only on completion.
     */
    @Subscribe
    fun onVideoShareTapped(event: VideoShareTappedEvent) {
        trackAndLogFirebasePracticeEvent(event)
    }

    /**
     * Overload of the method above, dispatched by Otto for SearchResultSkillSelectedEvent. It
     * reads the property once and passes the tracker to the practice path.
     */
    @Subscribe
    fun onSearchRecentPracticeSkillSelected(
            searchResultSkillSelectedEvent: SearchResultSkillSelectedEvent) {
        trackAndLogFirebasePracticeEvent(searchResultSkillSelectedEvent, firebaseCustomEvent)
    }

    /**
     * Overload of the earlier onAppRatingAlertAppeared. Otto calls it for PracticeEndedEvent, and
     * it logs In_App_Review_Attempted with the version and account groups.
     */
    @Subscribe
    fun onAppRatingAlertAppeared(inAppReviewAttemptedEvent: PracticeEndedEvent) {
        val firebaseCustomEvent = firebaseCustomEvent
        firebaseCustomEvent.trackVersionEventGroup()
        firebaseCustomEvent.trackAccountEventGroup()
        firebaseAnalytics.logEvent("In_App_Review_Attempted", firebaseCustomEvent.bundle)
    }
}
