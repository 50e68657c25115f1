/*
 * Wraps the fragment_skill_plans_home layout and exposes its one field, a ComposeView. The short
 * bind and inflate overloads forward with a null component, and the deprecated ones call the
 * library with this layout id and cast the result to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class FragmentSkillPlansHomeBinding extends ViewDataBinding {
  /**
   * A ComposeView draws nothing until setContent is called on it, and this binding never calls it.
   */
  @NonNull
  public final ComposeView skillPlansHomeComposable;

  protected FragmentSkillPlansHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView skillPlansHomeComposable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillPlansHomeComposable = skillPlansHomeComposable;
  }

  public static FragmentSkillPlansHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentSkillPlansHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSkillPlansHomeBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast to this type holds only for a view inflated from fragment_skill_plans_home.
    return (FragmentSkillPlansHomeBinding)bind(bindingComponent, view, R.layout.fragment_skill_plans_home);
  }

  @Deprecated
  @NonNull
  public static FragmentSkillPlansHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentSkillPlansHomeBinding)inflateInternal(inflater, R.layout.fragment_skill_plans_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSkillPlansHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, inflating with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSkillPlansHomeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentSkillPlansHomeBinding)inflateInternal(inflater, R.layout.fragment_skill_plans_home, null, false, bindingComponent);
  }
}
