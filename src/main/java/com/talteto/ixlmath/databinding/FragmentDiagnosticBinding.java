/*
 * Holds direct references to twenty-eight views of the fragment_diagnostic layout, together with
 * two bindable variables: a DiagnosticStatsFragment and a DiagnosticStatsViewModel. A subclass
 * supplies the views through the protected constructor, which stores each one in a final field,
 * and it implements the two abstract setters. The getters only return what is in the protected
 * fields. Callers get an instance from the static bind or inflate factories, which resolve the
 * concrete binding for R.layout.fragment_diagnostic and cast it to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsEnterDiagnosticPopover;
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment;
import com.talteto.ixlmath.diagnostic.PhoneFirstUserPopoverContainer;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentBottomSheetView;
import com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView;
import com.talteto.ixlmath.diagnostic.StrandView;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.views.CustomToolbar;

public abstract class FragmentDiagnosticBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextViewWithTypeface connectionErrorMsg;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout diagnosticEnterArenaLayout;

  @NonNull
  public final ConstraintLayout diagnosticRootLayout;

  @NonNull
  public final NestedScrollView diagnosticStatsScrollView;

  @NonNull
  public final FrameLayout diagnosticWarningFragmentContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dimStatsView;

  @NonNull
  public final FrameLayout dismissibleBackground;

  /**
   * enterArenaBarrier and iconBarrier are ConstraintLayout Barrier helpers, which place other
   * views rather than draw anything themselves.
   */
  @NonNull
  public final Barrier enterArenaBarrier;

  @NonNull
  public final Button enterArenaButton;

  @NonNull
  public final DiagnosticStatsEnterDiagnosticPopover enterDiagnosticPopover;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final LinearLayout languageArtsEnterArenaButton;

  @NonNull
  public final TextView languageArtsEnterArenaButtonText;

  @NonNull
  public final LinearLayout mathEnterArenaButton;

  @NonNull
  public final TextView mathEnterArenaButtonText;

  @NonNull
  public final LinearLayout phoneEnterArenaButton;

  @NonNull
  public final TextView phoneEnterArenaButtonText;

  @NonNull
  public final PhoneFirstUserPopoverContainer phoneFirstUserPopoverContainer;

  @NonNull
  public final FrameLayout popoverContainer;

  @NonNull
  public final PriorityAssessmentBottomSheetView priorityAssessmentBottomSheet;

  @NonNull
  public final StoppableProgressBar progressBar;

  @NonNull
  public final RecommendationsBottomSheetView recommendationsBottomSheetView;

  @NonNull
  public final StrandView starRows;

  @NonNull
  public final ImageView statsBackground;

  @NonNull
  public final ImageView subjectEnterArenaButtonIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Both bindable fields are protected and start as null, so only code in a subclass or in this
   * package can assign them.
   */
  @Bindable
  protected DiagnosticStatsFragment mFragment;

  @Bindable
  protected DiagnosticStatsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; the views arrive in the same order as the field declarations and are copied straight
   * across.
   */
  protected FragmentDiagnosticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyText, TextViewWithTypeface connectionErrorMsg, CustomToolbar customToolbar,
      LinearLayout diagnosticEnterArenaLayout, ConstraintLayout diagnosticRootLayout,
      NestedScrollView diagnosticStatsScrollView, FrameLayout diagnosticWarningFragmentContainer,
      View dimStatsView, FrameLayout dismissibleBackground, Barrier enterArenaBarrier,
      Button enterArenaButton,
      DiagnosticStatsEnterDiagnosticPopover enterDiagnosticPopover, Barrier iconBarrier,
      LinearLayout languageArtsEnterArenaButton, TextView languageArtsEnterArenaButtonText,
      LinearLayout mathEnterArenaButton, TextView mathEnterArenaButtonText,
      LinearLayout phoneEnterArenaButton, TextView phoneEnterArenaButtonText,
      PhoneFirstUserPopoverContainer phoneFirstUserPopoverContainer, FrameLayout popoverContainer,
      PriorityAssessmentBottomSheetView priorityAssessmentBottomSheet,
      StoppableProgressBar progressBar,
      RecommendationsBottomSheetView recommendationsBottomSheetView, StrandView starRows,
      ImageView statsBackground, ImageView subjectEnterArenaButtonIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.connectionErrorMsg = connectionErrorMsg;
    this.customToolbar = customToolbar;
    this.diagnosticEnterArenaLayout = diagnosticEnterArenaLayout;
    this.diagnosticRootLayout = diagnosticRootLayout;
    this.diagnosticStatsScrollView = diagnosticStatsScrollView;
    this.diagnosticWarningFragmentContainer = diagnosticWarningFragmentContainer;
    this.dimStatsView = dimStatsView;
    this.dismissibleBackground = dismissibleBackground;
    this.enterArenaBarrier = enterArenaBarrier;
    this.enterArenaButton = enterArenaButton;
    this.enterDiagnosticPopover = enterDiagnosticPopover;
    this.iconBarrier = iconBarrier;
    this.languageArtsEnterArenaButton = languageArtsEnterArenaButton;
    this.languageArtsEnterArenaButtonText = languageArtsEnterArenaButtonText;
    this.mathEnterArenaButton = mathEnterArenaButton;
    this.mathEnterArenaButtonText = mathEnterArenaButtonText;
    this.phoneEnterArenaButton = phoneEnterArenaButton;
    this.phoneEnterArenaButtonText = phoneEnterArenaButtonText;
    this.phoneFirstUserPopoverContainer = phoneFirstUserPopoverContainer;
    this.popoverContainer = popoverContainer;
    this.priorityAssessmentBottomSheet = priorityAssessmentBottomSheet;
    this.progressBar = progressBar;
    this.recommendationsBottomSheetView = recommendationsBottomSheetView;
    this.starRows = starRows;
    this.statsBackground = statsBackground;
    this.subjectEnterArenaButtonIcon = subjectEnterArenaButtonIcon;
    this.titleText = titleText;
  }

  /**
   * The concrete binding implements this; getFragment reads mFragment directly, so it reflects
   * this setter only if the implementation assigns that field.
   */
  public abstract void setFragment(@Nullable DiagnosticStatsFragment fragment);

  @Nullable
  public DiagnosticStatsFragment getFragment() {
    // Returns null until something assigns mFragment.
    return mFragment;
  }

  /**
   * As with setFragment, getViewModel sees the value only if the implementation stores it in
   * mViewModel; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable DiagnosticStatsViewModel viewModel);

  @Nullable
  public DiagnosticStatsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The one-argument form passes a null component; the cast in the two-argument form assumes the
   * binding found for fragment_diagnostic is a FragmentDiagnosticBinding.
   */
  public static FragmentDiagnosticBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDiagnosticBinding bind(@NonNull View view, Object component) {
    return (FragmentDiagnosticBinding)bind(component, view, R.layout.fragment_diagnostic);
  }

  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the inflated root comes back unattached and without layout parameters
    // from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_diagnostic with the given parent and attach flag
    // and returns its binding; attachToRoot true also adds the root view to root.
    return (FragmentDiagnosticBinding)inflateInternal(inflater, R.layout.fragment_diagnostic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnosticBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same path as the method above, with a null parent and attachToRoot false.
    return (FragmentDiagnosticBinding)inflateInternal(inflater, R.layout.fragment_diagnostic, null, false, component);
  }
}
