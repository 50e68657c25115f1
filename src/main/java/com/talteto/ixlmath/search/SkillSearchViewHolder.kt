/*
 * Binds one search result row from a database Cursor to the item's four TextViews. The constructor
 * copies the view references out of the binding once. setSkillResult then reads five named columns
 * from the cursor's current row and renders name, grade and number as HTML. It also stores a label
 * on itemView.tag and switches the number and matched-permacode views on or off.
 */
package com.talteto.ixlmath.search

import android.database.Cursor
import android.text.Html
import android.view.View
import android.widget.TextView
import com.talteto.ixlmath.customcomponent.list.ClickableViewHolder
import com.talteto.ixlmath.databinding.SearchListItemBinding
import textutil.trimResult

class SkillSearchViewHolder(binding: SearchListItemBinding) :
    ClickableViewHolder(binding.root) {
  private var nameTextView: TextView? = null
  private var gradeTextView: TextView? = null
  private var numberTextView: TextView? = null
  private var permacodeTextView: TextView? = null

  init {
    inflateViewBinding(binding)
  }

  private fun inflateViewBinding(binding: SearchListItemBinding) {
    nameTextView = binding.searchSkillName
    gradeTextView = binding.searchSkillGrade
    numberTextView = binding.searchSkillNumber
    permacodeTextView = binding.searchMatchedPermacode
  }

  fun setSkillNumberVisible(visible: Boolean) {
    numberTextView?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * Reads the row the cursor is positioned on, and getColumnIndexOrThrow throws if a column is
   * absent from the query. Texts and tag change only when name, number, grade and SkillTag are all
   * non-null; otherwise the views keep their earlier contents. The tag joins the trimResult forms
   * of number and name with one space.
   */
  fun setSkillResult(cursor: Cursor, visible: Boolean) {
    var skillName = cursor.getString(cursor.getColumnIndexOrThrow("SkillName"))
    var skillNumber = cursor.getString(cursor.getColumnIndexOrThrow("SkillNumber"))
    val skillGrade = cursor.getString(cursor.getColumnIndexOrThrow("SkillGrade"))
    val skillTag = cursor.getString(cursor.getColumnIndexOrThrow("SkillTag"))
    val skillPermacodeMatch = cursor.getString(cursor.getColumnIndexOrThrow("SkillPermacodeMatch"))

    if (skillName != null && skillNumber != null && skillGrade != null && skillTag != null) {
      nameTextView?.text = Html.fromHtml(skillName)
      gradeTextView?.text = Html.fromHtml(skillGrade)
      numberTextView?.text = Html.fromHtml(skillNumber)
      itemView.tag = skillNumber.trimResult() + " " + skillName.trimResult()
    }

    setSkillNumberVisible(visible)

    permacodeTextView?.text = skillPermacodeMatch
    permacodeTextView?.visibility = if (skillPermacodeMatch!!.isNotBlank()) View.VISIBLE else View.GONE
  }
}
