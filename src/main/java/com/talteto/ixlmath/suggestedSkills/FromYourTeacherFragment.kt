/*
 * Shows teacher-assigned skills, quizzes and banner cards in a grid, with subject and teacher
 * filters above it, and routes taps on those cards to practice, quiz or assessment screens. Data
 * goes from SkillRepository, which is reloaded on every resume, into the activity-scoped
 * SuggestedSkillsViewModel through refreshEntries. Each distinct entry list it publishes rebuilds
 * the filters first and then the grid. A change to the selected teacher or subject calls
 * refreshEntries again. inflateViewBinding must run before onViewCreated, because it assigns the
 * view fields and registers the filter observers that the rest of the class uses.
 */
package com.talteto.ixlmath.suggestedSkills

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentFromYourTeacherBinding
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.model.TeacherIdAndName
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.navigation.customcomponent.SwitchTeacherDropDown
import com.talteto.ixlmath.quizzes.QuizEndPopupActivity
import com.talteto.ixlmath.quizzes.QuizPracticeActivity
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.TeacherFilter
import com.talteto.ixlmath.suggestedSkills.adapter.FromYourTeacherAdapter
import com.talteto.ixlmath.suggestedSkills.adapter.FromYourTeacherGridLayoutManager
import com.talteto.ixlmath.suggestedSkills.adapter.SuggestedSkillClickListener
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.tracking.events.CardTapEvent
import com.talteto.ixlmath.tracking.events.HelpCloseEvent
import com.talteto.ixlmath.tracking.events.ProgressEvent
import com.talteto.ixlmath.util.PicassoHelper
import com.squareup.otto.Bus
import javax.inject.Inject
import quiz.QuizDisplayType
import quiz.QuizStatus
import teacher.entry.EntryTypeLookup
import teacher.entry.FromYourTeacherEntry
import tracking.TrackingSource

class FromYourTeacherFragment: InjectingDataBindingFragment<FragmentFromYourTeacherBinding>(), SuggestedSkillClickListener {

    @Inject
    lateinit var fromYourTeacherViewModelFactory: SuggestedSkillsViewModelFactory

    @Inject
    lateinit var bottomNavigationViewModelFactory: BottomNavViewModelFactory

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var skillProvider: SkillRepository

    @Inject
    lateinit var picassoHelper: PicassoHelper

    @Inject
    lateinit var bus: Bus

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * shares this instance and its filter selections; the factory is read only on first access.
     */
    protected val fromYourTeacherViewModel by activityViewModels<SuggestedSkillsViewModel> {
        fromYourTeacherViewModelFactory
    }

    protected val bottomNavigationViewModel by activityViewModels<BottomNavViewModel> {
        bottomNavigationViewModelFactory
    }

    /**
     * Created with an empty list in onViewCreated; refreshPage replaces its data each time the
     * entry list changes.
     */
    private lateinit var fromYourTeacherEntryAdapter: FromYourTeacherAdapter

    /**
     * The dropdowns, the grid and the empty-state text are all assigned in inflateViewBinding.
     */
    protected lateinit var switchTeacherDropDown: SwitchTeacherDropDown
    protected lateinit var subjectsFilterBarDropDown: SubjectFilterDropDown

    protected lateinit var fromYourTeacherRecyclerView: RecyclerView
    protected lateinit var fromYourTeacherNoAssignments: TextViewWithTypeface

    /**
     * Shows the empty-state text only for an empty list and picks its wording: the
     * no-matching-due-to-filters string when hasContentToShow returns true, otherwise the
     * no-assignments string with the parent's display name for child accounts or a generic teacher
     * phrase. The adapter receives the list in both cases, so an empty list also clears old cards.
     */
    private fun refreshPage(fromYourTeacherList: List<FromYourTeacherEntry>) {
        if (fromYourTeacherList.isEmpty()) {
            fromYourTeacherNoAssignments.visibility = View.VISIBLE

            if (fromYourTeacherViewModel.hasContentToShow(context)) {
                fromYourTeacherNoAssignments.text = getString(R.string.from_your_teacher_no_matching_due_to_filters)
            } else {
                val teacherName = if (sharedPreferencesHelper.isChildAccount) {
                    sharedPreferencesHelper.parentDisplayName
                } else {
                    getString(R.string.from_your_teacher_your_teacher_text)
                }

                fromYourTeacherNoAssignments.text = getString(R.string.from_your_teacher_no_assignments_text, teacherName)
            }
        } else {
            fromYourTeacherNoAssignments.visibility = View.GONE
        }

        fromYourTeacherEntryAdapter.updateData(fromYourTeacherList)
    }

