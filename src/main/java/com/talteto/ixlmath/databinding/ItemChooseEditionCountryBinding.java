/*
 * Gives typed access to the item_choose_edition_country layout's flag image and name text, with no
 * data variables. All inflate and bind overloads end in ViewDataBinding's inflateInternal or bind
 * for that layout id. The shorter forms pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemChooseEditionCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseEditionCountryFlag;

  @NonNull
  public final TextView chooseEditionCountryName;

  /**
   * The flag and name views are taken from the already inflated root and fixed in final fields.
   * Code that reuses one binding for many countries must overwrite both views each time.
   */
  protected ItemChooseEditionCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseEditionCountryFlag, TextView chooseEditionCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseEditionCountryFlag = chooseEditionCountryFlag;
    this.chooseEditionCountryName = chooseEditionCountryName;
  }

  @NonNull
  public static ItemChooseEditionCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched and discarded, and null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemChooseEditionCountryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Picks the (LayoutInflater, Object) overload because of the null argument, so the row is
    // inflated detached with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemChooseEditionCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged. When attachToRoot is false, the
    // row is not added to root.
    return ViewDataBinding.<ItemChooseEditionCountryBinding>inflateInternal(inflater, R.layout.item_choose_edition_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseEditionCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseEditionCountryBinding>inflateInternal(inflater, R.layout.item_choose_edition_country, null, false, component);
  }

  public static ItemChooseEditionCountryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemChooseEditionCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning an ItemChooseEditionCountryBinding subclass for
    // this layout id.
    return (ItemChooseEditionCountryBinding)bind(component, view, R.layout.item_choose_edition_country);
  }
}
