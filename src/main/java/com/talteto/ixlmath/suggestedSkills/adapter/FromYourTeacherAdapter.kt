/*
 * Shows a list of FromYourTeacherEntry items in a RecyclerView, using a different kind of holder
 * for each entry type. Each entry type's ordinal serves as the view type, and onCreateViewHolder
 * maps it back through EntryTypeLookup to build the matching holder. onBindViewHolder passes each
 * non-blank entry to its holder through SuggestedSkillBinder. updateData replaces the whole list.
 */
package com.talteto.ixlmath.suggestedSkills.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.FromYourTeacherDiagnosticBannerBinding
import com.talteto.ixlmath.databinding.FromYourTeacherQuizCardBinding
import com.talteto.ixlmath.databinding.ItemFromYourTeacherPriorityAssessmentsBannerBinding
import com.talteto.ixlmath.databinding.ItemFromYourTeacherSuggestedSkillBinding
import com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel
import com.talteto.ixlmath.util.PicassoHelper
import teacher.entry.EntryTypeLookup
import teacher.entry.FromYourTeacherEntry
import teacher.entry.TeacherEntryType

internal class FromYourTeacherAdapter(
  private var fromYourTeacherEntryList: List<FromYourTeacherEntry>,
  private val fromYourTeacherViewModel: SuggestedSkillsViewModel,
  private val picassoHelper: PicassoHelper,
  private val showGradeLevels: Boolean,
  private val listener: SuggestedSkillClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = fromYourTeacherEntryList.size

  /**
   * The ordinal is the view type. For example, an entry of type QUIZ yields QUIZ.ordinal, which
   * onCreateViewHolder decodes back to QUIZ.
   */
  override fun getItemViewType(position: Int): Int = fromYourTeacherEntryList[position].type.ordinal

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Blank entries are skipped because BlankViewHolder does not implement SuggestedSkillBinder,
    // so the cast below would throw for them.
    if (fromYourTeacherEntryList[position].type != TeacherEntryType.BLANK) {
      (holder as SuggestedSkillBinder).bind(fromYourTeacherEntryList[position])
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // A view type that decodes to null, or to a type not listed here, falls to the else branch and
    // gets an empty wrap-content view.
    return when (EntryTypeLookup.toFromYourTeacherEntryTypeOrNull(viewType)) {
      TeacherEntryType.SUGGESTED_SKILL -> FromYourTeacherSuggestedSkillViewHolder(
        ItemFromYourTeacherSuggestedSkillBinding.inflate(inflater, parent, false),
        fromYourTeacherViewModel,
        listener,
        picassoHelper,
        showGradeLevels
      )
      TeacherEntryType.DIAGNOSTIC_BANNER -> DiagnosticCardViewHolder(
        FromYourTeacherDiagnosticBannerBinding.inflate(inflater, parent, false), listener
      )
      TeacherEntryType.QUIZ -> {
        val viewBinding = FromYourTeacherQuizCardBinding.inflate(inflater, parent, false)
        // The quiz binding gets the view model and listener set here, while the other holders take
        // them as constructor arguments.
        QuizViewHolder(viewBinding).apply {
          viewBinding.viewModel = fromYourTeacherViewModel
          viewBinding.listener = listener
        }
      }
      TeacherEntryType.BENCHMARK_BANNER ->
        BenchmarkBannerViewHolder(
          ItemFromYourTeacherPriorityAssessmentsBannerBinding.inflate(inflater, parent, false), listener, fromYourTeacherViewModel
        )
      else -> BlankViewHolder.create(parent)
    }
  }

  /**
   * Update the list of entries held in the adapter.
   * This call will also notify the adapter that data has changed.
   *
   * @param newEntryList List of entries that are updated
   */
  fun updateData(newEntryList: List<FromYourTeacherEntry>) {
    fromYourTeacherEntryList = newEntryList
    // Every visible item is rebound, since no per-item change is reported.
    notifyDataSetChanged()
  }
}
