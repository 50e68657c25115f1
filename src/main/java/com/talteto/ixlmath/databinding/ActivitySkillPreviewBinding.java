/*
 * Exposes the activity_skill_preview layout as a typed binding whose one view field is the
 * ViewPager skillPreviewPager. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The overloads without a component argument hand null to the deprecated overloads
 * that take one.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talteto.ixlmath.R;

public abstract class ActivitySkillPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager skillPreviewPager;

  /**
   * The concrete subclass supplies the pager it has already located, and the pager is stored as
   * given; localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivitySkillPreviewBinding(Object bindingComponent, View root, int localFieldCount,
      ViewPager skillPreviewPager) {
    super(bindingComponent, root, localFieldCount);
    this.skillPreviewPager = skillPreviewPager;
  }

  @NonNull
  public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflation goes by layout id, so the cast holds only when activity_skill_preview maps to a
    // subclass of this binding; when attachToRoot is true, the inflated view is added to root.
    return (ActivitySkillPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_skill_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySkillPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated view is not attached to anything.
    return (ActivitySkillPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_skill_preview, null, false, bindingComponent);
  }

  public static ActivitySkillPreviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySkillPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new one, so the view must come
    // from activity_skill_preview for the cast to hold.
    return (ActivitySkillPreviewBinding)bind(bindingComponent, view, R.layout.activity_skill_preview);
  }
}
