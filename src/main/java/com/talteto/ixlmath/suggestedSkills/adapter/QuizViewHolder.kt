package com.talteto.ixlmath.suggestedSkills.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.FromYourTeacherQuizCardBinding
import teacher.entry.FromYourTeacherEntry

/**
 * ViewHolder for Quiz Card
 */
class QuizViewHolder(private val viewBinding: FromYourTeacherQuizCardBinding) : RecyclerView.ViewHolder(viewBinding.root), SuggestedSkillBinder {

  /**
   * Bind [FromYourTeacherEntry] to this ViewHolder
   *
   * @param entry Entry for this view
   */
  override fun bind(entry: FromYourTeacherEntry) {
    // Only the entry changes per bind; the adapter sets the view model and listener at creation.
    viewBinding.entry = entry
  }
}
