/*
 * Holds the title text view of the suggested_skills_action_bar_custom_view layout and the static
 * methods that produce it. The plain bind and inflate overloads call
 * DataBindingUtil.getDefaultComponent, discard the value, and delegate with a null component to
 * the deprecated overloads. Those call the base class with
 * R.layout.suggested_skills_action_bar_custom_view and cast the result to this type. With a single
 * view field and no variables, the binding exposes only the title.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SuggestedSkillsActionBarCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView suggestedSkillsActionBarTitle;

  protected SuggestedSkillsActionBarCustomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView suggestedSkillsActionBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestedSkillsActionBarTitle = suggestedSkillsActionBarTitle;
  }

  public static SuggestedSkillsActionBarCustomViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static SuggestedSkillsActionBarCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated view is added to root; otherwise root is not
    // changed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SuggestedSkillsActionBarCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static SuggestedSkillsActionBarCustomViewBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Works on a view already inflated from this layout rather than creating one.
    return (SuggestedSkillsActionBarCustomViewBinding)bind(bindingComponent, view, R.layout.suggested_skills_action_bar_custom_view);
  }

  @Deprecated
  @NonNull
  public static SuggestedSkillsActionBarCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (SuggestedSkillsActionBarCustomViewBinding)inflateInternal(inflater, R.layout.suggested_skills_action_bar_custom_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SuggestedSkillsActionBarCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // A null parent and attachToRoot false give a detached root for the caller to place.
    return (SuggestedSkillsActionBarCustomViewBinding)inflateInternal(inflater, R.layout.suggested_skills_action_bar_custom_view, null, false, bindingComponent);
  }
}
