/*
 * Abstract binding for the filters_bar layout. It exposes the filter controls as final fields:
 * grade, teacher and subject drop-downs, a LinearRecyclerView list, their containers and a
 * constraint Barrier. It also holds a SubjectFilterViewModel, whose setter subclasses supply while
 * getViewModel returns the stored value. The static inflate and bind overloads all resolve to
 * inflateInternal or the library bind with R.layout.filters_bar. The shorter ones fill in
 * DataBindingUtil's default component, and each result is cast to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchTeacherDropDown;
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown;
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel;
import com.talteto.ixlmath.views.LinearRecyclerView;

public abstract class FiltersBarBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearRecyclerView filterList;

  @NonNull
  public final RelativeLayout filtersContainer;

  @NonNull
  public final SwitchGradeDropDown gradeDropdown;

  @NonNull
  public final SubjectFilterDropDown subjectFilterDropdown;

  @NonNull
  public final SwitchTeacherDropDown teacherDropdown;

  @NonNull
  public final ConstraintLayout filterListBar;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
   * here without checking.
   */
  protected SubjectFilterViewModel mViewModel;

  /**
   * The argument order differs from the field order: filterListBar is the third argument but is
   * assigned last. Callers must pass views in this argument order, not in declaration order.
   */
  protected FiltersBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearRecyclerView filterList, ConstraintLayout filterListBar,
      RelativeLayout filtersContainer, SwitchGradeDropDown gradeDropdown,
      SubjectFilterDropDown subjectFilterDropdown, SwitchTeacherDropDown teacherDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.filterList = filterList;
    this.filtersContainer = filtersContainer;
    this.gradeDropdown = gradeDropdown;
    this.subjectFilterDropdown = subjectFilterDropdown;
    this.teacherDropdown = teacherDropdown;
    this.filterListBar = filterListBar;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(SubjectFilterViewModel viewModel);

  public SubjectFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FiltersBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filters_bar, attaching it to root only when attachToRoot
    // is true, and returns the binding made for it; component may be null.
    return ViewDataBinding.<FiltersBarBinding>inflateInternal(inflater, R.layout.filters_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FiltersBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view comes back detached and no container's
    // layout params apply.
    return ViewDataBinding.<FiltersBarBinding>inflateInternal(inflater, R.layout.filters_bar, null, false, component);
  }

  public static FiltersBarBinding bind(@NonNull View view) {
    // Binds an already inflated view, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiltersBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this class, so view must be the root of an inflated
    // filters_bar layout.
    return (FiltersBarBinding)bind(component, view, R.layout.filters_bar);
  }
}
