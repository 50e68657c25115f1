/*
 * Describes one user-facing error screen as a Throwable. Each instance holds a numeric code plus
 * resource ids for the title, subtitle, icon and retry button text, and flags for the retry and
 * back buttons. Static factories build the preset screens, each returning a new instance; they
 * reach the full constructor through a chain of shorter constructors that fill in defaults.
 * Identity is the code alone: equals and hashCode ignore every resource and flag, so presets that
 * share a code compare equal. Of the fields, only shouldShowRetry is reassigned after
 * construction, through setShouldShowRetry.
 */
package com.talteto.ixlmath.application.error;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;

/**
 * Extending Throwable lets an instance be thrown or passed wherever a Throwable is expected, and
 * initCause can attach the underlying failure.
 */
public class AppError extends Throwable {
    /**
     * Fetched once when the class loads, and used only by the fallback branch of
     * getAccountInactiveError.
     */
    private static final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Several codes are shared by more than one factory, so equals cannot tell those presets
     * apart: NO_CONNECTION is used by five factories, DIAGNOSTIC_TIME_BLOCKED_ERROR and
     * ACCOUNT_INACTIVE_ERROR_CODE by three each, and PRACTICE_CANNOT_LOAD_ERROR_CODE by two.
     */
    public static final int GENERIC_SOMETHING_WRONG_ERROR_CODE = 4321;
    public static final int NO_CONNECTION = 5566;
    public static final int PRACTICE_ERROR_MISSING_SESSION = 6789;
    public static final int EXAMPLE_CANNOT_LOAD_ERROR_CODE = 5679;
    public static final int RENDER_PROCESS_GONE_ERROR_CODE = 5680;
    public static final int PRACTICE_CANNOT_LOAD_ERROR_CODE = 5678;
    public static final int CALCULATOR_CANNOT_LOAD_ERROR_CODE = 5681;

    public static final int NO_CONNECTION_SUBLOGIN = 5567;
    public static final int NO_STUDENT_ROSTER = 7788;
    public static final int ACCOUNT_INACTIVE_ERROR_CODE = 9876;
    public static final int AUTH_ERROR = 403;
    public static final int SERVER_MAINTENANCE = 3344;
    public static final int DIAGNOSTIC_TIME_BLOCKED_ERROR = 407;

    // Camera form error elements
    public static final int CAMERA_ACCESS_ERROR = 404;
    public static final int CAMERA_UNKNOWN_ERROR = 405;
    public static final int CAMERA_CONNECTION_ERROR = 406;

    /**
     * The resource fields hold ids, not text; nothing here resolves them or checks that they
     * exist.
     */
    private final int errorCode;
    private final int errorMsgRes;
    private final int errorSubMsgRes;
    private final int iconDrawableRes;
    private final int retryButtonText;
    /**
     * Not final, because setShouldShowRetry can switch it on or off after a factory has built the
     * error.
     */
    private boolean shouldShowRetry;
    private final boolean shouldShowBackButton;
    private boolean disableRetryButtonOnClick;

    /**
     * Fills in the default retry text here; the next two constructors in the chain then add no
     * back button and a disableRetryButtonOnClick of true.
     */
    public AppError(int errorCode, int errorMsgRes, int errorSubMsgRes, int iconDrawableRes, boolean shouldShowRetry) {
        this(errorCode, errorMsgRes, errorSubMsgRes, iconDrawableRes, shouldShowRetry, R.string.retry_button_text_default);
    }

    public AppError(int errorCode, int errorMsgRes, int errorSubMsgRes, int iconDrawableRes, boolean shouldShowRetry, int retryButtonText) {
        this(errorCode, errorMsgRes, errorSubMsgRes, iconDrawableRes, shouldShowRetry, retryButtonText, false);
    }

    public AppError(int errorCode, int errorMsgRes, int errorSubMsgRes, int iconDrawableRes, boolean shouldShowRetry, int retryButtonText, boolean shouldShowBackButton) {
        this(errorCode, errorMsgRes, errorSubMsgRes, iconDrawableRes, shouldShowRetry, retryButtonText, shouldShowBackButton, true);
    }

