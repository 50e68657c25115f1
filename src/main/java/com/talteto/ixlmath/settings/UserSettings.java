/*
 * Keeps the app's user and device settings in one SharedPreferences store, with a typed getter
 * that supplies a default and a setter for each key. Simple values go through the private
 * setPreference overloads and clearPreferences, which each call apply(). Lists and objects are
 * stored as Gson JSON, and the sub-account list is also cached in a field. Some setters have side
 * effects: they post config events on the Otto bus, push a new value into the diagnostic-dot
 * LiveData, or call the injected LocaleEditionManager. That manager is field-injected after
 * construction, so the methods that use it work only once injection has finished.
 */
package com.talteto.ixlmath.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.format.Time;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.model.AwardSubjects;
import com.talteto.ixlmath.customcomponent.NavigationTab;
import com.talteto.ixlmath.obveLin.model.SkillPositionPath;
import com.talteto.ixlmath.obveLin.model.SkillsVersion;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.network.model.SsoService;
import com.talteto.ixlmath.application.viewmodel.AutoSubmitMode;
import com.talteto.ixlmath.usermodel.MobileTranslationInfo;
import com.talteto.ixlmath.usermodel.SkillSearchSettings;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.usermodel.UserProfile;
import com.talteto.ixlmath.util.GeneralUtils;
import com.talteto.ixlmath.util.GradeLevelConfig;
import com.talteto.ixlmath.util.LocaleEditionManager;
import com.talteto.ixlmath.util.OptionalAudioConfig;
import com.talteto.ixlmath.util.PracticeTimerConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;

import okhttp3.Headers;

public class UserSettings {

    private static final String ACCOUNT_TYPE_KEY = "accountType";
    private static final String ACTIVE_SOURCE_KEY = "ActiveSource";
    /**
     * Suffix appended to the current user id, giving one key per user; user 42 gives
     * "42AppRateAlertTime".
     */
    private static final String APP_RATE_ALERT_TIME_KEY = "AppRateAlertTime";
    private static final String AUTH_TOKEN_COOKIE_HEADER_KEY = "Set-Cookie";
    /**
     * Used both as the preference key for the stored token and as the cookie-name prefix that
     * setAuthToken looks for in Set-Cookie headers.
     */
    private static final String AUTH_TOKEN_KEY = "auth_token";
    /**
     * Constant to represent raw authentication token value.
     */
    private static final String AUTH_TOKEN_KEY_FORMAT = "Token token=\"%s\"";
    private static final String AVATAR_URL_KEY = "avatarUrl";
    /**
     * Stores the inverse of "should show dot": true means the dot was dismissed, and the default
     * false lets the dot show.
     */
    private static final String BOTTOM_NAVIGATION_DIAGNOSTIC_CLICKED_KEY = "BottomNavigationDiagnosticClicked";
    private static final String CALCULATOR_BAD_URL = "calculatorBadUrl";
    private static final String CAMERA_PERMISSION_DIALOG_AVAILABILITY = "Camera_Permission_Dialog_Availability";
    private static final String CAN_EDIT_PASSWORD_KEY = "CanEditPassword";
    private static final String CONTACT_FIRST_NAME_KEY = "contactFirstName";
    private static final String CONTACT_FULL_NAME_KEY = "fullContactName";
    private static final String CONTACT_LAST_NAME_KEY = "contactLastName";
    /**
     * Holds the day of the year (Time.yearDay) on which the question counters were last reset; -1
     * forces a reset at the next check.
     */
    private static final String CURRENT_DAY = "currentDay";
    /**
     * Format of the stored install date.
     */
    private static final String DATE_FORMAT_STRING = "yyyy-MM-dd kk:mm:ss Z";
    /**
     * Debug button location on the screen, stored as {x},{y}.
     */
    private static final String DEBUG_BUTTON_LOCATION = "debugButtonLocation";
    private static final String DEBUG_MENU_EXPANDED_GROUP = "debugMenuExpandedGroup";
    private static final String DEEP_LINKING_URL_KEY = "DeepLinkingUrl";
    private static final String DEFAULT_GRADE_ID_KEY = "defaultGrade";
    /**
     * Minutes of inactivity after which sessionExpired reports true.
     */
    private static final int DEFAULT_INACTIVE_TIME = 10;
    private static final String DEFAULT_SKILL_PLAN_ID_KEY = "defaultSkillPlan";
    private static final String DEFAULT_SUBJECT_KEY = "defaultSubject";
    private static final String DISPLAY_NAME_KEY = "displayName";
    private static final String EMAIL_KEY = "email";
    private static final String ENABLE_OPTIONAL_AUDIO_KEY = "EnableOptionalAudio";
    private static final String EXITING_TIME = "exitingTime";
    private static final String FORCE_QCNL_KEY = "ForceQCNL";
    private static final String FORCE_SCIENTIFIC_CALCULATOR_TYPE = "forceScientificCalculatorType";
    private static final String FORCE_SHORT_BENCHMARK_TIMER = "forceShortBenchmarkTimer";
    private static final String FORCE_SHOW_CALCULATOR = "forceShowCalculator";
    private static final String INJECT_ZINDEX_CALCULATOR = "injectZIndexCalculator";
    private static final String GCM_REGISTRATION_ID_KEY = "GcmRegistrationId";
    private static final String GOOGLE_LOGIN_ON_KINDLE = "googleLoginOnKindle";
    /**
     * Format with two slots, the edition and then the navigation tab's short name, so cached skill
     * trees are kept separately per edition and per tab.
     */
    private static final String GRADE_TREE_INFO_KEY = "ObveLinInfo%s%s";
    private static final String GUEST_LIMIT_ONE = "guestLimitOne";
    private static final String GUEST_TYPE_KEY = "guestType";
    private static final String HAS_ACTIVE_SNAPSHOT_DIAGNOSTIC_KEY = "HasActiveSnapshotDiagnostic";
    private static final String IS_ALLOW_PRACTICE = "isAllowedPractice";
    private static final String IS_MANUAL_TRANSLATION_ENABLED = "isManualTranslationEnabled";
    private static final String IS_QR_CODE_AVAILABLE = "IsQRCodeAvailable";
    private static final String IS_SHOW_GRADE_LEVELS_KEY = "isShowGradeLevels";
    private static final String IS_SHOW_PRACTICE_TIMER_KEY = "isShowPracticeTimer";
    private static final String INSTALL_DATE_KEY = "installDate";
    private static final String INSTALL_DATE_SENT_KEY = "installDateSent";
    private static final String IS_SCRATCHPAD_ENABLED = "isScratchpadEnabled";
    private static final String IS_SUGGESTED_ASSESSMENTS_RESTRICTED_KEY = "IsSuggestedAssessmentsRestricted";
    private static final String IS_TRANSLATION_RTL = "isTranslationRtoL";
    private static final String IS_TRANSLATION_TARGET = "translationTarget";
    /**
     * Its presence, not just its value, matters: hasIxlEditionCached checks contains(), which
     * tells a stored "US" apart from the getter's "US" default.
     */
    private static final String IXL_EDITION_KEY = "ixlEdition";
    private static final String LAST_FORCED_LOGOUT_TIME = "LastForcedLogoutTime";
    private static final String LAST_PUSH_MESSAGE_ID_KEY = "LastPushMessageId";
    private static final String LAST_SELECTED_SKILL_IN_SKILL_PLAN = "last_selected_skill_in_skill_plan";
    private static final String LAUNCH_CARD_CAMERA_DIRECTION_KEY = "LaunchCardCameraDirection";
    /**
     * Older install-date format; getInstallDate tries it only when the current format fails to
     * parse.
     */
    private static final String LEGACY_DATE_FORMAT_STRING = "MM/dd/yyyy";
    private static final String LIVE_MESSAGE_DEEPLINK_KEY = "LiveMessageDeeplink";
    private static final int MAX_NUMBER_OF_RECENTLY_PRACTICED_SKILLS = 5;
    /**
     * The amount of time we are going to wait before we consider a forced user logout
     * as "too recent" to issue another one.
     */
    private static final long MAX_FORCED_LOGOUT_GAP_MILLISECONDS = TimeUnit.MINUTES.toMillis(5);
    /**
     * Prefix joined with a subject short name, so each subject has its own daily guest counter;
     * NUM_SUBJECT_MISSING_QUESTIONS works the same way.
     */
    private static final String NUM_GUEST_QUESTIONS = "numGuestQuestions";
    private static final String NUM_SUBJECT_MISSING_QUESTIONS = "numSubjectMissingQuestions";
    private static final String PARENT_DISPLAY_NAME = "parentDisplayName";
    private static final String PHONE_KEY = "phone";
    private static final String PROPERTY_APP_VERSION_KEY = "PropertyAppVersion";
    /**
     * Daily questions allowed per subject for a guest or for a subject the user lacks; cut to 1
     * when the guest-limit-one flag is set.
     */
    private static final int QUESTION_LIMIT = 10;
    private static final String SEARCH_SETTINGS_KEY = "skillSearchSettings";
    private static final String SHOULD_SUBSCRIBE_TO_PUSH_KEY = "ShouldSubscribeToPush";
    private static final String SHOW_DEBUG_MENU_KEY = "showDebugMenu";
    private static final String SHOW_EDITION_PICKER_ON_GUEST = "showEditionPickerOnGuest";
    private static final String SHOW_MYSCRIPT_DEBUG_INFO = "showMyScriptDebugInfo";
    private static final String SHOW_PARENTAL_CONSENT_GUEST_POPUP = "ShowParentalConsentGuestPopup";
    private static final String SHOW_QUIZ_HOME_TEACHER_NAMES = "showQuizHomeTeacherNames";
    private static final String SIGN_IN_FIRST_TIME_FAMILY_SENT_KEY = "SignInFirstTimeFamilySent";
    private static final String SKILL_SUMMARY_BK_INDEX_KEY = "skillSummaryBkIndex";
    private static final String SMALL_AVATAR_URL_KEY = "smallAvatarUrl";
    /**
     * Keyed by edition only, so the value read back follows whatever edition getIxlEdition returns
     * at that moment.
     */
    private static final String SPO_SKILLS_INFO_KEY = "SPOSkillsInfo%s";
    private static final String SSO_ONLY_KEY = "IsSsoOnly";
    private static final String STARTING_MULTI_WINDOW_KEY = "StartingMultiwindowMode";
    private static final String STUDENT_GRADE_KEY = "StudentGrade";
    private static final String SUBREGION_KEY = "subregion";
    private static final String SUBSCRIBED_SUBJECT_INFO_KEY = "subscriptionInfoKey";
    private static final String SUBSCRIPTION_STATUS_KEY = "SubscriptionStatus";
    private static final String SUB_USERS_KEY = "subUsers";
    private static final String TRANSLATION_ENGLISH_LANGUAGE = "translationEnglishLanguage";
    private static final String TRANSLATION_LANGUAGE = "translationLanguage";
    private static final String TRANSLATION_LANGUAGE_ID = "translationLanguageId";
    private static final String TRANSLATION_TEXT = "translationText";
    private static final String TWO_FINGER_SCROLL_KEY = "twoFingerScroll";
    private static final String USERNAME_KEY = "username";
    private static final String USER_DEBUG_ID_KEY = "debugId";
    private static final String USER_ID_KEY = "userId";
    private static final String VIDEO_TUTORIAL_LANGUAGE = "videoTutorialLanguage";
    private static final String VIDEO_TUTORIAL_SPEED_CONTROL_INDEX = "videoTutorialSpeedControlIndex";
    private static final String VIDEO_TUTORIAL_VOLUME = "videoTutorialVolume";
    private static final String VISIBLE_SUBJECT_KEY = "visibleSubjectKey";
    /**
     * Field-injected, so it is still null while the constructor runs; only clearIxlSettings and
     * setIxlEdition use it.
     */
    @Inject protected LocaleEditionManager localizationUtil;
    /**
     * Stores the collaborators, resolves the mute key from string resources, and seeds the
     * LiveData from the stored dot flags so observers get a correct first value.
     */
    @Inject
    public UserSettings(Context context, SharedPreferences preferences, Bus bus, Gson gson, FirebaseCrashlytics crashlytics)
    {
        this.context = context;
        this.preferences = preferences;
        this.bus = bus;
        this.gson = gson;
        this.crashlytics = crashlytics;
        MUTE_SOUND_EFFECT = context.getResources().getString(R.string.settings_mute_sound_effects_key);
        this.shouldShowBottomNavigationDiagnosticDot = new MutableLiveData<>(shouldShowBottomNavigationDiagnosticDot());
    }

