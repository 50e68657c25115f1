/*
 * Declares the binding for the arena action bar layout: four view references and a nullable
 * ArenaViewModel slot, plus static factories that either inflate R.layout.view_arena_action_bar or
 * attach to a view that is already inflated. The overloads without a component pass a null
 * component to the deprecated overloads, which give the layout id to the data binding base class
 * to do the inflation or lookup; a concrete subclass supplies setViewModel.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel;
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown;

public abstract class ArenaActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarArenaTitle;

  @NonNull
  public final LinearLayout arenaBackButton;

  @NonNull
  public final TextView arenaBackText;

  @NonNull
  public final SubjectFilterDropDown subjectSelectorDropdown;

  /**
   * Read by getViewModel; stays null until a subclass's setViewModel stores a model.
   */
  protected ArenaViewModel mViewModel;

  protected ArenaActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarArenaTitle, LinearLayout arenaBackButton, TextView arenaBackText,
      SubjectFilterDropDown subjectSelectorDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarArenaTitle = actionBarArenaTitle;
    this.arenaBackButton = arenaBackButton;
    this.arenaBackText = arenaBackText;
    this.subjectSelectorDropdown = subjectSelectorDropdown;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable ArenaViewModel viewModel);

  @Nullable
  public ArenaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArenaActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ArenaActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and the result is cast to this type; attachToRoot decides
    // whether root becomes the parent, as with LayoutInflater.
    return ViewDataBinding.<ArenaActionBarBinding>inflateInternal(inflater, R.layout.view_arena_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ArenaActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ArenaActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ArenaActionBarBinding>inflateInternal(inflater, R.layout.view_arena_action_bar, null, false, component);
  }

  public static ArenaActionBarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ArenaActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from view_arena_action_bar instead of inflating a new one.
    return (ArenaActionBarBinding)bind(component, view, R.layout.view_arena_action_bar);
  }
}