    /**
     * The only constructor that assigns fields; every other constructor ends up here.
     */
    public AppError(int errorCode, int errorMsgRes, int errorSubMsgRes, int iconDrawableRes, boolean shouldShowRetry, int retryButtonText, boolean shouldShowBackButton, boolean disableRetryButtonOnClick) {
        this.errorCode = errorCode;
        this.errorMsgRes = errorMsgRes;
        this.errorSubMsgRes = errorSubMsgRes;
        this.iconDrawableRes = iconDrawableRes;
        this.shouldShowRetry = shouldShowRetry;
        this.retryButtonText = retryButtonText;
        this.shouldShowBackButton = shouldShowBackButton;
        this.disableRetryButtonOnClick = disableRetryButtonOnClick;
    }

    /**
     * Each factory call allocates a new error, so calling setShouldShowRetry on one result never
     * affects another.
     */
    public static AppError getNoConnectionError() {
        return new AppError(NO_CONNECTION, R.string.warning_no_connection_title,
                R.string.warning_no_connection_sub_title,
                R.drawable.icon_connection_error, true, R.string.retry_button_text_default);
    }

    public static AppError getBenchmarkTimeBlockedError() {
        return new AppError(
                DIAGNOSTIC_TIME_BLOCKED_ERROR, R.string.benchmark_time_blocked_title,
                R.string.benchmark_time_blocked_subtitle, R.drawable.diagnostic_blocked_icon,
                false);
    }

    public static AppError getNoConnectionErrorBenchmark() {
        return new AppError(
                NO_CONNECTION, R.string.warning_no_connection_practice_title,
                R.string.benchmark_no_connection_message, R.drawable.icon_connection_error,
                true, R.string.retry_button_text_default);
    }

    public static AppError getDiagnosticRemovedStudentError() {
        return new AppError(
                ACCOUNT_INACTIVE_ERROR_CODE, R.string.warning_removed_title_student,
                R.string.warning_inactive_subtitle_student, R.drawable.warning_icon,
                false);
    }

    public static AppError getDiagnosticTimeBlockedError() {
        return new AppError(
                DIAGNOSTIC_TIME_BLOCKED_ERROR, R.string.diagnostic_time_blocked_title,
                R.string.diagnostic_time_blocked_subtitle, R.drawable.diagnostic_blocked_icon,
                false);
    }

    /**
     * The only preset that passes false for disableRetryButtonOnClick, which keeps the retry
     * button enabled after a click; it also uses its own button text.
     */
    public static AppError getUniversalScreenerBlockedError() {
        return new AppError(
                DIAGNOSTIC_TIME_BLOCKED_ERROR,
                R.string.diagnostic_universal_screener_active_title,
                R.string.diagnostic_universal_screener_active_subtitle,
                R.drawable.diagnostic_blocked_icon, true,
                R.string.diagnostic_universal_screener_active_button_text, false,
                false);
    }

    public static AppError getNoConnectionErrorDiagnostic() {
        return new AppError(
                NO_CONNECTION, R.string.warning_no_connection_practice_title,
                R.string.diagnostic_no_connection_message, R.drawable.icon_connection_error,
                true, R.string.retry_button_text_default);
    }

    public static AppError getNoConnectionErrorPractice() {
        return new AppError(NO_CONNECTION, R.string.warning_no_connection_practice_title,
                R.string.warning_no_connection_practice_sub_title,
                R.drawable.icon_connection_error, true, R.string.retry_button_text_default);
    }

    public static AppError getNoConnectionSubuserError() {
        return new AppError(NO_CONNECTION_SUBLOGIN, R.string.warning_no_connection_title,
                R.string.warning_no_connection_sub_title,
                R.drawable.icon_connection_error, true, R.string.retry_button_text_default);
    }

    public static AppError getNoConnectionErrorRecommendation() {
        return new AppError(
                NO_CONNECTION,
                R.string.warning_no_connection_practice_title,
                R.string.warning_no_connection_sub_title_recommendations,
                R.drawable.icon_connection_error, true, R.string.retry_button_text_default);
    }

