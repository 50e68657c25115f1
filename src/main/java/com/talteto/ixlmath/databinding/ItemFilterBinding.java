/*
 * Binds the filter item layout, whose only named view is a LinearLayout, to three variables: a
 * SubjectFilter, a selection flag and a SubjectFilterViewModel. The setters are abstract, so a
 * subclass decides how each value is stored and applied. The getters only read the protected
 * fields, which stay null until something assigns them. Instances come from the static bind and
 * inflate factories, which resolve R.layout.item_filter through the ViewDataBinding helpers.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.subjectfilter.SubjectFilter;
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemFilterLinearlayout;

  protected SubjectFilter mFilter;

  /**
   * This is a boxed Boolean, so null is a third state distinct from false, and auto-unboxing it
   * while null throws a NullPointerException.
   */
  protected Boolean mIsSelected;

  protected SubjectFilterViewModel mViewModel;

  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFilterLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilterLinearlayout = itemFilterLinearlayout;
  }

  public abstract void setFilter(SubjectFilter filter);

  /**
   * Returns whatever was last stored in mFilter, or null if nothing has been set yet.
   */
  public SubjectFilter getFilter() {
    return mFilter;
  }

  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setViewModel(SubjectFilterViewModel viewModel);

  public SubjectFilterViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, Object component) {
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passing a null parent and false leaves the new item unattached, so an adapter or caller has
    // to add it to a container itself.
    return (ItemFilterBinding)inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (ItemFilterBinding)inflateInternal(inflater, R.layout.item_filter, parent, attachToParent, component);
  }
}
