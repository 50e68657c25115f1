/*
 * Declares the typed holder for the view_search_subject_header layout, exposing a CardView and its
 * TextView label as final fields, with no bindable variables. Every inflate and bind overload ends
 * in inflateInternal or bind with R.layout.view_search_subject_header and casts the result to this
 * type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SearchSubjectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView searchSubjectHeader;

  @NonNull
  public final TextView searchSubjectHeaderLabel;

  /**
   * Stores the two views found in the inflated layout, and they never change afterwards.
   */
  protected SearchSubjectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView searchSubjectHeader, TextView searchSubjectHeaderLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchSubjectHeader = searchSubjectHeader;
    this.searchSubjectHeaderLabel = searchSubjectHeaderLabel;
  }

  /**
   * Passes a null component on to the four-argument overload.
   */
  @NonNull
  public static SearchSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static SearchSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * attachToRoot has an effect only when root is non-null.
   */
  @Deprecated
  @NonNull
  public static SearchSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchSubjectHeaderBinding>inflateInternal(inflater, R.layout.view_search_subject_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchSubjectHeaderBinding>inflateInternal(inflater, R.layout.view_search_subject_header, null, false, component);
  }

  /**
   * Wraps an existing view through the two-argument bind with a null component.
   */
  public static SearchSubjectHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static SearchSubjectHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchSubjectHeaderBinding)bind(component, view, R.layout.view_search_subject_header);
  }
}
