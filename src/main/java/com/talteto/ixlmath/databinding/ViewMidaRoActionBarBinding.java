/*
 * Gives typed access to an action bar layout holding a LinearLayout back button and a title
 * TextView. Every inflate and bind overload uses R.layout.view_group_jams_action_bar, so a search
 * for the class name will not lead to the layout file. Overloads without a component use
 * DataBindingUtil's default component. There are no variables or setters to call after inflating.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ViewMidaRoActionBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarMidaRoBackButton;

  @NonNull
  public final TextView actionBarMidaRoTitle;

  /**
   * Both view fields are final and are assigned once here from the views the subclass mapped.
   */
  protected ViewMidaRoActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBarMidaRoBackButton,
      TextView actionBarMidaRoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMidaRoBackButton = actionBarMidaRoBackButton;
    this.actionBarMidaRoTitle = actionBarMidaRoTitle;
  }

  @NonNull
  public static ViewMidaRoActionBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMidaRoActionBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewMidaRoActionBarBinding>inflateInternal(inflater, R.layout.view_group_jams_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMidaRoActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMidaRoActionBarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means no attachment and no parent layout parameters.
    return ViewDataBinding.<ViewMidaRoActionBarBinding>inflateInternal(inflater, R.layout.view_group_jams_action_bar, null, false, component);
  }

  public static ViewMidaRoActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMidaRoActionBarBinding bind(@NonNull View view, Object component) {
    // Wraps an existing view of view_group_jams_action_bar instead of inflating a new one.
    return (ViewMidaRoActionBarBinding) ViewDataBinding.bind(component, view, R.layout.view_group_jams_action_bar);
  }
}
