/*
 * Gives typed handles to the views of the activity_playground layout. Each public final field
 * holds one view, or one nested binding for an included layout, and is set once in the protected
 * constructor. Instances come only from the static inflate and bind methods. These route through
 * ViewDataBinding with R.layout.activity_playground and cast the result to this type. The
 * overloads without a component argument forward null, so both kinds of entry point reach the same
 * path.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.AccoladeView;
import com.talteto.ixlmath.practice.MultipartIndicatorView;

public abstract class ActivityPlaygroundBinding extends ViewDataBinding {
  @NonNull
  public final AccoladeView accolade;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MultipartIndicatorView multipart;

  @NonNull
  public final Button playgroundBackToQuestionButton;

  @NonNull
  public final LinearLayout playgroundButtonBar;

  @NonNull
  public final Button playgroundCaeButton;

  @NonNull
  public final Button playgroundCheckButton;

  @NonNull
  public final Button playgroundDismissCaeButton;

  @NonNull
  public final RelativeLayout playgroundFooter;

  @NonNull
  public final Button playgroundNextButton;

  @NonNull
  public final FrameLayout playgroundWebviewContainer;

  /**
   * A nested binding for an included layout; its own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final ViewDynamicKeyboardBinding viewDynamicKeyboardLayout;

  @NonNull
  public final MyscriptLayoutBinding viewMyscriptLayout;

  protected ActivityPlaygroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccoladeView accolade, TextView errorText, MultipartIndicatorView multipart,
      Button playgroundBackToQuestionButton, LinearLayout playgroundButtonBar,
      Button playgroundCaeButton, Button playgroundCheckButton, Button playgroundDismissCaeButton,
      RelativeLayout playgroundFooter, Button playgroundNextButton,
      FrameLayout playgroundWebviewContainer, ViewDynamicKeyboardBinding viewDynamicKeyboardLayout,
      MyscriptLayoutBinding viewMyscriptLayout) {
    // The superclass receives the binding component, the root view and the number of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accolade = accolade;
    this.errorText = errorText;
    this.multipart = multipart;
    this.playgroundBackToQuestionButton = playgroundBackToQuestionButton;
    this.playgroundButtonBar = playgroundButtonBar;
    this.playgroundCaeButton = playgroundCaeButton;
    this.playgroundCheckButton = playgroundCheckButton;
    this.playgroundDismissCaeButton = playgroundDismissCaeButton;
    this.playgroundFooter = playgroundFooter;
    this.playgroundNextButton = playgroundNextButton;
    this.playgroundWebviewContainer = playgroundWebviewContainer;
    this.viewDynamicKeyboardLayout = viewDynamicKeyboardLayout;
    this.viewMyscriptLayout = viewMyscriptLayout;
  }

  @NonNull
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload, so no custom binding component is
    // used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns its binding. The cast assumes that binding is this type; otherwise a
    // ClassCastException is thrown.
    return (ActivityPlaygroundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_playground, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload with a null component, which inflates with a null root
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null root, the layout's top view gets no layout params from a parent and stays
    // detached for the caller to add.
    return (ActivityPlaygroundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_playground, null, false, component);
  }

  public static ActivityPlaygroundBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view tree already inflated from this layout, again with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPlaygroundBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this layout's id, then
    // narrows the result to this type.
    return (ActivityPlaygroundBinding)bind(component, view, R.layout.activity_playground);
  }
}
