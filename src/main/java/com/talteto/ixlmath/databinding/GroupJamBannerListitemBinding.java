/*
 * Binding for the group_jam_banner_listitem layout that exposes no view fields and carries two
 * bindable variables: a GroupJamInvitation and a GroupJamBannerViewModel. The inflate overloads
 * build R.layout.group_jam_banner_listitem, and bind wraps an existing tree. After that, callers
 * pass data in through setInvite and setViewModel, which a subclass implements, and read it back
 * through the getters.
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
import com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel;

import app.midaro.participant.GroupJamInvitation;

public abstract class GroupJamBannerListitemBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can store the invitation; getInvite returns this field,
   * which is null until assigned.
   */
  protected GroupJamInvitation mInvite;

  protected GroupJamBannerViewModel mViewModel;

  /**
   * No view references are passed in, so from this class the views are reached only through
   * getRoot.
   */
  protected GroupJamBannerListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GroupJamBannerListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GroupJamBannerListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupJamBannerListitemBinding>inflateInternal(inflater, R.layout.group_jam_banner_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static GroupJamBannerListitemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GroupJamBannerListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupJamBannerListitemBinding>inflateInternal(inflater, R.layout.group_jam_banner_listitem, null, false, component);
  }

  public static GroupJamBannerListitemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GroupJamBannerListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupJamBannerListitemBinding)bind(component, view, R.layout.group_jam_banner_listitem);
  }

  /**
   * Abstract; the subclass decides how a new invitation is stored and when the views refresh.
   */
  public abstract void setInvite(@Nullable GroupJamInvitation invite);

  @Nullable
  public GroupJamInvitation getInvite() {
    return mInvite;
  }

  public abstract void setViewModel(@Nullable GroupJamBannerViewModel viewModel);

  /**
   * Returns mViewModel as held, which is null until the subclass's setViewModel assigns it.
   */
  @Nullable
  public GroupJamBannerViewModel getViewModel() {
    return mViewModel;
  }
}
