/*
 * Gives typed access to the single StoppableProgressBar in the item_progress_bar layout. Instances
 * come from the inflate overloads, which inflate that layout, or from bind, which wraps an already
 * inflated root. Both routes delegate to ViewDataBinding with this layout's id and, in the
 * non-deprecated overloads, a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;

public abstract class ProgressBarItemBinding extends ViewDataBinding {
  @NonNull
  public final StoppableProgressBar progressBar;

  /**
   * Subclass-only constructor. It forwards the component, root and field count to ViewDataBinding
   * and keeps the progress bar reference.
   */
  protected ProgressBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoppableProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.item_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false. LayoutInflater therefore creates no
    // LayoutParams from the root element's layout_ attributes, and the view is left unattached.
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.item_progress_bar, null, false, component);
  }

  public static ProgressBarItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ProgressBarItemBinding bind(@NonNull View view, Object component) {
    // Casts the ViewDataBinding.bind result for item_progress_bar to this type.
    return (ProgressBarItemBinding)bind(component, view, R.layout.item_progress_bar);
  }
}
