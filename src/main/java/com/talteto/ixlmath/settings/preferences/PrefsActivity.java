/*
 * Hosts the settings screens. At creation a PreferencesFragment fills the preference_fragment
 * container. Each preference that names a fragment replaces it with slide animations and a
 * back-stack entry, after which onBackStackChanged resets the Compose title. Fragments call back
 * into this host to show toasts, hide the keyboard, report network errors and wrap their Rx
 * requests. Those wrappers share one ProgressBar and a main-looper Handler: subscribing schedules
 * the bar to appear after a delay, while ending or unsubscribing cancels the pending show and
 * fades the bar out. The main-screen wrapper also disables the preferences for the duration of the
 * request.
 */
package com.talteto.ixlmath.settings.preferences;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseActivity;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.databinding.ActivityPreferencesBinding;
import com.talteto.ixlmath.settings.ManageChildrenAccountsFragment;
import com.talteto.ixlmath.settings.preferences.compose.PrefsComposeHelper;
import com.talteto.ixlmath.tracking.events.ApplicationExitEvent;
import com.talteto.ixlmath.util.ViewUtils;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import tracking.TrackingSource;

public class PrefsActivity
    extends BaseActivity
    implements PreferencesFragment
        .FragmentHostCallbacks, PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
        FragmentManager.OnBackStackChangedListener {
  /**
   * In milliseconds, because it is passed to postDelayed. A request that ends within 800 ms never
   * shows the bar.
   */
  private static final int PROGRESS_BAR_SHOW_DELAY = 800;

  private ProgressBar progressBar;
  /**
   * Weak, so a fragment's container that has been discarded is not kept alive. The show runnable
   * checks for a cleared reference and then skips adding the bar.
   */
  private WeakReference<ViewGroup> progressBarContainer;

  /**
   * Both actions are built once in onCreateWithObveLin and shared by every transformer this
   * activity returns.
   */
  private rx.functions.Action0 showProgressBarAfterDelay;
  private rx.functions.Action0 hideProgressBar;

  private Handler pendingHandler;
  /**
   * Non-null only while a delayed show is queued. It acts as the flag that blocks a second
   * scheduling and tells hide what to cancel.
   */
  private Runnable pendingShowProgressBar;

  @Override
  protected TrackingSource getSourceForTracking() {
    return TrackingSource.ACCOUNT_AND_SETTINGS;
  }

  @Override
  protected boolean isPortraitOnly() {
    return getResources().getBoolean(R.bool.prefs_activity_portrait_only);
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreateWithObveLin(Bundle savedInstanceState) {
    progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
    // Bound to the main looper, so the delayed runnable, which adds the bar to a view, always runs
    // on the UI thread.
    pendingHandler = new Handler(Looper.getMainLooper());

    showProgressBarAfterDelay = new rx.functions.Action0() {
      @Override
      public void call() {
        // A second subscribe while a show is pending schedules nothing new. For example, two
        // requests started 100 ms apart produce one show at 800 ms after the first.
        if (pendingShowProgressBar == null) {
          pendingShowProgressBar = new Runnable() {
            @Override
            public void run() {
              // Cleared first, so a hide that runs after the bar has appeared only fades it out
              // and has nothing to cancel.
              pendingShowProgressBar = null;

              if (progressBarContainer != null && progressBarContainer.get() != null) {
                progressBarContainer.get().addView(progressBar,
                    new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                ViewUtils.fadeInView(progressBar, 400);
              }
            }
          };

          // Trace: subscribe at 0 ms and terminate at 500 ms, and hide removes this runnable so
          // the bar never appears. Terminate at 1000 ms instead, and the bar is added at 800 ms
          // and faded out at 1000 ms.
          pendingHandler.postDelayed(pendingShowProgressBar, PROGRESS_BAR_SHOW_DELAY);
        }
      }
    };

    // Attached to both terminate and unsubscribe, so it can run twice for one request. The second
    // run finds nothing pending and only fades out again.
    hideProgressBar = new rx.functions.Action0() {
      @Override
      public void call() {
        // Remove the progress bar from the pending queue if it's there
        if (pendingShowProgressBar != null) {
          pendingHandler.removeCallbacks(pendingShowProgressBar);
          pendingShowProgressBar = null;
        }

        // Hide the progress bar if it is displayed
        ViewUtils.fadeOutView(progressBar);
      }
    };

    // Registered before the first fragment is placed, so every later push or pop updates the
    // title.
    getSupportFragmentManager().addOnBackStackChangedListener(this);

    // The root screen starts with the general settings title. onBackStackChanged changes it once
    // other fragments are shown.
    setActionBarTitle(R.string.action_settings);
    // The root fragment is not added to the back stack, so pressing back on it leaves the activity
    // instead of emptying the container.
    getSupportFragmentManager()
        .beginTransaction()
        .setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_in_from_left, 0)
        .replace(R.id.preference_fragment, new PreferencesFragment())
        .commit();
    bus.post(new ApplicationExitEvent());
  }

  private Fragment getNewFragment(PreferenceFragmentCompat caller,
                                  Preference preference) {
    Fragment fragment;
    // The choice is made by matching text in the preference's fragment class name. Any name
    // without ManageChildrenAccountsFragment gets a new PreferencesFragment.
    if (preference.getFragment().contains("ManageChildrenAccountsFragment")) {
      fragment = new ManageChildrenAccountsFragment();
    } else {
      fragment = new PreferencesFragment();
    }

    // Links the new screen to the fragment whose preference opened it, using request code 0.
    fragment.setTargetFragment(caller, 0);
    return fragment;
  }

  private void setActionBarTitle(int resId) {
    final PrefsActivity activity = this;
    ComposeView composeView = findViewById(R.id.preferences_composable);
    // Rebuilds the Compose title bar on every call. Its back action calls onBackPressed, and the
    // lambda returns Unit because the helper expects a Kotlin function.
    PrefsComposeHelper.INSTANCE.setContent(
        composeView,
        () -> {
          activity.onBackPressed();
          return Unit.INSTANCE;
        },
        resId
    );
  }

  private void setEnableOnPreferences(boolean enabled) {
    Fragment prefFragment =
        getSupportFragmentManager().findFragmentById(R.id.preference_fragment);
    // Does nothing when the visible fragment is not a PreferencesFragment, for example on the
    // manage-children screen.
    if (prefFragment instanceof PreferencesFragment) {
      ((PreferencesFragment) prefFragment).setEnabledOnPreferences(enabled);
    }
  }

  @Override
  public void makeToast(String message, int duration) {
    showToast(message, duration);
  }

  @Override
  public void dismissKeyboard(View... fragmentViews) {
    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    View v = this.getCurrentFocus();
    if (v != null) {
      // The focused view is handled first. Views passed in are then cleared one by one, and with
      // no arguments only the focused view is handled.
      manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    for (View view : fragmentViews) {
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public <T> rx.Observable.Transformer addProgressBar(ViewGroup parentViewGroup) {
    // First, remove the progressbar from any parents it may have
    // Second, set the progressbar container to the container passed in
    // No matter what happens, hide the progress bar
    if (progressBarContainer != null && progressBarContainer.get() != null) {
      // Detaches the shared bar from the previous container so it can later be added to the new
      // one.
      progressBarContainer.get().removeView(progressBar);
    }

    // Takes effect as soon as this method is called, not when the observable is subscribed. A
    // later call with another container moves where the next show will place the bar.
    progressBarContainer = new WeakReference<>(parentViewGroup);
    return new rx.Observable.Transformer<T, T>() {
      @Override
      public rx.Observable<T> call(rx.Observable<T> observable) {
        // The show is scheduled on subscribe. Hide runs on completion, on error, and when the
        // subscriber unsubscribes early.
        return observable.doOnSubscribe(showProgressBarAfterDelay)
            .doOnTerminate(hideProgressBar)
            .doOnUnsubscribe(hideProgressBar);
      }
    };
  }

  @Override
  public <T> rx.Observable.Transformer addProgressBarToMainScreen() {
    // Looked up from the activity layout, so main-screen requests always use this container.
    final ViewGroup progressBarParent = (ViewGroup) findViewById(R.id.progress_bar_container);

    final rx.functions.Action0 lockPreferences = new rx.functions.Action0() {
      @Override
      public void call() {
        setEnableOnPreferences(false);
      }
    };
    final rx.functions.Action0 unlockPreferences = new rx.functions.Action0() {
      @Override
      public void call() {
        setEnableOnPreferences(true);
      }
    };

    return new rx.Observable.Transformer<T, T>() {
      @Override
      public rx.Observable<T> call(rx.Observable<T> observable) {
        // Preferences are disabled on subscribe and re-enabled on terminate or unsubscribe. The
        // progress-bar behaviour is added by composing addProgressBar with the main container.
        return observable.doOnSubscribe(lockPreferences)
            .doOnTerminate(unlockPreferences)
            .doOnUnsubscribe(unlockPreferences)
            .compose(PrefsActivity.this.<T>addProgressBar(progressBarParent));
      }
    };
  }

  @Override
  public void handleNetworkError(Throwable e) {
    // The Throwable is not inspected; every error shows the same long generic toast.
    showToast(getString(R.string.settings_generic_network_error), Toast.LENGTH_LONG);
  }

  @Override
  public void onBackStackChanged() {
    // Runs after each push or pop. The title follows whichever fragment is now in the container.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.preference_fragment);
    if (fragment instanceof ManageChildrenAccountsFragment) {
      setActionBarTitle(R.string.settings_manage_account_title);
    } else {
      setActionBarTitle(R.string.action_settings);
    }
  }

  @Override
  public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller,
                                           Preference pref) {
    Fragment fragment = getNewFragment(caller, pref);

    // Added to the back stack so that back returns to the previous screen using the reverse slide
    // animations.
    getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(
            R.anim.slide_in_from_right, R.anim.slide_out_left,
            R.anim.slide_in_from_left, R.anim.slide_out_right
        )
        .replace(R.id.preference_fragment, fragment)
        .addToBackStack(null)
        .commit();

    // Returning true tells the preference library the navigation has been handled, so it does not
    // open the fragment itself.
    return true;
  }

  @Override
  protected void setupProgressBarBinding(@NonNull ViewDataBinding viewDataBinding) {
    // Narrows the base class's binding to this activity's binding type before passing it on.
    setupProgressBarBinding((ActivityPreferencesBinding) viewDataBinding);
  }

  protected void setupProgressBarBinding(@NonNull ActivityPreferencesBinding viewDataBinding) {
    progressBar = null;
  }

  @NonNull
  @Override
  protected ActivityPreferencesBinding inflateViewBinding() {
    return ActivityPreferencesBinding.inflate(getLayoutInflater());
  }
}