    public static AppError getGenericSomethingWrongError() {
        return new AppError(GENERIC_SOMETHING_WRONG_ERROR_CODE,
                R.string.warning_something_wrong_title,
                R.string.warning_something_wrong_sub_title, R.drawable.warning_icon,
                false);
    }

    public static AppError getAuthError() {
        return new AppError(AUTH_ERROR, R.string.warning_auth_error_title,
                R.string.warning_auth_error_sub_title,
                R.drawable.warning_icon, false);
    }

    public static AppError getNoStudentRosterError() {
        return new AppError(NO_STUDENT_ROSTER, R.string.warning_no_student_roster_title,
                R.string.warning_no_student_roster_sub_title,
                R.drawable.warning_icon, false);
    }

    /**
     * The three camera presets are the only ones that pass true for showing a back button.
     */
    public static AppError getCameraAccessError() {
        return new AppError(CAMERA_ACCESS_ERROR, R.string.warning_camera_access_error_title,
                R.string.warning_camera_access_error_sub_title,
                R.drawable.icon_camera_access,
                true, R.string.warning_camera_access_error_button_text, true);
    }

    public static AppError getCameraUnknownError() {
        return new AppError(CAMERA_UNKNOWN_ERROR, R.string.warning_camera_unknown_error_title,
                R.string.warning_camera_unknown_error_sub_title,
                R.drawable.icon_camera_issue,
                true, R.string.warning_camera_unknown_error_button_text, true);
    }

    public static AppError getCameraConnectionError() {
        return new AppError(CAMERA_CONNECTION_ERROR, R.string.warning_camera_connection_error_title,
                R.string.warning_camera_connection_error_sub_title,
                R.drawable.icon_connection_error,
                true, R.string.retry_button_text_default, true);
    }

    /**
     * Picks the title and subtitle strings by userType and returns them under
     * ACCOUNT_INACTIVE_ERROR_CODE with the warning icon. For example, userType 2 with
     * isAccountDeleted true gives the removed-student title, the inactive-student subtitle and no
     * retry. userType 11 gives the family strings with retry, and userType 0 gives the teacher
     * strings without retry.
     */
    public static AppError getAccountInactiveError(int userType, boolean isAccountDeleted) {
        int errorTitle, errorMessage;
        boolean showRetryButton;
        switch (userType) {
            case 10:
            case 11:
            case 12:
                errorTitle = R.string.warning_inactive_title_family;
                errorMessage = R.string.warning_inactive_subtitle_family;
                showRetryButton = true;
                break;
            case 2:
                // isAccountDeleted matters only in this branch; every other branch ignores it.
                errorTitle =
                        isAccountDeleted ? R.string.warning_removed_title_student :
                                R.string.warning_inactive_title_student;
                errorMessage = R.string.warning_inactive_subtitle_student;
                showRetryButton = false;
                break;
            case 0:
                errorTitle = R.string.warning_inactive_title_teacher;
                errorMessage = R.string.warning_inactive_subtitle_teacher;
                showRetryButton = false;
                break;
            // Any other value, for example 5, still returns the family strings with retry, and in
            // addition records a non-fatal exception that names the value.
            default:
                errorTitle = R.string.warning_inactive_title_family;
                errorMessage = R.string.warning_inactive_subtitle_family;
                showRetryButton = true;
                crashlytics.recordException(
                        new Throwable("Invalid account type in getAccountInactiveError: " + userType)
                );
        }
        return new AppError(
                ACCOUNT_INACTIVE_ERROR_CODE, errorTitle,
                errorMessage, R.drawable.warning_icon, showRetryButton);
    }

    /**
     * Uses the same code as getAccountInactiveError, so an on-hold error equals an inactive one.
     * Only the subtitle depends on userType: 0 and 2 each get their own, and every other value
     * gets the default. Retry is never shown.
     */
    public static AppError getOnHoldError(int userType) {
        int supportMessage;
        switch (userType) {
            case 0:
                supportMessage = R.string.warning_account_on_hold_sub_title_teacher;
                break;
            case 2:
                supportMessage = R.string.warning_account_on_hold_sub_title_student;
                break;
            default:
                supportMessage = R.string.warning_account_on_hold_sub_title_default;
                break;

        }
        return new AppError(
                ACCOUNT_INACTIVE_ERROR_CODE, R.string.warning_account_on_hold_title,
                supportMessage, R.drawable.warning_icon, false);
    }

