/*
 * Gives typed access to a title, a summary and a widget frame in the
 * preference_checkbox_no_left_margin layout. Instances come from the static inflate and bind
 * methods, which call ViewDataBinding with R.layout.preference_checkbox_no_left_margin. The
 * non-deprecated overloads pass a null component through the deprecated ones. A subclass finds the
 * view references and the protected constructor stores them in final fields, so they stay fixed
 * for the binding's lifetime.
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

public abstract class PreferenceCheckboxNoLeftMarginBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  /**
   * Order matters for subclasses: summary comes before title in the parameter list, though the
   * fields are declared the other way round.
   */
  protected PreferenceCheckboxNoLeftMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView summary, @NonNull TextView title,
      @NonNull LinearLayout widgetFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @NonNull
  public static PreferenceCheckboxNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PreferenceCheckboxNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment by way of the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PreferenceCheckboxNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true puts the new view inside root; false lets root only provide layout
    // parameters.
    return ViewDataBinding.<PreferenceCheckboxNoLeftMarginBinding>inflateInternal(inflater, R.layout.preference_checkbox_no_left_margin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PreferenceCheckboxNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreferenceCheckboxNoLeftMarginBinding>inflateInternal(inflater, R.layout.preference_checkbox_no_left_margin, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the overload below casts the result to this class.
   */
  public static PreferenceCheckboxNoLeftMarginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PreferenceCheckboxNoLeftMarginBinding bind(@NonNull View view, Object component) {
    return (PreferenceCheckboxNoLeftMarginBinding)bind(component, view, R.layout.preference_checkbox_no_left_margin);
  }
}
