/*
 * Exposes the views of the award item layout: a FlipLayout next to front and back border
 * containers, each with its own image, plus a front background container. Callers get an instance
 * through bind, for a view that was already inflated from item_award, or through inflate, which
 * builds a new tree. The overloads without a component pass null as the component, and all of them
 * end in the ViewDataBinding helpers with R.layout.item_award. Every field is final and is set
 * only in the protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.customcomponent.FlipLayout;

public abstract class ItemAwardBinding extends ViewDataBinding {
  @NonNull
  public final FlipLayout awardFlipLayout;

  @NonNull
  public final RelativeLayout backItemBorder;

  @NonNull
  public final ImageView backItemImage;

  @NonNull
  public final RelativeLayout frontItemBackground;

  @NonNull
  public final RelativeLayout frontItemBorder;

  @NonNull
  public final ImageView frontItemImage;

  /**
   * Views are matched to fields by parameter position, so a subclass that passes them in the wrong
   * order would silently swap the front and back references.
   */
  protected ItemAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlipLayout awardFlipLayout, RelativeLayout backItemBorder, ImageView backItemImage,
      RelativeLayout frontItemBackground, RelativeLayout frontItemBorder,
      ImageView frontItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardFlipLayout = awardFlipLayout;
    this.backItemBorder = backItemBorder;
    this.backItemImage = backItemImage;
    this.frontItemBackground = frontItemBackground;
    this.frontItemBorder = frontItemBorder;
    this.frontItemImage = frontItemImage;
  }

  public static ItemAwardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemAwardBinding bind(@NonNull View view, Object component) {
    // The result is cast because the base bind returns a generic ViewDataBinding chosen by the
    // layout id.
    return (ItemAwardBinding)bind(component, view, R.layout.item_award);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ItemAwardBinding)inflateInternal(inflater, R.layout.item_award, null, false, component);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // If parent is null, attachToParent has nothing to attach to, and the root keeps the layout
    // params it had when inflated.
    return (ItemAwardBinding)inflateInternal(inflater, R.layout.item_award, parent, attachToParent, component);
  }
}
