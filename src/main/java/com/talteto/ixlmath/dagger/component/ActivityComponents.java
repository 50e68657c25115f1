/*
 * Builds an activity's ActivityComponent and finds it again from any Context derived from that
 * activity. InjectingComponentActivity.onCreate calls createActivityComponent, and the view and
 * preference base classes call getParentActivityComponent from their constructors.
 */
package com.talteto.ixlmath.dagger.component;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AppCompatActivity;

import com.talteto.ixlmath.basecomponent.ComponentProvider;
import com.talteto.ixlmath.dagger.module.ActivityModule;

public class ActivityComponents {

    public static ActivityComponent createActivityComponent(AppCompatActivity activity) {
        // Each call wraps the activity in a new ActivityModule alongside the app component fetched
        // for that activity.
        return ActivityComponentImpl.builder()
                .iXLMathAppComponent(AppComponentHolder.getAppComponent(activity))
                .activityModule(new ActivityModule(activity))
                .build();
    }

    // Unwraps themed context wrappers until one provides an ActivityComponent.
    public static ActivityComponent getParentActivityComponent(Context baseContext) {
        // A provider whose component is not an ActivityComponent falls through to the unwrapping
        // below instead of failing.
        if (baseContext instanceof ComponentProvider) {
            Object component = ((ComponentProvider) baseContext).getComponent();
            if (component instanceof ActivityComponent) {
                return (ActivityComponent) component;
            }
        }

        // appcompat's ContextThemeWrapper does not extend the framework one, so each needs its own
        // check; a ContextThemeWrapper around an InjectingComponentActivity unwraps once and then
        // matches the provider check.
        if (baseContext instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return getParentActivityComponent(((androidx.appcompat.view.ContextThemeWrapper) baseContext).getBaseContext());
        }
        if (baseContext instanceof ContextThemeWrapper) {
            return getParentActivityComponent(((ContextThemeWrapper) baseContext).getBaseContext());
        }

        // Reached for null or for a plain ContextWrapper, which is not unwrapped.
        throw new IllegalArgumentException("Context does not hold an ActivityComponent");
    }
}
