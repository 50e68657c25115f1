/*
 * Declares a binding for the view_scratchpad_buttons layout that exposes no views, only one
 * nullable ScratchpadToolViewModel variable named basePracticeViewModel, plus static factories
 * that inflate or bind that layout. setBasePracticeViewModel is abstract and implemented by the
 * concrete binding, while the getter returns the protected field directly. Every factory path ends
 * in inflateInternal or the static bind with the layout id. The non-deprecated ones fetch the
 * default component, ignore it and pass null.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.talteto.ixlmath.R;

public abstract class ViewScratchpadButtonsBinding extends androidx.databinding.ViewDataBinding {


    // variables
    protected com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel mBasePracticeViewModel;

    protected ViewScratchpadButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBasePracticeViewModel(@Nullable com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel basePracticeViewModel);

    @Nullable
    public com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel getBasePracticeViewModel() {
        return mBasePracticeViewModel;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewScratchpadButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // All inflation for this class goes through here or the two-argument Object overload, both
        // using view_scratchpad_buttons.
        return (ViewScratchpadButtonsBinding) inflateInternal(inflater, R.layout.view_scratchpad_buttons, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewScratchpadButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ViewScratchpadButtonsBinding.inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ViewScratchpadButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Null selects the two-argument Object overload: no parent, not attached.
        return ViewScratchpadButtonsBinding.inflate(inflater, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewScratchpadButtonsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ViewScratchpadButtonsBinding) inflateInternal(inflater, R.layout.view_scratchpad_buttons, null, false, component);
    }

    public static ViewScratchpadButtonsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Null selects the deprecated overload that wraps the given view rather than inflating a
        // new one.
        return bind(view, null);
    }

    /**
    * @deprecated Use {@link #bind(View) }
    */
    @Deprecated
    public static ViewScratchpadButtonsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (ViewScratchpadButtonsBinding)bind(component, view, R.layout.view_scratchpad_buttons);
    }
}
