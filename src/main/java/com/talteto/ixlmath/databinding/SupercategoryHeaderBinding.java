/*
 * Abstract binding for the supercategory header layout, exposing its CardView and name TextView as
 * public final fields set once by the constructor. The static bind and inflate overloads all
 * target R.layout.view_supercategory_header and cast the base-class result to this type. The
 * overloads without a component argument delegate using DataBindingUtil's default component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SupercategoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CardView supercategoryHeader;
    @NonNull
    public final TextView supercategoryName;

    /**
     * _localFieldCount tells the base binding how many observed local fields a subclass tracks.
     */
    protected SupercategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView supercategoryHeader, TextView supercategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supercategoryHeader = supercategoryHeader;
        this.supercategoryName = supercategoryName;
    }

    public static SupercategoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupercategoryHeaderBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind resolves a binding for the view using the header layout id, and the
        // result is cast to this type.
        return (SupercategoryHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_supercategory_header);
    }

    @NonNull
    public static SupercategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupercategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root may be null; attachToRoot decides whether the inflated header is added to it.
        return (SupercategoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_supercategory_header, root, attachToRoot, component);
    }

    @NonNull
    public static SupercategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupercategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and false for attachment mean the inflated header is returned without
        // being added to any view group.
        return (SupercategoryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_supercategory_header, null, false, component);
    }
}
