/*
 * Shows a practice-limit screen whose content differs for guests and members. Dependencies arrive
 * through injectComponent. inflateViewBinding caches the views and wires both buttons, and
 * onActivityCreated later fills their text and visibility from the skill and the guest setting.
 * Done closes the host activity; sign in posts a tracking event and logs out to the login screen.
 */
package com.talteto.ixlmath.practice.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.application.TaskRunner
import com.talteto.ixlmath.customcomponent.IxlDefaultButton
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.PracticeLimitFragmentBinding
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.login.LogoutNetworkController
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.practice.PracticeViewModel
import com.talteto.ixlmath.practice.activity.PracticeActivity
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.GuestLimitSignInTappedEvent
import com.talteto.ixlmath.tracking.events.PracLimitScreenAppearedEvent
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import javax.inject.Inject

class LimitReachedFragment : PracticeDialogFragment<PracticeLimitFragmentBinding>() {

    @Inject
    protected lateinit var logoutNetworkController: LogoutNetworkController
    @Inject
    protected lateinit var bus: Bus
    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings
    @Inject
    protected lateinit var rxApiService: ApiRepository
    @Inject
    protected lateinit var threadPoolManager: TaskRunner
    @Inject
    protected lateinit var mobileWebHelper: BrowserLauncher

    /**
     * Computed on first read and then cached, even when null. It is null unless the host is a
     * practice activity whose view model is a PracticeViewModel with a skill set.
     */
    private val skill: Skill? by lazy {
        val viewModel = practiceActivity?.basePracticeViewModel
        (viewModel as? PracticeViewModel)?.skill?.value
    }

    private lateinit var titleTextView: TextView
    private lateinit var guestMessageTextView: TextView
    private lateinit var nonGuestMessageContainer: LinearLayout
    private lateinit var nonGuestMessageTextView: TextView
    private lateinit var doneButton: IxlDefaultButton
    private lateinit var signInButton: IxlDefaultButton
    private lateinit var membershipUnavailebleText: TextView

    /**
     * The container is ignored. The require throws IllegalArgumentException when the host is not a
     * PracticeActivity. The lateinit fields set here are read by onActivityCreated and onStop, so
     * this must run before them.
     */
    override fun inflateViewBinding(container: ViewGroup?): PracticeLimitFragmentBinding {
        val binding = PracticeLimitFragmentBinding.inflate(layoutInflater)
        require(activity is PracticeActivity)
        titleTextView = binding.limitReachedTitle
        guestMessageTextView = binding.limitReachedGuestMessage
        nonGuestMessageContainer = binding.limitReachedNonGuestMessageContainer
        nonGuestMessageTextView = binding.limitReachedNonGuestMessage
        doneButton = binding.limitReachedDoneButton
        signInButton = binding.limitReachedSignInButton
        membershipUnavailebleText = binding.limitReachedMembershipsNotAvailableText
        binding.limitReachedDoneButton.setOnClickListener { onDoneButtonClick() }
        binding.limitReachedSignInButton.setOnClickListener { onSignInButtonClick() }
        return binding
    }

    /**
     * Finishes the whole host activity rather than only removing this fragment.
     */
    private fun onDoneButtonClick() {
        requireActivity().finish()
    }

    /**
     * The tracking event is posted only when a skill is known, but the logout runs in every case.
     */
    private fun onSignInButtonClick() {
        skill?.let {
            bus.post(GuestLimitSignInTappedEvent(it))
        }

        logoutNetworkController.logoutAndClearAllAndMoveToLogin(activity as BaseActivity2<*>?, false)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * When skill is null, only the title is set, and no message or event appears. For a member
     * whose skill has no subject, the message is formatted with the all_subject_skills string.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleTextView.setText(R.string.practice_limit_reached_title)
        skill?.let { skill ->
            if (sharedPreferencesHelper.isGuest) {
                guestMessageTextView.setText(R.string.practice_limit_reached_message_guest)
                signInButton.visibility = View.VISIBLE
            } else {
                val subjectNameRes = skill.subject?.textDisplayNameRes ?: R.string.all_subject_skills
                val subjectName = getString(subjectNameRes)
                val message = getString(R.string.practice_limit_reached_message_member, subjectName)
                nonGuestMessageTextView.text = message
                nonGuestMessageContainer.visibility = View.VISIBLE
                doneButton.visibility = View.VISIBLE
                guestMessageTextView.visibility = View.GONE
                membershipUnavailebleText.visibility = View.GONE
            }
            bus.post(PracLimitScreenAppearedEvent(skill))
        }
    }

    /**
     * Hides the keyboard before the superclass stops, while the activity's current focus is still
     * available.
     */
    override fun onStop() {
        ViewUtils.hideKeyboard(activity, requireActivity().currentFocus)
        super.onStop()
    }
}
