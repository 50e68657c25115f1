/*
 * Shows the user's suggested skills in a list, or an error message naming the parent or teacher
 * account type when the list is empty. Injected fields must be set through injectComponent before
 * onActivityCreated reads them. onActivityCreated asks the skill provider to update suggestions,
 * builds the adapter from the injected providers, fills the list and sets the action bar title.
 * Clicking a row either shows a toast for a disabled skill or posts the skill's grade and starts
 * practice. Each score update event rebuilds the list through the same refresh path.
 */
package com.talteto.ixlmath.suggestedSkills

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import core.shared.app.analytics.events.GradeSelectedEvent
import core.shared.app.analytics.events.SuggestedSkillsShownEvent
import tracking.TrackingSource
import core.shared.app.data.GradeTreeController
import core.shared.app.data.SkillProvider
import core.shared.app.data.model.Skill
import core.shared.app.di.component.FragmentComponent
import core.shared.app.event.SkillScoreUpdatedEvent
import core.shared.app.practice.PracticeLauncher
import c.d.a.h_2

import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.RichActionBarFragment
import com.talteto.ixlmath.customcomponent.list.listener.SkillClickListener
import com.talteto.ixlmath.search.SearchSource
import com.talteto.ixlmath.settings.SharedPreferencesHelper

import javax.inject.Inject

class SuggestedSkillsFragment : RichActionBarFragment(), SkillClickListener {

    /**
     * Stays null until onActivityCreated builds it; refreshSuggestedSkills treats null the same as
     * an empty list.
     */
    private var suggestedSkillsAdapter: SuggestedSkillsAdapter? = null

    @Inject
    lateinit var skillProvider: SkillProvider
    @Inject
    protected lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    @Inject
    lateinit var suggestedSkillsProvider: SuggestedSkillsProvider
    @Inject
    lateinit var obveLinController: GradeTreeController

    @BindView(R.id.suggested_skills_recycler_view)
    lateinit var suggestedSkillsRecyclerView: RecyclerView
    @BindView(R.id.suggested_skills_error)
    lateinit var suggestedSkillsError: TextView

    override fun getLayoutRes() = R.layout.fragment_suggested_skills

    companion object {
        fun newInstance(): SuggestedSkillsFragment = SuggestedSkillsFragment()
    }

    /**
     * The lateinit providers are set only here; with a null component, reading them later throws
     * UninitializedPropertyAccessException.
     */
    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    /**
     * The default title is cleared so only the centered custom view shows, and that view is
     * returned so the caller can fill in its title.
     */
    private fun setupActionBar(): View {
        setActionBarTitle("")
        val customView = setupActionBarCustomView(R.layout.suggested_skills_action_bar_custom_view, ActionBar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setupActionBarUpButton(true)
        return customView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        skillProvider.updateSuggestedSkills()
        suggestedSkillsAdapter = SuggestedSkillsAdapter(requireContext(),
                obveLinController, skillProvider, suggestedSkillsProvider, this)

        // Runs before the action bar setup, so the list or error view is chosen first; the error
        // text is filled in afterwards.
        refreshSuggestedSkills()

        val customView = setupActionBar()
        val actionBarTitle = customView.findViewById<TextView>(R.id.suggested_skills_action_bar_title)
        // 12 is the parent account type
        val accountType = if (sharedPreferencesHelper.accountType == 12)
                            getString(R.string.parent) else getString(R.string.teacher)
        actionBarTitle.text = getString(R.string.suggested_skills_title, accountType)
        suggestedSkillsError.text = getString(R.string.suggested_skills_error, accountType)

        bus.post(SuggestedSkillsShownEvent())
    }

    /**
     * getSkill may return null, in which case the overload below does nothing.
     */
    override fun onSkillClicked(skillId: Long, source: SearchSource) {
        val skill = skillProvider.getSkill(skillId)
        onSkillClicked(skill, source)
    }

    override fun onSkillClicked(skill: Skill?, source: SearchSource) {
        if (skill != null) {
            if (skill.isDisabled) {
                (activity as BaseActivity).showToast(R.string.navigation_skill_disabled_text, Toast.LENGTH_SHORT)
            } else {
                // The grade event is posted before practice starts, so listeners see the selected
                // grade first.
                bus.post(GradeSelectedEvent(skill.grade))
                PracticeLauncher.startPracticeActivity(this, skill.skillId, skill.isMyScriptEnabled, skill.fullName,
                        TrackingSource.SUGGESTED_SKILLS)
            }
        }
    }

    /**
     * Reloads the adapter data, then shows either the list or the error text. The non-empty branch
     * touches both views directly, so it relies on them already being bound.
     */
    private fun refreshSuggestedSkills() {
        suggestedSkillsAdapter?.refresh()
        if (suggestedSkillsAdapter == null || suggestedSkillsAdapter!!.itemCount == 0) {
            // The views may not be bound yet
            if (this::suggestedSkillsError.isInitialized) {
                suggestedSkillsError.visibility = View.VISIBLE
            }
            if (this::suggestedSkillsRecyclerView.isInitialized) {
                suggestedSkillsRecyclerView.visibility = View.GONE
            }
        } else {
            suggestedSkillsError.visibility = View.GONE
            suggestedSkillsRecyclerView.visibility = View.VISIBLE
            // A new layout manager and the same adapter are attached on every refresh that has
            // rows.
            suggestedSkillsRecyclerView.layoutManager = LinearLayoutManager(context)
            suggestedSkillsRecyclerView.adapter = suggestedSkillsAdapter
        }
    }

    @h_2
    fun OnSkillScoreUpdated(event: SkillScoreUpdatedEvent) {
        refreshSuggestedSkills()
    }
}
