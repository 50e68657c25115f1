/*
 * Wraps the dialog_dev_settings layout and exposes its six views as final fields for whoever fills
 * or reads the dialog: a checkbox, three text fields for a server and two ports, and two text
 * labels. Instances come from the inflate overloads, which build R.layout.dialog_dev_settings, or
 * from bind on an existing tree. Both return this abstract type, with the concrete subclass chosen
 * by the data binding mapper. The class declares no bindable variables and holds nothing beyond
 * the view references.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class DialogDevSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dialogDevLongTimeoutCheckbox;

  /**
   * Both port fields are EditText views, so a port read from them arrives as text and must be
   * parsed by the caller.
   */
  @NonNull
  public final EditText dialogDevSettingsBasePort;

  @NonNull
  public final TextView dialogDevSettingsBitriseBuildNumber;

  @NonNull
  public final EditText dialogDevSettingsHttpsPort;

  @NonNull
  public final EditText dialogDevSettingsServer;

  @NonNull
  public final TextView dialogDevSettingsVersion;

  /**
   * Only stores the view references it is handed; the super call registers the root and the count
   * of observable fields.
   */
  protected DialogDevSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox dialogDevLongTimeoutCheckbox, EditText dialogDevSettingsBasePort,
      TextView dialogDevSettingsBitriseBuildNumber, EditText dialogDevSettingsHttpsPort,
      EditText dialogDevSettingsServer, TextView dialogDevSettingsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDevLongTimeoutCheckbox = dialogDevLongTimeoutCheckbox;
    this.dialogDevSettingsBasePort = dialogDevSettingsBasePort;
    this.dialogDevSettingsBitriseBuildNumber = dialogDevSettingsBitriseBuildNumber;
    this.dialogDevSettingsHttpsPort = dialogDevSettingsHttpsPort;
    this.dialogDevSettingsServer = dialogDevSettingsServer;
    this.dialogDevSettingsVersion = dialogDevSettingsVersion;
  }

  /**
   * With attachToRoot false, root, when given, only provides layout parameters, and the caller
   * adds the returned top view itself.
   */
  @NonNull
  public static DialogDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDevSettingsBinding>inflateInternal(inflater, R.layout.dialog_dev_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDevSettingsBinding>inflateInternal(inflater, R.layout.dialog_dev_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_dev_settings; the layout id passed down lets the
   * mapper choose the matching subclass.
   */
  public static DialogDevSettingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogDevSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDevSettingsBinding)bind(component, view, R.layout.dialog_dev_settings);
  }
}
