/*
 * Shows the stored sub-accounts as a horizontal row of colored buttons and logs in the one that is
 * tapped. onActivityCreated reads the users from SharedPreferencesHelper and inflates one view for
 * each. A click disables the row, scrolls the tapped view fully into sight, and then either opens
 * a secret-word dialog or sends the login request directly. The outcome reaches the host activity
 * through SubAccountActionListener, and a 401 reply moves the flow into the secret-word dialog.
 * The fields subAccounts, secretWordDialog and previouslySelectedSubAccountView carry state
 * between these steps.
 */
package com.talteto.ixlmath.login;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c.a.Bus;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.a.FragmentComponent;
import com.talteto.ixlmath.dagger.base.BaseFragment;
import com.talteto.ixlmath.e.User;
import com.talteto.ixlmath.f.ViewUtils;
import com.talteto.ixlmath.login.a.LoginResponse;
import com.talteto.ixlmath.login.requestinfo.ForgotChildSecretWordFragment;
import com.talteto.ixlmath.login.requestinfo.ForgotParentSecretWordFragment;
import com.talteto.ixlmath.settings.SharedPreferencesHelper;
import com.talteto.ixlmathshared.e.ListUtils;
import com.talteto.ixlmathshared.e.PicassoHelper;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import f.HttpException;
import g.c.Action1;

public class SubAccountFragment extends BaseFragment implements SecretWordDialogFragment.SecretWordDialogListener {
  public static final String SUB_ACCOUNT_FRAGMENT_TAG = "SubAccountTag";

  @BindView(R.id.sublogin_view) LinearLayout subLoginView;
  @BindView(R.id.sublogin_scrollView) HorizontalScrollView subLoginScrollView;
  @BindView(R.id.sublogin_layout) LinearLayout subLoginLayout;
  @BindView(R.id.sublogin_who_text) TextView whoTextView;

  @Inject protected Bus bus;
  @Inject protected SharedPreferencesHelper sharedPreferencesHelper;
  @Inject protected LoginNetworkController loginNetworkController;
  @Inject protected PicassoHelper picassoHelper;

  /**
   * Holds the dialog for the current login attempt. processLogin's callbacks check it for null to
   * tell a plain login from a secret-word login. Only tryToProcessLogin resets it, and only when
   * the user needs no secret word.
   */
  private SecretWordDialogFragment secretWordDialog;
  /**
   * Set only after a click's scroll step has run. adjustViewPosition(Runnable) does nothing while
   * it is null.
   */
  private View previouslySelectedSubAccountView;
  private SubAccountActionListener subAccountActionListener;
  /**
   * A button's index tag points into this list, and the list size decides which button gets the
   * outer right margin.
   */
  private List<User> subAccounts;

  public static SubAccountFragment newInstance() {
    return new SubAccountFragment();
  }

  /**
   * Callback interface for the activity hosting the SubAccountFragment
   */
  public interface SubAccountActionListener {
    /**
     * Called before calling the sub login network request.
     */
    void onSubAccountLoginStarted();

    /**
     * Called when subuser successfully login.
     */
    void onSubAccountLoginSucceeded();

    /**
     * Called when the sub login request fails.
     *
     * @param e the exception
     */
    void onSubAccountLoginFailed(Throwable e);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Fails at attach time when the host cannot receive login callbacks, rather than later in
    // processLogin.
    try {
      subAccountActionListener = (SubAccountActionListener)context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement SubAccountActionListener");
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // top margin of the "who" text
    setWhoTextViewMargin();

    // create subaccount buttons
    subAccounts = sharedPreferencesHelper.getSubUsers();
    // subAccounts must be assigned before this loop, because setSubloginMargins reads its size to
    // find the last button.
    for (int i = 0; i < subAccounts.size(); i++) {
      View subAccountView = setupSubAccount(subAccounts.get(i), i);
      setSubloginMargins(subAccountView, i);
      subLoginLayout.addView(subAccountView);
    }
  }

  /**
   * Called to adjust buttons to new space created by orientation change
   */
  public void onConfigurationChanged() {
    // adjust top margin of the "who" text
    setWhoTextViewMargin();

    // adjust margins on sub account views
    for (int i = 0; i < subLoginLayout.getChildCount(); i++) {
      // Child i is the button for subAccounts.get(i), because onActivityCreated added the views in
      // list order, so the same index-based margin rule still applies.
      setSubloginMargins(subLoginLayout.getChildAt(i), i);
    }
  }

  /**
   * Adjust the previously clicked sub account's view position.
   */
  public void adjustViewPosition(@Nullable final Runnable runnable) {
    if (previouslySelectedSubAccountView != null) {
      adjustViewPosition(previouslySelectedSubAccountView, runnable);
    }
  }

  @Override
  public void onSecretWordSubmit(User subAccount, String secretWord) {
    processLogin(subAccount, secretWord);
  }

