/*
 * Abstract binding for the item_filter_dropdown layout. It exposes the icon and the
 * TextViewWithTypeface label, plus two variables whose setters subclasses implement: a
 * SubjectFilter and a selected flag. Each factory without a component calls
 * DataBindingUtil.getDefaultComponent and forwards a null component. The overloads that take a
 * component pass R.layout.item_filter_dropdown to ViewDataBinding, which inflates or binds the
 * view and returns it as this type.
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
import com.talteto.ixlmath.subjectfilter.SubjectFilter;

public abstract class ItemFilterDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewWithTypeface textViewListItem;

  protected SubjectFilter mFilter;

  /**
   * A boxed Boolean, so it is null until setIsSelected runs; callers that unbox the value from
   * getIsSelected must handle that case.
   */
  protected Boolean mIsSelected;

  protected ItemFilterDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextViewWithTypeface textViewListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textViewListItem = textViewListItem;
  }

  public abstract void setFilter(SubjectFilter filter);

  public SubjectFilter getFilter() {
    return mFilter;
  }

  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from item_filter_dropdown instead of inflating a new one.
   */
  public static ItemFilterDropdownBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFilterDropdownBinding>inflateInternal(inflater, R.layout.item_filter_dropdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemFilterDropdownBinding>inflateInternal(inflater, R.layout.item_filter_dropdown, null, false, component);
  }

  @Deprecated
  public static ItemFilterDropdownBinding bind(@NonNull View view, Object component) {
    return (ItemFilterDropdownBinding)bind(component, view, R.layout.item_filter_dropdown);
  }
}
