/*
 * CheckBoxPreference base that injects itself during construction. Each constructor calls the
 * superclass constructor, resolves the activity context through UiUtils, looks up that context's
 * ActivityComponent and calls the subclass's injectComponent. onBindViewHolder also allows
 * dividers above and below the row.
 */
package com.talteto.ixlmath.dagger.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.talteto.ixlmath.dagger.component.ActivityComponent;
import com.talteto.ixlmath.dagger.component.ActivityComponents;
import com.talteto.ixlmath.util.UiUtils;

public abstract class InjectingCheckBoxPreference extends CheckBoxPreference {

    public InjectingCheckBoxPreference(Context context) {
        super(context);
        // This runs inside the base constructor, before the subclass's field initializers and
        // constructor body, so an injected subclass field must have no initializer or it would be
        // overwritten after injection.
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    public InjectingCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    public InjectingCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    /**
     * The four-argument super constructor needs API 21; TargetApi only silences the lint check, so
     * this constructor must not be used below that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InjectingCheckBoxPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectComponent(ActivityComponents.getParentActivityComponent(UiUtils.getActivityContext(context)));
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedBelow(true);
        holder.setDividerAllowedAbove(true);
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);
}
