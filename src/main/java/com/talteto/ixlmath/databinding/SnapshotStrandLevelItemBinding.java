/*
 * Wraps the snapshot_strand_level_item layout and exposes its single TextView, snapshotStar, as a
 * final field. It declares no view-model variable, so it only supplies the view reference.
 * Instances come from the static inflate and bind factories, which resolve the layout through
 * ViewDataBinding.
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

public abstract class SnapshotStrandLevelItemBinding extends ViewDataBinding {

  /**
   * The only view this binding exposes, stored once by the constructor.
   */
  @NonNull
  public final TextView snapshotStar;

  /**
   * _localFieldCount is passed through unchanged and sets how many observable slots a subclass may
   * register.
   */
  protected SnapshotStrandLevelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView snapshotStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snapshotStar = snapshotStar;
  }

  /**
   * Forwards with a null component, and the one-argument form below also inflates detached with no
   * parent.
   */
  @NonNull
  public static SnapshotStrandLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SnapshotStrandLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * All inflation ends in inflateInternal with R.layout.snapshot_strand_level_item.
   */
  @NonNull
  @Deprecated
  public static SnapshotStrandLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SnapshotStrandLevelItemBinding>inflateInternal(inflater, R.layout.snapshot_strand_level_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SnapshotStrandLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SnapshotStrandLevelItemBinding>inflateInternal(inflater, R.layout.snapshot_strand_level_item, null, false, component);
  }

  /**
   * Binds an existing view by way of the deprecated overload with a null component.
   */
  public static SnapshotStrandLevelItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SnapshotStrandLevelItemBinding bind(@NonNull View view,
      Object component) {
    return (SnapshotStrandLevelItemBinding)bind(component, view, R.layout.snapshot_strand_level_item);
  }
}