  @Override
  public void onSecretWordRetry(User subAccount) {
    showSecretWord(subAccount);
  }

  @Override
  public void onParentForgotSecretWord() {
    new ForgotParentSecretWordFragment()
        .show(getActivity().getSupportFragmentManager(),
            ForgotParentSecretWordFragment.class.getSimpleName());
  }

  @Override
  public void onChildForgotSecretWord() {
    new ForgotChildSecretWordFragment()
        .show(getActivity().getSupportFragmentManager(),
            ForgotChildSecretWordFragment.class.getSimpleName());
  }

  @Override
  public void onDialogDismiss() {
    // Re-enables the row that a click disabled, so another sub-account can be tapped.
    ViewUtils.setViewEnabled(subLoginView, true);
  }

  private void adjustViewPosition(View view, @Nullable final Runnable runnable) {
    // Compares the view with the visible window from scrollX to scrollX plus width. For example,
    // with scrollX 100 and width 500, a view spanning 80..200 gives leftSubThresHold -20, so the
    // row scrolls left by 20 plus padding. A view spanning 550..650 gives rightSubThresHold 50, so
    // the row scrolls right by 50 plus padding. A fully visible view gives an adjustment of 0.
    float leftX = subLoginScrollView.getScrollX();
    float rightX = subLoginScrollView.getScrollX() + subLoginScrollView.getWidth();
    final Rect rect = new Rect();
    view.getHitRect(rect);
    int leftSubThresHold = (int)(rect.left - leftX);
    int rightSubThresHold = (int)(rect.right - rightX);
    // Half the outer side margin, so the view that is scrolled in keeps a gap from the edge.
    int padding = getResources().getDimensionPixelSize(R.dimen.login_sub_margin_side)/2;
    int adjustment = 0;
    // Left overflow is checked first, so a view wider than the window is aligned by its left edge.
    if (leftSubThresHold < 0) {
      adjustment = (leftSubThresHold - padding);
    } else if (rightSubThresHold > 0) {
      adjustment = (rightSubThresHold + padding);
    }
    subLoginScrollView.smoothScrollTo(
        subLoginScrollView.getScrollX() + adjustment,
        subLoginScrollView.getScrollY());
    // The runnable is queued on the scroll view and runs later on the main thread, not inside this
    // call.
    subLoginScrollView.post(runnable);
  }

  private View setupSubAccount(final User subAccount, int index) {
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent, so the item root's layout params are not applied here.
    // setSubloginMargins supplies WRAP_CONTENT params afterwards.
    View subAccountView = inflater.inflate(R.layout.item_login_subaccount, null);
    final ViewHolder viewHolder = new ViewHolder(subAccountView);

    // set image
    picassoHelper.prependBaseUrlAndLoad(subAccount.getAvatarUrl()).into(viewHolder.avatar);

    // cycle through three colors by index
    int colorId;
    // Colors repeat every three buttons. For example, index 4 gives 4 % 3 = 1, so the fifth button
    // is orange, like the second.
    switch (index % 3) {
      case 0:
        colorId = R.color.light_green_2;
        break;
      case 1:
        colorId = R.color.light_orange_2;
        break;
      default:
        colorId = R.color.dark_blue_2;
        break;
    }
    int color = getResources().getColor(colorId);

    // set name, text color and background color
    viewHolder.subUserName.setText(subAccount.getNameForDisplay());
    viewHolder.subUserName.setTextColor(color);
    subAccountView.setBackgroundResource(R.drawable.login_subaccount_background);
    // SRC_IN keeps the background's shape and fills it with the chosen color.
    subAccountView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);