    /**
     * One instance per fragment, created on first use, so the object placed at the head of the
     * teacher list is the same one that selections are compared with.
     */
    private val allTeachersFilter by lazy { AllTeachersFilter(this, TeacherIdAndName(0L, "")) }

    /**
     * Rebuilds both filters from the repository's current suggested skills and the displayable
     * quizzes, and keeps the selected teacher valid for the new teacher list.
     */
    private fun setupFilters() {
        val quizzes = QuizDisplayUtils.getQuizzesForDisplay(skillProvider, requireContext())
        var subjectList = skillProvider.suggestedSkills?.suggestedSkills?.map { it.getSubject(skillProvider) }?.toMutableList()
        subjectList?.addAll(quizzes.map { it.subjectEnumName })
        subjectList = subjectList?.distinct()?.filterNotNull()?.toMutableList() ?: mutableListOf()

        // With the real-time diagnostic view on, math and language arts are offered too, but only
        // if some subject was already found; any duplicates this adds are harmless because the
        // list is only used for contains checks.
        if (subjectList.isNotEmpty() && skillProvider.suggestedSkills?.showRealTimeDiagnosticView == true) {
            subjectList.add(Subject.MATH)
            subjectList.add(Subject.LANGUAGE_ARTS)
        }

        // we need to reduce the number of subjects down to the subjects that are configured and are actually relevant.
        // we get the active subjects, configuredSubjects, from the shared preferences.
        // the relevant subjects are the ones of the suggested skills and of the quizzes.

        // our filter also includes an "All Subjects" item in first position

        val configuredSubjects = sharedPreferencesHelper.visibleSubjects
        // Keeps the order of the configured subjects. Example: configured [MATH, SCIENCE,
        // LANGUAGE_ARTS] and found [SCIENCE, MATH] give [MATH, SCIENCE], so the filter names
        // become the all-subjects filter, then MATH's filter, then SCIENCE's.
        val relevantSubjects = configuredSubjects.filter { subject ->
            subjectList.contains(subject) }

        val filterNames = relevantSubjects.map { it.filter }.toMutableList()

        filterNames.add(0, fromYourTeacherViewModel.allSubjectsFilter)

        // The three limits come from integer resources, so they follow the current resource
        // configuration.
        fromYourTeacherViewModel.setupSubjectFilters(
            context = requireContext(),
            list = filterNames,
            maxSubjectsShown = resources.getInteger(R.integer.subject_filter_list_max_size),
            maxSubjectsBeforeMinimized = resources.getInteger(R.integer.subject_filter_list_maximized_size),
            maxSubjectsBeforeMinimizedCentered = resources.getInteger(R.integer.subject_filter_list_maximized_size_centered),
        )

        // Quiz teachers go before suggested-skill teachers, so for an id found in both, the name
        // from the quiz is the one kept.
        val quizTeachers = quizzes.map {
            TeacherIdAndName(it.teacherId, it.teacherName)
        }.distinct().toMutableList()

        val suggestedSkillTeachers: List<TeacherIdAndName> = skillProvider.suggestedSkills
            ?.suggestedSkills?.flatMap { it.teachers ?: listOf() } ?: listOf()

        val mixedTeacherList = quizTeachers.toMutableList()
        mixedTeacherList.addAll(suggestedSkillTeachers)

        // keep only the first entry for each teacher id
        val teacherIdsWithQuizzesAndSuggestedSkills = HashSet<Long>()
        // HashSet.add returns false for an id already seen, so only the first entry per id passes.
        // Example: [(5, quiz name), (5, skill name), (7, B), (-1, X)] yields filters for 5 with
        // the quiz name and for 7. The UNUSED_TEACHER_ID check runs after that step.
        val teacherList = mixedTeacherList
            .filter { teacherIdsWithQuizzesAndSuggestedSkills.add(it.userId) }
            .filter { it.userId != UNUSED_TEACHER_ID }
            .map { TeacherFilter(it) }.toMutableList()

        // Only show the teacher filter when there is more than one teacher
        if (teacherList.size > 1) {
            // The dropdown list is only touched with two or more teachers. With one or none, the
            // previous list is left as it was.
            teacherList.add(0, allTeachersFilter)
            switchTeacherDropDown.setListData(teacherList)

            // Check if the selected teacher is one that still exists
            val selectedTeacherFilter = fromYourTeacherViewModel.selectedTeacherFilter.value

            // contains uses TeacherFilter equality, so a selection survives a rebuild only if an
            // equal filter is in the new list; otherwise the selection falls back to all teachers.
            if (selectedTeacherFilter != null && teacherList.contains(selectedTeacherFilter)) {
                // Select the teacher we were previously on if it exists
                fromYourTeacherViewModel.setSelectedTeacher(selectedTeacherFilter)
            } else {
                // Otherwise select all teachers
                fromYourTeacherViewModel.setSelectedTeacher(allTeachersFilter)
            }

            // Registered again on every rebuild that has two or more teachers.
            switchTeacherDropDown.setOnTeacherListItemClickedListener { teacherFilter ->
                fromYourTeacherViewModel.setSelectedTeacher(teacherFilter)
            }
        } else {
            // With one or no teachers, an earlier teacher selection goes back to all teachers
            val selectedTeacherFilter = fromYourTeacherViewModel.selectedTeacherFilter.value
            // Skipped when nothing is selected yet or when all teachers is already selected, so no
            // needless selection change is pushed.
            if (selectedTeacherFilter != null && selectedTeacherFilter != allTeachersFilter) {
                fromYourTeacherViewModel.setSelectedTeacher(allTeachersFilter)
            }
        }
    }

