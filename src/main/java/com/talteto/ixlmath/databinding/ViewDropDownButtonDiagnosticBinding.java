/*
 * Gives typed access to a container and to the arrow, icon and text views of the
 * view_drop_down_button_diagnostic layout. An instance comes from inflating that layout or from
 * wrapping a view already inflated from it. The short overloads pass a null binding component to
 * the deprecated forms, and those call the base class's inflateInternal or bind with that layout
 * id.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ViewDropDownButtonDiagnosticBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public final ImageView listItemActionArrow;

  public final ImageView listItemActionIcon;

  public final TextView listItemActionView;

  protected ViewDropDownButtonDiagnosticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView listItemActionArrow,
      ImageView listItemActionIcon, TextView listItemActionView) {
    // Fields are assigned after the base constructor has received the component, root and local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listItemActionArrow = listItemActionArrow;
    this.listItemActionIcon = listItemActionIcon;
    this.listItemActionView = listItemActionView;
  }

  @NonNull
  public static ViewDropDownButtonDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewDropDownButtonDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewDropDownButtonDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // the caller must place it.
    return ViewDataBinding.<ViewDropDownButtonDiagnosticBinding>inflateInternal(inflater, R.layout.view_drop_down_button_diagnostic, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewDropDownButtonDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Only when attachToRoot is true are the inflated views added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewDropDownButtonDiagnosticBinding>inflateInternal(inflater, R.layout.view_drop_down_button_diagnostic, root, attachToRoot, bindingComponent);
  }

  public static ViewDropDownButtonDiagnosticBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewDropDownButtonDiagnosticBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from view_drop_down_button_diagnostic, because the base
    // bind resolves the binding by that layout id.
    return (ViewDropDownButtonDiagnosticBinding)bind(bindingComponent, view, R.layout.view_drop_down_button_diagnostic);
  }
}