    private final Context context;
    private final SharedPreferences preferences;
    private final Bus bus;
    private final Gson gson;
    private final FirebaseCrashlytics crashlytics;
    /**
     * Preference key read from resources at construction, not a compile-time constant, so it
     * matches the key the settings screen writes.
     */
    private final String MUTE_SOUND_EFFECT;
    /**
     * In-memory copy of the sub-account list, filled lazily by getSubUsers; setSubUsers replaces
     * it and clearUserData(true) drops it. Callers receive this same list object.
     */
    private List<SubAccount> subAccounts;
    /**
     * Public observable for the bottom-navigation dot; every method that changes one of its three
     * input flags posts a freshly computed value.
     */
    public final MutableLiveData<Boolean> shouldShowBottomNavigationDiagnosticDot;

    /**
     * Applies the daily limit for one subject. When the stored day differs from today, both
     * counters for this subject are zeroed and today is stored. The count under key plus short
     * name is then compared with the limit: with the default limit of 10, a count of 9 returns
     * true and 10 returns false. With guest-limit-one set, only a count of 0 passes.
     */
    private boolean checkLimitForKey(String key, Subject subject) {
        Time now = new Time();
        now.setToNow();
        int nowDay = now.yearDay;
        int currentDay = preferences.getInt(CURRENT_DAY, -1);

        // Also true after resetGuestLimit stores -1, because yearDay is never negative.
        if (currentDay != nowDay) {
            setPreference(CURRENT_DAY, nowDay);
            // Zeroes both counters for the subject passed in, not only the one being checked,
            // since both share the same day marker.
            setPreference(NUM_SUBJECT_MISSING_QUESTIONS + subject.getShortName(), 0);
            setPreference(NUM_GUEST_QUESTIONS + subject.getShortName(), 0);
        }

        int questionCount = preferences.getInt(key + subject.getShortName(), 0);
        int allowedCount = getGuestLimitOne() ? 1 : QUESTION_LIMIT;

        return questionCount < allowedCount;
    }

