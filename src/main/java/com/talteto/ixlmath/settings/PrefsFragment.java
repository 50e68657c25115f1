package com.talteto.ixlmath.settings;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.base.f_2;
import com.talteto.ixlmath.e.i;
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreference;

import javax.inject.Inject;

import rx.Observable;

public class PrefsFragment extends f_2 {

    @Inject protected com.talteto.ixlmath.c.b_2 rxApiService;
    @Inject c_2 sharedPreferencesHelper;

    public static PrefsFragment newInstance() {
        return new PrefsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained fragment keeps its instance across configuration changes, so onCreate does
        // not run again on rotation and the preferences are not added a second time. The rotation
        // work is done in onConfigurationChanged instead.
        setRetainInstance(true);

        // Load the preferences for the account type
        int accountType = sharedPreferencesHelper.getAccountType();
        // Unknown account types fall through to the guest preferences. Only the parent type skips
        // preferences_shared and gets the Manage Accounts screen instead.
        switch (accountType) {
            case 2: // student
                addPreferencesFromResource(R.xml.preferences_student);
                addPreferencesFromResource(R.xml.preferences_shared);
                break;

            case 0: // teacher
                addPreferencesFromResource(R.xml.preferences_teacher);
                addPreferencesFromResource(R.xml.preferences_shared);
                break;

            case 12: // parent's sub account
                addPreferencesFromResource(R.xml.preferences_child);
                addPreferencesFromResource(R.xml.preferences_shared);
                break;

            case 11: // parent
                addPreferencesFromResource(R.xml.preferences_parent);
                // This has to run after preferences_parent is loaded, because it looks up the
                // Manage Accounts screen by key and calls a method on it straight away; if that
                // screen is absent, the lookup returns null and this throws.
                setupManageAccounts();
                break;

            case 4: // admin
                addPreferencesFromResource(R.xml.preferences_admin);
                addPreferencesFromResource(R.xml.preferences_shared);
                break;

            default:
                addPreferencesFromResource(R.xml.preferences_guest);
                break;
        }

        // Developer settings are only loaded outside of production
        if (!a_2.isProductionSetting()) {
            loadDevSettings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the "Manage Accounts" screen is still showing, set its toolbar up again
        PreferenceScreen manageAccountsPref =
                (PreferenceScreen) getPreferenceScreen().findPreference(getActivity().getString(R.string.settings_manage_accounts_screen_key));
        //noinspection deprecation
        if (manageAccountsPref != null && manageAccountsPref.getDialog() != null) {
            // The nested screen's dialog is null until that screen has been opened, so the toolbar
            // is only rebuilt when it is actually showing. setUpNestedScreen returns early if a
            // toolbar is already there, so calling it again here adds no second one.
            setUpNestedScreen(manageAccountsPref);
        }
    }

    @Override protected void injectComponent(com.talteto.ixlmath.dagger.a.a_2 component) {
        component.inject(this);
    }

    //region Account Management stuff

    private void setupManageAccounts() {
        final PreferenceScreen manageAccountsPref =
                (PreferenceScreen) getPreferenceScreen().findPreference(getActivity().getString(R.string.settings_manage_accounts_screen_key));
        manageAccountsPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                setUpNestedScreen(manageAccountsPref);
                return true;
            }
        });

        // Each non-parent sub-user gets its own UserInfoPreference inside Manage Accounts. An
        // empty list leaves the screen with no entries.
        for (i subUser : sharedPreferencesHelper.getSubUsers()) {
            if (!subUser.isParentUser()) { // Skip the parent's own account
                UserInfoPreference userPref = new UserInfoPreference(getActivity());
                userPref.setSubAccount(subUser);
                manageAccountsPref.addPreference(userPref);
            }
        }
    }

    //endregion

    //region Dev settings

    private void loadDevSettings() {
        // Debug preferences are added after the account preferences. The casts below assume each
        // key exists in this XML as an EditTextPreference; a missing key would throw on the first
        // call.
        addPreferencesFromResource(R.xml.preferences_debug);

        PreferenceScreen ps = getPreferenceScreen();
        EditTextPreference pref;
        pref = (EditTextPreference) ps.findPreference(getString(R.string.server_name_key));
        pref.setSummary(sharedPreferencesHelper.getServer());
        // The summary and the editable text both start from the stored helper value, not the
        // framework's default value.
        pref.setText(sharedPreferencesHelper.getServer());
        pref.getEditText().setSelectAllOnFocus(true);
        setPrefChangeListener(pref);

        pref = (EditTextPreference) ps.findPreference(getString(R.string.base_port_key));
        pref.setSummary(sharedPreferencesHelper.getBasePort());
        pref.setText(sharedPreferencesHelper.getBasePort());
        pref.getEditText().setSelectAllOnFocus(true);
        setPrefChangeListener(pref);

        pref = (EditTextPreference) ps.findPreference(getString(R.string.https_port_key));
        pref.setSummary(sharedPreferencesHelper.getHTTPSPort());
        pref.setText(sharedPreferencesHelper.getHTTPSPort());
        pref.getEditText().setSelectAllOnFocus(true);
        setPrefChangeListener(pref);

        // This entry is display only, so it gets no change listener.
        pref = (EditTextPreference) ps.findPreference(getString(R.string.settings_skill_build_version_key));
        pref.setSummary(String.valueOf(a_2.getMaxSkillBuildNumber()));
    }

    private void setPrefChangeListener(EditTextPreference pref) {
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning true lets the framework store the new value; the summary is updated
                // first so it shows the value just entered.
                preference.setSummary((CharSequence) newValue);
                return true;
            }
        });
    }

    //endregion

    //region Orientation change

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        disableScrollBar(view);
    }

    private void disableScrollBar(@NonNull View view) {
        ListView listView = (ListView) view.findViewById(android.R.id.list);
        if (listView != null) {
            listView.setVerticalScrollBarEnabled(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes the avatar grid layout, so open avatar pickers must scroll to the
        // selection again.
        updateAvatarScrollIfNeeded();
    }

    /**
     * Used to ensure that the avatar picker grid scrolls to the currently selected avatar for the user. This needs to be called when the device is
     * rotated so the grid can recalculate its vertical position.
     */
    private void updateAvatarScrollIfNeeded() {
        // Check parent preferences for the avatar picker
        Preference userInfoPreference = findPreference(getString(R.string.settings_user_info_preference_key));
        if (userInfoPreference instanceof UserInfoPreference) {
            ((UserInfoPreference) userInfoPreference).scrollAvatarDialogToSelection();
        }

        // Check the "Manage Accounts" category of preferences for any child accounts that might have avatar pickers

        Preference interestingPreference =
                getPreferenceScreen().findPreference(getActivity().getString(R.string.settings_manage_accounts_screen_key));

        if (interestingPreference instanceof PreferenceScreen) {
            PreferenceScreen preferenceScreen = (PreferenceScreen) interestingPreference;
            // The root adapter lists the nested screen's child preferences, which are the
            // sub-account entries added in setupManageAccounts.
            ListAdapter listAdapter = preferenceScreen.getRootAdapter();
            for (int i = 0; i < listAdapter.getCount(); i++) {
                Object obj = listAdapter.getItem(i);
                if (obj instanceof UserInfoPreference) {
                    ((UserInfoPreference) obj).scrollAvatarDialogToSelection();
                }
            }
        }
    }

    //endregion

    public interface ViewActions {
        void makeToast(String message, int duration);

        void dismissKeyboard(View... views);

        void handleNetworkError(Throwable error);

        <T> Observable.Transformer<T, T> addProgressBar(final ViewGroup parent);

        <T> Observable.Transformer<T, T> addProgressBarToMainScreen();
    }

    //region Miscellaneous

    /**
     * Enables or disables the user info and username preferences and, recursively, all preferences on the screen.
     *
     * @param enabled whether the settings should be enabled
     */
    public void setEnabledOnPreferences(boolean enabled) {
        Preference prefToDisableInFrag;

        // Disable/enable user info
        prefToDisableInFrag = findPreference(getActivity().getString(R.string.settings_user_info_preference_key));
        if (prefToDisableInFrag != null) {
            prefToDisableInFrag.setEnabled(enabled);
        }

        // Disable/enable the username stuff
        prefToDisableInFrag = findPreference(getActivity().getString(R.string.settings_username_preference_key));
        if (prefToDisableInFrag != null) {
            prefToDisableInFrag.setEnabled(enabled);
        }

        // Disable/enable all other preferences, recursively
        setEnabledOnPreferences(getPreferenceScreen(), enabled);
    }

    private void setEnabledOnPreferences(@NonNull PreferenceScreen preferenceScreen, boolean enabled) {
        // This recurses into nested PreferenceScreens so that entries inside Manage Accounts are
        // enabled or disabled too.
        for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
            Preference pref = preferenceScreen.getPreference(i);
            pref.setEnabled(enabled);
            if (pref instanceof PreferenceScreen) {
                setEnabledOnPreferences((PreferenceScreen) pref, enabled);
            }
        }
    }

    /**
     * Used by the "Manage Accounts" settings screen
     */
    public void setUpNestedScreen(final PreferenceScreen preferenceScreen) {
        final Dialog dialog = preferenceScreen.getDialog();
        // The dialog's list is the view that gets padded and whose LinearLayout ancestor receives
        // the toolbar.
        View preferencesView = dialog.findViewById(android.R.id.list);

        setNestedScreenPadding(preferencesView);

        // Walk up the ancestors of the list view until a LinearLayout is found; the toolbar is inserted at its top
        final LinearLayout listViewParent;
        View ancestor = preferencesView;

        // The climb ends at the first LinearLayout, or returns when a parent is not a View (the
        // top of the tree). The screen is then left without a toolbar.
        while (true) {
            if (ancestor instanceof LinearLayout) {
                listViewParent = (LinearLayout) ancestor;
                break;
            } else if (ancestor != null && ancestor.getParent() instanceof View) {
                ancestor = (View) ancestor.getParent();
            } else {
                // No LinearLayout ancestor, give up
                return;
            }
        }

        // Inflate the toolbar
        final Toolbar toolbar = (Toolbar) ((AppBarLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.custom_toolbar, listViewParent, false)) // inflate so we have something to findViewById() on
                .findViewById(R.id.appcompat_toolbar); // extract the ID

        // Detach from the existing tree as we're going to integrate it with our new ViewGroup
        ((ViewGroup) toolbar.getParent()).removeView(toolbar);

        // Insert the toolbar at the top of our container layout
        if (listViewParent.findViewById(R.id.appcompat_toolbar) != null) {
            // A toolbar is already there
            return;
        }
        // Index 0 puts the toolbar above the list. A view that still has a parent cannot be added
        // here, which is why it was detached from the inflated AppBarLayout first.
        listViewParent.addView(toolbar, 0);

        toolbar.setTitle(preferenceScreen.getTitle());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation button closes the nested screen's dialog and returns to the main
                // settings list.
                dialog.dismiss();
            }
        });
    }

    private void setNestedScreenPadding(@NonNull View view) {
        int padding = view.getContext().getResources().getDimensionPixelSize(R.dimen.settings_dialog_edit_text_margin_horizontal);
        // Only the horizontal padding comes from the dimension; top and bottom padding are set to
        // 0.
        view.setPadding(padding, 0, padding, 0);
    }

    //endregion
}
