/*
 * Holds the single Button from the spanish_button layout and provides static methods that inflate
 * that layout or bind an existing view to it, all going through ViewDataBinding with an optional
 * binding component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SpanishButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button esButton;
    /**
     * Subclasses pass in the button found in the layout; the final field keeps that same button
     * for the life of the binding.
     */
    protected SpanishButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
         , Button esButton
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esButton = esButton;
    }
    /**
     * The non-deprecated overloads call getDefaultComponent, ignore its result, and delegate with
     * a null component.
     */
    @NonNull
    public static SpanishButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SpanishButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.spanish_button, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, by way of the two-argument overload.
     */
    @NonNull
    public static SpanishButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static SpanishButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.spanish_button, null, false, component);
    }
    /**
     * Casts the binding that ViewDataBinding.bind returns for this layout to this type.
     */
    public static SpanishButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SpanishButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpanishButtonBinding)ViewDataBinding.bind(component, view, R.layout.spanish_button);
    }
}
