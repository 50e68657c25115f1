package com.talteto.ixlmath.navigation.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obvelin.viewmodel.NavigationViewModelFactory
import app.obvelin.viewmodel.ObveLinViewModelFactory
import app.obvelin.viewmodel.SkillTreeViewModel
import com.talteto.ixlmath.customcomponent.SkillTreeItem
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.SubjectNavigationBinding
import com.talteto.ixlmath.navigation.SubjectFilterViewModel
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.navigation.adapter.SubjectNavAdapter
import com.talteto.ixlmath.navigation.customcomponent.BaseCardViewHolder
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.UpdatedSkillsResult
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject

/**
 * One page of All Skills: the grade tree of one subject, as unit, category and supercategory
 * cards. Skill taps and long presses go to the parent fragment, which must be a
 * [SkillActionListener].
 */
class AllSkillsSubjectFragment : InjectingDataBindingFragment<SubjectNavigationBinding>() {

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var skillProvider: SkillRepository

    @Inject
    lateinit var allSkillsViewModelFactory: ObveLinViewModelFactory

    @Inject
    lateinit var filterViewModelFactory: NavigationViewModelFactory

    private val skillTreeViewModel by viewModels<SkillTreeViewModel> { allSkillsViewModelFactory }

    private val filterBarViewModel by activityViewModels<SubjectFilterViewModel> { filterViewModelFactory }

    private var subjectNavAdapter: SubjectNavAdapter? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun inflateViewBinding(container: ViewGroup?) =
        SubjectNavigationBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skillTreeViewModel.setSubject(Subject.fromSortPosition(requireArguments().getInt(ARG_SUBJECT)))
        val recyclerView = binding.contentRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        filterBarViewModel.setupScrollListener(recyclerView)

        // The grade last seen for this subject is the one the grade drop-down shows for it.
        val grade = skillTreeViewModel.getMostRecentNavigationDropdownOption() as? Grade ?: return
        skillTreeViewModel.navigationDropdownOptionId = grade.id
        subjectNavAdapter = SubjectNavAdapter(
            context,
            grade,
            parentFragment as? SkillActionListener,
            sharedPreferencesHelper,
            skillProvider
        )
        recyclerView.adapter = subjectNavAdapter
        // A cached position wins; otherwise the card holding the most recent skill comes first.
        val position = skillTreeViewModel.lastPosition
        scrollToPosition(
            if (position != RecyclerView.NO_POSITION) position
            else subjectNavAdapter!!.getPositionById(skillTreeViewModel.getRecentSkillAncestorId(grade))
        )
    }

    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(this)
        (binding?.contentRecyclerView?.layoutManager as? LinearLayoutManager)?.let {
            skillTreeViewModel.lastPosition = it.findFirstCompletelyVisibleItemPosition()
        }
    }

    override fun onDestroyView() {
        binding?.contentRecyclerView?.let { filterBarViewModel.removeScrollListener(it) }
        subjectNavAdapter = null
        super.onDestroyView()
    }

    @Subscribe
    fun onSkillScoreUpdated(event: UpdatedSkillsResult) {
        val adapter = subjectNavAdapter ?: return
        // Rebinds the cards that hold an updated skill, so their scores and highlights refresh.
        adapter.getPositionsForSkillIds(event.updatedSkills)
            .filter { it >= 0 }
            .forEach { adapter.notifyItemChanged(it) }
    }

    /**
     * Shows the given grade of this page's subject, starting at the card of its most recent skill.
     */
    fun setNavigationDropdownOption(option: SkillTreeItem) {
        skillTreeViewModel.navigationDropdownOptionId = option.id
        val adapter = subjectNavAdapter ?: return
        adapter.setNavigationDropdownOption(option)
        if (option is Grade) {
            scrollToPosition(adapter.getPositionById(skillTreeViewModel.getRecentSkillAncestorId(option)))
        }
    }

    /**
     * Scrolls to the card with the given unit, category or supercategory id and flashes it. Ids
     * not shown on this page are ignored.
     */
    fun scrollToItem(id: Long) {
        val position = subjectNavAdapter?.getPositionById(id) ?: return
        if (position < 0) {
            return
        }
        scrollToPosition(position)
        flashDelay(position, 0)
    }

    /**
     * -1 (no known position) scrolls to the top.
     */
    private fun scrollToPosition(position: Int) {
        (binding?.contentRecyclerView?.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position.coerceAtLeast(0), 0)
    }

    /**
     * Flashes the card after FLASH_DELAY ms; if it is not laid out yet, tries once more.
     */
    private fun flashDelay(position: Int, numTimesRetried: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            val recyclerView = binding?.contentRecyclerView ?: return@postDelayed
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder is BaseCardViewHolder) {
                holder.flashBackground()
            } else if (holder == null && numTimesRetried < 1) {
                flashDelay(position, numTimesRetried + 1)
            }
        }, FLASH_DELAY)
    }

    companion object {
        private const val ARG_SUBJECT = "subject_value"
        private const val FLASH_DELAY = 750L

        fun newInstance(subject: Subject): AllSkillsSubjectFragment {
            return AllSkillsSubjectFragment().apply {
                arguments = Bundle().apply { putInt(ARG_SUBJECT, subject.sortPosition) }
            }
        }
    }
}
