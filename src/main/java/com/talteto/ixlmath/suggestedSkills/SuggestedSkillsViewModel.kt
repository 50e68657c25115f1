/*
 * Builds the card list for a screen of teacher-assigned quizzes and suggested skills, and exposes
 * it with the filter state as LiveData. The teacher and subject filters are held in
 * MutableLiveData. refreshEntries reads those filters and SkillRepository data, then posts an
 * ordered list of FromYourTeacherEntry items: an optional banner, quiz cards padded to full rows,
 * then suggested-skill cards. Setting a filter does not rebuild the list within this class, so
 * refreshEntries has to run again for the change to show. The getQuizCard helpers turn a single
 * entry into the button label, date, icon and title of its card.
 */
package com.talteto.ixlmath.suggestedSkills

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.obveLin.model.SuggestedAssessment
import com.talteto.ixlmath.obveLin.model.SuggestedSkillWithTeacher
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel
import com.talteto.ixlmath.subjectfilter.TeacherFilter
import com.talteto.ixlmath.tracking.events.NotificationEvent2
import com.talteto.ixlmath.util.TimeUtils
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.ViewUtils
import teacher.entry.FromYourTeacherEntry
import teacher.entry.TeacherEntryType
import quiz.QuizStatus
import kotlin.Triple as SuggestedSkillEntry

