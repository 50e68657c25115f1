/*
 * Declares the abstract binding for the teacher-suggested skill card layout, holding final
 * references to its image container, snapshot view, icon and four text views. A concrete subclass
 * fills these fields through the protected constructor. Callers get an instance through inflate,
 * which inflates R.layout.item_from_your_teacher_suggested_skill via
 * ViewDataBinding.inflateInternal, or through bind, which wraps a view already inflated from that
 * layout. Each overload without a component argument forwards to its deprecated counterpart with a
 * null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView;

public abstract class ItemFromYourTeacherSuggestedSkillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fromYourTeacherImageContainer;

  @NonNull
  public final TextViewWithTypeface fromYourTeacherSuggestedSkillCardDateAssigned;

  @NonNull
  public final TextViewWithTypeface fromYourTeacherSuggestedSkillCardGrade;

  @NonNull
  public final ImageView fromYourTeacherSuggestedSkillCardIcon;

  @NonNull
  public final RecommendationCardSnapshotView fromYourTeacherSuggestedSkillCardImageBox;

  @NonNull
  public final TextViewWithTypeface fromYourTeacherSuggestedSkillCardTeacher;

  @NonNull
  public final TextViewWithTypeface fromYourTeacherSuggestedSkillCardTitle;

  protected ItemFromYourTeacherSuggestedSkillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fromYourTeacherImageContainer,
      TextViewWithTypeface fromYourTeacherSuggestedSkillCardDateAssigned,
      TextViewWithTypeface fromYourTeacherSuggestedSkillCardGrade,
      ImageView fromYourTeacherSuggestedSkillCardIcon,
      RecommendationCardSnapshotView fromYourTeacherSuggestedSkillCardImageBox,
      TextViewWithTypeface fromYourTeacherSuggestedSkillCardTeacher,
      TextViewWithTypeface fromYourTeacherSuggestedSkillCardTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
    // view references are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.fromYourTeacherImageContainer = fromYourTeacherImageContainer;
    this.fromYourTeacherSuggestedSkillCardDateAssigned = fromYourTeacherSuggestedSkillCardDateAssigned;
    this.fromYourTeacherSuggestedSkillCardGrade = fromYourTeacherSuggestedSkillCardGrade;
    this.fromYourTeacherSuggestedSkillCardIcon = fromYourTeacherSuggestedSkillCardIcon;
    this.fromYourTeacherSuggestedSkillCardImageBox = fromYourTeacherSuggestedSkillCardImageBox;
    this.fromYourTeacherSuggestedSkillCardTeacher = fromYourTeacherSuggestedSkillCardTeacher;
    this.fromYourTeacherSuggestedSkillCardTitle = fromYourTeacherSuggestedSkillCardTitle;
  }

  @NonNull
  public static ItemFromYourTeacherSuggestedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The return value is unused; null is passed as the component below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemFromYourTeacherSuggestedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated layout takes its layout params from root but is not
    // added to it. When root is null, no params are applied.
    return ViewDataBinding.<ItemFromYourTeacherSuggestedSkillBinding>inflateInternal(inflater, R.layout.item_from_your_teacher_suggested_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFromYourTeacherSuggestedSkillBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemFromYourTeacherSuggestedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<ItemFromYourTeacherSuggestedSkillBinding>inflateInternal(inflater, R.layout.item_from_your_teacher_suggested_skill, null, false, component);
  }

  public static ItemFromYourTeacherSuggestedSkillBinding bind(@NonNull View view) {
    // The return value is unused; bind continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFromYourTeacherSuggestedSkillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of this layout id on view and casts the result to this
    // class.
    return (ItemFromYourTeacherSuggestedSkillBinding)bind(component, view, R.layout.item_from_your_teacher_suggested_skill);
  }
}
