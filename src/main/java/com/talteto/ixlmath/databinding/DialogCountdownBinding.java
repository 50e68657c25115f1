/*
 * Holds the views of the dialog_countdown layout, a typeface-aware title text and three
 * ImageViews, as final public fields, and provides static helpers to inflate that layout or attach
 * to an already inflated view. Each helper without a component argument forwards to a deprecated
 * overload with a null component, which reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind using R.layout.dialog_countdown. A subclass must pass the located views to
 * the constructor.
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
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class DialogCountdownBinding extends ViewDataBinding {

    @NonNull
    public final TextViewWithTypeface dialogTitle;

    @NonNull
    public final ImageView practiceCountdownImage1;

    @NonNull
    public final ImageView practiceCountdownImage2;

    @NonNull
    public final ImageView practiceCountdownImage3;

    /**
     * The three images arrive by position, so which one becomes image 1, 2 or 3 depends entirely
     * on the caller's argument order.
     */
    protected DialogCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewWithTypeface dialogTitle, ImageView practiceCountdownImage1, ImageView practiceCountdownImage2
        , ImageView practiceCountdownImage3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.practiceCountdownImage1 = practiceCountdownImage1;
        this.practiceCountdownImage2 = practiceCountdownImage2;
        this.practiceCountdownImage3 = practiceCountdownImage3;
    }

    /**
     * With a root and attachToRoot false, root only provides layout parameters and the caller adds
     * the view itself.
     */
    @NonNull
    public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Produces a detached inflation with no parent.
     */
    @NonNull
    public static DialogCountdownBinding  inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always inflates without a parent and without attaching, whatever the caller holds.
        return ViewDataBinding.<DialogCountdownBinding>inflateInternal(inflater, R.layout.dialog_countdown, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogCountdownBinding>inflateInternal(inflater, R.layout.dialog_countdown, root, attachToRoot, bindingComponent);
    }

    /**
     * Reuses an existing dialog_countdown hierarchy rather than inflating a new one.
     */
    public static DialogCountdownBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogCountdownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCountdownBinding)bind(bindingComponent, view, R.layout.dialog_countdown);
    }
}
