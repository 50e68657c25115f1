/*
 * Exposes the views of view_myscript as final fields, so callers need no view lookups. Instances
 * come from bind, which wraps an already inflated view, or from inflate, which creates the
 * hierarchy. Every overload ends in a library call keyed by the layout id and casts the result. No
 * variables are declared, so nothing needs setting before use.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptView;
import com.evtatec.iink.uireferenceimplementation.EditorView;
import com.evtatec.iink.uireferenceimplementation.LayerView;

/**
 * View handles for R.layout.view_myscript. editorView, layerCapture and layerModel are views from
 * com.evtatec.iink.uireferenceimplementation; myscript is this app's MyscriptView.
 */
public abstract class MyscriptLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView debugText;

    @NonNull
    public final EditorView editorView;

    @NonNull
    public final LayerView layerCapture;

    @NonNull
    public final LayerView layerModel;

    @NonNull
    public final MyscriptView myscript;

    /**
     * Receives the five views from the concrete subclass. Each is assigned once and cannot be
     * replaced later.
     */
    protected MyscriptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView debugText, EditorView editorView, LayerView layerCapture, LayerView layerModel,
            MyscriptView myscript) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugText = debugText;
        this.editorView = editorView;
        this.layerCapture = layerCapture;
        this.layerModel = layerModel;
        this.myscript = myscript;
    }

    /**
     * Delegates with a null component to the overload that names view_myscript.
     */
    public static MyscriptLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MyscriptLayoutBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast is needed because the library call returns a general ViewDataBinding.
        return (MyscriptLayoutBinding)bind(bindingComponent, view, R.layout.view_myscript);
    }

    /**
     * The view is attached to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static MyscriptLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static MyscriptLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (MyscriptLayoutBinding)inflateInternal(inflater, R.layout.view_myscript, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses no parent, so the caller adds the returned root to a hierarchy itself.
     */
    @NonNull
    public static MyscriptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static MyscriptLayoutBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (MyscriptLayoutBinding)inflateInternal(inflater, R.layout.view_myscript, null, false, bindingComponent);
    }

}
