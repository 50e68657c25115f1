/*
 * Wraps the dialog_preference_title layout, whose one bound view is a typeface-aware title, and
 * offers static inflate and bind helpers for it. The helpers without a component pass null to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_preference_title.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class DialogPreferenceTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextViewWithTypeface preferenceDialogTitle;

    /**
     * Takes the title view already located in the hierarchy; a subclass is responsible for that
     * lookup.
     */
    protected DialogPreferenceTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewWithTypeface preferenceDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preferenceDialogTitle = preferenceDialogTitle;
    }

    /**
     * root supplies layout parameters, and the inflated view joins it only when attachToRoot is
     * true.
     */
    @NonNull
    public static DialogPreferenceTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the returned hierarchy is detached.
     */
    @NonNull
    public static DialogPreferenceTitleBinding  inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogPreferenceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPreferenceTitleBinding>inflateInternal(inflater, R.layout.dialog_preference_title, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogPreferenceTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPreferenceTitleBinding>inflateInternal(inflater, R.layout.dialog_preference_title, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches this binding type to a view inflated earlier from dialog_preference_title.
     */
    public static DialogPreferenceTitleBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogPreferenceTitleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The generic binding returned for R.layout.dialog_preference_title is cast to this type.
        return (DialogPreferenceTitleBinding)bind(bindingComponent, view, R.layout.dialog_preference_title);
    }
}
