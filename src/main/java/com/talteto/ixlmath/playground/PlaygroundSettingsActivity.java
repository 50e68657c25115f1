package com.talteto.ixlmath.playground;

import android.os.Bundle;

import com.talteto.ixlmath.dagger.base.InjectingComponentActivity;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

/**
 * Debug screen that holds the question generator playground's settings. The fragment reads the
 * activity's component for its own injection.
 */
public class PlaygroundSettingsActivity extends InjectingComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PlaygroundSettingsFragment())
                    .commit();
        }
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
}
