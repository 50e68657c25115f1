/*
 * Wraps the list_item_header_view layout in a typed object exposing its icon image and its text
 * view. The static inflate overloads create the view hierarchy from that layout, and the bind
 * overloads wrap an existing root view. Each path delegates to ViewDataBinding with this layout's
 * id, and the non-deprecated ones pass a null component.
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

public abstract class ListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sectionHeaderIcon;

  @NonNull
  public final TextViewWithTypeface sectionHeaderListItem;

  /**
   * Protected constructor for subclasses. It hands the component, root and field count to
   * ViewDataBinding, then stores the icon and text references.
   */
  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sectionHeaderIcon, TextViewWithTypeface sectionHeaderListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeaderIcon = sectionHeaderIcon;
    this.sectionHeaderListItem = sectionHeaderListItem;
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to root.
    // With a null root, attachToRoot has no effect and nothing is attached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_header_view, null, false, component);
  }

  public static ListItemHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemHeaderBinding bind(@NonNull View view, Object component) {
    // Casts whatever ViewDataBinding.bind returns for list_item_header_view to this type.
    return (ListItemHeaderBinding)bind(component, view, R.layout.list_item_header_view);
  }
}
