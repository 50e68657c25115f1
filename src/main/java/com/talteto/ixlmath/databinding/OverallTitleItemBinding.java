/*
 * Holds the views of the overall_title_item layout: a title and a score, both
 * TextViewWithTypeface, a LinearLayout named titleScoreLayout, and a divider kept as a plain View.
 * Static inflate and bind helpers create the binding. The helpers without a component argument
 * forward null to the deprecated overloads, which pass the layout id on to ViewDataBinding.
 * Nothing here sets values on the views, so callers fill them in through these fields.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class OverallTitleItemBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers get no widget-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextViewWithTypeface score;

  @NonNull
  public final TextViewWithTypeface title;

  @NonNull
  public final LinearLayout titleScoreLayout;

  protected OverallTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextViewWithTypeface score, TextViewWithTypeface title,
      LinearLayout titleScoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.score = score;
    this.title = title;
    this.titleScoreLayout = titleScoreLayout;
  }

  @NonNull
  public static OverallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OverallTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate with a null component, which inflates with no parent
    // and without attaching.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static OverallTitleItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static OverallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverallTitleItemBinding>inflateInternal(inflater, R.layout.overall_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OverallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverallTitleItemBinding>inflateInternal(inflater, R.layout.overall_title_item, null, false, component);
  }

  @Deprecated
  public static OverallTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id tells ViewDataBinding which binding to
    // build.
    return (OverallTitleItemBinding)bind(component, view, R.layout.overall_title_item);
  }
}
