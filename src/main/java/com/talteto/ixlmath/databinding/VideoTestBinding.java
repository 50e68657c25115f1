/*
 * Abstract binding for the activity_video_test layout; it holds one Button, openVideoPlayer, and
 * no model variables. The inflate and bind overloads all resolve to that layout through
 * inflateInternal or the library bind. The forms without a component pass null, and each result is
 * cast to this class.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class VideoTestBinding extends ViewDataBinding {
    @NonNull
    public final Button openVideoPlayer;

    /**
     * Stores the button as given and forwards _localFieldCount unchanged to ViewDataBinding.
     */
    protected VideoTestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button openVideoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openVideoPlayer = openVideoPlayer;
    }

    @NonNull
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_video_test into root when attachToRoot is true; a non-null root with
        // false only lends layout params.
        return (VideoTestBinding)ViewDataBinding.<VideoTestBinding>inflateInternal(inflater, R.layout.activity_video_test, root, attachToRoot, component);
    }

    @NonNull
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the parentless overload with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the returned view detached for the caller to place.
        return (VideoTestBinding)ViewDataBinding.<VideoTestBinding>inflateInternal(inflater, R.layout.activity_video_test, null, false, component);
    }

    public static VideoTestBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static VideoTestBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_video_test, or the cast to this class fails.
        return (VideoTestBinding)bind(component, view, R.layout.activity_video_test);
    }
}
