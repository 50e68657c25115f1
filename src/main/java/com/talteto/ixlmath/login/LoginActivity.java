package com.talteto.ixlmath.login;

import account.AccountInfo;
import account.LoginMethod;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;
import com.amazon.android.Kiwi;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonParseException;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.DialogFragmentDismissListener;
import com.talteto.ixlmath.application.LoginTrace;
import com.talteto.ixlmath.application.LoginType;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.error.AppError;
import com.talteto.ixlmath.application.error.ServerError;
import com.talteto.ixlmath.application.error.ServerOAuthErrorFactory;
import com.talteto.ixlmath.application.error.SignInError;
import com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.CustomFont;
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan;
import com.talteto.ixlmath.customcomponent.DebouncedLayoutListener;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.ActivityLoginBinding;
import com.talteto.ixlmath.login.customcomponent.EditTextWithBackEventListener;
import com.talteto.ixlmath.login.customcomponent.RichActionScrollView;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.login.fragment.LoginErrorDialog;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.login.requestinfo.LoginHelpRequestListener;
import com.talteto.ixlmath.login.requestinfo.PasswordResetDialog;
import com.talteto.ixlmath.login.requestinfo.RequestInfoDialog;
import com.talteto.ixlmath.network.ServerErrorParser;
import com.talteto.ixlmath.network.model.SsoService;
import com.talteto.ixlmath.network.model.SsoSettings;
import com.talteto.ixlmath.settings.BuildSettings;
import com.talteto.ixlmath.tracking.events.ActivityPauseEvent;
import com.talteto.ixlmath.tracking.events.BaseActivityEvent;
import com.talteto.ixlmath.tracking.events.ButtonTapEvent;
import com.talteto.ixlmath.tracking.events.QuizCompletedEvent;
import com.talteto.ixlmath.tracking.events.ScoreEvent;
import com.talteto.ixlmath.tracking.events.SignInMethodEvent;
import com.talteto.ixlmath.tracking.events.UpgradePromptEvent;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.usermodel.UserProfile;
import com.talteto.ixlmath.util.DeepLinkUtils;
import com.talteto.ixlmath.util.EmailDomainUtils;
import com.talteto.ixlmath.util.EmptyPlaceholder;
import com.talteto.ixlmath.util.NetworkHelper;
import com.talteto.ixlmath.util.ViewUtils;

