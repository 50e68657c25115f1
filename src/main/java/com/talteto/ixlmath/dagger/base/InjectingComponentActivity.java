/*
 * Activity base that owns the ActivityComponent: onCreate builds it, getComponent exposes it
 * through ComponentProvider, and the subclass receives it through injectComponent.
 */
package com.talteto.ixlmath.dagger.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.android.Kiwi;
import com.talteto.ixlmath.basecomponent.ComponentProvider;
import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.dagger.component.ActivityComponents;

public abstract class InjectingComponentActivity extends AppCompatActivity implements ComponentProvider {

    protected ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Kiwi.onCreate(this, true);
        // Built before super.onCreate so anything created during that call that asks getComponent
        // gets a non-null component; before onCreate, getComponent returns null.
        activityComponent = ActivityComponents.createActivityComponent(this);
        super.onCreate(savedInstanceState);
        injectComponent(activityComponent);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);

}
