/*
 * Preference-fragment base that, after ComponentPreferenceFragment.onCreate, looks up the
 * ActivityComponent and passes it to the subclass's injectComponent, so injected members are
 * usable only from then on.
 */
package com.talteto.ixlmath.dagger.base;

import android.os.Bundle;

import com.talteto.ixlmath.basecomponent.ComponentPreferenceFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

public abstract class InjectingBaseActivity extends ComponentPreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent(getComponent(ActivityComponent.class));
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);

}
