/*
 * Gives typed access to the two views of the item_challenge_skill_completed layout, a checkmark
 * image and a text view, held in final fields the constructor fills once. Callers obtain instances
 * only through the static bind and inflate factories. The short overloads pass a null binding
 * component to the deprecated ones, which call ViewDataBinding with this layout's id and cast the
 * returned binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ChallengeSkillCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView challengeSkillCheckmark;

  @NonNull
  public final TextViewWithTypeface challengeSkillText;

  /**
   * Stores the views found by the concrete subclass; the first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected ChallengeSkillCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView challengeSkillCheckmark,
      TextViewWithTypeface challengeSkillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeSkillCheckmark = challengeSkillCheckmark;
    this.challengeSkillText = challengeSkillText;
  }

  /**
   * Wraps a view that was already inflated from item_challenge_skill_completed instead of
   * inflating a new one.
   */
  public static ChallengeSkillCompletedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root only lends its layout params unless attachToRoot is true, in which case the inflated row
   * is also added to it.
   */
  @NonNull
  public static ChallengeSkillCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChallengeSkillCompletedBinding bind(@NonNull View view, Object bindingComponent) {
    return (ChallengeSkillCompletedBinding)bind(bindingComponent, view, R.layout.item_challenge_skill_completed);
  }

  @Deprecated
  @NonNull
  public static ChallengeSkillCompletedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ChallengeSkillCompletedBinding)inflateInternal(inflater, R.layout.item_challenge_skill_completed, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller decides where the returned root view is placed.
   */
  @NonNull
  public static ChallengeSkillCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ChallengeSkillCompletedBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ChallengeSkillCompletedBinding)inflateInternal(inflater, R.layout.item_challenge_skill_completed, null, false, bindingComponent);
  }
}
