/*
 * Provides inflate and bind factories for the activity_test layout. The binding exposes no views
 * and no variables, only the root that ViewDataBinding itself holds. Every factory ends in
 * inflateInternal or the static bind with the layout id, and the non-deprecated ones fetch the
 * default component, ignore it and pass null.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import com.talteto.ixlmath.R;

public abstract class TestActivityBinding extends androidx.databinding.ViewDataBinding {



    /**
     * No views are passed, so subclasses supply only the component, root and local field count.
     */
    protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null resolves to the two-argument Object overload, so the view is inflated without a
        // parent and left unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (TestActivityBinding) inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component, which honours root and
        // attachToRoot as LayoutInflater does.
        return TestActivityBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TestActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (TestActivityBinding) inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    public static TestActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
    * @deprecated Use {@link #bind(View) }
    */
    @Deprecated
    public static TestActivityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (TestActivityBinding)bind(component, view, R.layout.activity_test);
    }
}
