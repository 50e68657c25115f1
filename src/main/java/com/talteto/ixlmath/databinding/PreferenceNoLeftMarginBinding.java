/*
 * Abstract binding for the preference_no_left_margin layout, with typed access to a title
 * TextView, a summary TextView and a LinearLayout widget frame, and no data variables. Factory
 * methods without a component call DataBindingUtil.getDefaultComponent and pass null onward. The
 * overloads that take a component resolve R.layout.preference_no_left_margin through
 * ViewDataBinding to inflate a new view or bind an existing one.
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

public abstract class PreferenceNoLeftMarginBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  /**
   * Views are received as summary, then title, then widgetFrame. Summary and title are both
   * TextView, so swapping them would compile yet show each text in the other's place.
   */
  protected PreferenceNoLeftMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView summary, TextView title, LinearLayout widgetFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @NonNull
  public static PreferenceNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PreferenceNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Use on a view already inflated from preference_no_left_margin instead of inflating a second
   * copy.
   */
  public static PreferenceNoLeftMarginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PreferenceNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PreferenceNoLeftMarginBinding>inflateInternal(inflater, R.layout.preference_no_left_margin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreferenceNoLeftMarginBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PreferenceNoLeftMarginBinding>inflateInternal(inflater, R.layout.preference_no_left_margin, null, false, component);
  }

  @Deprecated
  public static PreferenceNoLeftMarginBinding bind(@NonNull View view, Object component) {
    return (PreferenceNoLeftMarginBinding)bind(component, view, R.layout.preference_no_left_margin);
  }
}
