package com.talteto.ixlmath.suggestedSkills.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Blank ViewHolder
 */
class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  companion object {
    /**
     * Create a blank [View] inline
     *
     * @param parent Parent for this ViewHolder
     *
     * @return Blank ViewHolder with blank View as root of its itemView
     */
    fun create(parent: ViewGroup): BlankViewHolder {
      // An empty View with wrap-content size measures to zero, so this item only fills its slot in
      // the list.
      val view = View(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      }
      return BlankViewHolder(view)
    }
  }
}
