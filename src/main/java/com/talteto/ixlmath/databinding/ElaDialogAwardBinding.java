/*
 * Gives typed access to the views of the ela_dialog_award layout and holds an
 * ElaAwardsPopoverFragment as its dialog variable. A concrete subclass calls the protected
 * constructor, which stores each view in a final field, and implements setDialog. Static bind and
 * inflate overloads either wrap an existing view tree or create a new one. They do this through
 * the base class with this layout id and cast the result back to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.animations.views.IXLAnimImageView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.ElaAwardsPopoverFragment;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

@SuppressWarnings("unchecked")
public abstract class ElaDialogAwardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awardDialogBackground;

  @NonNull
  public final ImageView awardDialogIcon;

  @NonNull
  public final IXLAnimImageView awardDialogIconBackground;

  @NonNull
  public final CardView awardDialogOuterLayout;

  @NonNull
  public final TextViewWithTypeface awardLabel;

  @NonNull
  public final TextViewWithTypeface awardMessage;

  @NonNull
  public final Button awardPracticeNow;

  @NonNull
  public final ImageView awardsDialogClose;

  @NonNull
  public final ImageView awardsDialogLeftArrow;

  @NonNull
  public final ImageView awardsDialogRightArrow;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final ConstraintLayout vgIcon;

  /**
   * getDialog reads this field, which is null until the subclass's setDialog stores a dialog.
   */
  protected ElaAwardsPopoverFragment mDialog;

  protected ElaDialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awardDialogBackground, ImageView awardDialogIcon,
      IXLAnimImageView awardDialogIconBackground, CardView awardDialogOuterLayout,
      TextViewWithTypeface awardLabel, TextViewWithTypeface awardMessage, Button awardPracticeNow,
      ImageView awardsDialogClose, ImageView awardsDialogLeftArrow,
      ImageView awardsDialogRightArrow, ConstraintLayout bottomBarLayout,
      ConstraintLayout vgIcon) {
    // The local field count sets how many observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardDialogBackground = awardDialogBackground;
    this.awardDialogIcon = awardDialogIcon;
    this.awardDialogIconBackground = awardDialogIconBackground;
    this.awardDialogOuterLayout = awardDialogOuterLayout;
    this.awardLabel = awardLabel;
    this.awardMessage = awardMessage;
    this.awardPracticeNow = awardPracticeNow;
    this.awardsDialogClose = awardsDialogClose;
    this.awardsDialogLeftArrow = awardsDialogLeftArrow;
    this.awardsDialogRightArrow = awardsDialogRightArrow;
    this.bottomBarLayout = bottomBarLayout;
    this.vgIcon = vgIcon;
  }

  public abstract void setDialog(ElaAwardsPopoverFragment dialog);

  /**
   * Returns only the stored reference; nothing here checks that a dialog was ever set.
   */
  public ElaAwardsPopoverFragment getDialog() {
    return mDialog;
  }

  public static ElaDialogAwardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses null as the binding component and hands off to the overload below to resolve this
    // layout's views.
    return bind(view, null);
  }

  @Deprecated
  public static ElaDialogAwardBinding bind(@NonNull View view, Object bindable) {
    return (ElaDialogAwardBinding)bind(bindable, view, R.layout.ela_dialog_award);
  }

  @NonNull
  public static ElaDialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ElaDialogAwardBinding inflate(@NonNull LayoutInflater inflater, Object bindable) {
    return (ElaDialogAwardBinding)inflateInternal(inflater, R.layout.ela_dialog_award, null, false, bindable);
  }

  @NonNull
  public static ElaDialogAwardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot decides whether the new tree becomes a child of root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ElaDialogAwardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindable) {
    // The cast holds because the base class creates the binding registered for
    // R.layout.ela_dialog_award.
    return (ElaDialogAwardBinding)inflateInternal(inflater, R.layout.ela_dialog_award, root, attachToRoot, bindable);
  }
}
