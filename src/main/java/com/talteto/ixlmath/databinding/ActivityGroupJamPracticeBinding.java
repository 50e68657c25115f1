/*
 * Gives typed access to the views of the activity_group_jam_practice layout and to two bindable
 * variables: a GroupJamPracticeActivity and a GroupJamViewModel2. Callers get an instance through
 * the static inflate overloads, which build the tree from R.layout.activity_group_jam_practice, or
 * through bind, which wraps a tree that already exists. Both paths end in ViewDataBinding, which
 * picks the concrete subclass. The constructor only stores views it is handed, so every public
 * field points into that one tree. Variables go in through the abstract setters and come back out
 * through the getters.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.midaro.GroupJamPracticeActivity;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2;
import com.talteto.ixlmath.practice.util.SpanishTranslationButton;
import com.talteto.ixlmath.views.CustomToolbar;

public abstract class ActivityGroupJamPracticeBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout groupJamPracticeMainView;

  @NonNull
  public final RelativeLayout groupJamRootLayout;

  @NonNull
  public final RelativeLayout groupJamWebviewContainer;

  @NonNull
  public final FrameLayout invisibleFrame;

  /**
   * This field and itemProgressBarLayout, practiceHeader, viewPracticeFooterLayout and
   * viewScratchpadButtonsLayout hold bindings of included layouts rather than plain views, so
   * their child views are reached through those nested bindings.
   */
  @NonNull
  public final ItemGroupJamPopupBinding itemMidaRoPopup;

  @NonNull
  public final ProgressBarItemBinding itemProgressBarLayout;

  @NonNull
  public final ConstraintLayout practiceAgent;

  @NonNull
  public final GroupJamPracticeHeaderBinding practiceHeader;

  @NonNull
  public final FrameLayout practiceWarningFragmentContainer;

  @NonNull
  public final SpanishTranslationButton spanishButton;

  @NonNull
  public final PracticeFooterLegacyBinding viewPracticeFooterLayout;

  @NonNull
  public final ScratchpadButtonsOldBinding viewScratchpadButtonsLayout;

  /**
   * Protected so that the subclass implementing setActivity can write it; getActivity returns
   * whatever it holds, which is null until something is assigned.
   */
  protected GroupJamPracticeActivity mActivity;

  protected GroupJamViewModel2 mViewModel;

  /**
   * Receives views already located in the inflated tree, in a fixed parameter order that the
   * implementing subclass must match; _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected ActivityGroupJamPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar customToolbar, LinearLayout groupJamPracticeMainView,
      RelativeLayout groupJamRootLayout, RelativeLayout groupJamWebviewContainer,
      FrameLayout invisibleFrame, ItemGroupJamPopupBinding itemMidaRoPopup,
      ProgressBarItemBinding itemProgressBarLayout, ConstraintLayout practiceAgent,
      GroupJamPracticeHeaderBinding practiceHeader, FrameLayout practiceWarningFragmentContainer,
      SpanishTranslationButton spanishButton, PracticeFooterLegacyBinding viewPracticeFooterLayout,
      ScratchpadButtonsOldBinding viewScratchpadButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.groupJamPracticeMainView = groupJamPracticeMainView;
    this.groupJamRootLayout = groupJamRootLayout;
    this.groupJamWebviewContainer = groupJamWebviewContainer;
    this.invisibleFrame = invisibleFrame;
    this.itemMidaRoPopup = itemMidaRoPopup;
    this.itemProgressBarLayout = itemProgressBarLayout;
    this.practiceAgent = practiceAgent;
    this.practiceHeader = practiceHeader;
    this.practiceWarningFragmentContainer = practiceWarningFragmentContainer;
    this.spanishButton = spanishButton;
    this.viewPracticeFooterLayout = viewPracticeFooterLayout;
    this.viewScratchpadButtonsLayout = viewScratchpadButtonsLayout;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root, if given,
   * only supplies layout parameters. Either way the binding is returned, and its top view is
   * reached through getRoot.
   */
  @NonNull
  public static ActivityGroupJamPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJamPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupJamPracticeBinding>inflateInternal(inflater, R.layout.activity_group_jam_practice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the top view has no layout parameters until a
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityGroupJamPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJamPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupJamPracticeBinding>inflateInternal(inflater, R.layout.activity_group_jam_practice, null, false, component);
  }

  /**
   * The view must be the top of an activity_group_jam_practice tree; the layout id passed on lets
   * the binding mapper pick the matching subclass, and the result is cast to this type.
   */
  public static ActivityGroupJamPracticeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGroupJamPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupJamPracticeBinding)bind(component, view, R.layout.activity_group_jam_practice);
  }

  public abstract void setActivity(@Nullable GroupJamPracticeActivity activity);

  @Nullable
  public GroupJamPracticeActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GroupJamViewModel2 viewModel);

  @Nullable
  public GroupJamViewModel2 getViewModel() {
    return mViewModel;
  }
}