import loginhelp.RequestInfoError;
import tracking.TrackingSource;
import deeplink.LoginResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The activity also acts as the listener for callbacks raised by its own scroll view, sub-account
 * fragment, warning fragment, text fields, dialogs and login-help dialogs, so those components
 * talk back to it through the interfaces below.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class LoginActivity extends BaseLoginActivity implements
        RichActionScrollView.ScrollViewListener,
        SubAccountLoginBaseFragment.SubAccountActionListener,
        WarningFragment.WarningFragmentActionListener,
        EditTextWithBackEventListener.ImeBackListener,
        DialogFragmentDismissListener,
        LoginHelpRequestListener {

    /**
     * Bundle key under which onSaveInstanceState stores isStartedLogin; onCreate reads it back so
     * that a login still running when the activity is recreated shows its progress UI again.
     */
    public static final String LOGIN_STARTED_KEY = "isLoginStarted";
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Intent extra key that carries webLoginUrl to the CLASSLINK or CLEVER web login activity that
     * ssoSignIn starts.
     */
    public static final String WEB_LOGIN_URL = "webLoginUrl";
    /**
     * Delay in milliseconds for the postDelayed calls in onConfigurationChanged, giving the new
     * layout time to settle before margins are reset or the scroll view is moved.
     */
    public static final int RESTORE_ERROR_DELAY = 500;

    /**
     * Keys of the extras in a web login result: handleWebSignInResult reads the token and state
     * from them. TOKEN_KEY is also the query parameter that setupInternalLogin reads from a
     * universal link.
     */
    public static final String STATE_KEY = "state";
    public static final String TOKEN_KEY = "token";
    /**
     * Boolean intent extra; when true, setupMainLogin skips every stored-user check and goes
     * straight to setupSubLogin.
     */
    public static final String LOAD_SUB_LOGIN = "loadSubLogin";

    /**
     * These four fields are filled by component.inject(this) in injectComponent;
     * inflateViewBinding needs viewModelFactory, so injection has to come first.
     */
    @Inject
    ServerErrorParser serverDefinedErrorHelper;
    @Inject
    LoginViewModelFactory viewModelFactory;
    @Inject
    NetworkHelper networkUtil;
    @Inject
    ServerOAuthErrorFactory oAuthErrorFactory;

    /**
     * View references are copied from the generated binding in inflateViewBinding; every method
     * below assumes that has already happened.
     */
    ImageView ixlLogo;
    EditTextWithBackEventListener customDomainEditText;
    TextInputLayoutWithCustomError customDomainEditTextLayout;
    EditTextWithBackEventListener usernameEditText;
    TextInputLayoutWithCustomError usernameEditTextLayout;
    EditTextWithBackEventListener passwordEditText;
    TextInputLayoutWithCustomError passwordEditTextLayout;
    ViewGroup loginInputsContainer;
    RichActionScrollView scrollView;
    Button logoutButton;
    AppCompatImageButton loginBackButton;
    LinearLayout customDomainFieldsView;
    RelativeLayout loginInputsViewRegular;
    LinearLayout loginFieldsRegularView;
    ButtonWithTypeface loginButton;
    SignInButton googleLoginButton;
    ButtonWithCustomLayout classlinkLoginButton;
    ButtonWithCustomLayout cleverLoginButton;
    ButtonWithCustomLayout qrCodeButton;

    RelativeLayout rootLayout;
    TextView forgotUsernameView;
    TextView forgotPasswordView;
    ViewGroup requestInfoButtons;

    private int logoBottom;
    /**
     * Maps each OAuth service to its sign-in button and is filled by initOAuthServices. Enabling,
     * disabling, visibility and margin updates all iterate over it, so a service with no entry
     * never gets a button.
     */
    private final Map<SsoService, View> ssoButtons = new HashMap<>();
    /**
     * OAuth entry URL from the last successful custom-domain validation; ssoSignIn does nothing
     * while it is null or empty.
     */
    private String webLoginUrl;
    /**
     * The three text fields, added in onCreate; isTouchOnEditText tests each touch against every
     * one of them.
     */
    private final List<EditText> editTextFields = new ArrayList<>();
    /**
     * True after adjustLoginLayoutUp has shifted the views for the keyboard.
     * adjustLoginLayoutDownIfNeeded acts only while it is true and then resets it, so repeated
     * calls animate the layout back only once.
     */
    private boolean hasLayoutBeenAdjusted = false;
    /**
     * True from onUserLoginStart until onUserLoginFailed or signOutSubUsers, and also set directly
     * by the deep-link setups. It is saved across recreation and makes onBackPressed exit the app
     * instead of returning to onboarding.
     */
    private boolean isStartedLogin = false;
    /**
     * Last keyboard state seen by the listener from setKeyboardListener, so onKeyboardShown and
     * onKeyboardDismissed run only when the state changes.
     */
    private boolean isKeyboardShown = false;
    /**
     * Listener that moves the layout up when the keyboard covers the login button. It removes
     * itself after acting and is added again when the downward animation in
     * adjustLoginLayoutDownIfNeeded ends.
     */
    private DebouncedLayoutListener debouncedOnGlobalLayoutListener;
    /**
     * Set once the one-time Google logout issued from oAuthStateChanged has reported back; after
     * that, later CONNECTED states skip the logout.
     */
    private boolean googleLogoutFinished = false;
    private LoginViewModel loginActivityViewModel;
    private View forgotSecretWordButton;
    @Override
    protected TrackingSource getSourceForTracking() {
        return TrackingSource.LOGIN;
    }

    @Override
    protected boolean isPortraitOnly() {
        // Read from a boolean resource, so the portrait lock can differ between resource
        // configurations.
        return getResources().getBoolean(R.bool.login_activity_portrait_only);
    }

    @Override
    public boolean onSearchRequested() {
        //Disable search for the login screen
        return true;
    }

    /**
     * Reverses adjustLoginLayoutUp: it brings the logo back, resets the back-button margin, and
     * animates the logo, field container, password field and login button to their
     * dimension-resource margins. It does nothing unless an upward shift happened before. It is
     * called when the keyboard goes away by touch, IME back or the Done action, when a dialog is
     * dismissed, on sign-in, and when the sub-login opens.
     */
    private void adjustLoginLayoutDownIfNeeded() {
        if (!hasLayoutBeenAdjusted) {
            return;
        }

        // The logo may have been faded out by adjustLoginLayoutUp when there was not enough room
        // for it.
        if (ixlLogo.getVisibility() != View.VISIBLE) {
            ViewUtils.fadeInView(ixlLogo);
        }
        updateBackButtonMargin(getResources().getDimensionPixelSize(R.dimen.login_back_button_margin));
        ixlLogo.startAnimation(
                displayUtil.getChangeTopMarginAnimation(
                        ixlLogo,
                        getApplicationContext().getResources().getDimensionPixelSize(R.dimen.login_logo_margin_top)
                )
        );
        loginInputsContainer.startAnimation(
                displayUtil.getChangeTopMarginAnimation(
                        loginInputsContainer,
                        getResources().getDimensionPixelSize(R.dimen.login_fields_container_margin_top)
                )
        );
        passwordEditTextLayout.startAnimation(
                displayUtil.getChangeTopMarginAnimation(
                        passwordEditTextLayout,
                        getResources().getDimensionPixelSize(R.dimen.login_editText_margin)
                )
        );
        Animation buttonAnimation = displayUtil.getChangeTopMarginAnimation(
                loginButton,
                getResources().getDimensionPixelSize(R.dimen.login_button_group_margin)
        );
        // Only the login button's animation has a listener. When that animation ends, the
        // debounced layout listener, which removed itself during the upward shift, is attached
        // again so the next keyboard appearance can shift the layout up.
        buttonAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // We do not need to run this onAnimationStart()
            }

            // When animation is finished we can resume the debouncing
            @Override
            public void onAnimationEnd(Animation animation) {
                findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(
                        debouncedOnGlobalLayoutListener);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // We do not need to run this onAnimationRepeat()
            }
        });
        loginButton.startAnimation(
                buttonAnimation
        );
        // The flag is cleared right away rather than when the animation ends, so a second call
        // during the animation returns early.
        hasLayoutBeenAdjusted = false;
    }

    /**
     * Maps the SSO service and the way it was entered to the LoginMethod reported in
     * SignInMethodEvent. GOOGLE ignores isDeepLink, CLASSLINK and CLEVER split into button and
     * deep-link variants, and any other service, LTI_SSO included, maps to UNKNOWN.
     */
    private LoginMethod getSignInMethod(SsoService ssoAccount, boolean isDeepLink) {
        switch (ssoAccount) {
            case GOOGLE:
                return LoginMethod.GOOGLE_SSO;

            case CLASSLINK:
                if (isDeepLink) {
                    return LoginMethod.CLASSLINK_SSO_DEEPLINK;
                }
                return LoginMethod.CLASSLINK_SSO_BUTTON;

            case CLEVER:
                if (isDeepLink) {
                    return LoginMethod.CLEVER_SSO_DEEPLINK;
                }
                return LoginMethod.CLEVER_SSO_BUTTON;

            default:
                return LoginMethod.UNKNOWN;
        }
    }

    /**
     * Shifts login views up after a layout change detected by the global layout listener.
     *
     * @param view          The parent view whose height is available to the login views
     * @param keyboardDelta The amount the login layout needs to be adjusted
     */
    @SuppressWarnings("ValueOfIncrementOrDecrementUsed")
    private void adjustLoginLayoutUp(View view, int keyboardDelta) {
        int logoMarginTop;
        int groupMarginTop;
        int editTextMarginTop;
        boolean noLogoLayoutNeeded = false;

        // Height left for margins after the logo, both input layouts and the login button. Only
        // the heights of these views are subtracted, not their current margins.
        int freeHeight = view.getHeight() - ixlLogo.getHeight()
                - usernameEditTextLayout.getHeight()
                - passwordEditTextLayout.getHeight()
                - loginButton.getHeight();

        // There is not enough room even for those views, so the logo fades out and the margins are
        // shared over the space without it. Example: a 900 px view, two 200 px input layouts and a
        // 340 px button leave 160 px, which gives a group margin of 40, a field margin of 5 and a
        // logo margin of 0.
        if (freeHeight < 0) {
            //hide ixlLogo
            noLogoLayoutNeeded = true;
            ViewUtils.fadeOutView(ixlLogo, View.GONE);
            freeHeight = view.getHeight() - usernameEditTextLayout.getHeight()
                               - passwordEditTextLayout.getHeight()
                               - loginButton.getHeight();

            groupMarginTop = freeHeight / 4;
            editTextMarginTop = groupMarginTop / 8;
            logoMarginTop = 0;
        } else {
            // Example: 200 px of free height gives a logo margin of 25, a group margin of 50 and a
            // field margin of 50. 400 px takes the other branch and gives a field margin of 40, a
            // group margin of 80 and a logo margin of 160. Integer division truncates, so 7 px of
            // free height gives all zeros.
            if (freeHeight < 300) {
                logoMarginTop = freeHeight / 8;
                groupMarginTop = logoMarginTop * 2;
                editTextMarginTop = groupMarginTop;
            } else {
                editTextMarginTop = freeHeight / 10;
                groupMarginTop = editTextMarginTop * 2;
                logoMarginTop = editTextMarginTop * 4;
            }
        }

        // A positive keyboardDelta from calculateKeyboardAdjustDistance is added to the topmost
        // visible element: the container when the logo is hidden, otherwise the logo. The back
        // button moves down by the same amount. A zero or negative delta leaves the margins
        // unchanged.
        int containerMarginTop = groupMarginTop;
        int delta = keyboardDelta;
        if (delta > 0) {
            if (noLogoLayoutNeeded) {
                containerMarginTop += delta;
            } else {
                logoMarginTop += delta;
            }
            updateBackButtonMargin(getResources().getDimensionPixelSize(R.dimen.login_back_button_margin) + delta);
        }

        ixlLogo.startAnimation(
                displayUtil.getChangeTopMarginAnimation(ixlLogo, logoMarginTop)
        );
        loginInputsContainer.startAnimation(
                displayUtil.getChangeTopMarginAnimation(
                        loginInputsContainer, containerMarginTop)
        );
        // The password field and the login button are only ever animated to a margin smaller than
        // their resource default. A computed margin at or above the default leaves them where they
        // are.
        if (editTextMarginTop < getResources().getDimensionPixelOffset(R.dimen.login_editText_margin)) {
            passwordEditTextLayout.startAnimation(
                    displayUtil.getChangeTopMarginAnimation(
                            passwordEditTextLayout, editTextMarginTop)
            );
        }
        if (groupMarginTop < getResources().getDimensionPixelOffset(R.dimen.login_button_group_margin)) {
            loginButton.startAnimation(
                    displayUtil.getChangeTopMarginAnimation(
                            loginButton, groupMarginTop)
            );
        }
        hasLayoutBeenAdjusted = true;
    }

    /**
     * Auto-login for a remembered user, with the progress bar shown at once. Family account users
     * get no retry option on navigation errors. With no stored deep-link URL, or one from a live
     * message, it navigates directly and posts an AUTO sign-in event on completion; any other
     * stored deep link goes to the sub-account picker instead.
     */
    private void attemptStoredUserLogin() {
        onUserLoginStart(PROGRESS_BAR_DELAY_NONE, LoginType.ATTEMPT_STORED_USER_LOGIN);
        final boolean shouldShowRetry = !sharedPreferencesHelper.isFamilyAccountUser();
        if (sharedPreferencesHelper.getDeepLinkingUrl().isEmpty() || sharedPreferencesHelper
                .getIsLiveMessageDeeplink()) {
            loginNetworkController.setLoginStartTimeMillis(SystemClock.uptimeMillis());
            prepareForNavigation()
                    .subscribe(new rx.Subscriber<LoginResult>() {

                        @Override
                        public void onCompleted() {
                            final SignInMethodEvent signInMethodEvent = new SignInMethodEvent(LoginMethod.AUTO);
                            bus.post(signInMethodEvent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            onUserLoginFailed();
                            handleNavigationNetworkError(e, shouldShowRetry);
                        }

                        @Override
                        public void onNext(LoginResult result) {
                            // Nothing to do here, everything is handled in onCompleted()
                        }
                    });
        } else {
            setupSubLogin();
        }
    }

    /**
     * Calculates the distance the login fields need to move so that the back button is vertically centered to the top.
     *
     * @return the distance in pixels that the keyboard moves the login fields
     */
    private int calculateKeyboardAdjustDistance() {
        // Example: a 16 px margin and a 48 px button give a desired centre of 40. If the button's
        // top is at 100 in the window, the result is -60, and adjustLoginLayoutUp treats a
        // non-positive value as no extra shift.
        int[] location = new int[2];
        loginBackButton.getLocationInWindow(location);
        int topOfBackButton = location[1];

        int desiredLoginBackButtonMarginDimension = getResources().getDimensionPixelSize(R.dimen.login_back_button_margin);
        int centerOfBackButton = desiredLoginBackButtonMarginDimension + (loginBackButton.getHeight() / 2);

        return centerOfBackButton - topOfBackButton;
    }

    /**
     * Clears both credential fields and then the focus of all three fields; the custom domain text
     * is kept.
     */
    private void cleanUpEditTexts() {
        usernameEditText.setText("");
        passwordEditText.setText("");
        clearEditTextsFocus();
    }

    private void clearEditTextsFocus() {
        usernameEditText.clearFocus();
        passwordEditText.clearFocus();
        customDomainEditText.clearFocus();
    }

    /**
     * SignInButton builds its own label view, so its child TextViews are restyled directly: no
     * all-caps, the app's button text size in pixels, and CustomFont.ROBOTO_MEDIUM. requestLayout
     * makes the new size take effect.
     */
    private void customizeGoogleLoginButtonFont() {
        for (int i = 0; i < googleLoginButton.getChildCount(); i++) {
            View v = googleLoginButton.getChildAt(i);
            if (v instanceof TextView) {
                TextView googleButtonTxtView = (TextView) v;
                googleButtonTxtView.setAllCaps(false);
                googleButtonTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.login_button_text_size));
                CustomTypefaceSpan font = new CustomTypefaceSpan(getApplicationContext(),
                        CustomFont.ROBOTO_MEDIUM);
                googleButtonTxtView.setTypeface(font.getTypeface());
            }
        }
        googleLoginButton.requestLayout();
    }

    /**
     * Greys the back arrow with a colour filter as well as disabling it; enableBackButton restores
     * the lighter tint.
     */
    private void disableBackButton() {
        loginBackButton.getDrawable().setColorFilter(getResources().getColor(R.color.gray_4), PorterDuff.Mode.SRC_IN);
        loginBackButton.setEnabled(false);
    }

    /**
     * Called by onUserLoginStart, so no second sign-in can start from another SSO button while a
     * login runs; null entries are skipped.
     */
    private void disableSsoButtons() {
        for (View ssoButton : ssoButtons.values()) {
            if (ssoButton != null) {
                ssoButton.setEnabled(false);
            }
        }
    }

    private void displayOAuthErrorPopup(ServerError error) {
        displayPopup(error.getTitle(this), error.getMessage(this));
    }

    /**
     * A plain dialog with one button; the OK button has no listener, so it only dismisses the
     * dialog.
     */
    private void displayPopup(String title, String message) {
        AlertDialog.Builder popupDialog = new AlertDialog.Builder(this, R.style.IXLTheme_Dialog_DialogTheme);
        popupDialog.setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);

        AlertDialog dialog = popupDialog.create();
        dialog.show();
    }

    private void enableBackButton() {
        loginBackButton.getDrawable().setColorFilter(getResources().getColor(R.color.gray_2), PorterDuff.Mode.SRC_IN);
        loginBackButton.setEnabled(true);
    }

    private void enableSsoButtons() {
        for (View ssoButton : ssoButtons.values()) {
            if (ssoButton != null) {
                ssoButton.setEnabled(true);
            }
        }
    }

    /**
     * A signed-in account sends its ID token to oAuthLogin as a GOOGLE login that is not a deep
     * link. With no account, shouldSignIn true and a client, the sign-in intent starts under
     * request code 902, whose result comes back here with shouldSignIn false, so sign-in is tried
     * at most once per attempt. Any other case ends the attempt with the generic SignInError
     * popup.
     */
    private void handleGoogleSSOForKindle(final A3LSignInAccount accountData,
            final boolean shouldSignIn) {
        if (accountData != null) {
            oAuthLogin(accountData.getIdToken(), null, SsoService.GOOGLE, false);
        } else {
            if (shouldSignIn && mA3LSignInClient != null) {
                startActivityForResult(mA3LSignInClient.getSignInIntent(), 902);
            } else {
                onUserLoginFailed();
                displayOAuthErrorPopup(new SignInError());
            }
        }
    }

    /**
     * On success the account's ID token goes to oAuthLogin as a GOOGLE login that is not a deep
     * link; on failure the attempt ends.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            oAuthLogin(result.getSignInAccount().getIdToken(), null, SsoService.GOOGLE, false);
        } else {
            // 12501: the user canceled the sign in
            if (result.getStatus().getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                displayPopup(getString(R.string.oauth_google_sign_in_fail_title),
                        getString(R.string.oauth_google_sign_in_fail_sub_title));
            }
            onUserLoginFailed();
        }
    }

    /**
     * Task.getResult throws when the task failed. The catch turns that into the no-account path
     * with shouldSignIn false, which ends the attempt, and records the exception.
     */
    private void handleKindleGoogleSignInResult(Task<A3LSignInAccount> task) {
        task.addOnCompleteListener(completedTask -> {
            try {
                handleGoogleSSOForKindle(completedTask.getResult(), false);
            } catch (Exception e) {
                handleGoogleSSOForKindle(null, false);
                crashlytics.recordException(e);
            }
        });
    }

    /**
     * @param resultCode Result of the web login sign in
     * @param data       The intent received from web login
     * @param service    The SSO service to use for oauth sign in
     */
    private void handleWebSignInResult(int resultCode, Intent data, SsoService service) {
        // RESULT_OK with a token continues the OAuth login. RESULT_OK without a token and all
        // other codes fail silently, except RESULT_CAMERA_PERMISSION_DENIED, which shows the
        // camera access popup first. Every path except the token path resets the UI.
        if (resultCode == RESULT_OK) {
            String token = data.getStringExtra(TOKEN_KEY);
            String state = data.getStringExtra(STATE_KEY);
            if (token != null) {
                oAuthLogin(token, state, service, false);
                return;
            }
        } else if (resultCode == CameraPermissionUtil.RESULT_CAMERA_PERMISSION_DENIED) {
            displayPopup(getString(R.string.webview_error_illegal_camera_access_title),
                    getString(R.string.webview_error_illegal_camera_access_message));
        }
        onUserLoginFailed();
    }

    /**
     * True only for a non-null field with a non-empty error. Sign-in and SSO starts use it to
     * refuse to proceed while a field shows an error.
     */
    private boolean hasErrorOnEditText(@Nullable EditText editText) {
        return editText != null && editText.getError() != null && editText.getError().length() > 0;
    }

    /**
     * The Google client is always set up, and the A3L client only when ViewUtils.isAmazonDevice()
     * is true. The map entries are what every later button update relies on.
     */
    private void initOAuthServices() {
        initGoogleApiClient();

        if (ViewUtils.isAmazonDevice()) {
            initA3LSignInClient();
        }

        ssoButtons.put(SsoService.GOOGLE, googleLoginButton);
        ssoButtons.put(SsoService.CLASSLINK, classlinkLoginButton);
        ssoButtons.put(SsoService.CLEVER, cleverLoginButton);
    }

    /**
     * The picker is found by the "SubAccountTag" tag that setupSubLogin uses when it adds the
     * fragment.
     */
    private boolean isSubAccountFragmentShown() {
        return getSupportFragmentManager().findFragmentByTag("SubAccountTag") != null;
    }

    /**
     * Compares the raw screen coordinates of the touch with each field's visible rectangle in
     * global coordinates; a new Rect is filled for every field.
     */
    private boolean isTouchOnEditText(@NonNull MotionEvent event) {
        for (EditText text : editTextFields) {
            Rect outRect = new Rect();
            text.getGlobalVisibleRect(outRect);

            if (outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                return true;
            }
        }
        return false;
    }

    private boolean onEnterKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            signInClicked(null);
        }
        return false;
    }

    /**
     * Enter or the Done action hides the keyboard, moves the layout back down and consumes the
     * event; other actions fall through to default handling.
     */
    private boolean onCustomDomainEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || (actionId == EditorInfo.IME_ACTION_DONE)) {
            ViewUtils.clearFocusAndKeyboard(LoginActivity.this, v);
            adjustLoginLayoutDownIfNeeded();
            handled = true;
        }
        return handled;
    }

    /**
     * Leaving the custom domain field sends its current text to server validation. Empty text is
     * included, and validating it clears the stored domain.
     */
    private void onCustomDomainFocusChanged(View view, boolean focused) {
        if (!focused) {
            validateCustomDomain(customDomainEditText.getText().toString());
        }
    }

    /**
     * Typing clears a shown error, but deleting back to empty text leaves the error in place.
     */
    private void onCustomDomainTextChange(CharSequence sequence) {
        final int length = sequence.length();
        if (length > 0) {
            customDomainEditTextLayout.clearEditTextError();
        }
    }

    /**
     * Whether the picker is shown is checked now, but the help links are shown on a later pass
     * through post, and only when the picker is absent. onKeyboardShown hides them again while the
     * keyboard is up.
     */
    private void onKeyboardDismissed() {
        boolean isSubAccountFragmentShown = isSubAccountFragmentShown();

        rootLayout.post(new Runnable() {
            @Override
            public void run() {
                if (!isSubAccountFragmentShown) {
                    requestInfoButtons.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void onKeyboardShown() {
        requestInfoButtons.setVisibility(View.GONE);
    }

    /**
     * Shared success path for credential, OAuth and LTI logins. Non-family accounts report the
     * sign-in method here; family accounts report it later from onSubAccountLoginSucceeded.
     * Instructor, student and admin accounts may update the stored custom domain and then
     * navigate; family accounts open the sub-account picker; any other type fails the attempt with
     * a general error.
     */
    private void onLoggedIn(AccountInfo accountInfo, LoginMethod loginMethod) {
        final int accountType = accountInfo.getAccountType();
        passwordEditTextLayout.hidePasswordVisibility();

        if (accountType != UserProfile.FAMILY_ACCOUNT) {
            final SignInMethodEvent signInMethodEvent = new SignInMethodEvent(loginMethod);
            bus.post(signInMethodEvent);
        }

        switch (accountType) {
            case UserProfile.INSTRUCTOR_ACCOUNT:
            case UserProfile.STUDENT_ACCOUNT:
            case UserProfile.ADMIN_ACCOUNT:
                boolean isCustomDomainChanged;

                String preferredCustomDomain = sharedPreferencesHelper.getCustomDomain();
                String returnedCustomDomain = accountInfo.getCustomDomain();
                String enteredCustomDomain = customDomainEditText.getText().toString();

                // A non-empty domain returned by the server that differs from the stored one wins.
                // Otherwise a typed domain that differs from a non-empty stored one is saved.
                // Example: stored "a", returned "", typed "c" saves "c"; stored "", returned "",
                // typed "c" saves nothing here.
                isCustomDomainChanged = !returnedCustomDomain.isEmpty() &&
                                                !(preferredCustomDomain.equals(returnedCustomDomain));
                boolean enteredCustomDomainChanged = !preferredCustomDomain.isEmpty() &&
                                                             !(preferredCustomDomain.equals(enteredCustomDomain));
                boolean newSessionToCustomDomain =
                        loginMethod == LoginMethod.CUSTOM_DOMAIN &&
                        returnedCustomDomain.equals("");

                if (isCustomDomainChanged && !newSessionToCustomDomain) {
                    sharedPreferencesHelper.setCustomDomain(EmailDomainUtils.formatCustomDomainWithoutPrefix(returnedCustomDomain));
                } else if (enteredCustomDomainChanged) {
                    sharedPreferencesHelper.setCustomDomain(EmailDomainUtils.formatCustomDomainWithoutPrefix(enteredCustomDomain));
                }

                // A successful navigation needs no handling here; only errors are routed, with no
                // retry option.
                prepareForNavigation()
                        .subscribe(new rx.Subscriber<LoginResult>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                onUserLoginFailed();
                                handleNavigationNetworkError(e, false);
                            }

                            @Override
                            public void onNext(LoginResult result) {
                            }
                        });
                break;

            case UserProfile.FAMILY_ACCOUNT:
                setupSubLogin();
                break;

            default:
                Log.e("IXLMath", "Unsupported account type " + accountType);
                onUserLoginFailed();
                handleGeneralLaunchingNetworkErrors(null, R.id.root_layout, false);
                break;
        }
    }

    /**
     * A 401 goes to the OAuth error factory with the raw body and the service. A 403 body is tried
     * against four parsers in a fixed order (unsupported edition with a name, universal screener,
     * no subject access, server-defined), and the first match is shown. Everything else, including
     * a 403 with no readable body or one no parser accepts, falls through to the general handler.
     */
    private void onOAuthOrLTILoginError(Throwable throwable, SsoService ssoService) {
        onUserLoginFailed();
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                ResponseBody body = httpException.response().errorBody();
                displayOAuthErrorPopup(oAuthErrorFactory.getServerOAuthError(body, ssoService));
                return;
            } else if (httpException.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                String errorJsonStr = parseExceptionErrorJson(httpException);
                if (errorJsonStr != null) {
                    UnsupportedEditionError unsupportedError = parseUnsupportedEditionError(errorJsonStr);
                    if (unsupportedError != null && unsupportedError.getEditionName() != null) {
                        showUnsupportedLoginDialogError(unsupportedError);
                        return;
                    }
                    UnsupportedUniversalScreenerError unsupportedUniversalScreenerError =
                            parseUnsupportedUniversalScreenerError(errorJsonStr);
                    if (unsupportedUniversalScreenerError != null) {
                        showUnsupportedLoginDialogError(unsupportedUniversalScreenerError);
                        return;
                    }
                    NoSubjectAccessError noSubjectAccessError =
                            parseNoSubjectAccessError(errorJsonStr);
                    if (noSubjectAccessError != null) {
                        showUnsupportedLoginDialogError(noSubjectAccessError);
                        return;
                    }
                    ServerDefinedError serverDefinedError =
                            serverDefinedErrorHelper.parseServerDefinedError(errorJsonStr);
                    if (serverDefinedError != null) {
                        showUnsupportedLoginDialogError(serverDefinedError);
                        return;
                    }
                }
            }
        }
        handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, false);
    }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || actionId == EditorInfo.IME_ACTION_DONE) {
            signInClicked(null);
            handled = false;
        }
        return handled;
    }

    private void onPasswordTextChange(CharSequence sequence) {
        final int length = sequence.length();
        if (length > 0) {
            passwordEditTextLayout.clearEditTextError();
        }
    }

    /**
     * On a press while neither credential field has focus, a shown password error is hidden and
     * restored later by the layout. Returning false lets the touch still reach the field.
     */
    private boolean onPasswordTouch(MotionEvent event) {
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!usernameEditText.isFocused()
                        && !passwordEditText.isFocused()
                        && passwordEditTextLayout.getError() != null) {
                passwordEditTextLayout.hideAndRestoreErrorWithDelay();
            }
        }
        return false;
    }

    /**
     * Undoes onUserLoginStart: it clears the in-progress flag, re-enables the back button, SSO
     * buttons, inputs and help links, hides the progress bar and stops the login trace as
     * unsuccessful. A ScoreEvent is posted on every failure.
     */
    private void onUserLoginFailed() {
        isStartedLogin = false;
        bus.post(new ScoreEvent());
        enableBackButton();
        enableSsoButtons();
        ViewUtils.setViewEnabled(loginInputsContainer, true);
        ViewUtils.setViewEnabled(requestInfoButtons, true);
        hideProgressBar(loginInputsContainer, requestInfoButtons);
        LoginTrace.INSTANCE.stopLoginTrace(false);
    }

    /**
     * Called before each login request. animationDelay is passed to the cross-fade, so callers
     * choose between PROGRESS_BAR_DELAY_NONE and PROGRESS_BAR_DELAY_LONG. The login trace starts
     * with the given LoginType.
     */
    private void onUserLoginStart(int animationDelay, LoginType loginType) {
        disableBackButton();
        disableSsoButtons();
        crossFadeToShowProgressBar(animationDelay, loginInputsContainer, requestInfoButtons);
        isStartedLogin = true;
        LoginTrace.INSTANCE.startLoginTrace(loginType);
    }

    private void onUserNameTextChange(CharSequence text) {
        final int length = text.length();

        if (length > 0) {
            usernameEditTextLayout.clearEditTextError();
            // If first letter is @, then it is custom domain
            if (text.charAt(0) == '@') {
                String domain = "";
                if (length > 1) {
                    domain = text.subSequence(1, length).toString();
                }

                usernameEditText.setText("");
                setupLoginWithCustomDomain(domain);
                customDomainEditText.requestFocus();
            }
        }
    }

    /**
     * Same rule as onPasswordTouch, applied to the username error.
     */
    private boolean onUsernameTouch(MotionEvent event) {
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!usernameEditText.isFocused()
                        && !passwordEditText.isFocused()
                        && usernameEditTextLayout.getError() != null) {
                usernameEditTextLayout.hideAndRestoreErrorWithDelay();
            }
        }
        return false;
    }

    /**
     * Reads the HTTP error body as text, or returns null when there is no body or reading fails.
     * OkHttp bodies can be read only once, so callers read it once and pass the same string to
     * each parser.
     */
    private String parseExceptionErrorJson(HttpException throwable) {
        ResponseBody errorBody = throwable.response().errorBody();
        String errorJsonStr = null;
        if (errorBody != null) {
            try {
                errorJsonStr = errorBody.string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return errorJsonStr;
    }

    /**
     * Reloads sub-accounts from the server and then shows the picker. A failure is treated as
     * corrupt stored data: the user is logged out and the blank login form returns.
     */
    private void refreshSubAccounts() {
        loginNetworkController.refreshSubAccounts()
                .subscribe(new Action1<AccountInfo>() {
                    @Override
                    public void call(AccountInfo accountInfo) {
                        setupSubLogin();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        crashlytics.log("Sublogin - Corrupted Data. Logout user");
                        logout();
                        setupInitialLogin();
                    }
                });
    }

    /**
     * Whether the logo shows comes from a boolean resource; when it is hidden, the field
     * container's top margin drops to 0 so the fields take its space.
     */
    private void setIXLLogoVisibility() {
        boolean isLogoVisible = getResources().getBoolean(R.bool.should_display_ixl_logo);

        if (isLogoVisible) {
            ixlLogo.setVisibility(View.VISIBLE);
        } else {
            ixlLogo.setVisibility(View.GONE);
            updateTopMargin(loginInputsContainer, 0f);
        }
    }

    /**
     * This is called when layout change occurs and changes keyboard state (either showing or hidden).
     * We do this debounce to avoid firing this logic multiple times until keyboard show/hide logic has settled.
     */
    private void setKeyboardListener() {
        DebouncedLayoutListener globalLayoutListener = new DebouncedLayoutListener() {
            @Override
            public void onDebouncedGlobalLayout() {

                // The gap between the window's root view and the activity layout is taken as the
                // keyboard height. Example: a 1920 px root and a 1100 px layout give 820, which
                // counts as shown when it exceeds the keyboard_minimum_height dimension.
                int difference = rootLayout
                        .getRootView()
                        .getHeight() - rootLayout.getHeight();

                final float KEYBOARD_MINIMUM_HEIGHT = getResources().getDimension(R.dimen.keyboard_minimum_height);

                // check if keyboard is showing
                if (difference > KEYBOARD_MINIMUM_HEIGHT) {
                    if (!isKeyboardShown) {
                        onKeyboardShown();
                    }

                    isKeyboardShown = true;
                } else if (isKeyboardShown) {
                    isKeyboardShown = false;
                    onKeyboardDismissed();
                }
            }
        };
        globalLayoutListener.setDebounce(100);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Handles a CLASSLINK deep link after clearing the session. Without a "code" query parameter
     * it falls back to setupMainLogin; otherwise the code goes to oAuthLogin as a deep link.
     * isStartedLogin is set without onUserLoginStart, so back exits the app during the exchange.
     */
    private void setupClasslinkSsoLogin(Uri ssoUri) {
        //we want to ensure that everything is clear before trying a classlink login
        logout();

        String code = ssoUri.getQueryParameter("code");

        if (code == null) {
            setupMainLogin();
        } else {
            oAuthLogin(code, null, SsoService.CLASSLINK, true);
            isStartedLogin = true;
        }
    }

    /**
     * Same flow as setupClasslinkSsoLogin, for CLEVER.
     */
    private void setupCleverSsoLogin(Uri ssoUri) {
        //we want to ensure that everything is clear before trying a clever login
        logout();

        String code = ssoUri.getQueryParameter("code");

        if (code == null) {
            setupMainLogin();
        } else {
            oAuthLogin(code, null, SsoService.CLEVER, true);
            isStartedLogin = true;
        }
    }

    /**
     * Resets to an empty credential form: help links and regular inputs visible, logout hidden,
     * fields cleared. A stored custom domain restores the domain field and is validated again,
     * which also refreshes the SSO and QR buttons; otherwise the plain form is shown.
     */
    private void setupInitialLogin() {
        requestInfoButtons.setVisibility(View.VISIBLE);
        loginInputsViewRegular.setVisibility(View.VISIBLE);
        logoutButton.setVisibility(View.INVISIBLE);
        loginButton.setEnabled(true);

        cleanUpEditTexts();

        String domain = sharedPreferencesHelper.getCustomDomain();

        if (domain.length() > 0) {
            setupLoginWithCustomDomain(domain);
            validateCustomDomain(domain);
        } else {
            setupRegularLogin();
        }
        hideProgressBar(loginInputsContainer, requestInfoButtons);
    }

    /**
     * Sets up Internal login after receiving Universal Link Deep Link to open the IXL.
     *
     * @param ssoUri Universal Deep Link Uri
     */
    private void setupInternalLogin(Uri ssoUri) {
        // Universal-link login: the link's path and token query parameter go to internalLogin.
        // Success takes the stored-user route (a family account opens the picker, anything else
        // navigates); failure ends the attempt, logs out and falls back to setupMainLogin.
        onUserLoginStart(PROGRESS_BAR_DELAY_NONE, LoginType.INTERNAL_LOGIN);
        String token = ssoUri.getQueryParameter(TOKEN_KEY);
        String path = ssoUri.getPath();
        loginNetworkController.internalLogin(path, token, getApplicationContext())
                .subscribe(new Action1<AccountInfo>() {
                    @Override
                    public void call(AccountInfo accountInfo) {
                        // Follows same login process of stored users
                        if (sharedPreferencesHelper.isFamilyAccount()) {
                            setupSubLogin();
                        } else {  // handling for a regular user
                            prepareForNavigation()
                                    .subscribe(new rx.Subscriber<LoginResult>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            onUserLoginFailed();
                                            handleNavigationNetworkError(e, false);
                                        }

                                        @Override
                                        public void onNext(LoginResult result) {
                                        }
                                    });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Proceed to main login
                        onUserLoginFailed();
                        logout();
                        setupMainLogin();
                    }
                });
    }

    /**
     * Only click listeners are set here; the touch, text, focus and editor listeners reach the
     * layout through the view model in inflateViewBinding.
     */
    private void setupListeners(@NonNull ActivityLoginBinding binding) {
        binding.loginButton.setOnClickListener(this::signInClicked);
        binding.loginLogoutButton.setOnClickListener(this::onLogoutButtonClicked);
        binding.googleSignInButton.setOnClickListener((v) -> onGoogleSignIn());
        binding.classlinkSignInButton.setOnClickListener((v) -> onClasslinkSignIn());
        binding.cleverSignInButton.setOnClickListener((v) -> onCleverSignIn());
        binding.forgotUsername.setOnClickListener(this::onForgotUsernameClicked);
        binding.forgotPassword.setOnClickListener(this::onForgotPasswordClicked);
        binding.loginBackButton.setOnClickListener(this::loginBackPressed);
        binding.qrCodeButton.setOnClickListener((v) -> onQRCodeButtonPressed());
    }

    /**
     * Shows the custom-domain row with the domain formatted without its prefix, then refreshes
     * which SSO and QR buttons are visible.
     */
    private void setupLoginWithCustomDomain(String domain) {
        customDomainFieldsView.setVisibility(View.VISIBLE);
        customDomainEditText.setText(EmailDomainUtils.formatCustomDomainWithoutPrefix(domain));
        customDomainEditText.setSelection(domain.length());
        updateCustomDomainRelatedButtons();
    }

    /**
     * LTI deep link: the whole link is stored as the deep-linking URL, which
     * attemptStoredUserLogin, subLoginSetupNeeded and setupSubLogin later check. A missing
     * "loginToken" falls back to setupMainLogin; "role" may be null and is passed on as it is.
     */
    private void setupLtiTokenLogin(Uri ssoUri) {
        //we want to ensure that everything is clear before trying a LTI login
        logout();
        sharedPreferencesHelper.setDeepLinkingUrl(ssoUri.toString());
        final String token = ssoUri.getQueryParameter("loginToken");
        final String role = ssoUri.getQueryParameter("role");
        if (token == null) {
            setupMainLogin();
        } else {
            ltiTokenLogin(token, role, SsoService.LTI_SSO);
            isStartedLogin = true;
        }
    }

    private void setupRegularLogin() {
        customDomainFieldsView.setVisibility(View.GONE);
        updateCustomDomainRelatedButtons();
    }

    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "PMD.AvoidDuplicateLiterals"})
    private void setupSubLogin() {
        adjustLoginLayoutDownIfNeeded();
        ViewUtils.fadeOutView(loginBackButton, View.GONE);

        ViewUtils.fadeOutView(requestInfoButtons, View.GONE);

        ViewUtils.fadeOutView(loginInputsViewRegular);
        loginInputsViewRegular.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable fires after a delay, so it stops if the activity was destroyed in
                // the meantime.
                if (isDestroyed()) {
                    return;
                }

                hideProgressBar(loginInputsContainer);

                if (getSupportFragmentManager().findFragmentByTag("SubAccountTag") == null) {
                    final Fragment subAccountFragment;

                    // SubAccountLoginFragment2 is used only when a deep-link URL is stored and the
                    // user is not a family account user. commitAllowingStateLoss lets the commit
                    // go through even if state was saved during the delay.
                    if (!sharedPreferencesHelper.getDeepLinkingUrl().isEmpty()
                                && !sharedPreferencesHelper.isFamilyAccountUser()) {
                        subAccountFragment = SubAccountLoginFragment2.Companion.newInstance();
                    } else {
                        subAccountFragment = SubAccountLoginFragment.newInstance();
                    }
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.sub_account_slide_and_fade_in, R.anim.sub_account_slide_and_fade_out)
                            .disallowAddToBackStack().add(R.id.login_inputs_container, subAccountFragment, "SubAccountTag").commitAllowingStateLoss();
                }

                // Posted on pendingHandler, which onNoSubAccountsLoaded clears, so this reveal of
                // the logout button can be cancelled.
                pendingHandler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                logoutButton.setEnabled(true);
                                logoutButton.setVisibility(View.VISIBLE);
                            }
                        },
                        ViewUtils.FADE_ANIM_DURATION_DEFAULT
                );
            }
        }, ViewUtils.FADE_ANIM_DURATION_DEFAULT);
    }

    private void setupViewTreeObserver() {
        final View rootView = findViewById(android.R.id.content);
        debouncedOnGlobalLayoutListener = new DebouncedLayoutListener() {
            @SuppressWarnings("PMD.NPathComplexity")
            @Override
            public void onDebouncedGlobalLayout() {
                if (logoBottom == 0) {
                    int[] coords = new int[2];
                    ixlLogo.getLocationInWindow(coords);
                    logoBottom = coords[1];
                }

                debouncedOnGlobalLayoutListener.setNoDebounce();

                final int visibleHeight = rootView.getHeight();
                final int keyboardHeight = rootView.getRootView().getHeight() - visibleHeight;
                final boolean isSubLoginLayerShown = isSubAccountFragmentShown();

                int[] loginButtonLocation = new int[2];
                loginButton.getLocationInWindow(loginButtonLocation);
                int loginButtonBottom = loginButtonLocation[1] + loginButton.getHeight();

                // Shifts up only when the picker is absent, the bottom of the login button lies
                // below the visible height, and the window is more than 100 px taller than the
                // content view. After shifting, the listener removes itself until
                // adjustLoginLayoutDownIfNeeded adds it again.
                if (!isSubLoginLayerShown && loginButtonBottom > visibleHeight && keyboardHeight > 100) {
                    adjustLoginLayoutUp(rootView, calculateKeyboardAdjustDistance());
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(debouncedOnGlobalLayoutListener);
    }

    private void showSimpleDialog(@StringRes int title, @StringRes int message) {
        ViewUtils.showSimpleDialog(getSupportFragmentManager(),
                getString(title),
                getString(message));
    }

    /**
     * Both overloads show LoginErrorDialog under the same tag. A LoginError supplies its own text
     * and button layout; a ServerDefinedError supplies the server's text and call-to-action
     * message with the one-button layout.
     */
    private void showUnsupportedLoginDialogError(LoginError loginError) {
        LoginErrorDialog.Companion.newInstance(
                loginError.getErrorDialogTitle(this),
                loginError.getErrorDialogMessage(this),
                null,
                loginError.isTwoButtonLayout()
        ).show(getSupportFragmentManager(), LoginErrorDialog.Companion.getTag());
    }

    private void showUnsupportedLoginDialogError(ServerDefinedError serverDefinedError) {
        LoginErrorDialog.Companion.newInstance(
                serverDefinedError.getServerDefinedUserFacingTitle(),
                serverDefinedError.getServerDefinedUserFacingMessage(),
                serverDefinedError.getCallToActionMessage(),
                false
        ).show(getSupportFragmentManager(), LoginErrorDialog.Companion.getTag());
    }

    /**
     * Starts the web login activity for CLASSLINK or CLEVER. It needs a webLoginUrl from
     * custom-domain validation, and an error on the domain field sends focus and the keyboard
     * there instead. The requestCode tells onActivityResult which service the result belongs to.
     */
    private void ssoSignIn(int requestCode, Class<?> loginActivity) {
        if (webLoginUrl != null && !webLoginUrl.isEmpty()) {
            if (hasErrorOnEditText(customDomainEditText)) {
                customDomainEditText.requestFocus();
                showKeyboard(customDomainEditText);
                return;
            }
            onUserLoginStart(PROGRESS_BAR_DELAY_LONG, LoginType.SSO_SIGN_IN);

            Intent intent = new Intent(this, loginActivity);
            intent.putExtra(WEB_LOGIN_URL, webLoginUrl);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * True for family accounts, or when a stored deep-link URL is not a live-message one; this is
     * the same condition under which attemptStoredUserLogin goes to setupSubLogin.
     */
    private boolean subLoginSetupNeeded() {
        return sharedPreferencesHelper.isFamilyAccount()
                       || (!sharedPreferencesHelper.getDeepLinkingUrl().isEmpty()
                                   && !sharedPreferencesHelper.getIsLiveMessageDeeplink());
    }

    private void updateBackButtonMargin(int desiredLoginBackButtonMarginDimension) {
        //Redraw the back button based on the new top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loginBackButton.getLayoutParams();
        loginBackButton.setVisibility(View.INVISIBLE);
        layoutParams.topMargin = desiredLoginBackButtonMarginDimension;
        loginBackButton.setLayoutParams(layoutParams);
        loginBackButton.setVisibility(View.VISIBLE);
    }

    private void updateBottomMargin(View view, int rescId) {
        Resources resources = getApplicationContext().getResources();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = resources.getDimensionPixelSize(rescId);
        view.setLayoutParams(layoutParams);
    }

    private void updateCustomDomainRelatedButtons() {
        updateOAuthServiceButtons();
        updateQRCodeButton();
    }

    /**
     * Enable or disable OAuth 2.0 service buttons.
     */
    private void updateOAuthServiceButtons() {
        // Buttons show only for services that the stored settings enable, and only while the
        // domain field has text; with an empty field every mapped button fades out. Services
        // without an entry in ssoButtons are skipped.
        final List<SsoService> enabledLoginServices;
        final int customDomainLength = customDomainEditText.getText().length();

        if (customDomainLength > 0) {
            enabledLoginServices = sharedPreferencesHelper.getEnabledOAuthServices();
        } else {
            enabledLoginServices = null;
        }
        for (SsoService service : SsoService.values()) {
            View ssoButton = ssoButtons.get(service);
            if (ssoButton != null) {
                if (enabledLoginServices != null && enabledLoginServices.contains(service)) {
                    if (service == SsoService.GOOGLE) {
                        customizeGoogleLoginButtonFont();
                    }
                    ViewUtils.fadeInIfNeeded(ssoButton);
                } else {
                    ViewUtils.fadeOutView(ssoButton, View.GONE);
                }
            }
        }
    }

    private void updateQRCodeButton() {
        if (sharedPreferencesHelper.getIsQRCodeAvailable()) {
            // postValue hands the value to the LiveData observed in inflateViewBinding, and that
            // observer sets the QR button's visibility.
            loginActivityViewModel.qrCodeButtonVisibility.postValue(View.VISIBLE);
        } else {
            loginActivityViewModel.qrCodeButtonVisibility.postValue(View.GONE);
        }
    }

    /**
     * The resource overload reads a float dimension, and the float overload truncates it to whole
     * pixels.
     */
    private void updateTopMargin(View view, int rescId) {
        updateTopMargin(view, getApplicationContext().getResources().getDimension(rescId));
    }

    private void updateTopMargin(View view, float topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (int) topMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Resets view margins to their dimension resource values
     */
    private void updateVerticalMargins() {
        // Called on every configuration change, so margins left by keyboard animations are
        // overwritten with the resource values for the new configuration.
        updateTopMargin(ixlLogo, R.dimen.login_logo_margin_top);

        updateTopMargin(loginInputsContainer, R.dimen.login_fields_container_margin_top);

        updateTopMargin(loginButton, R.dimen.login_button_group_margin);

        for (View ssoButton : ssoButtons.values()) {
            updateTopMargin(ssoButton, R.dimen.login_sso_button_margin_top);
        }

        // Update of QR Code button's margin top value
        updateTopMargin(qrCodeButton, R.dimen.login_qr_code_button_margin_top);

        // Update of request info buttons' margin bottom value
        updateBottomMargin(requestInfoButtons, R.dimen.login_request_info_button_margin_bottom);
    }

    /**
     * Checks with network controller to ensure that entered custom domain can be used. Displays an error
     * on the custom domain field if unacceptable, or stores the custom domain to shared preferences.
     *
     * @param customDomain the custom domain to validate. Can be empty.
     */
    private void validateCustomDomain(String customDomain) {
        // Example: typing "school" and leaving the field validates "school". On success the
        // domain, the enabled OAuth services, QR availability and webLoginUrl are stored, and then
        // the buttons are refreshed.
        if (customDomain.length() > 0) {
            final String enteredCustomDomain = EmailDomainUtils.formatCustomDomainWithoutPrefix(customDomain);

            rxApiService.validateCustomDomain(enteredCustomDomain)
                    .subscribe(new Action1<SsoSettings>() {
                        @Override
                        public void call(SsoSettings ssoSettings) {
                            customDomainEditTextLayout.clearEditTextError();
                            sharedPreferencesHelper.setCustomDomain(enteredCustomDomain);
                            sharedPreferencesHelper.setOAuthLoginEnabled(ssoSettings.enabledOAuthServices());
                            sharedPreferencesHelper.setIsQRCodeAvailable(ssoSettings.isQRCodeEnabled());
                            webLoginUrl = ssoSettings.getOAuthUrl();
                            updateCustomDomainRelatedButtons();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // If entered custom domain is stale, don't do anything. Otherwise, show URL custom
                            // domain error.
                            String enteredCustomDomainCurrent = customDomainEditText.getText().toString();
                            if (enteredCustomDomainCurrent.equals(enteredCustomDomain)) {
                                // A 401 or 404 marks the domain as unknown: the field shows an
                                // error and all OAuth services and QR availability are reset.
                                // Other failures go to the general handler.
                                if (throwable instanceof HttpException) {
                                    int httpCode = ((HttpException) throwable).code();
                                    if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED || httpCode == HttpURLConnection.HTTP_NOT_FOUND) {
                                        customDomainEditTextLayout.setEditTextError(getString(R.string.login_error_custom_domain));
                                        sharedPreferencesHelper.disableAllOAuthServices();
                                        sharedPreferencesHelper.resetIsQRCodeAvailable();
                                        updateCustomDomainRelatedButtons();
                                        return;
                                    }
                                }
                                handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, false);
                            }
                        }
                    });
        } else {
            sharedPreferencesHelper.setCustomDomain("");
            customDomainEditTextLayout.clearEditTextError();
            updateCustomDomainRelatedButtons();
        }
    }

    /**
     * A press outside every text field while one of them has focus drops the focus and keyboard
     * and moves the layout back down. The event always goes on to super, so the tapped view still
     * receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                if (!isTouchOnEditText(event)) {
                    ViewUtils.clearFocusAndKeyboard(this, currentFocus);
                    adjustLoginLayoutDownIfNeeded();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Recovery after navigation fails. A LoginException logs out to the blank form and shows a
     * no-subject-access dialog. Other errors post ScoreEvent and the general error, then: a 401
     * logs out to the blank form; family account users stay in the picker (progress is just hidden
     * if it is visible, otherwise the picker is rebuilt); everyone else returns to the credential
     * form.
     */
    @Override
    public void handleNavigationNetworkError(Throwable throwable, boolean shouldShowRetry) {
        if (throwable instanceof LoginException) {
            logout();
            setupInitialLogin();
            showUnsupportedLoginDialogError(new NoSubjectAccessError(true));
        } else {
            bus.post(new ScoreEvent());
            handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, shouldShowRetry);
            if (throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Clears credential and setups initial login if token has expired
                logout();
                setupInitialLogin();
            } else if (sharedPreferencesHelper.isFamilyAccountUser()) {
                logoutButton.setEnabled(true);
                SubAccountLoginFragment subAccountLoginFragment = (SubAccountLoginFragment) getSupportFragmentManager().findFragmentByTag("SubAccountTag");
                if (subAccountLoginFragment != null && subAccountLoginFragment.isVisible()) {
                    lightenAndHideProgressBar(loginInputsContainer);
                } else {
                    setupSubLogin();
                }
            } else { // handling for a regular user
                setupInitialLogin();
            }
        }
    }

    @Override
    protected void injectComponent(@NonNull ActivityComponent component) {
        component.inject(this);
    }

    public void loginBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Signs out through both the Google and the A3L clients and clears stored login data through
     * logoutAndClearAll.
     */
    private void logout() {
        logoutNetworkController.logoutAndClearAll(true, getGoogleApiClient(), getA3LSignInClient(),
                getApplicationContext());
    }

    /**
     * Success always reports LTI_DEEPLINK; errors share the OAuth error handling.
     */
    private void ltiTokenLogin(String token, String role, SsoService ssoService) {
        loginNetworkController.ltiTokenLogin(token, role, sharedPreferencesHelper.getVersionName())
                .subscribe(accountInfo -> onLoggedIn(accountInfo, LoginMethod.LTI_DEEPLINK),
                        throwable -> onOAuthOrLTILoginError(throwable, ssoService));
    }

    /**
     * Exchanges a code or token together with the stored custom domain and the app version. On
     * success, getSignInMethod turns ssoService and isDeepLink into the LoginMethod that
     * onLoggedIn reports.
     */
    protected void oAuthLogin(String code, String state, @NonNull SsoService ssoService,
            boolean isDeepLink) {
        final String customDomain = sharedPreferencesHelper.getCustomDomain();

        loginNetworkController.oAuthLogin(code, state, ssoService, customDomain,
                        sharedPreferencesHelper.getVersionName())
                .subscribe(new Action1<AccountInfo>() {
                    @Override
                    public void call(AccountInfo accountInfo) {
                        onLoggedIn(accountInfo, getSignInMethod(ssoService, isDeepLink));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Log out from Google whenever the OAuth login fails
                        GoogleLoginHelper.logout(getGoogleApiClient(), null);
                        onOAuthOrLTILoginError(throwable, ssoService);
                    }
                });
    }

    @Override
    public void oAuthStateChanged(SsoService service, SsoService.ConnectionState newState) {
        // Any state change refreshes the SSO and QR buttons, and they are refreshed again once the
        // Google logout completes.
        updateCustomDomainRelatedButtons();

        // Log out from Google once, when Google reports a connected state
        if (!googleLogoutFinished && service == SsoService.GOOGLE && newState == SsoService.ConnectionState.CONNECTED) {
            GoogleLoginHelper.logout(getGoogleApiClient(), new ResultCallback<Status>() {
                @Override
                public void onResult(@NonNull Status status) {
                    googleLogoutFinished = true;
                    updateCustomDomainRelatedButtons();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Kiwi handles the result first; when it returns true, the result is consumed and no case
        // below runs. The request codes match their starters: 900 onGoogleSignIn, 902
        // handleGoogleSSOForKindle, 903 and 904 ssoSignIn for CLASSLINK and CLEVER. Other codes,
        // such as 700 from the QR button, go to super.
        if (Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
            return;
        }
        switch (requestCode) {
            case 900:
                handleGoogleSignInResult(Auth.GoogleSignInApi
                        .getSignInResultFromIntent(data));
                break;

            case 902:
                handleKindleGoogleSignInResult(
                        com.amazon.A3L.authentication.api.signin.A3LSignIn.getSignedInAccountFromIntent(data));
                break;

            case 903:
                handleWebSignInResult(resultCode, data, SsoService.CLASSLINK);
                break;

            case 904:
                handleWebSignInResult(resultCode, data, SsoService.CLEVER);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // The warning screen, the sub-account picker and a running login all exit the app; only
        // the idle credential form goes back to OnboardingActivity with a fade. An
        // EmptyPlaceholder event is posted in every case.
        final boolean isSubLoginLayerShown = isSubAccountFragmentShown();
        final boolean isWarningAlertShown = isWarningFragmentShown();

        if (isWarningAlertShown) {
            programmaticallyExitApp();
        } else if (isSubLoginLayerShown) {
            programmaticallyExitApp();
        } else if (isStartedLogin) {
            // Don't go back to the previous activity while a login is in progress
            programmaticallyExitApp();
        } else {
            startActivity(new Intent(this, OnboardingActivity.class));
            overridePendingTransition(R.anim.accelerate_decelerate_fade_in,
                    android.R.anim.fade_out);
        }
        bus.post(new EmptyPlaceholder());

    }

    public void onClasslinkSignIn() {
        ssoSignIn(903, ClasslinkWebLoginActivity.class);
    }

    public void onCleverSignIn() {
        ssoSignIn(904, CleverWebLoginActivity.class);
    }

    @SuppressWarnings({"ValueOfIncrementOrDecrementUsed", "PMD.AvoidDuplicateLiterals"})
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Without the picker, returning to portrait moves the layout back down after
        // RESTORE_ERROR_DELAY. With the picker, the fragment is told first, and a one-shot scroll
        // listener repositions its views on the next scroll and then removes itself. Margins, SSO
        // and QR buttons and logo visibility are then applied again for the new configuration.
        final SubAccountLoginBaseFragment subAccountFragment = (SubAccountLoginBaseFragment) getSupportFragmentManager().findFragmentByTag(
                "SubAccountTag");
        if (subAccountFragment == null) {
            // if activity has reverted back to portrait orientation
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() { // give changes a chance to settle
                        adjustLoginLayoutDownIfNeeded();
                    }
                }, RESTORE_ERROR_DELAY);
            }
        } else {
            subAccountFragment.onConfigurationChanged();
            final ViewTreeObserver vto = scrollView.getViewTreeObserver();
            if (vto != null) {
                vto.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        subAccountFragment.adjustViewPosition(null);
                        final ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeOnScrollChangedListener(this);
                        }
                    }
                });
            }

            // when rotating to landscape, scroll down to bring any active fields into view
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Focus is captured before the delay so it can be requested again after
                // fullScroll, which can move focus to another view.
                final View currentFocus = getCurrentFocus();
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() { // give changes a chance to settle
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        //keep focus the same on rotation
                        if (currentFocus != null) {
                            currentFocus.requestFocus();
                        }
                    }
                }, RESTORE_ERROR_DELAY);
            }
        }
        updateVerticalMargins();
        updateCustomDomainRelatedButtons();
        setIXLLogoVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Kiwi.onCreate(this, true);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isStartedLogin = savedInstanceState.getBoolean(LOGIN_STARTED_KEY, false);
        } else {
            bus.post(new UpgradePromptEvent());
        }

        editTextFields.add(customDomainEditText);
        editTextFields.add(passwordEditText);
        editTextFields.add(usernameEditText);

        setupDevSettingsDialog(ixlLogo);

        usernameEditText.setOnEditTextImeBackListener(this);
        passwordEditText.setOnEditTextImeBackListener(this);
        if (customDomainEditText != null) {
            customDomainEditText.setOnEditTextImeBackListener(this);
        }

        setupViewTreeObserver();

        scrollView.setScrollViewListener(this);

        initOAuthServices();

        //Capture an internal login due to universal link intent
        Uri ssoUri = getIntent().getData();

        if (ssoUri == null) {//No universal link being used, do normal sign in
            setupMainLogin();
        } else {
            //Handle internal login due to universal link
            setupInternalLogin(ssoUri);
        }

        if (getIntent().getStringExtra("ssoDeepLinkUrl") != null) {

            //If ssoDeepLinkUrl extra exists, it means that this is a launch from SSO deep-link and that the custom
            // extra value is the original URI (with query parameters such as "code").
            ssoUri = Uri.parse(getIntent().getStringExtra("ssoDeepLinkUrl"));

            if (DeepLinkUtils.isClasslinkSsoLoginUri(ssoUri)) {
                setupClasslinkSsoLogin(ssoUri);
            } else if (DeepLinkUtils.isCleverSsoLoginUri(ssoUri)) {
                setupCleverSsoLogin(ssoUri);
            } else if (DeepLinkUtils.isLtiTokenLoginUri(ssoUri)) {
                setupLtiTokenLogin(ssoUri);
            }
        }

        if (isStartedLogin) {
            onUserLoginStart(PROGRESS_BAR_DELAY_NONE, LoginType.STARTED_LOGIN);
        }

        setKeyboardListener();
        setIXLLogoVisibility();
    }

    @Override
    public void onDialogFragmentDismiss(String tag) {
        // Any dialog dismissal moves the layout back down; the tag is not used.
        adjustLoginLayoutDownIfNeeded();
    }

    public void onForgotPasswordClicked(View v) {
        PasswordResetDialog pwResetModal = new PasswordResetDialog();
        pwResetModal.show(getSupportFragmentManager(), PasswordResetDialog.class.getSimpleName());
    }

    public void onForgotUsernameClicked(View v) {
        RequestInfoDialog requestInfoModal = new RequestInfoDialog();
        requestInfoModal.show(getSupportFragmentManager(), RequestInfoDialog.class.getSimpleName());
    }

    /**
     * Needs a custom domain field without an error. With a Google API client the standard sign-in
     * intent runs under code 900; without one, the last A3L account is used, or an A3L sign-in
     * starts when there is none.
     */
    public void onGoogleSignIn() {
        if (hasErrorOnEditText(customDomainEditText)) {
            customDomainEditText.requestFocus();
            showKeyboard(customDomainEditText);
            return;
        }
        onUserLoginStart(PROGRESS_BAR_DELAY_LONG, LoginType.GOOGLE_LOGIN);
        if (getGoogleApiClient() != null) {
            startActivityForResult(
                    Auth.GoogleSignInApi.getSignInIntent(getGoogleApiClient()),
                    900);
        } else {
            handleGoogleSSOForKindle(
                    com.amazon.A3L.authentication.api.signin.A3LSignIn.getLastSignedInAccount(this), true);
        }
    }

    @Override
    public void onImeBack(EditTextWithBackEventListener ctrl) {
        // Only the three login fields trigger the layout reset.
        if (ctrl.equals(usernameEditText) || ctrl.equals(passwordEditText) || ctrl.equals(customDomainEditText)) {
            adjustLoginLayoutDownIfNeeded();
        }
    }

    @Override
    public void onLoginHelpNetworkRequestPrepared(rx.Observable<ResponseBody> request,
            @StringRes final int successTitle, @StringRes final int successMessage,
            BaseActivityEvent event) {
        // Runs a login-help request built by a help dialog. The help links are disabled on
        // subscribe and enabled again on terminate, so they stay off for exactly as long as the
        // request runs. On success the given title and message are shown and the optional event is
        // posted.
        compositeSubscription.add(
                request.doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        forgotUsernameView.setEnabled(false);
                        forgotPasswordView.setEnabled(false);

                        if (forgotSecretWordButton != null) {
                            forgotSecretWordButton.setEnabled(false);
                        }
                    }
                })
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                forgotUsernameView.setEnabled(true);
                                forgotPasswordView.setEnabled(true);

                                if (forgotSecretWordButton != null) {
                                    forgotSecretWordButton.setEnabled(true);
                                }
                            }
                        }).subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody body) {
                        showSimpleDialog(successTitle, successMessage);

                        if (event != null) {
                            bus.post(event);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        String errorTitle = null;
                        String errorMessage = null;
                        RequestInfoError error = null;

                        // Errors are tried in order: a server-defined error (only when the helper
                        // recognises the exception), then a RequestInfoError from a 403 body, then
                        // the generic AppError text for the throwable.
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            String errorJsonStr = parseExceptionErrorJson(exception);

                            ServerDefinedError serverDefinedError = serverDefinedErrorHelper.isServerDefinedError(exception)
                                    ? serverDefinedErrorHelper.parseServerDefinedError(errorJsonStr) : null;
                            if (serverDefinedError != null) {
                                showUnsupportedLoginDialogError(serverDefinedError);
                                return;
                            }

                            if (exception.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                                error = parseRequestInfoError(errorJsonStr);
                            }
                        }

                        if (error != null) {
                            errorTitle = getString(error.getErrorTitle());
                            errorMessage = getString(error.getErrorMessage());
                        } else {
                            AppError appError = getCustomError(throwable);
                            errorTitle = getString(appError.getErrorMsgRes());
                            errorMessage = getString(appError.getErrorSubMsgRes());
                        }
                        displayPopup(errorTitle, errorMessage);
                    }
                })
        );
    }

    /**
     * Logout button in the picker: hides the keyboard, then signs out all sub users and returns to
     * the blank form.
     */
    public void onLogoutButtonClicked(View v) {
        hideKeyboard(v);
        signOutSubUsers();
    }

    @Override
    public void onNoSubAccountsLoaded() {
        //We need to ensure that there are no duplicate callbacks to onNoSubAccountLoaded
        pendingHandler.removeCallbacksAndMessages(null);
        onSubAccountLoginFailed(new Throwable());
        signOutSubUsers();
    }

    public void onQRCodeButtonPressed() {
        bus.post(new QuizCompletedEvent());
        // Opens LaunchCardActivity with request code 700, which onActivityResult hands on to
        // super; QuizCompletedEvent is posted first.
        startActivityForResult(new Intent(this, LaunchCardActivity.class), 700);
        slideOutLeftIfFinishing();
    }

    @Override
    public void onResumeForEnteringFromBackgroundOnly() {
        super.onResumeForEnteringFromBackgroundOnly();
        // Returning from the background opens the picker again whenever subLoginSetupNeeded is
        // true; the password is hidden again in every case.
        if (subLoginSetupNeeded()) {
            onUserLoginStart(PROGRESS_BAR_DELAY_NONE, LoginType.RESUME_FROM_BACKGROUND);
            setupSubLogin();
        }
        passwordEditTextLayout.hidePasswordVisibility();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(LOGIN_STARTED_KEY, isStartedLogin);
    }

    @Override
    public void onScrollChanged(RichActionScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (displayUtil.isBiggerTenInchTablet()) {
            //giving some space IXL logo and sub account fragment while scrolling
            if (y - oldy > 0) {
                ixlLogo.setVisibility(View.INVISIBLE);
            } else {
                ixlLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSubAccountLoginFailed(Throwable throwable) {
        // The logout button is always re-enabled and the progress hidden. A 401 stops here with no
        // dialog; other errors post ScoreEvent and show the general error.
        logoutButton.setEnabled(true); // on error enable the logout button if disabled
        lightenAndHideProgressBar(loginInputsContainer);
        if (throwable instanceof HttpException) { // handles individual family account user error
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                return;
            }
        }
        bus.post(new ScoreEvent());
        handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, false);
    }

    @Override
    public void onSubAccountLoginStarted() {
        logoutButton.setEnabled(false); // disable the logout button while the sub account logs in
        dimAndShowProgressBar(loginInputsContainer);
    }

    @Override
    public void onSubAccountLoginSucceeded() {
        // The reported method comes from stored flags: USER_PASS without remember-me, DEEPLINK
        // with remember-me and a stored deep link, AUTO otherwise.
        boolean rememberMeChecked = sharedPreferencesHelper.getRememberMe();
        if (!rememberMeChecked) {
            bus.post(new SignInMethodEvent(LoginMethod.USER_PASS));
        } else if (!sharedPreferencesHelper.getDeepLinkingUrl().isEmpty()) {
            bus.post(new SignInMethodEvent(LoginMethod.DEEPLINK));
        } else {
            bus.post(new SignInMethodEvent(LoginMethod.AUTO));
        }

        if (sharedPreferencesHelper.isFamilyAccountUser()) {
            bus
                    .post(new ActivityPauseEvent());
        }
        prepareForNavigation()
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        lightenAndHideProgressBar(loginInputsContainer);
                    }
                })
                .subscribe(new rx.Subscriber<LoginResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        logoutButton.setEnabled(true); // re-enable the logout button on error
                        handleNavigationNetworkError(e, false);
                    }

                    @Override
                    public void onNext(LoginResult result) {
                    }
                });
    }

    @Override
    public boolean onWarningFragmentRetryButtonClicked(AppError error) {
        // Maintenance errors clear the typed credentials and no-connection errors retry the
        // stored-user login. The warning is removed in every case and the click is reported as
        // handled.
        if (error.getErrorCode() == AppError.SERVER_MAINTENANCE) {
            // Clear the entered credentials
            usernameEditText.setText("");
            passwordEditText.setText("");
        } else if (error.getErrorCode() == AppError.NO_CONNECTION) {
            // Try the stored user login again
            attemptStoredUserLogin();
        }
        removeWarningFragment();
        return true;
    }

    @Override
    public boolean onWarningFragmentServerDefinedActionClicked() {
        // This method is used for server defined callToAction button, which will exit the activity.
        finish();
        return true;
    }

    /**
     * Returns null, after logging a warning, when Gson rejects the body or throws a
     * NullPointerException; Gson also returns null for empty input.
     */
    protected RequestInfoError parseRequestInfoError(String errorJsonStr) {
        RequestInfoError error = null;
        try {
            error = gson.fromJson(errorJsonStr, RequestInfoError.class);
        } catch (NullPointerException | JsonParseException e) {
            Log.w(TAG, "Error response was not RequestInfoError - " + e.getLocalizedMessage());
        }

        if (error == null) {
            return null;
        }
        return error;
    }

    /**
     * Sets up login differently than {@link #setupInitialLogin()}, including account selection and performing an auto-login
     * if only one account is available.
     */
    public void setupMainLogin() {
        boolean shouldLoadSubLogin =
                getIntent().getBooleanExtra(LOAD_SUB_LOGIN, false);
        List<SubAccount> storedSubUsers = sharedPreferencesHelper.getSubUsers();

        if (shouldLoadSubLogin) {
            setupSubLogin();
        } else {
            // Remembered user: a non-family account with no more than two stored sub users goes to
            // auto-login; otherwise the progress bar shows and the sub-accounts are refreshed
            // before the picker opens. Without remember-me, any stored user is logged out before
            // the blank form appears.
            if (sharedPreferencesHelper.getRememberMe() && sharedPreferencesHelper.doesUserExist()) {
                //We have a remembered user
                if (!sharedPreferencesHelper.isFamilyAccount() &&
                            (storedSubUsers == null ||
                            storedSubUsers.size() <= 2)) {
                    //We only have one stored user
                    attemptStoredUserLogin();
                } else { //We have sub accounts
                    crossFadeToShowProgressBar(PROGRESS_BAR_DELAY_SHORT, loginInputsContainer, requestInfoButtons);
                    refreshSubAccounts();
                }
            } else {
                if (sharedPreferencesHelper.doesUserExist()) { //We have stored credentials and have turned off 'remember me'
                    logout();
                }
                setupInitialLogin();
            }
        }
    }

    @Override
    protected void setupProgressBarBinding(@NonNull ViewDataBinding binding) {
        // Passes the base class's generic binding to the typed overload below; the cast relies on
        // the binding coming from inflateViewBinding.
        setupProgressBarBinding((ActivityLoginBinding) binding);
    }

    /**
     * Called by the login button, by the password Done action and by onEnterKey, the last two with
     * a null view. Focus and keyboard are dropped first. When BuildSettings.doesUseDefaultUser()
     * is true, no domain is set and a field is empty, the default credentials are used and every
     * check is skipped. Otherwise a field error refocuses that field, and an empty username or
     * password marks each empty field and stops.
     */
    public void signInClicked(View v) {
        final View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
            hideKeyboard(currentFocus);
            adjustLoginLayoutDownIfNeeded();
        }
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        final String customDomain = EmailDomainUtils.formatCustomDomainWithoutPrefix(customDomainEditText.getText().toString());

        if ((customDomain == null || customDomain.length() == 0) // is default login
                && BuildSettings.doesUseDefaultUser() && (username.length() == 0 || password.length() == 0)) {
            username = BuildSettings.getDefaultUsername();
            password = BuildSettings.getDefaultPassword();
        } else {
            // if there are any errors on the 3 fields(username, password or custom domain)
            // the sign in button should not make the call and launch the user into app
            if (hasErrorOnEditText(usernameEditText)) {
                usernameEditText.requestFocus();
                showKeyboard(usernameEditText);
                return;
            }
            if (hasErrorOnEditText(passwordEditText)) {
                passwordEditText.requestFocus();
                showKeyboard(passwordEditText);
                return;
            }
            if (hasErrorOnEditText(customDomainEditText)) {
                customDomainEditText.requestFocus();
                showKeyboard(customDomainEditText);
                return;
            }

            //Do not allow a user to login with empty username or password
            if (username.length() == 0 || password.length() == 0) {

                if (username.length() == 0) {
                    usernameEditTextLayout.setEditTextError(getString(R.string.login_error_empty_username));
                }

                if (password.length() == 0) {
                    passwordEditTextLayout.setEditTextError(getString(R.string.login_error_empty_password));

                }
                return;
            }
        }

        onUserLoginStart(PROGRESS_BAR_DELAY_LONG, LoginType.ENTER_CREDENTIAL);
        compositeSubscription.add(
                loginNetworkController.userLogin(username, password, customDomain, sharedPreferencesHelper.getVersionName())
                        .subscribe(new Action1<AccountInfo>() {
                            @Override
                            public void call(AccountInfo accountInfo) {
                                // The domain captured at click time decides between USER_PASS and
                                // CUSTOM_DOMAIN, so later edits to the field do not change it.
                                LoginMethod signInMethod = customDomain.length() == 0 ? LoginMethod.USER_PASS : LoginMethod.CUSTOM_DOMAIN;
                                onLoggedIn(accountInfo, signInMethod);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onUserLoginFailed();
                                if (throwable instanceof HttpException) {
                                    HttpException httpException = (HttpException) throwable;
                                    // A 401 clears only the password and shows a message chosen by
                                    // whether a domain was used. A 403 uses the same parser order
                                    // as onOAuthOrLTILoginError, but a body that cannot be read is
                                    // logged and goes to the general handler.
                                    if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                        passwordEditText.setText("");
                                        int customDomainLength = customDomain.length();
                                        int errorMessage = customDomainLength > 0 ? R.string.login_error_with_custom_domain : R.string.login_error_no_custom_domain;
                                        displayPopup(getString(R.string.login_error), getString(errorMessage));
                                        return;
                                    } else if (httpException.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                                        String errorJsonStr = parseExceptionErrorJson(httpException);
                                        if (errorJsonStr == null) {
                                            crashlytics.log("Error parsing forbidden exception on login");
                                            handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, false);
                                            return;
                                        }
                                        UnsupportedEditionError unsupportedError = parseUnsupportedEditionError(errorJsonStr);
                                        if (unsupportedError != null && unsupportedError.getEditionName() != null) {
                                            showUnsupportedLoginDialogError(unsupportedError);
                                            return;
                                        }
                                        UnsupportedUniversalScreenerError unsupportedUniversalScreenerError = parseUnsupportedUniversalScreenerError(errorJsonStr);
                                        if (unsupportedUniversalScreenerError != null) {
                                            showUnsupportedLoginDialogError(unsupportedUniversalScreenerError);
                                            return;
                                        }
                                        NoSubjectAccessError noSubjectAccessError = parseNoSubjectAccessError(errorJsonStr);
                                        if (noSubjectAccessError != null) {
                                            showUnsupportedLoginDialogError(noSubjectAccessError);
                                            return;
                                        }
                                        ServerDefinedError serverDefinedError = serverDefinedErrorHelper.parseServerDefinedError(errorJsonStr);
                                        if (serverDefinedError != null) {
                                            showUnsupportedLoginDialogError(serverDefinedError);
                                            return;
                                        }
                                    }
                                }
                                handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, false);
                            }
                        })
        );
    }

    /**
     * Full sign-out from the picker: logout, reset the form, and remove the picker with its
     * slide-out animation. After one fade duration the inputs, help links and back button fade
     * back in. isStartedLogin is cleared, so back returns to onboarding again.
     */
    public void signOutSubUsers() {
        logoutButton.setEnabled(false);
        logout();
        setupInitialLogin();
        bus.post(new ButtonTapEvent());

        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag("SubAccountTag");

        //If subAccountFragment is still in view animate it out
        if (fragment != null) {
            manager.beginTransaction().setCustomAnimations(
                    R.anim.sub_account_slide_and_fade_in, R.anim.sub_account_slide_and_fade_out)
                    .remove(fragment)
                    .commit();
        }
        pendingHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.fadeInView(loginInputsViewRegular);
                        ViewUtils.fadeInView(requestInfoButtons);
                        ViewUtils.setViewEnabled(requestInfoButtons, true);
                        ViewUtils.fadeInView(loginBackButton);
                        enableBackButton();
                    }
                },
                ViewUtils.FADE_ANIM_DURATION_DEFAULT
        );
        isStartedLogin = false;
    }

    @Override
    protected ActivityLoginBinding inflateViewBinding() {
        // Creates the binding, copies its views into the fields and builds the view model with the
        // injected factory, so injection must already have happened. Listeners reach the layout
        // through view-model LiveData, and the QR visibility LiveData is observed with this
        // activity as its lifecycle owner.
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        rootLayout = binding.rootLayout;
        requestInfoButtons = binding.requestInfoButtons;
        qrCodeButton = binding.qrCodeButton;
        usernameEditTextLayout = binding.loginUsernameLayout;
        usernameEditText = binding.loginUsername;
        passwordEditTextLayout = binding.loginPasswordLayout;
        passwordEditText = binding.loginPassword;
        customDomainEditTextLayout = binding.loginCustomDomainLayout;
        customDomainEditText = binding.loginCustomDomain;
        loginInputsContainer = binding.loginInputsContainer;
        loginInputsViewRegular = binding.loginInputsViewRegular;
        loginFieldsRegularView = binding.loginFieldsViewRegular;
        customDomainFieldsView = binding.loginCustomDomainFieldsView;
        loginButton = binding.loginButton;
        googleLoginButton = binding.googleSignInButton;
        classlinkLoginButton = binding.classlinkSignInButton;
        cleverLoginButton = binding.cleverSignInButton;
        logoutButton = binding.loginLogoutButton;
        ixlLogo = binding.ixlLogo;
        scrollView = binding.loginScrollView;
        forgotUsernameView = binding.forgotUsername;
        forgotPasswordView = binding.forgotPassword;
        loginBackButton = binding.loginBackButton;

        loginActivityViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        binding.setLoginActivityViewModel(loginActivityViewModel);

        // One touch listener serves both credential fields and dispatches by view id; other views
        // get false, so their touches go on as usual.
        loginActivityViewModel.getOnTouchListener().setValue((view, motionEvent) -> {
            if (view.getId() == usernameEditText.getId()) {
                return onUsernameTouch(motionEvent);
            } else if (view.getId() == passwordEditText.getId()) {
                return onPasswordTouch(motionEvent);
            }

            return false;
        });

        loginActivityViewModel.usernameTextListener.setValue(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onUserNameTextChange(s);
            }
        });

        loginActivityViewModel.passwordTextListener.setValue(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onPasswordTextChange(s);
            }
        });

        loginActivityViewModel.customDomainTextListener.setValue(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                onCustomDomainTextChange(sequence);
            }
        });

        loginActivityViewModel.customDomainFocusChangeListener.setValue((v, hasFocus) -> onCustomDomainFocusChanged(v, hasFocus));

        loginActivityViewModel.passwordEditorActionListener.setValue((v, actionId, event) -> onPasswordEditorAction(v, actionId, event));

        loginActivityViewModel.customDomainEditorActionListener.setValue((v, actionId, event) -> onCustomDomainEditorAction(v, actionId, event));

        loginActivityViewModel.qrCodeButtonVisibility.observe(this, (v) -> {
            qrCodeButton.setVisibility(v);
        });

        setupListeners(binding);

        return binding;
    }

    protected void setupProgressBarBinding(@NonNull ActivityLoginBinding binding) {
        // Gives the base class the progress bar from the included progress layout.
        progressBar = binding.itemProgressBarLayout.progressBar;
    }
}