    /**
     * Records a card tap for every press, including presses on disabled skills. A disabled skill
     * only opens an explanatory dialog. Otherwise practice starts through PracticeLauncher, and
     * nothing happens if the context is not a BaseActivity2.
     */
    override fun onSuggestedSkillPressed(skill: Skill) {
        fromYourTeacherViewModel.firebaseEvent.fireEvent(CardTapEvent())

        when {
            skill.isDisabled -> {
                AlertDialog.Builder(
                    requireContext(),
                    R.style.IXLTheme_Dialog_DialogTheme
                )
                    .setTitle(R.string.suggested_skill_unavailable_popup_title)
                    .setMessage(R.string.suggested_skill_unavailable_popup_subtitle)
                    .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
            else -> {
                (context as? BaseActivity2<*>)?.let { BaseActivity2 ->
                    PracticeLauncher.startPracticeActivity(BaseActivity2, skill, TrackingSource.FROM_YOUR_TEACHER, true)
                }
            }
        }
    }

    /**
     * A null quiz is ignored. A submitted quiz opens the end popup without a score phrase, flagged
     * as a common assessment according to its display type. Any other status records a progress
     * event and opens QuizPracticeActivity with the quiz id under the QUIZ_ID extra, then lets a
     * BaseActivity2 host run its slide-out step.
     */
    override fun onQuizCardPressed(quiz: QuizModel?) {
        quiz ?: return

        when (quiz.status) {
            QuizStatus.SUBMITTED -> {
                QuizEndPopupActivity.start(
                    context = requireContext(),
                    scorePhrase = null,
                    isCommonAssessment = quiz.quizDisplayType == QuizDisplayType.COMMON_ASSESSMENT
                )
            }
            else -> {
                fromYourTeacherViewModel.firebaseEvent.fireEvent(ProgressEvent())

                val context: Context = requireContext()
                val intent = Intent(context, QuizPracticeActivity::class.java)
                intent.putExtra("QUIZ_ID", quiz.quizId)
                context.startActivity(intent)
                (activity as? BaseActivity2<*>)?.slideOutLeftIfFinishing()
            }
        }
    }

    /**
     * Both the priority-assessment and diagnostic cards switch to the assessment tab; only the
     * diagnostic card also records a help-close event.
     */
    override fun onPriorityAssessmentsPressed() {
        bottomNavigationViewModel.switchBottomNavigation(MainTab.ASSESSMENT)
    }

    override fun onDiagnosticCardPressed() {
        bottomNavigationViewModel.switchBottomNavigation(MainTab.ASSESSMENT)
        fromYourTeacherViewModel.firebaseEvent.fireEvent(HelpCloseEvent())
    }

    /**
     * The adapter and span lookup are set up before the entries observer is registered, so the
     * first entry list always finds them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // layout changes of the filters container must not animate its parent views
        binding.filtersBar.filtersContainer.layoutTransition.setAnimateParentHierarchy(false)

        // Forwards each tracking event from the view model to the Otto bus for as long as the view
        // lives.
        fromYourTeacherViewModel.firebaseEvent.observe(viewLifecycleOwner) { trackingEvent ->
            bus.post(trackingEvent)
        }

        fromYourTeacherEntryAdapter = FromYourTeacherAdapter(
            fromYourTeacherEntryList = listOf(),
            fromYourTeacherViewModel = fromYourTeacherViewModel,
            picassoHelper = picassoHelper,
            showGradeLevels = sharedPreferencesHelper.isShowGradeLevels,
            listener = this)

        // The layout must give the grid a FromYourTeacherGridLayoutManager, or this cast throws.
        val layoutManager = fromYourTeacherRecyclerView.layoutManager as FromYourTeacherGridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Banner entries span the whole row, while other types and view types the lookup
            // doesn't recognise take one span. Example: with spanCount 3, a banner fills a row by
            // itself and three cards share one row.
            override fun getSpanSize(position: Int): Int {
                val type = EntryTypeLookup.toFromYourTeacherEntryTypeOrNull(fromYourTeacherEntryAdapter.getItemViewType(position))
                return type?.let {
                    if (it.isBanner) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                } ?: 1
            }
        }

        fromYourTeacherRecyclerView.adapter = fromYourTeacherEntryAdapter

        // Each repository refresh rebuilds the entries through the view model.
        skillProvider.suggestedSkillsRefreshed
            .observe(viewLifecycleOwner) { fromYourTeacherViewModel.refreshEntries(context) }

        // distinctUntilChanged passes an equal list on only once, so setupFilters and refreshPage
        // don't rerun for unchanged data.
        fromYourTeacherViewModel.fromYourTeacherEntries
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { fromYourTeacherList ->
                setupFilters()
                refreshPage(fromYourTeacherList)
            }
    }

    /**
     * Runs while the view is being created, before onViewCreated. Besides binding, it assigns the
     * view fields and registers the filter observers on the view lifecycle.
     */
    override fun inflateViewBinding(container: ViewGroup?): FragmentFromYourTeacherBinding {
        return FragmentFromYourTeacherBinding.inflate(layoutInflater, container, false).apply {
            viewModel = fromYourTeacherViewModel

            filtersBar.viewModel = fromYourTeacherViewModel
            filtersBar.filterList.adapter = fromYourTeacherViewModel.listAdapter

            switchTeacherDropDown = filtersBar.teacherDropdown
            subjectsFilterBarDropDown = filtersBar.subjectFilterDropdown

            // Qualified because the binding has a property with the same name.
            this@FromYourTeacherFragment.fromYourTeacherRecyclerView = fromYourTeacherRecyclerView
            fromYourTeacherNoAssignments = fromYourTeacherNoAssignmentsTextView

            // The subject dropdown gets an adapter only when the view model provides one.
            val pullDownAdapter = fromYourTeacherViewModel.pullDownAdapter
            pullDownAdapter?.let {
                subjectsFilterBarDropDown.setAdapter(pullDownAdapter)
            }

            // A null selection is ignored. Otherwise the dropdown is synced by teacher id and the
            // entries are rebuilt for that teacher.
            fromYourTeacherViewModel.selectedTeacherFilter.observe(viewLifecycleOwner) { teacher ->
                teacher?.let {
                    switchTeacherDropDown.setSelectedTeacher(it.teacher.userId)
                    fromYourTeacherViewModel.refreshEntries(context)
                }
            }

            // Any change to the subject selection, including null, rebuilds the entries.
            fromYourTeacherViewModel.selectedSubjectFilter.observe(viewLifecycleOwner) {
                fromYourTeacherViewModel.refreshEntries(context)
            }

            fromYourTeacherViewModel.setScrollSensitivity(context)
            fromYourTeacherViewModel.setupScrollListener(fromYourTeacherRecyclerView)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Reloads suggested skills on every resume. On success they are stored in the repository and
     * the entries are rebuilt; on failure the page keeps what it already shows.
     */
    override fun onResume() {
        super.onResume()

        skillProvider.loadSuggestedSkills().subscribe(
            {
                skillProvider.storeRefreshedSuggestedSkills(it)
                fromYourTeacherViewModel.refreshEntries(context)
            },
            {} // ignore
        )

        fromYourTeacherViewModel.restoreFiltersBarIfHidden()
    }

    /**
     * The guard skips saving when the view was never created, because the grid field would still
     * be uninitialized. The saved value is the first fully visible position, or
     * RecyclerView.NO_POSITION (-1) when no item is fully visible.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // save current scroll position
        if (!::fromYourTeacherRecyclerView.isInitialized) return
        val layoutManager = fromYourTeacherRecyclerView.layoutManager as FromYourTeacherGridLayoutManager
        outState.putInt(SCROLL_POSITION_KEY, layoutManager.findFirstCompletelyVisibleItemPosition())
    }

    companion object {
        const val TAG = "FromYourTeacherFragment"
        /**
         * Key under which onSaveInstanceState writes the scroll position.
         */
        const val SCROLL_POSITION_KEY = "scrollPosition"
        /**
         * Teachers with this id are left out of the teacher filter list.
         */
        const val UNUSED_TEACHER_ID = -1L
    }
}
