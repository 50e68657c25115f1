/*
 * AppCompatImageView base whose constructors each look up the ActivityComponent from the view's
 * context and hand it to the subclass's injectComponent.
 */
package com.talteto.ixlmath.dagger.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.dagger.component.ActivityComponents;

public abstract class InjectingImageView extends AppCompatImageView {

    public InjectingImageView(Context context) {
        super(context);
        // Injection happens during construction, before the view is attached or measured; subclass
        // field initializers run afterwards and must not reset injected fields.
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    public InjectingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    public InjectingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectComponent(ActivityComponents.getParentActivityComponent(getContext()));
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);
}
