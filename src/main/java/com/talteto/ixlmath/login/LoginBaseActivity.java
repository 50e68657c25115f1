/*
 * Base activity that opens the navigation screen after refreshing settings and grade trees and
 * resolving any stored deep-link URL. In non-production settings it also offers a server and port
 * editor on a long-pressed logo. A progress bar is shown through runnables posted on
 * pendingHandler, so a hide that comes before the delay ends cancels it. Paired show and hide
 * helpers disable views while work runs and enable them again as their fades end. Network failures
 * are mapped by status code to a toast or a warning fragment.
 */
package com.talteto.ixlmath.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.BaseActivity;
import com.talteto.ixlmath.login.onboarding.OnboardingActivity;
import com.talteto.ixlmath.navigation.activity.NavigationActivity;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class LoginBaseActivity extends BaseActivity {

    /**
     * Delays in milliseconds for showProgressBar and crossFadeToShowProgressBar;
     * PROGRESS_BAR_DELAY_NONE also picks the visibility passed when views fade out.
     */
    protected static final int PROGRESS_BAR_DELAY_LONG = 1000;
    protected static final int PROGRESS_BAR_DELAY_SHORT = 300;
    protected static final int PROGRESS_BAR_DELAY_NONE = 0;

    /**
     * Created in onCreate, so every helper that posts or removes progress-bar runnables needs
     * onCreate to have run first.
     */
    protected Handler pendingHandler;
    /**
     * Holds the show runnable that is still waiting on pendingHandler, so that hideProgressBar can
     * remove it; it is null once that runnable has run or been cancelled.
     */
    private Runnable pendingProgressBarRunnable;

    @Inject
    protected com.talteto.ixlmath.c.a_2 obveLinController;

    /**
     * Nothing in this class assigns this runnable a value; lightenAndHideProgressBar only removes
     * it from pendingHandler and sets it back to null.
     */
    protected Runnable pendingDimViewRunnable;
    /**
     * Full-screen overlay added by darkenAndShowProgressBar; undarkenAndHideProgressBar treats
     * null as nothing to remove.
     */
    private View dimView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pendingHandler = new Handler();
    }

    public void setupDevSettingsDialog(View logo) {
        // The long-press editor is only attached when isProductionSetting returns false; otherwise
        // the logo is left untouched.
        if (!com.talteto.ixlmath.settings.a_2.isProductionSetting()) {
            logo.setLongClickable(true);
            logo.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    android.support.v7.app.d_2.a_2 devSettingsDialogBuilder = new android.support.v7.app.d_2.a_2(LoginBaseActivity.this);
                    View devSettingsView = getLayoutInflater().inflate(R.layout.dialog_dev_settings, null);

                    TextView version = (TextView) devSettingsView.findViewById(R.id.dialog_dev_settings_version);
                    version.setText(sharedPreferencesHelper.getVersionName());

                    final EditText server = (EditText) devSettingsView.findViewById(R.id.dialog_dev_settings_server);
                    server.setText(sharedPreferencesHelper.getServer());
                    server.setSelectAllOnFocus(true);

                    final EditText httpPort = (EditText) devSettingsView.findViewById(R.id.dialog_dev_settings_base_port);
                    httpPort.setText(sharedPreferencesHelper.getBasePort());
                    httpPort.setSelectAllOnFocus(true);

                    final EditText httpsPort = (EditText) devSettingsView.findViewById(R.id.dialog_dev_settings_https_port);
                    httpsPort.setText(sharedPreferencesHelper.getHTTPSPort());
                    httpsPort.setSelectAllOnFocus(true);

                    TextView bitriseBuildNumberText = (TextView) devSettingsView.findViewById(R.id.dialog_dev_settings_bitrise_build_number);
                    bitriseBuildNumberText.setText(com.talteto.ixlmath.settings.a_2.getBitriseBuildInformation());

                    // Both buttons are given null listeners here and get their real handlers when
                    // the dialog is shown.
                    android.support.v7.app.d_2 tempDialog = devSettingsDialogBuilder
                            .setTitle(R.string.action_settings)
                            .setView(devSettingsView)
                            .setPositiveButton(android.R.string.ok, null)
                            .setNegativeButton(android.R.string.cancel, null)
                            .create();

                    final android.support.v7.app.d_2 settingsDialog = tempDialog;
                    // The buttons are fetched inside onShow, once the dialog is showing. OK hides
                    // the keyboard for the focused view, saves server, base port and HTTPS port as
                    // typed, then dismisses. Cancel hides the keyboard and cancels without saving.
                    settingsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            Button b = settingsDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                            b.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    com.talteto.ixlmath.g.e_2.hideKeyboard(LoginBaseActivity.this, settingsDialog.getCurrentFocus());
                                    sharedPreferencesHelper.setServer(server.getText().toString());
                                    sharedPreferencesHelper.setBasePort(httpPort.getText().toString());
                                    sharedPreferencesHelper.setHTTPSPort(httpsPort.getText().toString());
                                    settingsDialog.dismiss();
                                }
                            });
                            Button c = settingsDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                            c.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    com.talteto.ixlmath.g.e_2.hideKeyboard(LoginBaseActivity.this, settingsDialog.getCurrentFocus());
                                    settingsDialog.cancel();
                                }
                            });
                        }
                    });
                    // A touch outside the dialog does not close it, so edits are only saved or
                    // dropped through the two buttons.
                    settingsDialog.setCanceledOnTouchOutside(false);
                    settingsDialog.show();
                    return false;
                }
            });
        }
    }

    /**
     * Refreshes settings and grade trees for the current version name, then turns any stored
     * deep-link URL into a target. That target, or null, is handed to launchNavigation. The stored
     * URL is cleared when the chain terminates, whether it succeeded or failed.
     */
    protected g.f_2<com.talteto.ixlmath.b.a_2> prepareForNavigation() {
        // check if we are in a possible deep linking flow
        final String deepLinkingUrl = sharedPreferencesHelper.getDeepLinkingUrl();

        // The map that the refresh emits is never read; flatMap only makes the deep-link lookup
        // wait until the refresh has emitted.
        return loginNetworkController.refreshSettingsAndGradeTrees(sharedPreferencesHelper.getVersionName())
                .flatMap(new g.c.o<Map<com.talteto.ixlmath.c.a.p, com.talteto.ixlmath.c.a.g_2>, g.f_2<? extends com.talteto.ixlmath.b.a_2>>() {
                    @Override
                    public g.f_2<? extends com.talteto.ixlmath.b.a_2> call(Map<com.talteto.ixlmath.c.a.p, com.talteto.ixlmath.c.a.g_2> subjectsMap) {
                        // An empty stored URL skips the lookup and emits null, which
                        // launchNavigation treats as having no target.
                        if (deepLinkingUrl.length() == 0) {
                            return g.f_2.just(null);
                        }
                        // A failed translation is replaced by null, so navigation still launches
                        // and only the deep-link target is lost.
                        return rxApiService.translateUrlForDeepLinking(deepLinkingUrl, sharedPreferencesHelper.getIxlEdition())
                                .onErrorResumeNext(new g.c.o<Throwable, g.f_2<? extends com.talteto.ixlmath.b.a_2>>() {
                                    @Override
                                    public g.f_2<? extends com.talteto.ixlmath.b.a_2> call(Throwable throwable) {
                                        // something happened, continue without a deep linking target
                                        return g.f_2.just(null);
                                    }
                                });
                    }
                })
                .doOnNext(new g.c.b_2<com.talteto.ixlmath.b.a_2>() {
                    @Override
                    public void call(com.talteto.ixlmath.b.a_2 gotoTarget) {
                        launchNavigation(gotoTarget);
                    }
                })
                .doOnTerminate(new g.c.a_2() {
                    @Override
                    public void call() {
                        // in case we were navigating from deep linking, clear the deeplinking url to prevent re-triggering
                        sharedPreferencesHelper.clearDeepLinkingUrl();
                    }
                });
    }

    /**
     * Stops the spinner and opens NavigationActivity, passing whatever the target provides as
     * extras. A skillId of -1 or a gradeId of -1 means that id is absent. For example, skillId 42
     * whose skill has a grade and no category but has a unit produces gradeId from the skill's
     * grade, categoryId from the unit and skillId 42; the target's own gradeId is ignored in that
     * case.
     */
    private void launchNavigation(com.talteto.ixlmath.b.a_2 gotoTarget) {
        progressBar.stopSpinningAnimation();

        Intent i = new Intent(this, NavigationActivity.class);
        // start navigation in a fresh task, clearing the current one
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null target, as emitted when there is no deep link or it failed, opens navigation with
        // no extras.
        if (gotoTarget != null) {
            // navigate to given target
            long skillId = gotoTarget.getSkillId();
            long gradeId = gotoTarget.getGradeId();
            com.talteto.ixlmath.c.a.p subject = gotoTarget.getSubject();
            if (subject != null) {
                i.putExtra("subjectId", subject.getLongName());
            }
            // A skill id wins over a grade id. If getSkill returns null for it, no grade, category
            // or skill extra is added, and only subjectId may be present.
            if (skillId != -1) {
                // we got a skillId, we need to figure out grade and category from it if they exists
                com.talteto.ixlmath.c.a.l skill = obveLinController.getSkill(skillId);
                if (skill != null) {
                    i.putExtra("gradeId", skill.getGrade().getGradeId());
                    // The category id is preferred; the unit id fills the same categoryId extra
                    // only when the skill has no category.
                    if (skill.getCategory() != null) {
                        i.putExtra("categoryId", skill.getCategory().getId());
                    }
                    else if (skill.getUnit() != null) {
                        i.putExtra("categoryId", skill.getUnit().getId());
                    }
                    i.putExtra("skillId", skillId);
                }
            }
            else if (gradeId != -1) {
                // no skill id, but maybe a grade ID
                i.putExtra("gradeId", gradeId);
            }
        }
        startActivityCachingIntent(i);
        scaleOutUpIfFinishing();
    }

    /**
     * Every finish() call on this activity is routed through finishWithCachingIntent.
     */
    @Override
    public void finish() {
        finishWithCachingIntent();
    }

    /**
     * The views are disabled at once so they cannot be used during the delay. The progress bar
     * fades in only after delayMillis, and the views fade out at the same moment.
     */
    protected void crossFadeToShowProgressBar(final int delay, final ViewGroup... fadeOutViews) {
        for (ViewGroup v : fadeOutViews) {
            com.talteto.ixlmath.g.e_2.setViewEnabled(v, false);
        }

        showProgressBar(new Runnable() {
            @Override
            public void run() {
                // The delay picks the visibility passed to fadeOutView: PROGRESS_BAR_DELAY_NONE
                // passes View.VISIBLE, and any other delay, such as 300 or 1000, passes View.GONE.
                if (delay == PROGRESS_BAR_DELAY_NONE) {
                    for (ViewGroup v : fadeOutViews) {
                        com.talteto.ixlmath.g.e_2.fadeOutView(v, View.VISIBLE);
                    }
                } else {
                    for (ViewGroup v : fadeOutViews) {
                        com.talteto.ixlmath.g.e_2.fadeOutView(v, View.GONE);
                    }
                }
            }
        }, delay);
    }

    protected void showProgressBar(@Nullable final Runnable additionalRunnable, int delayMillis) {
        pendingProgressBarRunnable = new Runnable() {
            @Override
            public void run() {
                // Cleared first so that a hideProgressBar call after the bar has appeared finds
                // nothing pending to remove.
                pendingProgressBarRunnable = null;
                com.talteto.ixlmath.g.e_2.fadeInView(progressBar);
                // The extra work runs only after the progress bar starts fading in, so it is
                // cancelled together with the show.
                if (additionalRunnable != null) {
                    additionalRunnable.run();
                }
            }
        };
        // delayed so that hideProgressBar can cancel it if the work finishes first
        pendingHandler.postDelayed(pendingProgressBarRunnable, delayMillis);
    }

    /**
     * Disables the view and fades it to 30% opacity over 200 ms, then shows the progress bar with
     * no delay.
     */
    protected void dimAndShowProgressBar(ViewGroup enabledView) {
        com.talteto.ixlmath.g.e_2.setViewEnabled(enabledView, false);
        enabledView.animate().alpha(0.3f).setDuration(200);
        showProgressBar(null, 0);
    }

    /**
     * Undoes dimAndShowProgressBar: cancels any pending dim runnable, restores full opacity over
     * 200 ms and hides the progress bar.
     */
    protected void lightenAndHideProgressBar(final ViewGroup enabledView) {
        if (pendingDimViewRunnable != null) {
            pendingHandler.removeCallbacks(pendingDimViewRunnable);
            pendingDimViewRunnable = null;
        }
        enabledView.animate().alpha(1f).setDuration(200);
        // Re-enabling waits 200 ms, the length of the alpha animation, so the view cannot be used
        // while it is still faded.
        enabledView.postDelayed(new Runnable() {
            @Override
            public void run() {
                com.talteto.ixlmath.g.e_2.setViewEnabled(enabledView, true);
            }
        }, 200);
        hideProgressBar();
    }

    /**
     * Called with no arguments, enabledViews is an empty array, not null, so only the progress bar
     * is hidden. Each view passed is faded in and enabled only when its fade ends.
     */
    protected void hideProgressBar(final ViewGroup... enabledViews) {
        // remove any attempts to call the show progress bar if it is still pending
        pendingHandler.removeCallbacks(pendingProgressBarRunnable);
        pendingProgressBarRunnable = null;
        com.talteto.ixlmath.g.e_2.fadeOutView(progressBar);

        if (enabledViews != null) {
            // withEndAction exists from API 16 (JELLY_BEAN); older levels post the enable after
            // the fade's reported duration instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                for (final ViewGroup v : enabledViews) {
                    com.talteto.ixlmath.g.e_2.fadeInView(v).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            com.talteto.ixlmath.g.e_2.setViewEnabled(v, true);
                        }
                    });
                }
            } else {
                for (final ViewGroup v : enabledViews) {
                    long duration = com.talteto.ixlmath.g.e_2.fadeInView(v).getDuration();
                    // re-enable the viewgroup in the above duration
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            com.talteto.ixlmath.g.e_2.setViewEnabled(v, true);
                        }
                    }, duration);
                }
            }
        }
    }

    /**
     * Disables the view and lays a black full-screen overlay over android.R.id.content. The
     * overlay fades from 0 to 40% opacity over 200 ms while the progress bar shows with no delay.
     */
    protected void darkenAndShowProgressBar(final ViewGroup enabledView) {
        com.talteto.ixlmath.g.e_2.setViewEnabled(enabledView, false);

        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        dimView = new View(this);
        dimView.setBackgroundResource(R.color.black);
        dimView.setAlpha(0f);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.addView(dimView, params);
        dimView.animate().alpha(0.4f).setDuration(200);
        showProgressBar(null, 0);
    }

    /**
     * Fades the overlay out over 200 ms, then removes it, clears dimView and enables the view
     * again. The progress bar is hidden at once rather than after the fade.
     */
    protected void undarkenAndHideProgressBar(final ViewGroup enabledView) {
        if (dimView == null) {
            // already hidden or not yet shown
            return;
        }
        dimView.animate().alpha(0f).setDuration(200);
        enabledView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                content.removeView(dimView);
                dimView = null;
                com.talteto.ixlmath.g.e_2.setViewEnabled(enabledView, true);
            }
        }, 200);
        hideProgressBar();
    }

    /**
     * Maps a launch failure to user feedback. For an f.h, its code() picks the case. Any other
     * throwable goes through getCustomError and then handleUnknownError.
     */
    protected void handleGeneralLaunchingNetworkErrors(Throwable throwable,
                                                       int warningFrameLayoutResId,
                                                       boolean showWarningFragmentInsteadOfToast) {
        if (throwable instanceof f.h) {
            f.h httpException = (f.h) throwable;

            switch (httpException.code()) {
                // A 401 produces no message and no log here.
                case 401:
                    // Unauthorized: nothing to do here
                    break;
                case 503:
                    // Server maintenance
                    com.talteto.ixlmath.application.a.a_2 error = com.talteto.ixlmath.application.a.a_2.getServerMaintenanceError()
                            .initCause(throwable);
                    // A 503 ignores showWarningFragmentInsteadOfToast: OnboardingActivity gets a
                    // short toast reading "<message>. <sub-message>", and every other activity
                    // gets the warning fragment.
                    if (this instanceof OnboardingActivity) {
                        showToast(String.format("%s. %s", getString(error.getErrorMsgRes()), getString(error.getErrorSubMsgRes())),
                                Toast.LENGTH_SHORT);
                    } else {
                        loadWarningFragment(warningFrameLayoutResId, error);
                    }
                    break;
                // A 500 always shows a toast, whatever the flag says.
                case 500:
                    // Server Error
                    com.talteto.ixlmath.application.a.a_2 error2 = com.talteto.ixlmath.application.a.a_2.getGenericSomethingWrongError().initCause(throwable);
                    showToast(String.format("%s. %s", getString(error2.getErrorMsgRes()), getString(error2.getErrorSubMsgRes())),
                            Toast.LENGTH_SHORT);
                    break;
                // Any other status, such as 404, is reported as a no-connection error, which
                // handleUnknownError logs and then shows according to the flag.
                default:
                    handleUnknownError(com.talteto.ixlmath.application.a.a_2.getNoConnectionError().initCause(throwable), warningFrameLayoutResId, showWarningFragmentInsteadOfToast);
                    break;
            }
        } else {
            handleUnknownError(getCustomError(throwable), warningFrameLayoutResId, showWarningFragmentInsteadOfToast);
        }
    }

    public abstract void handleNavigationNetworkError(Throwable throwable, boolean showWarningFragmentInsteadOfToast);

    /**
     * Passes the error to logException first. It then shows either the warning fragment carrying
     * the error, or a fixed connectivity toast that does not use the error's own messages.
     */
    private void handleUnknownError(com.talteto.ixlmath.application.a.a_2 error,
                                    int warningFrameLayoutResId,
                                    boolean showWarningFragmentInsteadOfToast) {
        com.crashlytics.android.a_2.logException(error);
        if (showWarningFragmentInsteadOfToast) {
            loadWarningFragment(warningFrameLayoutResId, error);
        } else {
            showToast(R.string.connectivity_error_msg, Toast.LENGTH_SHORT);
        }
    }
}
