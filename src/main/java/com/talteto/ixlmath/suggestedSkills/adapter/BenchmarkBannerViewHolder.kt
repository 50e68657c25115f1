package com.talteto.ixlmath.suggestedSkills.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.ItemFromYourTeacherPriorityAssessmentsBannerBinding
import com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel
import teacher.entry.FromYourTeacherEntry

/**
 * ViewHolder for Benchmark banner
 */
class BenchmarkBannerViewHolder(
  viewBinding: ItemFromYourTeacherPriorityAssessmentsBannerBinding,
  val listener: SuggestedSkillClickListener,
  val viewModel: SuggestedSkillsViewModel
) : RecyclerView.ViewHolder(viewBinding.root), SuggestedSkillBinder, View.OnClickListener {

  /**
   * Wired once per holder. The view model also serves as lifecycle owner, so the binding observes
   * on its lifecycle rather than the screen's.
   */
  init {
    // Set the viewModel for the banner
    viewBinding.viewModel = viewModel

    // Set the lifecycle owner for the banner
    viewBinding.lifecycleOwner = viewModel

    // Set the click event
    viewBinding.buttonAssessments.setOnClickListener(this)
  }

  /**
   * [FromYourTeacherEntry] bound to this item
   */
  lateinit var fromYourTeacherEntry: FromYourTeacherEntry

  /**
   * Bind [FromYourTeacherEntry] to this ViewHolder
   *
   * @param entry Entry for this view
   */
  override fun bind(entry: FromYourTeacherEntry) {
    // Keep [entry] in this ViewHolder
    fromYourTeacherEntry = entry
  }

  /**
   * Handle the click event
   *
   * @param view Target view
   */
  override fun onClick(view: View) {
    // Only the assessments button triggers this, not the whole banner; no entry is passed.
    listener.onPriorityAssessmentsPressed()
  }
}
