/*
 * Holds the ButtonWithTypeface of the warning_retry_button layout. It offers static ways to
 * inflate that layout or to wrap a view already inflated from it. The public inflate and bind
 * calls pass a null binding component to deprecated overloads, and those call ViewDataBinding with
 * the layout id. The class is abstract, so instances come from these calls rather than from a
 * constructor call.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;

public abstract class WarningRetryButtonBinding extends ViewDataBinding {
    @NonNull
    public final ButtonWithTypeface warningRetryButton;

    /**
     * Protected in an abstract class, so only a subclass can call it; it stores the button after
     * the required super call.
     */
    protected WarningRetryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonWithTypeface warningRetryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningRetryButton = warningRetryButton;
    }

    @NonNull
    public static WarningRetryButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot false keeps the view out of root while still using root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static WarningRetryButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WarningRetryButtonBinding>inflateInternal(inflater, R.layout.warning_retry_button, root, attachToRoot, component);
    }

    @NonNull
    public static WarningRetryButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WarningRetryButtonBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // With no parent, the inflated view is returned detached.
        return ViewDataBinding.<WarningRetryButtonBinding>inflateInternal(inflater, R.layout.warning_retry_button, null, false, component);
    }

    public static WarningRetryButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static WarningRetryButtonBinding bind(@NonNull View view, Object component) {
        // Wraps an existing view rather than inflating a new one.
        return (WarningRetryButtonBinding)ViewDataBinding.bind(component, view, R.layout.warning_retry_button);
    }
}
