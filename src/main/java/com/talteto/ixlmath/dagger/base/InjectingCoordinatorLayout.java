/*
 * CoordinatorLayout base whose constructors each look up the ActivityComponent from the view's
 * context and pass it to the subclass's injectComponent, so injected members are ready before
 * construction returns.
 */
package com.talteto.ixlmath.dagger.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.dagger.component.ActivityComponents;

public abstract class InjectingCoordinatorLayout extends CoordinatorLayout {

    public InjectingCoordinatorLayout(Context context) {
        super(context);
        // getContext() returns the context passed to super; if no ComponentProvider lies in its
        // theme-wrapper chain, the lookup throws IllegalArgumentException and construction fails.
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    public InjectingCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    public InjectingCoordinatorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);

}
