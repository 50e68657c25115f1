/*
 * Exposes the views of the activity_inspector layout, together with the InspectorStatsViewModel
 * the layout is bound to. The views are four EditText inputs, a button, a grid, a RecyclerView and
 * a nested top-bar binding. Callers get an instance through an inflate or bind overload, each of
 * which resolves to R.layout.activity_inspector, and then supply the model through the abstract
 * setViewModel. getViewModel returns mViewModel unchanged, so it is null until that field is
 * assigned.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.activity.InspectorStatsViewModel;

public abstract class ActivityInspectorBinding extends ViewDataBinding {
  @NonNull
  public final EditText currentStage;

  @NonNull
  public final Button inspectorButton;

  @NonNull
  public final GridLayout inspectorLayout;

  @NonNull
  public final RecyclerView inspectorRecyclerView;

  @NonNull
  public final EditText progressCount;

  @NonNull
  public final EditText stagesCount;

  @NonNull
  public final EditText tokenCount;

  /**
   * Binding of the included top-bar layout; its views are reached through it.
   */
  @NonNull
  public final PracticeTopBarBinding2 viewPracticeTopBarLayout;

  /**
   * Protected so subclasses can assign it; the getter below reads it directly.
   */
  protected InspectorStatsViewModel mViewModel;

  protected ActivityInspectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText currentStage, Button inspectorButton, GridLayout inspectorLayout,
      RecyclerView inspectorRecyclerView, EditText progressCount, EditText stagesCount,
      EditText tokenCount, PracticeTopBarBinding2 viewPracticeTopBarLayout) {
    // The view references are stored once in final fields and never replaced for this binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStage = currentStage;
    this.inspectorButton = inspectorButton;
    this.inspectorLayout = inspectorLayout;
    this.inspectorRecyclerView = inspectorRecyclerView;
    this.progressCount = progressCount;
    this.stagesCount = stagesCount;
    this.tokenCount = tokenCount;
    this.viewPracticeTopBarLayout = viewPracticeTopBarLayout;
  }

  public abstract void setViewModel(@Nullable InspectorStatsViewModel viewModel);

  @Nullable
  public InspectorStatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; with a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectorBinding>inflateInternal(inflater, R.layout.activity_inspector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityInspectorBinding>inflateInternal(inflater, R.layout.activity_inspector, null, false, component);
  }

  public static ActivityInspectorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInspectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_inspector, the layout id used for the
    // lookup.
    return (ActivityInspectorBinding)bind(component, view, R.layout.activity_inspector);
  }
}
