/*
 * Callbacks a navigation menu host implements, one per menu entry, with the clicked sub-account
 * passed for user rows.
 */
package com.talteto.ixlmath.navigation;

import com.talteto.ixlmath.usermodel.SubAccount;

public interface NavigationMenuListener {

  void onUserClicked(SubAccount user);

  void onSettingsClicked();

  void onAboutUsClicked();

  void onContactUsClicked();

  void onMembershipInformationClicked();

  void onSignInClicked();

  void onSignOutClicked();
}
