/*
 * Signs users in through several server endpoints and copies the account and settings data that
 * come back into the shared UserSettings store. Each login method stamps loginStartTime with
 * device uptime when it is called, then returns an Observable whose doOnNext hooks write to
 * UserSettings and post Bus events only after a caller subscribes and a result arrives. Several
 * paths go through setLoginData, which posts a DeviceInfoEvent, stores the account through
 * setAccountInfo and makes the install-date report. refreshSettings later pulls profile settings
 * into the same store. It shares the family first-sign-in flag with sendAppInstallDate, so a
 * SubscriptionValueEvent is posted at most once per reset of that flag.
 */
package com.talteto.ixlmath.login;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import account.AccountInfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.network.model.SsoService;
import com.talteto.ixlmath.settings.BuildSettings;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.tracking.events.DeviceInfoEvent;
import com.talteto.ixlmath.tracking.events.SubscriptionValueEvent;
import com.talteto.ixlmath.usermodel.SubAccount;
import com.talteto.ixlmath.usermodel.UserProfile;
import com.talteto.ixlmath.util.EditionAccess;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.Date;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class LoginManager {
    private final  ApiRepository rxApiService;
    /**
     * Every login request sends the unique id read from this store. Login and refresh results are
     * written back into it.
     */
    private final UserSettings sharedPreferencesHelper;
    private final ViewUtils displayUtil;
    private final Bus bus;
    private final LogoutNetworkController logoutNetworkController;
    private final FirebaseCrashlytics crashlytics;
    private final SkillRepository skillProvider;

    /**
     * All seven collaborators are stored as given; none of them is null-checked here.
     */
    @Inject
    public LoginManager(
            Bus bus,
            LogoutNetworkController logoutNetworkController,
            ApiRepository rxApiService,
            UserSettings sharedPreferencesHelper,
            ViewUtils displayUtil,
            FirebaseCrashlytics crashlytics,
            SkillRepository skillProvider
    ) {
        this.bus = bus;
        this.logoutNetworkController = logoutNetworkController;
        this.rxApiService = rxApiService;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.displayUtil = displayUtil;
        this.crashlytics = crashlytics;
        this.skillProvider = skillProvider;
    }

    private final String TAG = LoginManager.class.getSimpleName();

    /**
     * Device uptime in milliseconds, taken when the latest login method was called rather than
     * when its request finished. It stays 0 until a login starts or setLoginStartTimeMillis is
     * called.
     */
    private long loginStartTime = 0L;

    /**
     * installDateSent is set only in the success callback and errors are swallowed, so a failed
     * report is tried again on the next login that reaches this method. The request is subscribed
     * right here and runs independently of whoever subscribes to the login Observable.
     */
    private void sendAppInstallDate(final UserSettings preferences, String versionName) {
        if (!preferences.getInstallDateSent()) {
            final String userId = String.valueOf(preferences.getUserId());
            final String formattedDate = preferences.getInstallDateFormatted();
            final String version = versionName;
            final String phoneId = preferences.getUniqueId();
            this.rxApiService.recordInstallDate(userId, formattedDate, version, phoneId)
                    .subscribe(new Action1<ResponseBody>() {
                        @Override
                        public void call(ResponseBody response) {
                            preferences.setInstallDateSent(true);
                            // Clearing the family first-sign-in flag lets a later refreshSettings
                            // post the SubscriptionValueEvent once, provided that profile has a
                            // lifetime value and a first family subscription date.
                            if (preferences.isFamilyAccountUser()) {
                                preferences.setSignInFirstTimeFamilySent(false);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            // swallow error
                        }
                    });
        }
    }

    /**
     * Identity fields are stored first, then sub-accounts and the parent display name. The last
     * two do nothing when the account has no sub-account list.
     */
    private void setAccountInfo(UserSettings sharedPreferencesHelper, AccountInfo accountInfo) {
        sharedPreferencesHelper.setUserId(accountInfo.getUserId());
        sharedPreferencesHelper.setAccountType(accountInfo.getAccountType());
        sharedPreferencesHelper.setUserDebugId(accountInfo.getDebugId());
        setSubAccounts(sharedPreferencesHelper, accountInfo);
        setParentDisplayNameIfApplicable(sharedPreferencesHelper, accountInfo);
    }

    /**
     * Shared success handler for user, LTI, OAuth and QR logins: posts device metrics on the Bus,
     * stores the account, then attempts the install-date report with the given version name.
     */
    private void setLoginData(AccountInfo accountInfo, String versionName) {
        this.bus.post(new DeviceInfoEvent(
                accountInfo.getAccountType(),
                this.displayUtil.getWidthInDp(),
                this.displayUtil.getHeightInDp(),
                this.displayUtil.isPhone())
        );
        setAccountInfo(sharedPreferencesHelper, accountInfo);
        sendAppInstallDate(sharedPreferencesHelper, versionName);
    }

    private void setParentDisplayNameIfApplicable(UserSettings sharedPreferencesHelper, AccountInfo accountInfo) {
        if (accountInfo.getSubAccounts() == null) {
            return;
        }
        // There is no break, so if several sub-accounts are parent users, the last one in list
        // order sets the name. With no parent user, the stored name is left unchanged.
        for (SubAccount subUser : accountInfo.getSubAccounts()) {
            if (subUser.isParentUser()) {
                sharedPreferencesHelper.setParentDisplayName(subUser.getNameForDisplay());
            }
        }
    }

    private void setSubAccounts(UserSettings sharedPreferencesHelper, AccountInfo accountInfo) {
        // An absent list leaves both the custom domain and the stored sub-users untouched; a
        // present list overwrites the custom domain before the sub-users are stored.
        if (accountInfo.getSubAccounts() != null) {
            sharedPreferencesHelper.setCustomDomain("");
            sharedPreferencesHelper.setSubUsers(accountInfo.getSubAccounts());
        }
    }

    public long getLoginStartTimeMillis() {
        return this.loginStartTime;
    }

    public Observable<Response<ResponseBody>> guestLogin() {
        // Unlike the other logins, nothing is read from the response body. The account type is
        // always set to the guest value.
        this.loginStartTime = SystemClock.uptimeMillis();
        return this.rxApiService.loginAsGuest(this.sharedPreferencesHelper.getUniqueId(), BuildSettings.getGuestKey())
                .doOnNext(new Action1<Response<ResponseBody>>() {
                    public void call(Response<ResponseBody> response) {
                        // The device event carries -1 as its account type because this response is
                        // not parsed into account data.
                        bus.post(new DeviceInfoEvent(-1, displayUtil.getWidthInDp(), displayUtil.getHeightInDp(), displayUtil.isPhone()));
                        sharedPreferencesHelper.setAccountType(UserProfile.GUEST_ACCOUNT);
                    }
                });
    }

    public Observable<AccountInfo> internalLogin(String email, String password, Context context) {
        // logoutAndClearAll runs synchronously when this method is called, before the returned
        // Observable is subscribed. It therefore takes effect even if the caller never subscribes
        // or the login fails.
        this.logoutNetworkController.logoutAndClearAll(true, null, null, context);
        this.loginStartTime = SystemClock.uptimeMillis();
        return this.rxApiService.internalLogin(email, password, this.sharedPreferencesHelper.getUniqueId())
                .doOnNext(new Action1<AccountInfo>() {
                    public void call(AccountInfo accountInfo) {
                        // Only the account fields are stored here; unlike setLoginData, this path
                        // posts no device event and makes no install-date report.
                        setAccountInfo(sharedPreferencesHelper, accountInfo);
                    }
                });
    }

    /**
     * The locale goes to the server, while versionName is used only by the install-date report
     * after a successful login.
     */
    public Observable<AccountInfo> ltiTokenLogin(String loginToken, String locale, String versionName) {
        this.loginStartTime = SystemClock.uptimeMillis();
        return this.rxApiService.ltiTokenLogin(loginToken, locale, this.sharedPreferencesHelper.getUniqueId())
                .doOnNext((accountInfo) -> {
                    setLoginData(accountInfo, versionName);
                });
    }

    public Observable<AccountInfo> oAuthLogin(String idToken, final String sourceClientId, final SsoService service, final String locale, final String appVersion) {
        this.loginStartTime = SystemClock.uptimeMillis();
        return this.rxApiService.oAuthLogin(idToken, sourceClientId, service, this.sharedPreferencesHelper.getUniqueId(), Subject.getSupportedSubjectsArray(), EditionAccess.getSupportedEditionsAsArray(), locale)
                .doOnNext(new Action1<AccountInfo>() {
                    public void call(AccountInfo accountInfo) {
                        setLoginData(accountInfo, appVersion);
                        // The Kindle flag is only ever set to true, and nothing in this class
                        // clears it, so it stays set through later logins that do not use Google.
                        if (service == SsoService.GOOGLE) {
                            boolean isKindle = ViewUtils.isAmazonDevice();
                            if (isKindle){
                                sharedPreferencesHelper.setIsGoogleLoginKindle(true);
                            }

                        }
                    }
                });
    }

    public Observable<account.UserProfile> qrCodeLogin(final String qrCode, final String platform) {
        this.loginStartTime = SystemClock.uptimeMillis();

        // Returns the server result without storing anything or posting device info. Callers pass
        // the emitted profile to setQRCodeLoginData to record it. The stored custom domain is sent
        // along with the code.
        return this.rxApiService.qrCodeLogin(qrCode, platform, this.sharedPreferencesHelper.getUniqueId(), Subject.getSupportedSubjectsArray(), EditionAccess.getSupportedEditionsAsArray(), this.sharedPreferencesHelper.getCustomDomain());
    }

    public Observable<com.talteto.ixlmath.usermodel.UserProfile> refreshSettings() {
        // Fetches settings for the stored edition and mirrors them into UserSettings.
        return this.rxApiService.refreshSettings(this.sharedPreferencesHelper.getIxlEdition())
                .flatMap(new Func1<com.talteto.ixlmath.usermodel.UserProfile, Observable<com.talteto.ixlmath.usermodel.UserProfile>>() {
                    @Override
                    public Observable<com.talteto.ixlmath.usermodel.UserProfile> call(final com.talteto.ixlmath.usermodel.UserProfile userProfile) {
                        // An empty visible-subjects array becomes a LoginException error, so none
                        // of the doOnNext writes run for it. For example, length 0 gives
                        // Observable.error, while length 2 passes the profile through unchanged.
                        if (userProfile.getVisibleSubjects().length == 0) {
                            return Observable.error(new LoginException());
                        }
                        return Observable.just(userProfile);
                    }
                })
                .doOnNext(new Action1<com.talteto.ixlmath.usermodel.UserProfile>() {
                    public void call(UserProfile userProfile) {
                        crashlytics.log("refreshSettings doOnNext: visibleSubjects=" + Arrays.toString(userProfile.getVisibleSubjects()));
                        crashlytics.log("refreshSettings doOnNext: ixlEdition=" + userProfile.getIxlEdition());

                        sharedPreferencesHelper.setSkillSearchSettings(userProfile.getSkillSearchSettings());
                        sharedPreferencesHelper.setIxlEdition(userProfile.getIxlEdition());
                        sharedPreferencesHelper.setIsShowGradeLevels(userProfile.isShowGradeLevels());
                        sharedPreferencesHelper.setIsShowPracticeTimer(userProfile.isShowPracticeTimer());
                        sharedPreferencesHelper.setEnableOptionalAudio(userProfile.isEnableOptionalAudio());
                        sharedPreferencesHelper.setIsAllowPractice(userProfile.isAllowedPractice());
                        // Translation settings take precedence when the profile has them. The
                        // Spanish flag is written only when they are null, and in that case the
                        // stored manual translation setting is left as it was.
                        if (userProfile.getTranslationSettings() != null) {
                            sharedPreferencesHelper.setManualLanguageTranslationEnabled(userProfile.getTranslationSettings());
                        } else {
                            sharedPreferencesHelper.setIsSpanishTranslationEnabled(userProfile.isSpanishLanguageEnabled());
                        }
                        sharedPreferencesHelper.setIsScratchpadEnabled(userProfile.isScratchpadEnabled());

                        sharedPreferencesHelper.setVisibleSubjects(userProfile.getVisibleSubjects());

                        // Subregion and subscription status are written only when the stored state
                        // is not a guest session, so a guest's stored values stay unchanged.
                        if (!sharedPreferencesHelper.isGuest()) {
                            sharedPreferencesHelper.setSubregion(userProfile.getSubregion());
                            sharedPreferencesHelper.setSubscriptionStatus(userProfile.getSubscriptionStatus());
                        }
                        sharedPreferencesHelper.setIsSsoOnly(userProfile.isSsoOnly());
                        // Everything in this block needs user info. Without it, only the general
                        // settings above are stored, and the sub-accounts, names, contact details,
                        // grade and family event are left as they were.
                        if (userProfile.userInfoExists()) {
                            sharedPreferencesHelper.setSubscribedSubjectInfo(userProfile.getSubscribedSubjectInfo());
                            SubAccount activeSubAccount = sharedPreferencesHelper.getActiveSubAccount();
                            // The active sub-account is merged with the new profile and saved
                            // before the profile's full sub-user list is stored.
                            if (activeSubAccount != null) {
                                activeSubAccount.update(userProfile);
                                sharedPreferencesHelper.updateSubAccount(activeSubAccount);
                            }
                            sharedPreferencesHelper.setSubUsers(userProfile.getSubAccounts());
                            sharedPreferencesHelper.setDisplayName(userProfile.getDisplayName());
                            sharedPreferencesHelper.setAvatarUrl(userProfile.getAvatarUrl());
                            sharedPreferencesHelper.setSmallAvatarUrl(userProfile.getSmallAvatarUrl());
                            sharedPreferencesHelper.setContactFullName(userProfile.getContactFullName());
                            sharedPreferencesHelper.setContactFirstName(userProfile.getContactFirstName());
                            sharedPreferencesHelper.setContactLastName(userProfile.getContactLastName());
                            sharedPreferencesHelper.setUsername(userProfile.getUsername());
                            // A missing grade is stored as -1. For example, grade 5 stores 5 and
                            // null stores -1.
                            if (userProfile.getStudentGrade() == null) {
                                sharedPreferencesHelper.setStudentGrade(-1L);
                            } else {
                                sharedPreferencesHelper.setStudentGrade(userProfile.getStudentGrade().intValue());
                            }
                            sharedPreferencesHelper.setEmail(userProfile.getEmail());
                            sharedPreferencesHelper.setPhone(userProfile.getPhone());
                            // The flag is set to true before the event is posted, so later
                            // refreshes skip this block until sendAppInstallDate clears the flag
                            // again for a family user. The boolean is true when the first family
                            // subscription predates the install date: one day before gives true,
                            // one day after gives false.
                            if (!sharedPreferencesHelper.getSignInFirstTimeFamilySent()
                                    && userProfile.getCustomerLifetimeValue() != null
                                    && userProfile.getFirstFamilySubscriptionDate() != null) {
                                Date installDate = sharedPreferencesHelper.getInstallDate();
                                Date firstFamilySubscriptionDate = userProfile.getFirstFamilySubscriptionDate();
                                sharedPreferencesHelper.setSignInFirstTimeFamilySent(true);
                                bus.post(new SubscriptionValueEvent(userProfile.getCustomerLifetimeValue(), firstFamilySubscriptionDate.before(installDate)));
                            }
                            sharedPreferencesHelper.setCanEditPassword(userProfile.canEditPassword());
                        }
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    public void call(Throwable e) {
                        // HTTP failures and the empty-subjects LoginException are treated as
                        // expected and not logged. Any other error is logged and sent to
                        // Crashlytics.
                        if (!(e instanceof HttpException || e instanceof LoginException)) {
                            Log.e(TAG, "Error - " + e.getLocalizedMessage(), e);
                            crashlytics.recordException(e);
                        }
                    }
                });
    }

    /**
     * Skills are refreshed only after the settings refresh succeeds, for the app version passed in.
     * Unexpected settings errors reach Crashlytics twice, once inside
     * refreshSettings and once here. HTTP and LoginException errors are recorded only here.
     */
    public Observable<Unit> refreshSettingsAndGradeTrees(String appVersionNumber) {
        // The profile emitted by refreshSettings is discarded, so subscribers see only what
        // refreshSkills emits.
        return refreshSettings()
                .flatMap(userProfile -> skillProvider.refreshSkills(appVersionNumber, true))
                .doOnError(e -> {
                    Log.e(TAG, "Error - " + e.getLocalizedMessage(), e);
                    crashlytics.recordException(e);
                });
    }

    public Observable<AccountInfo> refreshSubAccounts() {
        return this.rxApiService.refreshSubAccounts()
                .doOnNext(new Action1<AccountInfo>() {
                    public void call(AccountInfo accountInfo) {
                        // Only the sub-account list and custom domain are updated. Identity fields
                        // and the parent display name are not touched here.
                        setSubAccounts(sharedPreferencesHelper, accountInfo);
                    }
                });
    }

    public void setLoginStartTimeMillis(long loginStartTime) {
        // Overwrites whatever timestamp a login method set. getLoginStartTimeMillis returns it
        // with no check against the uptime base that the login methods use.
        this.loginStartTime = loginStartTime;
    }

    public void setQRCodeLoginData(account.UserProfile qrCodeAccountInfo) {
        // Stores the QR login result using the version name already held in UserSettings instead
        // of a passed-in one. It leaves loginStartTime alone.
        setLoginData(qrCodeAccountInfo, this.sharedPreferencesHelper.getVersionName());
    }

    public Observable<AccountInfo> subUserLogin(SubAccount subUser, @Nullable String promoCode) {
        this.loginStartTime = SystemClock.uptimeMillis();
        // Posts device info and stores the account, but skips the install-date report that
        // setLoginData makes. promoCode may be null and is forwarded as is.
        return this.rxApiService.subUserLogin(subUser.getUserId(), this.sharedPreferencesHelper.getUniqueId(), promoCode)
                .doOnNext(new Action1<AccountInfo>() {
                    public void call(AccountInfo accountInfo) {
                        bus.post(new DeviceInfoEvent(accountInfo.getAccountType(), displayUtil.getWidthInDp(), displayUtil.getHeightInDp(), displayUtil.isPhone()));
                        setAccountInfo(sharedPreferencesHelper, accountInfo);
                    }
                });
    }

    public Observable<AccountInfo> userLogin(String userNameOrEmail, String password, @Nullable String promoCode, String appVersion) {
        this.loginStartTime = SystemClock.uptimeMillis();
        // The promo code is sent only for a username: a value containing "@" sends null, and a
        // plain username sends promoCode. userNameOrEmail must be non-null because contains is
        // called on it.
        return this.rxApiService.userLogin(userNameOrEmail, password, this.sharedPreferencesHelper.getUniqueId(), Subject.getSupportedSubjectsArray(), EditionAccess.getSupportedEditionsAsArray(), userNameOrEmail.contains("@") ? null : promoCode)
                .doOnNext(new Action1<AccountInfo>() {
                    public void call(AccountInfo accountInfo) {
                        setLoginData(accountInfo, appVersion);
                    }
                });
    }
}
