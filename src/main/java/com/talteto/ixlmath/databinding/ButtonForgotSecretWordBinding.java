/*
 * Inflates or binds the button_forgot_secret_word layout and exposes its single Button as
 * secretWordErrorForgot. The short inflate and bind overloads pass a null component on to the
 * deprecated overloads. Those hand R.layout.button_forgot_secret_word to the ViewDataBinding
 * helpers, and the concrete binding they produce fills the field through the protected
 * constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ButtonForgotSecretWordBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped for this layout and final afterwards,
     * so it always refers to the same Button instance.
     */
    @NonNull
    public final Button secretWordErrorForgot;

    protected ButtonForgotSecretWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button secretWordErrorForgot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secretWordErrorForgot = secretWordErrorForgot;
    }

    @NonNull
    public static ButtonForgotSecretWordBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The call with a null component goes to the deprecated overload, which inflates with the
        // given parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ButtonForgotSecretWordBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ButtonForgotSecretWordBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ButtonForgotSecretWordBinding>inflateInternal(inflater, R.layout.button_forgot_secret_word, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ButtonForgotSecretWordBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ButtonForgotSecretWordBinding>inflateInternal(inflater, R.layout.button_forgot_secret_word, null, false, component);
    }

    public static ButtonForgotSecretWordBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ButtonForgotSecretWordBinding bind(@NonNull View view,
        Object component) {
        // The base bind resolves the binding for this layout id on the given view; the cast
        // expects that binding to belong to this layout.
        return (ButtonForgotSecretWordBinding)bind(component, view, R.layout.button_forgot_secret_word);
    }
}
