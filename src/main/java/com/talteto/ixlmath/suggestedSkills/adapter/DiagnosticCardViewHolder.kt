package com.talteto.ixlmath.suggestedSkills.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.FromYourTeacherDiagnosticBannerBinding
import teacher.entry.FromYourTeacherEntry

/**
 * ViewHolder for Diagnostic Card
 */
class DiagnosticCardViewHolder(
  viewBinding: FromYourTeacherDiagnosticBannerBinding,
  val listener: SuggestedSkillClickListener
) : RecyclerView.ViewHolder(viewBinding.root), SuggestedSkillBinder, View.OnClickListener {

  /**
   * The whole card is the click target, not a child view.
   */
  init {
    // Set click listener
    itemView.setOnClickListener(this)
  }

  /**
   * [FromYourTeacherEntry] bound to this item
   */
  protected lateinit var fromYourTeacherEntry: FromYourTeacherEntry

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
    // The callback takes no arguments, so every diagnostic card reports the same press whatever
    // entry is bound.
    listener.onDiagnosticCardPressed()
  }
}
