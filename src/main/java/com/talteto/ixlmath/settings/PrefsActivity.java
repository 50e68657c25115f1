/*
 * Hosts the settings screens. It shows a root d_2 fragment in R.id.preference_fragment, swaps in a
 * new fragment on each preference click with a back-stack entry, and retitles the action bar
 * whenever the back stack changes. Through its implemented callbacks, callers can show toasts,
 * hide the keyboard and wrap their streams with progress-bar transformers. Those transformers
 * share one ProgressBar, one main-thread Handler and one pending show Runnable. A bar only appears
 * if a stream outlives the delay, and the hide action runs once the stream ends or is
 * unsubscribed. onCreateWithObveLin must have run before any transformer is used, since it builds
 * the bar and both actions.
 */
package com.talteto.ixlmath.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import b.b.b.e.a0;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.o0;
import com.talteto.ixlmath.util.x;

import java.lang.ref.WeakReference;

public class PrefsActivity extends o0<a0> implements com.talteto.ixlmath.settings.d_2.a_2,
        androidx.preference.g_2.f_2, FragmentManager.o {
    /**
     * One bar is moved between containers; addProgressBar detaches it from the previous container
     * before it stores a new one.
     */
    private ProgressBar progressBar;

    private Handler pendingHandler;
    /**
     * Non-null only while a delayed show is queued on pendingHandler; it also serves as the flag
     * that stops a second show from being queued.
     */
    private Runnable pendingShowProgressBar;
    private j.p.a_2 showProgressBarAfterDelay;
    private j.p.a_2 hideProgressBar;

    /**
     * Milliseconds a stream must stay subscribed before the bar is added, so streams that finish
     * sooner never show it.
     */
    private static final int PROGRESS_BAR_SHOW_DELAY = 800;

    /**
     * Weak, so this field alone does not keep a container view reachable; every use checks get()
     * for null.
     */
    private WeakReference<ViewGroup> progressBarContainer;

    @Override
    protected void injectComponent(b.b.b.d.a.a_2 component) {
        component.inject(this);
    }

    @Override
    protected boolean isPortraitOnly() {
        return getResources().getBoolean(R.bool.prefs_activity_portrait_only);
    }

    @SuppressWarnings({"ConstantConditions", "deprecation"})
    @Override
    protected void onCreateWithObveLin(Bundle savedInstanceState) {
        super.onCreateWithObveLin(savedInstanceState);

        progressBar = new ProgressBar(PrefsActivity.this, null, android.R.attr.progressBarStyleLarge);
        // Bound to the main looper, so the delayed Runnable touches views on the UI thread
        // whichever thread subscribes.
        pendingHandler = new Handler(Looper.getMainLooper());

        showProgressBarAfterDelay = new j.p.a_2() {
            @Override
            public void call() {
                // Guard against queuing twice: subscriptions at 0 ms and 300 ms lead to a single
                // show at 800 ms, not two.
                if (pendingShowProgressBar == null) {
                    pendingShowProgressBar = new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first so a later subscription can queue a fresh show after
                            // this one has fired.
                            pendingShowProgressBar = null;
                            // If the container was collected or never set, the bar is simply not
                            // added.
                            if (progressBarContainer != null && progressBarContainer.get() != null) {
                                progressBarContainer.get().addView(progressBar,
                                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                                x.fadeInView(progressBar, 400);
                            }
                        }
                    };
                    pendingHandler.postDelayed(pendingShowProgressBar, PROGRESS_BAR_SHOW_DELAY);
                }
            }
        };

        hideProgressBar = new j.p.a_2() {
            @Override
            public void call() {
                // Cancelling the queued show means a stream that ends before 800 ms never adds the
                // bar.
                if (pendingShowProgressBar != null) {
                    pendingHandler.removeCallbacks(pendingShowProgressBar);
                    pendingShowProgressBar = null;
                }
                // Runs even if the bar was never shown; the bar stays attached here and is only
                // detached when addProgressBar switches containers.
                x.fadeOutView(progressBar);
            }
        };

        // Registered so onBackStackChanged can retitle the action bar after each push or pop.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // The root fragment is not put on the back stack, so popping never goes past it; only its
        // exit and pop-enter animations are set.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_in_from_left, 0)
                .replace(R.id.preference_fragment, new d_2())
                .commit();

        bus.post(new b.b.b.n.i.b_2());
    }

    @Override
    public boolean onPreferenceStartFragment(androidx.preference.g_2 caller, Preference pref) {

        // Returns true to report the switch as handled by this activity.
        Fragment newFragment = getNewFragment(caller, pref);

        // Added to the back stack so back pops to the caller, playing the reverse slide
        // animations.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_right)
                .replace(R.id.preference_fragment, newFragment)
                .addToBackStack(null)
                .commit();

        return true;
    }

    @Override
    public void onBackStackChanged() {

        // Only b_2 gets the manage-account title; every other fragment, including the root, gets
        // the general settings title.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.preference_fragment);
        if (fragment instanceof b_2) {
            setActionBarTitle(getString(R.string.settings_manage_account_title));
        } else {
            setActionBarTitle(getString(R.string.action_settings));
        }
    }

    private Fragment getNewFragment(androidx.preference.g_2 caller, Preference pref) {

        Fragment newFragment;
        String preferenceName = pref.getFragment();

        // Matches on a substring of the preference's fragment name, and any other name yields a
        // new d_2; pref.getFragment() must be non-null.
        if (preferenceName.contains("ManageChildrenAccountsFragment")) {
            newFragment = new b_2();
        } else {
            newFragment = new d_2();
        }
        // The caller becomes the target fragment with request code 0, so the new fragment can
        // reach the screen that opened it.
        newFragment.setTargetFragment(caller, 0);
        return newFragment;
    }

    @Override
    public void handleNetworkError(Throwable t) {
        showToast(getString(R.string.settings_generic_network_error), Toast.LENGTH_SHORT);
    }

    /**
     * Enables or disable all of the preferences in the fragment.
     */
    private void setEnableOnPreferences(boolean isEnabled) {

        com.talteto.ixlmath.dagger.base.e_2 fragment = (com.talteto.ixlmath.dagger.base.e_2) getSupportFragmentManager()
                .findFragmentById(R.id.preference_fragment);
        // Only a d_2 in the container has its preferences toggled; other fragments are left as
        // they are.
        if (fragment instanceof d_2) {
            ((d_2) fragment).setEnabledOnPreferences(isEnabled);
        }
    }

    @Override
    public void dismissKeyboard(View... anyOtherViews) {

        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        // Each extra view's window token is also used to hide the keyboard, as well as the focused
        // view's.
        for (View view : anyOtherViews) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void makeToast(String msgText, int length) {
        showToast(msgText, length);
    }

    @Override
    public <T> j.f_2.c_2<T, T> addProgressBar(ViewGroup progressBarContainer) {

        // Detach from the old container first: a View can have only one parent, so the addView in
        // the show Runnable would throw otherwise.
        if (this.progressBarContainer != null && this.progressBarContainer.get() != null) {
            this.progressBarContainer.get().removeView(progressBar);
        }
        this.progressBarContainer = new WeakReference<>(progressBarContainer);

        // Subscribing queues the delayed show, and ending either way or unsubscribing runs the
        // hide.
        return new j.f_2.c_2<T, T>() {
            @Override
            public j.f_2<T> call(j.f_2<T> stringObservable) {
                return stringObservable.doOnSubscribe(showProgressBarAfterDelay)
                        .doOnTerminate(hideProgressBar)
                        .doOnUnsubscribe(hideProgressBar);
            }
        };
    }

    @Override
    public <T> j.f_2.c_2<T, T> addProgressBarToMainScreen() {

        // Uses the activity's own container rather than one passed in.
        final ViewGroup progressBarContainer = (ViewGroup) findViewById(R.id.progress_bar_container);
        // Shared by the terminate and unsubscribe hooks, so preferences are re-enabled however the
        // stream stops.
        final j.p.a_2 endAction = new j.p.a_2() {
            @Override
            public void call() {
                setEnableOnPreferences(true);
            }
        };

        return new j.f_2.c_2<T, T>() {
            @Override
            public j.f_2<T> call(j.f_2<T> tObservable) {
                // Preferences are disabled at subscribe. The bar is added through addProgressBar,
                // which also makes this container the current one for the shared bar.
                return tObservable
                        .doOnSubscribe(new j.p.a_2() {
                            @Override
                            public void call() {
                                setEnableOnPreferences(false);
                            }
                        })
                        .doOnTerminate(endAction)
                        .doOnUnsubscribe(endAction)
                        .compose(PrefsActivity.this.<T>addProgressBar(progressBarContainer));
            }
        };
    }

    @Override
    protected a0 inflateViewBinding() {
        return a0.inflate(getLayoutInflater());
    }

    @Override
    protected void setupProgressBarBinding(a0 viewBinding) {
        // Sets progressBar to null rather than taking a bar from the binding.
        progressBar = null;
    }

    @Override
    public void setupToolbarBinding(a0 viewBinding) {
        customActionBar = viewBinding.customToolbar.getToolbar();
    }
}
