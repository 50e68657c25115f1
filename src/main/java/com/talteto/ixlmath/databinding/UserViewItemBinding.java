/*
 * Wraps the list_item_user_view layout, whose single bound view is a UserView. No variables are
 * declared. The static bind and inflate methods obtain the binding from the data binding library
 * using that layout id and downcast it, either for an existing view or for a freshly inflated one.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.navigation.customcomponent.UserView;

public abstract class UserViewItemBinding extends ViewDataBinding {

    @NonNull
    public final UserView userViewItem;

    /**
     * Stores the one UserView handed over by the concrete subclass.
     */
    protected UserViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UserView userViewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userViewItem = userViewItem;
    }

    /**
     * Delegates with a null component to the overload that names list_item_user_view.
     */
    public static UserViewItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static UserViewItemBinding bind(@NonNull View view, Object bindingComponent) {
        return (UserViewItemBinding)bind(bindingComponent, view, R.layout.list_item_user_view);
    }

    /**
     * The view is attached only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static UserViewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static UserViewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (UserViewItemBinding)inflateInternal(inflater, R.layout.list_item_user_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, so no parent layout parameters apply.
     */
    @NonNull
    public static UserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static UserViewItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (UserViewItemBinding)inflateInternal(inflater, R.layout.list_item_user_view, null, false, bindingComponent);
    }

}
