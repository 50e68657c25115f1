/*
 * Provides typed fields for the item_search_list layout's four text views, shown as permacode,
 * grade, name and number, plus a title layout view. The constructor stores each view once, and no
 * other code here changes them. Bindings are produced only by the static factories, which send the
 * layout id to ViewDataBinding's bind or inflateInternal; the short overloads route through
 * deprecated ones with a null binding component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchMatchedPermacode;

  @NonNull
  public final TextView searchSkillGrade;

  @NonNull
  public final TextView searchSkillName;

  @NonNull
  public final TextView searchSkillNumber;

  @NonNull
  public final View searchSkillTitleLayout;

  /**
   * The subclass hands over the five views in this fixed order; searchSkillTitleLayout is typed as
   * a plain View, so only View methods are available on it here.
   */
  protected SearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchMatchedPermacode, TextView searchSkillGrade, TextView searchSkillName,
      TextView searchSkillNumber, View searchSkillTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchMatchedPermacode = searchMatchedPermacode;
    this.searchSkillGrade = searchSkillGrade;
    this.searchSkillName = searchSkillName;
    this.searchSkillNumber = searchSkillNumber;
    this.searchSkillTitleLayout = searchSkillTitleLayout;
  }

  /**
   * Binds a row already inflated from item_search_list rather than creating a new one.
   */
  public static SearchListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root gives layout params to the new row; attachToRoot false leaves adding it to the caller.
   */
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SearchListItemBinding bind(@NonNull View view, Object bindingComponent) {
    return (SearchListItemBinding)bind(bindingComponent, view, R.layout.item_search_list);
  }

  @Deprecated
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (SearchListItemBinding)inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so XML layout params on the row's root are not applied yet.
   */
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (SearchListItemBinding)inflateInternal(inflater, R.layout.item_search_list, null, false, bindingComponent);
  }
}
