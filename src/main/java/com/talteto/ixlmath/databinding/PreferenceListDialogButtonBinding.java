/*
 * Gives typed access to the title, summary and widget frame views of the
 * preference_list_dialog_button layout, either by inflating that layout or by wrapping a view
 * already inflated from it. The short inflate and bind overloads pass a null binding component to
 * the deprecated forms. Those forms call the base class's inflateInternal or bind with
 * R.layout.preference_list_dialog_button.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class PreferenceListDialogButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Held as a LinearLayout, so callers can add child widgets to it next to the title and summary.
   */
  @NonNull
  public final LinearLayout widgetFrame;

  protected PreferenceListDialogButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView summary, TextView title, LinearLayout widgetFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @NonNull
  public static PreferenceListDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PreferenceListDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PreferenceListDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PreferenceListDialogButtonBinding>inflateInternal(inflater, R.layout.preference_list_dialog_button, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PreferenceListDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: root gives layout parameters, and only when attachToRoot is
    // true are the views also added to it.
    return ViewDataBinding.<PreferenceListDialogButtonBinding>inflateInternal(inflater, R.layout.preference_list_dialog_button, root, attachToRoot, bindingComponent);
  }

  public static PreferenceListDialogButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PreferenceListDialogButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from preference_list_dialog_button, because the base bind
    // resolves the binding by that layout id.
    return (PreferenceListDialogButtonBinding)bind(bindingComponent, view, R.layout.preference_list_dialog_button);
  }
}
