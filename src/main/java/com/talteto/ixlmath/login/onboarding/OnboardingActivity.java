/*
 * Runs the first login screen: floating clouds, an onboarding fragment, and buttons for a full
 * sign-in or a guest login. Sign-in fades the buttons out, grows the footer to the available
 * height, and opens LoginActivity as that animation ends. Coming back, through onStart or an
 * EmptyPlaceholder event on the bus, shrinks the footer and fades the views in again. The guest
 * path may show a consent dialog, then fetches default editions and may show an edition picker
 * before logging in. Flags written in onSaveInstanceState tell onCreate whether to rebuild the
 * screen without animation or to prepare it for the reverse animation.
 */
package com.talteto.ixlmath.login.onboarding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amazon.android.Kiwi;
import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerLib;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.application.error.AppError;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.ActivityOnboardingBinding;
import com.talteto.ixlmath.login.BaseLoginActivity;
import com.talteto.ixlmath.login.ChooseEditionFragment;
import com.talteto.ixlmath.login.LoginActivity;
import com.talteto.ixlmath.login.fragment.ParentalConsentDialog;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.tracking.events.AccountTypeEvent;
import com.talteto.ixlmath.tracking.events.QuizStartedEvent;
import com.talteto.ixlmath.tracking.events.SignInMethodEvent;
import com.talteto.ixlmath.tracking.events.VideoPlayEvent;
import com.talteto.ixlmath.usermodel.UserProfile;
import com.talteto.ixlmath.util.EditionAccess;
import com.talteto.ixlmath.util.EmptyPlaceholder;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Response;

import account.ContinueLoginListener;
import account.EditionInfo;
import account.LoginMethod;
import tracking.TrackingSource;
import deeplink.LoginResult;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Subscriber;

public class OnboardingActivity extends BaseLoginActivity implements ChooseEditionFragment.EditionSelectionListener, WarningFragment.WarningFragmentActionListener, DialogInterface.OnClickListener, ContinueLoginListener {

  public static final String RELAUNCHED_KEY = "relaunched";

  /**
   * Written only when the activity is saved for a reason other than a configuration change; if it
   * is true, onCreate treats the saved state as a fresh start and takes the animated path.
   */
  private static final String NEW_ACTIVITY_KEY = "new_activity";
  private static final String CONFIG_CHANGE_KEY = "configChanged";
  private static final String ONBOARDING_FRAGMENT_TAG = "onboardingFragment";
  private static final String CHOOSE_EDITION_DIALOG_KEY = "chooseEditionDialog";
  /**
   * Serves as the length of the footer height animation and as the delay before opening
   * LoginActivity or shrinking the footer, so those steps line up with the end of an animation.
   */
  private static final int FOOTER_ANIM_DURATION = 400; //ms
  /**
   * Four times this value, 800 ms, is the delay before the views fade back in; the shrink starts
   * at 400 ms and lasts 400 ms, so the fade begins just as it finishes.
   */
  private static final int FOOTER_FADE_DURATION = 200;

  @Inject
  UserSettings sharedPreferencesHelper;

  ViewGroup contentView;
  View cloudContainer;
  RelativeLayout cloudBackground;
  RelativeLayout fragmentContainer;
  View footer;
  ViewGroup buttonContainer;

  Button guestButton;
  Button loginButton;

  /**
   * Holds the animators started in onResume so that onPause can cancel them; without this, every
   * resume would add another running set.
   */
  private final List<ObjectAnimator> cloudAnimations = new ArrayList<>();

  /**
   * Stops the reverse from being scheduled twice, for example when onStart and an EmptyPlaceholder
   * event both arrive within 400 ms; it is cleared when the shrink runs.
   */
  private boolean aboutToReverseAnimation = false;
  /**
   * True while a guest login or the sign-in transition is under way; onStart, a failed guest login
   * and a cancelled edition dialog reset it.
   */
  private boolean navigatingToNewActivity = false;
  /**
   * Set only in onCreate from saved state; when true, onStart skips the reverse animation for this
   * instance because the views were already laid out in their final state.
   */
  private boolean configurationChanged = false;

