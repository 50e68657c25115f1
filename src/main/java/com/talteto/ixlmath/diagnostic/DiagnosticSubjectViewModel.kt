/*
 * Holds the display state of one subject's diagnostic card as LiveData of resource ids and
 * formatted date strings, for a view to bind to. setSubjectData fixes the subject and its names,
 * icon and arena button. Then one of the three info setters (benchmark, screener or snapshot)
 * picks the view type from the completion date and fills titles, button text, due date and the
 * completed-view texts. Call setSubjectData first: the info setters read subject to choose the
 * card image and the screener's reading name, and the benchmark setter overwrites subjectNameText,
 * so a later setSubjectData would replace that name.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.obveLin.model.AssessmentType2
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.util.LifecycleViewModel
import com.talteto.ixlmath.util.LocaleEditionManager
import accommodation.ScreenerInfo
import accommodation.SnapshotSubjectInfo

/**
 * The locale manager is only consulted in setSubjectData, to choose the ELA names for Language
 * Arts.
 */
class DiagnosticSubjectViewModel(private val localizationUtil : LocaleEditionManager) : LifecycleViewModel() {

    //View's value bindings
    val subject = MutableLiveData<Subject>()
    /**
     * Set by each info setter: COMPLETED_VIEW when the completion date is non-empty, otherwise
     * IN_PROGRESS_VIEW for benchmarks and snapshots, or CANNOT_COMPLETE_VIEW for screeners.
     */
    val showView = MutableLiveData<DiagnosticViewType>()
    val enterArenaButtonBackground = MutableLiveData<Int>()
    val subjectViewTitleText = MutableLiveData<Int>()
    val subjectNameText = MutableLiveData<Int>()
    val subjectNameTextLowercase = MutableLiveData<Int>()
    val subjectIcon = MutableLiveData<Int>()
    val buttonStringText = MutableLiveData<Int>()
    val dueDateValueText = MutableLiveData<String>()
    val subjectViewImage = MutableLiveData<Int>()
    val completedViewImage = MutableLiveData<Int>()
    val completedTitleText = MutableLiveData<Int>()
    val completedCompletedText = MutableLiveData<Int>()
    val completedDateText = MutableLiveData<String>()
    val completedArenaLinkText = MutableLiveData<Int>()
    val dueDateText = MutableLiveData<Int>()

    /**
     * Fills the card for a scheduled benchmark. isInProgress chooses the resume label and paused
     * image over the start label and active image. Due and completion dates are formatted through
     * BannerDateHelper with the given context.
     */
    fun setScheduledBenchmarkInfo(benchmarkInfo: ScheduledBenchmarkInfo, context: Context){
        showView.value = if (benchmarkInfo.completionDate.isNullOrEmpty()) {
            //Benchmark not complete view
            DiagnosticViewType.IN_PROGRESS_VIEW
        } else {
            // Benchmark complete view
            DiagnosticViewType.COMPLETED_VIEW
        }

        //Set strings/drawables
        subjectNameText.value = when (benchmarkInfo.scheduledBenchmarkType) {
            // Overwrites the name from setSubjectData by assessment type, e.g.
            // ELA_WRITING_BENCHMARK gives the writing name; any type not listed here gets the ELA
            // name.
            AssessmentType2.MATH_BENCHMARK -> R.string.tab_subject_name_math
            AssessmentType2.ELA_READING_BENCHMARK -> R.string.tab_subject_name_reading
            AssessmentType2.ELA_WRITING_BENCHMARK -> R.string.tab_subject_name_writing
            else -> R.string.tab_subject_name_ela
        }
        completedViewImage.value = R.drawable.priority_assessment_completed_mini_icon
        subjectViewTitleText.value = R.string.diagnostic_priority_assessment_subject_benchmark_title
        buttonStringText.value = if (benchmarkInfo.isInProgress) {
            R.string.diagnostic_priority_assessment_subject_benchmark_button_resume_text
        } else {
            R.string.diagnostic_priority_assessment_subject_benchmark_button_start_text
        }
        dueDateText.value = R.string.diagnostic_priority_assessment_subject_finish_by
        dueDateValueText.value = BannerDateHelper.getFormattedDate(context, benchmarkInfo.dueDate)
        // No image is set while subject is still null. MATH picks the math art and every other
        // subject the ELA art, e.g. a Language Arts benchmark in progress gets
        // priority_assessment_paused_ela.
        subject.value?.let {
            subjectViewImage.value = if (it == Subject.MATH) {
                if (benchmarkInfo.isInProgress) {
                    R.drawable.priority_assessment_paused_math
                } else {
                    R.drawable.priority_assessment_active_math
                }

            } else {
                if (benchmarkInfo.isInProgress) {
                    R.drawable.priority_assessment_paused_ela
                } else {
                    R.drawable.priority_assessment_active_ela
                }
            }
        }
        // Completed-view texts are written only when completionDate is non-null; otherwise their
        // previous values stay.
        benchmarkInfo.completionDate?.let {
            completedTitleText.value =
                R.string.diagnostic_priority_assessment_benchmark_completed_on_title
            completedDateText.value = BannerDateHelper.getFormattedDate(context, it)
            completedCompletedText.value = R.string.diagnostic_priority_assessment_subject_completed
            completedArenaLinkText.value =
                R.string.diagnostic_priority_assessment_enter_your_subject_arena
        }

    }

