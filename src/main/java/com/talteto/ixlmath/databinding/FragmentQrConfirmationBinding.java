/*
 * Binds the fragment_qr_confirmation layout, holding its seven views and one QrConfirmationDialog
 * variable. Each inflate and bind path ends in ViewDataBinding's inflateInternal or bind for that
 * layout id, and a concrete subclass supplies setDialog. The dialog reference lives in a protected
 * field that getDialog returns. Callers reach the enter, "not you", close, name and icon views
 * through the public final fields.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.customcomponent.QrConfirmationDialog;

public abstract class FragmentQrConfirmationBinding extends ViewDataBinding {
  /**
   * getDialog returns this field. It holds null until a subclass assigns it, since the constructor
   * leaves it unset.
   */
  protected QrConfirmationDialog mDialog;

  @NonNull
  public final IxlDefaultButton qrCodeEnter;

  @NonNull
  public final TextView qrCodeNotYou;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View qrConfirmationBackground;

  @NonNull
  public final ImageView qrConfirmationBackgroundImage;

  @NonNull
  public final ImageView qrConfirmationClose;

  @NonNull
  public final TextView qrConfirmationName;

  @NonNull
  public final ImageView qrConfirmationUserIcon;

  /**
   * Seven views are passed in by position. Mixing up two arguments of the same type, such as the
   * three ImageView parameters, would attach the wrong views to these fields without any compile
   * error.
   */
  protected FragmentQrConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IxlDefaultButton qrCodeEnter, TextView qrCodeNotYou, View qrConfirmationBackground,
      ImageView qrConfirmationBackgroundImage, ImageView qrConfirmationClose, TextView qrConfirmationName,
      ImageView qrConfirmationUserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeEnter = qrCodeEnter;
    this.qrCodeNotYou = qrCodeNotYou;
    this.qrConfirmationBackground = qrConfirmationBackground;
    this.qrConfirmationBackgroundImage = qrConfirmationBackgroundImage;
    this.qrConfirmationClose = qrConfirmationClose;
    this.qrConfirmationName = qrConfirmationName;
    this.qrConfirmationUserIcon = qrConfirmationUserIcon;
  }

  /**
   * Abstract. What binding a dialog does to the views is decided by the concrete subclass.
   */
  public abstract void setDialog(@Nullable QrConfirmationDialog dialog);

  @Nullable
  public QrConfirmationDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static FragmentQrConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component returned here is ignored, and a null component is handed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentQrConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Dispatches to the (LayoutInflater, Object) overload with null, so the layout is inflated
    // without parent or attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentQrConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrConfirmationBinding>inflateInternal(inflater, R.layout.fragment_qr_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrConfirmationBinding>inflateInternal(inflater, R.layout.fragment_qr_confirmation, null, false, component);
  }

  public static FragmentQrConfirmationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentQrConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a FragmentQrConfirmationBinding subclass for this
    // layout id.
    return (FragmentQrConfirmationBinding)bind(component, view, R.layout.fragment_qr_confirmation);
  }
}
