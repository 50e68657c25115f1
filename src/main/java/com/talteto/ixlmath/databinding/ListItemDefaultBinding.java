/*
 * Wraps the view_list_item_default layout, giving typed handles to a linear container, two images
 * and a text view. Inflating or binding goes through static factories that default the binding
 * component to null. They then call the deprecated overloads, which ask ViewDataBinding for a
 * binding of that layout id and cast it to this abstract type. The actual instance is a
 * library-supplied subclass that fills the four final fields via the protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ListItemDefaultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView listItemActionArrow;

  @NonNull
  public final ImageView listItemActionIcon;

  @NonNull
  public final TextView listItemActionView;

  /**
   * The views arrive already located, so this constructor only stores them after the base class
   * has been initialised with the root.
   */
  protected ListItemDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView listItemActionArrow, ImageView listItemActionIcon,
      TextView listItemActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listItemActionArrow = listItemActionArrow;
    this.listItemActionIcon = listItemActionIcon;
    this.listItemActionView = listItemActionView;
  }

  @NonNull
  public static ListItemDefaultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Suited to list adapters, which normally pass the parent with attachToRoot false so layout
    // params come from the parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Picks the Object overload, so the item is inflated detached from any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemDefaultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Every inflate path converges here or on the overload below, and both use the same layout id.
    return (ListItemDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_list_item_default, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ListItemDefaultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_list_item_default, null, false, bindingComponent);
  }

  public static ListItemDefaultBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // This view should be the root of an already inflated view_list_item_default tree.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemDefaultBinding bind(@NonNull View view, Object bindingComponent) {
    return (ListItemDefaultBinding)bind(bindingComponent, view, R.layout.view_list_item_default);
  }
}
