package com.talteto.ixlmath.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.talteto.ixlmath.customcomponent.AppRatingDialog
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.PracticeEndedEvent
import com.squareup.otto.Bus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Prompts the user to rate the app, at most once every [DAYS_BETWEEN_RATING_ATTEMPT] days. On Amazon
 * devices an [AppRatingDialog] is shown; elsewhere the Google Play in-app review flow is launched and,
 * once it completes, a [PracticeEndedEvent] is posted to the [Bus].
 */
class AppRatingPrompter @Inject constructor(
  private val sharedPreferencesHelper: UserSettings
) {

  /**
   * Last-seen time is stored in milliseconds; the helper must return a non-null value, since a
   * null throws here.
   */
  private fun shouldShowAppRatingAlert(): Boolean {
    val appRateAlertLastSeenTime = sharedPreferencesHelper.appRateAlertLastSeenTime!!
    // A negative stored time counts as never shown. Otherwise more than 14 days (1,209,600,000 ms)
    // must have passed, so exactly 14 days is not enough.
    return appRateAlertLastSeenTime < 0L || System.currentTimeMillis() - appRateAlertLastSeenTime > TimeUnit.DAYS.toMillis(DAYS_BETWEEN_RATING_ATTEMPT)
  }

  fun showAppRatingAlertIfNecessary(parentActivity: Activity, fragmentManager: FragmentManager, bus: Bus) {
    // Checked only once the review request completes, so a window that lost focus in the meantime
    // gets no review flow.
    showAppRatingAlertIfNecessary(parentActivity, fragmentManager, bus) { parentActivity.hasWindowFocus() }
  }

  fun showAppRatingAlertIfNecessary(parentFragment: Fragment, bus: Bus) {
    // A detached fragment has no activity, so nothing is shown.
    val parentActivity = parentFragment.activity ?: return
    val parentFragmentManager = parentFragment.childFragmentManager
    showAppRatingAlertIfNecessary(parentActivity, parentFragmentManager, bus) {
      // Re-checked when the request completes, because the fragment may have been removed while
      // the request was pending.
      parentFragment.activity != null && parentFragment.isAdded
    }
  }

  private fun showAppRatingAlertIfNecessary(
    activity: Activity,
    parentFragmentManager: FragmentManager,
    bus: Bus,
    canShowReviewFlow: () -> Boolean
  ) {
    if (!shouldShowAppRatingAlert()) {
      return
    }

    if (activity.isFinishing || activity.isDestroyed) {
      return
    }

    if (ViewUtils.isAmazonDevice()) {
      AppRatingDialog().show(parentFragmentManager, AppRatingDialog::class.java.simpleName)
    } else {
      // Create manager instance.
      val reviewManager = ReviewManagerFactory.create(activity)

      // Request the API to begin the play-store review flow.
      val requestTask = reviewManager.requestReviewFlow()

      // Add a listener to determine when the internal workflow is done.
      requestTask.addOnCompleteListener { request ->
        // If the dialog is successfully requested, continue on.
        if (request.isSuccessful && canShowReviewFlow()) {

          // Continue the flow and take actions on the response.
          val launchTask = reviewManager.launchReviewFlow(activity, request.result)

          // Finally, observe the result of the flow.
          launchTask.addOnCompleteListener {
            bus.post(PracticeEndedEvent())
            // Only recorded after the launched flow completes. A failed request, or a rejected
            // canShowReviewFlow check, leaves the time unchanged, so the next call tries again.
            sharedPreferencesHelper.appRateAlertLastSeenTime = System.currentTimeMillis()
          }
        }
      }
    }
  }


  companion object {
    private const val DAYS_BETWEEN_RATING_ATTEMPT = 14L
  }
}
