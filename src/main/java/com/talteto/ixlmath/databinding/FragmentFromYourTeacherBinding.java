/*
 * Gives typed access to the views of the fragment_from_your_teacher layout: an included filters
 * bar held as its own binding, a text view and a RecyclerView. It also carries a
 * SuggestedSkillsViewModel variable. Instances come from the static inflate and bind methods,
 * which route through the deprecated overloads to ViewDataBinding with
 * R.layout.fragment_from_your_teacher and a null component. Callers then hand over the model
 * through setViewModel, which a subclass implements, and getViewModel reads back mViewModel, a
 * field this class never writes itself.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel;

public abstract class FragmentFromYourTeacherBinding extends ViewDataBinding {
  @NonNull
  public final FiltersBarBinding filtersBar;

  @NonNull
  public final TextViewWithTypeface fromYourTeacherNoAssignmentsTextView;

  @NonNull
  public final RecyclerView fromYourTeacherRecyclerView;

  /**
   * Protected so a subclass can assign it; nothing in this class does, so getViewModel returns
   * null until that happens.
   */
  protected SuggestedSkillsViewModel mViewModel;

  protected FragmentFromYourTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FiltersBarBinding filtersBar, TextViewWithTypeface fromYourTeacherNoAssignmentsTextView,
      RecyclerView fromYourTeacherRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersBar = filtersBar;
    this.fromYourTeacherNoAssignmentsTextView = fromYourTeacherNoAssignmentsTextView;
    this.fromYourTeacherRecyclerView = fromYourTeacherRecyclerView;
  }

  /**
   * Null is allowed by the annotation; the concrete subclass decides how the model is stored and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable SuggestedSkillsViewModel viewModel);

  @Nullable
  public SuggestedSkillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFromYourTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFromYourTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument overload, so the view is inflated with no parent and is
    // not attached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFromYourTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFromYourTeacherBinding>inflateInternal(inflater, R.layout.fragment_from_your_teacher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFromYourTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFromYourTeacherBinding>inflateInternal(inflater, R.layout.fragment_from_your_teacher, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one. The cast in the
   * overload below assumes the binding found is of this class.
   */
  public static FragmentFromYourTeacherBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFromYourTeacherBinding bind(@NonNull View view, Object component) {
    return (FragmentFromYourTeacherBinding)bind(component, view, R.layout.fragment_from_your_teacher);
  }
}
