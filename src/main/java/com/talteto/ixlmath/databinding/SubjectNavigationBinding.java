/*
 * Gives typed access to the view_subject_navigation layout and its RecyclerView. Every inflate and
 * bind helper hands the layout id to ViewDataBinding. The overloads without a component delegate
 * to the component-taking ones, passing null.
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

/**
 * Abstract: instances come from inflateInternal or bind, which return the concrete binding for
 * this layout.
 */
public abstract class SubjectNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  protected SubjectNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
  }

  @NonNull
  public static SubjectNavigationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The attachToRoot rule is the one LayoutInflater uses: with true the view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SubjectNavigationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubjectNavigationBinding>inflateInternal(inflater, R.layout.view_subject_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static SubjectNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent means the inflated view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SubjectNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubjectNavigationBinding>inflateInternal(inflater, R.layout.view_subject_navigation, null, false, component);
  }

  public static SubjectNavigationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SubjectNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must have been inflated from
    // view_subject_navigation.
    return (SubjectNavigationBinding)bind(component, view, R.layout.view_subject_navigation);
  }
}