    public static AppError getServerMaintenanceError() {
        return new AppError(SERVER_MAINTENANCE, R.string.warning_maintenance_title,
                R.string.warning_maintenance_sub_title,
                R.drawable.ixl_logo, true);
    }

    /**
     * Uses the same strings as getPracticeCannotLoadError but a separate code, so the two do not
     * compare equal.
     */
    public static AppError getRenderProcessGoneError() {
        return new AppError(RENDER_PROCESS_GONE_ERROR_CODE,
                R.string.practice_cannot_load_error,
                R.string.practice_cannot_load_error_sub, R.drawable.ixl_logo, true);
    }

    public static AppError getExampleCannotLoadError() {
        return new AppError(EXAMPLE_CANNOT_LOAD_ERROR_CODE,
                R.string.example_cannot_load_error,
                R.string.example_cannot_load_error_sub, R.drawable.ixl_logo, true);
    }

    public static AppError getPracticeCannotLoadError() {
        return new AppError(PRACTICE_CANNOT_LOAD_ERROR_CODE,
                R.string.practice_cannot_load_error,
                R.string.practice_cannot_load_error_sub, R.drawable.ixl_logo, true);
    }

    public static AppError getCalculatorCannotLoadError() {
        return new AppError(CALCULATOR_CANNOT_LOAD_ERROR_CODE,
                R.string.calculator_cannot_load_error,
                R.string.practice_cannot_load_error_sub, R.drawable.ixl_logo, true);
    }

    /**
     * Shares both the code and the strings with getPracticeCannotLoadError and differs only in its
     * icon, so equals treats the two as the same error.
     */
    public static AppError getDiagnosticQCNLError() {
        return new AppError(PRACTICE_CANNOT_LOAD_ERROR_CODE,
                R.string.practice_cannot_load_error,
                R.string.practice_cannot_load_error_sub, R.drawable.warning_icon, true);
    }

    /**
     * Uses the six-argument constructor, so its last argument becomes the retry button text.
     */
    public static AppError getMissingPracticeEngineSessionError() {
        return new AppError(PRACTICE_ERROR_MISSING_SESSION,
                R.string.practice_cannot_load_error,
                R.string.practice_missing_session_error, R.drawable.ixl_logo, true,
                R.string.practice_missing_session_error_sub);
    }

    public boolean disableRetryButtonOnClick() {
        return disableRetryButtonOnClick;
    }

    /**
     * Compares codes only. For example,
     * getNoConnectionError().equals(getNoConnectionErrorPractice()) is true even though their
     * subtitles differ. Because the check uses instanceof, an instance of a subclass can also be
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof AppError)) {
            return false;
        }

        AppError other = (AppError) o;
        return this.errorCode == other.errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorMsgRes() {
        return errorMsgRes;
    }

    public int getErrorSubMsgRes() {
        return errorSubMsgRes;
    }

    public int getIconDrawableRes() {
        return iconDrawableRes;
    }

    public int getRetryButtonText() {
        return retryButtonText;
    }

    /**
     * Derived from errorCode alone so that it stays consistent with equals; for NO_CONNECTION,
     * 5566, it gives 17 * 31 + 5566 = 6093.
     */
    @Override
    public int hashCode() {
        return 17 * 31 + errorCode;
    }

    /**
     * Returns this so a factory result can be adjusted in one expression, for example
     * getServerMaintenanceError().setShouldShowRetry(false).
     */
    public AppError setShouldShowRetry(boolean shouldShowRetry) {
        this.shouldShowRetry = shouldShowRetry;
        return this;
    }

    public boolean shouldShowBackButton() {
        return shouldShowBackButton;
    }

    public boolean shouldShowRetry() {
        return shouldShowRetry;
    }

    /**
     * Narrows the return type of Throwable.initCause so that a chained call still yields an
     * AppError; the cast holds because super returns this. As with any Throwable, the cause can be
     * set only once.
     */
    @Override
    public AppError initCause(Throwable e) {
        return (AppError) super.initCause(e);
    }
}
