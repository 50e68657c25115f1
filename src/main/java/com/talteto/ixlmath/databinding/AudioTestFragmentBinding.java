/*
 * Declares the views of audio_test_fragment as final fields that the constructor fills once, plus
 * the fragment and view-model variables whose setters a subclass must supply. The static inflate
 * and bind methods build an instance for R.layout.audio_test_fragment, and each overload without a
 * component passes DataBindingUtil's default one to its deprecated twin.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding for audio_test_fragment: the sound check before a benchmark.
 */
public abstract class AudioTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView audioButton;

  @NonNull
  public final android.widget.Button buttonNo;

  @NonNull
  public final android.widget.Button buttonYes;

  @NonNull
  public final android.widget.ViewFlipper flipper;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.ImageView imageLeft;

  @NonNull
  public final android.widget.ImageView imageRight;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageContainer;

  /**
   * Unlike the other fields this holds a whole nested binding for an included layout, not a single
   * view.
   */
  @NonNull
  public final com.talteto.ixlmath.databinding.AudioTestRaiseHandBinding popover;

  @NonNull
  public final android.widget.TextView textDoYouHear;

  /**
   * An HtmlTextView rather than a plain TextView, unlike textDoYouHear and header.
   */
  @NonNull
  public final com.talteto.ixlmath.views.HtmlTextView textPressButton;

  @NonNull
  public final android.widget.RelativeLayout webviewContainer;

  /**
   * Null until a subclass setter stores a fragment; getFragment returns it unchanged.
   */
  protected com.talteto.ixlmath.application.AudioTestFragment mFragment;

  /**
   * Same rule as mFragment: null until setViewModel stores a UiStateViewModel.
   */
  protected com.talteto.ixlmath.application.UiStateViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the twelve arguments after it must come in
   * the same order as the fields.
   */
  protected AudioTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView audioButton,
      android.widget.Button buttonNo,
      android.widget.Button buttonYes,
      android.widget.ViewFlipper flipper,
      android.widget.TextView header,
      android.widget.ImageView imageLeft,
      android.widget.ImageView imageRight,
      androidx.constraintlayout.widget.ConstraintLayout messageContainer,
      com.talteto.ixlmath.databinding.AudioTestRaiseHandBinding popover,
      android.widget.TextView textDoYouHear,
      com.talteto.ixlmath.views.HtmlTextView textPressButton,
      android.widget.RelativeLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.flipper = flipper;
    this.header = header;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.messageContainer = messageContainer;
    this.popover = popover;
    this.textDoYouHear = textDoYouHear;
    this.textPressButton = textPressButton;
    this.webviewContainer = webviewContainer;
  }

  /**
   * Left abstract so a subclass decides how storing the fragment affects its bindings.
   */
  public abstract void setFragment(@Nullable com.talteto.ixlmath.application.AudioTestFragment fragment);

  @Nullable
  public com.talteto.ixlmath.application.AudioTestFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment, for the view model.
   */
  public abstract void setViewModel(@Nullable com.talteto.ixlmath.application.UiStateViewModel viewModel);

  @Nullable
  public com.talteto.ixlmath.application.UiStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and ends in the deprecated overload below, with root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates audio_test_fragment under root, attaching it only when attachToRoot
    // is true, and returns the binding for the result.
    return ViewDataBinding.<AudioTestFragmentBinding>inflateInternal(inflater, R.layout.audio_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AudioTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a hierarchy itself.
    return ViewDataBinding.<AudioTestFragmentBinding>inflateInternal(inflater, R.layout.audio_test_fragment, null, false, component);
  }

  public static AudioTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of audio_test_fragment, whose binding is of this type.
    return (AudioTestFragmentBinding)bind(component, view, R.layout.audio_test_fragment);
  }
}
