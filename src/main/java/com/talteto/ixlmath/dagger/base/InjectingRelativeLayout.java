/*
 * RelativeLayout base whose four constructors each fetch the ActivityComponent from the view's
 * context and pass it to the subclass's injectComponent.
 */
package com.talteto.ixlmath.dagger.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.dagger.component.ActivityComponents;

public abstract class InjectingRelativeLayout extends RelativeLayout {

    public InjectingRelativeLayout(Context context) {
        super(context);
        // getContext() is the context given to super; a context chain without a ComponentProvider
        // makes the lookup throw, so the view cannot be built outside such a context.
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    public InjectingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    public InjectingRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    /**
     * The four-argument RelativeLayout constructor requires API 21; TargetApi only silences lint,
     * so callers below that level must use the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InjectingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);
}
