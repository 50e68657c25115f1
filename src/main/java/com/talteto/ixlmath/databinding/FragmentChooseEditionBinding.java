/*
 * Gives typed access to the fragment_choose_edition layout's grid and title views, with no data
 * variables. The inflate and bind overloads all reach ViewDataBinding's inflateInternal or bind
 * with that layout id. The two-argument forms pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class FragmentChooseEditionBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout chooseEditionGridLayout;

  @NonNull
  public final TextView chooseEditionTitle;

  /**
   * Both views come from the already inflated root and are kept in final fields. Code that fills
   * the grid can therefore hold on to chooseEditionGridLayout for the binding's whole life.
   */
  protected FragmentChooseEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout chooseEditionGridLayout, TextView chooseEditionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseEditionGridLayout = chooseEditionGridLayout;
    this.chooseEditionTitle = chooseEditionTitle;
  }

  @NonNull
  public static FragmentChooseEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component result is dropped, and null is passed as the component argument.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentChooseEditionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument picks the (LayoutInflater, Object) overload. The result has no parent and
    // is not attached, so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the library. When attachToRoot is true,
    // the view is added to root as part of inflation.
    return ViewDataBinding.<FragmentChooseEditionBinding>inflateInternal(inflater, R.layout.fragment_choose_edition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseEditionBinding>inflateInternal(inflater, R.layout.fragment_choose_edition, null, false, component);
  }

  public static FragmentChooseEditionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChooseEditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, which is valid only when this layout id maps to a
    // FragmentChooseEditionBinding subclass.
    return (FragmentChooseEditionBinding)bind(component, view, R.layout.fragment_choose_edition);
  }
}
