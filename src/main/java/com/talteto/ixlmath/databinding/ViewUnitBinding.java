/*
 * Exposes the view_unit layout as a typed binding with six views: unitHeader, unitTitle and
 * unitNumber text views, the numberDivider and unitHeaderDivider views, and the RecyclerView
 * unitSkillRecyclerView. The constructor only stores views that its subclass has located. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the view_unit id and cast the result.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;

public abstract class ViewUnitBinding extends ViewDataBinding {
  @NonNull
  public final View numberDivider;

  @NonNull
  public final TextView unitHeader;

  @NonNull
  public final View unitHeaderDivider;

  @NonNull
  public final TextView unitNumber;

  @NonNull
  public final RecyclerView unitSkillRecyclerView;

  @NonNull
  public final TextView unitTitle;

  /**
   * All six views are marked non-null. The subclass must pass them in this parameter order, and
   * localFieldCount tells the base class how many observed fields to track.
   */
  protected ViewUnitBinding(Object bindingComponent, View root, int localFieldCount,
      View numberDivider, TextView unitHeader, View unitHeaderDivider, TextView unitNumber,
      RecyclerView unitSkillRecyclerView, TextView unitTitle) {
    super(bindingComponent, root, localFieldCount);
    this.numberDivider = numberDivider;
    this.unitHeader = unitHeader;
    this.unitHeaderDivider = unitHeaderDivider;
    this.unitNumber = unitNumber;
    this.unitSkillRecyclerView = unitSkillRecyclerView;
    this.unitTitle = unitTitle;
  }

  @NonNull
  public static ViewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; the cast relies on
    // view_unit mapping to a subclass of this binding.
    return (ViewUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view is not attached and no parent supplies layout
    // parameters.
    return (ViewUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_unit, null, false, bindingComponent);
  }

  public static ViewUnitBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewUnitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from view_unit; a view from another layout fails the cast.
    return (ViewUnitBinding)bind(bindingComponent, view, R.layout.view_unit);
  }
}