    // set onclick
    subAccountView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        // Clicks on a disabled view are ignored, so taps while a login is already under way do
        // nothing.
        if (!view.isEnabled() || (subAccount.isSecretWordRequired() &&
                                  subAccount.isSecretWordRequired() &&
                                  view.hasFocus())) {
          return;
        }
        // Disables the whole row so a second tap cannot start a parallel login. onDialogDismiss or
        // the login error path enables it again.
        ViewUtils.setViewEnabled(subLoginView, false);
        adjustViewPosition(view, new Runnable() {
          @Override
          public void run() {
            tryToProcessLogin(view);
            // Remembered so that adjustViewPosition(Runnable) can scroll back to this button
            // later.
            previouslySelectedSubAccountView = view;
          }
        });
      }
    });
    // Stores the index so tryToProcessLogin can find the user in subAccounts.
    subAccountView.setTag(R.string.sub_account_index_tag, index);

    return subAccountView;
  }

  private void setWhoTextViewMargin() {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) whoTextView.getLayoutParams();
    // Runs again from onConfigurationChanged, so the margin is reset from the dimension resource
    // each time.
    params.topMargin = Math.round(getActivity().getApplicationContext().getResources().getDimension(R.dimen.login_sub_who_margin));
    whoTextView.setLayoutParams(params);
  }

  private void setSubloginMargins(View subAccountView, int index) {
    // set margins based on index
    Resources resources = getActivity().getApplicationContext().getResources();
    int marginSide = Math.round(resources.getDimension(R.dimen.login_sub_margin_side));
    int marginMiddle = Math.round(resources.getDimension(R.dimen.login_sub_margin_middle));

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Outer edges get the side margin and inner gaps get the middle margin. With three accounts,
    // index 0 gets (side, middle), 1 gets (middle, middle) and 2 gets (middle, side). A single
    // account gets the side margin on both edges.
    if (index == 0) {
      params.leftMargin = marginSide;
    } else {
      params.leftMargin = marginMiddle;
    }
    if (index == subAccounts.size() - 1) {
      params.rightMargin = marginSide;
    } else {
      params.rightMargin = marginMiddle;
    }

    subAccountView.setLayoutParams(params);
  }

  private void tryToProcessLogin(View view) {
    // Reads the Integer tag set in setupSubAccount and unboxes it.
    int index = (int)view.getTag(R.string.sub_account_index_tag);
    final User subAccount = subAccounts.get(index);

    if (subAccount.isSecretWordRequired()) {
      showSecretWord(subAccount);
    } else {
      // Clearing the dialog makes processLogin's error path treat a 401 as a newly required secret
      // word, not as a wrong one.
      secretWordDialog = null;
      processLogin(subAccount, null);
    }
  }

  private void processLogin(final User newUser, final String secretWord) {
    // The host is told before the request is sent, and one of the callbacks below reports the
    // outcome afterwards.
    subAccountActionListener.onSubAccountLoginStarted();
    loginNetworkController.subUserLogin(newUser, secretWord)
        .subscribe(
            new Action1<LoginResponse>() {
              @Override
              public void call(LoginResponse loginResponse) {
                // Sync the secret word requirement with the sub accounts from the response
                List<User> subAccounts = ListUtils.safeGetList(loginResponse.getSubAccounts());
                for (User user : subAccounts) {
                  if (user.getUserId().equals(newUser.getUserId())) {
                    // Only a change is written, judged against the cached newUser, so the stored
                    // preferences stay untouched when the requirement is the same.
                    if (user.isSecretWordRequired() != newUser.isSecretWordRequired()) {
                      // The sub user's secret word requirement has changed.
                      sharedPreferencesHelper.updateSubUserSecretWordRequirement(newUser, user.isSecretWordRequired());
                    }
                  }
                }

                // A dialog exists only for secret-word logins, and it is closed before the host
                // hears of the success.
                if (secretWordDialog != null) {
                  secretWordDialog.dismiss();
                }
                subAccountActionListener.onSubAccountLoginSucceeded();
              }
            },
            new Action1<Throwable>() {
              @Override
              public void call(Throwable e) {
                // A 401 means a missing or wrong secret word. With no dialog open, the user gets
                // one and the stored requirement becomes true. With a dialog open, the dialog is
                // told the word was wrong.
                if (e instanceof HttpException && ((HttpException)e).code() == 401) {
                  if (secretWordDialog == null) {
                    showSecretWord(newUser);
                    // Sub account now requires a secret word.
                    sharedPreferencesHelper.updateSubUserSecretWordRequirement(newUser, true);
                  } else {
                    secretWordDialog.onInvalidSecretWord();
                  }
                } else if (secretWordDialog != null) {
                  secretWordDialog.dismiss();
                } else {
                  ViewUtils.setViewEnabled(subLoginView, true);
                }
                // The host hears of every failure, including 401s, after the local UI has been
                // updated.
                subAccountActionListener.onSubAccountLoginFailed(e);
              }
            });
  }

  private void showSecretWord(@Nullable User subAccount) {
    // A null user shows nothing and leaves secretWordDialog unchanged.
    if (subAccount != null) {
      secretWordDialog = new SecretWordDialogFragment();
      secretWordDialog.setSubAccount(subAccount);
      // This fragment receives the dialog's submit, retry, forgot and dismiss events, which lead
      // back to processLogin, showSecretWord or the forgot-word dialogs.
      secretWordDialog.setSecretWordDialogListener(this);
      secretWordDialog.show(getActivity().getSupportFragmentManager(),
          SecretWordDialogFragment.class.getSimpleName());
    }
  }

  @Override
  protected void injectComponent(FragmentComponent fragmentComponent) {
    // Fills the @Inject fields that onActivityCreated, setupSubAccount and processLogin use
    // without null checks.
    fragmentComponent.inject(this);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_login_subuser;
  }

  /**
   * Holds the name label and avatar of one inflated item. setupSubAccount creates one for each
   * button and uses it only to fill those two views.
   */
  static class ViewHolder {
    @BindView(R.id.subuser_name) TextView subUserName;
    @BindView(R.id.subuser_icon) ImageView avatar;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
