/*
 * Holds the RelativeLayout container of the activity_suggested_skills layout. It offers static
 * entry points to inflate that layout or to wrap a view already built from it. Each public
 * overload passes a null binding component to its deprecated counterpart, which calls
 * ViewDataBinding with the layout id, and bind also casts the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SuggestedSkillsActivityBinding extends ViewDataBinding {
    /**
     * Kept in a final field, so it is the same container for the holder's whole life.
     */
    @NonNull
    public final RelativeLayout suggestedSkillsContainer;

    protected SuggestedSkillsActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout suggestedSkillsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestedSkillsContainer = suggestedSkillsContainer;
    }

    @NonNull
    public static SuggestedSkillsActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A non-null root with attachToRoot false gives the view layout parameters from that
        // parent without adding it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SuggestedSkillsActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SuggestedSkillsActivityBinding>inflateInternal(inflater, R.layout.activity_suggested_skills, root, attachToRoot, component);
    }

    @NonNull
    public static SuggestedSkillsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SuggestedSkillsActivityBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // With no parent, the returned view is detached.
        return ViewDataBinding.<SuggestedSkillsActivityBinding>inflateInternal(inflater, R.layout.activity_suggested_skills, null, false, component);
    }

    public static SuggestedSkillsActivityBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SuggestedSkillsActivityBinding bind(@NonNull View view,
            Object component) {
        // Reuses the given view instead of inflating a new one.
        return (SuggestedSkillsActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_suggested_skills);
    }
}