  private void addOnboardingFragment() {
    // The fragment manager re-adds fragments after recreation, and this also runs from delayed
    // runnables, so adding without this check could stack a second copy in the container.
    if (getSupportFragmentManager().findFragmentByTag(ONBOARDING_FRAGMENT_TAG) != null) {
      return;
    }
    // Phone layouts get only the title; other screens also get a message.
    OnboardingFragment onboardingFragment = getResources()
        .getBoolean(R.bool.is_phone)
        ? OnboardingFragment.newInstance(R.drawable.onboard_logo, R.string.onboarding_title)
        : OnboardingFragment.newInstance(R.drawable.onboard_logo, R.string.onboarding_title, R.string.onboarding_message);
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.cloud_container, onboardingFragment, ONBOARDING_FRAGMENT_TAG)
        .commitAllowingStateLoss();
  }

  private void animateClouds() {
    for (int i = 0; i < cloudBackground.getChildCount(); i++) {
      View cloud = cloudBackground.getChildAt(i);
      // Each cloud moves from its current offset to 10 px and back, 3 s each way, without end; a
      // random start delay of 0 to 6 s keeps them out of step.
      ObjectAnimator cloudAnimator = ObjectAnimator.ofFloat(cloud, "translationY", 10);
      cloudAnimator.setDuration(3000);
      cloudAnimator.setStartDelay((int) (6000 * Math.random()));
      cloudAnimator.setRepeatMode(ValueAnimator.REVERSE);
      cloudAnimator.setRepeatCount(Animation.INFINITE);
      cloudAnimator.start();
      cloudAnimations.add(cloudAnimator);
    }
  }

  private void expandFooter() {
    // Refreshes the cached screen size before reading the available height, so a window change
    // since the last read is taken into account.
    displayUtil.updateSize();
    int startHeight = getResources().getDimensionPixelOffset(R.dimen.onboarding_footer_height);
    final int endHeight = displayUtil.getAvailableHeight();
    Animation viewHeightAnim = new ViewHeightAnimation(footer, startHeight, endHeight);
    viewHeightAnim.setDuration(FOOTER_ANIM_DURATION);
    footer.startAnimation(viewHeightAnim);
  }

  private void fadeInViews() {
    ViewUtils.fadeInView(cloudContainer, FOOTER_FADE_DURATION);
    ViewUtils.fadeInView(buttonContainer, FOOTER_FADE_DURATION);
  }

  private void fadeOutViews() {
    ViewUtils.fadeOutView(cloudContainer, FOOTER_FADE_DURATION);
    ViewUtils.fadeOutView(buttonContainer, FOOTER_FADE_DURATION);
  }


  /**
   * Disables both buttons and dims the screen before the request so that a second tap cannot start
   * a parallel login; onEditionDialogCanceled, a failed guest login or onResume enable them again.
   */
  private void guestBeginLogin() {
    loginButton.setEnabled(false);
    guestButton.setEnabled(false);
    navigatingToNewActivity = true;
    hideKeyboard(getCurrentFocus());
    darkenAndShowProgressBar(contentView);
    // The editions for the device country decide the path; if the picker setting is on, the picker
    // is shown even for an empty list. No editions, a single unsupported one, or a failed request
    // all lead to a guest login without an edition; a single supported one is selected
    // automatically; several open the picker.
    compositeSubscription.add(rxApiService.getDefaultEditions(Locale.getDefault().getCountry(), EditionAccess.getSupportedEditionsAsArray())
        .subscribe(
            new Action1<List<EditionInfo>>() {
              @Override
              public void call(List<EditionInfo> editionInfos) {
                if (sharedPreferencesHelper.isShowEditionPickerOnGuest()) {
                  showChooseEdition(editionInfos);
                } else if (editionInfos == null || editionInfos.size() == 0) {
                  loginAsGuest();
                } else if (editionInfos.size() == 1) {
                  EditionInfo defaultEdition = editionInfos.get(0);
                  if (EditionAccess.isSupportedEdition(defaultEdition.getEdition())) {
                    onEditionSelected(defaultEdition);
                  } else {
                    loginAsGuest(); //we must be unsupported
                  }
                } else {
                  showChooseEdition(editionInfos);
                }
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                loginAsGuest();
              }
            }));
  }

  private void loginAsGuest() {
    // The sign-in method event is posted only after a successful guest login response, and then
    // prepareForNavigation takes over; this subscriber ignores the results it emits and handles
    // only errors.
    compositeSubscription.add(loginNetworkController.guestLogin()
        .flatMap(
            new Func1<Response, Observable<LoginResult>>() {
              @Override
              public Observable<LoginResult> call(Response response) {
                bus.post(new SignInMethodEvent(LoginMethod.GUEST));
                return prepareForNavigation();
              }
            })
        .subscribe(new Subscriber<LoginResult>() {
          @Override public void onCompleted() {}

          @Override
          public void onError(Throwable throwable) {
            // Reverses the lock set by guestBeginLogin, then shows the error in the root layout.
            loginButton.setEnabled(true);
            guestButton.setEnabled(true);
            navigatingToNewActivity = false;
            undarkenAndHideProgressBar(contentView);
            handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, false);
          }

          @Override
          public void onNext(LoginResult loginResponse) {

          }
        }));
  }

  private void prepareForAnimation() {
    // On a fresh start the footer begins at full available height, so that the reverse in onStart
    // shrinks it from there when the buttons are hidden.
    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
    layoutParams.height = displayUtil.getAvailableHeight();
    footer.setLayoutParams(layoutParams);
  }

  private void releaseCloudAnimations() {
    // Removes from the front until the list is empty, cancelling each animator, so the next
    // animateClouds starts from an empty list.
    while (cloudAnimations.size() > 0) {
      ObjectAnimator cloudAnimation = cloudAnimations.remove(0);
      cloudAnimation.cancel();
    }
  }

  private void reverseAnimationIfNeeded() {
    // Runs only while the buttons are hidden, as after sign-in faded them out, and only if no
    // reverse is already pending.
    if (!aboutToReverseAnimation && buttonContainer.getVisibility() != View.VISIBLE) {
      aboutToReverseAnimation = true;
      // shrink the footer first, then fade the views back in
      footer.postDelayed(
        new Runnable() {
            @Override public void run() {
              shrinkFooter();
              aboutToReverseAnimation = false;
            }
          }, FOOTER_ANIM_DURATION);
      footer.postDelayed(
              new Runnable() {
                  @Override public void run() {
                      fadeInViews();
                      addOnboardingFragment();
                  }
              }, FOOTER_FADE_DURATION * 4
      );
    }
  }

  /**
   * Used after recreation: shows every view in its final state with the footer at its normal
   * height and runs no animation.
   */
  private void setupOnboardingWithoutAnimation() {
    cloudContainer.setVisibility(View.VISIBLE);
    buttonContainer.setVisibility(View.VISIBLE);
    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
    layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.onboarding_footer_height);
    footer.setLayoutParams(layoutParams);
    addOnboardingFragment();
  }

  private void showChooseEdition(List<EditionInfo> chooseEditions) {
    // The picker receives the edition list as a JSON string.
    ChooseEditionFragment chooseEditionFragment = ChooseEditionFragment.newInstance(gson.toJson(chooseEditions));
    chooseEditionFragment.show(getSupportFragmentManager(), CHOOSE_EDITION_DIALOG_KEY);
    bus.post(new VideoPlayEvent());
  }

  private void shrinkFooter() {
    displayUtil.updateSize();
    int startHeight = displayUtil.getAvailableHeight();
    int endHeight = getResources().getDimensionPixelOffset(R.dimen.onboarding_footer_height);
    Animation viewHeightAnim = new ViewHeightAnimation(footer, startHeight, endHeight);
    viewHeightAnim.setDuration(FOOTER_ANIM_DURATION);
    footer.startAnimation(viewHeightAnim);
  }

  @Override
  protected TrackingSource getSourceForTracking() {
    return TrackingSource.ONBOARDING;
  }

  public void guestButtonClicked(View view) {
    // The consent popup keeps showing while this setting is on; onContinueLoginPressed turns it
    // off, so later guest taps go straight to guestBeginLogin.
    if (sharedPreferencesHelper.getShowParentalConsentGuestPopup()) {
      ParentalConsentDialog parentalConsentDialog = new ParentalConsentDialog();
      parentalConsentDialog.show(getSupportFragmentManager(), ParentalConsentDialog.class.getSimpleName());
    } else {
      guestBeginLogin();
    }
  }

  @Override
  public void handleNavigationNetworkError(Throwable throwable, boolean showWarning) {
    handleGeneralLaunchingNetworkErrors(throwable, R.id.root_layout, false);
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected boolean isPortraitOnly() {
    return getResources().getBoolean(R.bool.onboarding_activity_portrait_only);
  }

  @Override
  public void onBackPressed() {
    // Back leaves through programmaticallyExitApp rather than the default handling.
    programmaticallyExitApp();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Other buttons do nothing.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      finish();
    } else if (which == DialogInterface.BUTTON_NEUTRAL) {
      Intent webIntent = new Intent(Intent.ACTION_VIEW);
      webIntent.setData(Uri.parse("https://www.mathsite.example"));
      startActivity(webIntent);
    }
  }

  @Override
  public void onContinueLoginPressed(int type) {
    sharedPreferencesHelper.setShowParentalConsentGuestPopup(false);
    sharedPreferencesHelper.setGuestType(type);

    bus.post(new AccountTypeEvent(type));

    // only these guest types enable AppsFlyer
    if (type == UserProfile.PARENT_ACCOUNT || type == UserProfile.INSTRUCTOR_ACCOUNT) {
      AppsFlyerLib.getInstance().setDisableAdvertisingIdentifiers(false);
      rxApiService.isStrictPrivacyUser().subscribe(
          (isStrictPrivacyUser) -> {
            if (isStrictPrivacyUser) {
              AppsFlyerConsent appsFlyerConsent = AppsFlyerConsent.forGDPRUser(false, false);
              AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent);
            } else {
              AppsFlyerConsent appsFlyerConsent = AppsFlyerConsent.forNonGDPRUser();
              AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent);
            }
            AppsFlyerLib.getInstance().start(getApplicationContext());
          },
          (exception) -> crashlytics.log("could not get appsflyer consent: " + exception)
      );
    }
    guestBeginLogin();
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    Kiwi.onCreate(this, true);
    super.onCreate(savedInstanceState);
    // A configuration change saves no NEW_ACTIVITY_KEY, so it lands here with configurationChanged
    // true; a save while navigatingToNewActivity is false lands here with it false. No saved
    // state, or a save made during a navigation, takes the animated path.
    if (savedInstanceState != null &&
        !savedInstanceState.getBoolean(NEW_ACTIVITY_KEY, false)) {
      configurationChanged = savedInstanceState.getBoolean(CONFIG_CHANGE_KEY, false);
      setupOnboardingWithoutAnimation();
    } else {
      prepareForAnimation();
      bus.post(new QuizStartedEvent());
    }
  }

  @Override
  public void onEditionDialogCanceled() {
    loginButton.setEnabled(true);
    guestButton.setEnabled(true);
    navigatingToNewActivity = false;
    undarkenAndHideProgressBar(contentView);
  }

  @Override
  public void onEditionSelected(EditionInfo editionInfo) {
    // The chosen edition is stored before loginAsGuest runs.
    sharedPreferencesHelper.setIxlEdition(editionInfo.getEdition());
    loginAsGuest();
  }

  @Subscribe
  public void onLoginBack(EmptyPlaceholder emptyEvent) {
    //reverses animation
    reverseAnimationIfNeeded();
  }

  @Override protected void onPause() {
    Kiwi.onPause(this);
    // Cancels the cloud animators while the screen is paused; onResume starts a fresh set.
    releaseCloudAnimations();
    super.onPause();
  }

  @Override
  public void onResume() {
    Kiwi.onResume(this);
    super.onResume();
    // Enables the buttons again in case an earlier flow left them disabled.
    guestButton.setEnabled(true);
    loginButton.setEnabled(true);
    animateClouds();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // On a configuration change only CONFIG_CHANGE_KEY is written; otherwise the navigation flag
    // is saved for onCreate to read.
    if (isChangingConfigurations()) {
      outState.putBoolean(CONFIG_CHANGE_KEY, true);
    } else {
      outState.putBoolean(NEW_ACTIVITY_KEY, navigatingToNewActivity);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    Kiwi.onStart(this);
    super.onStart();

    // Clears the navigation flag each time the screen starts again, for example after returning
    // from LoginActivity.
    navigatingToNewActivity = false;

    if (!configurationChanged) {
      reverseAnimationIfNeeded();
    }
  }

  @Override
  public void onStop() {
    Kiwi.onStop(this);
    super.onStop();
  }

  @Override
  public boolean onWarningFragmentRetryButtonClicked(AppError appError) {
    removeWarningFragment();
    return true;
  }

  @Override
  public boolean onWarningFragmentServerDefinedActionClicked() {
    removeWarningFragment();
    return true;
  }

  @Override
  protected void setupProgressBarBinding(@NonNull ViewDataBinding binding) {
    setupProgressBarBinding((ActivityOnboardingBinding) binding);
  }

  public void signInButtonClicked(View view) {
    // Locks both buttons, fades them out and grows the footer; after 400 ms LoginActivity opens.
    // On return, onStart finds the buttons hidden and reverses the animation.
    loginButton.setEnabled(false);
    guestButton.setEnabled(false);
    fadeOutViews();
    expandFooter();
    navigatingToNewActivity = true;
    footer.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            Intent loginActivity = new Intent(OnboardingActivity.this, LoginActivity.class);
            startActivity(loginActivity);
            fadeOutOld();
          }
        },
        FOOTER_ANIM_DURATION);
  }

  @Override
  protected ActivityOnboardingBinding inflateViewBinding() {
    // onCreate uses these cached views right after super.onCreate returns, so they must be
    // assigned by the time this inflation completes.
    ActivityOnboardingBinding viewBinding = ActivityOnboardingBinding.inflate(getLayoutInflater());

    contentView = viewBinding.rootLayout;
    cloudContainer = viewBinding.cloudContainer;
    cloudBackground = viewBinding.cloudBackground;
    fragmentContainer = viewBinding.onboardingFragmentContainer;
    footer = viewBinding.footer;
    buttonContainer = viewBinding.buttonContainer;

    loginButton = viewBinding.onboardingLoginButton;
    guestButton = viewBinding.onboardingLoginGuestButton;

    viewBinding.onboardingLoginButton.setOnClickListener(this::signInButtonClicked);

    viewBinding.onboardingLoginGuestButton.setOnClickListener(this::guestButtonClicked);

    return viewBinding;
  }

  protected void setupProgressBarBinding(@NonNull ActivityOnboardingBinding binding) {
    // Takes the progress bar from the included layout, which is what darkenAndShowProgressBar and
    // undarkenAndHideProgressBar are given to work with.
    progressBar = binding.itemProgressBarLayout.progressBar;
  }
}
