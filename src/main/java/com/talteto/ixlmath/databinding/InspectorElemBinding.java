/*
 * Base binding for the view_inspector_elem layout, exposing its re-earn button, spinner and token
 * name field. It also holds the TokenInspectorViewHolder that a subclass stores through setHolder.
 * The inflate overloads end in inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind with it. Each returns the concrete binding cast to this type, and only the
 * deprecated overloads take a component argument.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.adapter.TokenInspectorViewHolder;

public abstract class InspectorElemBinding extends ViewDataBinding {

    @NonNull
    public final Button inspectorReearnButton;

    @NonNull
    public final Spinner inspectorSpinner;

    @NonNull
    public final EditText tokenName;

    /**
     * Stays null until setHolder is called; getHolder returns whatever the subclass stored.
     */
    protected TokenInspectorViewHolder mHolder;

    protected InspectorElemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button inspectorReearnButton, Spinner inspectorSpinner, EditText tokenName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inspectorReearnButton = inspectorReearnButton;
        this.inspectorSpinner = inspectorSpinner;
        this.tokenName = tokenName;
    }

    /**
     * Abstract so the concrete binding can both store the holder and schedule a rebind for it.
     */
    public abstract void setHolder(TokenInspectorViewHolder newVal);

    public TokenInspectorViewHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static InspectorElemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but unused; null is passed as the component instead.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static InspectorElemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated view is returned detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static InspectorElemBinding inflate(@NonNull LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates view_inspector_elem, attaching it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<InspectorElemBinding>inflateInternal(inflater,
                R.layout.view_inspector_elem, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InspectorElemBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Same as above, with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<InspectorElemBinding>inflateInternal(inflater,
                R.layout.view_inspector_elem, null, false, component);
    }

    public static InspectorElemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static InspectorElemBinding bind(@NonNull View view, Object component) {
        // The view must come from view_inspector_elem for the cast to this type to hold.
        return (InspectorElemBinding) bind(component, view, R.layout.view_inspector_elem);
    }
}
