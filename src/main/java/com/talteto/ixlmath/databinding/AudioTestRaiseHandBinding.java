/*
 * Holds typed references to the button, message text and raised-hand image of the
 * audio_test_popover_raise_hand layout, plus the fragment and view model that a concrete subclass
 * binds into them. Callers get an instance from one of the static inflate overloads, which build a
 * new view tree, or from bind, which wraps a view already inflated from that layout. Each overload
 * without a component argument forwards null to the one that takes it. The setters are abstract so
 * the subclass can store the value and schedule a rebind, while the getters here just read the
 * protected fields.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.AudioTestFragment;
import com.talteto.ixlmath.application.UiStateViewModel;

public abstract class AudioTestRaiseHandBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView raisedHand;

  /**
   * Written by the subclass's setFragment; stays null until that call, and getFragment returns
   * whatever was stored last.
   */
  protected AudioTestFragment mFragment;

  protected UiStateViewModel mViewModel;

  protected AudioTestRaiseHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView message, ImageView raisedHand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.message = message;
    this.raisedHand = raisedHand;
  }

  public abstract void setFragment(@Nullable AudioTestFragment fragment);

  @Nullable
  public AudioTestFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable UiStateViewModel viewModel);

  @Nullable
  public UiStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioTestRaiseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and its result discarded; null is what gets forwarded as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AudioTestRaiseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when root is given but not
    // attached, it still supplies layout parameters for the inflated root view.
    return ViewDataBinding.<AudioTestRaiseHandBinding>inflateInternal(inflater, R.layout.audio_test_popover_raise_hand, root, attachToRoot, component);
  }

  @NonNull
  public static AudioTestRaiseHandBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AudioTestRaiseHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one and is not
    // attached anywhere.
    return ViewDataBinding.<AudioTestRaiseHandBinding>inflateInternal(inflater, R.layout.audio_test_popover_raise_hand, null, false, component);
  }

  public static AudioTestRaiseHandBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AudioTestRaiseHandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout produced a binding of this type.
    return (AudioTestRaiseHandBinding)bind(component, view, R.layout.audio_test_popover_raise_hand);
  }
}
