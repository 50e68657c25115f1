/*
 * Declares the binding type for view_search_icon, with static entry points that either inflate
 * that layout or attach to an already inflated view. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The non-deprecated
 * overloads forward with a null component. The class is abstract, so callers only ever receive a
 * subclass instance cast to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SearchIconBinding extends ViewDataBinding {
  /**
   * Subclasses pass the binding component, the root view and the count of observed fields.
   */
  protected SearchIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchIconBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A lone null resolves to the two-argument (inflater, Object) overload, so the layout is
    // inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static SearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast to this type.
    return (SearchIconBinding)ViewDataBinding.<SearchIconBinding>inflateInternal(inflater, R.layout.view_search_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return (SearchIconBinding)ViewDataBinding.<SearchIconBinding>inflateInternal(inflater, R.layout.view_search_icon, null, false, component);
  }

  public static SearchIconBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static SearchIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from view_search_icon, using the given component.
    return (SearchIconBinding)bind(component, view, R.layout.view_search_icon);
  }
}
