/*
 * Holds the username, email and custom-domain views of the password-request input layout, together
 * with an OnTouchViewModel. It offers static ways to inflate view_request_password_input_fields or
 * to wrap a view already built from it. Public inflate and bind calls pass a null binding
 * component to deprecated overloads, which call ViewDataBinding with that layout id. A concrete
 * subclass implements setOnTouchViewModel, and getOnTouchViewModel returns mOnTouchViewModel,
 * which stays null until assigned.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

public abstract class RequestPasswordInputFieldsBinding extends ViewDataBinding {
    @NonNull
    public final TextView requestInfoCustomDomainField;
    @NonNull
    public final TextInputEditText requestInfoEmailField;
    /**
     * The email layout is typed as TextInputLayoutWithCustomError, unlike the plain
     * TextInputLayout of the username field.
     */
    @NonNull
    public final TextInputLayoutWithCustomError requestInfoEmailLayout;
    @NonNull
    public final TextInputEditText requestInfoUsernameField;
    @NonNull
    public final TextInputLayout requestInfoUsernameLayout;
    /**
     * Protected so that a subclass setter can store into it; getOnTouchViewModel reads it back
     * unchanged.
     */
    protected OnTouchViewModel mOnTouchViewModel;

    /**
     * Java requires the super call to come first; the views are then stored in final fields that
     * never change.
     */
    protected RequestPasswordInputFieldsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView requestInfoCustomDomainField,
            TextInputEditText requestInfoEmailField,
            TextInputLayoutWithCustomError requestInfoEmailLayout,
            TextInputEditText requestInfoUsernameField,
            TextInputLayout requestInfoUsernameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestInfoCustomDomainField = requestInfoCustomDomainField;
        this.requestInfoEmailField = requestInfoEmailField;
        this.requestInfoEmailLayout = requestInfoEmailLayout;
        this.requestInfoUsernameField = requestInfoUsernameField;
        this.requestInfoUsernameLayout = requestInfoUsernameLayout;
    }

    @NonNull
    public static RequestPasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A non-null root with attachToRoot false sizes the view for that parent without adding
        // it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static RequestPasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RequestPasswordInputFieldsBinding>inflateInternal(inflater, R.layout.view_request_password_input_fields, root, attachToRoot, component);
    }

    @NonNull
    public static RequestPasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static RequestPasswordInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // With no parent, the view is built detached.
        return ViewDataBinding.<RequestPasswordInputFieldsBinding>inflateInternal(inflater, R.layout.view_request_password_input_fields, null, false, component);
    }

    public static RequestPasswordInputFieldsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RequestPasswordInputFieldsBinding bind(@NonNull View view,
            Object component) {
        // Wraps a view already inflated from this layout.
        return (RequestPasswordInputFieldsBinding)ViewDataBinding.bind(component, view, R.layout.view_request_password_input_fields);
    }

    /**
     * Abstract, so the property-change and rebind behaviour belongs to the concrete subclass.
     */
    public abstract void setOnTouchViewModel(OnTouchViewModel onTouchViewModel);

    public OnTouchViewModel getOnTouchViewModel() {
        return mOnTouchViewModel;
    }
}
