/*
 * Exposes the eight views of the awards screen layout, R.layout.fragment_awards, and an
 * AwardsViewModel variable through the Android data binding library. Instances come from the
 * inflate overloads, which create the view tree, or from bind, which wraps a tree already inflated
 * from that layout; each short overload passes a null binding component to a longer one. The
 * constructor assigns each view field once, setViewModel is left to an implementing class, and
 * getViewModel returns whatever mViewModel holds.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.viewmodel.AwardsViewModel;
import com.talteto.ixlmath.customcomponent.ViewPagerWithToggle;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;
import com.talteto.ixlmath.navigation.customcomponent.SwitchRosterUserDropDown;
import com.talteto.ixlmath.views.CustomToolbar;

public abstract class FragmentAwardsBinding extends ViewDataBinding {
  /**
   * Non-null and final: each view is resolved before the constructor runs and is not replaced
   * afterwards.
   */
  @NonNull
  public final RelativeLayout awardsRootLayout;

  @NonNull
  public final ViewPagerWithToggle awardsViewPager;

  @NonNull
  public final FrameLayout awardsWarningFragmentContainer;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ConstraintLayout filterListBar;

  @NonNull
  public final SwitchGradeDropDown gradeDropdown;

  @NonNull
  public final RelativeLayout guestAwardsContainer;

  @NonNull
  public final SwitchRosterUserDropDown rosterDropdown;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected AwardsViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class unchanged; the view arguments come in the same
   * order as the fields they fill.
   */
  protected FragmentAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout awardsRootLayout, ViewPagerWithToggle awardsViewPager,
      FrameLayout awardsWarningFragmentContainer, CustomToolbar customToolbar,
      ConstraintLayout filterListBar, SwitchGradeDropDown gradeDropdown,
      RelativeLayout guestAwardsContainer, SwitchRosterUserDropDown rosterDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsRootLayout = awardsRootLayout;
    this.awardsViewPager = awardsViewPager;
    this.awardsWarningFragmentContainer = awardsWarningFragmentContainer;
    this.customToolbar = customToolbar;
    this.filterListBar = filterListBar;
    this.gradeDropdown = gradeDropdown;
    this.guestAwardsContainer = guestAwardsContainer;
    this.rosterDropdown = rosterDropdown;
  }

  /**
   * No body here; the implementing class decides how the model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable AwardsViewModel viewModel);

  @Nullable
  public AwardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for R.layout.fragment_awards, which is why
    // the result can be typed as FragmentAwardsBinding.
    return ViewDataBinding.<FragmentAwardsBinding>inflateInternal(inflater, R.layout.fragment_awards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAwardsBinding>inflateInternal(inflater, R.layout.fragment_awards, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_awards; forwards a null component.
   */
  public static FragmentAwardsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAwardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.fragment_awards.
    return (FragmentAwardsBinding)bind(component, view, R.layout.fragment_awards);
  }
}
