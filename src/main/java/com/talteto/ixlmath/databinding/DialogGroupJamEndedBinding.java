/*
 * Callers get an instance through inflate or bind, then hand it a MidaRoEndedDialog through
 * setDialog. The setter is abstract and is implemented by a concrete subclass; getDialog reads
 * back whatever that implementation stores in mDialog. The inflate and bind overloads without a
 * component forward null to the deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.dialog_group_jam_ended. The header and popover fields are fixed at construction and
 * never reassigned.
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
import com.talteto.ixlmath.midaro.MidaRoEndedDialog;

/**
 * Binding for R.layout.dialog_group_jam_ended. It exposes the header text and popover image plus a
 * MidaRoEndedDialog variable.
 */
public abstract class DialogGroupJamEndedBinding extends ViewDataBinding {
    @NonNull
    public final TextViewWithTypeface header;

    @NonNull
    public final ImageView popover;

    /**
     * Holds null until a subclass's setDialog writes it; getDialog returns it unchanged, including
     * that null.
     */
    protected MidaRoEndedDialog mDialog;

    protected DialogGroupJamEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewWithTypeface header, ImageView popover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.popover = popover;
    }

    /**
     * Implemented by the concrete binding; getDialog only reflects the new value if that
     * implementation assigns mDialog.
     */
    public abstract void setDialog(MidaRoEndedDialog dialog);

    public MidaRoEndedDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogGroupJamEndedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; the parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogGroupJamEndedBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Ends in an inflate with a null parent and attachToRoot false, leaving the returned root
        // detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogGroupJamEndedBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<DialogGroupJamEndedBinding>inflateInternal(inflater, R.layout.dialog_group_jam_ended, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogGroupJamEndedBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<DialogGroupJamEndedBinding>inflateInternal(inflater, R.layout.dialog_group_jam_ended, null, false, component);
    }

    public static DialogGroupJamEndedBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogGroupJamEndedBinding bind(@NonNull View view,
        Object component) {
        // The base bind finds the binding for this layout id on the view, and the cast expects it
        // to be this type.
        return (DialogGroupJamEndedBinding)bind(component, view, R.layout.dialog_group_jam_ended);
    }
}
