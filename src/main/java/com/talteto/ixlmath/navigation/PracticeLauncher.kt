/*
 * Launches PracticeActivity for a skill from either an activity or a fragment. Both public paths
 * share one intent builder that packs the skill id, the myScriptEnabled flag, the chosen title,
 * the tracking source name and the highlight flag as extras. Each path starts the intent for
 * result with request code 100 and then calls slideOutLeftIfFinishing on the host activity.
 * Nothing is launched when the host activity is not active.
 */
package com.talteto.ixlmath.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.practice.activity.PracticeActivity
import com.talteto.ixlmath.util.ViewUtils
import tracking.TrackingSource

class PracticeLauncher {
    companion object {
        @JvmStatic
        fun startPracticeActivity(
                activity: BaseActivity2<*>, skill: Skill, source: TrackingSource,
                useFullSkillTitle: Boolean, hasVideoHighlight: Boolean = false, clearTaskFlag: Boolean = false
        ) {

            // Returns without launching when the host activity reports itself inactive.
            if (!activity.isActive) return

            val skillTitle = if (useFullSkillTitle) skill.fullName else skill.skillName

            val intent = getIntent(activity, skill.skillId, skill.myScriptEnabled, skillTitle, source, hasVideoHighlight, clearTaskFlag)

            // When already inside PracticeActivity, the launch waits for the overlay fade-in and
            // runs in its completion callback.
            if (activity is PracticeActivity) {
                ViewUtils.fadeInView(activity.binding.overlay, 200) {
                    activity.startActivityForResult(intent, 100)
                }
            } else {
                activity.startActivityForResult(intent, 100)
            }
            activity.slideOutLeftIfFinishing()
        }

        @JvmStatic
        fun startPracticeActivity(activity: BaseActivity2<*>, skill: Skill, source: TrackingSource, useFullSkillTitle: Boolean) {
            startPracticeActivity(activity, skill, source, useFullSkillTitle, false, false)
        }

        @JvmStatic
        fun startPracticeActivity(fragment: Fragment, skill: Skill, source: TrackingSource, useFullSkillTitle: Boolean,
                                  hasVideoHighlight: Boolean = false, clearTaskFlag: Boolean = false) {
            val activity = fragment.activity as? BaseActivity2<*>
            if (activity == null || !activity.isActive) return

            val skillTitle = if (useFullSkillTitle) skill.fullName else skill.skillName

            val intent = getIntent(fragment.activity, skill.skillId, skill.myScriptEnabled, skillTitle, source, hasVideoHighlight, clearTaskFlag)

            // Started from the fragment so that the request code 100 result comes back to the
            // fragment's onActivityResult.
            fragment.startActivityForResult(intent, 100)
            activity.slideOutLeftIfFinishing()
        }

        private fun getIntent(context: Context?, skillId: Long, myscriptEnabled: Boolean, skillTitle: String?,
                              source: TrackingSource, hasVideoHighlight: Boolean = false, clearTaskFlag: Boolean = false): Intent {
            val intent = Intent(context, PracticeActivity::class.java)
            intent.putExtra("skillId", skillId)
            intent.putExtra("myscriptEnabled", myscriptEnabled)
            intent.putExtra("skillTitle", skillTitle)
            intent.putExtra("sourceId", source.longName)
            intent.putExtra("hasVideoHighlight", hasVideoHighlight)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so PracticeActivity
            // becomes its new root.
            if (clearTaskFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            // Always added: an existing PracticeActivity in the task is brought to the front
            // instead of a second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

            return intent
        }
    }
}