class SuggestedSkillsViewModel(private val skillProvider: SkillRepository, private val sharedPreferencesHelper: UserSettings) :
    SubjectFilterViewModel() {

    // Must be initialized before the subject filter LiveData that uses it as its initial value
    override val allSubjectsFilter =
        object : DefaultSubjectFilter() {
            override val filterStringRes = R.string.allskills_filter_all_text
            override val filterStringListRes = R.string.allskills_filter_all_list_text
        }

    private val _selectedSubjectFilter = MutableLiveData<SubjectFilter>(allSubjectsFilter)
    override val selectedSubjectFilter: LiveData<SubjectFilter>
        get() = _selectedSubjectFilter
    private val _selectedTeacherFilter = MutableLiveData<TeacherFilter?>()
    override val selectedTeacherFilter: LiveData<TeacherFilter?>
        get() = _selectedTeacherFilter

    /**
     * The roster dropdown shows once any teacher filter has been set, including the all-teachers
     * one, because only a null value hides it.
     */
    override val showRosterDropDown = TransformLiveData(_selectedTeacherFilter) { it != null }
    /**
     * This is true when either of the inherited flags emits true.
     */
    override val showSubjectFilters = listOf(showFilterList, showFiltersDropdown).combine {
        return@combine it.contains(true)
    }
    override val showGradeDropDown: LiveData<Boolean> = MutableLiveData(false)
    /**
     * The bar shows if any of the three flags is true; distinctUntilChanged stops observers from
     * seeing the same value twice in a row.
     */
    override val showFiltersBar = listOf(
            showSubjectFilters,
            showGradeDropDown,
            showRosterDropDown
        ).combine {
        return@combine it.contains(true)
    }.distinctUntilChanged()

    val firebaseEvent = EventLiveData<Any>()

    private val _fromYourTeacherEntries = MutableLiveData<List<FromYourTeacherEntry>>()
    val fromYourTeacherEntries: LiveData<List<FromYourTeacherEntry>>
        get() = _fromYourTeacherEntries

    val suggestedAssessments = MutableLiveData<List<SuggestedAssessment>>(listOf())
    val numSuggestedAssessments = TransformLiveData(suggestedAssessments) { suggestedAttempts -> suggestedAttempts.size }

    /**
     * The teacher filter is applied first and the subject filter is applied to its result; a null
     * filter value leaves the list unchanged.
     */
    private fun getFilteredQuizzes(quizzes: List<QuizModel>): List<QuizModel> {
        var list = quizzes
        selectedTeacherFilter.value?.let {
            list = it.filterQuizzes(list)
        }
        selectedSubjectFilter.value?.let {
            list = it.filterQuizzes(list)
        }
        return list
    }

    /**
     * This uses the same teacher-then-subject order as getFilteredQuizzes, but the subject filter
     * also gets skillProvider so it can look up skill data.
     */
    private fun getFilteredSuggestedSkills(suggestedSkills: List<SuggestedSkillWithTeacher>): List<SuggestedSkillWithTeacher> {
        var list = suggestedSkills
        selectedTeacherFilter.value?.let {
            list = it.filterSuggestedSkills(list)
        }
        selectedSubjectFilter.value?.let {
            list = it.filterSuggestedSkills(list, skillProvider)
        }

        return list
    }

    private fun hasActiveScreener() = skillProvider.suggestedSkills?.hasActiveScreener() ?: false

    /* Don't show the benchmark banner if they have an active screener */
    private fun shouldShowBenchmarkBanner(): Boolean {
        val suggestedAssessments = getBannerSuggestedAssessments()
        this.suggestedAssessments.postValue(suggestedAssessments)
        return (suggestedAssessments.isNotEmpty()) && !hasActiveScreener()
    }

    /* Don't show the diagnostic banner if they have an active screener or if the selected
     * subject filter does not support realTimeDiagnostics.
     */
    private fun shouldShowRealtimeDiagnostic() = !hasActiveScreener() &&
            (skillProvider.suggestedSkills?.showRealTimeDiagnosticView ?: false) &&
            (selectedSubjectFilter.value?.shouldShowRealtimeDiagnostic() ?: false)

    /**
     * Keeps assessments whose subject is non-null and supported by the current subject filter,
     * sorts them by end date (earliest first) and keeps at most two. The result is an empty list
     * when there is no suggested-skills data.
     */
    fun getBannerSuggestedAssessments() =
        skillProvider.suggestedSkills?.getSuggestedAssessments(
            !sharedPreferencesHelper.isScheduledAssessmentsRestricted
        )
            ?.filter { assessment ->
                val subject = assessment.subject
                // Elvis binds tighter than &&, so a null selected filter rejects the assessment
                // instead of accepting it.
                subject != null && _selectedSubjectFilter.value?.isSubjectSupported(subject) ?: return@filter false
            }
            ?.sortedBy { assessment -> assessment.endDate }
            ?.take(2) ?: listOf()

    /**
     * Determines if there is any content to be shown on the screen.
     */
    fun hasContentToShow(context: Context?): Boolean {
        context ?: return false

        // Quizzes here are checked before any filter is applied, so content can be reported even
        // when the filters would hide every card.
        return (skillProvider.suggestedSkills?.showRealTimeDiagnosticView ?: false) ||
                QuizDisplayUtils.getQuizzesForDisplay(skillProvider, context).isNotEmpty() ||
                (skillProvider.suggestedSkills?.suggestedSkills?.isNotEmpty() ?: false) ||
                (skillProvider.suggestedSkills?.getSuggestedAssessments(
                    !sharedPreferencesHelper.isScheduledAssessmentsRestricted
                )?.isNotEmpty() ?: false)
    }

    override fun onSubjectFilterToggled(filter: SubjectFilter, checked: Boolean) {
        val currentFilter = if (!checked) filter else allSubjectsFilter
        _selectedSubjectFilter.value = currentFilter
    }

    fun refreshEntries(context: Context?) {
        context ?: return

        val entries = arrayListOf<FromYourTeacherEntry>()

        val quizzesForDisplay = QuizDisplayUtils.getQuizzesForDisplay(skillProvider, context)
        // Teacher ids come from the unfiltered quizzes, so the multipleTeachers flag does not
        // change with the filters.
        val teacherIds = quizzesForDisplay.map { quiz -> return@map quiz.teacherId }
        val uniqueTeachers = skillProvider.suggestedSkills?.suggestedSkills.orEmpty().flatMap { ss ->
            return@flatMap ss.teachers.orEmpty().map { teacher -> teacher.userId }
        }
        // For example, quizzes from teacher A and skills from A and B give the set {A, B} of size
        // 2, so cards show teacher names.
        val multipleTeachers = (teacherIds + uniqueTeachers).toSet().size > 1

        var screenerBanner: FromYourTeacherEntry? = null

        // At most one banner is added. The benchmark banner is tried only on tablets, and the
        // diagnostic check runs when that fails.
        if (ViewUtils.isTablet(context) && shouldShowBenchmarkBanner()) {
            screenerBanner = FromYourTeacherEntry(TeacherEntryType.BENCHMARK_BANNER)
        } else if (shouldShowRealtimeDiagnostic()) {
            screenerBanner = FromYourTeacherEntry(TeacherEntryType.DIAGNOSTIC_BANNER)
        }

        screenerBanner?.let { entries.add(it) }

        val filteredQuizzes = getFilteredQuizzes(quizzesForDisplay)
        filteredQuizzes.forEach { quiz -> entries.add(FromYourTeacherEntry(TeacherEntryType.QUIZ, multipleTeachers, quiz)) }

        // Pad the last row of quiz cards with blank entries
        val numColumns = context.resources.getInteger(R.integer.from_your_teacher_page_num_columns)
        // For example, 5 quizzes with 3 columns leave 5 % 3 = 2, so one blank entry fills the row.
        // A column count of 0 would throw ArithmeticException.
        val emptyColumns = filteredQuizzes.size % numColumns
        if (emptyColumns != 0) {
            for (i in 0 until numColumns - emptyColumns) {
                entries.add(FromYourTeacherEntry(TeacherEntryType.BLANK))
            }
        }
        val suggestedSkills = skillProvider.suggestedSkills?.suggestedSkills.orEmpty()
        val filteredSuggestedSkills = getFilteredSuggestedSkills(suggestedSkills)
        // Suggested skills with no matching skill in the repository are dropped. The entry triple
        // is the suggested skill, the skill, and its score, which defaults to 0.
        val skills = filteredSuggestedSkills.mapNotNull { suggestedSkill ->
            skillProvider.getSkill(suggestedSkill.suggestedSkillId)
                ?.let { SuggestedSkillEntry(suggestedSkill, it, it.skillScoreData?.score ?: 0) }
        }
        skills.forEach { skill -> entries.add(FromYourTeacherEntry(TeacherEntryType.SUGGESTED_SKILL, multipleTeachers, null, skill)) }

        // postValue can be called from any thread; observers get the list on the main thread.
        _fromYourTeacherEntries.postValue(entries)
    }

    fun setSelectedTeacher(teacher: TeacherFilter) {
        // The tracking event fires only for a specific teacher that differs from the currently
        // stored value.
        if (!teacher.isAllTeacherFilter && _selectedTeacherFilter.value != teacher) {
            firebaseEvent.fireEvent(NotificationEvent2())
        }
        _selectedTeacherFilter.postValue(teacher)
    }

    fun getQuizCardCTA(entry: FromYourTeacherEntry): Int {
        val quiz = entry.quiz
        return if (quiz != null) {
            // NOT_YET_STARTED gets the start label; every other status gets the resume label.
            if (quiz.status == QuizStatus.NOT_YET_STARTED) {
                R.string.quiz_home_card_button_start
            } else {
                R.string.quiz_home_card_button_resume
            }
        } else {
            // Non-quiz entries such as banners, blanks and skills get the empty-string resource.
            R.string.empty_string
        }
    }

    fun getQuizCardAssignedDateText(entry: FromYourTeacherEntry, context: Context): String {
        val quiz = entry.quiz
        return if (quiz != null) {
            // An empty string is used when the timestamp yields no description.
            TimeUtils.timestampToTextDescription(quiz.assignedDate, context.resources) ?: ""
        } else {
            ""
        }
    }

    /**
     * Entries without a quiz or subject fall back to the math icon.
     */
    fun getQuizCardSubjectRes(entry: FromYourTeacherEntry): Int =
        entry.quiz?.subjectEnumName?.iconDrawable ?: Subject.MATH.iconDrawable

    fun getQuizCardTitleText(entry: FromYourTeacherEntry): Spanned {
        val title = entry.quiz?.let {
            // The quiz name is parsed as HTML in legacy mode, so markup in it renders as styled
            // text.
            HtmlCompat.fromHtml(it.name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        return title ?: SpannedString.valueOf("")
    }
}
