/*
 * Abstract binding for the practice action bar layout, exposing its tab strip as a field and
 * offering static ways to get an instance. The two-argument and one-argument inflate overloads and
 * bind(View) delegate to the deprecated overloads with a null component. Those overloads either
 * inflate R.layout.view_practice_actionbar through ViewDataBinding.inflateInternal or wrap a view
 * that is already inflated.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talteto.ixlmath.R;

public abstract class PracticeActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout actionBarPracticeTabs;

  protected PracticeActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout actionBarPracticeTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarPracticeTabs = actionBarPracticeTabs;
  }

  @NonNull
  public static PracticeActionBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The returned default component is discarded; null is what gets passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PracticeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null);
  }

  public static PracticeActionBarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PracticeActionBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PracticeActionBarBinding>inflateInternal(inflater, R.layout.view_practice_actionbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PracticeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PracticeActionBarBinding>inflateInternal(inflater, R.layout.view_practice_actionbar, null, false, component);
  }

  @Deprecated
  public static PracticeActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a PracticeActionBarBinding
    // subclass.
    return (PracticeActionBarBinding)bind(component, view, R.layout.view_practice_actionbar);
  }
}
