/*
 * Builds a preference screen with one UserInfoPreference for each sub-user that is not the parent
 * user. The XML layout is added in onCreatePreferences, and onCreate appends the child rows to
 * preferenceScreen after super.onCreate.
 */
package com.talteto.ixlmath.settings

import android.os.Bundle
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingBaseActivity
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.settings.custompreferences.UserInfoPreference
import javax.inject.Inject

/**
 * Preference screen listing the user's child accounts
 */
class ManageChildrenAccountsFragment : InjectingBaseActivity() {
  @Inject
  lateinit var sharedPreferencesHelper: UserSettings

  override fun injectComponent(component: ActivityComponent?) {
    component?.inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without injection the screen stays as the XML defines it. The loop skips parent users, so a
    // list holding only the parent adds nothing.
    if (this::sharedPreferencesHelper.isInitialized) {
      for (subaccount in sharedPreferencesHelper.subUsers) {
        if (!subaccount.isParentUser) {
          val child = UserInfoPreference(activity).apply { setSubAccount(subaccount) }

          preferenceScreen.addPreference(child)
        }
      }
    }
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    addPreferencesFromResource(R.xml.preferences_manage_children_accounts)
  }
}
