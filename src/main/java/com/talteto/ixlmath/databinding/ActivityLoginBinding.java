/*
 * Holds typed references to the views of the activity_login layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Every inflate and bind entry point ends
 * in one of two base-class calls, inflateInternal or bind, keyed by R.layout.activity_login. The
 * shorter overloads pass a null binding component to the longer ones. A subclass maps the view
 * hierarchy and passes each view to the protected constructor, which stores them in final fields
 * for the life of the binding. A LoginViewModel is attached through the abstract setter and read
 * back through the getter.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.login.LoginViewModel;
import com.talteto.ixlmath.login.customcomponent.EditTextWithBackEventListener;
import com.talteto.ixlmath.login.customcomponent.RichActionScrollView;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;

/**
 * Abstract: a subclass must implement setLoginActivityViewModel and supply the mapped views
 * through the protected constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ButtonWithCustomLayout classlinkSignInButton;

  @NonNull
  public final ButtonWithCustomLayout cleverSignInButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView forgotUsername;

  @NonNull
  public final SignInButton googleSignInButton;

  /**
   * A nested binding object, not a View; the progress bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ProgressBarItemBinding itemProgressBarLayout;

  @NonNull
  public final ImageView ixlLogo;

  @NonNull
  public final TextViewWithTypeface loginAtSign;

  @NonNull
  public final AppCompatImageButton loginBackButton;

  @NonNull
  public final ButtonWithTypeface loginButton;

  /**
   * The custom domain, password and username inputs all use EditTextWithBackEventListener, and
   * each has a TextInputLayoutWithCustomError field with a matching name (loginCustomDomainLayout,
   * loginPasswordLayout, loginUsernameLayout).
   */
  @NonNull
  public final EditTextWithBackEventListener loginCustomDomain;

  @NonNull
  public final LinearLayout loginCustomDomainFieldsView;

  @NonNull
  public final TextInputLayoutWithCustomError loginCustomDomainLayout;

  @NonNull
  public final LinearLayout loginFieldsViewRegular;

  @NonNull
  public final RelativeLayout loginHeader;

  @NonNull
  public final FrameLayout loginInputsContainer;

  @NonNull
  public final RelativeLayout loginInputsViewRegular;

  @NonNull
  public final Button loginLogoutButton;

  @NonNull
  public final EditTextWithBackEventListener loginPassword;

  @NonNull
  public final TextInputLayoutWithCustomError loginPasswordLayout;

  @NonNull
  public final RichActionScrollView loginScrollView;

  @NonNull
  public final EditTextWithBackEventListener loginUsername;

  @NonNull
  public final TextInputLayoutWithCustomError loginUsernameLayout;

  /**
   * Declared as ButtonWithCustomLayout, the same type as the Clever and ClassLink sign-in buttons;
   * the Google button is a SignInButton instead.
   */
  @NonNull
  public final ButtonWithCustomLayout qrCodeButton;

  @NonNull
  public final LinearLayout requestInfoButtons;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout ssoButtonGroup;

  /**
   * Set only by subclass code; it stays null until a model is assigned.
   */
  protected LoginViewModel mLoginActivityViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithCustomLayout classlinkSignInButton, ButtonWithCustomLayout cleverSignInButton,
      TextView forgotPassword, TextView forgotUsername, SignInButton googleSignInButton,
      ProgressBarItemBinding itemProgressBarLayout, ImageView ixlLogo,
      TextViewWithTypeface loginAtSign, AppCompatImageButton loginBackButton,
      ButtonWithTypeface loginButton, EditTextWithBackEventListener loginCustomDomain,
      LinearLayout loginCustomDomainFieldsView,
      TextInputLayoutWithCustomError loginCustomDomainLayout, LinearLayout loginFieldsViewRegular,
      RelativeLayout loginHeader, FrameLayout loginInputsContainer,
      RelativeLayout loginInputsViewRegular, Button loginLogoutButton,
      EditTextWithBackEventListener loginPassword,
      TextInputLayoutWithCustomError loginPasswordLayout, RichActionScrollView loginScrollView,
      EditTextWithBackEventListener loginUsername,
      TextInputLayoutWithCustomError loginUsernameLayout, ButtonWithCustomLayout qrCodeButton,
      LinearLayout requestInfoButtons, RelativeLayout rootLayout, RelativeLayout ssoButtonGroup) {
    // The base class gets the binding component, the root view and the count of observed local
    // fields before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.classlinkSignInButton = classlinkSignInButton;
    this.cleverSignInButton = cleverSignInButton;
    this.forgotPassword = forgotPassword;
    this.forgotUsername = forgotUsername;
    this.googleSignInButton = googleSignInButton;
    this.itemProgressBarLayout = itemProgressBarLayout;
    this.ixlLogo = ixlLogo;
    this.loginAtSign = loginAtSign;
    this.loginBackButton = loginBackButton;
    this.loginButton = loginButton;
    this.loginCustomDomain = loginCustomDomain;
    this.loginCustomDomainFieldsView = loginCustomDomainFieldsView;
    this.loginCustomDomainLayout = loginCustomDomainLayout;
    this.loginFieldsViewRegular = loginFieldsViewRegular;
    this.loginHeader = loginHeader;
    this.loginInputsContainer = loginInputsContainer;
    this.loginInputsViewRegular = loginInputsViewRegular;
    this.loginLogoutButton = loginLogoutButton;
    this.loginPassword = loginPassword;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginScrollView = loginScrollView;
    this.loginUsername = loginUsername;
    this.loginUsernameLayout = loginUsernameLayout;
    this.qrCodeButton = qrCodeButton;
    this.requestInfoButtons = requestInfoButtons;
    this.rootLayout = rootLayout;
    this.ssoButtonGroup = ssoButtonGroup;
  }

  /**
   * The subclass implementation decides how the model is stored and rebound; the parameter is
   * nullable, so a model can be cleared.
   */
  public abstract void setLoginActivityViewModel(@Nullable LoginViewModel loginActivityViewModel);

  @Nullable
  public LoginViewModel getLoginActivityViewModel() {
    // Returns the field as it stands, which is null before any model has been assigned.
    return mLoginActivityViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument form with a null binding component, so all inflation with a
    // parent goes through one path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the two-argument form with a null component, which inflates with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a parent, so the caller must place it in the window or hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater rules: root supplies layout parameters, and only when attachToRoot is
    // true are the inflated views also added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that is already inflated, passing a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding for the activity_login layout id, and the cast expects
    // the view to come from that layout.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
