/*
 * Inflates or binds the item_live_message_button layout and exposes its single ImageView as
 * liveMessageImageButton. The non-deprecated inflate and bind overloads pass a null binding
 * component to the deprecated overloads. Those hand the layout resource id to ViewDataBinding's
 * inflateInternal or bind, which return the concrete binding registered for that layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemLiveMessageButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView liveMessageImageButton;

    /**
     * Subclasses pass in the image view already found in the inflated hierarchy; _localFieldCount
     * is the number of observable fields the concrete binding watches.
     */
    protected ItemLiveMessageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView liveMessageImageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveMessageImageButton = liveMessageImageButton;
    }

    @NonNull
    public static ItemLiveMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, root receives the inflated view; in either case root supplies
        // the layout params.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemLiveMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent, the view is neither attached nor given parent layout params.
        return inflate(inflater, null);
    }

    /**
     * The view must be the root of an item_live_message_button hierarchy so that the binding
     * returned matches this class.
     */
    public static ItemLiveMessageButtonBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ItemLiveMessageButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.<ItemLiveMessageButtonBinding>inflateInternal(inflater, R.layout.item_live_message_button, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemLiveMessageButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.<ItemLiveMessageButtonBinding>inflateInternal(inflater, R.layout.item_live_message_button, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemLiveMessageButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to a subclass of this type.
        return (ItemLiveMessageButtonBinding)bind(bindingComponent, view, R.layout.item_live_message_button);
    }
}
