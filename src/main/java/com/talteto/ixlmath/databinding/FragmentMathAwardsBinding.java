/*
 * Binds the fragment_math_awards layout, exposing the root RelativeLayout and nested bindings for
 * two included layouts, one for metadata text and one for squares. All three are fixed in the
 * constructor. Creation goes only through the static inflate and bind overloads, each finishing in
 * ViewDataBinding with R.layout.fragment_math_awards. The overloads without a component argument
 * forward null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class FragmentMathAwardsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout awardsRootLayout;

  /**
   * A nested binding whose own views belong to the included layout, not to this class.
   */
  @NonNull
  public final AwardsMetadataTextBinding viewAwardsMetadataText;

  @NonNull
  public final AwardsSquaresBinding viewAwardsSquares;

  protected FragmentMathAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout awardsRootLayout, AwardsMetadataTextBinding viewAwardsMetadataText,
      AwardsSquaresBinding viewAwardsSquares) {
    // Forwards the component, root and local-field count before assigning the three fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsRootLayout = awardsRootLayout;
    this.viewAwardsMetadataText = viewAwardsMetadataText;
    this.viewAwardsSquares = viewAwardsSquares;
  }

  @NonNull
  public static FragmentMathAwardsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot as given, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMathAwardsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal adds the view to root only when attachToRoot is true; a binding of another
    // type would make this cast throw a ClassCastException.
    return (FragmentMathAwardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_math_awards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMathAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMathAwardsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root leaves the view detached and without parent layout params.
    return (FragmentMathAwardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_math_awards, null, false, component);
  }

  public static FragmentMathAwardsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view tree already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMathAwardsBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then casts.
    return (FragmentMathAwardsBinding)bind(component, view, R.layout.fragment_math_awards);
  }
}
