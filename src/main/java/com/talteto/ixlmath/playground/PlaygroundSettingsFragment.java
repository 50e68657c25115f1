/*
 * Builds a settings screen from the playground_settings XML. Three connection values, the server,
 * base port and HTTPS port, come from UserSettings and are shown as disabled, read-only summaries.
 * The playground URL and a list whose choices come from the app's math asset files stay editable;
 * they take their summaries from the default SharedPreferences and refresh them through a shared
 * change listener. Setup happens once in onCreate, after the preference screen has been loaded.
 */
package com.talteto.ixlmath.playground;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.base.InjectingBaseActivity;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.settings.UserSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaygroundSettingsFragment extends InjectingBaseActivity {

    /**
     * Read in onCreate for the three disabled connection summaries, so it must be injected by
     * then; injectComponent is where it gets supplied.
     */
    @Inject
    protected UserSettings sharedPreferencesHelper;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Loads the preference hierarchy that onCreate later searches by key.
        addPreferencesFromResource(R.xml.playground_settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Everything below uses the preference screen and sharedPreferencesHelper, so both must
        // exist once super.onCreate returns; each findPreference must find its key with the cast
        // type, or a NullPointerException or ClassCastException ends onCreate.
        PreferenceGroup preferenceGroup = getPreferenceScreen();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        final EditTextPreference serverPreference = (EditTextPreference) preferenceGroup.findPreference(getString(R.string.server_name_key));
        serverPreference.setSummary(sharedPreferencesHelper.getServer());
        // Disabled so the value cannot be edited from this screen; the summary only displays it.
        serverPreference.setEnabled(false);

        final EditTextPreference portPreference = (EditTextPreference) preferenceGroup.findPreference(getString(R.string.base_port_key));
        portPreference.setSummary(sharedPreferencesHelper.getBasePort());
        portPreference.setEnabled(false);

        final EditTextPreference httpsPreference = (EditTextPreference) preferenceGroup.findPreference(getString(R.string.https_port_key));
        httpsPreference.setSummary(sharedPreferencesHelper.getHTTPSPort());
        httpsPreference.setEnabled(false);

        final EditTextPreference playgroundUrlPreference = (EditTextPreference) preferenceGroup.findPreference(getString(R.string.playground_url_key));
        // Falls back to an empty summary when no URL was ever saved.
        playgroundUrlPreference.setSummary(sharedPreferences.getString(getString(R.string.playground_url_key), ""));
        setPrefChangeListener(playgroundUrlPreference);

        final ListPreference myScriptPreference = (ListPreference) preferenceGroup.findPreference(getString(R.string.myscript_setting_key));
        myScriptPreference.setSummary(sharedPreferences.getString(getString(R.string.myscript_setting_key), ""));
        setPrefChangeListener(myScriptPreference);

        try {
            List<String> mathFiles = new ArrayList<>();
            // Each asset name must contain a '.', because it is cut at the first one, e.g.
            // "a.b.js" gives "a".
            for (String mathFile : getActivity().getAssets().list("resources/math")) {
                String file = mathFile.substring(0, mathFile.indexOf('.'));
                if (!file.equals("math-ak") && !file.equals("math-grm-atk")) {
                    mathFiles.add(file);
                }
            }
            // Both are inserted at index 0, this one first, so the final list begins default,
            // none, then the asset names in listing order.
            mathFiles.add(0, "none");
            mathFiles.add(0, "default");
            // Entries double as values, so the stored preference is the same text the user sees.
            CharSequence[] entries = mathFiles.toArray(new CharSequence[mathFiles.size()]);
            myScriptPreference.setEntries(entries);
            myScriptPreference.setEntryValues(entries);
        } catch (IOException e) {
            // On failure only the stack trace is printed, and the list's entries stay as they
            // were.
            e.printStackTrace();
        }

    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Shared by the URL and the math-list preferences despite the parameter name; the cast to
     * CharSequence holds for the String value both types report.
     */
    private void setPrefChangeListener(DialogPreference playgroundUrlPreference) {
        playgroundUrlPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                preference.setSummary((CharSequence) newValue);
                // Returning true accepts the change so it gets saved; false would discard it.
                return true;
            }
        });
    }

}
