/*
 * Abstract binding for the view_scratchpad_buttons_old layout. It holds two LinearLayout groups
 * and eleven TintedAnimatedImageButton fields: the scratchpad toggle, pen, highlighter, eraser,
 * trash can, and three colour buttons each for pen and highlighter. It carries a
 * ScratchpadViewModel and a ScratchpadToolViewModel; subclasses implement the two abstract
 * setters, and the getters return the stored fields. Every static inflate and bind overload ends
 * in inflateInternal or the library bind with this one layout, and the forms without a component
 * argument pass null as the component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.ScratchpadToolViewModel;
import com.talteto.ixlmath.customcomponent.TintedAnimatedImageButton;
import com.talteto.ixlmath.practice.activity.ScratchpadViewModel;

public abstract class ScratchpadButtonsOldBinding extends ViewDataBinding {
  @NonNull
  public final TintedAnimatedImageButton scratchpadButton;

  @NonNull
  public final LinearLayout scratchpadButtons;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolEraser;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolHighlighter;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolHighlighterColor0;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolHighlighterColor1;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolHighlighterColor2;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolPen;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolPenColor0;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolPenColor1;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolPenColor2;

  @NonNull
  public final TintedAnimatedImageButton scratchpadToolTrashCan;

  @NonNull
  public final LinearLayout scratchpadTools;

  /**
   * Null until a subclass's setScratchpadViewModel stores a model; the getter returns it as is.
   */
  protected ScratchpadViewModel mScratchpadViewModel;

  /**
   * Holds the ScratchpadToolViewModel under the name basePracticeViewModel, and its setter and
   * getter use that name as well.
   */
  protected ScratchpadToolViewModel mBasePracticeViewModel;

  /**
   * Arguments match the fields one to one in declaration order, so a subclass passes its mapped
   * views in this sequence. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected ScratchpadButtonsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintedAnimatedImageButton scratchpadButton, LinearLayout scratchpadButtons,
      TintedAnimatedImageButton scratchpadToolEraser, TintedAnimatedImageButton scratchpadToolHighlighter,
      TintedAnimatedImageButton scratchpadToolHighlighterColor0,
      TintedAnimatedImageButton scratchpadToolHighlighterColor1,
      TintedAnimatedImageButton scratchpadToolHighlighterColor2, TintedAnimatedImageButton scratchpadToolPen,
      TintedAnimatedImageButton scratchpadToolPenColor0, TintedAnimatedImageButton scratchpadToolPenColor1,
      TintedAnimatedImageButton scratchpadToolPenColor2, TintedAnimatedImageButton scratchpadToolTrashCan,
      LinearLayout scratchpadTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchpadButton = scratchpadButton;
    this.scratchpadButtons = scratchpadButtons;
    this.scratchpadToolEraser = scratchpadToolEraser;
    this.scratchpadToolHighlighter = scratchpadToolHighlighter;
    this.scratchpadToolHighlighterColor0 = scratchpadToolHighlighterColor0;
    this.scratchpadToolHighlighterColor1 = scratchpadToolHighlighterColor1;
    this.scratchpadToolHighlighterColor2 = scratchpadToolHighlighterColor2;
    this.scratchpadToolPen = scratchpadToolPen;
    this.scratchpadToolPenColor0 = scratchpadToolPenColor0;
    this.scratchpadToolPenColor1 = scratchpadToolPenColor1;
    this.scratchpadToolPenColor2 = scratchpadToolPenColor2;
    this.scratchpadToolTrashCan = scratchpadToolTrashCan;
    this.scratchpadTools = scratchpadTools;
  }

  /**
   * Left abstract so the concrete binding decides how the model reaches the buttons;
   * getScratchpadViewModel only reflects what this setter stored.
   */
  public abstract void setScratchpadViewModel(ScratchpadViewModel scratchpadViewModel);

  public ScratchpadViewModel getScratchpadViewModel() {
    return mScratchpadViewModel;
  }

  /**
   * Same pattern as the scratchpad model setter, for the tool model stored in
   * mBasePracticeViewModel.
   */
  public abstract void setBasePracticeViewModel(ScratchpadToolViewModel basePracticeViewModel);

  public ScratchpadToolViewModel getBasePracticeViewModel() {
    return mBasePracticeViewModel;
  }

  @NonNull
  public static ScratchpadButtonsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component to the four-argument overload, so inflation is given no
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ScratchpadButtonsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_scratchpad_buttons_old under root, attaching only when attachToRoot is true.
    // With a null root nothing is attached.
    return ViewDataBinding.<ScratchpadButtonsOldBinding>inflateInternal(inflater, R.layout.view_scratchpad_buttons_old, root, attachToRoot, component);
  }

  @NonNull
  public static ScratchpadButtonsOldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the parentless two-argument overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ScratchpadButtonsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root view is detached and must be added to
    // a container by the caller.
    return ViewDataBinding.<ScratchpadButtonsOldBinding>inflateInternal(inflater, R.layout.view_scratchpad_buttons_old, null, false, component);
  }

  public static ScratchpadButtonsOldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ScratchpadButtonsOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this class, so view must be the root of
    // view_scratchpad_buttons_old.
    return (ScratchpadButtonsOldBinding)bind(component, view, R.layout.view_scratchpad_buttons_old);
  }
}
