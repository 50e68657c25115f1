/*
 * Collects analytics properties into one shared Bundle. Each track method writes one or more keys,
 * taken from its arguments or from injected state: user settings, view utilities, the context's
 * configuration, a grade lookup on obveLinController, and Build constants. The group methods only
 * call several single-key writers in a fixed sequence. A later put on the same key replaces an
 * earlier one, so the order of calls decides the final values; for example, trackAssessmentSubject
 * and trackNavigationTab both write "Subject". Nothing here clears or sends the bundle.
 */
package com.talteto.ixlmath.tracking.events

import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Build
import android.os.Bundle
import analytics.AnswerType
import tracking.TrackingSource
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.diagnostic.model.DiagnosticTrackingType
import com.talteto.ixlmath.diagnostic.model.HighlightType
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.practice.fragment.VideoTutorialDialogFragment.TrackedControl
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.util.ViewUtils
import account.LoginMethod
import javax.inject.Inject

class AnalyticsPropertyTracker @Inject
constructor(private val context: Context,
            private val displayUtil: ViewUtils,
            private val sharedPreferencesHelper: UserSettings,
            private val obveLinController: ObveLinController) {
    // Public and mutable, and never reset in this class, so keys pile up across every call made on
    // the same instance.
    val bundle = Bundle()

    // Needs no arguments: all four values come from the device configuration and stored user
    // settings.
    fun trackAccountEventGroup() {
        trackOrientation()
        trackAccountType()
        trackEdition()
        trackUserGrade()
    }

    fun trackAccountType() {
        bundle.putString("Account_Type", UserProfile.getAccountTypeName(sharedPreferencesHelper.accountType))
    }

    fun trackAlertCause(alertCause: String) {
        bundle.putString("Alert_Cause", alertCause)
    }

    fun trackAllQuestionsAnsweredPopupSubmission(submission: Boolean) {
        bundle.putString("All_Questions_Answered_Popup_Submission", submission.toString())
    }

    fun trackAnswerType(answerType: AnswerType) {
        bundle.putString("Answer_Type", answerType.stringForTracking)
    }

    fun trackAppVersion() {
        // A fixed literal, so this value does not follow the version of the build that is actually
        // installed.
        bundle.putString("App_Version", "8.2.2")
    }

    // Writes three separate keys; "Subject" is shared with trackNavigationTab, so whichever of the
    // two runs last wins.
    fun trackAssessmentInfo(subject: String, type: String, mode: String) {
        trackAssessmentSubject(subject)
        trackAssessmentType(type)
        trackAssessmentMode(mode)
    }

    fun trackAssessmentMode(mode: String) {
        bundle.putString("Assessment_Mode", mode)
    }

    fun trackAssessmentSubject(subject: String) {
        bundle.putString("Subject", subject)
    }

    fun trackAssessmentType(type: String) {
        bundle.putString("Assessment_type", type)
    }

    fun trackAwardsSquareState(awardsSquareState: Int) {
        // Any value other than 1, 2 or 3, including 0 and negatives, is reported as locked; for
        // example, 2 gives "Unrevealed Prize" and 7 gives "Locked Awards Square".
        val awardsSquareMapString = when (awardsSquareState) {
            1 -> "Question Mark"
            2 -> "Unrevealed Prize"
            3 -> "Revealed Prize"
            else -> "Locked Awards Square"
        }

        bundle.putString("Square_Type", awardsSquareMapString)
    }

    // Shares the "Stats_Highlight_Type" key with trackHighlightType, so the later call replaces
    // the earlier one.
    fun trackBenchmarkHighlightType(highlightType: DiagnosticTrackingType) {
        bundle.putString("Stats_Highlight_Type", highlightType.labelForTracking)
    }

    fun trackCalculatorType(scientificCalculator: Boolean) {
        bundle.putString("Calculator_Type", if (scientificCalculator) "Scientific" else "4-function")
    }

    fun trackChatWindowOpen(isOpen: Boolean) {
        bundle.putString("Chat_Window_Open", isOpen.toString())
    }

    fun trackCustomerLifetimeValue(customerLifetimeValue: Double) {
        bundle.putDouble("Customer_Lifetime_Value", customerLifetimeValue)
    }

    fun trackDeviceType() {
        bundle.putString("Device_Type", displayUtil.deviceType)
    }

    fun trackEdition() {
        bundle.putString("Edition", sharedPreferencesHelper.ixlEdition)
    }

    fun trackElaAwardsCategory(awardCategory: String) {
        bundle.putString("ELA_Awards_Category", awardCategory)
    }

    fun trackFilterSelected(filterString: String) {
        bundle.putString("Filter_Selected", filterString)
    }

    // A null grade is stored as "Unknown", so the key is always present after this call.
    fun trackGrade(grade: String?) {
        bundle.putString("Grade", grade ?: "Unknown")
    }

    // The navigation tab also lands under "Subject", replacing any assessment subject written
    // earlier.
    fun trackGradeNavigationTabGroup(grade: String?, navigationTab: NavigationTab?) {
        trackGrade(grade)
        trackNavigationTab(navigationTab)
    }

    fun trackGradeSelected(grade: String) {
        bundle.putString("Grade_Selected", grade)
    }

    fun trackGuestAccountTypeSelection(guestAccountTypeSelection: String) {
        bundle.putString("Guest_Account_Type_Selection", guestAccountTypeSelection)
    }

    fun trackHighlightType(highlightType: HighlightType) {
        bundle.putString("Stats_Highlight_Type", highlightType.labelForTracking)
    }

    fun trackJavascriptError(jsError: String, lastAction: String) {
        bundle.putString("JS_Error", jsError)
        bundle.putString("Last_JS_Action", lastAction)
    }

    fun trackLinkType(linkType: String) {
        bundle.putString("Link_Type", linkType)
    }

    fun trackLoadingTime(loadingTime: Long) {
        // Rounds milliseconds up to whole seconds: 1500 gives 1.5, which becomes 2; 1000 gives
        // exactly 1; 1 gives 1; 0 stays 0.
        val loadingTimeInSeconds = Math.ceil(loadingTime.toFloat().div(1000).toDouble()).toFloat()
        bundle.putInt("Loading_Time", loadingTimeInSeconds.toInt())
    }

    fun trackMachineTranslationLanguage() {
        bundle.putString("MT_Language", sharedPreferencesHelper.translationLanguage)
    }

    fun trackMachineTranslationParentEnabled(parentEnabled: Boolean) {
        // When enabled, the stored translation language is recorded rather than "true", so the
        // value names the chosen language; otherwise it is "Off".
        bundle.putString("MT_Enable_Translation_Selection_Made",
                if (parentEnabled) sharedPreferencesHelper.translationLanguage else "Off")
    }

    fun trackModelName() {
        // Joined with a colon, as manufacturer:model.
        bundle.putString("Model_Name", Build.MANUFACTURER + ":" + Build.MODEL)
    }

    fun trackNavigationTab(navigationTab: NavigationTab?) {
        // A null tab writes the literal text "null" instead of leaving the key out.
        val navigationTabName = navigationTab?.longName ?: "null"
        bundle.putString("Subject", navigationTabName)
    }

    fun trackNumberOfChildren() {
        // Reports one less than the size of the sub-user list; an empty list yields -1.
        bundle.putInt("Number_of_Children", sharedPreferencesHelper.subUsers.size - 1)
    }

    fun trackOSVersion() {
        bundle.putString("OS_Version", Build.VERSION.RELEASE)
    }

    fun trackOrientation() {
        bundle.putString("Orientation", ViewUtils.getOrientationName(context.resources.configuration.orientation))
    }

    fun trackPreviouslyReacted(previouslyReacted: Boolean) {
        bundle.putString("Previously_Reacted", previouslyReacted.toString())
    }

    fun trackQCNLError(qcnlResultError: String) {
        bundle.putString("QCNL_Error", qcnlResultError)
    }

    fun trackQRCodeError(error: String) {
        bundle.putString("QR_Code_Error_Type", error)
    }

    fun trackRecommendationType(recommendationType: String?, displayedType: String?) {
        // A null recommendation type is still put, so the key exists with a null value.
        bundle.putString("Recommendation_Type", recommendationType)

        // Displayed_Type is written only when given, so a value left by an earlier call stays in
        // place when this one is null.
        if (displayedType != null) {
            bundle.putString("Displayed_Type", displayedType)
        }
    }

    fun trackRememberMe() {
        bundle.putString("Remember_Me", sharedPreferencesHelper.rememberMe.toString())
    }

    fun trackScoreType(scoreType: String) {
        bundle.putString("Score_Type", scoreType)
    }

    fun trackSignIn(signInMethod: LoginMethod) {
        bundle.putString("Sign_in_Method", signInMethod.displayName)
    }

    fun trackSkillCodeShown(skillCodeShown: Boolean) {
        bundle.putString("Skill_Code_Shown", skillCodeShown.toString())
    }

    fun trackSkillId(skillId: Long?) {
        // With a null id the key is left untouched, so any Skill_ID already in the bundle
        // survives.
        if (skillId != null) {
            bundle.putLong("Skill_ID", skillId)
        }
    }

    fun trackSkillPlanName(skillPlanName: String?) {
        bundle.putString("Skill_Plan_Name", skillPlanName ?: "Unknown")
    }

    fun trackSource(source: TrackingSource) {
        bundle.putString("Source", source.displayName)
    }

    fun trackSubscribedBeforeInstallation(subscribedBeforeInstallation: Boolean) {
        bundle.putString("Subscribed_Before_Installation", subscribedBeforeInstallation.toString())
    }

    fun trackUserGrade() {
        // -1 means no grade is stored for the student
        val grade = sharedPreferencesHelper.studentGrade.takeIf { it.toLong() != -1L }
        // Only a stored grade reaches the controller lookup; a missing grade, or a null result
        // from the lookup, falls through to "Unknown" below.
        val gradeString = grade?.let { obveLinController.getGradeStringForTracking(it.toLong()) }

        bundle.putString("User_Grade", gradeString ?: "Unknown")
    }

    // Describes the device and build; none of these four calls takes an argument.
    fun trackVersionEventGroup() {
        trackModelName()
        trackAppVersion()
        trackOSVersion()
        trackDeviceType()
    }

    fun trackVideoCloseType(isEndOfVideo: Boolean) {
        bundle.putString("Close_Type", if (isEndOfVideo) "end_of_video" else "user_click")
    }

    fun trackVideoControl(videoControl: TrackedControl) {
        // Only these four controls write Control_Type; any other control leaves the key as it was.
        when (videoControl) {
            TrackedControl.VOLUME -> bundle.putString("Control_Type", "Volume")
            TrackedControl.CC -> bundle.putString("Control_Type", "Closed_Caption")
            TrackedControl.SPEED -> bundle.putString("Control_Type", "Playback_Speed")
            TrackedControl.FULLSCREEN -> bundle.putString("Control_Type", "Fullscreen")
            else -> {}
        }
    }

    fun trackVideoShareType(shareType: String?) {
        // A null share type is recorded as "N/A".
        bundle.putString("Share_Type", shareType ?: "N/A")
    }

    fun trackWarningType(type: Int) {
        // The three running levels are labelled foreground and the other three background. Any
        // other trim level, such as TRIM_MEMORY_UI_HIDDEN, writes nothing.
        when (type) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> bundle.putString("Warning_Type", "Moderate - foreground")
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> bundle.putString("Warning_Type", "Low - foreground")
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> bundle.putString("Warning_Type", "Critically low - foreground")
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> bundle.putString("Warning_Type", "Moderate - background")
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> bundle.putString("Warning_Type", "Low - background")
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> bundle.putString("Warning_Type", "Critically low - background")
        }
    }
}
