/*
 * Exposes the views of the fragment_warning layout: a back button, an image, two texts, two
 * RelativeLayouts and the binding of an included retry-button layout. The static inflate and bind
 * overloads send a null component to the component variants, which give the layout id to
 * ViewDataBinding and return a concrete subclass. The class declares no variables, so callers only
 * read its fields to reach the views.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class WarningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RelativeLayout warningContentView;

  @NonNull
  public final ImageView warningImage;

  /**
   * A nested binding, not a view, so the retry button's own views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final WarningRetryButtonBinding warningRetryButton;

  /**
   * warningRootView and warningContentView are separate RelativeLayout fields; they share a type,
   * so the order of constructor arguments matters.
   */
  @NonNull
  public final RelativeLayout warningRootView;

  @NonNull
  public final TextViewWithTypeface warningSubText;

  @NonNull
  public final TextViewWithTypeface warningText;

  /**
   * A subclass passes the views found in the layout in this parameter order; all the fields are
   * final and set only here.
   */
  protected WarningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, RelativeLayout warningContentView, ImageView warningImage,
      WarningRetryButtonBinding warningRetryButton, RelativeLayout warningRootView,
      TextViewWithTypeface warningSubText, TextViewWithTypeface warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.warningContentView = warningContentView;
    this.warningImage = warningImage;
    this.warningRetryButton = warningRetryButton;
    this.warningRootView = warningRootView;
    this.warningSubText = warningSubText;
    this.warningText = warningText;
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this binding to fragment_warning; root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<WarningFragmentBinding>inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<WarningFragmentBinding>inflateInternal(inflater, R.layout.fragment_warning, null, false, component);
  }

  public static WarningFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view tree that is already inflated; the null component goes through the two-argument
    // overload below.
    return bind(view, null);
  }

  @Deprecated
  public static WarningFragmentBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from fragment_warning, since ViewDataBinding.bind
    // picks the binding class by layout id.
    return (WarningFragmentBinding)bind(component, view, R.layout.fragment_warning);
  }
}
