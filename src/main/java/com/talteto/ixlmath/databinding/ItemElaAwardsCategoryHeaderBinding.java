/*
 * Binds the item_ela_awards_category_header layout and holds its header ImageView in
 * elaAwardCategoryHeaderImageview. The class has no variables, and its static methods create the
 * binding: bind attaches to an inflated view and inflate builds a new one. Both reach the library
 * with this layout id, and the short forms pass a null component.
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

public abstract class ItemElaAwardsCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView elaAwardCategoryHeaderImageview;

  protected ItemElaAwardsCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView elaAwardCategoryHeaderImageview) {
    // Hands the component, root view and count of watched observable fields to the superclass
    // before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.elaAwardCategoryHeaderImageview = elaAwardCategoryHeaderImageview;
  }

  public static ItemElaAwardsCategoryHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemElaAwardsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemElaAwardsCategoryHeaderBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast to this type holds only for a view inflated from item_ela_awards_category_header.
    return (ItemElaAwardsCategoryHeaderBinding)bind(bindingComponent, view, R.layout.item_ela_awards_category_header);
  }

  @Deprecated
  @NonNull
  public static ItemElaAwardsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemElaAwardsCategoryHeaderBinding)inflateInternal(inflater, R.layout.item_ela_awards_category_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemElaAwardsCategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemElaAwardsCategoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, leaving placement to the
    // caller.
    return (ItemElaAwardsCategoryHeaderBinding)inflateInternal(inflater, R.layout.item_ela_awards_category_header, null, false, bindingComponent);
  }
}
