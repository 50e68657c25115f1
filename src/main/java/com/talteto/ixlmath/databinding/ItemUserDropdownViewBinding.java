/*
 * Inflates or binds the item_user_dropdown_view layout and exposes an avatar ImageView, a username
 * TextViewWithTypeface and a LinearLayout held in the field root. The non-deprecated overloads
 * forward with a null binding component to the deprecated ones. Those pass
 * R.layout.item_user_dropdown_view to ViewDataBinding's inflateInternal or bind, which build the
 * concrete binding for that layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ItemUserDropdownViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionbarSpinnerAvatar;
    @NonNull
    public final TextViewWithTypeface actionbarSpinnerUsername;
    /**
     * This LinearLayout is supplied by the subclass; the inflate parameter of the same name is the
     * parent ViewGroup, not this field.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Subclasses pass in the three views already located in the hierarchy; _localFieldCount counts
     * the observable fields the concrete binding watches.
     */
    protected ItemUserDropdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView actionbarSpinnerAvatar, TextViewWithTypeface actionbarSpinnerUsername,
        LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarSpinnerAvatar = actionbarSpinnerAvatar;
        this.actionbarSpinnerUsername = actionbarSpinnerUsername;
        this.root = root;
    }

    @NonNull
    public static ItemUserDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The root parameter supplies layout params and, when attachToRoot is true, receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemUserDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the inflated view is neither attached nor given parent layout params.
        return inflate(inflater, null);
    }

    public static ItemUserDropdownViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The view must be the root of an item_user_dropdown_view hierarchy so that the binding
        // returned is of this type.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ItemUserDropdownViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.<ItemUserDropdownViewBinding>inflateInternal(inflater, R.layout.item_user_dropdown_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUserDropdownViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.<ItemUserDropdownViewBinding>inflateInternal(inflater, R.layout.item_user_dropdown_view, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemUserDropdownViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ItemUserDropdownViewBinding)bind(bindingComponent, view, R.layout.item_user_dropdown_view);
    }
}
