/*
 * Shows the skill plans tab as Compose content inside a data-bound fragment, switching between the
 * list of plans and the outline of one selected plan. Each value of the repository's observed
 * skillPlans redraws the page, and refreshSkillPlans only triggers a reload, on resume and when an
 * outline is closed. Selection, the outline flag, the scroll position and planClicked live in an
 * activity-scoped SkillPlanViewModel shared by the list, the outline and deep links. The injected
 * lateinit fields must be set by injectComponent before onViewCreated reads them.
 */
package com.talteto.ixlmath.navigation.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentSkillPlansHomeBinding
import com.talteto.ixlmath.extensions.SlideInAnimationScreen
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.SkillPlan
import com.talteto.ixlmath.navigation.compose.SkillPlanHomePage
import com.talteto.ixlmath.navigation.compose.SkillPlanOutlinesPage
import com.talteto.ixlmath.tracking.events.SwipeEvent
import com.talteto.ixlmath.util.PicassoHelper
import app.obvelin.viewmodel.SkillPlanViewModel
import app.obvelin.viewmodel.SkillPlanViewModelFactory
import com.squareup.otto.Bus
import javax.inject.Inject

class SkillPlansFragment :
    InjectingDataBindingFragment<FragmentSkillPlansHomeBinding>() {


    @Inject
    protected lateinit var skillProvider: SkillRepository

    @Inject
    protected lateinit var picassoHelper: PicassoHelper

    @Inject
    protected lateinit var bus: Bus

    @Inject
    lateinit var bottomNavigationViewModelFactory: BottomNavViewModelFactory

    /**
     * Scoped to the activity, so other fragments of that activity see the same instance, built by
     * the injected factory.
     */
    private val bottomNavigationViewModel: BottomNavViewModel by activityViewModels {
        bottomNavigationViewModelFactory
    }

    /**
     * Being activity-scoped, the selected plan and the outline flag outlive this fragment's view.
     */
    private val skillPlanViewModel: SkillPlanViewModel by activityViewModels {
        SkillPlanViewModelFactory()
    }

    /**
     * The success callback ignores its argument. The page is drawn only from skillProvider.skillPlans,
     * observed in onViewCreated.
     */
    private fun refreshSkillPlans() {
        // Load failures are only logged, and the page keeps its last observed plans.
        skillProvider.loadSkillPlans()
            .subscribe(
                { skillPlans: List<SkillPlan?>? -> },
                { throwable: Throwable? -> Log.e(TAG, "Failed to load skill plans", throwable) }
            )
    }

    override fun injectComponent(component: ActivityComponent?) {
        // With a null component nothing is injected, and the first read of any lateinit field then
        // throws.
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()

        refreshSkillPlans()
        // Clearing planClicked lets a later post of the same plan count as a new value for the
        // distinctUntilChanged observer.
        skillPlanViewModel.planClicked.postValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emitted list replaces the whole Compose content.
        skillProvider.skillPlans.observe(viewLifecycleOwner) { skillPlans ->
            binding.skillPlansHomeComposable.setContent {
                SlideInAnimationScreen(
                    skillPlanViewModel.showSkillPlanOutline,
                    {
                        SkillPlanHomePage(
                            skillPlans,
                            picassoHelper,
                            {
                                skillPlanViewModel.selectedSkillPlan = it
                                // This is reset for plans picked on the home page and for
                                // other plans opened by the deep-link path at 120.
                                skillPlanViewModel.cachedScrollPosition = -1
                                skillPlanViewModel.showSkillPlanOutline = true
                            })
                    },
                    {
                        // With no plan selected the outline slot draws nothing.
                        val skillPlan = skillPlanViewModel.selectedSkillPlan

                        if (skillPlan != null) {
                            // This runs on each composition of the outline slot;
                            // distinctUntilChanged keeps repeats of one plan from posting more
                            // events.
                            skillPlanViewModel.planClicked.postValue(skillPlan)
                            SkillPlanOutlinesPage(skillPlan) {
                                // Leaving the outline clears the flag and reloads the list.
                                skillPlanViewModel.showSkillPlanOutline = false
                                refreshSkillPlans()
                            }
                        }
                    }
                )
            }
        }

        // One SwipeEvent is posted per change to a non-null plan.
        skillPlanViewModel.planClicked.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it != null) {
                bus.post(SwipeEvent())
            }
        }

        // Opens the outline of the skill plan requested by a deep link to this tab.
        bottomNavigationViewModel.deeplinkInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                val bottomNavigationOption = it.bottomNavigationOption

                // Links are matched to this tab by fragment tag, and links for other tabs are
                // ignored.
                if (bottomNavigationOption?.fragmentTag == MainTab.SKILL_PLANS.fragmentTag) {
                    val skillPlans = skillProvider.skillPlans
                    // The lookup uses whatever plans are already loaded; if the id is absent the
                    // link does nothing, and it is not retried when plans arrive later.
                    val skillPlanNodes = skillPlans.value?.skillPlanNodes
                    val skillPlanId = it.skillPlanId
                    val skillPlan = skillPlanNodes?.firstOrNull { it.skillPlanId == skillPlanId }

                    if (skillPlan != null) {
                        // The link replays whenever the view is recreated; only another plan
                        // drops the cached scroll position.
                        if (skillPlan.skillPlanId != skillPlanViewModel.selectedSkillPlan?.skillPlanId) {
                            skillPlanViewModel.cachedScrollPosition = -1
                        }
                        skillPlanViewModel.selectedSkillPlan = skillPlan
                        skillPlanViewModel.showSkillPlanOutline = true
                    }
                }
            }
        }
    }

    override fun inflateViewBinding(container: ViewGroup?): FragmentSkillPlansHomeBinding {
        // The container is not used, so the binding is inflated without a parent.
        return FragmentSkillPlansHomeBinding.inflate(layoutInflater)
    }

    companion object {
        const val TAG: String = "SkillPlansFragment"
    }
}
