/*
 * Holds typed references to the views of the item_challenge_skill_won layout and the static
 * factories that produce them. Each inflate or bind overload without a component argument passes
 * null and forwards to a component variant. That variant gives the layout id to ViewDataBinding,
 * which inflates or wraps the views and returns an instance of a concrete subclass.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ChallengeSkillWonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface challengeSkillText;

  /**
   * Subclasses pass in the text view found in the inflated layout; the other arguments go straight
   * to ViewDataBinding.
   */
  protected ChallengeSkillWonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface challengeSkillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeSkillText = challengeSkillText;
  }

  @NonNull
  public static ChallengeSkillWonItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The only two-argument overload is (inflater, component), so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ChallengeSkillWonItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChallengeSkillWonItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id links this binding to item_challenge_skill_won; root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ChallengeSkillWonItemBinding>inflateInternal(inflater, R.layout.item_challenge_skill_won, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengeSkillWonItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChallengeSkillWonItemBinding>inflateInternal(inflater, R.layout.item_challenge_skill_won, null, false, component);
  }

  public static ChallengeSkillWonItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ChallengeSkillWonItemBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view came from item_challenge_skill_won, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ChallengeSkillWonItemBinding)bind(component, view, R.layout.item_challenge_skill_won);
  }
}
