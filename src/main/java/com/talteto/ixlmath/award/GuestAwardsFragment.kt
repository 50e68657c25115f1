/*
 * Shows the awards screen to a guest user and lets them sign in. On first creation it queues
 * TutorialEvent2 in the event-holder view model, and onResume sends the pending events. It hides
 * the personalized recommendations text when the user settings give no recommendations access.
 * Signing in posts HelpOpenEvent and then logs out, clears data and moves to login.
 */
package com.talteto.ixlmath.award

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.customcomponent.GuestAwardsTextView
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentGuestAwardsBinding
import com.talteto.ixlmath.login.LogoutNetworkController
import com.talteto.ixlmath.recommendations.RecommendationsAccess
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.HelpOpenEvent
import com.talteto.ixlmath.tracking.events.TutorialEvent2
import com.talteto.ixlmath.util.EventHolderViewModel
import com.talteto.ixlmath.util.EventHolderViewModelFactory
import com.talteto.ixlmath.util.weakReference
import com.squareup.otto.Bus
import javax.inject.Inject

class GuestAwardsFragment : InjectingDataBindingFragment<FragmentGuestAwardsBinding>() {
  @Inject
  lateinit var bus: Bus

  @Inject
  lateinit var logoutNetworkController: LogoutNetworkController

  @Inject
  protected lateinit var eventHolderViewModelFactory: EventHolderViewModelFactory

  @Inject
  lateinit var sharedPreferencesHelper: UserSettings

  /**
   * Lazy, so the factory is read only on first use, which must come after injection has run.
   */
  private val eventHolderViewModel by lazy {
    ViewModelProvider(this@GuestAwardsFragment, eventHolderViewModelFactory).get(EventHolderViewModel::class.java)
  }

  protected lateinit var personalizedRecsText: GuestAwardsTextView

  override fun injectComponent(component: ActivityComponent?) {
    component?.inject(this)
  }

  fun onSignInButtonClick() {
    bus.post(HelpOpenEvent())
    // The cast throws if the fragment is detached or its activity is not a BaseActivity.
    logoutNetworkController.logoutAndClearAllAndMoveToLogin(activity as BaseActivity<*>, true)

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // savedInstanceState is null only on first creation, so recreation after rotation does not
    // queue the tutorial event again.
    if(savedInstanceState == null) {
      eventHolderViewModel.addEvent(TutorialEvent2())
    }
    if (!RecommendationsAccess.hasRecommendationsAccess(sharedPreferencesHelper)) {
      personalizedRecsText.visibility = View.GONE
    }
  }

  override fun onResume() {
    // Pending events are sent on every resume, including ones queued while the fragment was in the
    // background.
    eventHolderViewModel.sendPendingEvents()
    super.onResume()
  }

  override fun inflateViewBinding(container: ViewGroup?): FragmentGuestAwardsBinding {
    return FragmentGuestAwardsBinding.inflate(layoutInflater, container, false).apply {
      // The text view is taken from the binding during inflation, so it is already set when
      // onActivityCreated checks access.
      personalizedRecsText = guestAwardsTextRecs
      val fragment by weakReference(this@GuestAwardsFragment)
      this.fragment = fragment
    }
  }

  companion object {
    fun newInstance() = GuestAwardsFragment()
  }
}
