/*
 * Abstract binding for the view_lwae_action_bar layout. It holds an exit text, a title text and a
 * ButtonWithCustomLayout, plus one ExampleQuestionViewModel variable that subclasses set. The
 * plain inflate and bind methods call DataBindingUtil.getDefaultComponent and delegate with a null
 * component. The overloads with a component give R.layout.view_lwae_action_bar to ViewDataBinding
 * to create or reuse the binding.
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
import com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout;
import com.talteto.ixlmath.practice.example.ExampleQuestionViewModel;

public abstract class ViewLwaeActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarLwaeExitText;

  @NonNull
  public final TextView actionBarLwaeTitle;

  @NonNull
  public final ButtonWithCustomLayout videoScoreBarButton;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected ExampleQuestionViewModel mViewModel;

  /**
   * The two TextView arguments come first, exit text then title. Because they share a type,
   * reordering them would compile but swap the two fields.
   */
  protected ViewLwaeActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarLwaeExitText, TextView actionBarLwaeTitle,
      ButtonWithCustomLayout videoScoreBarButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLwaeExitText = actionBarLwaeExitText;
    this.actionBarLwaeTitle = actionBarLwaeTitle;
    this.videoScoreBarButton = videoScoreBarButton;
  }

  public abstract void setViewModel(ExampleQuestionViewModel viewModel);

  public ExampleQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLwaeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewLwaeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ViewLwaeActionBarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewLwaeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot straight through, so a caller building the bar inside an
    // existing container decides whether it is attached there right away.
    return ViewDataBinding.<ViewLwaeActionBarBinding>inflateInternal(inflater, R.layout.view_lwae_action_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLwaeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewLwaeActionBarBinding>inflateInternal(inflater, R.layout.view_lwae_action_bar, null, false, component);
  }

  @Deprecated
  public static ViewLwaeActionBarBinding bind(@NonNull View view, Object component) {
    return (ViewLwaeActionBarBinding)bind(component, view, R.layout.view_lwae_action_bar);
  }
}
