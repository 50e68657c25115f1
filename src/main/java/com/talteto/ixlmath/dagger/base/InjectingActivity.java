/*
 * Base for dialog fragments (it extends BaseDialogFragment) that take their dependencies from the
 * enclosing ActivityComponent. onCreate runs the base setup first, then fetches the component and
 * passes it to the subclass's injectComponent; CrashlyticsMembersInjector fills crashlytics.
 */
package com.talteto.ixlmath.dagger.base;

import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.basecomponent.BaseDialogFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

import javax.inject.Inject;

public abstract class InjectingActivity extends BaseDialogFragment {

    @Inject
    protected FirebaseCrashlytics crashlytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent(getComponent(ActivityComponent.class));
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);

}
