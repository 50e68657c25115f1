/*
 * Runs the content navigation screen: a ViewPager of subject pages fed by subjectPageAdapter, a
 * grade dropdown, and, on phones with several visible subjects, a subject dropdown in the action
 * bar. The current choice lives in selectedSubject and selectedGradeId. Intent extras, activity
 * results, dropdown clicks, bus events and restored state write these fields and then call
 * setPageToSelection to push them to the adapter, grade selector and pager, while a swipe updates
 * the selectors directly in onPageSelected. onCreateWithObveLin builds the action bar before the
 * pages, because setPageToSelection and setAllPagesToSelection do nothing until both
 * subjectPageAdapter and gradeSelector exist. Child screens are started with request codes whose
 * results are routed in onActivityResult. Switching sub-accounts runs a login observable whose
 * callbacks drive the secret word dialog and the progress overlay.
 */
package com.talteto.ixlmath.navigation.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.RichActionBarActivity;
import com.talteto.ixlmath.award.AwardsActivity;
import com.talteto.ixlmath.c.a.l;
import com.talteto.ixlmath.c.a.p;
import com.talteto.ixlmath.customcomponent.list.a.f_2;
import com.talteto.ixlmath.e.a.bd;
import com.talteto.ixlmath.e.a.bj;
import com.talteto.ixlmath.e.a.bq;
import com.talteto.ixlmath.e.a.g_2;
import com.talteto.ixlmath.e.a.j;
import com.talteto.ixlmath.e.a.n;
import com.talteto.ixlmath.f.i;
import com.talteto.ixlmath.g.o;
import com.talteto.ixlmath.g.w;
import com.talteto.ixlmath.login.SecretWordDialogFragment;
import com.talteto.ixlmath.navigation.adapter.e_2;
import com.talteto.ixlmath.navigation.c_2;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchSubjectDropdown;
import com.talteto.ixlmath.search.SkillSearchActivity;

import d.ae;

import f.h;

