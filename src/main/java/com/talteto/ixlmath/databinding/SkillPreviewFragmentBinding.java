/*
 * Binds the fragment_skill_preview layout to a typed object that exposes its views. These cover a
 * progress bar, a close button and the dialog container. An error area holds an icon, text and a
 * reload button. There are left and right arrow images, a screenshot, the skill name and a
 * Spanish-support icon. A suggestion area holds a bar, a text and a container, and there are a
 * title layout, a practice button and a touch-buffer view. The object also holds a
 * SkillPreviewFragment variable, read through getFragment and assigned only through the abstract
 * setFragment. The inflate overloads create the hierarchy from that layout, and the bind overloads
 * wrap an existing root. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.navigation.fragment.SkillPreviewFragment;

public abstract class SkillPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StoppableProgressBar progressBar;

  @NonNull
  public final AppCompatImageButton skillPreviewClose;

  @NonNull
  public final LinearLayout skillPreviewDialog;

  @NonNull
  public final ImageView skillPreviewErrorIcon;

  @NonNull
  public final ConstraintLayout skillPreviewErrorLayout;

  @NonNull
  public final TextView skillPreviewErrorText;

  @NonNull
  public final ImageView skillPreviewLeftArrow;

  @NonNull
  public final IxlDefaultButton skillPreviewPracticeNow;

  @NonNull
  public final IxlDefaultButton skillPreviewReload;

  @NonNull
  public final ImageView skillPreviewRightArrow;

  @NonNull
  public final ImageView skillPreviewScreenshot;

  @NonNull
  public final TextView skillPreviewSkillName;

  @NonNull
  public final ImageView skillPreviewSpanishSupportIcon;

  @NonNull
  public final View skillPreviewSuggestedBar;

  @NonNull
  public final TextView skillPreviewSuggestedBy;

  @NonNull
  public final LinearLayout skillPreviewSuggestedLayout;

  @NonNull
  public final ConstraintLayout skillPreviewTitleLayout;

  @NonNull
  public final View skillPreviewTouchBuffer;

  /**
   * Returned by getFragment. This class never assigns it, so it holds null until a subclass or
   * same-package code does.
   */
  protected SkillPreviewFragment mFragment;

  /**
   * Protected, so only subclasses build instances. The component, root and field count go to
   * ViewDataBinding first. Each of the eighteen view parameters is then stored in the final field
   * of the same name, in the same order as they are declared.
   */
  protected SkillPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoppableProgressBar progressBar, AppCompatImageButton skillPreviewClose,
      LinearLayout skillPreviewDialog, ImageView skillPreviewErrorIcon,
      ConstraintLayout skillPreviewErrorLayout, TextView skillPreviewErrorText,
      ImageView skillPreviewLeftArrow, IxlDefaultButton skillPreviewPracticeNow,
      IxlDefaultButton skillPreviewReload, ImageView skillPreviewRightArrow,
      ImageView skillPreviewScreenshot, TextView skillPreviewSkillName,
      ImageView skillPreviewSpanishSupportIcon, View skillPreviewSuggestedBar,
      TextView skillPreviewSuggestedBy, LinearLayout skillPreviewSuggestedLayout,
      ConstraintLayout skillPreviewTitleLayout, View skillPreviewTouchBuffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.skillPreviewClose = skillPreviewClose;
    this.skillPreviewDialog = skillPreviewDialog;
    this.skillPreviewErrorIcon = skillPreviewErrorIcon;
    this.skillPreviewErrorLayout = skillPreviewErrorLayout;
    this.skillPreviewErrorText = skillPreviewErrorText;
    this.skillPreviewLeftArrow = skillPreviewLeftArrow;
    this.skillPreviewPracticeNow = skillPreviewPracticeNow;
    this.skillPreviewReload = skillPreviewReload;
    this.skillPreviewRightArrow = skillPreviewRightArrow;
    this.skillPreviewScreenshot = skillPreviewScreenshot;
    this.skillPreviewSkillName = skillPreviewSkillName;
    this.skillPreviewSpanishSupportIcon = skillPreviewSpanishSupportIcon;
    this.skillPreviewSuggestedBar = skillPreviewSuggestedBar;
    this.skillPreviewSuggestedBy = skillPreviewSuggestedBy;
    this.skillPreviewSuggestedLayout = skillPreviewSuggestedLayout;
    this.skillPreviewTitleLayout = skillPreviewTitleLayout;
    this.skillPreviewTouchBuffer = skillPreviewTouchBuffer;
  }

  /**
   * Abstract: the concrete subclass supplies the body. getFragment reads only mFragment, so
   * whatever the subclass keeps there is what callers receive.
   */
  public abstract void setFragment(SkillPreviewFragment fragment);

  public SkillPreviewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SkillPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Falls through to the deprecated two-argument overload with a null component. That overload
    // inflates with no parent and no attachment, so the root element's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null);
  }

  @NonNull
  public static SkillPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent and attach flag and adds only a null component. A null root means
    // nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SkillPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_skill_preview through ViewDataBinding.inflateInternal, attaching to root
    // only when root is non-null and attachToRoot is true. It returns the typed binding.
    return ViewDataBinding.<SkillPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_skill_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SkillPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<SkillPreviewFragmentBinding>inflateInternal(inflater, R.layout.fragment_skill_preview, null, false, component);
  }

  public static SkillPreviewFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static SkillPreviewFragmentBinding bind(@NonNull View view, Object component) {
    // Passes the fragment_skill_preview id to ViewDataBinding.bind and casts the result, so the
    // view is expected to be the root inflated from that layout.
    return (SkillPreviewFragmentBinding)bind(component, view, R.layout.fragment_skill_preview);
  }
}
