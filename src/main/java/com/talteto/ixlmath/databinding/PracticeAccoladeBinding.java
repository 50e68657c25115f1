/*
 * Holds the views of the practice accolade layout: a RelativeLayout frame, a CardView, two
 * LinearLayouts, a TextViewWithTypeface for the text and a checkmark ImageView. Every static
 * factory ends in ViewDataBinding, either inflating view_practice_accolade or binding an existing
 * view of it. The subclass it yields fills the fields through the protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class PracticeAccoladeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accoladeCaeFrame;

  @NonNull
  public final CardView accoladeCard;

  @NonNull
  public final LinearLayout accoladeFrame;

  @NonNull
  public final LinearLayout accoladeHeader;

  @NonNull
  public final TextViewWithTypeface accoladesText;

  @NonNull
  public final ImageView checkmark;

  /**
   * Stores the six views exactly as given. None is looked up here, so the subclass must pass them
   * in this parameter order.
   */
  protected PracticeAccoladeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accoladeCaeFrame, CardView accoladeCard, LinearLayout accoladeFrame,
      LinearLayout accoladeHeader, TextViewWithTypeface accoladesText, ImageView checkmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accoladeCaeFrame = accoladeCaeFrame;
    this.accoladeCard = accoladeCard;
    this.accoladeFrame = accoladeFrame;
    this.accoladeHeader = accoladeHeader;
    this.accoladesText = accoladesText;
    this.checkmark = checkmark;
  }

  /**
   * Discards the looked-up default component and passes null on. This is the same as calling the
   * deprecated overload with a null component.
   */
  @NonNull
  public static PracticeAccoladeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PracticeAccoladeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root; otherwise it
    // is returned detached.
    return ViewDataBinding.<PracticeAccoladeBinding>inflateInternal(inflater, R.layout.view_practice_accolade, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, the same path as inflate(inflater, null, false).
   */
  @NonNull
  public static PracticeAccoladeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PracticeAccoladeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PracticeAccoladeBinding>inflateInternal(inflater, R.layout.view_practice_accolade, null, false, component);
  }

  /**
   * Wraps an existing view of view_practice_accolade, so the result's fields point at that view's
   * descendants; the component passed on is null.
   */
  public static PracticeAccoladeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PracticeAccoladeBinding bind(@NonNull View view, Object component) {
    return (PracticeAccoladeBinding)bind(component, view, R.layout.view_practice_accolade);
  }
}
