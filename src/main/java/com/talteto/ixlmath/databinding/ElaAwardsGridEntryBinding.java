/*
 * Gives typed access to the three views of the item_ela_awards_grid_entry layout: a background and
 * a foreground animated image view, plus a plain view named as a shadow. Instances come from the
 * inflate overloads, which inflate that layout, or from bind, which wraps a view already inflated
 * from it. The non-deprecated entry points pass a null component to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.animations.views.IXLAnimImageView;
import com.talteto.ixlmath.R;

public abstract class ElaAwardsGridEntryBinding extends ViewDataBinding {
  @NonNull
  public final IXLAnimImageView elaAwardGridBackgroundAnimview;

  @NonNull
  public final IXLAnimImageView elaAwardGridForegroundAnimview;

  @NonNull
  public final View elaAwardsGridBackgroundShadow;

  /**
   * Only subclasses can call this. It passes the component, root and field count up to
   * ViewDataBinding, then keeps the three view references in their final fields.
   */
  protected ElaAwardsGridEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IXLAnimImageView elaAwardGridBackgroundAnimview,
      IXLAnimImageView elaAwardGridForegroundAnimview, View elaAwardsGridBackgroundShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elaAwardGridBackgroundAnimview = elaAwardGridBackgroundAnimview;
    this.elaAwardGridForegroundAnimview = elaAwardGridForegroundAnimview;
    this.elaAwardsGridBackgroundShadow = elaAwardsGridBackgroundShadow;
  }

  @NonNull
  public static ElaAwardsGridEntryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses the two-argument overload with a null component, which inflates with no parent.
    // LayoutInflater then applies no layout_ attributes of the root element as LayoutParams, so
    // the caller must set those when adding the view.
    return inflate(inflater, null);
  }

  @NonNull
  public static ElaAwardsGridEntryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ElaAwardsGridEntryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ElaAwardsGridEntryBinding>inflateInternal(inflater, R.layout.item_ela_awards_grid_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElaAwardsGridEntryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ElaAwardsGridEntryBinding>inflateInternal(inflater, R.layout.item_ela_awards_grid_entry, null, false, component);
  }

  public static ElaAwardsGridEntryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. The item_ela_awards_grid_entry id is what reaches
    // ViewDataBinding.bind, so the view is expected to be that layout's root.
    return bind(view, null);
  }

  @Deprecated
  public static ElaAwardsGridEntryBinding bind(@NonNull View view, Object component) {
    return (ElaAwardsGridEntryBinding)bind(component, view, R.layout.item_ela_awards_grid_entry);
  }
}