    /**
     * Given the varags of keys, clear them if they are present. The preferences are applied in one bulk operation
     * rather than individually.
     */
    private void clearPreferences(String... keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Decides which limit rules apply: guests always get GUEST. For others, a subject missing from
     * the stored subscription array gives SUBJECT_MISSING. An empty stored array therefore marks
     * every subject as missing. FULL is returned only when the subject is listed or the parsed
     * array is null.
     */
    private UserProfile.AccessLevel getAccessLevelForSubject(Subject subject) {
        if (isGuest()) {
            return UserProfile.AccessLevel.GUEST;
        } else {
            Subject[] subscribedSubjectInfo = getSubscribedSubjectInfo();
            if (subscribedSubjectInfo != null && !Arrays.asList(subscribedSubjectInfo).contains(subject)) {
                return UserProfile.AccessLevel.SUBJECT_MISSING;
            } else {
                return UserProfile.AccessLevel.FULL;
            }
        }
    }

    /**
     * Uses Locale.US so parsing does not depend on the device language; null means the text did
     * not match this format, including empty input.
     */
    private Date parseDateString(String dateString, String dateFormat) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
            return simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            /* If it can't be parsed based on the format, return "null" */
            return null;
        }
    }

    /**
     * Each overload opens its own editor and applies at once, so a series of calls gives a series
     * of separate apply() writes.
     */
    private void setPreference(String key, long value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Clears the stored auth token.
     */
    public void clearAuthToken() {
        clearPreferences(AUTH_TOKEN_KEY);
    }

    public void clearDeepLinkingUrl() {
        clearPreferences(DEEP_LINKING_URL_KEY);
    }

    /**
     * Clears Default Subject and Grade ID settings.
     */
    public void clearDefaultSubjectAndGrade() {
        clearPreferences(DEFAULT_SUBJECT_KEY, DEFAULT_GRADE_ID_KEY);
    }

    /**
     * Clears app specific settings and translation info, and resets the edition from the default locale.
     */
    public void clearIxlSettings() {
        clearPreferences(
                SEARCH_SETTINGS_KEY,
                IS_ALLOW_PRACTICE,
                IS_SHOW_GRADE_LEVELS_KEY,
                IS_SHOW_PRACTICE_TIMER_KEY,
                IS_MANUAL_TRANSLATION_ENABLED,
                IS_SCRATCHPAD_ENABLED);
        clearTranslationInfo();
        localizationUtil.setEditionFromDefaultLocale();
    }

    public void clearTranslationInfo() {
        // IS_MANUAL_TRANSLATION_ENABLED and IS_TRANSLATION_TARGET are removed as well, so
        // getTranslationMode returns NONE afterwards.
        clearPreferences(
                TRANSLATION_LANGUAGE_ID,
                TRANSLATION_TEXT,
                TRANSLATION_LANGUAGE,
                TRANSLATION_ENGLISH_LANGUAGE,
                IS_TRANSLATION_RTL,
                IS_MANUAL_TRANSLATION_ENABLED,
                IS_TRANSLATION_TARGET);
    }

    /**
     * Clears User specific settings, optionally including the cached sub users.
     */
    public void clearUserData(boolean clearSubUsers) {
        String[] settingsToClear =
                {
                        ACCOUNT_TYPE_KEY,
                        AVATAR_URL_KEY,
                        DISPLAY_NAME_KEY,
                        SUBSCRIBED_SUBJECT_INFO_KEY,
                        CONTACT_FULL_NAME_KEY,
                        EMAIL_KEY,
                        SMALL_AVATAR_URL_KEY,
                        PHONE_KEY,
                        DEFAULT_GRADE_ID_KEY,
                        DEFAULT_SUBJECT_KEY,
                        DEFAULT_SKILL_PLAN_ID_KEY,
                        USER_ID_KEY,
                        USER_DEBUG_ID_KEY,
                        USERNAME_KEY,
                        TWO_FINGER_SCROLL_KEY,
                        SUBSCRIPTION_STATUS_KEY,
                        CAN_EDIT_PASSWORD_KEY,
                        STUDENT_GRADE_KEY,
                        DEEP_LINKING_URL_KEY,
                        HAS_ACTIVE_SNAPSHOT_DIAGNOSTIC_KEY,
                        LAST_SELECTED_SKILL_IN_SKILL_PLAN,
                        VIDEO_TUTORIAL_VOLUME,
                        VIDEO_TUTORIAL_LANGUAGE,
                        VIDEO_TUTORIAL_SPEED_CONTROL_INDEX
                };

        clearPreferences(settingsToClear);
        // Points crash reports back at the device id, the same fallback setUserDebugId uses, so
        // reports after logout are not tied to the old user.
        crashlytics.setUserId(getUniqueId());

        if (clearSubUsers) {
            subAccounts = null;
            clearPreferences(SUB_USERS_KEY);
        }

    }

    /**
     * Stores an empty JSON list rather than removing the key, so getEnabledOAuthServices then
     * returns an empty list instead of null.
     */
    public void disableAllOAuthServices() {
        setOAuthLoginEnabled(new ArrayList<>());
    }

    /**
     * True only for a stored, non-guest account; the NULL_ACCOUNT default covers a fresh install
     * and a state after clearUserData.
     */
    public boolean doesUserExist() {
        return getAccountType() != UserProfile.NULL_ACCOUNT && !isGuest();
    }

    /**
     * Compares the time since the last forced logout with the 5-minute gap: a logout 2 minutes ago
     * (120000 ms) is under 300000 ms and returns true. The default of 0 makes it false when no
     * logout was recorded.
     */
    public boolean forcedLogoutTooRecently() {
        return (System.currentTimeMillis() - getForcedLogoutTime()) < MAX_FORCED_LOGOUT_GAP_MILLISECONDS;
    }

    public int getAccountType() {
        return preferences.getInt(ACCOUNT_TYPE_KEY, UserProfile.NULL_ACCOUNT);
    }

    /**
     * Returns the stored active source.
     */
    public tracking.TrackingSource getActiveSource() {
        return tracking.TrackingSource.fromStringRepresentation(
                preferences.getString(ACTIVE_SOURCE_KEY, ""));
    }

    /**
     * Returns the sub account matching the current user id, or null if there is none.
     */
    public SubAccount getActiveSubAccount() {
        List<SubAccount> subAccounts = getSubUsers();
        if (subAccounts != null) {
            for (SubAccount subAccount : subAccounts) {
                if (subAccount.getUserId() == getUserId()) {
                    return subAccount;
                }
            }
        }

        return null;
    }

    /**
     * Read per user through the id-prefixed key; -1 means this user has never seen the alert.
     */
    public Long getAppRateAlertLastSeenTime() {
        return preferences.getLong(getUserId() + APP_RATE_ALERT_TIME_KEY, -1L);
    }

    public String getAuthToken() {
        return preferences.getString(AUTH_TOKEN_KEY, null);
    }

    public String getAvatarUrl() {
        return preferences.getString(AVATAR_URL_KEY, "");
    }

    public String getBaseIXLUrl() {
        String port = getHTTPSPort();
        if(port != null && !BuildSettings.isProductionSetting()) {
            return String.format("https://www.%s.example:%s/", getServer(), port);
        }
        else {
            return String.format("https://www.%s.example/", getServer());
        }
    }

    /**
     * An empty stored value falls back to the build's default base port.
     */
    public String getBasePort() {
        String portString = preferences.getString(context.getString(R.string.base_port_key), "");

        if (portString.length() <= 0) {
            portString = BuildSettings.getDefaultBasePort();
        }

        return portString;
    }

    public String getBaseUrl() {
        String port = getHTTPSPort();

        if (port == null || BuildSettings.isProductionSetting()) {
            return String.format("https://api.%s.example/", getServer());
        } else {
            return String.format("https://api.%s.example:%s/", getServer(), port);
        }
    }

    public boolean getCameraPermissionDialogAvailability() {
        return preferences.getBoolean(CAMERA_PERMISSION_DIALOG_AVAILABILITY, true);
    }

    public boolean getCanEditPassword() {
        return preferences.getBoolean(CAN_EDIT_PASSWORD_KEY, true);
    }

    public String getContactFirstName() {
        return preferences.getString(CONTACT_FIRST_NAME_KEY, "");
    }

    public String getContactFullName() {
        return preferences.getString(CONTACT_FULL_NAME_KEY, "");
    }

    public String getContactLastName() {
        return preferences.getString(CONTACT_LAST_NAME_KEY, "");
    }

    public String getCustomDomain() {
        return preferences.getString(context.getString(R.string.settings_custom_sign_in_key), "");
    }

    /**
     * Parses the "x,y" string written by setDebugButtonLocation; "12.5,40.0" gives {12.5f, 40.0f}.
     * A value with one part or a non-number throws inside the try, and the method returns null.
     */
    public float[] getDebugButtonLocation() {
        String locationString = preferences.getString(DEBUG_BUTTON_LOCATION, null);
        if (locationString != null) {
            try {
                String[] components = locationString.split(",");
                return new float[]{Float.parseFloat(components[0]), Float.parseFloat(components[1])};
            } catch (Exception ignored) {
                return null;
            }
        } else {
            return null;
        }
    }

    public int getDebugMenuExpandedGroup() {
        return preferences.getInt(DEBUG_MENU_EXPANDED_GROUP, -1);
    }

    public String getDeepLinkingUrl() {
        return preferences.getString(DEEP_LINKING_URL_KEY, "");
    }

    public long getDefaultGradeId() {
        return preferences.getLong(DEFAULT_GRADE_ID_KEY, -1);
    }

    public long getDefaultSkillPlanId() {
        return preferences.getLong(DEFAULT_SKILL_PLAN_ID_KEY, -1);
    }

    /**
     * Reads the stored subject, or MATH when none is stored. The stored subject is returned only
     * when it is among the visible subjects; otherwise MATH is returned, which also covers an
     * empty visible list.
     */
    public Subject getDefaultSubject() {
        Subject defaultFromSettings =
                Subject.fromStringRepresentation(preferences.getString(DEFAULT_SUBJECT_KEY, Subject.MATH.getLongName()));
        if (Arrays.asList(getVisibleSubjects()).contains(defaultFromSettings)) {
            return defaultFromSettings;
        } else {
            return Subject.MATH;
        }
    }

    public String getDisplayName() {
        return preferences.getString(DISPLAY_NAME_KEY, "");
    }

    public String getEmail() {
        return preferences.getString(EMAIL_KEY, "");
    }

    /**
     * Gson yields null for the empty default, so null means never set, while an empty list means
     * all services were disabled.
     */
    public List<SsoService> getEnabledOAuthServices() {
        String json = preferences.getString(context.getString(R.string.settings_oauth_services_enabled_key), "");
        return this.gson.fromJson(json, new TypeToken<List<SsoService>>() {
        }.getType());
    }

    public long getExitingTime() {
        return preferences.getLong(EXITING_TIME, 0L);
    }

    public boolean getForceQCNL() {
        return preferences.getBoolean(FORCE_QCNL_KEY, false);
    }

    public long getForcedLogoutTime() {
        return preferences.getLong(LAST_FORCED_LOGOUT_TIME, 0L);
    }

    /**
     * Reads the key for the given edition, while setObveLinInfo writes under the current
     * edition. Example: edition "US" and a tab short name "x" give the key "ObveLinInfoUSx".
     * Returns null when nothing is stored.
     */
    public SkillsVersion getObveLinInfo(String edition, NavigationTab navigationTabKey) {
        String infoJson = preferences.getString(String.format(GRADE_TREE_INFO_KEY, edition, navigationTabKey.getShortName()), "");
        return gson.fromJson(infoJson, SkillsVersion.class);
    }

    public boolean getGuestLimitOne() {
        return preferences.getBoolean(GUEST_LIMIT_ONE, false);
    }

    public int getGuestType() {
        return preferences.getInt(GUEST_TYPE_KEY, UserProfile.NULL_ACCOUNT);
    }

    /**
     * Order of lookup: stored HTTPS port, then the build's default HTTPS port, then one derived
     * from the base port. A base port "3000" gives "3021". A base port that is not a number is
     * returned unchanged.
     */
    public String getHTTPSPort() {
        String portString = preferences.getString(context.getString(R.string.https_port_key), "");

        if (portString.length() > 0) return portString;

        portString = BuildSettings.getDefaultHTTPSPort();

        if (portString == null || portString.equals("")) {
            try {
                portString = "" + (Integer.parseInt(getBasePort()) + 21);
            } catch (NumberFormatException e) {
                portString = getBasePort();
            }
        }

        return portString;
    }

    /**
     * Tries the current format first and the legacy format second; returns null when both fail,
     * for example when nothing is stored.
     */
    public Date getInstallDate() {
        String installDateStr = preferences.getString(INSTALL_DATE_KEY, "");

        Date updatedStyleDate = parseDateString(installDateStr, DATE_FORMAT_STRING);

        if (updatedStyleDate != null) {
            return updatedStyleDate;
        } else {
            return parseDateString(installDateStr, LEGACY_DATE_FORMAT_STRING);
        }

    }

    /**
     * Formats with the device's default locale rather than Locale.US; returns an empty string when
     * no install date can be parsed.
     */
    public String getInstallDateFormatted() {
        Date installDate = getInstallDate();

        if (installDate != null) {
            DateFormat formatter = new SimpleDateFormat(DATE_FORMAT_STRING);
            return formatter.format(installDate);
        } else {
            return "";
        }
    }

    public boolean getInstallDateSent() {
        return preferences.getBoolean(INSTALL_DATE_SENT_KEY, false);
    }

    public boolean getIsLiveMessageDeeplink() {
        return preferences.getBoolean(LIVE_MESSAGE_DEEPLINK_KEY, false);
    }

    public Boolean getIsQRCodeAvailable() {
        return preferences.getBoolean(IS_QR_CODE_AVAILABLE, false);
    }

    public boolean getIsSsoOnly() {
        return preferences.getBoolean(SSO_ONLY_KEY, false);
    }

    public String getIxlEdition() {
        return preferences.getString(IXL_EDITION_KEY, "US");
    }

    /**
     * When no edition was ever stored, uses the device's country code instead of the "US" default
     * of getIxlEdition.
     */
    public String getIxlEditionForQRCode() {
        if(hasIxlEditionCached()) {
            return getIxlEdition();
        }
        else {
            return Locale.getDefault().getCountry();
        }
    }

    /**
     * Null when nothing is stored, since Gson returns null for empty input.
     */
    public SkillPositionPath getLastSelectedSkill() {
        String json = preferences.getString(LAST_SELECTED_SKILL_IN_SKILL_PLAN, "");
        return this.gson.fromJson(json, SkillPositionPath.class);
    }

    public int getLaunchCardCameraDirection() {
        return preferences.getInt(LAUNCH_CARD_CAMERA_DIRECTION_KEY, -1);
    }

    public String getParentDisplayName() {
        return preferences.getString(PARENT_DISPLAY_NAME, "");
    }

    public String getPhone() {
        return preferences.getString(PHONE_KEY, "");
    }

    public boolean getRememberMe() {
        return preferences.getBoolean(context.getString(R.string.settings_remember_me_key), true);
    }

    /**
     * Reads under the current edition, so after setIxlEdition it reads a different key than
     * before.
     */
    public SkillsVersion getSPOSkillsInfo() {
        String infoJson = preferences.getString(String.format(SPO_SKILLS_INFO_KEY, getIxlEdition()), "");
        return gson.fromJson(infoJson, SkillsVersion.class);
    }

    /**
     * In production, the stored server name is ignored; otherwise an empty stored name falls back
     * to the build's default domain.
     */
    public String getServer() {
        if (BuildSettings.isProductionSetting()) {
            return BuildSettings.getProductionDomain();
        } else {
            String domain = preferences.getString(context.getString(R.string.server_name_key), "");

            if (domain.length() <= 0) {
                domain = BuildSettings.getDefaultDomain();
            }

            return domain;
        }
    }

    public boolean getShowDebugMenu() {
        // With no stored choice, the build setting decides whether the debug menu shows.
        return preferences.getBoolean(SHOW_DEBUG_MENU_KEY, BuildSettings.isDebugMenuEnabled());
    }

    public boolean getShowParentalConsentGuestPopup() {
        return preferences.getBoolean(SHOW_PARENTAL_CONSENT_GUEST_POPUP, true);
    }

    public boolean getShowQuizHomeTeacherNames() {
        return preferences.getBoolean(SHOW_QUIZ_HOME_TEACHER_NAMES, false);
    }

    public boolean getSignInFirstTimeFamilySent() {
        return preferences.getBoolean(SIGN_IN_FIRST_TIME_FAMILY_SENT_KEY, true);
    }

    /**
     * Null when nothing is stored; otherwise the object is rebuilt from the JSON written by
     * setSkillSearchSettings.
     */
    public SkillSearchSettings getSkillSearchSettings() {
        String json = preferences.getString(SEARCH_SETTINGS_KEY, "");

        if (json.isEmpty()) {
            return null;
        } else {
            return this.gson.fromJson(json, SkillSearchSettings.class);
        }

    }

    public int getSkillSummaryBackgroundIndex() {
        return preferences.getInt(SKILL_SUMMARY_BK_INDEX_KEY, 0);
    }

    public boolean getStartingMultiWindowMode() {
        return preferences.getBoolean(STARTING_MULTI_WINDOW_KEY, false);
    }

    public long getStudentGrade() {
        return preferences.getLong(STUDENT_GRADE_KEY, -1);
    }

    /**
     * Linear search of the cached list by user id; returns the position or -1 when there is no
     * match.
     */
    public int getSubUserIndexInArray(long userID) {
        List<SubAccount> cachedUserList = getSubUsers();
        for (int i = 0; i < cachedUserList.size(); i++) {
            SubAccount anSubAccount = cachedUserList.get(i);

            if (anSubAccount.getUserId().equals(userID)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Lazy load: parses the stored JSON only on the first call and keeps the result, so later
     * edits to the returned list change the cache, and are not saved until setSubUsers runs. Null
     * when nothing was ever stored.
     */
    public List<SubAccount> getSubUsers() {
        if (subAccounts == null) {
            subAccounts = gson.fromJson(preferences.getString(SUB_USERS_KEY, ""), new com.google.gson.reflect.TypeToken<List<SubAccount>>() {
            }.getType());
        }
        return subAccounts;
    }

    public String getSubregion() {
        return preferences.getString(SUBREGION_KEY, "");
    }

    /**
     * Empty storage gives an empty array, not null; getAccessLevelForSubject then treats every
     * subject as missing for a non-guest.
     */
    public Subject[] getSubscribedSubjectInfo() {
        String subscriptionInfoJson = preferences.getString(SUBSCRIBED_SUBJECT_INFO_KEY, "");
        return subscriptionInfoJson.isEmpty() ? new Subject[] {} : this.gson.fromJson(subscriptionInfoJson, Subject[].class);
    }

    public String getSubscriptionStatus() {
        return preferences.getString(SUBSCRIPTION_STATUS_KEY, "");
    }

    public String getTranslationEnglishLanguage() {
        return preferences.getString(TRANSLATION_ENGLISH_LANGUAGE, "");
    }

    public String getTranslationLanguage() {
        return preferences.getString(TRANSLATION_LANGUAGE, "");
    }

    public int getTranslationLanguageId() {
        return preferences.getInt(TRANSLATION_LANGUAGE_ID, 0);
    }

    public String getTranslationText() {
        return preferences.getString(TRANSLATION_TEXT, "");
    }

    public boolean getTwoFingerScroll() {
        return preferences.getBoolean(TWO_FINGER_SCROLL_KEY, true);
    }

    /**
     * The Android secure ANDROID_ID, used as a fallback identity by getUserDebugId, setUserDebugId
     * and clearUserData.
     */
    public String getUniqueId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getUserDebugId() {
        return preferences.getString(USER_DEBUG_ID_KEY, getUniqueId());
    }

    public long getUserId() {
        return preferences.getLong(USER_ID_KEY, 0L);
    }

    public String getUsername() {
        return preferences.getString(USERNAME_KEY, "");
    }

    /**
     * Empty string when the package lookup throws NameNotFoundException.
     */
    public String getVersionName() {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return versionName;
    }

    public String getVideoTutorialLanguage() {
        return preferences.getString(VIDEO_TUTORIAL_LANGUAGE, null);
    }

    public int getVideoTutorialSpeedControlIndex() {
        return preferences.getInt(VIDEO_TUTORIAL_SPEED_CONTROL_INDEX, 1);
    }

    public int getVideoTutorialVolume() {
        return preferences.getInt(VIDEO_TUTORIAL_VOLUME, 20);
    }

    @NonNull
    public Subject[] getVisibleSubjects() {
        String json = preferences.getString(VISIBLE_SUBJECT_KEY, "");
        Subject[] visibleSubjects = this.gson.fromJson(json, Subject[].class);
        return visibleSubjects == null ? new Subject[]{} : visibleSubjects;
    }

    /**
     * All three must hold: the subject is an awards subject, the user is subscribed or is a family
     * account user, and the account is not an admin.
     */
    public boolean hasAwardsAccess(Subject subject) {
        return AwardSubjects.isValidAwardsSubject(subject)
               && (isSubscribedTo(subject) || isFamilyAccountUser())
               && !isAdmin();
    }

    public boolean hasIxlEditionCached(){
        return preferences.contains(IXL_EDITION_KEY);
    }

    /**
     * Counts one more question against the daily counter that matches the access level; FULL
     * access counts nothing. It does not roll the day over, which checkLimitForKey does on its
     * next call.
     */
    public void increaseNumQuestions(Subject subject) {
        // Local copy of the field; reads and writes still go to the same preferences object.
        SharedPreferences preferences = this.preferences;
        switch (getAccessLevelForSubject(subject)) {
            case SUBJECT_MISSING:
                int subjectMissingQuestions = preferences.getInt(NUM_SUBJECT_MISSING_QUESTIONS + subject.getShortName(), 0);
                setPreference(NUM_SUBJECT_MISSING_QUESTIONS + subject.getShortName(), subjectMissingQuestions + 1);
                break;
            case GUEST:
                int guestQuestions = preferences.getInt(NUM_GUEST_QUESTIONS + subject.getShortName(), 0);
                setPreference(NUM_GUEST_QUESTIONS + subject.getShortName(), guestQuestions + 1);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps back to 0 instead of going negative: from Integer.MAX_VALUE, adding 1 overflows to
     * Integer.MIN_VALUE and Math.max returns 0.
     */
    public void incrementSkillSummaryBackgroundIndex(){
        int currentBgIndex = getSkillSummaryBackgroundIndex();
        currentBgIndex = Math.max(currentBgIndex + 1, 0);
        preferences.edit().putInt(SKILL_SUMMARY_BK_INDEX_KEY, currentBgIndex).apply();
    }

    public boolean isAdmin() {
        return getAccountType() == UserProfile.ADMIN_ACCOUNT;
    }

    /**
     * Only guests and users lacking the subject are limited; each level checks its own counter.
     */
    public boolean isAllowedMoreQuestions(Subject subject) {
        switch (getAccessLevelForSubject(subject)) {
            case SUBJECT_MISSING:
                return checkLimitForKey(NUM_SUBJECT_MISSING_QUESTIONS, subject);
            case GUEST:
                return checkLimitForKey(NUM_GUEST_QUESTIONS, subject);
            case FULL:
            default:
                return true;
        }
    }

    public boolean isBenchmarkShortTimer() {
        return preferences.getBoolean(FORCE_SHORT_BENCHMARK_TIMER, false);
    }

    public boolean isCalculatorBadUrl() {
        return preferences.getBoolean(CALCULATOR_BAD_URL, false);
    }

    public boolean isCalculatorTypeScientific() {
        return preferences.getBoolean(FORCE_SCIENTIFIC_CALCULATOR_TYPE, false);
    }

    public boolean isChildAccount() {
        return getAccountType() == UserProfile.CHILD_ACCOUNT;
    }

    public boolean isEnableOptionalAudio() {
        return preferences.getBoolean(ENABLE_OPTIONAL_AUDIO_KEY, false);
    }

    public boolean isFamilyAccount() {
        return getAccountType() == UserProfile.FAMILY_ACCOUNT;
    }

    /**
     * Any of the family, parent or child account types counts; each comparison reads the stored
     * type again.
     */
    public boolean isFamilyAccountUser() {
        return getAccountType() == UserProfile.FAMILY_ACCOUNT || getAccountType() == UserProfile.PARENT_ACCOUNT
                || getAccountType() == UserProfile.CHILD_ACCOUNT;
    }

    public boolean isGoogleLoginOnKindle() {
        return preferences.getBoolean(GOOGLE_LOGIN_ON_KINDLE, false);
    }

    public boolean isGuest() {
        return getAccountType() == UserProfile.GUEST_ACCOUNT;
    }

    public boolean isInjectZIndexCalculator() {
        return preferences.getBoolean(INJECT_ZINDEX_CALCULATOR, false);
    }

    public boolean isInstructor() {
        return getAccountType() == UserProfile.INSTRUCTOR_ACCOUNT;
    }

    public boolean isLanguageTranslationRightToLeft() {
        return preferences.getBoolean(IS_TRANSLATION_RTL, false);
    }

    public boolean isLongDelayEnabled() {
        return preferences.getBoolean(context.getString(R.string.long_delay_key), false);
    }

    public boolean isMachineTranslationEnabled() {
        return preferences.getBoolean(IS_TRANSLATION_TARGET, false);
    }

    public boolean isManualLanguageTranslationEnabled() {
        return preferences.getBoolean(IS_MANUAL_TRANSLATION_ENABLED, false);
    }

    /**
     * The translation the settings ask for: machine translation when a translation target is set,
     * else the manual toggle when it is enabled, else none.
     */
    public AutoSubmitMode getTranslationMode() {
        if (isMachineTranslationEnabled()) {
            return AutoSubmitMode.MACHINE;
        }
        return isManualLanguageTranslationEnabled() ? AutoSubmitMode.MANUAL : AutoSubmitMode.NONE;
    }

    public boolean isParent() {
        return getAccountType() == UserProfile.PARENT_ACCOUNT;
    }

    public boolean isParentOrInstructorAccount() {
        return getAccountType() == UserProfile.PARENT_ACCOUNT || getAccountType() == UserProfile.INSTRUCTOR_ACCOUNT;
    }

    public boolean isScheduledAssessmentsRestricted() {
        return preferences.getBoolean(IS_SUGGESTED_ASSESSMENTS_RESTRICTED_KEY, false);
    }

    public boolean isScratchpadEnabled() {
        return preferences.getBoolean(IS_SCRATCHPAD_ENABLED, true);
    }

    public boolean isShowCalculator() {
        return preferences.getBoolean(FORCE_SHOW_CALCULATOR, false);
    }

    public boolean isShowEditionPickerOnGuest() {
        return preferences.getBoolean(SHOW_EDITION_PICKER_ON_GUEST, false);
    }

    public boolean isShowGradeLevels() {
        return preferences.getBoolean(IS_SHOW_GRADE_LEVELS_KEY, true);
    }


    public boolean isShowMyScriptDebugInfo() {
        return preferences.getBoolean(SHOW_MYSCRIPT_DEBUG_INFO, false);
    }

    public boolean isShowPracticeTimer() {
        return preferences.getBoolean(IS_SHOW_PRACTICE_TIMER_KEY, false);
    }

    public boolean isSoundEffectMuted() {
        return preferences.getBoolean(MUTE_SOUND_EFFECT, false);
    }

    public boolean isStudentAccount() {
        return getAccountType() == UserProfile.STUDENT_ACCOUNT;
    }

    /**
     * A guest whose guest type is the student type; a non-guest returns false whatever guest type
     * is stored.
     */
    public boolean isStudentGuest() {
        boolean isGuest = isGuest();
        return isGuest && getGuestType() == UserProfile.STUDENT_ACCOUNT;
    }

    public boolean isStudentOrChildAccount() {
        return getAccountType() == UserProfile.STUDENT_ACCOUNT || getAccountType() == UserProfile.CHILD_ACCOUNT;
    }

    /**
     * True only for FULL access, so a guest is never subscribed, and neither is a non-guest when
     * the subject is absent from a non-null subscription array.
     */
    public boolean isSubscribedTo(Subject subject) {
        return getAccessLevelForSubject(subject) == UserProfile.AccessLevel.FULL;
    }

    /**
     * Stores -1 as the day marker so the next checkLimitForKey call zeroes that subject's
     * counters.
     */
    public void resetGuestLimit() {
        setPreference(CURRENT_DAY, -1);
    }

    public void resetIsQRCodeAvailable(){
        clearPreferences(IS_QR_CODE_AVAILABLE);
    }

    /**
     * Minutes since the stored exit time, compared with 10: 12 minutes (720000 ms) gives 12 > 10
     * and returns true, while exactly 10 does not. An unset exit time of 0 counts as expired.
     */
    public boolean sessionExpired() {
        long now = System.currentTimeMillis();
        float inactiveTimeInMins = (float) (now - getExitingTime()) / (float) 60000;
        return inactiveTimeInMins > DEFAULT_INACTIVE_TIME;
    }

    public void setAccountType(int accountType) {
        setPreference(ACCOUNT_TYPE_KEY, accountType);
    }

    /**
     * Stores the given active source; null is ignored.
     */
    public void setActiveSource(tracking.TrackingSource trackingSource) {
        if (trackingSource != null) {
            setPreference(ACTIVE_SOURCE_KEY, trackingSource.getLongName());
        }
    }

    /**
     * Written under the same per-user key that getAppRateAlertLastSeenTime reads.
     */
    public void setAppRateAlertLastSeenTime(Long timeInMillis) {
        setPreference(getUserId() + APP_RATE_ALERT_TIME_KEY, timeInMillis);
    }

    /**
     * Picks the first Set-Cookie header that starts with the token key and saves its value in the
     * Token token="..." form. The value runs from just after the '=' up to the first ';'.
     * "auth_token=abc; Path=/" stores Token token="abc". Headers without a ';' do not fit this
     * parsing. When no header matches, the stored token stays unchanged.
     */
    public void setAuthToken(Headers headers) {
        for (String header : headers.values(AUTH_TOKEN_COOKIE_HEADER_KEY)) {
            if (header.startsWith(AUTH_TOKEN_KEY)) {
                String token = header.substring(
                        // skip the key and the following '='
                        AUTH_TOKEN_KEY.length() + 1,
                        header.indexOf(";")
                );
                setPreference(
                        AUTH_TOKEN_KEY,
                        String.format(AUTH_TOKEN_KEY_FORMAT, token)
                );
                break;
            }
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        setPreference(AVATAR_URL_KEY, avatarUrl);
    }

    public void setBasePort(String basePort) {
        setPreference(context.getString(R.string.base_port_key), basePort);
    }

    public void setBenchmarkShortTimer(boolean useShortTimer) {
        preferences.edit().putBoolean(FORCE_SHORT_BENCHMARK_TIMER, useShortTimer).apply();
    }

    public void setCalculatorBadUrl(boolean isBadUrl) {
        preferences.edit().putBoolean(CALCULATOR_BAD_URL, isBadUrl).apply();
    }

    public void setCalculatorTypeScientific(boolean forceScientific) {
        preferences.edit().putBoolean(FORCE_SCIENTIFIC_CALCULATOR_TYPE, forceScientific).apply();
    }

    public void setCameraPermissionDialogAvailability(boolean libraryAvailability) {
        setPreference(CAMERA_PERMISSION_DIALOG_AVAILABILITY, libraryAvailability);
    }

    public void setCanEditPassword(boolean canEditPassword) {
        setPreference(CAN_EDIT_PASSWORD_KEY, canEditPassword);
    }

    public void setContactFirstName(String contactFirstName) {
        setPreference(CONTACT_FIRST_NAME_KEY, contactFirstName);
    }

    public void setContactFullName(String contactFullName) {
        setPreference(CONTACT_FULL_NAME_KEY, contactFullName);
    }

    public void setContactLastName(String contactLastName) {
        setPreference(CONTACT_LAST_NAME_KEY, contactLastName);
    }

    /**
     * Changing the sign-in domain also resets the OAuth services to an empty list and removes the
     * QR-code flag, so both must be fetched again for the new domain.
     */
    public void setCustomDomain(String customDomain) {
        setPreference(context.getString(R.string.settings_custom_sign_in_key), customDomain);
        disableAllOAuthServices();
        resetIsQRCodeAvailable();
    }

    /**
     * Float.toString always uses '.', so the comma stays a safe separator for
     * getDebugButtonLocation whatever the device locale.
     */
    public void setDebugButtonLocation(float x, float y) {
        String locationStr = x + "," + y;
        preferences.edit().putString(DEBUG_BUTTON_LOCATION, locationStr).apply();
    }

    public void setDebugMenuExpandedGroup(int group) {
        preferences.edit().putInt(DEBUG_MENU_EXPANDED_GROUP, group).apply();
    }

    public void setDeepLinkingUrl(String deepLinkingUrl) {
        setPreference(DEEP_LINKING_URL_KEY, deepLinkingUrl);
    }

    public void setDefaultGradeId(long defaultGradeId) {
        setPreference(DEFAULT_GRADE_ID_KEY, defaultGradeId);
    }

    public void setDefaultSkillPlanId(long defaultSkillPlanId) {
        setPreference(DEFAULT_SKILL_PLAN_ID_KEY, defaultSkillPlanId);
    }

    public void setDefaultSubject(String defaultSubject) {
        setPreference(DEFAULT_SUBJECT_KEY, defaultSubject);
    }

    public void setDisplayName(String displayName) {
        setPreference(DISPLAY_NAME_KEY, displayName);
    }

    public void setEmail(String email) {
        setPreference(EMAIL_KEY, email);
    }

    /**
     * Compares with the stored value before writing, so the bus event is posted only on a real
     * change; it is posted before the new value is saved.
     */
    public void setEnableOptionalAudio(boolean enabled) {
        // If the optional audio is changed, notifying listeners.
        if (isEnableOptionalAudio() != enabled) {
            bus.post(new OptionalAudioConfig(enabled));
        }
        setPreference(ENABLE_OPTIONAL_AUDIO_KEY, enabled);
    }

    public void setExitingTime(long time) {
        setPreference(EXITING_TIME, time);
    }

    public void setForceQCNL(boolean forceQCNL) {
        setPreference(FORCE_QCNL_KEY, forceQCNL);
    }

    public void setForcedLogoutTime() {
        setPreference(LAST_FORCED_LOGOUT_TIME, System.currentTimeMillis());
    }

    /**
     * Writes under the current edition, while getObveLinInfo can read any edition passed to it.
     */
    public void setObveLinInfo(SkillsVersion skillsVersionObj, NavigationTab navigationTabKey) {
        String infoJson = gson.toJson(skillsVersionObj);
        setPreference(String.format(GRADE_TREE_INFO_KEY, getIxlEdition(), navigationTabKey.getShortName()), infoJson);
    }

    public void setGuestLimitOne(boolean guestLimitOne) {
        preferences.edit().putBoolean(GUEST_LIMIT_ONE, guestLimitOne).apply();
    }

    public void setGuestType(int guestType) {
        setPreference(GUEST_TYPE_KEY, guestType);
    }

    public void setHTTPSPort(String httpsPort) {
        setPreference(context.getString(R.string.https_port_key), httpsPort);
    }

    /**
     * After storing the flag, recomputes the dot from all three inputs and posts it; postValue
     * delivers on the main thread, and only the last of several quick posts is seen.
     */
    public void setHasActiveSnapshotDiagnostic(boolean hasDiagnostic) {
        setPreference(HAS_ACTIVE_SNAPSHOT_DIAGNOSTIC_KEY, hasDiagnostic);
        this.shouldShowBottomNavigationDiagnosticDot.postValue(shouldShowBottomNavigationDiagnosticDot());
    }

    public void setInjectZIndexCalculator(boolean injectZIndexCalculator) {
        preferences.edit().putBoolean(INJECT_ZINDEX_CALCULATOR, injectZIndexCalculator).apply();
    }

    /**
     * Written with Locale.US in the current format, which getInstallDate tries first.
     */
    public void setInstallDate(Date date) {
        setPreference(INSTALL_DATE_KEY, new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US).format(date));
    }

    public void setInstallDateSent(boolean installDateSent) {
        setPreference(INSTALL_DATE_SENT_KEY, installDateSent);
    }

    public void setIsAllowPractice(boolean isAllowPractice) {
        setPreference(IS_ALLOW_PRACTICE, isAllowPractice);
    }

    public void setIsGoogleLoginKindle(boolean isGoogleLoginKindle) {
        setPreference(GOOGLE_LOGIN_ON_KINDLE, isGoogleLoginKindle);
    }

    public void setIsLiveMessageDeeplink(boolean isLiveMessageDeeplink) {
        setPreference(LIVE_MESSAGE_DEEPLINK_KEY, isLiveMessageDeeplink);
    }

    public void setIsQRCodeAvailable(boolean isQRCodeAvailable){
        setPreference(IS_QR_CODE_AVAILABLE, isQRCodeAvailable);
    }

    public void setIsScratchpadEnabled(boolean isEnabled) {
        setPreference(IS_SCRATCHPAD_ENABLED, isEnabled);
    }

    /**
     * Reads the old value before the write so the GradeLevelConfig event is posted only when the
     * setting actually changes.
     */
    public void setIsShowGradeLevels(boolean isShowGradeLevels) {
        boolean wasShowingGradeLevels = isShowGradeLevels();
        setPreference(IS_SHOW_GRADE_LEVELS_KEY, isShowGradeLevels);
        if (wasShowingGradeLevels != isShowGradeLevels) {
            bus.post(new GradeLevelConfig(isShowGradeLevels));
        }
    }

    /**
     * Same change check as setEnableOptionalAudio: the event comes before the write and only when
     * the value differs.
     */
    public void setIsShowPracticeTimer(boolean isShowPracticeTimer) {
        if (isShowPracticeTimer() != isShowPracticeTimer) {
            bus.post(new PracticeTimerConfig(isShowPracticeTimer));
        }
        setPreference(IS_SHOW_PRACTICE_TIMER_KEY, isShowPracticeTimer);
    }

    /**
     * Writes the same flag as the manual-translation part of setManualLanguageTranslationEnabled.
     */
    public void setIsSpanishTranslationEnabled(boolean isManualTranslationEnabled) {
        setPreference(IS_MANUAL_TRANSLATION_ENABLED, isManualTranslationEnabled);
    }

    public void setIsSsoOnly(boolean isSsoOnly) {
        setPreference(SSO_ONLY_KEY, isSsoOnly);
    }

    /**
     * Flags a fresh push subscription, stores the edition, then switches the locale to match; the
     * locale step needs the injected manager.
     */
    public void setIxlEdition(String edition) {
        // Mark that push notifications should be subscribed to again
        setPreference(SHOULD_SUBSCRIBE_TO_PUSH_KEY, true);
        setPreference(IXL_EDITION_KEY, edition);
        localizationUtil.setLocaleFromEdition(edition);
    }

    public void setLastSelectedSkill(SkillPositionPath skillPositionPath) {
        setPreference(LAST_SELECTED_SKILL_IN_SKILL_PLAN, this.gson.toJson(skillPositionPath));
    }

    public void setLaunchCardCameraDirection(int launchCardCameraDirection) {
        setPreference(LAUNCH_CARD_CAMERA_DIRECTION_KEY, launchCardCameraDirection);
    }

    public void setLongDelayEnabled(boolean isLongDelayEnabled) {
        preferences.edit().putBoolean(context.getString(R.string.long_delay_key), isLongDelayEnabled).apply();
    }

    /**
     * Copies the seven translation fields, each in its own apply(); a null argument leaves all of
     * them unchanged.
     */
    public void setManualLanguageTranslationEnabled(MobileTranslationInfo translationInfo) {
        if (translationInfo != null) {
            setPreference(IS_MANUAL_TRANSLATION_ENABLED, translationInfo.isManualTranslationEnabled());
            setPreference(IS_TRANSLATION_RTL, translationInfo.isRtl());
            setPreference(TRANSLATION_TEXT, translationInfo.getTapToTranslateText());
            setPreference(TRANSLATION_ENGLISH_LANGUAGE, translationInfo.getEnglishName());
            setPreference(TRANSLATION_LANGUAGE_ID, translationInfo.getLanguageDbInt());
            setPreference(IS_TRANSLATION_TARGET, translationInfo.isTranslationTarget());
            setPreference(TRANSLATION_LANGUAGE, translationInfo.getLanguage());
        }
    }

    /**
     * Stored as JSON so getEnabledOAuthServices can rebuild the typed list.
     */
    public void setOAuthLoginEnabled(List<SsoService> enabledServices) {
        String json = gson.toJson(enabledServices);
        setPreference(context.getString(R.string.settings_oauth_services_enabled_key), json);
    }

    public void setParentDisplayName(String parentDisplayName) {
        setPreference(PARENT_DISPLAY_NAME, parentDisplayName);
    }

    public void setPhone(String phone) {
        setPreference(PHONE_KEY, phone);
    }

    /**
     * Keyed by the current edition, pairing with getSPOSkillsInfo.
     */
    public void setSPOSkillsInfo(SkillsVersion skillsVersionObj) {
        String infoJson = gson.toJson(skillsVersionObj);
        setPreference(String.format(SPO_SKILLS_INFO_KEY, getIxlEdition()), infoJson);
    }

    /**
     * Lifting a restriction that was on clears the dismissed flag, so the dot can show again. The
     * first post from that call is computed while the restriction is still stored, so it is false.
     * The final post, made after the new value is written, holds the real state.
     */
    public void setScheduledAssessmentsRestricted(boolean isRestricted) {
        if (!isRestricted && isScheduledAssessmentsRestricted()) {
            setShouldShowBottomNavigationDiagnosticDot(true);
        }
        setPreference(IS_SUGGESTED_ASSESSMENTS_RESTRICTED_KEY, isRestricted);
        this.shouldShowBottomNavigationDiagnosticDot.postValue(shouldShowBottomNavigationDiagnosticDot());
    }

    /**
     * The dot shows only when it was not dismissed, a snapshot diagnostic is active, and suggested
     * assessments are not restricted; all three default so that an empty store gives false.
     */
    private Boolean shouldShowBottomNavigationDiagnosticDot() {
        return !preferences.getBoolean(BOTTOM_NAVIGATION_DIAGNOSTIC_CLICKED_KEY, false)
                && preferences.getBoolean(HAS_ACTIVE_SNAPSHOT_DIAGNOSTIC_KEY, false)
                && !preferences.getBoolean(IS_SUGGESTED_ASSESSMENTS_RESTRICTED_KEY, false);
    }

    public void setServer(String server) {
        setPreference(context.getString(R.string.server_name_key), server);
    }


    /**
     * Stores the inverse as the dismissed flag, then posts the recomputed dot, which can still be
     * false if the other two conditions do not hold.
     */
    public void setShouldShowBottomNavigationDiagnosticDot(boolean shouldShowDot) {
        setPreference(BOTTOM_NAVIGATION_DIAGNOSTIC_CLICKED_KEY, !shouldShowDot);
        this.shouldShowBottomNavigationDiagnosticDot.postValue(shouldShowBottomNavigationDiagnosticDot());
    }

    public void setShowCalculator(boolean forceShowCalculator) {
        preferences.edit().putBoolean(FORCE_SHOW_CALCULATOR, forceShowCalculator).apply();
    }

    public void setShowDebugMenu(boolean showDebugMenu) {
        setPreference(SHOW_DEBUG_MENU_KEY, showDebugMenu);
    }

    public void setShowEditionPickerOnGuest(boolean show) {
        preferences.edit().putBoolean(SHOW_EDITION_PICKER_ON_GUEST, show).apply();
    }

    public void setShowMyScriptDebugInfo(boolean showMyScriptDebugInfo) {
        preferences.edit().putBoolean(SHOW_MYSCRIPT_DEBUG_INFO, showMyScriptDebugInfo).apply();
    }

    public void setShowParentalConsentGuestPopup(boolean showParentalConsentGuestPopup) {
        setPreference(SHOW_PARENTAL_CONSENT_GUEST_POPUP, showParentalConsentGuestPopup);
    }

    public void setShowQuizHomeTeacherNames(boolean quizHomeTeacherNames) {
        preferences.edit().putBoolean(SHOW_QUIZ_HOME_TEACHER_NAMES, quizHomeTeacherNames).apply();
    }

    public void setSignInFirstTimeFamilySent(boolean isFirstTime) {
        setPreference(SIGN_IN_FIRST_TIME_FAMILY_SENT_KEY, isFirstTime);
    }

    /**
     * Changes the caller's object: subjects outside the supported set are removed from its map
     * before it is saved.
     */
    public void setSkillSearchSettings(SkillSearchSettings skillSearchSettings) {
        skillSearchSettings.searchableSubjects.keySet().retainAll(Subject.getSupportedSubjectsSet());
        setPreference(SEARCH_SETTINGS_KEY, this.gson.toJson(skillSearchSettings));
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        setPreference(SMALL_AVATAR_URL_KEY, smallAvatarUrl);
    }

    public void setStartingMultiWindowMode(boolean isStarting) {
        setPreference(STARTING_MULTI_WINDOW_KEY, isStarting);
    }

    public void setStudentGrade(long gradeId) {
        setPreference(STUDENT_GRADE_KEY, gradeId);
    }

    /**
     * Updates the cache and the stored JSON together, so later getSubUsers calls return this same
     * list.
     */
    public void setSubUsers(List<SubAccount> subAccountList) {
        subAccounts = subAccountList;
        setPreference(SUB_USERS_KEY, gson.toJson(subAccountList));
    }

    public void setSubregion(String subregion) {
        setPreference(SUBREGION_KEY, subregion);
    }

    /**
     * A HashSet removes duplicates and the null entry; stored order follows the set, not the
     * input. An input of {A, A, null} is stored as [A].
     */
    public void setSubscribedSubjectInfo(Subject[] subscribedSubjectInfo) {
        Set<Subject> subs = new HashSet<>(Arrays.asList(subscribedSubjectInfo));
        subs.remove(null); // drop null entries before storing
        setPreference(SUBSCRIBED_SUBJECT_INFO_KEY, this.gson.toJson(subs.toArray()));
    }

    public void setSubscriptionStatus(String status) {
        setPreference(SUBSCRIPTION_STATUS_KEY, status);
    }

    public void setTwoFingerScroll(boolean twoFingerScroll) {
        setPreference(TWO_FINGER_SCROLL_KEY, twoFingerScroll);
    }

    /**
     * A null or empty id falls back to the device id; the chosen id is stored and also set as the
     * Crashlytics user id.
     */
    public void setUserDebugId(String userDebugId) {
        if (GeneralUtils.isNullOrEmpty(userDebugId)) {
            userDebugId = getUniqueId();
        }

        setPreference(USER_DEBUG_ID_KEY, userDebugId);
        crashlytics.setUserId(userDebugId);
    }

    public void setUserId(long userId) {
        setPreference(USER_ID_KEY, userId);
    }

    public void setUsername(String username) {
        setPreference(USERNAME_KEY, username);
    }

    public void setVideoTutorialLanguage(String videoTutorialLanguage) {
        setPreference(VIDEO_TUTORIAL_LANGUAGE, videoTutorialLanguage);
    }

    public void setVideoTutorialSpeedControlIndex(int speedControlIndex) {
        setPreference(VIDEO_TUTORIAL_SPEED_CONTROL_INDEX, speedControlIndex);
    }

    public void setVideoTutorialVolume(int volumePercentage) {
        setPreference(VIDEO_TUTORIAL_VOLUME, volumePercentage);
    }

    /**
     * Sorts the caller's array in place by Subject's natural order before saving it.
     */
    public void setVisibleSubjects(Subject[] subjectsToShow) {
        Arrays.sort(subjectsToShow);
        setPreference(VISIBLE_SUBJECT_KEY, this.gson.toJson(subjectsToShow));
    }

    /**
     * Updates the cached entry with the same user id by copying the display name, avatars,
     * password and secret-word flag into it, then saves the list. With no match, the argument is
     * appended and saved. When no list was ever stored, nothing happens.
     */
    public void updateSubAccount(SubAccount subAccount) {
        List<SubAccount> subAccounts = getSubUsers();
        if (subAccounts != null) {
            boolean subAccountUpdated = false;
            for (int i = 0; i < subAccounts.size(); i++) {
                SubAccount anSubAccount = subAccounts.get(i);

                if (anSubAccount.getUserId().equals(subAccount.getUserId())) {
                    anSubAccount.setNameForDisplay(subAccount.getNameForDisplay());
                    anSubAccount.setAvatarUrl(subAccount.getAvatarUrl());
                    anSubAccount.setPassword(subAccount.getPassword());
                    anSubAccount.setRequireSecretWord(subAccount.isSecretWordRequired());
                    anSubAccount.setSmallAvatarUrl(subAccount.getSmallAvatarUrl());

                    setSubUsers(subAccounts);
                    subAccountUpdated = true;
                    break;
                }
            }

            if (!subAccountUpdated) {
                subAccounts.add(subAccount);
                setSubUsers(subAccounts);
            }
        }
    }

    /**
     * Sets the flag on the passed object and, when its id is in the cached list, puts that object
     * at the matching position; the list is then saved whether or not a match was found.
     */
    public void updateSubUserSecretWordRequirement(SubAccount matchingSubAccount, boolean requireSecretWord) {
        List<SubAccount> users = getSubUsers();
        matchingSubAccount.setRequireSecretWord(requireSecretWord);
        int iDx = getSubUserIndexInArray(matchingSubAccount.getUserId());
        if (iDx >= 0) {
            users.set(iDx, matchingSubAccount);
        }

        setSubUsers(users);
    }

    private void setPreference(String key, boolean value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void setPreference(String key, String value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private void setPreference(String key, int value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
