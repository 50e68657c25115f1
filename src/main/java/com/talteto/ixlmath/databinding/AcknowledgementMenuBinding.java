/*
 * Declares typed references to the four image views of the view_acknowledgement_menu layout and
 * the static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. A concrete subclass chosen by the data binding library supplies the
 * instance, so callers only ever see this abstract type. The fields are set once in the
 * constructor and never reassigned.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class AcknowledgementMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveMessageConfused;

  @NonNull
  public final ImageView liveMessageNo;

  @NonNull
  public final ImageView liveMessageThankYou;

  @NonNull
  public final ImageView liveMesssageGotIt;

  /**
   * The subclass passes the views it located in the inflated layout; the field name
   * liveMesssageGotIt is kept exactly as declared because callers reference it by that name.
   */
  protected AcknowledgementMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveMessageConfused, ImageView liveMessageNo, ImageView liveMessageThankYou,
      ImageView liveMesssageGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveMessageConfused = liveMessageConfused;
    this.liveMessageNo = liveMessageNo;
    this.liveMessageThankYou = liveMessageThankYou;
    this.liveMesssageGotIt = liveMesssageGotIt;
  }

  @NonNull
  public static AcknowledgementMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and null is passed on below, so the library
    // falls back to its default component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AcknowledgementMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when root is null, nothing
    // is attached.
    return ViewDataBinding.<AcknowledgementMenuBinding>inflateInternal(inflater, R.layout.view_acknowledgement_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AcknowledgementMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AcknowledgementMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the layout is inflated detached and its
    // layout params come from no parent.
    return ViewDataBinding.<AcknowledgementMenuBinding>inflateInternal(inflater, R.layout.view_acknowledgement_menu, null, false, component);
  }

  public static AcknowledgementMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcknowledgementMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_acknowledgement_menu, since the
    // layout id selects which binding class is built.
    return (AcknowledgementMenuBinding)bind(component, view, R.layout.view_acknowledgement_menu);
  }
}
