package com.talteto.ixlmath.testing

import androidx.appcompat.app.AppCompatActivity
import com.talteto.ixlmath.basecomponent.ComponentProvider
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.dagger.component.ActivityComponents

/**
 * For tests: a plain host activity holding the app's activity component, for the dialogs of screens that the licence
 * check finishes before they are built.
 */
class ComponentHost : AppCompatActivity(), ComponentProvider {
    private val activityComponent: ActivityComponent by lazy { ActivityComponents.createActivityComponent(this) }
    override fun getComponent(): Any = activityComponent
}
