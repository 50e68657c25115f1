/*
 * Gives typed access to the view_skill layout: its background LinearLayout, code TextView,
 * suggested bar and trimmed title, plus a SkillViewHolder bound as a variable. The inflate
 * overloads inflate view_skill through inflateInternal, and the bind overloads attach to an
 * existing view of that layout. The overloads without a component fall back to DataBindingUtil's
 * default component. A concrete subclass implements setHolder, while getHolder returns mHolder as
 * it stands.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TrimmedTextView;
import com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder;

public abstract class SkillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skillBackground;

  @NonNull
  public final TextView skillCode;

  @NonNull
  public final View skillSuggestedBar;

  @NonNull
  public final TrimmedTextView skillTitle;

  /**
   * Null until a subclass assigns it.
   */
  protected SkillViewHolder mHolder;

  /**
   * The view fields are final and set once here, so they keep pointing at the views mapped when
   * the binding was created.
   */
  protected SkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout skillBackground, TextView skillCode, View skillSuggestedBar,
      TrimmedTextView skillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillBackground = skillBackground;
    this.skillCode = skillCode;
    this.skillSuggestedBar = skillSuggestedBar;
    this.skillTitle = skillTitle;
  }

  public abstract void setHolder(SkillViewHolder holder);

  public SkillViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static SkillBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SkillBinding>inflateInternal(inflater, R.layout.view_skill, root, attachToRoot, component);
  }

  @NonNull
  public static SkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<SkillBinding>inflateInternal(inflater, R.layout.view_skill, null, false, component);
  }

  public static SkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillBinding bind(@NonNull View view, Object component) {
    // The view_skill layout id selects the binding, and the result is cast to SkillBinding.
    return (SkillBinding) ViewDataBinding.bind(component, view, R.layout.view_skill);
  }
}
