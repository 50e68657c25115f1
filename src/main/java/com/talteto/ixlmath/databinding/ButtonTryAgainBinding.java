/*
 * Holds the single Button of the try-again layout and provides static factories that either bind
 * an existing view or inflate the layout. The one- and three-argument overloads call
 * DataBindingUtil.getDefaultComponent() and then delegate with a null binding component to the
 * deprecated overloads. Those pass R.layout.button_try_again to the base class's bind or
 * inflateInternal and cast the result. Because the class is abstract, an instance always comes
 * from a subclass that supplies the local field count to the protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ButtonTryAgainBinding extends ViewDataBinding {
  @NonNull
  public final Button secretWordErrorTryAgain;

  protected ButtonTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button secretWordErrorTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secretWordErrorTryAgain = secretWordErrorTryAgain;
  }

  public static ButtonTryAgainBinding bind(@NonNull View view) {
    // The returned component is discarded; the delegate receives null rather than this value.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ButtonTryAgainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ButtonTryAgainBinding bind(@NonNull View view, Object _bindingComponent) {
    // The cast assumes the base class returns the binding registered for button_try_again for this
    // view.
    return (ButtonTryAgainBinding) bind(_bindingComponent, view, R.layout.button_try_again);
  }

  @Deprecated
  @NonNull
  public static ButtonTryAgainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // Whether the new view joins root is decided by attachToRoot, as with LayoutInflater.
    return (ButtonTryAgainBinding) inflateInternal(inflater, R.layout.button_try_again, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ButtonTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ButtonTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view comes back detached and no
    // parent layout params are applied to it.
    return (ButtonTryAgainBinding) inflateInternal(inflater, R.layout.button_try_again, null, false, _bindingComponent);
  }
}
