/*
 * Holds final references to five views of the fragment_quiz_home layout, among them a
 * GridRecyclerView and a LinearRecyclerView, plus one bindable QuizHomepageViewModel. The
 * protected constructor stores the views a subclass passes in, the subclass implements
 * setViewModel, and getViewModel returns the protected field directly. Static bind and inflate
 * factories resolve the concrete binding for the layout and cast it to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.quizzes.fragment.QuizHomepageViewModel;
import com.talteto.ixlmath.views.CustomToolbar;
import com.talteto.ixlmath.views.GridRecyclerView;
import com.talteto.ixlmath.views.LinearRecyclerView;

public abstract class FragmentQuizHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final GridRecyclerView quizzesAssigned;

  @NonNull
  public final LinearRecyclerView quizzesCompleted;

  @NonNull
  public final LinearLayout quizzesRootLayout;

  @NonNull
  public final NestedScrollView quizzesScrollview;

  /**
   * Protected, so only a subclass or this package writes it; it stays null until then.
   */
  @Bindable
  protected QuizHomepageViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it, and each view is stored as passed.
   */
  protected FragmentQuizHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, GridRecyclerView quizzesAssigned,
      LinearRecyclerView quizzesCompleted, LinearLayout quizzesRootLayout,
      NestedScrollView quizzesScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.quizzesAssigned = quizzesAssigned;
    this.quizzesCompleted = quizzesCompleted;
    this.quizzesRootLayout = quizzesRootLayout;
    this.quizzesScrollview = quizzesScrollview;
  }

  /**
   * getViewModel reflects this setter only if the implementation assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable QuizHomepageViewModel viewModel);

  @Nullable
  public QuizHomepageViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentQuizHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated overload with a null component, whose cast assumes the layout's
    // binding is this type.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentQuizHomeBinding bind(@NonNull View view, Object component) {
    return (FragmentQuizHomeBinding)bind(component, view, R.layout.fragment_quiz_home);
  }

  @NonNull
  public static FragmentQuizHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentQuizHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root view comes back detached, and the caller must add it to a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentQuizHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The deprecated inflate overloads both cast whatever inflateInternal builds for
    // R.layout.fragment_quiz_home; attachToRoot true adds the view to root.
    return (FragmentQuizHomeBinding)inflateInternal(inflater, R.layout.fragment_quiz_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQuizHomeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (FragmentQuizHomeBinding)inflateInternal(inflater, R.layout.fragment_quiz_home, null, false, component);
  }
}
