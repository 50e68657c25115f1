/*
 * Creates an activity-level component at the start of onCreate and, once the superclass onCreate
 * returns, passes it to the subclass's injectComponent. getComponent returns that same field,
 * which stays null until onCreate runs.
 */
package com.talteto.ixlmath.dagger.base;

import android.os.Bundle;
import android.support.v7.app.e_2;

public abstract class InjectingFragmentActivity extends e_2
        implements com.talteto.ixlmath.a.a_2<com.talteto.ixlmath.dagger.a.a_2> {

    protected com.talteto.ixlmath.dagger.a.a_2 activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the component already exists if superclass setup calls
        // getComponent.
        activityComponent = com.talteto.ixlmath.dagger.a.b_2.createActivityComponent(this);
        super.onCreate(savedInstanceState);
        // call inject once the activity has been created
        injectComponent(activityComponent);
    }

    @Override
    public com.talteto.ixlmath.dagger.a.a_2 getComponent() { return activityComponent; }

    protected abstract void injectComponent(com.talteto.ixlmath.dagger.a.a_2 component);
}
