/*
 * Abstract binding for the dialog_matrix_size layout, holding only its RelativeLayout container.
 * The constructor stores the container a subclass passes in. The static inflate and bind methods
 * hand the layout id to ViewDataBinding to build or wrap the views, and the overloads without a
 * component pass null.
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

public abstract class MatrixSizeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout matrixSizeContainer;

  /**
   * The local field count is handed to the base class unchanged. The container is stored as given.
   */
  protected MatrixSizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout matrixSizeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matrixSizeContainer = matrixSizeContainer;
  }

  /**
   * With attachToRoot true the dialog content is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static MatrixSizeDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MatrixSizeDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MatrixSizeDialogBinding>inflateInternal(inflater, R.layout.dialog_matrix_size, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static MatrixSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MatrixSizeDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MatrixSizeDialogBinding>inflateInternal(inflater, R.layout.dialog_matrix_size, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_matrix_size.
   */
  public static MatrixSizeDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MatrixSizeDialogBinding bind(@NonNull View view, Object component) {
    return (MatrixSizeDialogBinding)bind(component, view, R.layout.dialog_matrix_size);
  }
}
