/*
 * Base type for bindings of the keyboard-button item layout. It exposes the button's image and
 * text views as final fields. Its static factories either inflate R.layout.item_keyboard_button or
 * bind an existing view of that layout. The overloads without a component forward to the
 * deprecated ones with a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class KeyboardButtonItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView keyboardButtonImage;
    @NonNull
    public final TextViewWithTypeface keyboardButtonText;

    /**
     * _localFieldCount tells the base class how many observer slots to reserve. The two views are
     * supplied by the concrete subclass after it maps the tree.
     */
    protected KeyboardButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView keyboardButtonImage, TextViewWithTypeface keyboardButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardButtonImage = keyboardButtonImage;
        this.keyboardButtonText = keyboardButtonText;
    }
    @NonNull
    public static KeyboardButtonItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passing null selects the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static KeyboardButtonItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout into root, or only uses root for layout parameters when attachToRoot
        // is false, and returns the matching binding type.
        return ViewDataBinding.<KeyboardButtonItemBinding>inflateInternal(inflater, R.layout.item_keyboard_button, root, attachToRoot, component);
    }
    @NonNull
    public static KeyboardButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // parent itself.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static KeyboardButtonItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<KeyboardButtonItemBinding>inflateInternal(inflater, R.layout.item_keyboard_button, null, false, component);
    }
    public static KeyboardButtonItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static KeyboardButtonItemBinding bind(@NonNull View view,
        Object component) {
        // The cast holds only if view is the root of item_keyboard_button; with any other layout,
        // the binding returned for it is not this type.
        return (KeyboardButtonItemBinding)bind(component, view, R.layout.item_keyboard_button);
    }
}
