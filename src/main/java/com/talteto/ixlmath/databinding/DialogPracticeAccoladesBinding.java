/*
 * Binds the dialog_practice_accolades layout, whose only exposed view is an AccoladeView assigned
 * once in the constructor. Callers obtain instances through the static inflate and bind overloads,
 * which all finish in ViewDataBinding with R.layout.dialog_practice_accolades. The overloads
 * without a component argument pass null, so they share the deprecated overloads' path.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.AccoladeView;

public abstract class DialogPracticeAccoladesBinding extends ViewDataBinding {
  @NonNull
  public final AccoladeView accolade;

  protected DialogPracticeAccoladesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccoladeView accolade) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; being final, it keeps pointing at the same AccoladeView for the life of this
    // binding.
    this.accolade = accolade;
  }

  @NonNull
  public static DialogPracticeAccoladesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogPracticeAccoladesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout, optionally adds it to root, and casts the returned binding to this
    // type.
    return (DialogPracticeAccoladesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_practice_accolades, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPracticeAccoladesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as passing a null root and attachToRoot false, so the dialog view comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogPracticeAccoladesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Without a parent, the layout's top view receives no layout params from one.
    return (DialogPracticeAccoladesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_practice_accolades, null, false, component);
  }

  public static DialogPracticeAccoladesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated tree of this layout using a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogPracticeAccoladesBinding bind(@NonNull View view, Object component) {
    // Uses ViewDataBinding's static bind with this layout's id, then casts to this type.
    return (DialogPracticeAccoladesBinding)bind(component, view, R.layout.dialog_practice_accolades);
  }
}
