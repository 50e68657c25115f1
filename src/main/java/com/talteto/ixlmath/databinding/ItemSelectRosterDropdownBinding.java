/*
 * Abstract binding for the item_select_roster_dropdown layout that exposes a single
 * TextViewWithTypeface. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the simpler overloads pass a null binding
 * component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ItemSelectRosterDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface textViewListItem;

  protected ItemSelectRosterDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface textViewListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view that the concrete subclass supplies after mapping the layout's views.
    this.textViewListItem = textViewListItem;
  }

  @NonNull
  public static ItemSelectRosterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSelectRosterDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; inflateInternal then gets no root and attachToRoot set to
    // false, so the view comes back unattached.
    return inflate(inflater, null);
  }

  public static ItemSelectRosterDropdownBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemSelectRosterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root and attachToRoot pass straight through; with attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<ItemSelectRosterDropdownBinding>inflateInternal(inflater, R.layout.item_select_roster_dropdown, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSelectRosterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemSelectRosterDropdownBinding>inflateInternal(inflater, R.layout.item_select_roster_dropdown, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemSelectRosterDropdownBinding bind(@NonNull View view, Object bindingComponent) {
    // bind works on a view already inflated from this layout, and the cast holds only for that
    // layout id.
    return (ItemSelectRosterDropdownBinding)bind(bindingComponent, view, R.layout.item_select_roster_dropdown);
  }
}
