/*
 * Gives typed access to the two TextViews of snapshot_overall_level_item, a title and a star text.
 * It declares no variables. The static methods either wrap an existing view or inflate a new one,
 * always through the library with the layout id, and then downcast to this type.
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

public abstract class SnapshotOverallLevelItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView snapshotOverallTitle;

    @NonNull
    public final TextView snapshotStar;

    /**
     * Protected on an abstract class, so only the library's concrete binding constructs it. It
     * stores the two views it was given.
     */
    protected SnapshotOverallLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView snapshotOverallTitle, TextView snapshotStar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snapshotOverallTitle = snapshotOverallTitle;
        this.snapshotStar = snapshotStar;
    }

    /**
     * Delegates with a null component to the overload naming snapshot_overall_level_item.
     */
    public static SnapshotOverallLevelItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SnapshotOverallLevelItemBinding bind(@NonNull View view, Object bindingComponent) {
        // The library returns a general ViewDataBinding, so the downcast is needed.
        return (SnapshotOverallLevelItemBinding)bind(bindingComponent, view, R.layout.snapshot_overall_level_item);
    }

    /**
     * The view is attached to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static SnapshotOverallLevelItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static SnapshotOverallLevelItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (SnapshotOverallLevelItemBinding)inflateInternal(inflater, R.layout.snapshot_overall_level_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, leaving the caller to add the returned root view.
     */
    @NonNull
    public static SnapshotOverallLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SnapshotOverallLevelItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return (SnapshotOverallLevelItemBinding)inflateInternal(inflater, R.layout.snapshot_overall_level_item, null, false, bindingComponent);
    }

}
