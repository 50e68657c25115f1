/*
 * Builds the settings preference list for the signed-in user. In onCreate it picks which
 * preference XML resources to add from the account type stored in UserSettings, then appends debug
 * server entries outside production builds. Once the view exists it hides the list's vertical
 * scroll bar, and after a configuration change it scrolls the avatar picker back to its selection.
 * setEnabledOnPreferences lets a caller switch the user info and username entries, and every entry
 * on the screen, on or off together. injectComponent must fill sharedPreferencesHelper before
 * onCreate runs, because onCreate reads it immediately.
 */
package com.talteto.ixlmath.settings.preferences;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.base.InjectingBaseActivity;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.BuildSettings;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.custompreferences.DebugPreference;
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreference;
import com.talteto.ixlmath.usermodel.UserProfile;

import javax.inject.Inject;

import rx.Observable;

@SuppressWarnings("WeakerAccess")
public class PreferencesFragment
        extends InjectingBaseActivity {

    /**
     * Assigned by PreferencesFragment_MembersInjector when injectComponent runs.
     */
    @Inject protected ApiRepository rxApiService;
    /**
     * Supplies the account type, custom domain and debug server values read in onCreate and
     * loadDevSettings; null until injection has happened.
     */
    @Inject UserSettings sharedPreferencesHelper;

    /**
     * Contract for a host offering toasts, network error handling, keyboard dismissal and RxJava
     * transformers that add a progress bar to a given view group or the main screen.
     */
    public interface FragmentHostCallbacks {
        void makeToast(String message, int duration);

        void handleNetworkError(Throwable error);

        void dismissKeyboard(View... viewGroups);

        <T> Observable.Transformer addProgressBar(ViewGroup viewGroup);

        <T> Observable.Transformer addProgressBarToMainScreen();
    }

    /**
     * Looks up R.id.recycler_view under the given root; if the layout has no such view, the method
     * does nothing.
     */
    private void disableScrollBar(View view) {
        RecyclerView scrollBarView = view.findViewById(R.id.recycler_view);
        if (scrollBarView != null) {
            scrollBarView.setVerticalScrollBarEnabled(false);
        }
    }

    /**
     * Appends the debug XML after the entries onCreate already added. It fills each server entry's
     * summary and default value from the stored settings, so the current server, base port and
     * HTTPS port are shown. Each lookup is cast to DebugPreference, so every key must name a
     * DebugPreference in preferences_debug.
     */
    private void loadDevSettings() {
        addPreferencesFromResource(R.xml.preferences_debug);
        PreferenceScreen screen = getPreferenceScreen();

        DebugPreference serverNamePref = (DebugPreference) screen.findPreference(getString(R.string.server_name_key));
        serverNamePref.setSummary(sharedPreferencesHelper.getServer());
        serverNamePref.setDefaultValue(sharedPreferencesHelper.getServer());

        DebugPreference serverPortPre = (DebugPreference) screen.findPreference(getString(R.string.base_port_key));
        serverPortPre.setSummary(sharedPreferencesHelper.getBasePort());
        serverPortPre.setDefaultValue(sharedPreferencesHelper.getBasePort());

        DebugPreference httpsPortPre = (DebugPreference) screen.findPreference(getString(R.string.https_port_key));
        httpsPortPre.setSummary(sharedPreferencesHelper.getHTTPSPort());
        httpsPortPre.setDefaultValue(sharedPreferencesHelper.getHTTPSPort());

        DebugPreference skillBuildVersionPre = (DebugPreference) screen.findPreference(
                getString(R.string.settings_skill_build_version_key));
        // The skill build entry gets only a summary, the maximum skill build number as text, and
        // no default value.
        skillBuildVersionPre.setSummary(String.valueOf(BuildSettings.getMaxSkillBuildNumber()));
    }

    public static PreferencesFragment newInstance() {
        return new PreferencesFragment();
    }

    /**
     * Nothing happens here; the XML resources are added in onCreate.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    /**
     * The instanceof check also rejects a null lookup, so layouts without a user info entry, or
     * with a different Preference type under that key, are skipped.
     */
    private void updateAvatarScrollIfNeeded() {
        Preference avatarPreference = findPreference(getString(R.string.settings_user_info_preference_key));
        if (avatarPreference instanceof UserInfoPreference) {
            ((UserInfoPreference) avatarPreference).scrollAvatarDialogToSelection();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has applied the new configuration, then scrolls the avatar
        // dialog back to the current selection.
        updateAvatarScrollIfNeeded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        // Every case adds one account-specific XML. Instructor, admin, student and child accounts
        // also append preferences_shared afterwards, while parent and unrecognised types do not.
        switch (sharedPreferencesHelper.getAccountType()) {
            case UserProfile.INSTRUCTOR_ACCOUNT:
                addPreferencesFromResource(R.xml.preferences_teacher);
                addPreferencesFromResource(R.xml.preferences_shared);
                break;
            case UserProfile.ADMIN_ACCOUNT:
                addPreferencesFromResource(R.xml.preferences_admin);
                addPreferencesFromResource(R.xml.preferences_shared);
                break;
            case UserProfile.PARENT_ACCOUNT:
                addPreferencesFromResource(R.xml.preferences_parent);
                break;
            case UserProfile.STUDENT_ACCOUNT:
                // For a student, an empty custom domain selects the bulk layout; any non-empty
                // domain selects the site layout.
                if (sharedPreferencesHelper.getCustomDomain().isEmpty()) {
                    addPreferencesFromResource(R.xml.preferences_student_bulk);
                } else {
                    addPreferencesFromResource(R.xml.preferences_student_site);
                }
                addPreferencesFromResource(R.xml.preferences_shared);
                break;
            case UserProfile.CHILD_ACCOUNT:
                addPreferencesFromResource(R.xml.preferences_child);
                addPreferencesFromResource(R.xml.preferences_shared);
                break;
            default:
                addPreferencesFromResource(R.xml.preferences_default);
                break;
        }

        // Debug entries are added last, so they sit at the end of the list; production builds
        // never add them.
        if (!BuildSettings.isProductionSetting()) {
            loadDevSettings();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass has created the view, so the recycler view can be found
        // inside it.
        disableScrollBar(view);
    }

    /**
     * Looks up the user info and username entries by key and sets them, skipping any that are
     * absent. It then walks the whole screen and gives every entry the same flag.
     */
    public void setEnabledOnPreferences(boolean isEnabled) {
        Preference mUserInfo = findPreference(getActivity().getString(R.string.settings_user_info_preference_key));
        if (mUserInfo != null) {
            mUserInfo.setEnabled(isEnabled);
        }
        Preference mUserName = findPreference(getActivity().getString(R.string.settings_username_preference_key));
        if (mUserName != null) {
            mUserName.setEnabled(isEnabled);
        }
        setEnabledOnPreferences(this.getPreferenceScreen(), isEnabled);
    }

    /**
     * Depth-first pass in which each child is set to the flag. Only children that are themselves
     * PreferenceScreen instances are descended into; any other group has just its own flag set.
     */
    private void setEnabledOnPreferences(PreferenceScreen a_preferenceScreen, boolean a_isEnabled) {
        for (int i = 0; i < a_preferenceScreen.getPreferenceCount(); ++i) {
            Preference p = a_preferenceScreen.getPreference(i);
            p.setEnabled(a_isEnabled);
            if (p instanceof PreferenceScreen) {
                this.setEnabledOnPreferences((PreferenceScreen) p, a_isEnabled);
            }
        }
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        // Passes this instance to the activity component, which assigns rxApiService and
        // sharedPreferencesHelper.
        activityComponent.inject(this);
    }
}
