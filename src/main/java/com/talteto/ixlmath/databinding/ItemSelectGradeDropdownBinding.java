/*
 * Declares the abstract binding for the grade dropdown list item layout, whose only referenced
 * view is textViewListItem. A concrete subclass supplies that text view through the protected
 * constructor. The static inflate and bind factories create or attach an instance for
 * R.layout.item_select_grade_dropdown, and each overload without a component argument forwards to
 * the deprecated one with a null component.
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
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ItemSelectGradeDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface textViewListItem;

  protected ItemSelectGradeDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface textViewListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewListItem = textViewListItem;
  }

  @NonNull
  public static ItemSelectGradeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSelectGradeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemSelectGradeDropdownBinding>inflateInternal(inflater, R.layout.item_select_grade_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGradeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSelectGradeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is neither attached nor given layout params here.
    return ViewDataBinding.<ItemSelectGradeDropdownBinding>inflateInternal(inflater, R.layout.item_select_grade_dropdown, null, false, component);
  }

  public static ItemSelectGradeDropdownBinding bind(@NonNull View view) {
    // The return value is unused; null is passed as the component next.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSelectGradeDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this dropdown layout.
    return (ItemSelectGradeDropdownBinding)bind(component, view, R.layout.item_select_grade_dropdown);
  }
}
