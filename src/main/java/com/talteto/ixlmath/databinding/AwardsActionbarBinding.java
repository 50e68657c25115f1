/*
 * Binds the view_awards_actionbar layout and exposes its tab strip and title text as final fields,
 * so callers reach them without looking views up. Every inflate overload ends in the base class's
 * inflateInternal with this layout id, and every bind overload ends in the base class's bind with
 * the same id. The overloads without a component argument pass null as the component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talteto.ixlmath.R;

public abstract class AwardsActionbarBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout actionBarAwardsTabs;
    @NonNull
    public final TextView actionBarAwardsTitle;


    /**
     * Receives child views that have already been located. _localFieldCount is handed to the base
     * class, which uses it to size its table of observed fields.
     */
    protected AwardsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TabLayout actionBarAwardsTabs, TextView actionBarAwardsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarAwardsTabs = actionBarAwardsTabs;
        this.actionBarAwardsTitle = actionBarAwardsTitle;
    }

    @Deprecated
    @NonNull
    public static AwardsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through, so a null root gives a view that is
        // attached to nothing.
        return ViewDataBinding.<AwardsActionbarBinding>inflateInternal(inflater, R.layout.view_awards_actionbar, root, attachToRoot, component);
    }

    @NonNull
    public static AwardsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but its result is discarded and null is what gets
        // passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AwardsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view returned is detached until the caller
        // adds it somewhere.
        return ViewDataBinding.<AwardsActionbarBinding>inflateInternal(inflater, R.layout.view_awards_actionbar, null, false, component);
    }

    @NonNull
    public static AwardsActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static AwardsActionbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is view_awards_actionbar; the layout id is
        // passed so the base can match the view's tag.
        return (AwardsActionbarBinding) ViewDataBinding.bind(component, view, R.layout.view_awards_actionbar);
    }

    public static AwardsActionbarBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