import g.m;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class NavigationActivity extends RichActionBarActivity implements ViewPager.f_2, SecretWordDialogFragment.a_2, com.talteto.ixlmath.login.requestinfo.a_2,
        com.talteto.ixlmath.navigation.a_2, b_2, c_2 {
    @Inject
    protected com.talteto.ixlmath.practice.webview.b_2 webViewCache;
    /**
     * Looks up subjects, grades, grade levels and skills for every selection step, and switches
     * caching of recently seen grades on and off around selection changes.
     */
    @Inject
    protected com.talteto.ixlmath.c.a_2 obveLinController;
    @Inject
    protected o networkUtil;
    /**
     * Filled by NavigationActivity$$ViewBinder and set back to null on unbind.
     */
    @BindView(R.id.navigation_main_view)
    protected ViewPager subjectViews;
    /**
     * Non-null while a secret word prompt is open or its login is in flight. processSubLogin sets
     * it to null for logins without a prompt, and the login error path uses that to tell the two
     * flows apart.
     */
    private SecretWordDialogFragment secretWordDialog;
    private long selectedGradeId;
    private p selectedSubject;
    private e_2 subjectPageAdapter;
    /**
     * Set from intent extras or a preview result, with -1 when the extra is absent; a value of -1
     * never opens practice in onCreateWithObveLin.
     */
    private long selectedSkillId;
    /**
     * Set from the categoryId extra, with -1 when the extra is absent, meaning no scroll.
     */
    private long navigateToCategoryId;
    /**
     * Handed over by skillLongPressed. It runs with the chosen skill only when the preview returns
     * result 501, and it is cleared after any request 500 result, so it fires at most once.
     */
    private g.c.b_2<l> setSkillAsSelectedAction;
    private static final String TAG = NavigationActivity.class.getSimpleName();
    private SwitchGradeDropDown gradeSelector;
    private SwitchSubjectDropdown subjectSelector;
    /**
     * True when onCreateWithObveLin found a known subjectId extra. It stops OnDefaultGradeUpdated
     * from replacing the deep-linked subject and grade with the stored defaults.
     */
    private boolean hadDeeplinkedValues = false;

    /**
     * Scroll events can come from RecyclerViews on more than one subject page. Only the page whose
     * adapter reports selectedSubject may move the grade nav bar, and a RecyclerView with no
     * adapter is ignored.
     */
    private boolean isScrollEventFromSelectedSubjectFragment(RecyclerView view) {
        com.talteto.ixlmath.navigation.adapter.a_2 adapter = (com.talteto.ixlmath.navigation.adapter.a_2) view.getAdapter();
        return adapter != null && adapter.getSubject() == selectedSubject;
    }

    /**
     * Shared through getOnScrollListener. Scrolling down (dy > 0) hides the grade nav bar.
     * Scrolling up shows it again only if shouldShowGradeNavBar allows, and dy == 0 changes
     * nothing.
     */
    private RecyclerView.n onScrollListener = new RecyclerView.n() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!isScrollEventFromSelectedSubjectFragment(recyclerView)) {
                return;
            }

            if (dy > 0) {
                hideGradeNavBar();
            } else if (dy < 0) {
                if (shouldShowGradeNavBar()) {
                    showGradeNavBar();
                }
            }
        }
    };

    @Override
    protected void onCreateWithObveLin(Bundle savedInstanceState) {
        super.onCreateWithObveLin(savedInstanceState);

        // Must be set before setting up the action bar
        selectedSubject = sharedPreferencesHelper.getDefaultSubject();
        selectedGradeId = obveLinController.getRecentSeenGradeIDForSubject(selectedSubject);
        // If the stored default subject no longer exists, the subject at position 0 is used
        // instead, and its grade is read again so subject and grade stay a matching pair.
        if (!obveLinController.doesSubjectExist(selectedSubject)) {
            selectedSubject = obveLinController.getSubjectByPosition(0);
            selectedGradeId = obveLinController.getRecentSeenGradeIDForSubject(selectedSubject);
        }

        bus.post(new bd());
        setupActionBar();

        initGoogleApiClient();
        setupSubjectPages();
        setupActionBarUpButton(false);
        // For a deep link, seen-grade caching is switched on only around this one
        // setPageToSelection call and then switched back off.
        hadDeeplinkedValues = getValuesFromIntent(getIntent());
        if (hadDeeplinkedValues) {
            obveLinController.setCacheSeenGrades(true);
        }
        setPageToSelection();
        if (hadDeeplinkedValues) {
            obveLinController.setCacheSeenGrades(false);
        }

        // Perform additional setup after the content is created
        webViewCache.preloadWebView(com.talteto.ixlmath.practice.webview.e_2.PRACTICE);
        // Opens practice directly for a deep-linked skill, tagged DEEPLINK, but only when the
        // controller knows the id.
        if (selectedSkillId != -1 && obveLinController.getSkill(selectedSkillId) != null) {
            onSkillSelected(obveLinController.getSkill(selectedSkillId), com.talteto.ixlmath.e.b.a_2.DEEPLINK);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Sets the suggested skills item once the menu exists. OnSkillScoreUpdated later calls the
        // same helper with actionbarMenu.
        updateSuggestedSkillsVisibility(menu);
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_navigation;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the pages they are hidden. The null check covers calls made before
        // setupSubjectPages has created the adapter.
        if (subjectPageAdapter != null) {
            subjectPageAdapter.onVisibilityChanged(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subjectPageAdapter != null) {
            subjectPageAdapter.onVisibilityChanged(true);
        }
    }

    /**
     * Picks which grade dropdown to use: the centered switcher in the layout when it exists and
     * more than one subject is visible, otherwise the one inside the custom action bar view. If
     * the support action bar is missing, the method returns early and gradeSelector stays null, so
     * later selection updates do nothing.
     */
    private void setupActionBar() {
        android.support.v7.app.a_2 actionBar = getSupportActionBar();
        if (actionBar == null) {
            Log.d(TAG, "setupActionBar - could not find action bar");
            return;
        }
        actionBar.show();
        setActionBarTitle("");
        View actionBarCustomView = setupActionBarCustomView(R.layout.navigation_action_bar_custom_view, new android.support.v7.app.a_2.a_3(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        View centeredSwitcher = findViewById(R.id.grade_nav_bar_switcher);
        if (centeredSwitcher != null && sharedPreferencesHelper.getVisibleSubjects().length > 1) {
            gradeSelector = (SwitchGradeDropDown) centeredSwitcher;
            gradeSelector.setCenterGradeDropdown(true);
            // Hides the action bar copy so that only the centered dropdown is shown.
            actionBarCustomView.findViewById(R.id.grade_switcher).setVisibility(View.GONE);
        } else {
            gradeSelector = (SwitchGradeDropDown) actionBarCustomView.findViewById(R.id.grade_switcher);
        }

        int numOfSubjects = sharedPreferencesHelper.getVisibleSubjects().length;
        gradeSelector.setGradeAdapter(new com.talteto.ixlmath.customcomponent.list.a.b_2(null, sharedPreferencesHelper, obveLinController, true));
        com.talteto.ixlmath.c.a.e_2 gradeLevel = obveLinController.getGradeLevelByGradeId(selectedGradeId, selectedSubject);
        gradeSelector.setSelectedSubjectAndGradeLevel(selectedSubject, gradeLevel);
        gradeSelector.setOnGradeItemClickedListener(this);

        // Phones with several subjects get a subject dropdown, since setupSubjectPages hides the
        // tab layout on phones, and grade entries switch to letter names.
        if (com.talteto.ixlmath.g.e_2.isPhone(NavigationActivity.this) && numOfSubjects > 1) {
            gradeSelector.setShouldDisplayLetterNames(true);
            subjectSelector = (SwitchSubjectDropdown) actionBarCustomView.findViewById(R.id.subject_switcher);
            subjectSelector.setVisibility(View.VISIBLE);
            subjectSelector.setSubjectAdapter(new f_2(sharedPreferencesHelper.getVisibleSubjects()));
            subjectSelector.setSubjectClickedListener(this);
        }
    }

    /**
     * Iterates through all subjects and sets up the appropriate grade and
     * subject header for that page
     */
    protected void setupSubjectPages() {
        // The adapter is created once and reused on later calls.
        if (subjectPageAdapter == null) {
            subjectPageAdapter = new e_2(this, obveLinController, getSupportFragmentManager());
        }

        subjectViews.setAdapter(subjectPageAdapter);
        //For phones or with only 1 subject, we don't need to show the tab layout which allows subject selection
        if (com.talteto.ixlmath.g.e_2.isPhone(this) || sharedPreferencesHelper.getVisibleSubjects().length <= 1) {
            hideTabLayout();
        } else {
            setupTabLayout(subjectViews, sharedPreferencesHelper.getVisibleSubjects().length);
            showTabLayout();
            // Keeps every other subject page alive. For example, 3 visible subjects give a limit
            // of 2, so all three pages stay created while tabs are switched.
            subjectViews.setOffscreenPageLimit(sharedPreferencesHelper.getVisibleSubjects().length - 1);
        }
        // Makes this activity receive onPageScrolled and onPageSelected.
        subjectViews.addOnPageChangeListener(this);
        setAllPagesToSelection();
    }

    /**
     * Retrieves intent data
     */
    private boolean getValuesFromIntent(Intent intent) {
        String subjectIdString = intent.getStringExtra("subjectId");
        if (subjectIdString != null && obveLinController.doesSubjectExist(p.fromStringRepresentation(subjectIdString))) {
            selectedSubject = p.fromStringRepresentation(subjectIdString);
            selectedGradeId = intent.getLongExtra("gradeId", obveLinController.getRecentSeenGradeIDForSubject(selectedSubject));
            selectedSkillId = intent.getLongExtra("skillId", -1);
            navigateToCategoryId = intent.getLongExtra("categoryId", -1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Falls back to the subject's lowest grade level when selectedGradeId matches none, for
     * example after restoring -1 from a bundle without gradeId.
     */
    protected com.talteto.ixlmath.c.a.e_2 getGradeLevel() {
        com.talteto.ixlmath.c.a.e_2 gradeLevel = obveLinController.getGradeLevelByGradeId(selectedGradeId, selectedSubject);
        return gradeLevel != null ? gradeLevel : obveLinController.getLowestGradeLevelInSubject(selectedSubject);
    }

    @Override
    public void onBackPressed() {
        // Clears the recently seen grades before leaving. When isActive is false, the back press
        // is dropped.
        if (isActive()) {
            obveLinController.clearRecentSeenGrades();
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("gradeId", selectedGradeId);
        // Stores the subject by getLongName, which onRestoreInstanceState turns back into a
        // subject with fromStringRepresentation.
        outState.putString("subjectId", selectedSubject.getLongName());
        outState.putLong("skillId", selectedSkillId);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key restores grade -1 (which getGradeLevel resolves to the lowest level), the
        // default subject, and skill -1.
        selectedGradeId = savedInstanceState.getLong("gradeId", -1);
        String subjectIdString = savedInstanceState.getString("subjectId");
        if (subjectIdString == null) {
            selectedSubject = sharedPreferencesHelper.getDefaultSubject();
        } else {
            selectedSubject = p.fromStringRepresentation(subjectIdString);
        }
        selectedSkillId = savedInstanceState.getLong("skillId", -1);
        // The adapter is used without a null check, so this relies on onCreateWithObveLin having
        // run setupSubjectPages.
        subjectPageAdapter.refresh();
        setPageToSelection();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws the pages for the new configuration, then hides and re-shows the tab layout.
        if (subjectPageAdapter != null) {
            subjectPageAdapter.refresh();
        }

        hideTabLayout();
        showTabLayout();

        // Android 7.0 and 7.1 need the grade dropdown window refreshed
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            gradeSelector.updateDropDownWindow();
        }
    }

    @Override
    public void onActionBarRegularAwardsSelected() {
        setActionbarEnabled(false);
        // Always uses the MATH grade. The event is posted only when a recent MATH grade exists.
        com.talteto.ixlmath.c.a.c_2 grade = obveLinController.getRecentSeenGradeForSubject(p.MATH);
        if (grade != null) {
            bus.post(new g_2(grade));
        }
        Intent intent = new Intent(this, AwardsActivity.class);
        intent.putExtra("gradeId", obveLinController.getRecentGradeLevelForSubject(p.MATH));
        // Request code 200 routes the awards result back through onActivityResult, where a
        // practice start is tagged AWARDS.
        startActivityForResult(intent, 200);
        slideUpNewFromBottom();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 200, 300, 100 and 600 share one result switch. Request 500 belongs to the
        // skill preview started by skillLongPressed.
        switch (requestCode) {
            case 200:
            case 300:
            case 100:
            case 600:
                switch (resultCode) {
                    case 200:
                        // Result 200 starts practice with the skill in the result data. The source
                        // is AWARDS for request 200, SEARCH for request 300, and CONTENT_NAV
                        // otherwise, so request 600 gives CONTENT_NAV.
                        com.talteto.ixlmath.navigation.e_2.startPracticeActivity(this,
                                data.getLongExtra("skillId", -1),
                                data.getBooleanExtra("myscriptEnabled", false),
                                data.getStringExtra("skillTitle"),
                                requestCode == 200 ? com.talteto.ixlmath.e.b.a_2.AWARDS :
                                        requestCode == 300 ? com.talteto.ixlmath.e.b.a_2.SEARCH :
                                                com.talteto.ixlmath.e.b.a_2.CONTENT_NAV);
                        // Update current grade/levels to whats in the grade selector
                    case 100:
                    // Result 200 falls through to here, so after practice starts, the returned
                    // subject and grade also update the pager. getValuesFromIntent changes fields
                    // only when the data carries a known subjectId; otherwise setPageToSelection
                    // just reapplies the current selection.
                    case 101:
                    case 300:
                        getValuesFromIntent(data);
                        setPageToSelection();
                        break;
                    case 301:
                        // Result 301 only redraws the pages and keeps the selection.
                        if (subjectPageAdapter != null) {
                            subjectPageAdapter.refresh();
                        }
                        break;
                    case 400:
                        // Result 400 with no skillId opens nothing.
                        if (!data.hasExtra("skillId")) {
                            break;
                        }
                        Intent intent = new Intent(this, AwardsActivity.class);
                        intent.putExtra("skillId", data.getLongExtra("skillId", -1));
                        // Reuses request code 200, so the awards result is handled by this same
                        // switch again.
                        startActivityForResult(intent, 200);
                        slideUpNewFromBottom();
                        break;
                }
                break;
            case 500:
                // Only result 501 runs the stored callback, and only when skillId resolves to a
                // known skill. selectedSkillId is overwritten even when the id is unknown or -1.
                if (resultCode == 501) {
                    l skill = null;
                    if (data != null) {
                        selectedSkillId = data.getLongExtra("skillId", -1);
                        skill = obveLinController.getSkill(selectedSkillId);
                    }
                    if (setSkillAsSelectedAction != null && skill != null) {
                        setSkillAsSelectedAction.call(skill);
                    }
                }
                // Dropped after every preview result, including a cancel.
                setSkillAsSelectedAction = null;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onSearchRequested() {
        // Starts the search under request code 300 and returns false, since the activity handles
        // the search itself.
        startActivityForResult(new Intent(this, SkillSearchActivity.class), 300);
        return false;
    }

    @Override
    public void onSecretWordSubmit(i newUser, String secretWord) {
        // The keyboard is hidden first so it does not stay over the progress overlay that follows.
        hideKeyboard(getCurrentFocus());

        // refresh login
        processLoginWithSecretWord(newUser, secretWord);
    }

    @Override
    public void onSecretWordRetry(i newUser) {
        // Builds a new dialog for the same sub-account.
        showSecretWordAlertDialog(newUser);
    }

    @Override
    public void onParentForgotSecretWord() {
        com.talteto.ixlmath.login.requestinfo.c_2 requestInfoDialog = new com.talteto.ixlmath.login.requestinfo.c_2();
        requestInfoDialog.show(getSupportFragmentManager(), com.talteto.ixlmath.login.requestinfo.c_2.class.getSimpleName());
    }

    @Override
    public void onChildForgotSecretWord() {
        com.talteto.ixlmath.login.requestinfo.b_2 requestInfoDialog = new com.talteto.ixlmath.login.requestinfo.b_2();
        requestInfoDialog.show(getSupportFragmentManager(), com.talteto.ixlmath.login.requestinfo.b_2.class.getSimpleName());
    }

    @Override
    public void onDialogDismiss() {
        // Re-enables the user and settings dropdown that processSubLogin disabled.
        com.talteto.ixlmath.g.e_2.setViewEnabled(switchUserAndSettingsDropDown, true);
    }


    /**
     * Process a sub account selection.
     */
    private void processSubLogin(i newUser) {
        // The user and settings dropdown stays disabled until onDialogDismiss runs.
        com.talteto.ixlmath.g.e_2.setViewEnabled(switchUserAndSettingsDropDown, false);

        // Accounts that need a secret word get the prompt first and log in on submit. Others log
        // in at once with a null secret word behind the progress overlay.
        if (newUser.isSecretWordRequired()) {
            showSecretWordAlertDialog(newUser);
        } else {
            showProgressBar();
            // Clearing the reference marks this as a login without a prompt, which the 401 branch
            // below depends on.
            secretWordDialog = null;
            processLoginWithSecretWord(newUser, null);
        }
    }

    private void showSecretWordAlertDialog(i newUser) {
        secretWordDialog = new SecretWordDialogFragment();
        secretWordDialog.setSubAccount(newUser);
        secretWordDialog.setSecretWordDialogListener(this);
        secretWordDialog.show(getSupportFragmentManager(), SecretWordDialogFragment.class.getSimpleName());
    }


    private void processLoginWithSecretWord(final i newUser, final String secretWord) {
        // Chains the sub-user login into a settings refresh. The subscription is added to
        // compositeSubscription.
        m refreshLoginSubscription =
                loginNetworkController.subUserLogin(newUser, secretWord)
                        .flatMap(new g.c.o<com.talteto.ixlmath.login.a.b_2, g.f_2<com.talteto.ixlmath.f.m>>() {
                            @Override
                            public g.f_2<com.talteto.ixlmath.f.m> call(com.talteto.ixlmath.login.a.b_2 refreshLoginResponse) {
                                // Writes the secret-word requirement from the server only for the
                                // entry with the same user id, and only when its flag differs from
                                // the local one.
                                for (i refreshedSubUser : (List<i>) w.safeGetList(refreshLoginResponse.getSubAccounts())) {
                                    if (refreshedSubUser.getUserId().equals(newUser.getUserId())
                                            && refreshedSubUser.isSecretWordRequired() != newUser.isSecretWordRequired()) {
                                        sharedPreferencesHelper.updateSubUserSecretWordRequirement(newUser,
                                                refreshedSubUser.isSecretWordRequired());
                                    }
                                }

                                // After a login from the dialog, the dialog closes and the overlay
                                // goes up for the settings refresh. Without a dialog,
                                // processSubLogin has already shown the overlay.
                                if (secretWordDialog != null) {
                                    secretWordDialog.dismiss();
                                    showProgressBar();
                                }

                                return loginNetworkController.refreshSettings();
                            }
                        })
                        .subscribe(new g.c.b_2<com.talteto.ixlmath.f.m>() {
                            @Override
                            public void call(com.talteto.ixlmath.f.m settings) {
                                // The extra event is posted only for logins that sent a secret
                                // word.
                                if (secretWord != null) {
                                    bus.post(new bj());
                                }
                                bus.post(new bd());
                                bus.post(new com.talteto.ixlmath.g.c_2.g_2());
                            }
                        }, new g.c.b_2<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hideProgressBar();

                                // On a 401 with no dialog open (the no-prompt path), the prompt
                                // opens and the account is marked as needing a secret word. With a
                                // dialog open, the dialog shows its invalid state. Any other error
                                // closes the dialog and shows a connectivity toast.
                                if (throwable instanceof h
                                        && ((h) throwable).code() == 401) {
                                    // Invalid secret word
                                    if (secretWordDialog == null) {
                                        showSecretWordAlertDialog(newUser);
                                        sharedPreferencesHelper.updateSubUserSecretWordRequirement(newUser, true);
                                    } else {
                                        secretWordDialog.onInvalidSecretWord();
                                    }
                                } else {
                                    if (secretWordDialog != null) {
                                        secretWordDialog.dismiss();
                                    }
                                    showToast(R.string.connectivity_error_msg, Toast.LENGTH_SHORT);
                                }
                            }
                        });
        compositeSubscription.add(refreshLoginSubscription);
    }

    /*** START BUS LISTENERS ***/
    @com.c.a.h
    public void OnDefaultGradeUpdated(com.talteto.ixlmath.g.c_2.a_2 subUserLoginEvent) {
        // Hides the overlay and the user dropdown. Unless the screen was deep-linked, it then
        // resets subject and grade to the stored defaults.
        updateActionBar();

        hideProgressBar();
        dismissUserAndSettingsDropdown();
        if (!hadDeeplinkedValues) {
            selectedSubject = sharedPreferencesHelper.getDefaultSubject();
            selectedGradeId = sharedPreferencesHelper.getDefaultGrade();
        }

        if (shouldShowGradeNavBar()) {
            showGradeNavBar();
        } else {
            hideGradeNavBar();
        }

        // All pages are updated first so the other subjects also get their grade levels, then the
        // current page is moved to the selection.
        setAllPagesToSelection();
        setPageToSelection();
    }

    @com.c.a.h
    public void OnSkillScoreUpdated(com.talteto.ixlmath.g.c_2.f_2 updateEvent) {
        if (subjectPageAdapter != null) {
            subjectPageAdapter.refresh();
        }
        // actionbarMenu may still be null, in which case the helper returns without change.
        updateSuggestedSkillsVisibility(actionbarMenu);
    }

    @com.c.a.h
    public void showGradeLevelsChanged(com.talteto.ixlmath.g.c_2.c_3 updateEvent) {
        gradeSelector.showGradeLevelsChanged(updateEvent);
    }
    /*** END BUS LISTENERS ***/

    public void hideProgressBar() {
        // The action bar and pages are re-enabled only when the fade back to full opacity ends,
        // which undoes showProgressBar.
        com.talteto.ixlmath.g.e_2.fadeOutView(progressBar);
        subjectViews.animate().alpha(1.0f).setDuration(com.talteto.ixlmath.g.e_2.FADE_ANIM_DURATION_DEFAULT).withEndAction(new Runnable() {
            @Override
            public void run() {
                setActionbarEnabled(true);
                com.talteto.ixlmath.g.e_2.setViewEnabled(subjectViews, true);
            }
        });
    }

    private BitmapDrawable resizeAndGetDrawableForDialog(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Scales to a fixed 80x80 without filtering, whatever the source aspect ratio.
        bitmap = Bitmap.createScaledBitmap(bitmap, 80, 80, false);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setAntiAlias(true);
        return drawable;
    }

    private void showProgressBar() {
        setActionbarEnabled(false);
        com.talteto.ixlmath.g.e_2.setViewEnabled(subjectViews, false);
        com.talteto.ixlmath.g.e_2.fadeInView(progressBar);
        // Pages are disabled first and then dimmed to 30% opacity.
        subjectViews.animate().alpha(0.3f).setDuration(com.talteto.ixlmath.g.e_2.FADE_ANIM_DURATION_DEFAULT);
    }


    @Override
    public void onLoginHelpNetworkRequestPrepared(g.f_2<ae> loginHelpResponseObservable,
                                                  final int successTitle,
                                                  final int successMessage,
                                                  final bq successEvent) {
        // On success, shows the given title and message, and posts successEvent when one is
        // supplied.
        compositeSubscription.add(
                loginHelpResponseObservable.subscribe(new g.c.b_2<ae>() {
                    @Override
                    public void call(ae responseBody) {
                        showSimpleDialog(successTitle, successMessage);
                        if (successEvent != null) {
                            bus.post(successEvent);
                        }
                    }
                }, new g.c.b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        com.talteto.ixlmath.login.requestinfo.a.a_2 loginHelpError = null;
                        if (throwable instanceof h) {
                            h httpException = (h) throwable;

                            // Only a 403 body is parsed for a specific title and message. For any
                            // other error, or a body that cannot be read, getCustomError supplies
                            // them.
                            if (httpException.code() == 403) {
                                try {
                                    loginHelpError = networkUtil.getErrorBodyAs(httpException, com.talteto.ixlmath.login.requestinfo.a.a_2.class);

                                } catch (IOException e) {
                                    Log.e(TAG, "Could not read login help error body", e);
                                }
                            }
                        }

                        String errorTitle;
                        String errorMsg;

                        if (loginHelpError != null) {
                            errorTitle = getString(loginHelpError.getErrorTitle());
                            errorMsg = getString(loginHelpError.getErrorMessage());
                        } else {
                            com.talteto.ixlmath.application.a.a_2 error = getCustomError(throwable);
                            errorTitle = getString(error.getErrorMsgRes());
                            errorMsg = getString(error.getErrorSubMsgRes());
                        }

                        com.talteto.ixlmath.g.e_2.showSimpleDialog(getSupportFragmentManager(), errorTitle, errorMsg);
                    }
                }));
    }

    private void showSimpleDialog(int errorTitle, int errorMessage) {
        com.talteto.ixlmath.g.e_2.showSimpleDialog(getSupportFragmentManager(), getString(errorTitle), getString(errorMessage));
    }

    /*********** OBVELIN **********/

    @Override
    public void onUserClicked(i user) {
        processSubLogin(user);
    }

    @Override
    public void onGradeClicked(long selectedGrade, p selectedSubject) {
        // Seen-grade caching is switched on before the new grade is applied. Unlike the deep-link
        // path in onCreateWithObveLin, it is not switched back off.
        obveLinController.setCacheSeenGrades(true);
        this.selectedGradeId = selectedGrade;
        this.selectedSubject = selectedSubject;
        setPageToSelection();
        dismissGradeDropdown();

        bus.post(new j(this.selectedSubject, getGradeString()));
    }

    @Override
    public void onSubjectClicked(p selectedSubject) {
        obveLinController.setCacheSeenGrades(true);
        this.selectedSubject = selectedSubject;
        // A new subject takes its own recently seen grade instead of keeping the old grade id.
        this.selectedGradeId = obveLinController.getRecentSeenGradeIDForSubject(this.selectedSubject);
        setPageToSelection();
        dismissSubjectDropdown();

        bus.post(new n(getGradeString(), this.selectedSubject));
    }

    private void setPageToSelection() {
        // Does nothing until both the adapter and the grade selector exist, and also when the
        // subject is unknown.
        if (subjectPageAdapter == null || gradeSelector == null) {
            return;
        }

        if (obveLinController.doesSubjectExist(selectedSubject)) {
            // Set current selections grade and gradelevel to match the visible content
            com.talteto.ixlmath.c.a.e_2 gradeLevel = getGradeLevel();
            subjectPageAdapter.updateSubjectGradeLevel(selectedSubject, gradeLevel);
            gradeSelector.setSelectedSubjectAndGradeLevel(selectedSubject, gradeLevel);
            refreshGradeSelectorX();
            com.crashlytics.android.a_2.log("Set content nav to subject " + selectedSubject + " and gradelevel " + gradeLevel);
            // The page change is animated only on non-phone devices.
            subjectViews.setCurrentItem(obveLinController.getPositionBySubject(selectedSubject), !com.talteto.ixlmath.g.e_2.isPhone(this));
            // Scroll to the requested category once, then clear it
            if (navigateToCategoryId != -1) {
                subjectPageAdapter.scrollToItemOnCurrentPage(navigateToCategoryId);
                navigateToCategoryId = -1;
            }
        }
    }

    /**
     * Sets all pages such as grade and gradelevel to that of whats
     * currently selected
     */
    private void setAllPagesToSelection() {
        // Each visible, existing subject gets its own recent grade level rather than the selected
        // one, so pages other than the current one keep their grades.
        if (subjectPageAdapter == null || gradeSelector == null) {
            return;
        }

        for (p subject : sharedPreferencesHelper.getVisibleSubjects()) {
            if (obveLinController.doesSubjectExist(subject)) {
                subjectPageAdapter.updateSubjectGradeLevel(subject);
                gradeSelector.setSelectedSubjectAndGradeLevel(subject, obveLinController.getRecentGradeLevelForSubject(subject));
            }
        }
    }

    protected void dismissGradeDropdown() {
        if (gradeSelector != null) {
            gradeSelector.hideDropDown();
        }
    }

    protected void dismissSubjectDropdown() {
        if (subjectSelector != null) {
            subjectSelector.hideDropDown();
        }
    }


    /*******************
     * ViewPager methods
     **/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Note: These values are needed to gradually shift the grade header view as a page is changed
        setGradeSelectorX(position, positionOffset);

        // On Kindle devices, the tab content description is updated only when the page has fully
        // settled, with an offset of exactly 0.
        if (positionOffset == 0.0f && com.talteto.ixlmath.g.e_2.isKindleDevice()) {
            setTabContentDescription(position, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // setTargetPosition runs before the early return below, so it is always called.
        setTargetPosition(position);

        // Stops before changing the subject when the current grade level has no info, unless the
        // current subject is SPANISH.
        if (obveLinController.getGradeLevelInfo(getGradeLevel()) == null &&
                selectedSubject != p.SPANISH) {
            return;
        }
        selectedSubject = obveLinController.getSubjectByPosition(position);
        // The grade is reset to the new subject's recently seen grade only when gradeSelector
        // exists.
        if (gradeSelector != null) {
            gradeSelector.setSelectedSubject(selectedSubject);
            selectedGradeId = obveLinController.getRecentSeenGradeIDForSubject(selectedSubject);
        }

        if (subjectSelector != null) {
            subjectSelector.setSelectedSubject(selectedSubject);
        }

        if (shouldShowGradeNavBar()) {
            showGradeNavBar();
        } else {
            hideGradeNavBar();
        }

        // The subject-change event is skipped while the app is starting in multi-window mode.
        if (!sharedPreferencesHelper.getStartingMultiWindowMode()) {
            bus.post(new n(getGradeString(), selectedSubject));
        }
    }

    @Override
    protected void injectComponent(com.talteto.ixlmath.dagger.a.a_2 component) {
        component.inject(this);
    }

    @Override
    public void skillSelected(l clickedSkill) {
        // Tagged CONTENT_NAV. The event then carries the grade string and subject.
        onSkillSelected(clickedSkill, com.talteto.ixlmath.e.b.a_2.CONTENT_NAV);
        bus.post(new com.talteto.ixlmath.e.a.m(getGradeString(), selectedSubject));
    }

    @Override
    public void skillLongPressed(l skill, g.c.b_2<l> newSetSkillAsSelectedAction) {
        // Stored for onActivityResult request 500. A second long press before the preview returns
        // replaces it.
        setSkillAsSelectedAction = newSetSkillAsSelectedAction;
        Intent intent = new Intent(this, SkillPreviewActivity.class);
        intent.putExtra("skillId", skill.getSkillId());
        startActivityForResult(intent, 500);
        overridePendingTransition(R.anim.quick_fade_in, R.anim.quick_fade_out);
    }

    private String getGradeString() {
        com.talteto.ixlmath.c.a.c_2 grade = obveLinController.getGrade(selectedGradeId, selectedSubject);
        // Returns the text "null" when no grade matches, so the events always get a string.
        return grade != null ? grade.getGradeStringForFabric() : "null";
    }

    public void onSkillSelected(l clickedSkill, com.talteto.ixlmath.e.b.a_2 source) {
        // Entries without a skill id are ignored
        if (clickedSkill.getSkillId() == null) {
            return;
        }
        // The id is recorded even for disabled skills, which only get a toast.
        selectedSkillId = clickedSkill.getSkillId();

        if (clickedSkill.isDisabled()) {
            showToast(R.string.navigation_skill_disabled_text, Toast.LENGTH_SHORT);
        } else {
            com.talteto.ixlmath.c.a.m scoreData = obveLinController.getSkillScoreData(selectedSkillId);
            // A score of exactly 100 calls increaseMastery before practice starts.
            if (scoreData != null && scoreData.getScore() == 100) {
                obveLinController.increaseMastery(selectedSkillId);
            }
            com.talteto.ixlmath.navigation.e_2.startPracticeActivity(this, selectedSkillId, clickedSkill.isMyScriptEnabled(),
                    clickedSkill.getFullName(), source);
        }
    }

    @Override
    protected boolean isPortraitOnly() {
        return getResources().getBoolean(R.bool.navigation_activity_portrait_only);
    }

    @Override
    protected com.talteto.ixlmath.e.b.a_2 getSourceForTracking() {
        return com.talteto.ixlmath.e.b.a_2.CONTENT_NAV;
    }

    public RecyclerView.n getOnScrollListener() {
        return onScrollListener;
    }

    private boolean shouldShowGradeNavBar() {
        // Hidden for SPANISH, and whenever one or no subjects are visible.
        return selectedSubject != p.SPANISH &&
                sharedPreferencesHelper.getVisibleSubjects().length > 1;
    }

    private void updateSuggestedSkillsVisibility(Menu menu) {
        if (menu == null) {
            return;
        }
        // Shown only when suggested skills exist and the account type equals 2. The menu must
        // already contain action_bar_suggested_skills.
        boolean visible = obveLinController.hasSuggestedSkills() && sharedPreferencesHelper.getAccountType() == 2;
        menu.findItem(R.id.action_bar_suggested_skills).setVisible(visible);
    }

}
