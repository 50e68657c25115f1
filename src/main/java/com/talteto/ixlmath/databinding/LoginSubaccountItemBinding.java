/*
 * Gives typed access to three views of the item_login_subaccount layout: an icon, a linear-layout
 * row and a name text. The binding is created either by inflating that layout or by binding a view
 * already inflated from it. Each inflate and bind overload ends in the variant that takes a
 * component, which passes the layout id to ViewDataBinding's inflateInternal or bind.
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

public abstract class LoginSubaccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView subuserIcon;

  @NonNull
  public final LinearLayout subuserItem;

  @NonNull
  public final TextView subuserName;

  /**
   * Subclass constructors pass in the views they located, and _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected LoginSubaccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView subuserIcon, LinearLayout subuserItem, TextView subuserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subuserIcon = subuserIcon;
    this.subuserItem = subuserItem;
    this.subuserName = subuserName;
  }

  @NonNull
  public static LoginSubaccountItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoginSubaccountItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the inflated row, and with attachToRoot true the row is also
    // added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<LoginSubaccountItemBinding>inflateInternal(inflater, R.layout.item_login_subaccount, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSubaccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LoginSubaccountItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the row gets no container layout params and comes back unattached, so the
    // caller must add it to a parent.
    return ViewDataBinding.<LoginSubaccountItemBinding>inflateInternal(inflater, R.layout.item_login_subaccount, null, false, component);
  }

  public static LoginSubaccountItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LoginSubaccountItemBinding bind(@NonNull View view, Object component) {
    // view should be the root of an item_login_subaccount layout; the base class builds the
    // binding for that layout id.
    return (LoginSubaccountItemBinding)bind(component, view, R.layout.item_login_subaccount);
  }
}
