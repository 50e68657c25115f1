/*
 * Exposes the views of the fragment_guest_awards layout as final fields: a logo, a title, three
 * GuestAwardsTextView lines, a memberships notice and a sign-in button. It also carries a
 * GuestAwardsFragment variable in mFragment, written through the abstract setFragment and read
 * through getFragment. Every bind or inflate path ends in the library's bind or inflateInternal
 * with this layout id, and the short overloads always pass a null component.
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
import com.talteto.ixlmath.award.GuestAwardsFragment;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.GuestAwardsTextView;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class FragmentGuestAwardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guestAwardsLogo;

  @NonNull
  public final TextViewWithTypeface guestAwardsMembershipsNotAvailable;

  @NonNull
  public final GuestAwardsTextView guestAwardsTextAwards;

  @NonNull
  public final GuestAwardsTextView guestAwardsTextRecs;

  @NonNull
  public final GuestAwardsTextView guestAwardsTextSkills;

  @NonNull
  public final TextViewWithTypeface guestAwardsTitle;

  @NonNull
  public final ButtonWithTypeface signInButton;

  /**
   * Stays null until a subclass's setFragment stores a fragment; no code in this class writes it.
   */
  protected GuestAwardsFragment mFragment;

  protected FragmentGuestAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guestAwardsLogo, TextViewWithTypeface guestAwardsMembershipsNotAvailable,
      GuestAwardsTextView guestAwardsTextAwards, GuestAwardsTextView guestAwardsTextRecs,
      GuestAwardsTextView guestAwardsTextSkills, TextViewWithTypeface guestAwardsTitle,
      ButtonWithTypeface signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestAwardsLogo = guestAwardsLogo;
    this.guestAwardsMembershipsNotAvailable = guestAwardsMembershipsNotAvailable;
    this.guestAwardsTextAwards = guestAwardsTextAwards;
    this.guestAwardsTextRecs = guestAwardsTextRecs;
    this.guestAwardsTextSkills = guestAwardsTextSkills;
    this.guestAwardsTitle = guestAwardsTitle;
    this.signInButton = signInButton;
  }

  /**
   * A concrete subclass implements this, and getFragment returns whatever that implementation
   * leaves in mFragment.
   */
  public abstract void setFragment(GuestAwardsFragment fragment);

  public GuestAwardsFragment getFragment() {
    return mFragment;
  }

  public static FragmentGuestAwardsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentGuestAwardsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentGuestAwardsBinding bind(@NonNull View view, Object bindingComponent) {
    // Use only on a view inflated from fragment_guest_awards, because the result is cast to this
    // type.
    return (FragmentGuestAwardsBinding)bind(bindingComponent, view, R.layout.fragment_guest_awards);
  }

  @Deprecated
  @NonNull
  public static FragmentGuestAwardsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates with the given parent; attachToRoot decides whether the new tree is added to it or
    // the parent only supplies layout parameters.
    return (FragmentGuestAwardsBinding)inflateInternal(inflater, R.layout.fragment_guest_awards, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGuestAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentGuestAwardsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The tree is inflated with no parent and is not attached, so the caller adds getRoot() of the
    // binding to its own container.
    return (FragmentGuestAwardsBinding)inflateInternal(inflater, R.layout.fragment_guest_awards, null, false, bindingComponent);
  }
}
