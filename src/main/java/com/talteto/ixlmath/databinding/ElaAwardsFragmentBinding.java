/*
 * Exposes the three views of the fragment_ela_awards layout as final fields: a background image, a
 * recycler view and the root relative layout. The layout has no bindable variables. A subclass
 * supplies the views through the protected constructor. bind wraps an existing view and inflate
 * builds a new tree, and both go through the base class with this layout id and cast the result to
 * this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;

@SuppressWarnings("unchecked")
public abstract class ElaAwardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView elaAwardsBackground;

  @NonNull
  public final RecyclerView elaAwardsRecyclerView;

  @NonNull
  public final RelativeLayout elaAwardsRootLayout;

  /**
   * Nothing happens here besides storing the views; the layout declares no variables, so there are
   * no setters or getters.
   */
  protected ElaAwardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView elaAwardsBackground, RecyclerView elaAwardsRecyclerView,
      RelativeLayout elaAwardsRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elaAwardsBackground = elaAwardsBackground;
    this.elaAwardsRecyclerView = elaAwardsRecyclerView;
    this.elaAwardsRootLayout = elaAwardsRootLayout;
  }

  public static ElaAwardsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the binding component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ElaAwardsFragmentBinding bind(@NonNull View view, Object bindable) {
    return (ElaAwardsFragmentBinding)bind(bindable, view, R.layout.fragment_ela_awards);
  }

  @NonNull
  public static ElaAwardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ElaAwardsFragmentBinding inflate(@NonNull LayoutInflater inflater, Object bindable) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller attaches the
    // returned root.
    return (ElaAwardsFragmentBinding)inflateInternal(inflater, R.layout.fragment_ela_awards, null, false, bindable);
  }

  @NonNull
  public static ElaAwardsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ElaAwardsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindable) {
    // The caller's root supplies layout params and, if attachToRoot is true, also becomes the
    // parent of the new tree.
    return (ElaAwardsFragmentBinding)inflateInternal(inflater, R.layout.fragment_ela_awards, root, attachToRoot, bindable);
  }
}
