/*
 * Shows the skill plan selected in the activity-shared view model as a list, and starts practice
 * or a preview screen when a skill in it is tapped or long-pressed. The adapter is built once in
 * onViewCreated from that selected plan, and if no plan is selected the list gets no adapter at
 * all. The fragment is on the Otto bus only between onStart and onStop, so score updates refresh
 * rows only while it is visible. onStop saves the first fully visible row into the view model and
 * onStart scrolls back to it, so the position outlives this fragment's view.
 */
package com.talteto.ixlmath.navigation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentSkillPlanOutlineBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity
import com.talteto.ixlmath.navigation.adapter.SkillPlanNavAdapter
import com.talteto.ixlmath.navigation.customcomponent.SkillPlanSectionViewHolder
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.SkillPlanSelectedEvent
import com.talteto.ixlmath.util.UpdatedSkillsResult
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import skillpreview.SkillPreviewData
import tracking.TrackingSource
import app.obvelin.viewmodel.SkillPlanViewModel
import app.obvelin.viewmodel.SkillPlanViewModelFactory
import javax.inject.Inject

/**
 * Displays the divided outline view for a Skill Plan
 */
class SkillPlanOutlineFragment :
    InjectingDataBindingFragment<FragmentSkillPlanOutlineBinding>(), SkillActionListener {

    companion object {
        /**
         * @return a new instance of [SkillPlanOutlineFragment]
         */
        fun newInstance(): SkillPlanOutlineFragment {
            return SkillPlanOutlineFragment()
        }
    }

    @Inject
    protected lateinit var bus: Bus

    @Inject
    protected lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    protected lateinit var skillProvider: SkillRepository

    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings

    /**
     * this doesn't need to be injected since it needs to be shared with the parent Activity
     */
    private val skillPlanViewModel: SkillPlanViewModel by activityViewModels(
        factoryProducer = { SkillPlanViewModelFactory() },
    )

    /**
     * Stays null when no plan was selected at view creation; onStop compares its plan with the
     * selected one.
     */
    private var adapter: SkillPlanNavAdapter? = null
    private var contentRecyclerView: RecyclerView? = null

    override fun inflateViewBinding(container: ViewGroup?): FragmentSkillPlanOutlineBinding {
        return FragmentSkillPlanOutlineBinding.inflate(layoutInflater)
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onDestroy() {
        // Detaches the adapter so the RecyclerView no longer holds it once the fragment is
        // destroyed.
        contentRecyclerView?.adapter = null
        super.onDestroy()
    }

    /**
     * Delivered only while registered, between onStart and onStop; the event carries the skills
     * whose scores changed.
     */
    @Subscribe
    fun onSkillScoreUpdated(event: UpdatedSkillsResult) {
        updateSkillViews(event.updatedSkills)
    }

    override fun onStart() {
        super.onStart()
        // -1 means nothing cached; a cached 12, for example, scrolls row 12 into view.
        if (skillPlanViewModel.cachedScrollPosition > -1) {
            contentRecyclerView?.scrollToPosition(skillPlanViewModel.cachedScrollPosition)
        }
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()

        // Saves the position only when the list still shows the selected plan, so one plan's
        // position is not applied to another.
        if (skillPlanViewModel.selectedSkillPlan == adapter?.skillPlan) {
            // findFirstCompletelyVisibleItemPosition gives -1 when no row is fully visible, and -1
            // is also stored when there is no LinearLayoutManager.
            skillPlanViewModel.cachedScrollPosition = (contentRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
        }

        bus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentRecyclerView = binding.contentRecyclerView
        // The fragment is passed as the SkillActionListener, so taps and long presses on rows come
        // back to skillSelected and skillLongPressed.
        adapter = skillPlanViewModel.selectedSkillPlan?.let { SkillPlanNavAdapter(requireContext(), it, this, sharedPreferencesHelper, skillProvider, false, firebaseCrashlytics) }
        contentRecyclerView?.layoutManager = LinearLayoutManager(context)
        contentRecyclerView?.visibility = View.VISIBLE
        contentRecyclerView?.adapter = adapter
    }

    private fun onSkillSelected(skill: Skill?, hasVideoHighlight: Boolean, source: TrackingSource) {
        // A null skill, or one with no id, is ignored.
        if (skill?.skillId == null) {
            return
        }
        // Does nothing unless hosted by a BaseActivity; disabled skills show a short toast instead
        // of starting practice.
        if (activity is BaseActivity<*>) {
            if (skill.isDisabled) {
                (activity as BaseActivity<*>).showToast(R.string.navigation_skill_disabled_text, Toast.LENGTH_SHORT)
            } else {
                PracticeLauncher.startPracticeActivity(this, skill, source, false, hasVideoHighlight)
            }
        }
    }

    override fun skillLongPressed(skill: Skill, skillPreviewData: SkillPreviewData) {
        // The preview gets the skill id, the ids it can swipe through as a long array, the colour,
        // and false for showing skill codes.
        val previewIntent = Intent(activity, SkillPreviewActivity::class.java).apply {
            putExtra("skillId", skill.skillId)
            putExtra(
                "skillPreviewSectionList",
                skillPreviewData.swipeableSkills.toLongArray(),
            )
            putExtra("Skill_Color", skillPreviewData.color)
            putExtra("showSkillCodesKey", false)
        }
        // Request code 500 identifies this launch in the result callback.
        startActivityForResult(previewIntent, 500)
        // Replaces the default activity transition with a quick fade.
        activity?.overridePendingTransition(R.anim.quick_fade_in, R.anim.quick_fade_out)
    }

    override fun skillSelected(skill: Skill?, hasVideoHighlight: Boolean) {
        onSkillSelected(skill, hasVideoHighlight, TrackingSource.SKILL_PLAN)
        // Posted even when onSkillSelected returned early for a null or disabled skill; the
        // program name is null if no plan is selected.
        bus.post(SkillPlanSelectedEvent(skillPlanViewModel.selectedSkillPlan?.programName))
    }

    private fun updateSkillViews(updatedSkills: Set<Skill?>) {
        // Returns when the list has no adapter, as when no plan was selected.
        val planAdapter = contentRecyclerView?.adapter as? SkillPlanNavAdapter ?: return
        for (i in 0 until planAdapter.itemCount) {
            // Only section rows of level three and deeper are checked.
            if (planAdapter.getItemViewType(i) == ListViewType.SKILL_PLAN_LEVEL_THREE_AND_PLUS_VIEW_HOLDER.intConstant) {
                // Notify changes to child sections.
                val viewHolder = contentRecyclerView?.findViewHolderForAdapterPosition(i) as? SkillPlanSectionViewHolder

                viewHolder?.let {
                    if (it.containsAnySkills(updatedSkills)) {
                        // Rebinds just that row; if one updated skill sits in the section at
                        // position 4, only row 4 is redrawn.
                        planAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }
}
