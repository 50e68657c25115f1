/*
 * Shows one tile for the username saved in sharedPreferencesHelper. Tapping it reports login start
 * and then immediate success to subAccountActionListener, with no request in between.
 */
package com.talteto.ixlmath.login

import android.os.Bundle

class SubAccountLoginFragment2 : SubAccountLoginBaseFragment() {
  companion object {
    fun newInstance(): SubAccountLoginFragment2 {
      return SubAccountLoginFragment2()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    val student = sharedPreferencesHelper.username
    val userView = createUserView(student, null, index = 0, onClickListener = { _ ->
      subAccountActionListener.onSubAccountLoginStarted()

      subAccountActionListener.onSubAccountLoginSucceeded()
    })

    subLoginLayout.addView(userView)
  }
}
