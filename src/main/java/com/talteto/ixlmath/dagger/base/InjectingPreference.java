/*
 * Preference base that injects itself in every constructor. It resolves the activity context with
 * UiUtils, looks up that activity's ActivityComponent and calls the subclass's injectComponent.
 * onBindViewHolder allows dividers on both sides of the row.
 */
package com.talteto.ixlmath.dagger.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.dagger.component.ActivityComponents;
import com.talteto.ixlmath.util.UiUtils;

public abstract class InjectingPreference extends Preference {

    public InjectingPreference(Context context) {
        super(context);
        // Called from the base constructor, so the subclass's constructor body has not run yet;
        // injectComponent may only store the injected values, not use subclass state.
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    public InjectingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    public InjectingPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    /**
     * The four-argument Preference constructor needs API 21; the annotation only suppresses the
     * lint warning.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InjectingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedAbove(true);
        holder.setDividerAllowedBelow(true);
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);
}
