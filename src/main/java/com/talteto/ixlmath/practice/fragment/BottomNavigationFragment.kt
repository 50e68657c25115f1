/*
 * Hosts one tab's content screen under a toolbar wrapper. A single option id picks the child
 * fragment, its tag, the toolbar title and the tracking source. newInstance stores the id in the
 * arguments, and onActivityCreated reads it back into bottomNavigationOptionId, which the tracking
 * source and retry forwarding depend on afterwards. The chosen child is added under a per-option
 * tag only if no fragment with that tag exists yet, and the same tag is later used to find it and
 * pass warning retries to it.
 */
package com.talteto.ixlmath.practice.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.AbstractSubUserLoginFragment
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.WarningFragment.WarningFragmentActionListener
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.WrapperFragmentBottomNavigationBinding
import com.talteto.ixlmath.navigation.AllSkillsFragment
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment
import com.talteto.ixlmath.recommendations.RecommendationsFragment
import com.talteto.ixlmath.suggestedSkills.FromYourTeacherFragment
import tracking.TrackingSource

/**
 * A fragment, containing the main screen(s) that pertain to the use of a bottom navigation bar.
 */
class BottomNavigationFragment : AbstractSubUserLoginFragment<WrapperFragmentBottomNavigationBinding>() {

    /**
     * This is null until onActivityCreated reads it. Before then, getSource falls to its else
     * branch and reports PRACTICE, and retry forwarding looks up the ASSESSMENT tag.
     */
    var bottomNavigationOptionId: Int? = null

    override val customActionBar: Toolbar
        get() = binding.customToolbar.toolbar

    override val sourceForTracking: TrackingSource
        get() = getSource(bottomNavigationOptionId)

    override val navigationTabForTracking: Nothing? = null
    override val gradeStringForTracking: Nothing? = null
    /**
     * This is set as a side effect of inflateViewBinding, so reading it before the binding is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var wrapperRootLayout: RelativeLayout

    override fun inflateViewBinding(container: ViewGroup?): WrapperFragmentBottomNavigationBinding {
        return WrapperFragmentBottomNavigationBinding.inflate(
            layoutInflater,
            container,
            false
        ).also {
            wrapperRootLayout = it.wrapperRootLayout
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onReceiveEvent(bundle: Bundle) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getInt returns 0 when the key is absent, and 0 matches no option id. A fragment created
        // without newInstance therefore shows AllSkillsFragment under the ASSESSMENT tag with a
        // null title.
        bottomNavigationOptionId = requireArguments().getInt(BOTTOM_NAVIGATION_OPTION_ID)
        val contentFragment: Fragment = getContentFragment(bottomNavigationOptionId)
        val contentFragmentTag: String = getContentFragmentTag(bottomNavigationOptionId)

        // The child receives the wrapper's whole argument bundle, including the option id.
        contentFragment.arguments = arguments
        // When the child manager already holds a fragment under this tag, as after a recreation,
        // the replace is skipped and the instance built above is never attached.
        if (childFragmentManager.findFragmentByTag(contentFragmentTag) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    contentFragment,
                    contentFragmentTag
                )
                .commit()
        }
        // Options without a title mapping pass null here.
        binding.customToolbar.title.text = getTitleText(bottomNavigationOptionId)
    }

    private fun getTitleText(@IdRes bottomNavigationOptionId: Int?): String? {
        return when (bottomNavigationOptionId) {
            R.id.action_recommendations -> getString(R.string.recommendations_action_bar_title)
            R.id.action_skill_plans -> getString(R.string.skill_plans_page_title)
            R.id.action_your_teacher ->
                when {
                    // For child accounts, the your-teacher tab is titled by formatting the
                    // parent's display name into your_parent_tab_title; other accounts get the
                    // generic title.
                    sharedPreferencesHelper.isChildAccount() -> getString(
                        R.string.your_parent_tab_title,
                        sharedPreferencesHelper.parentDisplayName
                    )
                    else -> getString(R.string.fyt_action_bar_title)
                }
            R.id.action_all_skills -> getString(R.string.all_skills_phone_title)
            else -> null
        }
    }

    override fun onWarningFragmentRetryButtonClicked(
        error: AppError?
    ): Boolean {
        // The base class gets the retry first; the child is asked only when the base returns
        // false.
        if (super.onWarningFragmentRetryButtonClicked(error)) {
            return true
        }
        // Forward it to the retryable content fragment, if it supports it
        val contentFragmentTag: String =
            getContentFragmentTag(bottomNavigationOptionId)
        // This uses the same tag mapping as onActivityCreated, so it finds the child added for the
        // current option id. False is returned when no child exists or it does not implement the
        // listener.
        val contentFragment = childFragmentManager.findFragmentByTag(contentFragmentTag)
        if (contentFragment is WarningFragmentActionListener) {
            return contentFragment.onWarningFragmentRetryButtonClicked(error)
        }
        return false
    }

    /**
     * Warning fragments go into the whole wrapper root layout rather than the content container.
     */
    override val warningFragmentContainerLayout: Int
        get() = R.id.wrapper_root_layout

    companion object {
        const val BOTTOM_NAVIGATION_OPTION_ID = "BottomNavigationOptionId"

        /**
         * This is the shown way to set the option id argument; the value should be one of the
         * R.id.action_* ids matched below.
         */
        fun newInstance(@IdRes bottomNavigationOptionId: Int): BottomNavigationFragment {
            return BottomNavigationFragment().apply {
                arguments = Bundle().apply {
                    putInt(BOTTOM_NAVIGATION_OPTION_ID, bottomNavigationOptionId)
                }
            }
        }
    }

    private fun getContentFragment(@IdRes bottomNavigationOptionId: Int?): Fragment {
        return when (bottomNavigationOptionId) {
            R.id.action_recommendations -> {
                RecommendationsFragment()
            }
            R.id.action_all_skills -> {
                AllSkillsFragment()
            }
            R.id.action_your_teacher -> {
                FromYourTeacherFragment()
            }
            R.id.action_skill_plans -> {
                SkillPlansFragment()
            }
            else -> {
                // Unrecognised ids, including null and 0, fall back to all skills, in line with
                // getSource's PRACTICE default.
                AllSkillsFragment()
            }
        }
    }

    private fun getContentFragmentTag(@IdRes bottomNavigationOptionId: Int?): String {
        return when (bottomNavigationOptionId) {
            R.id.action_recommendations -> {
                MainTab.RECOMMENDATIONS.fragmentTag
            }
            R.id.action_all_skills -> {
                MainTab.ALL_SKILLS.fragmentTag
            }
            R.id.action_your_teacher -> {
                MainTab.YOUR_TEACHER.fragmentTag
            }
            R.id.action_skill_plans -> {
                MainTab.SKILL_PLANS.fragmentTag
            }
            else -> {
                // Unrecognised ids use the ASSESSMENT tag, so the fallback AllSkillsFragment is
                // registered and looked up under that tag rather than ALL_SKILLS.
                MainTab.ASSESSMENT.fragmentTag
            }
        }
    }

    /**
     * Only four ids are mapped; everything else is tracked as PRACTICE.
     */
    private fun getSource(@IdRes bottomNavigationOptionId: Int?): TrackingSource {
        return when (bottomNavigationOptionId) {
            R.id.action_recommendations -> TrackingSource.RECOMMENDATIONS
            R.id.action_all_skills -> TrackingSource.PRACTICE
            R.id.action_your_teacher -> TrackingSource.SUGGESTED_SKILLS
            R.id.action_skill_plans -> TrackingSource.SKILL_PLAN
            else -> TrackingSource.PRACTICE
        }
    }
}
