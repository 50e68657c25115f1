/*
 * Shows a dialog that the user cannot cancel, offering to practice one skill when a session has
 * ended. The companion's show() stores the skill id in the fragment arguments. The inflated
 * binding gets this fragment as its dialog variable. practiceNowClicked() dismisses the dialog,
 * looks the skill up by the stored id, launches practice if a skill is found, and then finishes
 * the host activity.
 */
package com.talteto.ixlmath.midaro

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.DialogGroupJamEndedBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.navigation.PracticeLauncher
import tracking.TrackingSource
import javax.inject.Inject

class MidaRoEndedDialog : DataBindingFragment<DialogGroupJamEndedBinding>() {
  @Inject protected lateinit var skillProvider: SkillRepository

  override fun injectComponent(activityComponent: ActivityComponent?) {
    activityComponent?.inject(this)
  }

  fun practiceNowClicked() {
    dismiss()
    // With no arguments, a null id is passed to getSkill. If no skill comes back, practice is not
    // started, but the activity still finishes below.
    skillProvider.getSkill(arguments?.getLong("skillId"))?.let { skill ->
      PracticeLauncher.startPracticeActivity(
          this,
          skill,
          TrackingSource.GROUP_JAMS,
          useFullSkillTitle = true)
    }
    // This runs whether or not practice was launched, so the screen under the dialog is always
    // closed.
    activity?.finish()
  }

  override fun inflateViewBinding(): DialogGroupJamEndedBinding {
    return DialogGroupJamEndedBinding.inflate(layoutInflater).apply { dialog = this@MidaRoEndedDialog }
  }

  companion object {
    private const val DIALOG_TAG = "MidaRoEndedDialog"

    fun show(
        fragmentMgr: FragmentManager,
        skillId: Long
    ) {
      // The key must match the "skillId" key read in practiceNowClicked().
      val bundle = Bundle().apply { putLong("skillId", skillId) }
      MidaRoEndedDialog().apply {
        arguments = bundle
        // Back presses and outside taps do not dismiss the dialog, so the user has to go through
        // its buttons.
        isCancelable = false
        show(fragmentMgr, DIALOG_TAG)
      }
    }
  }
}
