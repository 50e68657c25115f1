/*
 * Holds the one SearchView of the search layout; each static bind or inflate overload ends in a
 * base class call with R.layout.view_ixl_search and casts the result.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ViewIxlSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  protected ViewIxlSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  public static ViewIxlSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched above is unused; null is what gets passed on.
    return bind(view, null);
  }

  @NonNull
  public static ViewIxlSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewIxlSearchBinding bind(@NonNull View view, Object _bindingComponent) {
    // The cast assumes the base class returns a binding for view_ixl_search for this view.
    return (ViewIxlSearchBinding) bind(_bindingComponent, view, R.layout.view_ixl_search);
  }

  @Deprecated
  @NonNull
  public static ViewIxlSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return (ViewIxlSearchBinding) inflateInternal(inflater, R.layout.view_ixl_search, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewIxlSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewIxlSearchBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent and attachToRoot false return the view detached, with no parent layout params
    // applied.
    return (ViewIxlSearchBinding) inflateInternal(inflater, R.layout.view_ixl_search, null, false, _bindingComponent);
  }
}
