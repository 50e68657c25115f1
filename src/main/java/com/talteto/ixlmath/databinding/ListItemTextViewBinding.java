/*
 * Wraps the list_item_text_view layout and exposes its single TextViewWithTypeface. It declares no
 * binding variables, so callers work on textViewListItem directly. The static factories either
 * inflate the layout or bind to a view already inflated from it.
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

public abstract class ListItemTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface textViewListItem;

  /**
   * Stores the one located view; with no variables, nothing else has to be set before the binding
   * is used.
   */
  protected ListItemTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithTypeface textViewListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewListItem = textViewListItem;
  }

  @NonNull
  public static ListItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not forwarded; null goes to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ListItemTextViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ListItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // new row and the caller adds it later.
    return ViewDataBinding.<ListItemTextViewBinding>inflateInternal(inflater, R.layout.list_item_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ListItemTextViewBinding>inflateInternal(inflater, R.layout.list_item_text_view, null, false, component);
  }

  @Deprecated
  public static ListItemTextViewBinding bind(@NonNull View view, Object component) {
    // The layout id passed here tells the base class which binding the view belongs to, so the
    // view should come from list_item_text_view.
    return (ListItemTextViewBinding)bind(component, view, R.layout.list_item_text_view);
  }
}
