/*
 * Abstract base for checkbox preferences that are not persisted, giving subclasses the host's
 * callbacks, the user settings and the API repository. Every constructor runs init, which requires
 * the host activity to implement FragmentHostCallbacks, turns persistence off and then calls
 * onCreate.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.talteto.ixlmath.dagger.base.InjectingCheckBoxPreference;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment;
import com.talteto.ixlmath.util.UiUtils;

import javax.inject.Inject;

public abstract class BaseCheckBoxPreference extends InjectingCheckBoxPreference {
    private PreferencesFragment.FragmentHostCallbacks callback;

    @Inject UserSettings sharedPreferencesHelper;
    @Inject ApiRepository rxApiService;

    public BaseCheckBoxPreference(Context context) {
        super(context);
        init();
    }

    public BaseCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Dereferences no injected field, but onCreate may, so injection must be done by the time the
     * superclass constructor returns.
     */
    private void init() {
        final Context activityContext = UiUtils.getActivityContext(getContext());
        if (activityContext instanceof PreferencesFragment.FragmentHostCallbacks) {
            callback = (PreferencesFragment.FragmentHostCallbacks) activityContext;
        } else {
            throw new IllegalStateException(activityContext
                    .toString() + " must implement " + PreferencesFragment.FragmentHostCallbacks.class.getSimpleName());
        }
        setPersistent(false);
        // Runs inside the constructor, before the subclass's own field initializers, so subclass
        // fields with initializers are not yet set here.
        onCreate();
    }

    protected abstract void onCreate();

    protected PreferencesFragment.FragmentHostCallbacks getCallback() {
        return callback;
    }

    protected UserSettings getSharedPreferencesHelper() {
        return sharedPreferencesHelper;
    }

    protected ApiRepository getApiService() {
        return rxApiService;
    }
}