    /**
     * Fills the card for a screener, which has no in-progress state: with no completion date the
     * card shows the cannot-complete view. It sets no button text or card image, and for Language
     * Arts it replaces the subject name with the reading name. The due date comes from endDate
     * rather than a due date.
     */
    fun setScreenerInfo(screenerInfo: ScreenerInfo, context: Context){
        showView.value = if (screenerInfo.completionDate.isNullOrEmpty()) {
            //Screener not complete view
            DiagnosticViewType.CANNOT_COMPLETE_VIEW
        } else {
            //Screener complete view
            DiagnosticViewType.COMPLETED_VIEW
        }

        //Set strings/drawables
        if (subject.value == Subject.LANGUAGE_ARTS) subjectNameText.value =
            R.string.diagnostic_priority_assessment_subject_reading
        completedViewImage.value = R.drawable.priority_assessment_screener_completed
        subjectViewTitleText.value =
            R.string.diagnostic_priority_assessment_subject_screener_title
        dueDateText.value = R.string.diagnostic_priority_assessment_subject_finish_by
        dueDateValueText.value = BannerDateHelper.getFormattedDate(context, screenerInfo.endDate)
        screenerInfo.completionDate?.let {
            completedTitleText.value =
                R.string.diagnostic_priority_assessment_screener_completed_on_title
            completedCompletedText.value =
                R.string.diagnostic_priority_assessment_subject_completed
            completedDateText.value =
                BannerDateHelper.getFormattedDate(context, it)
            completedArenaLinkText.value =
                R.string.diagnostic_priority_assessment_enter_your_subject_arena
        }

    }

    /**
     * Fills the card for a snapshot in the same way as the benchmark setter, but
     * hasStartedSnapshot drives the resume/start label and the paused/active image, and the
     * completed title is the snapshot popover one. The subject name is left as setSubjectData set
     * it.
     */
    fun setSnapshotInfo(snapshotSubjectInfo: SnapshotSubjectInfo, context: Context){
        showView.value = if (snapshotSubjectInfo.completionDate.isNullOrEmpty()) {
            //Snapshot not complete view
            DiagnosticViewType.IN_PROGRESS_VIEW
        } else {
            //Snapshot complete view
            DiagnosticViewType.COMPLETED_VIEW
        }

        //Set strings/drawables
        completedViewImage.value = R.drawable.priority_assessment_completed_mini_icon
        subjectViewTitleText.value = R.string.diagnostic_priority_assessment_subject_snapshot_title
        dueDateText.value = R.string.diagnostic_priority_assessment_subject_finish_by
        dueDateValueText.value = BannerDateHelper.getFormattedDate(context, snapshotSubjectInfo.dueDate)
        buttonStringText.value = if (snapshotSubjectInfo.hasStartedSnapshot) {
            R.string.diagnostic_priority_assessment_subject_snapshot_button_resume_text
        } else {
            R.string.diagnostic_priority_assessment_subject_snapshot_button_start_text
        }
        subject.value?.let {
            subjectViewImage.value = if (it == Subject.MATH) {
                if (snapshotSubjectInfo.hasStartedSnapshot) {
                    R.drawable.priority_assessment_paused_math
                } else {
                    R.drawable.priority_assessment_active_math
                }
            } else {
                if (snapshotSubjectInfo.hasStartedSnapshot) {
                    R.drawable.priority_assessment_paused_ela
                } else {
                    R.drawable.priority_assessment_active_ela
                }
            }
        }
        snapshotSubjectInfo.completionDate?.let {
            completedTitleText.value =
                R.string.snapshot_popover_completed_view_title
            completedCompletedText.value =
                R.string.diagnostic_priority_assessment_subject_completed
            completedDateText.value =
                BannerDateHelper.getFormattedDate(context, it)
            completedArenaLinkText.value =
                R.string.diagnostic_priority_assessment_enter_your_subject_arena
        }

    }

    /**
     * Stores the subject and its names. Language Arts under a locale where checkIfLocaleIsCA
     * returns true uses the ELA tab and filter names instead of the subject's own display
     * resources. Every other case takes tabDisplayNameRes and textDisplayNameRes from the subject.
     */
    fun setSubjectData(subject : Subject){
        this.subject.value = subject
        if(subject == Subject.LANGUAGE_ARTS && localizationUtil.checkIfLocaleIsCA()){
            subjectNameText.value = R.string.tab_subject_name_ela
            subjectNameTextLowercase.value = R.string.filter_subject_button_ela
        } else{
            subjectNameText.value = subject.tabDisplayNameRes
            subjectNameTextLowercase.value = subject.textDisplayNameRes
        }
        // Only MATH gets the math icon and the dark blue arena button; any other subject gets the
        // Language Arts icon and the light green button.
        subjectIcon.value = if (subject == Subject.MATH) R.drawable.icon_subject_math else R.drawable.icon_subject_language_arts
        enterArenaButtonBackground.value = if (subject == Subject.MATH) R.drawable.arena_button_dark_blue else R.drawable.arena_button_light_green
    }
}
